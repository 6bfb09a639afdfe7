/*
 * Inflates the clear-data layout and captures its nine views in one binding. inflate calls the
 * inflater, then resolves each child id through find, which throws on the first id that is absent;
 * the constructor just stores the results, renaming several on the way, and getRoot returns the
 * root layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import sg.gov.brametro.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class LoadingBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private AppBarLayout appBar;

    public final MaterialButton btnClear;

    private AppCompatTextView badge;

    public final Toolbar toolbar;

    public final ProgressBar progress;

    public final AppCompatImageView icon;

    private TextView labelOne;

    private TextView labelTwo;

    /**
     * The parameter spacer is stored as toolbar and layout is stored as badge. nameLabel and
     * depthLabel fill labelOne and labelTwo by position.
     */
    public LoadingBinding(
        ConstraintLayout rootView,
        AppBarLayout appBar,
        MaterialButton adapter,
        AppCompatTextView layout,
        Toolbar spacer,
        ProgressBar progressBar,
        AppCompatImageView iconView,
        TextView nameLabel,
        TextView depthLabel
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        // adapter is the MaterialButton exposed as btnClear.
        this.btnClear = adapter;
        this.badge = layout;
        this.toolbar = spacer;
        this.progress = progressBar;
        this.icon = iconView;
        this.labelOne = nameLabel;
        this.labelTwo = depthLabel;
    }

    /**
     * Returns rootView, not toolbar.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Inflates the clear-data screen (R.layout.fragment_clear_data) and binds its views. */
    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent rather than the inflated view,
        // so parent must then itself be the ConstraintLayout holding these ids.
        View root = inflater.inflate(R.layout.fragment_clear_data, parent, attachToParent);
        // Arguments are evaluated left to right, so the first missing id in this list decides the
        // exception; for example, with no R.id.btnClear present, tvWarning is never looked up.
        return new LoadingBinding((ConstraintLayout) root, find(root, R.id.appBar),
                find(root, R.id.btnClear), find(root, R.id.tvWarning), find(root, R.id.toolbar), find(root, R.id.progress),
                find(root, R.id.imgClear), find(root, R.id.tvTitle), find(root, R.id.tvDesc));
    }

    /**
     * T is inferred from the constructor parameter each call fills, so a view of the wrong class
     * fails with ClassCastException at that call site rather than inside this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
