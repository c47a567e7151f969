/*
 * Handles the stake detail request. At start it shows a loading dialog stored on the activity. If
 * the reply's success is "true", it stores the "data" object in activity.data and sends empty
 * message 0. A refusal, an unparsable body or an HTTP failure goes to the handler as message 2
 * with a text.
 */
package com.dormedor.hbevcg.map;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.dormedor.hbevcg.common.LoadingDialog;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

class StakeDetailCallback extends RequestCallBack<String> {
    final StakeDetailActivity activity;

    StakeDetailCallback(StakeDetailActivity activity) {
        this.activity = activity;
    }

    public void onStart() {
        this.activity.loadingDialog = LoadingDialog.createDialog(this.activity);
        this.activity.loadingDialog.setMessage("请稍后……");
        this.activity.loadingDialog.show();
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject jsonObj = NBSJSONObjectInstrumentation.init(responseInfo.result);
            if ("true".equals(jsonObj.getString("success"))) {
                // activity.data is set before message 0 is sent, so the handler can read it,
                // because the message itself carries no payload.
                this.activity.data = jsonObj.getJSONObject("data");
                this.activity.handler.sendEmptyMessage(0);
                // The return stops the refusal message below from also being sent.
                return;
            }
            this.activity.handler.obtainMessage(2, jsonObj.getString("message")).sendToTarget();
        } catch (JSONException e) {
            com.report.crash.ErrorReporter.reportError(this.activity.context, e);
            // A missing key or an unparsable body is logged through the crash reporter and shown
            // as a fixed text.
            this.activity.handler.obtainMessage(2, "解析返回结果出现异常").sendToTarget();
            e.printStackTrace();
        }
    }

    public void onFailure(HttpException error, String msg) {
        this.activity.handler.obtainMessage(2, msg).sendToTarget();
    }
}
