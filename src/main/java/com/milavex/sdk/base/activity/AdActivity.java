/*
 * Shows an ad's landing page full screen. onCreate applies an optional orientation extra, where -1
 * means none was passed, and looks the ad unit up in AdUnitCache by the uuid extra. It finishes at
 * once unless the view-class extra is "LandingPage" and the unit has a landing page URL; otherwise
 * a WebView loads that URL. The three public methods each just finish the activity.
 */
package com.milavex.sdk.base.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.core.AdUnitCache;

// The SDK's full-screen ad screen (missing): started by BaseAdActivity; for "LandingPage" it shows the ad's landing page.
public class AdActivity extends BaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int orientation = getIntent().getIntExtra("REQUESTED_ORIENTATION", -1);
        if (orientation != -1) {
            setRequestedOrientation(orientation);
        }
        MilavexAdUnit unit = AdUnitCache.get(getIntent().getStringExtra("key_adunit_uuid"));
        if (!"LandingPage".equals(getIntent().getStringExtra("ad_view_clz_name")) || unit == null || unit.getLandingPage() == null) {
            finish();
            return;
        }
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(unit.getLandingPage());
        setContentView(webView);
    }

    public void closeAd() {
        finish();
    }

    public void onUnitsUnavailable() {
        finish();
    }

    public void closeActivity() {
        finish();
    }
}
