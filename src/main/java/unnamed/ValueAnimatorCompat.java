/*
 * Facade that offers one animator API over a backend chosen by platform version, and delegates
 * every call to the ValueAnimatorCompatImpl it wraps. The public listener interfaces receive this
 * wrapper, while backends use their own argument-less listener interfaces, and setListener and
 * setUpdateListener bridge the two with adapters. Instances come from ValueAnimatorCompatFactory
 * through the package-private constructor and the Creator interface.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.animation.Interpolator;

public class ValueAnimatorCompat {

    private final ValueAnimatorCompatImpl impl;

    public interface AnimatorUpdateListener {

        void onAnimationUpdate(ValueAnimatorCompat animator);

    }

    public interface AnimatorListener {

        void onAnimationStart(ValueAnimatorCompat animator);

        void onAnimationEnd(ValueAnimatorCompat animator);

        void onAnimationCancel(ValueAnimatorCompat animator);

    }

    /**
     * Empty implementations of every callback, so a subclass overrides only what it needs. The
     * protected constructor means the adapter is used through a subclass, usually an anonymous
     * one.
     */
    public static class AnimatorListenerAdapter2 implements AnimatorListener {

        protected AnimatorListenerAdapter2() {
        }

        @Override
        public void onAnimationStart(ValueAnimatorCompat animator) {
        }

        @Override
        public void onAnimationEnd(ValueAnimatorCompat animator) {
        }

        @Override
        public void onAnimationCancel(ValueAnimatorCompat animator) {
        }

    }

    interface Creator {

        @NonNull
        ValueAnimatorCompat create();

    }

    /**
     * Contract that each backend implements: int or float endpoints, the current animated
     * fraction, duration, start and cancel, and listener registration. Both backends shown add
     * listeners rather than replace them.
     */
    abstract static class ValueAnimatorCompatImpl {

        interface ImplAnimatorListener {

            void onStart();

            void onEnd();

            void onCancel();

        }

        interface ImplAnimatorUpdateListener {

            void onUpdate();

        }

        abstract void setIntValues(int from, int to);

        abstract int getAnimatedIntValue();

        abstract void setFloatValues(float from, float to);

        abstract float getAnimatedFraction();

        abstract void setDuration(long duration);

        abstract void start();

        abstract boolean isRunning();

        abstract void setInterpolator(Interpolator interpolator);

        abstract void addUpdateListener(ImplAnimatorUpdateListener updateListener);

        abstract void addListener(ImplAnimatorListener listener);

        abstract void cancel();

        abstract long getDuration();

    }

    ValueAnimatorCompat(ValueAnimatorCompatImpl impl) {
        this.impl = impl;
    }

    public void start() {
        impl.start();
    }

    public boolean isRunning() {
        return impl.isRunning();
    }

    public void setInterpolator(Interpolator interpolator) {
        impl.setInterpolator(interpolator);
    }

    /**
     * Each call adds another bridged listener instead of replacing the previous one, so calling it
     * twice delivers every event twice.
     */
    public void setListener(final AnimatorListener listener) {
        if (listener != null) {
            impl.addListener(new ValueAnimatorCompatImpl.ImplAnimatorListener() {
                @Override
                public void onStart() {
                    // Passes the wrapper, not the backend, so callers can read getAnimatedIntValue
                    // or getAnimatedFraction from the argument.
                    listener.onAnimationStart(ValueAnimatorCompat.this);
                }

                @Override
                public void onEnd() {
                    listener.onAnimationEnd(ValueAnimatorCompat.this);
                }

                @Override
                public void onCancel() {
                    listener.onAnimationCancel(ValueAnimatorCompat.this);
                }
            });
        } else {
            impl.addListener(null);
        }
    }

    public void setUpdateListener(final AnimatorUpdateListener updateListener) {
        if (updateListener != null) {
            // Same bridging as setListener: each call adds one more update listener that receives
            // this wrapper.
            impl.addUpdateListener(new ValueAnimatorCompatImpl.ImplAnimatorUpdateListener() {
                @Override
                public void onUpdate() {
                    updateListener.onAnimationUpdate(ValueAnimatorCompat.this);
                }
            });
        } else {
            impl.addUpdateListener(null);
        }
    }

    public void setIntValues(int from, int to) {
        impl.setIntValues(from, to);
    }

    public int getAnimatedIntValue() {
        // The value at the current point, derived from the endpoints given to setIntValues.
        return impl.getAnimatedIntValue();
    }

    public void setFloatValues(float from, float to) {
        impl.setFloatValues(from, to);
    }

    public void setDuration(long duration) {
        impl.setDuration(duration);
    }

    public void cancel() {
        impl.cancel();
    }

    public float getAnimatedFraction() {
        return impl.getAnimatedFraction();
    }

    public long getDuration() {
        return impl.getDuration();
    }

}
