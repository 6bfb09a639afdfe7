package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import app.ui.GH;
import kotlin.coroutines.Continuation;

/**
 * Fetches a widget by its int index from WidgetRepository.
 */
public final class IndexedFetchFunction extends UseCase {
    private final WidgetRepository widgetRepository;

    @Override
    public final Object execute(Object p1, Continuation continuation) throws Throwable {
        return widgetRepository.fetchWidget(((Number) p1).intValue(), continuation);
    }

    public IndexedFetchFunction(WidgetRepository widgetRepository) {
        super();
        GH.IconCompatParcelizer(widgetRepository, "");
        this.widgetRepository = widgetRepository;
    }
}
