/*
 * Bottom action sheet for one photo in a report. The caller passes an "objIndex" string and gets
 * it back unchanged with the chosen action, so it knows which photo to act on. Delete and rotate
 * answer at once through back; change first opens a single-photo picker and answers only when a
 * photo is picked.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quatevel.projphoto.databinding.ActivityPhotoReportImageBinding;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

import org.androidannotations.annotations.EActivity;

/**
 * Bottom sheet for one photo of a report (extra "objIndex"): change, delete or rotate it; answers the caller
 * with "action" changeImage (with "newPath"), deleteImage or rotateImage and the same "objIndex".
 */
@EActivity
public class PhotoReportImageActivity extends BaseActivity {

    private ActivityPhotoReportImageBinding binding;
    /**
     * Stays null when the extra is missing, and is then returned as null.
     */
    private String objIndex = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoReportImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        objIndex = getIntent().getStringExtra("objIndex");

        // Pins the window to the bottom edge, removes the decor padding and stretches it to full
        // width so it sits as a sheet.
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);

        binding.change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One photo, no camera tile and no preview; the pick comes back in
                // onActivityResult.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(false)
                        .setPreviewEnabled(false)
                        .start(PhotoReportImageActivity.this);
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back("deleteImage", null);
            }
        });
        binding.rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back("rotateImage", null);
            }
        });
    }

    private void back(String action, String newPath) {
        Intent intent = new Intent();
        intent.putExtra("action", action);
        intent.putExtra("objIndex", objIndex);
        // newPath is only added for changeImage; delete and rotate pass null.
        if (newPath != null) {
            intent.putExtra("newPath", newPath);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            // A cancelled or empty pick sends nothing, and the sheet stays open.
            if (photos != null && photos.size() > 0) {
                back("changeImage", photos.get(0));
            }
        }
    }
}
