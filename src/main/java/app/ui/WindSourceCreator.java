/*
 * Binder interface with a single no-argument clear method.
 */
package app.ui;

import android.os.IInterface;

public interface WindSourceCreator extends IInterface {
    void clear();
}
