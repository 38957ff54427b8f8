package com.quatevel.projphoto;

import android.view.View;

import com.quatevel.projphoto.databinding.ActivitySubProjectPropertyBinding;

import org.androidannotations.annotations.EActivity;

/**
 * Properties of a 施工地点 (extras "projId", "projName"): rename or delete, take photos, mark and part settings.
 */
@EActivity
public class SubProjectPropertyActivity extends ProjectPropertyActivity {

    @Override
    protected View contentView() {
        return ActivitySubProjectPropertyBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    protected String title() {
        return "施工地点属性";
    }
}
