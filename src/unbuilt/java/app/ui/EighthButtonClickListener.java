/*
 * Forwards every click to LegendView.onButtonClick with the legend passed at construction; the
 * clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class EighthButtonClickListener implements View.OnClickListener {
    private app.ui.LegendView legend;

    public EighthButtonClickListener(app.ui.LegendView legend) {
        this.legend = legend;
    }

    @Override
    public final void onClick(View view) {
        app.ui.LegendView.onButtonClick(legend);
    }
}
