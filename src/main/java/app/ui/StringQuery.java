/*
 * Use case that casts its argument to String and passes it with the continuation to the source
 * repository's fetchFoodEstablishment, returning that call's result.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;

public final class StringQuery extends UseCase {
    private final SourceRepository sourceRepository;

    public StringQuery(SourceRepository sourceRepository2) {
        Intrinsics.checkNotNullParameter(sourceRepository2, "");
        this.sourceRepository = sourceRepository2;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        // A non-String argument fails the cast with ClassCastException before the repository is
        // reached.
        return this.sourceRepository.fetchFoodEstablishment((String) obj, continuation);
    }
}
