/*
 * Opens RegisterActivity from the login screen when the register link is tapped.
 */
package com.dormedor.hbevcg.user;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 登录界面“注册”点击事件处理类
 */
class LoginRegisterClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The enter and exit trace calls bracket the handler; keep any added work between them.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent();
        // An explicit intent to the register screen; no extras are passed.
        intent.setClass(activity, RegisterActivity.class);
        activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
