/*
 * Opens ProtocolActivity, the user agreement screen, when the agreement link on the register
 * screen is tapped.
 */
package com.dormedor.hbevcg.user;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 注册界面用户协议点击事件处理类
 */
class RegisterProtocolClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    RegisterProtocolClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Trace enter and exit wrap the whole handler; the intent carries no extras.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent();
        intent.setClass(activity, ProtocolActivity.class);
        activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
