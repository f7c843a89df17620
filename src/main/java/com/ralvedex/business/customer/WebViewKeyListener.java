package com.ralvedex.business.customer;

import android.view.KeyEvent;
import android.view.View;

/**
 * The back key goes back in the page's history while there is one.
 */
class WebViewKeyListener implements View.OnKeyListener {

    final AppWebView webView;

    WebViewKeyListener(AppWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
