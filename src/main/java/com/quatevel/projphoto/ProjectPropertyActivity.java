/*
 * Opens the property screen of one project from the "projId" and "projName" extras and sets the
 * toolbar title from title(). It then wires the layout's rows to other screens, passing those
 * values along. The layout comes from the overridable contentView(), so a subclass layout must
 * contain every id looked up here: toolbar, proj_name, ll_proj_name, ll_delete_btn, ll_take_photo,
 * ll_mark_setting2 and ll_part_setting. Each row handler first drops repeated taps through
 * MiscUtil.isFastClick.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.databinding.ActivityProjectPropertyBinding;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

/**
 * Properties of a 工程 shared to the cloud (extras "projId", "projName"): its members, rename or delete, take photos, mark and part settings.
 * ProjectPropertySimpleActivity and SubProjectPropertyActivity are the same rows on their own layouts.
 */
@EActivity
public class ProjectPropertyActivity extends BaseActivity {

    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private String projId;
    private String projName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projId = getIntent().getStringExtra("projId");
        projName = getIntent().getStringExtra("projName");
        // The extras are read before the layout is built, and setContentView must run before any
        // findViewById below, since every view comes from the layout contentView() returns.
        setContentView(contentView());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarHelper.setMiddleTitle(this, toolbar, title(), false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.proj_name)).setText(projName);

        // One listener serves both the name row and the delete row. Both open ProjectEditActivity_
        // with the id and name, and this screen finishes, so going back from the edit screen skips
        // it.
        View.OnClickListener edit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) return;
                Intent intent = new Intent(ProjectPropertyActivity.this, ProjectEditActivity_.class);
                Bundle bundle = new Bundle();
                bundle.putString("projId", projId);
                bundle.putString("projName", projName);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        };
        findViewById(R.id.ll_proj_name).setOnClickListener(edit);
        findViewById(R.id.ll_delete_btn).setOnClickListener(edit);
        findViewById(R.id.ll_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) return;
                Intent intent = new Intent(ProjectPropertyActivity.this, TakePhotoActivity_.class);
                Bundle bundle = new Bundle();
                bundle.putString("projId", projId);
                bundle.putString("projName", projName);
                // TakePhotoActivity_ receives part and notPart as strings, "-1" and "1", not as
                // numbers.
                bundle.putString("part", "-1");
                bundle.putString("notPart", "1");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        findViewById(R.id.ll_mark_setting2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) return;
                Intent intent = new Intent(ProjectPropertyActivity.this, MarkSettingExActivity_.class);
                intent.putExtra("projId", projId);
                // The mark settings screen takes the project name under the key
                // "projectProgressName", not "projName".
                intent.putExtra("projectProgressName", projName);
                startActivity(intent);
            }
        });
        findViewById(R.id.ll_part_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) return;
                Intent intent = new Intent(ProjectPropertyActivity.this, PartSettingActivity_.class);
                intent.putExtra("projId", projId);
                // The part settings screen gets only the id and the notPart flag, not the project
                // name.
                intent.putExtra("notPart", "1");
                startActivity(intent);
            }
        });
    }

    /** The screen's own layout; this one also lists the project's members. */
    protected View contentView() {
        // Subclasses override this to return their own layout; only this version wires the "more"
        // row, which opens ProjectAllUserActivity_ with the id and name.
        ActivityProjectPropertyBinding binding = ActivityProjectPropertyBinding.inflate(getLayoutInflater());
        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) return;
                Intent intent = new Intent(ProjectPropertyActivity.this, ProjectAllUserActivity_.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projName", projName);
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }

    /**
     * Subclasses can override this to change the toolbar title; ProjectPropertySimpleActivity
     * returns the same text.
     */
    protected String title() {
        return "工程属性";
    }
}
