/*
 * Pairs two WolbachiaCard views passed in after being found: one is the root that getRoot returns
 * and the other is exposed as secondCard.
 */
package app.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class PairHolder2 implements ViewBinding {
	private final WolbachiaCard rootView;

	public final WolbachiaCard secondCard;

	public PairHolder2(WolbachiaCard rootView, WolbachiaCard secondCard) {
		this.rootView = rootView;
		this.secondCard = secondCard;
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
