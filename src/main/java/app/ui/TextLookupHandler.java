/*
 * Passes a query string straight to the geocoder's address search and returns its suspending
 * result. Unlike SearchHandler, it takes a bare String rather than a Param wrapper.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class TextLookupHandler extends UseCase {
    private final OneMapGeocoder geocoder;

    public TextLookupHandler(OneMapGeocoder geocoder) {
        Intrinsics.checkNotNullParameter(geocoder, "");
        this.geocoder = geocoder;
    }

    @Override
    public final Object execute(Object param, Continuation continuation) {
        String query = (String) param;
        return geocoder.searchAddress(query, continuation);
    }
}
