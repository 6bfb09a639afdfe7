/*
 * Records an in-app review interaction. It stores the current time as the last in-app review, then
 * stores a JSON object with key TapHelpUsImprove set to 1 as the review interaction. The
 * UseCase.None input is never read.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.AbstractMap;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TapHelpSaver extends UseCase {
    private final ProfilePreferences preferences;

    @Override
    public final Object execute(Object input, Continuation continuation) {
        UseCase.None inputValue = (UseCase.None) input;
        ProfilePreferences prefs = preferences;
        long currentTime = System.currentTimeMillis();
        prefs.setLastInAppReview(currentTime);

        // A fresh one-entry map is serialised on every call, so the string written never depends
        // on any earlier stored value.
        prefs = preferences;
        Gson serializer = JsonKeys.gson();
        AbstractMap map = new HashMap();
        map.put("TapHelpUsImprove", 1);

        Unit unit = Unit.INSTANCE;
        String json = serializer.toJson(map);
        Intrinsics.checkNotNullExpressionValue(json, "");
        String jsonString = json;
        Intrinsics.checkNotNullParameter(jsonString, "");
        prefs.setInAppReviewInteraction(jsonString);

        return unit;
    }

    public TapHelpSaver(ProfilePreferences preferences) {
        this.preferences = preferences;
    }
}
