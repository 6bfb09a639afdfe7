package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import sg.gov.brametro.R;

/**
 * Binding of view_option_selector: the two options of OptionSelectorView. The container is stored
 * privately and never exposed.
 */
public final class TextPairHolder2 implements ViewBinding {
	private final View rootView;

	private LinearLayout container;

	public final TextView option1;

	public final TextView option2;

	public TextPairHolder2(View rootView, LinearLayout container, TextView option1, TextView option2) {
		this.rootView = rootView;
		this.container = container;
		this.option1 = option1;
		this.option2 = option2;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

	/** Inflates the options into [parent], which becomes the root. */
	public static TextPairHolder2 inflate(LayoutInflater inflater, ViewGroup parent) {
		inflater.inflate(R.layout.view_option_selector, parent);
		return new TextPairHolder2(parent, parent.findViewById(R.id.container), parent.findViewById(R.id.option1),
				parent.findViewById(R.id.option2));
	}
}
