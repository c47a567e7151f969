/*
 * Shows a short network-failure toast on the user center activity after a failed logout request;
 * the callback posts it to the UI thread.
 */
package com.dormedor.hbevcg.user;

import android.widget.Toast;

/**
 * 注销弹出错误信息处理类
 */
class UserCenterLogoutFailureRunnable implements Runnable {

    final UserCenterLogoutCallback callback;

    UserCenterLogoutFailureRunnable(UserCenterLogoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.confirmListener.itemListener.activity, "网络连接失败，请检查网络设置！", Toast.LENGTH_SHORT).show();
    }
}
