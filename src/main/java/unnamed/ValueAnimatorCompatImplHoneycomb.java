/*
 * Backend for API 12 and above that forwards every call to one android.animation.ValueAnimator. It
 * wraps the backend listener interfaces in platform listeners, so timing, interpolation and
 * callback threading are all the platform's.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.support.annotation.RequiresApi;
import android.view.animation.Interpolator;

@TargetApi(12)
@RequiresApi(api = 12)
class ValueAnimatorCompatImplHoneycomb extends ValueAnimatorCompat.ValueAnimatorCompatImpl {

    /**
     * One platform animator per instance, created eagerly; values, duration and listeners all
     * accumulate on it.
     */
    private final ValueAnimator animator = new ValueAnimator();

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    @Override
    public void addUpdateListener(final ImplAnimatorUpdateListener updateListener) {
        // Each call registers a new platform listener, and earlier ones stay registered.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateListener.onUpdate();
            }
        });
    }

    @Override
    public void addListener(final ImplAnimatorListener listener) {
        // AnimatorListenerAdapter supplies onAnimationRepeat, which has no backend counterpart and
        // is ignored.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onCancel();
            }
        });
    }

    @Override
    public void setIntValues(int from, int to) {
        animator.setIntValues(from, to);
    }

    @Override
    public int getAnimatedIntValue() {
        // getAnimatedValue is an Integer only when the endpoints came from setIntValues, and this
        // unboxing cast relies on that.
        return (Integer) animator.getAnimatedValue();
    }

    @Override
    public void setFloatValues(float from, float to) {
        animator.setFloatValues(from, to);
    }

    @Override
    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    @Override
    public void cancel() {
        animator.cancel();
    }

    @Override
    public float getAnimatedFraction() {
        return animator.getAnimatedFraction();
    }

    @Override
    public long getDuration() {
        return animator.getDuration();
    }

}
