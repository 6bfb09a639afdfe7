/*
 * Fetches remote data through a TemperatureNotesFetcher of SourceRepository and ignores the
 * argument.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileRemoteUseCase extends UseCase {

    @Override
    public final Object execute(Object argument, Continuation continuation) {
        // Each call builds a new inner fetcher bound to this repository and returns its fetch
        // result.
        return repository.new TemperatureNotesFetcher().fetch(continuation);
    }

    private final SourceRepository repository;

    public ProfileRemoteUseCase(SourceRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }
}
