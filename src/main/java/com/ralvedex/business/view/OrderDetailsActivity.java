/*
 * Shows an order's detail page in an AppWebView. initView sets up the web view, and initData loads
 * the URL read through OrderDetailsIntent. On destroy the WebView is destroyed and cleared before
 * AppAplication.ensureLoggedIn and super.onDestroy.
 */
package com.ralvedex.business.view;

import android.view.View;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.R;
import com.ralvedex.business.customer.AppWebView;
import com.ralvedex.business.intent.OrderDetailsIntent;
import com.ralvedex.business.util.DebugLog;
import com.ralvedex.business.view.base.BaseWebViewActivity;

/**
 * 订单查看Activity
 * 完成功能:订单详情查看
 * 
 */
public class OrderDetailsActivity extends BaseWebViewActivity {

    private AppWebView webView;

    @Override
    protected void initView() {

        setContentView(R.layout.webview);
        setArrowVisibility(View.VISIBLE);
        webView = (AppWebView) findViewById(R.id.web_view);

        DebugLog.logError(""+url);
        setupWebView(webView);
    }

    @Override
    protected void initData() {
        OrderDetailsIntent intent = new OrderDetailsIntent();
        url = intent.getInfoUrl(this);
        // Relies on webView having been assigned and configured in initView.
        webView.loadUrl(url);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    protected void onDestroy() {
        // Drops the WebView, then the login check runs before the base class's teardown.
        webView.destroy();
        webView = null;
        AppAplication.ensureLoggedIn(this);
        super.onDestroy();
    }

    private String url;
}
