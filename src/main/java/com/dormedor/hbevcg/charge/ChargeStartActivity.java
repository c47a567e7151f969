/*
 * Charging status screen whose ring follows tick messages carrying the step value 0 to 100 from
 * its animation thread, while a separate thread polls the status.
 */
package com.dormedor.hbevcg.charge;

import android.os.Bundle;
import android.os.Message;

import com.dormedor.hbevcg.common.seekcircle2.ProgressCircle;

public class ChargeStartActivity extends ChargeStatusActivity {

    ProgressCircle progressCircle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressCircle = addChart(new ProgressCircle(this));
        start(new ChargeStartAnimationThread(this), new ChargeStartPollThread(this));
    }

    @Override
    void onTick(Message msg) {
        progressCircle.setProgress((Integer) msg.obj);
    }
}
