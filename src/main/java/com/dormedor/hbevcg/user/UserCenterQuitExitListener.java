/*
 * Quits the app on confirmation: dismisses the quit dialog, calls the application's release, then
 * terminates the process.
 */
package com.dormedor.hbevcg.user;

import android.view.View;

import com.dormedor.hbevcg.MainApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 用户中心退出确定操作点击事件处理类
 */
class UserCenterQuitExitListener implements View.OnClickListener {

    final UserCenterItemClickListener itemListener;

    UserCenterQuitExitListener(UserCenterItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        itemListener.activity.quitDialog.dismiss();
        // release must come before System.exit(0), which ends the process and does not return.
        MainApplication.getInstance().release();
        System.exit(0);
        NBSEventTraceEngine.onClickEventExit();
    }
}
