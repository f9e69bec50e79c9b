/*
 * Receives the start, error, success and cancel events of a share, each tagged with its platform.
 */
package unnamed;

public interface ShareListener {
    void onStart(SharePlatform platform);

    void onError(SharePlatform platform, Throwable thr);

    void onSuccess(SharePlatform platform);

    void onCancel(SharePlatform platform);
}
