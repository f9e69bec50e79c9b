package unnamed;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.zijie.treader.AppContext;

/**
 * The reader's saved choices: brightness, page mode, font size, typeface and page background.
 */
public class ReaderSettings {
    private static ReaderSettings instance;
    private final SharedPreferences prefs;
    /** Typefaces offered by the settings dialog, saved by their index here. */
    public static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SERIF, Typeface.MONOSPACE};

    private ReaderSettings() {
        prefs = AppContext.getContext().getSharedPreferences("reader_config", 0);
    }

    public static synchronized ReaderSettings getInstance() {
        if (instance == null) {
            instance = new ReaderSettings();
        }
        return instance;
    }

    public boolean isAutoBrightness() {
        return prefs.getBoolean("auto_brightness", true);
    }

    /** Window brightness from 0 to 1. */
    public float getBrightness() {
        return prefs.getFloat("brightness", 0.5f);
    }

    public void setBrightness(boolean auto, float brightness) {
        prefs.edit().putBoolean("auto_brightness", auto).putFloat("brightness", brightness).apply();
    }

    public int getPageMode() {
        return prefs.getInt("page_mode", 0);
    }

    public void setPageMode(int pageMode) {
        prefs.edit().putInt("page_mode", pageMode).apply();
    }

    /** Font size in sp. */
    public int getFontSize() {
        return prefs.getInt("font_size", 18);
    }

    public void setFontSize(int fontSize) {
        prefs.edit().putInt("font_size", fontSize).apply();
    }

    public int getTypefaceIndex() {
        return prefs.getInt("typeface", 0);
    }

    public void setTypefaceIndex(int index) {
        prefs.edit().putInt("typeface", index).apply();
    }

    /** Drawable id of the page background, 0 for none. */
    public int getPageBackground() {
        return prefs.getInt("page_background", 0);
    }

    public void setPageBackground(int drawableId) {
        prefs.edit().putInt("page_background", drawableId).apply();
    }
}
