/*
 * Requests onboarding content from AppRepository, passing the API version string from app
 * resources together with the caller's String argument.
 */
package app.ui;

import sg.gov.brametro.R;
import com.buuuk.android.core.domain.base.UseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceStringUseCase extends UseCase {

    private final AppRepository repository;

    private final CacheCleaner cacheCleaner;

    @Override
    public final Object execute(Object argument, Continuation continuation) {
        String input = (String) argument;
        // The resource string is read through the Context held by CacheCleaner, which is used here
        // for nothing else.
        return repository.getOnBoarding(cacheCleaner.context.getString(R.string.api_version), input, continuation);
    }

    public ResourceStringUseCase(AppRepository repository, CacheCleaner cacheCleaner) {
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(cacheCleaner, "");
        this.repository = repository;
        this.cacheCleaner = cacheCleaner;
    }
}
