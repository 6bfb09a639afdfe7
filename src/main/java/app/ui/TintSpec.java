/*
 * Mutable holder pairing an optional tint list and mode with presence flags.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintSpec {
    public boolean hasTintList;
    public boolean hasTintMode;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
}
