/*
 * Holds one text row: the constructor finds the img and tv children of the item view and wraps
 * them, with the root, in an ImageCaptionBinding that StringListAdapter uses.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sg.gov.brametro.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class StringItemViewHolder extends RecyclerView.ViewHolder {
    final ImageCaptionBinding binding;

    public StringItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "");
        // i is set to each id before its lookup, so if tv is missing the exception names R.id.tv.
        // The root must be a ConstraintLayout or the cast fails.
        int i = R.id.img;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.img);
        if (imageView != null) {
            i = R.id.tv;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv);
            if (textView != null) {
                ImageCaptionBinding imageCaptionBinding = new ImageCaptionBinding((ConstraintLayout) view, imageView, textView);
                Intrinsics.checkNotNullExpressionValue(imageCaptionBinding, "");
                this.binding = imageCaptionBinding;
                return;
            }
        }

        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
