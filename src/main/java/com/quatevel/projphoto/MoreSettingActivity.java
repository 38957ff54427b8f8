/*
 * A settings screen whose layout and views are bound by AndroidAnnotations. Once views are
 * injected, init gives the toolbar a fixed centred title and a back icon that closes the screen,
 * and makes the llAd row open the ad settings screen.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(resName = "more_setting")

public class MoreSettingActivity extends AppCompatActivity {

    @ViewById
    Toolbar toolbar;
    @ViewById
    LinearLayout llAd;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs only after injection, so toolbar and llAd can be used here.
     */
    @AfterViews
    void init() {
        toolbarHelper.setMiddleTitle(this, toolbar, "更多设置", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        llAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The generated AdSettingActivity_ subclass is started because it is the class
                // that performs the annotation-driven setup.
                Intent intent = new Intent(MoreSettingActivity.this, AdSettingActivity_.class);
                startActivity(intent);
            }
        });
    }
}
