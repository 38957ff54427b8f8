package com.lormeno.priory.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

// The landing page's web view (missing): a WebView with JavaScript on, for pages that talk to the app.
public class DSBridgeWebView extends WebView {
    @SuppressLint("SetJavaScriptEnabled")
    public DSBridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }
}
