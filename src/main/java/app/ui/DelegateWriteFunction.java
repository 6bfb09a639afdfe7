/*
 * Use case that ignores its input and returns the result of WidgetRepository.getAirQualityWidgets.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Gives the stored air-quality widgets (WidgetRepository.getAirQualityWidgets).
 */
public final class DelegateWriteFunction extends UseCase {
    public final WidgetRepository widgetRepository;

    @Override
    public final Object execute(Object p1, Continuation continuation) {
        // Any input, including null, leads to the same call.
        return widgetRepository.getAirQualityWidgets(continuation);
    }

    public DelegateWriteFunction(WidgetRepository widgetRepository) {
        super();
        Intrinsics.checkNotNullParameter(widgetRepository, "");
        this.widgetRepository = widgetRepository;
    }
}
