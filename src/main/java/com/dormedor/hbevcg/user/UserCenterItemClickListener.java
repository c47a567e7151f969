/*
 * Routes taps on the user center menu by each row's "menuid" value to a screen, a helper action or
 * a confirmation dialog. The tapped row is kept in activity.currentMenu and each dialog in a field
 * of the activity, so the dialog button listeners, which hold this object, reach the activity
 * through it. Logout goes on to UserCenterLogoutConfirmListener and its request callback; quit
 * ends the process.
 */
package com.dormedor.hbevcg.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dormedor.hbevcg.R;
import com.dormedor.hbevcg.charge.ChargeCardActivity;
import com.dormedor.hbevcg.charge.ChargeListActivity;
import com.dormedor.hbevcg.msg.MessageActivity;
import com.dormedor.hbevcg.setting.UpdateManager;
import com.dormedor.hbevcg.utils.ConfigUtils;
import com.dormedor.hbevcg.utils.HelpUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.Map;

/**
 * 用户中心List点击事件处理类
 */
class UserCenterItemClickListener implements AdapterView.OnItemClickListener {

    final UserCenterActivity activity;

    UserCenterItemClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Unlike the other list listeners, position is used as is, so a tap at position 0 reads
        // menuList index 0.
        activity.currentMenu = activity.menuList.get(position);
        String menuId = activity.currentMenu.get("menuid");
        // A menuid matching no branch, or a missing one, does nothing; the constant calls equals,
        // so a null menuid cannot throw.
        if ("chghis".equals(menuId)) {//充电记录
            Intent intent = new Intent();
            intent.setClass(activity, ChargeListActivity.class);
            activity.startActivity(intent);
        } else if ("message".equals(menuId)) {//消息提醒
            Intent intent = new Intent(activity, MessageActivity.class);
            activity.startActivity(intent);
        } else if ("deposit".equals(menuId)) {//账户充值
            Intent intent = new Intent(activity, DepositActivity.class);
            activity.startActivity(intent);
        } else if ("deposithis".equals(menuId)) {//充值记录
            Intent intent = new Intent(activity, DepositListActivity.class);
            activity.startActivity(intent);
        } else if ("card".equals(menuId)) {//充电卡管理
            Intent intent = new Intent(activity, ChargeCardActivity.class);
            activity.startActivity(intent);
        } else if ("staticinfo".equals(menuId)) {//资产统计
            Intent intent = new Intent(activity, StaticInfoActivity.class);
            activity.startActivity(intent);
        } else if ("cardstat".equals(menuId)) {//充电卡统计
            Intent intent = new Intent(activity, CardChgStatActivity.class);
            activity.startActivity(intent);
        } else if ("suggest".equals(menuId)) {//意见反馈
            HelpUtils.openFeedback(activity);
        } else if ("version".equals(menuId)) {//版本检测
            UpdateManager.getInstance().checkUpdate(activity, true);
        } else if ("about".equals(menuId)) {//关于我们
            HelpUtils.openAbout(activity);
        } else if ("contact".equals(menuId)){//联系客服
            // The number comes from the "telephone" config value, e.g. "12345" gives "tel:12345";
            // ACTION_DIAL only fills in the dialer, so the user still places the call.
            String phone = ConfigUtils.getValue("telephone");
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else if ("quit".equals(menuId)) {
            // Quit and logout only open a confirmation dialog; the real work is done by its button
            // listeners.
            this.showQuitDialog(view);
        }  else if ("logout".equals(menuId)) {//注销
            this.showLogoutDialog(view);
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    /**
     * Builds a new dialog on each call and stores it in activity.quitDialog, replacing any earlier
     * reference; both button listeners close whatever that field holds.
     */
    private void showQuitDialog(View v) {
        activity.quitDialog = new AlertDialog.Builder(activity).create();
        activity.quitDialog.show();
        // The custom layout is set after show(), so it replaces the content AlertDialog installs
        // when first shown.
        activity.quitDialog.getWindow().setContentView(R.layout.custom_alert_dialog);//设置弹出框加载的布局
        TextView message = (TextView) activity.quitDialog.getWindow().findViewById(R.id.message);
        message.setText("退出" + activity.getResources().getString(R.string.app_name) + "？");
        View positiveText = activity.quitDialog.getWindow().findViewById(R.id.positiveText);
        // The positiveText view only dismisses the dialog, while negativeText dismisses it and
        // ends the app.
        positiveText.setOnClickListener(new UserCenterQuitDismissListener(this));

        View negativeText = activity.quitDialog.getWindow().findViewById(R.id.negativeText);
        negativeText.setOnClickListener(new UserCenterQuitExitListener(this));
    }

    // 显示注销对话框
    private void showLogoutDialog(View v) {
        // As with quit, the dialog is kept in activity.logoutDialog so the dismiss and confirm
        // listeners can close it.
        activity.logoutDialog = new AlertDialog.Builder(activity).create();
        activity.logoutDialog.show();
        activity.logoutDialog.getWindow().setContentView(R.layout.custom_alert_dialog);//设置弹出框加载的布局
        TextView message = (TextView) activity.logoutDialog.getWindow().findViewById(R.id.message);
        message.setText("确定要注销当前用户？");
        View positiveText = activity.logoutDialog.getWindow().findViewById(R.id.positiveText);
        positiveText.setOnClickListener(new UserCenterLogoutDismissListener(this));

        View negativeText = activity.logoutDialog.getWindow().findViewById(R.id.negativeText);
        // Here negativeText is the confirm action: it dismisses the dialog and sends the logout
        // request, while positiveText only dismisses.
        negativeText.setOnClickListener(new UserCenterLogoutConfirmListener(this));
    }
}
