package unnamed;

import android.support.annotation.NonNull;

/**
 * Holds a shared transformer that moves subscription and observation
 * onto the fixed schedulers.
 */
public class SchedulerTransformers {

    /**
     * Each call returns a new transformer using the same scheduler pair as RxBus.subscribeEvent.
     */
    public static <T> bph<T, T> applyIoMainSchedulers() {
        return new bph<T, T>() {
            @Override
            public bpg<T> a(@NonNull bpb<T> upstream) {
                return upstream.subscribeOn(bzz.b())
                        .observeOn(bpo.a());
            }
        };
    }
}
