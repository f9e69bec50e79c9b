package unnamed;

import android.content.Context;

/**
 * 应用启动时的基础初始化：用户信息与屏幕参数
 */
public class AppInitializer {

    public static void init(Context context) {
        UserPrefs.getInstance();
        DisplayUtils.updateScreenSize();
    }
}
