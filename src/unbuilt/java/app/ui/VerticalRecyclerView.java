/*
 * RecyclerView in which every constructor path installs a vertical, non-reversed linear layout.
 * Its payload receiver callback ignores what it is given.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalRecyclerView extends androidx.recyclerview.widget.RecyclerView implements PayloadReceiver {
    public VerticalRecyclerView(Context context) {
        // Both shorter constructors chain to the three-argument one, so the layout manager is set
        // in exactly one place.
        this(context, null);
    }

    public VerticalRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VerticalRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Orientation 1 equals LinearLayoutManager.VERTICAL, and false keeps items in normal,
        // non-reversed order.
        setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context, 1, false));
    }

    @Override
    public final void receive(Payload payload) {
    }
}
