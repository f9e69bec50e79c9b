/*
 * A repeating main-thread tick built on one Runnable that posts itself again after each run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls its listener on the main thread every 200 ms between start() and stop().
 */
public class PeriodicTimer {

    public interface TickListener {
        void onTick();
    }

    private static final long PERIOD = 200;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TickListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onTick();
            }
            // Posting again after the call keeps the loop going until stop() removes the pending
            // post. With no listener set, ticks still continue.
            handler.postDelayed(this, PERIOD);
        }
    };

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Removing first keeps a second start() from running two loops at once. The first tick
        // comes one PERIOD later, not right away.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, PERIOD);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
