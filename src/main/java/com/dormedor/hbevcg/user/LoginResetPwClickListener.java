/*
 * Opens ResetPwActivity from the login screen when the forgotten-password link is tapped.
 */
package com.dormedor.hbevcg.user;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 登录界面“忘记密码”点击事件处理类
 */
class LoginResetPwClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginResetPwClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trace enter and exit wrap the whole handler body; added work belongs between them.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent();
        // No extras are passed, so the reset screen starts empty.
        intent.setClass(activity, ResetPwActivity.class);
        activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
