/*
 * Opens an activity that only runs the base onCreate and sets no layout or state.
 */
package com.quatevel.projphoto;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AllOrderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
