/*
 * A single-method interface whose onResult takes a callback with no arguments.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ResultCallback {
    void onResult(Function0<Unit> function0);
}
