/*
 * Hands each touch event to ReorderableAdapter.DragHandle.handleTouch, together with the adapter
 * and drag handle captured at construction, and returns its result as whether the touch was
 * consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatchListener implements View.OnTouchListener {
    private ReorderableAdapter adapter;
    private ReorderableAdapter.DragHandle dragHandle;
    public TouchDispatchListener(ReorderableAdapter reorderableAdapter, ReorderableAdapter.DragHandle dragHandle) {
     this.adapter = reorderableAdapter;
        this.dragHandle = dragHandle;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ReorderableAdapter.DragHandle.handleTouch(adapter, dragHandle, motionEvent);
    }
}
