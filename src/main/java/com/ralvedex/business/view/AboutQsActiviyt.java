/*
 * Shows a fixed web page in an AppWebView: initView inflates the webview layout, then initData
 * finds the view, configures it through setupWebView and loads an address after passing it through
 * UrlUtils.appendAuthParams.
 */
package com.ralvedex.business.view;

import com.ralvedex.business.R;
import com.ralvedex.business.customer.AppWebView;

import com.ralvedex.business.util.UrlUtils;
import com.ralvedex.business.view.base.BaseWebViewActivity;

public class AboutQsActiviyt extends BaseWebViewActivity {

    private AppWebView webView;
    @Override
    public void onRetry() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.webview);
    }

    @Override
    protected void initData() {
        webView = (AppWebView) findViewById(R.id.web_view);
        setupWebView(webView);
        webView.loadUrl(UrlUtils.appendAuthParams("https://mapi.merchant.example/bapi2/Home/Business/about?"));

    }

    @Override
    protected void initListener() {

    }
}
