/*
 * Callback contract for attaching, detaching and invalidating a drawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public interface DrawableListener {
    void attachDrawable(Drawable drawable);
    void detachDrawable(Drawable drawable);
    void invalidateDrawable(Drawable drawable);
}
