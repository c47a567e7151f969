package com.dormedor.hbevcg.user;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 用户中心退出取消操作点击事件处理类
 */
class UserCenterQuitDismissListener implements View.OnClickListener {

    final UserCenterItemClickListener itemListener;

    UserCenterQuitDismissListener(UserCenterItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Closes the dialog held in activity.quitDialog, the one most recently built by
        // showQuitDialog.
        itemListener.activity.quitDialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
