/*
 * Shows one project's media in two tabs, photos and videos, each tab a
 * ProgressPhotoContentFragment built from projId and the tab label. The public parent* methods
 * open a progress record, start the camera, or start the photo picker. Camera requests go through
 * takePhoto to TakePhotoActivity_. Picker requests store the part in uploadPart, and
 * onActivityResult later saves each picked file to this project under that part.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.quatevel.projphoto.databinding.ActivityProgressPhotoBinding;
import com.quatevel.projphoto.fragment.ProgressPhotoContentFragment;
import com.quatevel.projphoto.util.ImageUtil;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.iwf.photopicker.AddPhotoPicker;

/**
 * Project screen of show mode 2: before/during/after comparison of its and its progress records' photos.
 * Extras "projId" and "projName".
 */
public class ProgressPhotoActivity extends BaseActivity {

    private ActivityProgressPhotoBinding binding;
    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    String projId;
    String projName;
    private List<String> tabIndicators;
    private List<Fragment> tabFragments;
    /**
     * The part for the next picker result. It is set in parentUploadPhoto and read in
     * onActivityResult because the result itself carries no part; it stays "-1" until a pick
     * starts.
     */
    private String uploadPart = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProgressPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        projId = getIntent().getStringExtra("projId");
        projName = getIntent().getStringExtra("projName");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarHelper.setMiddleTitle(this, toolbar, projName, false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tabIndicators = new ArrayList<>();
        tabIndicators.add("照片");
        tabIndicators.add("视频");
        tabFragments = new ArrayList<>();
        for (String in : tabIndicators) {
            // Fragments are built once and served by index from ContentPagerAdapter, so
            // tabFragments and tabIndicators must keep the same length and order.
            tabFragments.add(ProgressPhotoContentFragment.newInstance(projId, in));
        }
        binding.contentVpContent.setAdapter(new ContentPagerAdapter(getSupportFragmentManager()));
        binding.contentTlTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.contentTlTab.setTabTextColors(ContextCompat.getColor(this, R.color.black_de), Color.parseColor("#ff6600"));
        binding.contentTlTab.setSelectedTabIndicatorColor(Color.parseColor("#ff6600"));
        binding.contentTlTab.setupWithViewPager(binding.contentVpContent);
    }

    /**
     * Opens the camera for this project; part "0"/"1"/"2" is 施工前/中/后, "-1" is no part.
     */
    private void takePhoto(String part, int photoOrVideo) {
        // Ignores a repeated tap that falls inside MiscUtil's fast-click window.
        if (MiscUtil.isFastClick()) return;
        Intent intent = new Intent(this, TakePhotoActivity_.class);
        Bundle bundle = new Bundle();
        bundle.putString("projId", projId);
        bundle.putString("projName", projName);
        bundle.putString("part", part);
        bundle.putString("notPart", "-1".equals(part) ? "1" : "0");
        bundle.putInt("photoOrVideo", photoOrVideo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void parentEnterProgress(long projId, String projName) {
        Intent intent = new Intent(this, ProgressActivity.class);
        // The long id is passed as a String, the same form in which this activity reads its own
        // "projId".
        intent.putExtra("projId", projId + "");
        intent.putExtra("projName", projName);
        startActivity(intent);
    }

    public void parentTakePhoto(String photoType, String typeName) {
        // typeName is unused; a tap and a long press (next method) both take a photo of the given
        // part.
        takePhoto(photoType, 0);
    }

    public void parentLongTakePhoto(String photoType, String typeName) {
        takePhoto(photoType, 0);
    }

    public void parentTakeVideo(String photoType, String typeName) {
        // photoOrVideo 1 starts video recording; the photo entry points pass 0.
        takePhoto(photoType, 1);
    }

    public void parentUploadPhoto(String photoType, String typeName) {
        uploadPart = photoType;
        // Allows up to nine photos, with no camera tile, previews enabled and nothing preselected.
        AddPhotoPicker.builder()
                .setPhotoCount(9)
                .setShowCamera(false)
                .setPreviewEnabled(true)
                .setOrigin(new ArrayList<String>())
                .start(this);
    }

    /**
     * 233 returns the picked photos: each is added to this project under the part chosen in
     * parentUploadPhoto. The tabs reload when they resume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 233 && resultCode == RESULT_OK && data != null) {
            // Picked paths arrive under "SELECTED_PHOTOS"; a null list ends the handling here.
            ArrayList<String> pathList = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (pathList == null) return;
            for (String path : pathList) {
                // Each file is saved under a fresh random UUID string, with the other optional
                // fields left null.
                ImageUtil.savePhoto2DbV3(this, projId, uploadPart, "", path, "",
                        null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null,
                        UUID.randomUUID().toString(), null, null, null, null, null, null, null);
            }
        }
    }

    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment for the tab rather than creating a new one.
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            // The tab count comes from tabIndicators, which getPageTitle also indexes.
            return tabIndicators.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabIndicators.get(position);
        }
    }
}
