package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.quatevel.projphoto.databinding.ActivitySubProjectPropertyBinding;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

/**
 * Properties of a 施工地点 (extras "projId", "projName"): rename or delete, take photos, mark and part settings.
 */
@EActivity
public class SubProjectPropertyActivity extends BaseActivity {

    private ActivitySubProjectPropertyBinding binding;
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private String projId;
    private String projName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubProjectPropertyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        projId = getIntent().getStringExtra("projId");
        projName = getIntent().getStringExtra("projName");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarHelper.setMiddleTitle(this, toolbar, "施工地点属性", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.projName.setText(projName);

        View.OnClickListener edit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) return;
                Intent intent = new Intent(SubProjectPropertyActivity.this, ProjectEditActivity_.class);
                Bundle bundle = new Bundle();
                bundle.putString("projId", projId);
                bundle.putString("projName", projName);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        };
        binding.llProjName.setOnClickListener(edit);
        binding.llDeleteBtn.setOnClickListener(edit);
        binding.llTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) return;
                Intent intent = new Intent(SubProjectPropertyActivity.this, TakePhotoActivity_.class);
                Bundle bundle = new Bundle();
                bundle.putString("projId", projId);
                bundle.putString("projName", projName);
                bundle.putString("part", "-1");
                bundle.putString("notPart", "1");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.llMarkSetting2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) return;
                Intent intent = new Intent(SubProjectPropertyActivity.this, MarkSettingExActivity_.class);
                intent.putExtra("projId", projId);
                intent.putExtra("projectProgressName", projName);
                startActivity(intent);
            }
        });
        binding.llPartSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscUtil.isFastClick()) return;
                Intent intent = new Intent(SubProjectPropertyActivity.this, PartSettingActivity_.class);
                intent.putExtra("projId", projId);
                intent.putExtra("notPart", "1");
                startActivity(intent);
            }
        });
    }
}
