/*
 * Status screen that only adds a thread polling the charge status every ten seconds.
 */
package com.dormedor.hbevcg.charge;

import android.os.Bundle;

public class ChargeMonitorActivity extends ChargeStatusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        start(new ChargeMonitorPollThread(this));
    }
}
