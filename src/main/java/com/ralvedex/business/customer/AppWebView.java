/*
 * WebView subclass that gets the same settings no matter which constructor creates it. Every
 * constructor calls initSettings after super, which enables JavaScript, turns off cache use,
 * allows zoom, and attaches a WebViewKeyListener bound to this view.
 */
package com.ralvedex.business.customer;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public class AppWebView extends WebView {


    public AppWebView(Context context) {
        super(context);
        initSettings();
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> map, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, map, privateBrowsing);
        initSettings();
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        initSettings();
    }


    private void initSettings(){
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every page load come from the network instead of the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);

        // Installed during construction, so any OnKeyListener set later replaces this one.
        setOnKeyListener(new WebViewKeyListener(this));
    }
}
