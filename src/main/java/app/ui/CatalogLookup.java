/*
 * Use case that fetches one feedback detail: the String argument goes to the feedback repository
 * together with the profile id read from the stored preferences, and the repository's result is
 * returned unchanged.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogLookup extends UseCase {
    private final FeedbackRepository feedbackRepository;
    /**
     * Queried on every execute call rather than captured at construction; the constructor rejects
     * a null instance.
     */
    private final ProfilePreferences preferences;

    public CatalogLookup(FeedbackRepository feedbackRepository2, ProfilePreferences profilePreferences) {
        Intrinsics.checkNotNullParameter(feedbackRepository2, "");
        Intrinsics.checkNotNullParameter(profilePreferences, "");
        this.feedbackRepository = feedbackRepository2;
        this.preferences = profilePreferences;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        // First argument is the preferences' first delegated property value
        return this.feedbackRepository.getFeedbackDetail(this.preferences.getProfileId(), (String) obj, continuation);
    }
}
