/*
 * Holds the views of an image card whose root is a CardLayout: a nested card, an image area, an
 * info row, and an image container with a scrim, the image and a name label.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
    public final LinearLayout info;
    public final FrameLayout imageContainer;
    public final CardLayout cardEditTime;
    public final View scrim;
    public final ImageView image;
    public final TextView name;
    public final ContainerLayout imageArea;
    private final CardLayout rootView;

    /**
     * The first argument becomes the root returned by getRoot; cardEditTime has the same type, so
     * passing them in swapped order compiles but changes what getRoot returns.
     */
    public ImageCardBinding(CardLayout bsb, CardLayout cardEditTime, ContainerLayout imageArea,
               LinearLayout info, FrameLayout imageContainer, View scrim, ImageView image, TextView name) {
        this.rootView = bsb;
        this.cardEditTime = cardEditTime;
        this.imageArea = imageArea;
        this.info = info;
        this.imageContainer = imageContainer;
        this.scrim = scrim;
        this.image = image;
        this.name = name;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
