/*
 * Loads a charging stake's details for the charge-package StakeDetailActivity. When the request
 * starts, it shows a loading dialog that cannot be cancelled. It then parses the JSON reply and
 * reports to the activity's handler, which dismisses that dialog. Because of this, onStart must
 * run before any result message is handled.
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

class StakeDetailCallback extends RequestCallBack<String>
{
  final StakeDetailActivity activity;

  StakeDetailCallback(StakeDetailActivity activity)
  {
    this.activity = activity;
  }

  public void onFailure(HttpException exception, String message)
  {
    // The library's failure text becomes message 2. The dialog is not dismissed here but by the
    // handler.
    this.activity.handler.obtainMessage(2, message).sendToTarget();
  }

  public void onLoading(long total, long current, boolean isUploading)
  {
  }

  public void onStart()
  {
    this.activity.loadingDialog = LoadingDialog.createDialog(this.activity);
    this.activity.loadingDialog.setMessage("请稍后……");
    this.activity.loadingDialog.show();
  }

  public void onSuccess(ResponseInfo<String> responseInfo)
  {
    try
    {
      JSONObject response = NBSJSONObjectInstrumentation.init(responseInfo.result);
      // getString turns a JSON boolean into text, so both true and "true" pass. A missing
      // "success" or "data" key throws and lands in the catch.
      if ("true".equals(response.getString("success")))
      {
        // stakeData is set before message 0 is sent, so the handler can read it.
        this.activity.stakeData = response.getJSONObject("data");
        this.activity.handler.sendEmptyMessage(0);
      }
      else
      {
        // What = 2 carries the server's error text.
        this.activity.handler.obtainMessage(2, response.getString("message")).sendToTarget();
      }
    }
    catch (JSONException e)
    {
      // The activity itself is passed as the context for the crash report.
      ErrorReporter.reportError(this.activity, e);
      // Unlike the start-charging callback, the raw parser message is shown to the user here.
      this.activity.handler.obtainMessage(2, e.getMessage()).sendToTarget();
      e.printStackTrace();
    }
  }
}
