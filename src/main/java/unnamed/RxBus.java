package unnamed;

import java.util.HashMap;

/**
 * RxJava事件订阅
 */

public class RxBus {
    /**
     * volatile makes the double-checked locking in getInstance see a fully built instance.
     */
    private static volatile RxBus instance;
    private HashMap<String, bpq> subscriptions;
    private final cad<Object> bus;

    private RxBus() {
        bus = cab.a().c();
    }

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
        // Events are dropped, not queued, when bus.b() returns false.
        if (bus.b()) {
            bus.onNext(o);
        }
    }

    /**
     * Only events that are instances of type reach onNext.
     */
    public <T> bpr subscribeEvent(Class<T> type, bqg<T> onNext) {
        return bus.ofType(type).subscribeOn(bzz.b())
                .observeOn(bpo.a())
                .subscribe(onNext);
    }

    public void addSubscription(Object o, bpr subscription) {

        if (subscriptions == null) {
            subscriptions = new HashMap<>();
        }
        // Subscriptions are grouped by class name, so all instances of one class share a group,
        // and removeSubscription for any one of them disposes the whole group.
        String key = o.getClass().getName();
        if (subscriptions.get(key) != null) {
            subscriptions.get(key).a(subscription);
        } else {
            bpq subscriptionList = new bpq();
            subscriptionList.a(subscription);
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
