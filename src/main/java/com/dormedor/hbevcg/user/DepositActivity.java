/*
 * Shows the deposit screen from activity_deposit and keeps its three payment radio buttons in
 * fields. Checked changes on the pay_type group go to a DepositActivityCheckedChangeListener,
 * which is given this activity.
 */
package com.dormedor.hbevcg.user;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dormedor.hbevcg.R;

/**
 * 账户充值
 */
public class DepositActivity extends Activity {

    RadioButton alipayRadio;
    RadioButton wechatRadio;
    RadioButton ccbRadio;
    /**
     * Never assigned in this class, so it stays null until other code sets it.
     */
    String payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        alipayRadio = (RadioButton) findViewById(R.id.alipay);
        wechatRadio = (RadioButton) findViewById(R.id.wechat);
        ccbRadio = (RadioButton) findViewById(R.id.ccb);
        ((RadioGroup) findViewById(R.id.pay_type)).setOnCheckedChangeListener(new DepositActivityCheckedChangeListener(this));
    }
}
