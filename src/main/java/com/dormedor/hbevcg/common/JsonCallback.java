/*
 * Wraps any request in a loading dialog that cannot be cancelled. It dismisses the dialog before
 * handing the outcome to the caller's handler, so the handler never has to touch it. Parse
 * failures go to the crash reporter, and the user sees a fixed message instead of parser detail.
 */
package com.dormedor.hbevcg.common;

import android.app.Activity;
import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.report.crash.ErrorReporter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用请求回调：成功时把data交给handler(what 1)，失败时交出错误信息(what 2)
 */
public class JsonCallback extends RequestCallBack<String> {

    final Activity activity;
    final Handler handler;
    /**
     * Stays null until onStart, which is why dismiss() checks for null.
     */
    LoadingDialog loadingDialog;

    public JsonCallback(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onStart() {
        loadingDialog = LoadingDialog.createDialog(activity);
        loadingDialog.setMessage("请稍后……");
        loadingDialog.show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // Dismissing before parsing means the dialog closes even when the reply is malformed.
        dismiss();
        try {
            JSONObject response = NBSJSONObjectInstrumentation.init(responseInfo.result);
            // getString accepts both a boolean true and the string "true". A missing "success" key
            // throws and ends in the fixed error text.
            if ("true".equals(response.getString("success"))) {
                // opt, so a reply without "data" sends a null object rather than failing here.
                handler.obtainMessage(1, response.opt("data")).sendToTarget();
            } else {
                handler.obtainMessage(2, response.getString("message")).sendToTarget();
            }
        } catch (JSONException e) {
            ErrorReporter.reportError(activity, e);
            handler.obtainMessage(2, "解析返回结果出现异常").sendToTarget();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        dismiss();
        handler.obtainMessage(2, msg).sendToTarget();
    }

    private void dismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
