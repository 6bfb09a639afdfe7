/*
 * Use case that casts its argument to a Number, takes its int value and passes that with the
 * coroutine continuation to the widget repository's getMosquitoWidget, returning that call's
 * result.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;

public final class ByIndexLookup extends UseCase {
    private final WidgetRepository widgetRepository;

    public ByIndexLookup(WidgetRepository widgetRepository2) {
        Intrinsics.checkNotNullParameter(widgetRepository2, "");
        this.widgetRepository = widgetRepository2;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        // intValue truncates any non-integer Number, so 3.9 asks for widget 3.
        return this.widgetRepository.getMosquitoWidget(((Number) obj).intValue(), continuation);
    }
}
