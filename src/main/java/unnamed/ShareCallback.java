/*
 * Callback contract reporting a platform's result, error or completion, each with an integer code.
 */
package unnamed;

import java.util.Map;

public interface ShareCallback {
    void onResult(SharePlatform platform, int code);

    void onError(SharePlatform platform, int code, Throwable error);

    void onComplete(SharePlatform sharePlatform, int code, Map<String, String> rawData);
}
