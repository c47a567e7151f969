/*
 * Shows a bundled help page in a WebView with JavaScript enabled. JavaScript is needed because,
 * once the page finishes loading, the web client calls the page's setStakeno function with the
 * intent's stake number and the server address.
 */
package com.dormedor.hbevcg.charge;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.dormedor.hbevcg.R;

/**
 * 充电帮助页(assets/charge_help.html)
 */
public class ChargeStartHelpActivity extends Activity {

    String stakeNo;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_help);
        stakeNo = getIntent().getStringExtra("stakeno");
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ChargeStartHelpWebViewClient(this));
        webView.setWebChromeClient(new ChargeStartHelpChromeClient(this));
        webView.loadUrl("file:///android_asset/charge_help.html");
    }
}
