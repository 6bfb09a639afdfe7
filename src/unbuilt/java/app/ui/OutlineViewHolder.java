/*
 * Exposes an OutlineView through ViewProvider, returning the same instance from every getView
 * call.
 */
package app.ui;

import android.view.View;

public final class OutlineViewHolder implements ViewProvider {
    private final OutlineView outline;

    public OutlineViewHolder(OutlineView outline) {
        this.outline = outline;
    }

    @Override
    public final View getView() {
        return this.outline;
    }
}
