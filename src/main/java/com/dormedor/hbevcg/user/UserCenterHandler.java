/*
 * Turns message 1 into opening the login screen from the user center activity it was built with;
 * any other what value is ignored.
 */
package com.dormedor.hbevcg.user;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 用户中心消息处理：1 = 已注销，打开登录界面
 */
class UserCenterHandler extends Handler {

    final UserCenterActivity activity;

    UserCenterHandler(UserCenterActivity activity) {
        // Bound to the main looper, so handleMessage runs on the UI thread no matter which thread
        // sends.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}
