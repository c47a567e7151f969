/*
 * Charging status screen with a progress ring. An animation thread advances progress every 200 ms
 * and posts ticks, which onTick draws. A second thread polls the charge status.
 */
package com.dormedor.hbevcg.charge;

import android.os.Bundle;
import android.os.Message;

import com.dormedor.hbevcg.common.seekcircle2.ProgressCircle;

public class ChargeStartAcActivity extends ChargeStatusActivity {

    ProgressCircle progressCircle;
    volatile int progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressCircle = addChart(new ProgressCircle(this));
        start(new ChargeStartAcAnimationThread(this), new ChargeStartAcPollThread(this));
    }

    @Override
    void onTick(Message msg) {
        progressCircle.setProgress(progress);
    }
}
