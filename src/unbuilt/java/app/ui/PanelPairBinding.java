/*
 * Pairs two DrainWaterCard views. AudioAttributesCompatParcelizer returns left, the private one,
 * while right is public.
 */
package app.ui;

import android.view.View;

public final class PanelPairBinding implements setMaxEms {
    private final DrainWaterCard left;

    public final DrainWaterCard right;

    public PanelPairBinding(DrainWaterCard left, DrainWaterCard right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return left;
    }
}
