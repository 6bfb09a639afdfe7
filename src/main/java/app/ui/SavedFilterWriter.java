/*
 * Stores a list's text form, produced by DateTimeUtils.format, as the level-1 map filter
 * preference and returns Unit.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;


public final class SavedFilterWriter extends UseCase {
    private final ProfilePreferences preferences;

    @Override
    public final Object execute(Object input, Continuation continuation) {
        List list = (List) input;
        // A null list writes nothing. An empty list is still formatted and stored, whereas
        // MapFilterMerger skips empty results.
        if (list != null) {
            ProfilePreferences p = preferences;
            DateTimeUtils dtu = DateTimeUtils.INSTANCE;
            String s = dtu.format(list);
            p.setMapFilterLvl1(s);
        }
        return Unit.INSTANCE;
    }

    public SavedFilterWriter(ProfilePreferences preferences) {
        this.preferences = preferences;
    }
}
