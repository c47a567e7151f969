/*
 * After each page load in the help WebView, calls the page's JavaScript function setStakeno with
 * the activity's stakeNo and ApiConfig.SERVER_URL as string arguments.
 */
package com.dormedor.hbevcg.charge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dormedor.hbevcg.common.ApiConfig;

class ChargeStartHelpWebViewClient extends WebViewClient
{
  final ChargeStartHelpActivity activity;

  ChargeStartHelpWebViewClient(ChargeStartHelpActivity activity)
  {
    this.activity = activity;
  }

  public void onPageFinished(WebView view, String url)
  {
    // 转义后再放入单引号包围的 JS 字符串
    String stakeNo = String.valueOf(this.activity.stakeNo).replace("\\", "\\\\").replace("'", "\\'");
    // Runs on every finished page load, so setStakeno may be called more than once. A null stakeNo
    // arrives as the text "null" through String.valueOf.
    this.activity.webView.loadUrl("javascript:setStakeno('" + stakeNo + "', '" + ApiConfig.SERVER_URL + "')");
  }
}
