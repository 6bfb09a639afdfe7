package app.ui;

import android.view.animation.Interpolator;

/**
 * Elastic ease-out interpolator that oscillates around 1 and settles there.
 */
public final class ElasticOutInterpolator implements Interpolator {
    private float period;

    public ElasticOutInterpolator(){
        period = 0.5f;
    }

    @Override
    public final float getInterpolation(float input) {
        // At input 0 this gives 0 and at input 1 about 0.999, because 2^-10 is below 0.001.
        return (float)( Math.pow(2, -10 * input) * Math.sin((input - period / 4) * (2 * Math.PI) / period) + 1);
    }
}
