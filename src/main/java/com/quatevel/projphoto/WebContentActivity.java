/*
 * In-app web page viewer. The toolbar title and the page come from the "title" and "url" extras.
 * Back steps through the WebView's history before it closes the screen.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.databinding.ActivityWebContentBinding;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

/**
 * Shows the page named by the "url" extra under the "title" extra (privacy policy, agreements, help pages).
 */
@EActivity
public class WebContentActivity extends BaseActivity {

    private ActivityWebContentBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), getIntent().getStringExtra("title"), false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(v -> finish());
        binding.wvHelp.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.wvHelp.setWebViewClient(new WebViewClient());
        binding.wvHelp.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page in the WebView's history; only on the first page does it
        // fall through and close the activity.
        if (binding.wvHelp.canGoBack()) binding.wvHelp.goBack();
        else super.onBackPressed();
    }
}
