/*
 * Upload screen whose views AndroidAnnotations injects from the layout. Once they are bound, it
 * sets a centered title with a back button that closes the screen. The loading view, the upload
 * button and the uploading flag are declared but not used by the code shown.
 */
package com.quatevel.projphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_change_device_upload)
public class ChangeDeviceUploadActivity extends AppCompatActivity {


    @ViewById(R.id.toolbar)
    Toolbar toolbar;
    @ViewById(R.id.loading_ll)
    LinearLayout llLoading;
    @ViewById(R.id.upload)
    Button btnUpload;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    // 是否正在上传数据
    private boolean uploading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Runs after view injection, so toolbar is non-null here; the click listener is attached only
     * after setMiddleTitle, and init keeps that order.
     */
    @AfterViews
    void init() {
        this.toolbarHelper.setMiddleTitle(this, this.toolbar, "上传数据", false, R.drawable.ic_left);
        this.toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeDeviceUploadActivity.this.finish();
            }
        });
    }


}
