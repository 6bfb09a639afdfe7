package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a plain View root. innerLayout and actionBtn stay private; callers get the edit
 * field, the progress bar and two text views.
 */
public final class ProgressInputBinding implements ViewBinding {
    public final EditText etProgress;
    public final ProgressBar progressBar;
    public final TextView tvTitle;
    public final TextView tvProgress;
    private final View rootView;
    private FrameLayout innerLayout;
    private View actionBtn;

    /**
     * The two TextViews come last, title then progress; swapping them compiles silently.
     */
    public ProgressInputBinding(View rootView, EditText etProgress, ProgressBar progressBar, FrameLayout innerLayout, View actionBtn,
                                TextView tvTitle, TextView tvProgress) {
        this.rootView = rootView;
        this.etProgress = etProgress;
        this.progressBar = progressBar;
        this.innerLayout = innerLayout;
        this.actionBtn = actionBtn;
        this.tvTitle = tvTitle;
        this.tvProgress = tvProgress;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
