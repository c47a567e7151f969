/*
 * Cancels logout by closing the dialog held in activity.logoutDialog; no request is sent.
 */
package com.dormedor.hbevcg.user;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 用户中心注销取消操作点击事件处理类
 */
class UserCenterLogoutDismissListener implements View.OnClickListener {

    final UserCenterItemClickListener itemListener;

    UserCenterLogoutDismissListener(UserCenterItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Closes the dialog showLogoutDialog stored last, the same one the confirm listener
        // closes.
        itemListener.activity.logoutDialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
