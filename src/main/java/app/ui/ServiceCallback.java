/*
 * Binder interface with a single callback, onResult, which receives a result Bundle.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;

public interface ServiceCallback extends IInterface {

    void onResult(Bundle result);
}
