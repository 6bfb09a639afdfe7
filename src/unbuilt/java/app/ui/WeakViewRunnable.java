/*
 * Shows a tooltip next to an anchor view when run. It holds both only through weak references, so
 * this runnable does not keep them alive; if either has been collected by the time it runs,
 * nothing happens.
 */
package app.ui;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewRunnable implements Runnable {

    private final WeakReference<TooltipView> tooltipRef;
    private final WeakReference<View> viewRef;

    public WeakViewRunnable(TooltipView tooltipView, View anchorView) {
        Checks.checkNotNullParameter(tooltipView, "");
        Checks.checkNotNullParameter(anchorView, "");
        this.tooltipRef = new WeakReference<TooltipView>(tooltipView);
        this.viewRef = new WeakReference<View>(anchorView);
    }

    @Override
    public final void run() {
        TooltipView tooltip = this.tooltipRef.get();
        if (tooltip != null) {
            View anchor = this.viewRef.get();
            if (anchor != null) {
                Checks.checkNotNull(anchor);
                TooltipView.show(tooltip, anchor, 0, 6);
            }
        }
    }
}
