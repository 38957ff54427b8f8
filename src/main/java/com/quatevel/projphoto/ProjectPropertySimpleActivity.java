package com.quatevel.projphoto;

import android.view.View;

import com.quatevel.projphoto.databinding.ActivityProjectPropertySimpleBinding;

import org.androidannotations.annotations.EActivity;

/**
 * Properties of a 工程 (extras "projId", "projName"): rename or delete, take photos, mark and part settings.
 */
@EActivity
public class ProjectPropertySimpleActivity extends ProjectPropertyActivity {

    @Override
    protected View contentView() {
        return ActivityProjectPropertySimpleBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    protected String title() {
        return "工程属性";
    }
}
