/*
 * Use case that holds a WidgetRepository in a public final field and forwards each execute call to
 * that repository's weather-widget lookup with the coroutine continuation.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingCall extends UseCase {
    /**
     * Set once by the constructor, which rejects null.
     */
    public final WidgetRepository widgetRepository;

    public DelegatingCall(WidgetRepository widgetRepository2) {
        Intrinsics.checkNotNullParameter(widgetRepository2, "");
        this.widgetRepository = widgetRepository2;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        // Ignores the argument and gives the stored weather widgets.
        return this.widgetRepository.getWeatherWidgets(continuation);
    }
}
