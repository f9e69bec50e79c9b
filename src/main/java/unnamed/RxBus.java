/*
 * Process-wide event bus: post pushes any object into one PublishSubject, subscribeEvent listens
 * for a class and delivers on the Android main thread, and addSubscription and removeSubscription
 * collect the returned Disposables per subscriber class so they are disposed together.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;

/**
 * RxJava事件订阅
 */

public class RxBus {
    private static volatile RxBus instance;
    private HashMap<String, CompositeDisposable> subscriptions;
    /**
     * Serialized so onNext calls from several threads reach observers one at a time.
     */
    private final Subject<Object> bus;

    private RxBus() {
        bus = PublishSubject.create().toSerialized();
    }

    /**
     * volatile makes the double-checked lock publish a fully built instance.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object o) {
        // Events are dropped, not queued, when bus.hasObservers() returns false.
        if (bus.hasObservers()) {
            bus.onNext(o);
        }
    }

    public <T> Disposable subscribeEvent(Class<T> type, Consumer<T> onNext) {
        // ofType passes only events that are instances of type, including subclasses; the consumer
        // runs on the main thread.
        return bus.ofType(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);
    }

    public void addSubscription(Object o, Disposable subscription) {

        if (subscriptions == null) {
            subscriptions = new HashMap<>();
        }
        // Keyed by class name, so all instances of one class share a CompositeDisposable, and
        // removeSubscription for any of them disposes all.
        String key = o.getClass().getName();
        if (subscriptions.get(key) != null) {
            subscriptions.get(key).add(subscription);
        } else {
            CompositeDisposable subscriptionList = new CompositeDisposable();
            subscriptionList.add(subscription);
            subscriptions.put(key, subscriptionList);
        }

    }

    public void removeSubscription(Object o) {
        if (subscriptions == null) {
            return;
        }

        String key = o.getClass().getName();
        if (!subscriptions.containsKey(key)) {
            return;
        }

        if (subscriptions.get(key) != null) {
            subscriptions.get(key).dispose();
        }

        subscriptions.remove(key);
    }

}
