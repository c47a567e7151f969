/*
 * Base class for the charging-status screens: subclasses call addChart for their graphic and start
 * for their threads, which call refreshStatus and post animation ticks. Each chgstatus request
 * gets a JsonCallback with the shared handler, and ChargeStatusHandler dispatches messages on the
 * main thread to onTick or showStatus. The two volatile flags are the only stop signal the loops
 * check; a finished status or onDestroy clears them.
 */
package com.dormedor.hbevcg.charge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormedor.hbevcg.R;
import com.dormedor.hbevcg.common.ApiConfig;
import com.dormedor.hbevcg.common.JsonCallback;
import com.dormedor.hbevcg.utils.AppHttpClient;
import com.dormedor.hbevcg.utils.SignedRequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

/**
 * 充电中界面的基类：线程轮询 chgstatus，显示状态、电量、费用。
 * handler: what 0 动画帧, 1 数据, 2 错误信息
 */
public abstract class ChargeStatusActivity extends Activity {

    String orderId;
    volatile boolean polling = true;
    volatile boolean animating = true;
    Handler handler;
    TextView statusText;
    TextView powerText;
    TextView feeText;
    /**
     * Stays empty until start runs, so onDestroy can loop over it even when no thread was ever
     * started.
     */
    private Thread[] threads = {};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_status);
        orderId = getIntent().getStringExtra("orderid");
        statusText = (TextView) findViewById(R.id.status);
        powerText = (TextView) findViewById(R.id.power);
        feeText = (TextView) findViewById(R.id.fee);
        handler = new ChargeStatusHandler(this);
    }

    /** 在状态文字下加图形 */
    <T extends View> T addChart(T view) {
        ((LinearLayout) findViewById(R.id.status_root)).addView(view);
        return view;
    }

    void start(Thread... t) {
        threads = t;
        for (Thread thread : t) thread.start();
    }

    /**
     * Each call sends a fresh signed request carrying the current orderId, and the response goes
     * to the shared handler through the JsonCallback.
     */
    void refreshStatus() {
        SignedRequestParams params = new SignedRequestParams();
        params.addBodyParameter("orderid", orderId);
        new AppHttpClient().send(HttpRequest.HttpMethod.POST, ApiConfig.SERVER_URL + "a/app/trade2/chgstatus", params,
                new JsonCallback(this, handler));
    }

    void onTick(Message msg) {
    }

    void showStatus(JSONObject data) {
        statusText.setText("状态：" + data.optString("status"));
        powerText.setText("电量：" + data.optString("power") + " kWh");
        feeText.setText("费用：" + data.optString("fee") + " 元");
        if (data.optBoolean("finished")) {
            polling = false;
            animating = false;
        }
    }

    @Override
    protected void onDestroy() {
        // The flags are cleared before the interrupts, so a sleep cut short leads straight to a
        // loop check that fails.
        polling = false;
        animating = false;
        for (Thread thread : threads) thread.interrupt();
        super.onDestroy();
    }
}
