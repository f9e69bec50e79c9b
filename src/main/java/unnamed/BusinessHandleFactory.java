/*
 * Collects a group of settings through a Builder and publishes the result in one static slot.
 * builder() returns a fresh Builder that owns one new object, each setter writes straight into
 * that object, and build() stores it as the static instance. getInstance and getHandle both read
 * that same slot, so each build replaces what every caller sees from then on.
 */
package unnamed;

import android.content.Context;

/**
 * The audio player's download settings, built once by BaseApplication (download threads, space
 * limit, first-in-first-out order, retries, progress interval, save folder) and handed to
 * XmPlayerManager.setCommonBusinessHandle.
 */
public class BusinessHandleFactory {
    private static BusinessHandleFactory instance;
    private int type;
    private long limit;
    private boolean enabled;
    private int retryCount;
    private int timeout;
    private String cacheDir;

    /**
     * The context argument is not used; every call returns an independent Builder.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    /** The built settings; null until build() has run. */
    public static BusinessHandleFactory getInstance() {
        return instance;
    }

    public static BusinessHandleFactory getHandle() {
        return instance;
    }

    public static class Builder {
        /**
         * The object being filled is created with the Builder. Setters called after build()
         * therefore still change the object that getInstance returns, and calling build() again
         * returns the same object.
         */
        private final BusinessHandleFactory handle = new BusinessHandleFactory();

        public Builder setType(int type) {
            handle.type = type;
            return this;
        }

        public Builder setLimit(long limit) {
            handle.limit = limit;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            handle.enabled = enabled;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            handle.retryCount = retryCount;
            return this;
        }

        public Builder setTimeout(int timeout) {
            handle.timeout = timeout;
            return this;
        }

        public Builder setCacheDir(String cacheDir) {
            handle.cacheDir = cacheDir;
            return this;
        }

        public BusinessHandleFactory build() {
            // Overwrites any earlier instance, including one from a different Builder.
            instance = handle;
            return handle;
        }
    }
}
