/*
 * A click on the download button starts a background thread that copies SERVER_URL + url into the
 * app files directory. It then posts message 3 with the file, or message 2 with an error text, to
 * UpdateHandler on the main thread.
 */
package com.dormedor.hbevcg.setting;

import android.content.DialogInterface;

import com.dormedor.hbevcg.common.ApiConfig;
import com.dormedor.hbevcg.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * “下载”按钮：在后台线程下载安装包，完成后交给UpdateHandler安装
 */
class UpdateDownloader implements DialogInterface.OnClickListener, Runnable {

    final UpdateHandler handler;
    final String url;

    UpdateDownloader(UpdateHandler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Thread(this).start();
    }

    @Override
    public void run() {
        // The file is named after the last path segment: "apk/app-2.apk" saves as "app-2.apk". A
        // url without '/' is used whole, since -1 + 1 is 0.
        File file = new File(StorageUtils.getFilesDirPath(), url.substring(url.lastIndexOf('/') + 1));
        try (InputStream in = new URL(ApiConfig.SERVER_URL + url).openStream();
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            handler.obtainMessage(3, file).sendToTarget();
        } catch (Exception e) {
            // Any failure, including a malformed URL, is shown as "下载失败：" followed by the
            // exception text.
            handler.obtainMessage(2, "下载失败：" + e.getMessage()).sendToTarget();
        }
    }
}
