/*
 * Shows a help page about copying, sharing and pasting watermark settings: init titles the
 * toolbar, makes its left button close the screen, and loads a bundled HTML page into the WebView.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import com.quatevel.projphoto.util.ToolbarHelper;

@EActivity(R.layout.activity_mark_setting_copy_help)
class MarkSettingCopyHelpActivity extends BaseActivity {

    @ViewById Toolbar toolbar;
    @ViewById(R.id.wv_help) WebView wvHelp;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void init() {
        toolbarHelper.setMiddleTitle(this, toolbar, "水印设置复制、分享、粘贴", false, R.drawable.ic_left);

        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        wvHelp.loadUrl("file:///android_asset/markSettingCopyHelp.html");
    }
}
