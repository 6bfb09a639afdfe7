/*
 * Click listener for a URL row that passes the adapter and holder it stores to
 * ItemHolder.handleClick, which calls the item callback.
 */
package app.ui;

import android.view.View;

public final class UrlItemClickListener implements View.OnClickListener {
    private UrlItemAdapter adapter;
    private UrlItemAdapter.ItemHolder holder;

    public UrlItemClickListener(UrlItemAdapter urlItemAdapter, UrlItemAdapter.ItemHolder itemHolder) {
        super();
        this.adapter = urlItemAdapter;
        this.holder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        UrlItemAdapter.ItemHolder.handleClick(this.adapter, this.holder);
    }
}
