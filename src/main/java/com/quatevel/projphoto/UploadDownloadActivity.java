/*
 * Menu screen for a team's cloud transfers. It reads the team id and name from the launching
 * intent and turns four rows into navigation. The upload-setting and download-selection rows go
 * through startTeamActivity, which passes both team extras on. The two status rows open their
 * queue screens with no extras.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quatevel.projphoto.databinding.ActivityUploadDownloadBinding;

import org.androidannotations.annotations.EActivity;

/**
 * Cloud upload/download hub of a team: upload setting, download selection and the two queues.
 */
@EActivity
public class UploadDownloadActivity extends BaseActivity {

    private ActivityUploadDownloadBinding binding;
    /**
     * Copied from the intent in onCreate. If the caller left the extra out, it is null and is
     * passed on as null.
     */
    private String teamId;
    private String teamName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        teamId = getIntent().getStringExtra("teamId");
        teamName = getIntent().getStringExtra("teamName");

        binding.llUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTeamActivity(UploadSettingActivity_.class);
            }
        });
        binding.llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTeamActivity(DownloadSelectionActivity_.class);
            }
        });
        binding.llPhotoUploadStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No team extras are attached here, so the status screens get only the bare
                // intent.
                startActivity(new Intent(UploadDownloadActivity.this, UploadStatusActivity_.class));
            }
        });
        binding.llPhotoDownloadStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UploadDownloadActivity.this, DownloadStatusActivity_.class));
            }
        });
    }

    /**
     * Builds an explicit intent to cls with the same "teamId" and "teamName" keys this activity
     * was started with, so the target can read them under the same names.
     */
    private void startTeamActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("teamId", teamId);
        intent.putExtra("teamName", teamName);
        startActivity(intent);
    }
}
