package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * primaryText doubles as the root view. getRoot() returns the same TextView
 * that callers read through primaryText.
 */
public final class TextPairBinding2 implements ViewBinding {
    public final TextView primaryText;

    public final TextView secondaryText;

    public TextPairBinding2(TextView primaryText, TextView secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return primaryText;
    }
}
