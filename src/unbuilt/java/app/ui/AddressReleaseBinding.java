/*
 * Turns an inflated view tree into typed references to a circle image and two text views. bind
 * looks each child up by id in turn and builds a binding only when all three are found; otherwise
 * it throws, naming the first missing id.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import sg.gov.brametro.R;
import androidx.viewbinding.ViewBinding;

public final class AddressReleaseBinding implements ViewBinding {
    public final ContainerLayout rootView;
    public final ImageView imgCircle;
    public final TextView tvAddress;
    public final TextView tvReleaseInfo;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private AddressReleaseBinding(ContainerLayout rootView, ImageView imgColor, TextView tvAddress,
                        TextView tvRelease) {
        this.rootView = rootView;
        this.imgCircle = imgColor;
        this.tvAddress = tvAddress;
        this.tvReleaseInfo = tvRelease;
    }

    public static AddressReleaseBinding bind(View view) {
        // id always holds the child currently being looked up, so the exception names the first
        // one missing; if tvAddress is absent, id is still R.id.tvAddress when the throw is
        // reached.
        int id = R.id.imgCircle;
        ImageView circle = (ImageView) BindingViews.findChild(view, R.id.imgCircle);
        if (circle != null) {
            id = R.id.tvAddress;
            TextView address = (TextView) BindingViews.findChild(view, R.id.tvAddress);
            if (address != null) {
                id = R.id.tvReleaseInfo;
                TextView release = (TextView) BindingViews.findChild(view, R.id.tvReleaseInfo);
                if (release != null) {
                    // The root itself is cast, not looked up, so a root that is not a
                    // ContainerLayout fails here with ClassCastException.
                    return new AddressReleaseBinding((ContainerLayout) view, circle, address, release);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
