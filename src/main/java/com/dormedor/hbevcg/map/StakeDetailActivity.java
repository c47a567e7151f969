/*
 * Shows a stake's details in the map package. onCreate creates a main-looper handler, wires the
 * image to the picture viewer and sends the detail request. The callback stores the reply in data
 * and sends message 0, and the handler then calls showStake. requestDetail is static and accepts
 * any callback, so another screen can reuse it.
 */
package com.dormedor.hbevcg.map;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.dormedor.hbevcg.R;
import com.dormedor.hbevcg.common.ApiConfig;
import com.dormedor.hbevcg.common.LoadingDialog;
import com.dormedor.hbevcg.utils.AppHttpClient;
import com.dormedor.hbevcg.utils.SignedRequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

/**
 * 电桩详情：extra "result" 形如 "#桩编号#"
 */
public class StakeDetailActivity extends Activity {
    /**
     * IDS, KEYS and LABELS are parallel, read with the same index. Index 4, for example, fills
     * R.id.power with its label followed by data's "power", so the three arrays must keep the same
     * length and order.
     */
    static final int[] IDS = {R.id.stakeno, R.id.name, R.id.type, R.id.status, R.id.power, R.id.stationname,
            R.id.addr};
    static final String[] KEYS = {"stakeno", "name", "type", "status", "power", "stationname", "addr"};
    static final String[] LABELS = {"电桩编号：", "电桩名称：", "类型：", "状态：", "功率(kW)：", "所属电站：", "地址："};

    Context context;
    JSONObject data;
    Handler handler;
    LoadingDialog loadingDialog;
    /**
     * Null until showStake runs, so a picture click before the reply sends a null path.
     */
    String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_stake_detail);
        context = this;
        handler = new StakeDetailHandler(this);
        findViewById(R.id.image).setOnClickListener(new StakeDetailImageClickListener(this));
        requestDetail(this, new StakeDetailCallback(this));
    }

    /**
     * 按扫码结果("#桩号#")查询电桩详情，两个电桩详情界面共用
     */
    public static void requestDetail(Activity activity, RequestCallBack<String> callback) {
        SignedRequestParams params = new SignedRequestParams();
        // A missing extra becomes "null". Every '#' is removed, so "#A01#" becomes "A01".
        params.addBodyParameter("stakeno", String.valueOf(activity.getIntent().getStringExtra("result")).replace("#", ""));
        new AppHttpClient().send(HttpRequest.HttpMethod.POST, ApiConfig.SERVER_URL + "a/app/stake/detail", params,
                callback);
    }

    /**
     * data must be set first. optString shows "" for any key the reply lacks.
     */
    void showStake() {
        for (int i = 0; i < IDS.length; i++) {
            ((TextView) findViewById(IDS[i])).setText(LABELS[i] + data.optString(KEYS[i]));
        }
        filePath = data.optString("img");
    }
}
