/*
 * Supplies an ObservableTransformer for use with Observable.compose that subscribes upstream on
 * the io scheduler and delivers results on the Android main thread.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.support.annotation.NonNull;

/**
 * Holds a shared transformer that moves subscription and observation
 * onto the fixed schedulers.
 */
public class SchedulerTransformers {

    public static <T> ObservableTransformer<T, T> applyIoMainSchedulers() {
        // Each call builds a new stateless transformer, so one can be requested for any element
        // type T.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
