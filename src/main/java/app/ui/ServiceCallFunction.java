package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import app.ui.GH;
import kotlin.coroutines.Continuation;

/**
 * Delegates to AppRepository.load.
 */
public final class ServiceCallFunction extends UseCase {
    private final AppRepository appRepository;

    @Override
    public final Object execute(Object p1, Continuation continuation) {
        return appRepository.getSettings(continuation);
    }

    public ServiceCallFunction(AppRepository appRepository) {
        super();
        GH.IconCompatParcelizer(appRepository, "");
        this.appRepository = appRepository;
    }
}
