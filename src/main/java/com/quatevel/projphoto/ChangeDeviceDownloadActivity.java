/*
 * Screen whose layout is set by the subclass AndroidAnnotations generates from @EActivity; it adds
 * no behavior of its own.
 */
package com.quatevel.projphoto;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_change_device_download)
public class ChangeDeviceDownloadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
