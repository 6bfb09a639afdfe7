package app.ui;

import kotlin.coroutines.Continuation;
import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingVolumeCall extends UseCase {
    private final SourceRepository sourceRepository;

    public DelegatingVolumeCall(SourceRepository sourceRepository2) {
        Intrinsics.checkNotNullParameter(sourceRepository2, "");
        this.sourceRepository = sourceRepository2;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        // Ignores the argument. Each call builds a fresh rainfall-notes fetcher over
        // sourceRepository and runs it.
        return this.sourceRepository.new RainfallNotesFetcher().fetch(continuation);
    }
}
