/*
 * Click listener that keeps one FeatureSuggestionView and routes every click to
 * FeatureSuggestionView.onDismiss, whichever view fired.
 */
package app.ui;

import android.view.View;

public final class ExClickListener implements View.OnClickListener {
    private FeatureSuggestionView view;

    public ExClickListener(FeatureSuggestionView featureSuggestionView) {
        this.view = featureSuggestionView;
    }

    public final void onClick(View view) {
        FeatureSuggestionView.onDismiss(this.view);
    }
}
