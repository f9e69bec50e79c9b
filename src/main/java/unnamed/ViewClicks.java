/*
 * Binds one click handler to several views while dropping repeat clicks. RxJava turns each view's
 * clicks into an Observable and keeps only the first click in each 2000 ms window. Each view gets
 * its own stream and throttle, so quick taps on two different views both go through.
 */
package unnamed;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import android.os.Looper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;

import java.util.concurrent.TimeUnit;

/**
 * 防重复点击的view
 */
public class ViewClicks {

    public static void bindThrottledClicks(final ClickAction<View> onClick, @NonNull View... views) {
        // The subscriptions are not kept, so they last as long as the view's listener. A later
        // setOnClickListener on the view replaces this one, and the stream stops emitting.
        for (final View view : views)
            clicksOf(view)
                    .throttleFirst(2000, TimeUnit.MILLISECONDS)
                    .subscribe(
                            new Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    onClick.onViewClicked(view);
                                }
                            });
    }

    public interface ClickAction<T> {
        void onViewClicked(T t);
    }

    @CheckResult
    @NonNull
    private static Observable<View> clicksOf(@NonNull View view) {
        // A null view fails here, before any Observable is built.
        Preconditions.checkNotNull(view, "view == null");
        return Observable.create(new ClickObservable(view));
    }

    static class ClickObservable implements ObservableOnSubscribe<View> {
        private View view;

        public ClickObservable(View view) {
            this.view = view;
        }

        @Override
        public void subscribe(final ObservableEmitter<View> e) throws Exception {
            // Subscription has to happen on the main thread, because it sets a listener on the
            // view. RxBinding 2.2's check takes an Observer, so the emitter gets the same error.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                e.onError(new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName()));
                return;
            }
            View.OnClickListener listener =
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // After disposal, clicks are swallowed but the listener stays on the
                            // view.
                            if (!e.isDisposed()) {
                                e.onNext(view);
                            }
                        }
                    };
            // Setting this listener replaces any click listener already on the view.
            view.setOnClickListener(listener);
        }
    }
}
