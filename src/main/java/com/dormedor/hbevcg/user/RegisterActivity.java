/*
 * Registration screen whose submit button starts unclickable. The agree checkbox reports to
 * RegisterCheckedChangeListener and the protocol view to RegisterProtocolClickListener, and both
 * receive this activity.
 */
package com.dormedor.hbevcg.user;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import com.dormedor.hbevcg.R;

/**
 * 注册
 */
public class RegisterActivity extends Activity {

    /**
     * Held in a field, unlike the other views, so code given this activity can reach it after
     * onCreate.
     */
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        submitButton = (Button) findViewById(R.id.submit);
        submitButton.setClickable(false);// 未同意协议不可提交
        ((CheckBox) findViewById(R.id.agree)).setOnCheckedChangeListener(new RegisterCheckedChangeListener(this));
        findViewById(R.id.protocol).setOnClickListener(new RegisterProtocolClickListener(this));
    }
}
