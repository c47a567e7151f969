/*
 * Charging status screen with a bar scaled to 100 that shows the reported power. Each status
 * response updates the base text fields first, then sets the bar to "power", or to 0 when that
 * field is absent.
 */
package com.dormedor.hbevcg.charge;

import android.os.Bundle;

import com.dormedor.hbevcg.common.progressview.CustomProgressView;

import org.json.JSONObject;

public class ChargeStartDcActivity extends ChargeStatusActivity {

    CustomProgressView progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressView = addChart(new CustomProgressView(this));
        progressView.setMaxCount(100);
        start(new ChargeStartDcPollThread(this));
    }

    @Override
    void showStatus(JSONObject data) {
        super.showStatus(data);
        progressView.setCurrentCount((float) data.optDouble("power", 0));
    }
}
