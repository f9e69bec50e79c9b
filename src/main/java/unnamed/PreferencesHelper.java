package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 对Android的SharedPreferences类进行一些封装，提供一些开发中通定的操作。
 */
public class PreferencesHelper {

    private SharedPreferences prefs;

    /**
     * 在Helper类中做初始化工作，读取配置文件名称.
     *
     * @param prefName :配置文件名称
     */
    public PreferencesHelper(Context context, String prefName) {
        // Private mode, so only this app can read the file.
        prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /**
     * 保存key-value对到preferences文件中
     *
     * @param key   :键
     * @param value :值
     * @return 如果成功就返回true, 否则返回false
     */
    public boolean putString2(String key, String value) {
        // commit writes synchronously and returns whether the write succeeded, unlike apply.
        return prefs.edit().putString(key, value).commit();
    }

    /**
     * 从preferences中读取一个String数据.
     *
     * @param key          :键
     * @param defaultValue :缺省值,如果没有这个key值则返回该缺省值.
     * @return 返回键为key的值
     */
    public String getString(String key, String defaultValue) {
        // Throws ClassCastException if the key holds a value of another type.
        return prefs.getString(key, defaultValue);
    }

    /**
     * 保存key-value对到preferences文件中
     *
     * @param key   :键
     * @param value :值
     * @return 如果成功就返回true, 否则返回false
     */
    public boolean putBoolean2(String key, boolean value) {
        // Same synchronous commit as putString2.
        return prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * 从preferences中读取一个Boolean数据.
     *
     * @param key          :键
     * @param defaultValue :缺省值,如果没有这个key值则返回该缺省值.
     * @return 返回键为key的值
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        // Throws ClassCastException if the key holds a value of another type.
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * 保存key-value对到preferences文件中
     *
     * @param key   :键
     * @param value :值
     * @return 如果成功就返回true, 否则返回false
     */
    public boolean putLong2(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    /**
     * 移除SharedPreference记录.
     *
     * @param key :移除指定key对应的属性
     * @return 如果成功就返回true, 否则返回false
     */
    public boolean remove2(String key) {
        // Removing a key that does not exist still commits and normally returns true.
        return prefs.edit().remove(key).commit();
    }

}
