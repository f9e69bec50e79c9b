package unnamed;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Background work of the share module: execute() runs doInBackground on a worker thread.
 */
public class AsyncTaskBase {

    public abstract static class Task {
        protected abstract Object doInBackground();

        public void execute() {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    doInBackground();
                }
            });
        }
    }

    /** A task started from a screen; T is the type its work returns. */
    public abstract static class TaskBuilder<T> extends Task {
        protected final Context context;

        public TaskBuilder(Context context) {
            this.context = context;
        }
    }
}
