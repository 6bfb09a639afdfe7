/*
 * Generic contract: handles tests whether an input applies, and convert transforms it.
 */
package app.ui;

import android.content.pm.PackageManager;

public interface UriHandler<T, V> {
    boolean handles(T uri);

    V convert(T uri) throws PackageManager.NameNotFoundException;
}
