/*
 * Shows a batch of photos to re-mark, one per page in a ViewPager, and lets the user drop, save or
 * mark them. The photos come from three index-aligned file lists passed in the intent extras, and
 * onResume turns each photo into a fragment. The photo lists, photoIndicators and photoFragments
 * all share one index per photo, so every removal takes the same index out of each. Saving a photo
 * either replaces it or adds a new one. saveMode caches that choice; it is -1 until the user picks
 * one, and while it is -1 a dialog asks. The mark picker is reached through
 * startActivityForResult, and mark broadcasts make every fragment refresh its mark.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.fragment.AddPhotoPreviewFragment;
import com.quatevel.projphoto.fragment.ModifyMarkBatchPreviewFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量修改水印
 */
public class ModifyMarkBatchPreviewActivity extends BaseActivity {
    /**
     * This list, fileNameArr and fileDateArr describe the same photo at the same index, so all
     * three must grow and shrink together.
     */
    ArrayList<String> originFileNameArr;
    ArrayList<String> fileNameArr;
    ArrayList<String> fileDateArr;

    /**
     * The checkbox lives in inputView, the custom dialog body shown when saving one photo while
     * more than one remains; when checked, the chosen save mode sticks for the later saves.
     */
    CheckBox checkBox;
    View inputView;

    Toolbar toolbar;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    ImageView ivOk;
    ImageView ivClose;
    ImageView btnMark;
    TextView tvCount;
    LinearLayout llLoading;
    ViewPager vpPhotos;

    /**
     * The adapter reads photoFragments and photoIndicators directly, so notifyDataSetChanged must
     * follow any change to those lists.
     */
    private ContentPagerAdapter contentAdapter;
    private List<String> photoIndicators;
    private List<Fragment> photoFragments;

    private BaseActivity.MyRecceiver receiver = null;

    private String projId = null;
    private String projectProgressName = null;

    /**
     * The two lock objects and the two flags guard the mark-list round trip: enterMarkList blocks
     * a second launch, and backMarkList tells onResume not to rebuild the pages.
     */
    private Object markListLock = new Object();
    private Object markSelectLock = new Object();
    private boolean enterMarkList = false;
    private boolean backMarkList = false;
    private final static int CODE_MARK_LIST = 100;
    private MarkSettingV3 markSetting3;
    private String photoFolder = "";
    /**
     * The value "-1" is the fallback when the caller sends no part; it is passed unchanged to each
     * fragment along with notPart.
     */
    private String part = "-1";
    private String notPart = null;

    /**
     * A value of -1 means no choice yet, 0 means replace the original photo and 1 means add a new
     * photo, matching the two dialog buttons below.
     */
    private int saveMode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_mark_batch_preview);
        // The view is inflated without a parent so it can be attached to a new dialog each time
        // the save button is used.
        inputView = LayoutInflater.from(ModifyMarkBatchPreviewActivity.this).inflate(R.layout.item_modify_mark_batch_option, null);
        checkBox = inputView.findViewById(R.id.checkbox);

        toolbar = findViewById(R.id.toolbar);

        vpPhotos = findViewById(R.id.vp_photos);
        ivClose = findViewById(R.id.close);
        ivOk = findViewById(R.id.ok);
        btnMark = findViewById(R.id.btn_mark);
        tvCount = findViewById(R.id.count);
        llLoading = findViewById(R.id.loading_ll);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            projId = bundle.getString("projId");
            String tmpOpName = bundle.getString("projName");
            // This is the default label when no parent project is found: the project name followed
            // by a newline.
            projectProgressName = tmpOpName + "\n";

            if (projId != null) {
                // If the project has a parent, the label becomes parent name, newline, project
                // name; for a parent "A" and project "B" it is "A\nB". Any exception leaves the
                // default label.
                try {
                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

                    List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                    if (projectList != null && projectList.size() > 0) {
                        Project project = projectList.get(0);
                        if (project.getParentId() != 0) {
                            List<Project> projectList2 = projectDao.findById(project.getParentId());
                            if (projectList2 != null && projectList2.size() > 0) {
                                Project project2 = projectList2.get(0);
                                String tmpProgressName = project2.getName();
                                if (tmpProgressName != null) {
                                    projectProgressName = tmpProgressName + "\n" + tmpOpName;
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                }
            }

            // These lists may be null if the extras lack them; init and onResume then read
            // fileNameArr.size() directly.
            originFileNameArr = bundle.getStringArrayList("originFileNameArr");
            fileNameArr = bundle.getStringArrayList("fileNameArr");
            fileDateArr = bundle.getStringArrayList("fileDateArr");

            photoFolder = bundle.getString("photoFolder");
            part = bundle.getString("part");
            if (part == null) {
                part = "-1";
            }
            notPart = bundle.getString("notPart");
        }

        init();

    }

    public int getSaveMode() {
        return saveMode;
    }

    public void setSaveMode(int saveMode) {
        this.saveMode = saveMode;
    }

    void init() {
        // The right toolbar text "保存全部" (save all) triggers the batch save below.
        toolbarHelper.setMiddleTitle(this, toolbar,
                "", false, R.drawable.ic_left, "保存全部");
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbarHelper.rightTxtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view is shown at once, and the work runs 500 ms later on the main
                // thread through the Handler.
                synchronized (ModifyMarkBatchPreviewActivity.this) {
                    llLoading.setVisibility(View.VISIBLE);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (photoFragments != null) {
                                // Once a mode has been chosen, every photo is saved with it
                                // without asking again.
                                if (saveMode != -1) {
                                    ModifyMarkBatchPreviewActivity.this.saveAllPhotoFun();
                                    return;
                                }

                                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ModifyMarkBatchPreviewActivity.this);
                                mMaterialDialog
                                        .setTitle("替换或新增")
                                        .setTitleTextColor(R.color.colorPrimary)
                                        .setTitleTextSize(22.5f)
                                        .setMessage("替换原来的照片或者新增一个照片？")
                                        .setPositiveButtonTextColor(R.color.colorPrimary)
                                        .setPositiveButtonTextSize(24)
                                        .setNegativeButtonTextSize(24)
                                        .setPositiveButton("新增", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The positive button "新增" (add new) sets mode 1
                                                // before saving all; saveAllPhotoFun reads saveMode,
                                                // so this assignment must come first.
                                                saveMode = 1;
                                                mMaterialDialog.dismiss();
                                                ModifyMarkBatchPreviewActivity.this.saveAllPhotoFun();
                                            }
                                        })
                                        .setNegativeButton("替换", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                saveMode = 0;
                                                mMaterialDialog.dismiss();
                                                ModifyMarkBatchPreviewActivity.this.saveAllPhotoFun();
                                            }
                                        })
                                        .setCanceledOnTouchOutside(true)
                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                            }
                                        })
                                        .show();
                            }
                        }
                    }, 500);

                }//synchronized
            }
        });

        {
            // The project's currently selected mark setting is loaded here; btnMark only opens the
            // mark list when this is non-null.
            markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(ModifyMarkBatchPreviewActivity.this, Long.parseLong(projId));
        }

        photoIndicators = new ArrayList<>();
        photoFragments = new ArrayList<>();
        // Pages are added later in onResume; at this point both backing lists are empty.
        contentAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        vpPhotos.setAdapter(contentAdapter);

        vpPhotos.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (fileNameArr != null && position < fileNameArr.size()) {
                    // The counter is 1-based; selecting position 0 of 4 photos shows "1/4".
                    String tmpStr = String.format("%d/%d", position + 1, fileNameArr.size());
                    tvCount.setText(tmpStr);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        if (fileNameArr.size() > 0) {
            // With a limit of size minus one, every page stays loaded; for 5 photos the limit is
            // 4.
            vpPhotos.setOffscreenPageLimit(fileNameArr.size() - 1);  //预加载
        }
        String tmpStr = String.format("%d/%d", 1, fileNameArr.size());
        tvCount.setText(tmpStr);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                synchronized (ModifyMarkBatchPreviewActivity.class) {
                    int curIndex = vpPhotos.getCurrentItem();
                    // The current photo is dropped from all five lists at the same index, and the
                    // adapter is then notified so the pages are rebuilt.
                    if (curIndex < photoFragments.size()) {
                        originFileNameArr.remove(curIndex);
                        fileNameArr.remove(curIndex);
                        fileDateArr.remove(curIndex);
                        photoIndicators.remove(curIndex);
                        photoFragments.remove(curIndex);
                        contentAdapter.notifyDataSetChanged();
                    }

                    // When the last photo is dropped, the activity finishes without setting a
                    // result, unlike savePhotoFun.
                    if (fileNameArr.size() <= 0) {
                        finish();
                    } else {
                        // If the last page was removed, the pager moves back one; for example 3
                        // photos at index 2 leave 2, so curIndex becomes 1 and the counter shows
                        // "2/2".
                        if (curIndex >= photoFragments.size()) {
                            curIndex = curIndex - 1;
                        }
                        String tmpStr = String.format("%d/%d", curIndex + 1, fileNameArr.size());
                        tvCount.setText(tmpStr);
                    }
                }
            }
        });

        ivOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                synchronized (ModifyMarkBatchPreviewActivity.class) {

                    int curIndex = vpPhotos.getCurrentItem();
                    if (curIndex < photoFragments.size()) {
                        // A save mode remembered from a checked checkbox skips the dialog and
                        // saves the current photo at once.
                        if (saveMode != -1) {
                            ModifyMarkBatchPreviewActivity.this.savePhotoFun(saveMode);
                            return;
                        }

                        // A view can have only one parent, so inputView is detached from the
                        // previous dialog before it is set as content again.
                        ViewGroup parent = (ViewGroup) inputView.getParent();
                        if (parent != null) {
                            parent.removeAllViews();
                        }

                        OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ModifyMarkBatchPreviewActivity.this);
                        mMaterialDialog
                                .setTitle("替换或新增")
                                .setTitleTextColor(R.color.colorPrimary)
                                .setTitleTextSize(22.5f);
                        // The checkbox body only appears when more photos remain to be saved; a
                        // single photo gets a plain message instead.
                        if (photoFragments.size() > 1) {
                            mMaterialDialog.setContentView(inputView);
                        } else {
                            mMaterialDialog.setMessage("替换原来的照片或者新增一个照片？");
                        }
                        mMaterialDialog
                                .setPositiveButtonTextColor(R.color.colorPrimary)
                                .setPositiveButtonTextSize(24)
                                .setNegativeButtonTextSize(24)
                                .setPositiveButton("新增", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The current photo is always saved with the pressed
                                        // button's mode, but only a checked box stores that mode
                                        // for later saves.
                                        if (checkBox.isChecked()) {
                                            saveMode = 1;
                                        }
                                        mMaterialDialog.dismiss();
                                        ModifyMarkBatchPreviewActivity.this.savePhotoFun(1);
                                    }
                                })
                                .setNegativeButton("替换", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (checkBox.isChecked()) {
                                            saveMode = 0;
                                        }
                                        mMaterialDialog.dismiss();
                                        ModifyMarkBatchPreviewActivity.this.savePhotoFun(0);
                                    }
                                })
                                .setCanceledOnTouchOutside(true)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                })
                                .show();
                    }

                }
            }
        });

        btnMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (markListLock) {
                    // The flag stops repeated taps from opening several mark lists;
                    // onActivityResult clears it.
                    if (enterMarkList) {
                        return;
                    }

                    Intent intent = new Intent(ModifyMarkBatchPreviewActivity.this, MarkListActivity_.class);
                    // Nothing is launched if no mark setting was found, and the flag then stays
                    // false.
                    if (markSetting3 != null) {
                        long lastSelectMarkId = markSetting3.getMarkId();
                        intent.putExtra("projId", Long.parseLong(ModifyMarkBatchPreviewActivity.this.projId));
                        intent.putExtra("markId", lastSelectMarkId);
                        enterMarkList = true;
                        startActivityForResult(intent, CODE_MARK_LIST);
                    }
                }
            }
        });

        // The receiver listens for the two actions that receiveBroadbast checks for.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quatevel.projphoto.MarkCheckedBroadcast");
        intentFilter.addAction("com.quatevel.projphoto.MarkAddedBroadcast");

        receiver = new BaseActivity.MyRecceiver(this);
        this.registerReceiver(receiver, intentFilter);

        // The loading view stays up until onResume has built the pages and hides it.
        llLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Saves the photo on the current page with the given mode (0 replace, 1 add new), then drops
     * it from every list. The fragment must be fetched and saved before the removals, since they
     * shift the indexes. When no photos remain, it returns RESULT_OK with "result" 1 and finishes;
     * otherwise it updates the counter the same way the close button does.
     */
    private void savePhotoFun(final int tmpSaveMode) {
        int curIndex = vpPhotos.getCurrentItem();
        ModifyMarkBatchPreviewFragment curFragment = (ModifyMarkBatchPreviewFragment)photoFragments.get(curIndex);
        curFragment.savePhoto(tmpSaveMode);

        // Each list is size-checked on its own before removing, so a shorter list does not throw.
        if (curIndex < photoFragments.size()) {
            photoFragments.remove(curIndex);
        }

        if (curIndex < originFileNameArr.size()) {
            originFileNameArr.remove(curIndex);
        }

        if (curIndex < fileNameArr.size()) {
            fileNameArr.remove(curIndex);
        }

        if (curIndex < fileDateArr.size()) {
            fileDateArr.remove(curIndex);
        }

        if (curIndex < photoIndicators.size()) {
            photoIndicators.remove(curIndex);
        }

        contentAdapter.notifyDataSetChanged();

        if (fileNameArr.size() <= 0) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result", 1);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);

            finish();
        } else {
            if (curIndex >= photoFragments.size()) {
                curIndex = curIndex - 1;
            }

            String tmpStr = String.format("%d/%d", curIndex + 1, fileNameArr.size());
            tvCount.setText(tmpStr);
        }
    }

    /**
     * Saves every remaining page with saveMode, so saveMode must already be 0 or 1. It then
     * returns RESULT_OK with "result" 1 and finishes.
     */
    private void saveAllPhotoFun() {
        for(int i=0;i<photoFragments.size();i++) {
            ModifyMarkBatchPreviewFragment curFragment = (ModifyMarkBatchPreviewFragment)photoFragments.get(i);
            curFragment.savePhoto(saveMode);
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result", 1);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is cleared on every pause, so only the resume that follows a return from the
        // mark list is skipped.
        backMarkList = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After returning from the mark list, the existing pages are kept instead of being
        // rebuilt.
        if (backMarkList) {
            return;
        }

        if (fileNameArr != null) {
            for (int i = 0; i < fileNameArr.size(); i++) {
                String tmpFileName = fileNameArr.get(i);
                photoIndicators.add(tmpFileName);
            }
        }

        // Each fragment gets its photo's folder, file names, date and project label packed into
        // one JSON string, plus the project id and the part filters.
        for (int i = 0; i < fileNameArr.size(); i++) {
            String originFileName = originFileNameArr.get(i);
            String fileName = fileNameArr.get(i);
            String fileDate = fileDateArr.get(i);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("photoFolder", photoFolder);
            jsonObject.put("originFileName", originFileName);
            jsonObject.put("fileName", fileName);
            jsonObject.put("fileDate", fileDate);
            jsonObject.put("projectProgressName", projectProgressName);
            String paramObjStr = jsonObject.toJSONString();

            photoFragments.add(ModifyMarkBatchPreviewFragment.newInstance(this, projId, paramObjStr, part, notPart));
        }

        contentAdapter.notifyDataSetChanged();

        llLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);
        // When a mark is added, every page refreshes its mark.
        if (intent.getAction().equals("com.quatevel.projphoto.MarkAddedBroadcast")) {
            for (int i=0; i< photoFragments.size(); i++) {
                AddPhotoPreviewFragment fragment = (AddPhotoPreviewFragment)photoFragments.get(i);
                fragment.updateMark();
            }
        }

        if (intent.getAction().equals("com.quatevel.projphoto.MarkCheckedBroadcast")) {
            synchronized (markSelectLock) {
                // The chosen mark id comes in as "index" and defaults to 0; a null projId is
                // treated as project 0.
                long index = intent.getLongExtra("index", 0);
                intent.getIntExtra("remark", 2);
                String projIdTemp = projId;
                if (projIdTemp == null) {
                    projIdTemp = "0";
                }
                MarkSettingV3 tmpMarkSetting3 = MarkSettingV3Factory.getSelectedMarkSetting( ModifyMarkBatchPreviewActivity.this, Long.parseLong(projIdTemp));
                // The previously selected setting is unselected and saved first, so that after the
                // change only the new setting is selected.
                if (tmpMarkSetting3 != null) {
                    tmpMarkSetting3.setIsSelect(0);
                    MarkSettingV3Factory.save( ModifyMarkBatchPreviewActivity.this, tmpMarkSetting3);
                }

                boolean needCreateMarkSetting = false;
                markSetting3 = MarkSettingV3Factory.getMarkSetting( ModifyMarkBatchPreviewActivity.this, Long.parseLong(projIdTemp), index);
                // If the project has no setting for this mark yet, a new one is created with
                // logical version 1 and the factory's latest upgrade version. Its item settings
                // are loaded only in that case.
                if (markSetting3 == null) {
                    needCreateMarkSetting = true;
                    markSetting3 = new MarkSettingV3();
                    markSetting3.setLogicalVer(1);
                    markSetting3.setLocalUpgradeVer(MarkSettingV3Factory.lastVer);
                    markSetting3.setProjId(Long.parseLong(projIdTemp));
                }
                markSetting3.setMarkId(index);
                markSetting3.setIsSelect(1);
                if ( needCreateMarkSetting) {
                    MarkSettingV3Factory.loadMarkItemSetting( ModifyMarkBatchPreviewActivity.this, markSetting3, index);
                }
                // The setting is saved, and then every page redraws with the new mark.
                MarkSettingV3Factory.saveAndNotResetUpload( ModifyMarkBatchPreviewActivity.this, markSetting3);

                for (int i=0; i< photoFragments.size(); i++) {
                    ModifyMarkBatchPreviewFragment fragment = (ModifyMarkBatchPreviewFragment)photoFragments.get(i);
                    fragment.updateMark();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This runs before onResume when returning from the mark list. That allows a new launch
        // again and makes the next onResume keep the current pages.
        if (requestCode == CODE_MARK_LIST) {
            enterMarkList = false;
            backMarkList = true;
            return;
        }
    }

    class ContentPagerAdapter extends FragmentStatePagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The adapter returns the fragments held in photoFragments instead of creating them,
            // so the pager shows exactly that list.
            Fragment result = photoFragments.get(position);

            return result;

        }

        @Override
        public int getCount() {
            return photoFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            CharSequence result = photoIndicators.get(position);

            return result;

        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager drop and rebuild every page on each
            // notifyDataSetChanged, so removed photos disappear and the rest shift down.
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no fragment state for the pager to restore.
            return null;
        }
    }
}
