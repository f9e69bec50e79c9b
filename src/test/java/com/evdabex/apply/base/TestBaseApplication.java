package com.evdabex.apply.base;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

/**
 * Robolectric's test host for BaseApplication. Robolectric gives the app no signing certificate,
 * which no installed app lacks: this one signs it with a certificate of the tests' own, not the
 * one the app expects, so the app's signature checks run and refuse it as on a foreign build.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        info.signatures = new Signature[]{new Signature("test host certificate".getBytes())};
        super.onCreate();
    }
}
