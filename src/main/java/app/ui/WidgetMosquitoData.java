/*
 * Binder callback interface with two methods: one takes a Bitmap and one takes an IObjectWrapper;
 * WeatherWidgetCreator routes incoming calls to them.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WidgetMosquitoData extends IInterface {
    void onSnapshotReady(Bitmap bitmap);

    void onWrapped(IObjectWrapper wrapper);
}
