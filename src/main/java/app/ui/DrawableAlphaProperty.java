/*
 * Exposes a Drawable's alpha as an Integer Property, so property-based animators can read and
 * write it through the shared ALPHA instance. get boxes getAlpha and set unboxes into setAlpha.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {
    /**
     * Only instance, since the constructor is private.
     */
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();
    private final WeakHashMap<Drawable, Integer> cache;

    @Override // android.util.Property
    public final Integer get(Drawable object) {
        return Integer.valueOf(object.getAlpha());
    }

    @Override // android.util.Property
    public final void set(Drawable object, Integer value) {
        object.setAlpha(value.intValue());
    }

    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        this.cache = new WeakHashMap<>();
    }
}
