/*
 * Binds an existing legend view: bind looks up an image and two text views under the given view
 * and builds the binding through the private constructor only when all three exist.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import sg.gov.brametro.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RainLegendBinding implements ViewBinding {
    public final ConstraintLayout root;
    private ImageView rainLegend;
    private TextView heavyRain;
    private TextView lightRain;

    private RainLegendBinding(ConstraintLayout root, ImageView imageView, TextView textView, TextView textView2) {
        this.root = root;
        this.rainLegend = imageView;
        this.heavyRain = textView;
        this.lightRain = textView2;
    }

    public static RainLegendBinding bind(View view) {
        // i always holds the ID being looked up, so a failed lookup leaves the exception naming
        // that ID; for example, a missing tvLightRain leaves i at R.id.tvLightRain.
        int i = R.id.rainLegend;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.rainLegend);
        if (imageView != null) {
            i = R.id.tvHeavyRain;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvHeavyRain);
            if (textView != null) {
                i = R.id.tvLightRain;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvLightRain);
                if (textView2 != null) {
                    // view itself must be a ConstraintLayout, or this cast throws.
                    return new RainLegendBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
