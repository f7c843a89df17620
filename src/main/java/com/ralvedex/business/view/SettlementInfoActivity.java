/*
 * Shows settlement details in an AppWebView. initView sets up the web view, initData loads the URL
 * read through SettlementInfoIntent, and onDestroy releases the view before
 * AppAplication.ensureLoggedIn and super.onDestroy.
 */
package com.ralvedex.business.view;

import android.view.View;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.R;
import com.ralvedex.business.customer.AppWebView;
import com.ralvedex.business.intent.SettlementInfoIntent;
import com.ralvedex.business.util.DebugLog;
import com.ralvedex.business.view.base.BaseWebViewActivity;

/**
 * 结算查看Activity
 * 完成功能:查看结算情况
 * 
 */
public class SettlementInfoActivity extends BaseWebViewActivity {

    private AppWebView webView;

    @Override
    protected void initView() {

        setContentView(R.layout.webview);
        setArrowVisibility(View.VISIBLE);
        webView = (AppWebView) findViewById(R.id.web_view);

        setupWebView(webView);
    }

    @Override
    protected void initData() {
        SettlementInfoIntent intent = new SettlementInfoIntent();
        url = intent.getInfoUrl(this);
        // Logs the text "null" when no URL was found. loadUrl on the next line still receives the
        // null value.
        DebugLog.logError(url==null?"null":url);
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
        // The WebView is destroyed and the field cleared before super.onDestroy; it is null when the
        // window never gained focus.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        // Runs whether or not a WebView was there to destroy.
        AppAplication.ensureLoggedIn(this);
        super.onDestroy();
    }

    private String url;
}
