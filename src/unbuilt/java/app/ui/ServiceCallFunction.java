package app.ui;

import app.ui.GH;
import kotlin.coroutines.Continuation;

/**
 * Delegates to AppRepository.load.
 */
public final class ServiceCallFunction extends ContinuationFunction {
    private final AppRepository appRepository;

    @Override
    public final Object invoke(Object p1, Continuation continuation) throws Throwable {
        return appRepository.load(continuation);
    }

    public ServiceCallFunction(AppRepository appRepository) {
        super();
        GH.IconCompatParcelizer(appRepository, "");
        this.appRepository = appRepository;
    }
}
