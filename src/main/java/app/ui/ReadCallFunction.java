/*
 * Use case that ignores its input and returns the result of SourceRepository.load.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Delegates to SourceRepository.load.
 */
public final class ReadCallFunction extends UseCase {
    public final SourceRepository sourceRepository;

    public ReadCallFunction(SourceRepository sourceRepository) {
        super();
        Intrinsics.checkNotNullParameter(sourceRepository, "");
        this.sourceRepository = sourceRepository;
    }

    @Override
    public final Object execute(Object p1, Continuation continuation) {
        // The input is never read, so any value, including null, leads to the same call.
        return sourceRepository.load(continuation);
    }
}
