/*
 * Declares an activity bound to its layout through AndroidAnnotations; onCreate only calls the
 * superclass.
 */
package com.quatevel.projphoto;

import android.os.Bundle;

@org.androidannotations.annotations.EActivity(R.layout.activity_take_photo_big_img)
public class TakePhotoBigImgActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
