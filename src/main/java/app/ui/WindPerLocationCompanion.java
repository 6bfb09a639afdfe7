/*
 * Binder interface with two no-argument callbacks, which WidgetWeatherData routes its codes to.
 */
package app.ui;

import android.os.IInterface;

public interface WindPerLocationCompanion extends IInterface {
    void onCancel();

    void read();
}
