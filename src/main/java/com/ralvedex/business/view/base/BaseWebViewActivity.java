/*
 * Wires a WebView so page titles reach this activity's toolbar and link navigation stays inside
 * the WebView.
 */
package com.ralvedex.business.view.base;

import com.tencent.smtt.sdk.WebView;

public abstract class BaseWebViewActivity extends BaseActionBarActivity {

    public void setupWebView(WebView webView) {
        webView.setWebChromeClient(new BaseWebChromeClient(this));
        webView.setWebViewClient(new BaseWebViewClient(this));
    }
}
