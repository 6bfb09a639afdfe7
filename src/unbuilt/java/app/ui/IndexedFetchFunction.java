package app.ui;

import app.ui.GH;
import kotlin.coroutines.Continuation;

/**
 * Fetches a widget by its int index from WidgetRepository.
 */
public final class IndexedFetchFunction extends ContinuationFunction {
    private final WidgetRepository widgetRepository;

    @Override
    public final Object invoke(Object p1, Continuation continuation) throws Throwable {
        return widgetRepository.fetchWidget(((Number) p1).intValue(), continuation);
    }

    public IndexedFetchFunction(WidgetRepository widgetRepository) {
        super();
        GH.IconCompatParcelizer(widgetRepository, "");
        this.widgetRepository = widgetRepository;
    }
}
