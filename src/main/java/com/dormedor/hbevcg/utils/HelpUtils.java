/*
 * Static helpers for reading package metadata and version, and for opening a feedback mail or an
 * about dialog.
 */
package com.dormedor.hbevcg.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dormedor.hbevcg.R;

public class HelpUtils {

    /**
     * 读取manifest中的meta-data，没有时返回null
     */
    public static String getMetaValue(Context context, String key) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (Exception e) {
            // Any failure yields null, including a missing package or an application with no
            // meta-data bundle.
            return null;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string instead of null, so openAbout can append the result
            // directly.
            return "";
        }
    }

    public static void openFeedback(Activity activity) {
        // The mail address is the email key from config.properties.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + ConfigUtils.getValue("email")));
        intent.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
        activity.startActivity(intent);
    }

    public static void openAbout(Activity activity) {
        // The message is the app name followed by " 版本" and the version name; the button has no
        // listener and only closes the dialog.
        new AlertDialog.Builder(activity).setTitle("关于我们")
                .setMessage(activity.getString(R.string.app_name) + " 版本" + getVersionName(activity))
                .setPositiveButton("确定", null).show();
    }
}
