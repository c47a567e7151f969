/*
 * Sends a fire-and-forget version-change record to the server's f/app/version/addhis endpoint as a
 * signed POST with app type, OS version, device model, user ID, old and new versions, device ID
 * and the UMENG_CHANNEL manifest value. The request goes through AppHttpClient, so it uses the
 * shared cookie store and 20-second timeouts, and every callback is empty, so the outcome is
 * ignored.
 */
package com.dormedor.hbevcg.utils;

import android.os.Build;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.dormedor.hbevcg.MainApplication;
import com.dormedor.hbevcg.common.ApiConfig;

import java.util.UUID;

public class VersionReporter {

    public static void report(String oldVersion, String newVersion, String userId) {
        SignedRequestParams params = new SignedRequestParams();
        params.addBodyParameter("apptype", "hbevcg");
        params.addBodyParameter("devtype", "android");
        params.addBodyParameter("sysver", Build.VERSION.RELEASE);
        params.addBodyParameter("devmodel", Build.MODEL);
        params.addBodyParameter("usrid", userId);
        params.addBodyParameter("oldver", oldVersion);
        params.addBodyParameter("newver", newVersion);
        // As in SignedRequestParams, a missing Android ID becomes a random UUID, generated
        // separately here, so the devid body value and the Device header can differ.
        String deviceId = MainApplication.getInstance().getAndroidId();
        if (StringUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            params.addBodyParameter("devid", deviceId);
        } else {
            params.addBodyParameter("devid", deviceId);
        }
        String channel = HelpUtils.getMetaValue(MainApplication.getInstance(), "UMENG_CHANNEL");
        params.addBodyParameter("source", channel);
        new AppHttpClient().send(HttpRequest.HttpMethod.POST, ApiConfig.SERVER_URL + "f/app/version/addhis", params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {

                    }
                });
    }

}
