/*
 * Chrome client attached to the help page's WebView and holding its activity; its one override
 * hands script alerts straight to the base class.
 */
package com.dormedor.hbevcg.charge;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ChargeStartHelpChromeClient extends WebChromeClient
{
  final ChargeStartHelpActivity activity;

  ChargeStartHelpChromeClient(ChargeStartHelpActivity activity)
  {
    this.activity = activity;
  }

  public boolean onJsAlert(WebView view, String url, String message, JsResult result)
  {
    // Keeps the default alert handling; this override changes nothing yet.
    return super.onJsAlert(view, url, message, result);
  }
}
