/*
 * Picks a storage root, external storage when mounted and otherwise the app's internal files
 * directory, creates hbevcg/files beneath it, and converts files to URIs. The paths live in static
 * fields shared by the whole process, so initAppDirs must run before getFilesDirPath, which
 * returns null until then.
 */
package com.dormedor.hbevcg.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.dormedor.hbevcg.MainApplication;

import java.io.File;

public class StorageUtils {

    private static String rootDir;
    private static String appDir;
    private static String filesDir;

    private static String appDirName = "hbevcg";
    private static String filesDirName = "files";

    public static void initAppDirs() {
        rootDir = getStorageRoot();
        // If the root is empty, all three paths become empty strings rather than staying null.
        if (!StringUtils.isEmpty(rootDir)) {
            appDir = rootDir + "/" + appDirName;
            filesDir = appDir + "/" + filesDirName;
            File ad = new File(appDir);
            if (!ad.exists()) {
                ad.mkdirs();
            }
            File fd = new File(appDir + "/" + filesDirName);
            if (!fd.exists()) {
                fd.mkdirs();
            }
        } else {
            rootDir = "";
            appDir = "";
            filesDir = "";
        }
    }

    public static String getFilesDirPath() {
        return filesDir;
    }

    public static String getStorageRoot() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? // 判断SD卡是否存在
                Environment.getExternalStorageDirectory().getAbsolutePath() : // 获取
                MainApplication.getInstance().getFilesDir().getAbsolutePath(); // 获取应用内部目录
    }

    /**
     * 根据版本转换文件为URI
     *
     * @param context
     * @param file
     * @return
     */
    public static Uri toUri(Context context, File file) {
        // Null context or file throws at once, before any URI work.
        if(null == context || null == file)
            throw new NullPointerException();
        Uri apkUri = null;
        try {
            // From Android N on, a content URI from the FileProvider authority
            // com.dormedor.hbevcg.fileprovider is used because plain file URIs can't be shared
            // there; older versions use a file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                apkUri = FileProvider.getUriForFile(context.getApplicationContext(),
                        "com.dormedor.hbevcg.fileprovider", file);
            } else {
                apkUri = Uri.fromFile(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apkUri;
    }
}
