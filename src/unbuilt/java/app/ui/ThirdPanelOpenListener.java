/*
 * Click listener that calls SelectionPanel.handleSecondClick with the panel given at construction
 * on every click.
 */
package app.ui;

import android.view.View;

public final class ThirdPanelOpenListener implements View.OnClickListener {
    private SelectionPanel panel;

    public ThirdPanelOpenListener(SelectionPanel selectionPanel) {
        this.panel = selectionPanel;
    }

    @Override
    public final void onClick(View view) {
        SelectionPanel.handleSecondClick(this.panel);
    }
}
