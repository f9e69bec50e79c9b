package unnamed;

import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class AnimationUtils2 {

    static final Interpolator fastOutLinearIn = new FastOutLinearInInterpolator();

    static final Interpolator linearOutSlowIn = new LinearOutSlowInInterpolator();

    public static final Interpolator fastOutSlowIn = new FastOutSlowInInterpolator();

    static final Interpolator decelerate = new DecelerateInterpolator();

    /**
     * Rounds to the nearest int, e.g. lerp(0, 10, 0.25f) = 0 + round(2.5) = 3. Fractions outside
     * 0..1 extend past the end values.
     */
    public static int lerp(int startValue, int endValue, float fraction) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }

}
