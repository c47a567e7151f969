/*
 * Lets the register submit button respond to taps only while the agreement checkbox is checked.
 */
package com.dormedor.hbevcg.user;

import android.widget.CompoundButton;

/**
 * 注册多选按钮的点击事件处理类。当用户未勾选注册按钮，禁止提交注册
 */
class RegisterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final RegisterActivity activity;

    RegisterCheckedChangeListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setClickable changes only whether taps register; unlike setEnabled it does not change
        // the button's look.
        if(isChecked){
            activity.submitButton.setClickable(true);
        }else{
            activity.submitButton.setClickable(false);
        }
    }
}
