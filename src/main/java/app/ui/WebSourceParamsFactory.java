/*
 * Creates an Android ad services WebSourceParams builder for a given Uri, leaving every other
 * builder setting to the caller.
 */
package app.ui;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public final class WebSourceParamsFactory {
    public static WebSourceParams.Builder newBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }
}
