/*
 * Charging-prepare screen with a 120-second countdown. A background thread raises elapsedSeconds
 * once a second and posts ticks; ChargeReadyHandler turns them into ring progress, and the ring's
 * listener rewrites the remaining-time text. The start button sends a start request whose result
 * returns to the same handler. Reaching 121 without being cancelled sends the timeout message,
 * which finishes the screen.
 */
package com.dormedor.hbevcg.charge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.dormedor.hbevcg.R;
import com.dormedor.hbevcg.common.LoadingDialog;
import com.dormedor.hbevcg.common.seekcircle.SeekCircle;

/**
 * 充电准备：120秒内插枪并点击开始充电
 */
public class ChargeReadyActivity extends Activity {

    Context context;
    String stakeNo;
    String gunNo;
    LoadingDialog loadingDialog;
    Handler handler;
    /**
     * Shared with the countdown thread; any value above 121 ends its loop without a timeout.
     */
    volatile int elapsedSeconds;
    SeekCircle seekCircle;
    TextView timeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_ready);
        context = this;
        stakeNo = getIntent().getStringExtra("stakeno");
        gunNo = getIntent().getStringExtra("gunno");
        handler = new ChargeReadyHandler(this);
        timeText = (TextView) findViewById(R.id.time_left);
        seekCircle = (SeekCircle) findViewById(R.id.seek_circle);
        seekCircle.setMax(120);
        seekCircle.setOnSeekCircleChangeListener(new ChargeReadyProgressListener(this));
        findViewById(R.id.start).setOnClickListener(new ChargeReadyStartClickListener(this));
        findViewById(R.id.help).setOnClickListener(new ChargeReadyHelpClickListener(this));
        updateProgress();
        new ChargeReadyCountdownThread(this).start();
    }

    void updateProgress() {
        timeText.setText("剩余 " + (120 - elapsedSeconds) + " 秒");
    }

    void onTimeout() {
        handler.sendEmptyMessage(3);
    }

    @Override
    protected void onDestroy() {
        elapsedSeconds = 200; // 结束计时线程，不再超时
        super.onDestroy();
    }
}
