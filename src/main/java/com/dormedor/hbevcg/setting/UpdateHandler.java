/*
 * Main-looper handler for the version check and download. Message 1 carries the reply's data from
 * JsonCallback. If the server's versioncode is higher than the installed one, a dialog offers a
 * download through UpdateDownloader, which later sends message 3 with the saved file. Message 2
 * toasts an error. Message 3 hands the package file to the system installer.
 */
package com.dormedor.hbevcg.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.dormedor.hbevcg.utils.StorageUtils;

import org.json.JSONObject;

import java.io.File;

/**
 * 版本检测结果处理：1 最新版本信息，2 错误信息，3 下载完成的安装包
 */
class UpdateHandler extends Handler {

    final Activity activity;
    /**
     * When false, an up-to-date check stays silent. When true, it shows a toast.
     */
    final boolean showLatest;

    UpdateHandler(Activity activity, boolean showLatest) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.showLatest = showLatest;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // data must be a JSONObject.
            JSONObject data = (JSONObject) msg.obj;
            // A missing versioncode reads as 0 and never offers an update. Server 12 against
            // installed 11 shows the dialog.
            if (data.optInt("versioncode") > currentVersionCode()) {
                new AlertDialog.Builder(activity).setTitle("发现新版本")
                        .setMessage("最新版本：" + data.optString("version"))
                        .setPositiveButton("下载", new UpdateDownloader(this, data.optString("url")))
                        .setNegativeButton("取消", null).show();
            } else if (showLatest) {
                Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
        } else if (msg.what == 2) {
            Toast.makeText(activity, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
        } else if (msg.what == 3) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The file is turned into a URI by StorageUtils, with the package-archive type so the
            // installer handles it.
            intent.setDataAndType(StorageUtils.toUri(activity, (File) msg.obj), "application/vnd.android.package-archive");
            // The read grant lets the installer open the URI. NEW_TASK starts it in its own task.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Returns 0 if the app's own package info is missing, so any positive server version then
     * looks newer.
     */
    private int currentVersionCode() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
