/*
 * Shows a swipeable preview of a batch of photos named in the launching intent, with one
 * AddPhotoPreviewFragment per file, and lets the user keep or drop each photo or save them all at
 * once. onCreate reads the extras and builds a two-level project label from the database. init
 * wires the toolbar, pager and buttons and registers a receiver for mark broadcasts. onResume
 * fills the fragment list that the pager adapter reads, kept index-aligned with the file name,
 * date and title lists. Saving runs each fragment's savePhoto and returns RESULT_OK with "result"
 * set to 1, while mark choices arrive as broadcasts that update the project's selected
 * MarkSettingV3 and refresh every fragment.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.fragment.AddPhotoPreviewFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoPreviewExActivity  extends BaseActivity {

    Toolbar toolbar;
    ViewPager vpPhotos;
    ImageView ivClose;
    ImageView ivOk;
    ImageView btnMark;
    TextView tvCount;
    LinearLayout llLoading;

    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    private ContentPagerAdapter contentAdapter;
    /**
     * Page titles, one per fragment. This list, photoFragments, fileNameArr and fileDateArr share
     * indices, so any removal must drop the same index from all four.
     */
    private List<String> photoIndicators;
    private List<Fragment> photoFragments;
    private MyRecceiver receiver = null;
    private MarkSettingV3 markSetting3;
    private String projId = null;
    private String projectProgressName = null;  // 多级项目，保存二级目录名，如: 1号地块\n基础

    private Object markListLock = new Object();
    private Object markSelectLock = new Object();
    /**
     * Set when the mark list is launched and cleared in onActivityResult, so repeated taps cannot
     * open a second mark list while one is pending.
     */
    private boolean enterMarkList = false;
    /**
     * Set on return from the mark list so the following onResume skips rebuilding the fragments.
     * onPause clears it, so it only covers that first resume.
     */
    private boolean backMarkList = false;
    private final int CODE_MARK_LIST = 100;

    ArrayList<String> fileNameArr;
    ArrayList<String> fileDateArr;
    private String photoFolder = ""; // 保存相册子目录

    /**
     * Defaults to "0" when the extras omit it; it is passed unchanged, with notPart, to every
     * fragment.
     */
    private String part = "0";
    private String notPart = null;

    @Override
    protected void onCreate(Bundle savedIntanceInstance) {
        super.onCreate(savedIntanceInstance);
        setContentView(R.layout.activity_add_photo_preview_ex);
        toolbar = findViewById(R.id.toolbar);
        vpPhotos = findViewById(R.id.vp_photos);
        ivClose = findViewById(R.id.close);
        ivOk = findViewById(R.id.ok);
        btnMark = findViewById(R.id.btn_mark);
        tvCount = findViewById(R.id.count);
        llLoading = findViewById(R.id.loading_ll);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            projId = extras.getString("projId");
            String projectName = extras.getString("projName");
            // Fallback label is the project name plus a newline. Below it becomes "parent\nchild"
            // only when the project has a non-zero parent id and that parent has a name.
            projectProgressName = projectName +"\n";
            if (projId != null) {
                // Any failure here, such as a projId that is not a number or a database error, is
                // swallowed and leaves the fallback label.
                try {
                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                    List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                    if (projectList !=null && projectList.size() >0) {
                        Project projProject = projectList.get(0);
                        if (projProject.getParentId() !=0) {
                            List<Project> parentProjectList = projectDao.findById(projProject.getParentId());
                            if (parentProjectList != null && parentProjectList.size() > 0) {
                                Project parentProject = parentProjectList.get(0);
                                String parentProjectName = parentProject.getName();
                                if (parentProjectName != null) {
                                    projectProgressName = parentProjectName + "\n" + projectName;
                                }
                            }
                        }
                    }
                }catch (Exception ex) {
                }
            }

            fileNameArr = extras.getStringArrayList("fileNameArr");
            fileDateArr = extras.getStringArrayList("fileDateArr");
            photoFolder = extras.getString("photoFolder");
            part = extras.getString("part");
            if (part == null) {
                part = "0";
            }
            notPart = extras.getString("notPart");
        }
        init();
    }

    void init() {
        toolbarHelper.setMiddleTitle(this, toolbar,
                "", false,
                R.drawable.ic_left,"保存全部");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddPhotoPreviewExActivity.this.finish();
            }
        });
        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The loading overlay is shown first and the saving is posted 500 ms later, so the
                // overlay gets drawn before the fragments save on the main thread.
                synchronized (AddPhotoPreviewExActivity.this) {
                    llLoading.setVisibility(View.VISIBLE);
                    // 延后，让界面先显示加载中
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Every fragment is saved before the result is set; if the fragments
                            // were never built, nothing is saved and the activity stays open.
                            if (photoFragments != null) {
                                for (int i = 0; i < photoFragments.size(); i++) {
                                    AddPhotoPreviewFragment photoFragment = (AddPhotoPreviewFragment) photoFragments.get(i);
                                    photoFragment.savePhoto();
                                }
                                Intent intent=new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putInt("result", 1);
                                intent.putExtras(bundle);
                                setResult(RESULT_OK,intent);
                                AddPhotoPreviewExActivity.this.finish();
                            }
                        }
                    }, 500);
                }
            }
        });
        // The mark setting currently selected for this project; the mark button uses its mark id.
        markSetting3 = com.quatevel.projphoto.model.MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
        photoIndicators = new ArrayList<>();
        photoFragments = new ArrayList<>();
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        vpPhotos.setAdapter(contentAdapter);
        vpPhotos.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            public void onPageSelected(int position) {
                if (fileNameArr != null) {
                    if (position < fileNameArr.size()) {
                        String text = String.format("%d/%d", position + 1, fileNameArr.size());
                        tvCount.setText(text);
                    }
                }
            }
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of size minus one keeps every page's fragment alive off-screen; for 5 photos the
        // limit is 4, so no page is destroyed while swiping.
        if (fileNameArr.size() > 0) {
            vpPhotos.setOffscreenPageLimit(fileNameArr.size()-1);
        }
        String text = String.format("%d/%d", 1, fileNameArr.size());
        tvCount.setText(text);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close drops the current photo without saving it, removing the same index from
                // all four lists; the adapter then rebuilds its pages.
                synchronized (AddPhotoPreviewExActivity.class) {
                    int cur = vpPhotos.getCurrentItem();
                    if (cur < photoFragments.size()) {
                        fileNameArr.remove(cur);
                        fileDateArr.remove(cur);
                        photoIndicators.remove(cur);
                        photoFragments.remove(cur);
                        contentAdapter.notifyDataSetChanged();
                    }
                    if (fileNameArr.size() <= 0) {
                        AddPhotoPreviewExActivity.this.finish();
                    } else {

                        // When the last page was removed, the pager falls back to the previous
                        // one. For example, on index 2 of 3 photos, two remain, cur becomes 1 and
                        // the counter reads "2/2".
                        if (cur >= photoFragments.size()) {
                            cur--;
                        }
                        String text = String.format("%d/%d", cur + 1, fileNameArr.size());
                        tvCount.setText(text);
                    }
                }
            }
        });
        // Ok saves the current photo, then removes it from the lists the same way close does. Each
        // removal is bounds-checked on its own list.
        ivOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (AddPhotoPreviewExActivity.class) {
                    int cur = vpPhotos.getCurrentItem();
                    if (cur < photoFragments.size()) {
                        AddPhotoPreviewFragment photoFragment = (AddPhotoPreviewFragment) photoFragments.get(cur);
                        photoFragment.savePhoto();
                    }
                    if (cur < photoFragments.size()) {
                        photoFragments.remove(cur);
                    }
                    if (cur < fileNameArr.size()) {
                        fileNameArr.remove(cur);
                    }
                    if (cur < fileDateArr.size()) {
                        fileDateArr.remove(cur);
                    }
                    if (cur < photoIndicators.size()) {
                        photoIndicators.remove(cur);
                    }
                    contentAdapter.notifyDataSetChanged();
                    // Once the last photo has been kept, the same RESULT_OK with "result" = 1 is
                    // returned as for "save all".
                    if (fileNameArr.size() <= 0) {
                        Intent intent=new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("result", 1);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK,intent);
                        AddPhotoPreviewExActivity.this.finish();
                    } else {

                        if (cur >= photoFragments.size()) {
                            cur--;
                        }
                        String text = String.format("%d/%d", cur + 1, fileNameArr.size());
                        tvCount.setText(text);
                    }
                }
            }
        });

        btnMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lock together with enterMarkList lets only one tap launch the mark list
                // until its result comes back.
                synchronized (markListLock) {
                    if (enterMarkList) {
                        return;
                    }
                    Intent intent = new Intent(AddPhotoPreviewExActivity.this, MarkListActivity_.class);
                    // The mark list is launched only when a selected mark setting exists, and it
                    // receives the project id and the current mark id.
                    if (AddPhotoPreviewExActivity.this.markSetting3 != null) {
                        long markId = AddPhotoPreviewExActivity.this.markSetting3.getMarkId();
                        intent.putExtra("projId", Long.parseLong(projId));
                        intent.putExtra("markId", markId);
                        enterMarkList = true;
                        startActivityForResult(intent, CODE_MARK_LIST);
                    }
                }

            }
        });

        // These are the two actions handled in receiveBroadbast.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quatevel.projphoto.MarkCheckedBroadcast");
        intentFilter.addAction("com.quatevel.projphoto.MarkAddedBroadcast");
        receiver = new MyRecceiver(this);
        registerReceiver(receiver, intentFilter);

        // The overlay stays visible until onResume has built the fragments and hides it.
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        backMarkList = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return from the mark list the fragments already exist and have been refreshed by the
        // mark broadcast, so they are not added again.
        if (backMarkList) {
            return;
        }
        if (fileNameArr != null) {
            for (int i = 0; i < fileNameArr.size(); i++) {
                String filename = fileNameArr.get(i);
                photoIndicators.add(filename);
            }
        }
        // Each fragment gets a JSON string with the folder, file name, date and project label.
        // fileDateArr is read at the same index, so it must be at least as long as fileNameArr.
        for (int i = 0; i < fileNameArr.size(); i++) {
            String filename = fileNameArr.get(i);
            String fileDate = fileDateArr.get(i);

            JSONObject obj = new JSONObject();
            obj.put("photoFolder", photoFolder);
            obj.put("fileName", filename);
            obj.put("fileDate", fileDate);
            obj.put("projectProgressName", projectProgressName);
            String fileJsonObjStr = obj.toJSONString();

            photoFragments.add(AddPhotoPreviewFragment.newInstance(this, projId, fileJsonObjStr, part, notPart));

        }

        // Tells the pager about the newly added fragments, then hides the loading overlay.
        contentAdapter.notifyDataSetChanged();

        llLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);
        // A newly added mark only needs every fragment to redraw its mark.
        if (intent.getAction().equals("com.quatevel.projphoto.MarkAddedBroadcast")) {
            for (int i = 0; i < photoFragments.size(); i++) {
                AddPhotoPreviewFragment photoFragment = (AddPhotoPreviewFragment) photoFragments.get(i);
                photoFragment.updateMark();
            }
        }
        if (intent.getAction().equals("com.quatevel.projphoto.MarkCheckedBroadcast")) {

            // The chosen mark id comes from the "index" extra, defaulting to 0, and a missing
            // projId is treated as project "0".
            synchronized (markSelectLock) {
                boolean isNew = false;
                long markId = intent.getLongExtra("index", 0);
                intent.getIntExtra("remark", 2);
                String projId = this.projId;
                if (projId == null) {
                    projId = "0";
                }

                // The previously selected setting is unflagged and saved first, so the old setting
                // no longer counts as selected once the new one is stored.
                MarkSettingV3 selectedMarkSetting = com.quatevel.projphoto.model.MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
                if (selectedMarkSetting != null) {
                    selectedMarkSetting.setIsSelect(0);
                    com.quatevel.projphoto.model.MarkSettingV3Factory.save(this, selectedMarkSetting);
                }

                markSetting3 = com.quatevel.projphoto.model.MarkSettingV3Factory.getMarkSetting(this, Long.parseLong(projId), markId);
                // With no stored setting for this project and mark, a new one is created with
                // logical version 1, the factory's lastVer and this project id. Only that new one
                // has its item settings loaded for the mark.
                if (markSetting3 == null) {
                    isNew = true;
                    markSetting3 = new MarkSettingV3();
                    markSetting3.setLogicalVer(1);
                    markSetting3.setLocalUpgradeVer(com.quatevel.projphoto.model.MarkSettingV3Factory.lastVer);
                    markSetting3.setProjId(Long.parseLong(projId));
                }

                // Whether stored or new, the setting gets the chosen mark id and is flagged as
                // selected before it is saved.
                markSetting3.setMarkId(markId);

                markSetting3.setIsSelect(1);
                if (isNew) {
                    com.quatevel.projphoto.model.MarkSettingV3Factory.loadMarkItemSetting(this, markSetting3, markId);
                }

                com.quatevel.projphoto.model.MarkSettingV3Factory.saveAndNotResetUpload(this, markSetting3);

                // After saving, every fragment redraws with the newly selected mark.
                for (int i = 0; i < photoFragments.size(); i++) {
                    AddPhotoPreviewFragment photoFragment = (AddPhotoPreviewFragment) photoFragments.get(i);
                    photoFragment.updateMark();
                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the guard against a second mark list and tells the next onResume not to rebuild
        // the fragments.
        if ((requestCode == CODE_MARK_LIST)) {
            enterMarkList = false;
            backMarkList = true;
        }
    }

    /**
     * Serves fragments straight from photoFragments, so the page count and order always follow
     * that list.
     */
    class ContentPagerAdapter extends FragmentStatePagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return photoFragments.get(position);
        }

        @Override
        public int getCount() {
            return photoFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return photoIndicators.get(position);
        }

        /**
         * Returning POSITION_NONE makes the pager drop and recreate every page on
         * notifyDataSetChanged. Removals shift the indices, and cached pages would otherwise show
         * the wrong photo.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Returning null saves no page state, so recreated pages always come from photoFragments.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

}
