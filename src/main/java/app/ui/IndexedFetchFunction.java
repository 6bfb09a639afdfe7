/*
 * Use case that takes an int widget id and returns the result of
 * WidgetRepository.getAirQualityWidget for that id.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Gives the stored air-quality widget of an app-widget id, or null (WidgetRepository.getAirQualityWidget).
 */
public final class IndexedFetchFunction extends UseCase {
    private final WidgetRepository widgetRepository;

    @Override
    public final Object execute(Object p1, Continuation continuation) {
        // Any Number is accepted and narrowed with intValue, so a Long or Double is truncated to
        // an int; a non-Number throws ClassCastException.
        return widgetRepository.getAirQualityWidget(((Number) p1).intValue(), continuation);
    }

    public IndexedFetchFunction(WidgetRepository widgetRepository) {
        super();
        Intrinsics.checkNotNullParameter(widgetRepository, "");
        this.widgetRepository = widgetRepository;
    }
}
