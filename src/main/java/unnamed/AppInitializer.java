/*
 * Runs startup initialization, which here is a single call to UserPrefs.getInstance().
 */
package unnamed;

import android.content.Context;

/**
 * 应用启动时的基础初始化：用户信息（屏幕参数由 DisplayUtils 在首次使用时读取）
 */
public class AppInitializer {

    public static void init(Context context) {
        UserPrefs.getInstance();
    }
}
