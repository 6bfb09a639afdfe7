/*
 * Use case that ignores its argument and, on each call, builds a new FoodEstablishmentResource
 * over the source repository and returns the result of its fetch with the continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;

public final class MediaDescriptionLoader extends UseCase {
    private final SourceRepository sourceRepository;

    public MediaDescriptionLoader(SourceRepository sourceRepository2) {
        Intrinsics.checkNotNullParameter(sourceRepository2, "");
        this.sourceRepository = sourceRepository2;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        return new FoodEstablishmentResource(this.sourceRepository).fetch(continuation);
    }
}
