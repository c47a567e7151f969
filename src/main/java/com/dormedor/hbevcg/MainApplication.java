/*
 * Application subclass that stores itself in a static field at startup, creates the app
 * directories and reports a version change. It compares the running version name with the one kept
 * in the "sxevcg" preferences. It also gives access to the device's ANDROID_ID and model, and can
 * release the navigation speaker.
 */
package com.dormedor.hbevcg;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import com.dormedor.hbevcg.amap.NaviSpeaker;
import com.dormedor.hbevcg.common.ApiConfig;
import com.dormedor.hbevcg.utils.HelpUtils;
import com.dormedor.hbevcg.utils.StorageUtils;
import com.dormedor.hbevcg.utils.VersionReporter;

public class MainApplication extends Application {

    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance returns this object from here on; before onCreate the static
        // field is still null.
        instance = this;
        StorageUtils.initAppDirs();
        // 版本变化时上报升级记录
        String running = HelpUtils.getVersionName(this);
        SharedPreferences preferences = getSharedPreferences("sxevcg", MODE_PRIVATE);
        String saved = preferences.getString("version", "");
        // On a first install the stored value defaults to an empty string, so the report goes out
        // with an empty previous version. commit writes synchronously, so the next launch sees the
        // new value.
        if (!running.equals(saved)) {
            VersionReporter.report(saved, running, ApiConfig.userId);
            preferences.edit().putString("version", running).commit();
        }
    }

    /**
     * ANDROID_ID. Not named getDeviceId: since API 34 Context has an int getDeviceId().
     */
    public String getAndroidId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public void release() {
        NaviSpeaker.getInstance(this).release();
    }
}
