/*
 * Activity that only runs the AppCompatActivity creation and sets no content view.
 */
package com.quatevel.projphoto;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CloudGalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
