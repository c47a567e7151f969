/*
 * Login screen from activity_login. The only wiring here is two click listeners, register and
 * reset_pw, and each listener is given this activity.
 */
package com.dormedor.hbevcg.user;

import android.app.Activity;
import android.os.Bundle;

import com.dormedor.hbevcg.R;

/**
 * 登录
 */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.register).setOnClickListener(new LoginRegisterClickListener(this));
        findViewById(R.id.reset_pw).setOnClickListener(new LoginResetPwClickListener(this));
    }
}
