package app.ui;

import kotlin.coroutines.Continuation;
import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingRunner extends UseCase {
    private final FeedbackRepository feedbackRepository;

    public DelegatingRunner(FeedbackRepository feedbackRepository2) {
        Intrinsics.checkNotNullParameter(feedbackRepository2, "");
        this.feedbackRepository = feedbackRepository2;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        // Ignores the argument. A fresh CategoryHesaFetcher is built over the repository and run on each
        // call.
        return new FeedbackRepository.CategoryHesaFetcher(this.feedbackRepository).fetch(continuation);
    }
}
