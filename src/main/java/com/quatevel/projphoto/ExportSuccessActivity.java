/*
 * Result screen after an export: it sets a centred toolbar title and a left icon whose click
 * closes the activity.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.util.ToolbarHelper;

public class ExportSuccessActivity extends BaseActivity {
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper=new ToolbarHelper();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    /**
     * Builds the toolbar title, then attaches finish() to the helper's left button, which exists
     * once setMiddleTitle has run.
     */
    void init(){
        toolbarHelper.setMiddleTitle(this, toolbar, "导出结果", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
