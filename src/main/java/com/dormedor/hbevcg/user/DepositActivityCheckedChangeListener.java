/*
 * Keeps DepositActivity.payType in step with the checked payment radio button, storing "alipay",
 * "wechat" or "ccb".
 */
package com.dormedor.hbevcg.user;

import android.widget.RadioGroup;

class DepositActivityCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    final DepositActivity activity;

    DepositActivityCheckedChangeListener(DepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as -1 when the group is cleared, leaves payType as it was.
        if(checkedId == activity.alipayRadio.getId()){
            activity.payType = "alipay";
        }else if(checkedId == activity.wechatRadio.getId()){
            activity.payType = "wechat";
        }else if(checkedId == activity.ccbRadio.getId()){
            activity.payType = "ccb";
        }
    }
}
