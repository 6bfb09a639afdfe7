/*
 * Finds the guideline and the two text views of one locality row and stores them in a binding the
 * adapter reads directly, throwing with the missing view's resource name if any lookup fails.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import sg.gov.brametro.R;
import kotlin.jvm.internal.Intrinsics;

public final class MosquitoLocalityViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so MosquitoLocalityAdapter can reach it; set only on the success path.
     */
    final LabelTextBinding binding;

    public MosquitoLocalityViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "");
        int i;
        // The lookup order guideline, tvCases, tvLocation decides which id the exception names
        // when several are absent.
        CorruptionException guideline = (CorruptionException) ViewFinder.findChildViewById(view, R.id.guideline);
        if (guideline != null) {
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvCases);
            if (textView != null) {
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tvLocation);
                if (textView2 != null) {
                    LabelTextBinding labelTextBinding = new LabelTextBinding((WindowInsetsCompatImpl30ExternalSyntheticApiModelOutline1) view, guideline, textView, textView2);
                    Intrinsics.checkNotNullExpressionValue(labelTextBinding, "");
                    this.binding = labelTextBinding;
                    return;
                }
                i = R.id.tvLocation;
            } else {
                i = R.id.tvCases;
            }
        } else {
            i = R.id.guideline;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
