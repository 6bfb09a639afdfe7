/*
 * Use case that ignores its input and returns the result of AppRepository.getSettings.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Delegates to AppRepository.load.
 */
public final class ServiceCallFunction extends UseCase {
    private final AppRepository appRepository;

    @Override
    public final Object execute(Object p1, Continuation continuation) {
        // The input is never read, so every call ends in the same repository method.
        return appRepository.getSettings(continuation);
    }

    public ServiceCallFunction(AppRepository appRepository) {
        super();
        Intrinsics.checkNotNullParameter(appRepository, "");
        this.appRepository = appRepository;
    }
}
