package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * {@link LottieAnimationView} under the name the bindings use (the onboarding slide's image, which
 * plays an animation or shows a picture).
 */
public class update extends LottieAnimationView {
    public update(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public update(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
