/*
 * Shows the help pages from HOME_PAGE_URL in a WebView and lets back step through the pages before
 * leaving the screen.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.databinding.ActivityHelpBinding;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

/**
 * The help pages, from the app's home page server.
 */
@EActivity
public class HelpActivity extends BaseActivity {

    private ActivityHelpBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "使用帮助", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(v -> finish());
        // Scripts are enabled for the help pages.
        binding.wvHelp.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView rather than in another app.
        binding.wvHelp.setWebViewClient(new WebViewClient());
        binding.wvHelp.loadUrl(Constants.HOME_PAGE_URL + "help/index.html");
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous help page while there is one; only then does it close the
        // screen.
        if (binding.wvHelp.canGoBack()) binding.wvHelp.goBack();
        else super.onBackPressed();
    }
}
