package app.ui;

import app.ui.Fx;
import app.ui.GH;

/**
 * Delegates to WidgetRepository.save.
 */
public final class DelegateWriteFunction extends ContinuationFunction {
    public final WidgetRepository widgetRepository;

    @Override
    public final Object invoke(Object p1, Fx continuation) throws Throwable {
        return widgetRepository.save(continuation);
    }

    public DelegateWriteFunction(WidgetRepository widgetRepository) {
        super();
        GH.IconCompatParcelizer(widgetRepository, "");
        this.widgetRepository = widgetRepository;
    }
}
