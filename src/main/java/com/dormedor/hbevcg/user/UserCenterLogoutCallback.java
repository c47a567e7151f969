/*
 * Handles the reply to the logout request: on success it clears the session in ApiConfig, records
 * the logout in preferences and signals the activity's handler with message 1; on failure it shows
 * a toast.
 */
package com.dormedor.hbevcg.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.d.a.b;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.dormedor.hbevcg.common.ApiConfig;

/**
 * 用户中心注销请求回调类
 */
class UserCenterLogoutCallback extends RequestCallBack<String> {

    final UserCenterLogoutConfirmListener confirmListener;

    UserCenterLogoutCallback(UserCenterLogoutConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {

    }

    /**
     * The response body is not read, so any reply delivered here counts as a completed logout.
     */
    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        b.a();

        // 设置全局用户信息
        ApiConfig.userId = "";
        ApiConfig.token = "";
        ApiConfig.loginFlag = "false";

        // 保存注销标记
        SharedPreferences sharedPreferences = confirmListener.itemListener.activity.getSharedPreferences("sxevcg", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("isLogout", "1");
        // commit writes synchronously, so isLogout is "1" in storage before the handler message
        // goes out.
        editor.commit();

        confirmListener.itemListener.activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // The toast is posted through runOnUiThread so it is shown on the activity's UI thread.
        confirmListener.itemListener.activity.runOnUiThread(new UserCenterLogoutFailureRunnable(this));
    }
}
