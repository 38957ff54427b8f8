package com.quatevel.projphoto;

import android.os.Bundle;

import com.quatevel.projphoto.databinding.ActivityViewNoAdVipBinding;

import org.androidannotations.annotations.EActivity;

/**
 * The no-ad VIP introduction page opened from the no-ad screen.
 */
@EActivity
public class ViewNoAdVipActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityViewNoAdVipBinding.inflate(getLayoutInflater()).getRoot());
    }
}
