/*
 * Declares an actions source and a bind step that takes an Activity and an ar.
 */
package app.ui;

import android.app.Activity;

import app.ui.ar;
import app.ui.setThumbIcon;

public interface ActionBinder {
    setThumbIcon<ar> actions();

    setThumbIcon<Void> bind(Activity activity, ar action);
}
