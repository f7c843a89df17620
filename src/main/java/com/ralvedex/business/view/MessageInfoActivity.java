/*
 * Displays one message's detail page in an AppWebView. initView sets the layout and configures the
 * web view through setupWebView. initData reads the URL and title through MessageInfoIntent and
 * loads the page. On destroy the WebView is destroyed and cleared before
 * AppAplication.ensureLoggedIn and super.onDestroy run.
 */
package com.ralvedex.business.view;

import android.view.View;

import com.ralvedex.business.AppAplication;
import com.ralvedex.business.R;
import com.ralvedex.business.customer.AppWebView;
import com.ralvedex.business.intent.MessageInfoIntent;
import com.ralvedex.business.util.DebugLog;
import com.ralvedex.business.view.base.BaseWebViewActivity;

/**
 * 消息详情Activity
 * 完成功能:消息详情展示
 * 
 */
public class MessageInfoActivity extends BaseWebViewActivity {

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

        // This new MessageInfoIntent is used only to read values; getInfoUrl and getTitle are
        // given this activity as their source.
        MessageInfoIntent intent = new MessageInfoIntent();
        url = intent.getInfoUrl(this);
        setTitleText(intent.getTitle(this));

        // Concatenating with an empty string turns a null url into the text "null" for the log.
        DebugLog.logError(""+url);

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
        // webView was assigned in initView. It is destroyed and its reference dropped before the
        // base class's onDestroy.
        webView.destroy();
        webView = null;
        AppAplication.ensureLoggedIn(this);
        super.onDestroy();
    }

    private String url;

}
