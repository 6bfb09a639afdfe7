/*
 * Sends drops and paste actions on views that declare receivable MIME types to
 * ContentReceivers.performReceive, but only below API 31; on newer versions both entry points
 * return false. findActivity supplies the Activity needed to request drag permissions. DropHandler
 * builds the payload from the drag's clip data, and for a TextView it first moves the caret to the
 * drop point.
 */
package app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

final class ContentReceiveHelper {

    // Before API 31, hands drops onto views that accept content to their content receiver.
    static boolean handleDrop(View v, DragEvent event) {
        // Only drags without a local state object are handled; a null MIME array means the view
        // accepts no content, so the event is declined.
        if (Build.VERSION.SDK_INT < 31 && event.getLocalState() == null) {
            String[] supportedMimes = ContentReceivers.getReceiveMimeTypes(v);
            if (supportedMimes != null) {
                Activity activity = findActivity(v);
                if (activity == null) {
                    return false;
                }
                // Action 1 returns true only for views that are not TextViews; action 3 performs
                // the drop; every other action returns false.
                if (event.getAction() != 1) {
                    if (event.getAction() != 3) {
                        return false;
                    }
                    return v instanceof TextView ? DropHandler.dropIntoTextView(event, (TextView) v, activity) : DropHandler.dropIntoView(event, v, activity);
                } else if (v instanceof TextView) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    // Before API 31, hands paste and plain-text paste to the view's content receiver.
    static boolean handlePaste(TextView textView, int id) {
        if (Build.VERSION.SDK_INT >= 31) {
            return false;
        }
        String[] supportedMimes = ContentReceivers.getReceiveMimeTypes(textView);
        if (supportedMimes == null) {
            return false;
        }
        // Either id reads the primary clip; the first id sends flags 0 and the second sends flags
        // 1. True is returned even when the clipboard service or clip is missing or empty, so the
        // id still counts as handled.
        if (id == 16908322 || id == 16908337) {
            ClipboardManager cm = (ClipboardManager) textView.getContext().getSystemService("clipboard");
            ClipData clip = cm == null ? null : cm.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                ContentReceivers.performReceive(textView, new ContentPayload.Builder(clip, 1).setFlags(id == 16908322 ? 0 : 1).build());
            }
            return true;
        }
        return false;
    }

    /**
     * Walks the chain of ContextWrapper base contexts until an Activity is found, and returns null
     * once it reaches a context that is not a wrapper.
     */
    static Activity findActivity(View v) {
        Context context = v.getContext();
        while (true) {
            if (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
    }

    static final class DropHandler {

        static boolean dropIntoTextView(DragEvent event, TextView tv, Activity activity) {
            activity.requestDragAndDropPermissions(event);
            // The offset is computed from the drop coordinates before editing, so the receiver
            // sees the selection at the drop point.
            int insertionPoint = tv.getOffsetForPosition(event.getX(), event.getY());
            tv.beginBatchEdit();
            // The batch edit groups the caret move and the insertion; endBatchEdit sits in
            // finally, so the edit is closed even if performReceive throws.
            try {
                Selection.setSelection((Spannable) tv.getText(), insertionPoint);
                ContentReceivers.performReceive(tv, new ContentPayload.Builder(event.getClipData(), 3).build());
                return true;
            } finally {
                tv.endBatchEdit();
            }
        }

        /**
         * Views that are not text views get the whole clip with no caret placement.
         */
        static boolean dropIntoView(DragEvent event, View view, Activity activity) {
            activity.requestDragAndDropPermissions(event);
            ContentReceivers.performReceive(view, new ContentPayload.Builder(event.getClipData(), 3).build());
            return true;
        }
    }
}
