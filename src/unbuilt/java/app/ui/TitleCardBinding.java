/*
 * Holds an icon, three text views and an IncludedView under a ContainerLayout root, which is
 * exposed both as the public rootView field and through getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class TitleCardBinding implements ViewBinding {
    public final ContainerLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvDetail;
    private IncludedView includedView;

    /**
     * Stores references only; tvTitle, tvSubtitle and tvDetail share a type and are matched by
     * position.
     */
    public TitleCardBinding(ContainerLayout rootView, ImageView ivIcon, IncludedView includedView,
                            TextView tvTitle, TextView tvSubtitle, TextView tvDetail) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.includedView = includedView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDetail = tvDetail;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
