/*
 * Adds nothing to WebView but its three constructors, each passing its arguments straight through,
 * so the view can be built in code or inflated from layout XML.
 */
package com.galvator.libs.network.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the in-app browser layout.
 */
public class HWebView extends WebView {

    public HWebView(Context context) {
        super(context);
    }

    public HWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
