/*
 * Runs the logout confirmation: closes the dialog and posts a signed logout request whose reply
 * goes to UserCenterLogoutCallback.
 */
package com.dormedor.hbevcg.user;

import android.view.View;

import com.lidroid.xutils.http.client.HttpRequest;
import com.dormedor.hbevcg.common.ApiConfig;
import com.dormedor.hbevcg.utils.AppHttpClient;
import com.dormedor.hbevcg.utils.SignedRequestParams;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 用户中心注销确定操作点击事件处理类
 */
class UserCenterLogoutConfirmListener implements View.OnClickListener {

    final UserCenterItemClickListener itemListener;

    UserCenterLogoutConfirmListener(UserCenterItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The dialog is closed before the request is sent, so it is already gone whether the
        // request later succeeds or fails.
        itemListener.activity.logoutDialog.dismiss();
        // 请求后台服务进行退出
        SignedRequestParams params = new SignedRequestParams();
        // No parameters are added here; the callback is given this listener so it can reach the
        // activity through itemListener.
        new AppHttpClient().send(HttpRequest.HttpMethod.POST, ApiConfig.SERVER_URL + "app/userLogout", params, new UserCenterLogoutCallback(this));
        NBSEventTraceEngine.onClickEventExit();
    }
}
