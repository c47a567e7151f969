/*
 * Handles the reply to the start-charging request that ChargeReadyStartClickListener sends, and
 * reaches the activity through that listener. onStart creates and shows a loading dialog stored on
 * the activity. Each outcome then goes to the activity's handler: what=1 with the "data" JSON
 * object on success, or what=2 with a text when the server refuses, the body cannot be parsed, or
 * the HTTP call fails.
 */
package com.dormedor.hbevcg.charge;

import com.report.crash.ErrorReporter;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.dormedor.hbevcg.common.LoadingDialog;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

class ChargeReadyStartCallback extends RequestCallBack<String>
{
  final ChargeReadyStartClickListener clickListener;

  ChargeReadyStartCallback(ChargeReadyStartClickListener clickListener)
  {
    this.clickListener = clickListener;
  }

  public void onFailure(HttpException exception, String message)
  {
    this.clickListener.activity.handler.obtainMessage(2, message).sendToTarget();
  }

  public void onLoading(long total, long current, boolean isUploading)
  {
  }

  public void onStart()
  {
    // This callback never dismisses the dialog it stores on the activity.
    this.clickListener.activity.loadingDialog = LoadingDialog.createDialog(this.clickListener.activity);
    this.clickListener.activity.loadingDialog.setMessage("请稍后……");
    this.clickListener.activity.loadingDialog.show();
  }

  public void onSuccess(ResponseInfo<String> responseInfo)
  {
    try
    {
      JSONObject response = NBSJSONObjectInstrumentation.init(responseInfo.result);
      // A missing success, data or message key throws JSONException, which the catch below handles
      // as a parse failure.
      if ("true".equals(response.getString("success")))
      {
        JSONObject data = response.getJSONObject("data");
        this.clickListener.activity.handler.obtainMessage(1, data).sendToTarget();
      }
      else
      {
        this.clickListener.activity.handler.obtainMessage(2, response.getString("message")).sendToTarget();
      }
    }
    catch (JSONException e)
    {
      ErrorReporter.reportError(this.clickListener.activity.context, e);
      // Parse failures go to the crash reporter and are shown to the user as a fixed message,
      // under the same what=2 as server refusals.
      this.clickListener.activity.handler.obtainMessage(2, "启动充电操作出现异常，请检查后重试！").sendToTarget();
      e.printStackTrace();
    }
  }
}
