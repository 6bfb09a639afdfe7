/*
 * Pairs a root view with the RecyclerView it contains. The constructor takes both after they are
 * found, and getRoot returns the root.
 */
package app.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerHolder2 implements ViewBinding {
	private final View rootView;

	public final RecyclerView recyclerView;

	public RecyclerHolder2(View rootView, RecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
