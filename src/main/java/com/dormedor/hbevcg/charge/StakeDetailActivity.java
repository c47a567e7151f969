/*
 * Stake detail screen. On create it requests the stake data through the static requestDetail of
 * the map package's StakeDetailActivity, passing its own callback. showStake then prints the
 * fields as labelled lines, keeps the "img" path for the picture button and enables the start
 * button.
 */
package com.dormedor.hbevcg.charge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.dormedor.hbevcg.R;
import com.dormedor.hbevcg.common.LoadingDialog;

import org.json.JSONObject;

/**
 * 电桩详情(扫码结果 "#桩号#")，可开始充电
 */
public class StakeDetailActivity extends Activity {

    Context context;
    JSONObject stakeData;
    Handler handler;
    LoadingDialog loadingDialog;
    String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_stake_detail);
        context = this;
        handler = new StakeDetailHandler(this);
        findViewById(R.id.picture).setOnClickListener(new StakeDetailPictureClickListener(this));
        findViewById(R.id.start).setOnClickListener(new StakeDetailStartClickListener(this));
        com.dormedor.hbevcg.map.StakeDetailActivity.requestDetail(this, new StakeDetailCallback(this));
    }

    /**
     * Reads stakeData without a null check, so it must only run after the callback has stored the
     * response. Missing fields show as empty text, because optString defaults to an empty string.
     */
    void showStake() {
        JSONObject d = stakeData;
        ((TextView) findViewById(R.id.info)).setText("电桩编号：" + d.optString("stakeno") + "\n枪号：" + d.optString("gunno")
                + "\n名称：" + d.optString("name") + "\n类型：" + d.optString("type") + "\n状态：" + d.optString("status")
                + "\n功率：" + d.optString("power") + " kW\n电站：" + d.optString("stationname") + "\n地址：" + d.optString("addr"));
        filePath = d.optString("img");
        findViewById(R.id.start).setEnabled(true);
    }
}
