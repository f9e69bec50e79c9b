/*
 * Holds share configuration values behind chained setters that accept only a small set of allowed
 * values and otherwise keep the previous value. The constructor seeds each value from
 * ShareConstants through those same setters. A default outside the allowed set therefore leaves
 * the field at its Java default of 0 or false, or "" for the title.
 */
package unnamed;

import android.text.TextUtils;

public final class ShareConfigBuilder {
    public boolean debug;
    private int ssoMode;
    private String title;
    private boolean verbose;
    private int mode;
    private ShareConfig config;
    private boolean flag;
    private int orientation;
    private int screenOrientation;
    private int theme;
    private boolean enabled;

    public ShareConfigBuilder() {
        this.enabled = true;
        this.title = "";
        this.flag = false;
        this.setVerbose(ShareConstants.DEFAULT_VERBOSE);
        // This second call overrides the first, so verbose ends up true only when LOG_LEVEL is 2.
        this.setVerbose(ShareConstants.LOG_LEVEL == 2);
        this.setSsoMode(ShareConstants.DEFAULT_SSO_MODE);
        this.setOrientation(1);
        this.setScreenOrientation(1);
        this.setTheme(ShareConstants.DEFAULT_THEME);
        this.setTitle(ShareConstants.DEFAULT_TITLE);
        this.setDebug(ShareConstants.DEBUG_ENABLED);
    }

    public ShareConfigBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public ShareConfigBuilder setSsoMode(int value) {
        // Accepts only 0 or 1; for example, setSsoMode(3) keeps the earlier value.
        if (value == 0 || value == 1) {
            this.ssoMode = value;
        }

        return this;
    }

    public ShareConfigBuilder setTitle(String param) {
        // Null or empty titles are ignored, keeping the current title.
        if (!TextUtils.isEmpty(param)) {
            this.title = param;
        }

        return this;
    }

    public ShareConfigBuilder setVerbose(boolean value) {
        this.verbose = value;
        return this;
    }

    public ShareConfigBuilder setMode(int mode) {
        if (mode == 0 || mode == 1) {
            this.mode = mode;
        }

        return this;
    }

    public ShareConfigBuilder setOrientation(int orientation) {
        // Accepts only 1 or 2, the same rule as setScreenOrientation.
        if (orientation == 1 || orientation == 2) {
            this.orientation = orientation;
        }

        return this;
    }

    public ShareConfigBuilder setScreenOrientation(int screenOrientation) {
        if (screenOrientation == 1 || screenOrientation == 2) {
            this.screenOrientation = screenOrientation;
        }

        return this;
    }

    public ShareConfigBuilder setTheme(int theme) {
        // Accepts 0, 1 or 2; any other theme keeps the current one.
        if (theme == 0 || theme == 2 || theme == 1) {
            this.theme = theme;
        }

        return this;
    }

    public ShareConfig getConfig() {
        return this.config;
    }

}
