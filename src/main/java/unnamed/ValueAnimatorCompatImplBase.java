/*
 * Handler-based animator for platforms without ValueAnimator. After start it reposts a runnable on
 * the main looper every 10 ms, computes progress from elapsed uptime against the duration, runs
 * that through the interpolator and notifies update listeners. Once the duration has passed, it
 * fires end. The running flag, startTime and fraction are fields shared by start, onFrame and
 * cancel.
 */
package unnamed;

import android.os.Handler;
import unnamed.ValueAnimatorCompat.ValueAnimatorCompatImpl;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;

class ValueAnimatorCompatImplBase extends ValueAnimatorCompat.ValueAnimatorCompatImpl {

    /**
     * Bound to the main looper, so every frame after the first runs on the UI thread. The first
     * update and start callbacks run on whichever thread called start.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final int[] intValues = new int[2];

    private final float[] floatValues = new float[2];

    private Interpolator interpolator;

    /**
     * Duration is 200 ms unless setDuration is called.
     */
    private long duration = 200;

    private float fraction;

    private boolean running;

    private long startTime;

    private ArrayList<ImplAnimatorListener> listeners;

    private ArrayList<ImplAnimatorUpdateListener> updateListeners;

    private final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            onFrame();
        }
    };


    @Override
    public void start() {
        if (running) {
            return;
        }

        if (interpolator == null) {
            // Defaults to accelerate-decelerate, the same default interpolator as the platform
            // animator.
            interpolator = new AccelerateDecelerateInterpolator();
        }

        running = true;
        fraction = 0;
        beginAnimation();
    }

    final void beginAnimation() {
        startTime = SystemClock.uptimeMillis();
        // The update is dispatched before start, with fraction 0, so listeners see the start value
        // before onStart.
        dispatchUpdate();
        dispatchStart();
        handler.postDelayed(frameRunnable, 10);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public void addListener(ValueAnimatorCompatImpl.ImplAnimatorListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    @Override
    public void addUpdateListener(ValueAnimatorCompatImpl.ImplAnimatorUpdateListener updateListener) {
        if (updateListeners == null) {
            updateListeners = new ArrayList<>();
        }
        updateListeners.add(updateListener);
    }

    @Override
    public void setIntValues(int from, int to) {
        intValues[0] = from;
        intValues[1] = to;
    }

    @Override
    public int getAnimatedIntValue() {
        return AnimationUtils2.lerp(intValues[0], intValues[1], getAnimatedFraction());
    }

    @Override
    public void setFloatValues(float from, float to) {
        floatValues[0] = from;
        floatValues[1] = to;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void cancel() {
        // Frames stop, and listeners hear cancel and then end, the same order the platform
        // Animator uses.
        running = false;
        handler.removeCallbacks(frameRunnable);
        dispatchCancel();
        dispatchEnd();
    }

    @Override
    public float getAnimatedFraction() {
        return fraction;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    final void onFrame() {
        if (running) {
            // For example, a 200 ms duration with 50 ms elapsed gives a linear 0.25. The default
            // accelerate-decelerate curve maps that to about 0.146, so getAnimatedIntValue from 0
            // to 100 returns 15.
            float linearFraction = MathUtils.clamp((float) (SystemClock.uptimeMillis() - startTime) / duration, 0f, 1f);
            fraction = interpolator != null ? interpolator.getInterpolation(linearFraction) : linearFraction;

            dispatchUpdate();

            // Once the duration is reached the linear fraction is clamped to 1, and this last
            // update goes out before onEnd.
            if (SystemClock.uptimeMillis() >= startTime + duration) {
                running = false;
                dispatchEnd();
            }
        }
        // Rescheduled only while running, so ending or cancelling stops the loop.
        if (running) {
            handler.postDelayed(frameRunnable, 10);
        }
    }

    private void dispatchUpdate() {
        if (updateListeners != null) {
            // The count is read once before the loop, so listeners added during a dispatch are not
            // called in that round.
            for (int i = 0, count = updateListeners.size(); i < count; i++) {
                updateListeners.get(i).onUpdate();
            }
        }
    }

    private void dispatchStart() {
        if (listeners != null) {
            for (int i = 0, count = listeners.size(); i < count; i++) {
                listeners.get(i).onStart();
            }
        }
    }

    private void dispatchCancel() {
        if (listeners != null) {
            for (int i = 0, count = listeners.size(); i < count; i++) {
                listeners.get(i).onCancel();
            }
        }
    }

    private void dispatchEnd() {
        if (listeners != null) {
            for (int i = 0, count = listeners.size(); i < count; i++) {
                listeners.get(i).onEnd();
            }
        }
    }

}
