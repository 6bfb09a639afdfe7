/*
 * Click listener that calls SelectionPanel.handleFirstClick with the panel given at construction
 * on every click.
 */
package app.ui;

import android.view.View;

public final class SecondPanelOpenListener implements View.OnClickListener {
    private SelectionPanel panel;

    public SecondPanelOpenListener(SelectionPanel selectionPanel) {
        this.panel = selectionPanel;
    }

    @Override
    public final void onClick(View view) {
        SelectionPanel.handleFirstClick(this.panel);
    }
}
