/*
 * Binder interface taking a Volcano; WidgetMosquitoDataCreator sends one as a strong interface.
 */
package app.ui;

import android.os.IInterface;

public interface WeatherWidget extends IInterface {
    void write(Volcano volcano);
}
