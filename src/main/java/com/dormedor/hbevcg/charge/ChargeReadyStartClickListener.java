/*
 * On a tap, POSTs the activity's stakeNo and gunNo as the body parameters stakeno and gunno to the
 * start-charging endpoint under ApiConfig.SERVER_URL, and ChargeReadyStartCallback handles the
 * reply.
 */
package com.dormedor.hbevcg.charge;

import android.view.View;

import com.lidroid.xutils.http.client.HttpRequest;
import com.dormedor.hbevcg.common.ApiConfig;
import com.dormedor.hbevcg.utils.AppHttpClient;
import com.dormedor.hbevcg.utils.SignedRequestParams;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ChargeReadyStartClickListener
  implements View.OnClickListener
{
  final ChargeReadyActivity activity;

  ChargeReadyStartClickListener(ChargeReadyActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    SignedRequestParams params = new SignedRequestParams();
    params.addBodyParameter("stakeno", this.activity.stakeNo);
    params.addBodyParameter("gunno", this.activity.gunNo);
    // The path is appended directly, so SERVER_URL must end with a slash. A new client is built
    // for each tap, so each tap sends its own start request.
    new AppHttpClient().send(HttpRequest.HttpMethod.POST, ApiConfig.SERVER_URL + "a/app/trade2/startchg", params, new ChargeReadyStartCallback(this));
    NBSEventTraceEngine.onClickEventExit();
  }
}
