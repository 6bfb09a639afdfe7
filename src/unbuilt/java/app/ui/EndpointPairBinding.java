/*
 * Pairs two FlashFloodCard views and implements setMaxEms, whose AudioAttributesCompatParcelizer
 * returns destination as the root. Only origin is public.
 */
package app.ui;

import android.view.View;

public final class EndpointPairBinding implements setMaxEms {
    private final FlashFloodCard destination;

    public final FlashFloodCard origin;

    public EndpointPairBinding(FlashFloodCard destination, FlashFloodCard origin) {
        this.destination = destination;
        this.origin = origin;
    }

    @Override
    public final View AudioAttributesCompatParcelizer() {
        return destination;
    }
}
