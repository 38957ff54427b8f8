/*
 * Tells the user whether a report image was saved and offers to share it, start a new report or
 * close. onCreate decides success once, by whether the file named in "savePhotoFileName" exists.
 * The share button checks again at tap time and sends the file through the system share chooser.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.quatevel.projphoto.databinding.ActivityPhotoReportResultBinding;

import java.io.File;

import org.androidannotations.annotations.EActivity;

/**
 * Result of saving a photo report (extra "savePhotoFileName"): success or failure, share the JPEG, make
 * another report or close.
 */
@EActivity
public class PhotoReportResultActivity extends BaseActivity {

    private ActivityPhotoReportResultBinding binding;
    private String savePhotoFileName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoReportResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        savePhotoFileName = getIntent().getStringExtra("savePhotoFileName");

        if (savePhotoFileName != null && new File(savePhotoFileName).exists()) {
            binding.success.setVisibility(View.VISIBLE);
            binding.fail.setVisibility(View.GONE);
        } else {
            binding.success.setVisibility(View.GONE);
            binding.fail.setVisibility(View.VISIBLE);
        }

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.imgClose.setOnClickListener(close);
        binding.txtClose.setOnClickListener(close);
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after starting the add screen keeps this result screen out of the back
                // stack.
                startActivity(new Intent(PhotoReportResultActivity.this, PhotoReportAddActivity_.class));
                finish();
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File f = savePhotoFileName == null ? null : new File(savePhotoFileName);
                // The file may have been removed since onCreate, so existence is checked again and
                // a toast is shown instead of sharing.
                if (f == null || !f.exists()) {
                    Toast.makeText(PhotoReportResultActivity.this, "文件不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // From Android N on the stream is a content URI, so the receiving app needs the
                // read-grant flag; earlier versions send a plain file URI that needs no grant.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                shareIntent.setType("image/jpg");
                Uri photoURI;
                // VERSION_CODES.M is 23 and N is 24, so this check and the flag check above split
                // every API level between fromFile and FileProvider with no gap.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    photoURI = Uri.fromFile(f);
                } else {
                    // The authority must match a FileProvider declared for the app, or
                    // getUriForFile throws.
                    photoURI = FileProvider.getUriForFile(PhotoReportResultActivity.this,
                            "com.quatevel.projphoto.fileprovider", f);
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                startActivity(Intent.createChooser(shareIntent, "分享"));
            }
        });
    }
}
