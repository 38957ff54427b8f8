package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.ActivityUtils;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.AddPhotoPicker;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import pub.devrel.easypermissions.EasyPermissions;

@EActivity(R.layout.activity_progress)
public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener,
        GalleryFragment.OnFragmentInteractionListener, GalleryContentFragment.OnFragmentInteractionListener,
        EasyPermissions.PermissionCallbacks {

    @ViewById
    FloatingActionButton fab;
    @ViewById(R.id.navigation)
    BottomNavigationView navigation;

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    private Fragment mCurrentFragment;
    private List<Fragment> mFragmentList;

    @ViewById
    LinearLayout llLoading2;
    @ViewById
    Button btnClose;

    Project project;

    EditText editText;
    EditText addEditText;
    View inputView;
    View inputView2;
    private View takePhotoOptionView;

    private Button downloadTakePhotoBtn;
    private Button ignoreTakePhotoBtn;
    private OptionMaterialDialog takePhotoOptionMaterialDialog;

    Button vipButton;
    Button notVipButton;

    OptionMaterialDialog mUploadMaterialDialog;
    OptionMaterialDialog mExportMaterialDialog;

    Button markButton;
    Button batchButton;
    Button notMarkButton;

    View markOptionView;
    View exportOptionView;

    int uploadMode;

    private String projId = null;
    private String projName = "";
    private String projUuid = "";
    private String projectProgressName;

    private int CODE_OPEN_VIP = 7;
    private int CODE_TAKE_PHOTO_LOGIN;

    private MarkSetting markSetting;
    private MarkSettingV3 markSetting3;

    private View modeView;
    private RadioGroup radioGroup;
    private TextView tvDetail;
    private int showModeId;
    private int rbId;

    private SwipeMenuRecyclerView recyclerView;
    private Handler uiHandler;
    private ImageView moreView;
    private ToolbarHelper toolbarHelper;
    private int gotoTakePhoto;
    private int firstPage;
    boolean downloadRunning;
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener;

    LinearLayout llStartDate;
    TextView tvStartDate;
    ImageView ivStart;
    LinearLayout llEndDate;
    TextView tvEndDate;
    ImageView ivEnd;

    LinearLayout llStartTime;
    TextView tvStartTime;
    ImageView ivStartTime;
    LinearLayout llEndTime;
    TextView tvEndTime;
    ImageView ivEndTime;

    CheckBox allExportCheckbox;
    TextView tvAllExport;

    TextView tvCurrentDate;
    TextView tvCurrentTime;

    @AfterViews
    void init() {

        // Option views are inflated once with no parent and reused each time their dialogs are
        // shown.
        takePhotoOptionView = LayoutInflater.from(this).inflate(R.layout.item_take_photo_option, null);

        downloadTakePhotoBtn = takePhotoOptionView.findViewById(R.id.download_option);
        ignoreTakePhotoBtn = takePhotoOptionView.findViewById(R.id.ignore_option);


        downloadTakePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhotoOptionMaterialDialog.dismiss();
                downloadMarkAndTakePhoto(project);
            }
        });

        ignoreTakePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhotoOptionMaterialDialog.dismiss();
                takePhoto();
            }
        });


        inputView = LayoutInflater.from(this).inflate(R.layout.item_add_progress, null);
        recyclerView = (SwipeMenuRecyclerView) inputView.findViewById(R.id.recycler_view);
        //创建相应布局
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));


        markOptionView = LayoutInflater.from(this).inflate(R.layout.item_mark_option, null);

        exportOptionView = LayoutInflater.from(this).inflate(R.layout.item_export_option, null);


        addEditText = (EditText) inputView.findViewById(R.id.editText);
        markButton = (Button) markOptionView.findViewById(R.id.mark_option);
        batchButton = (Button) markOptionView.findViewById(R.id.batch_mark_option);
        notMarkButton = (Button) markOptionView.findViewById(R.id.not_mark_option);

        vipButton = (Button)exportOptionView.findViewById(R.id.vip_option);
        notVipButton = (Button)exportOptionView.findViewById(R.id.not_vip_option);

        markButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // uploadMode tells the picker-result handling how to treat the chosen photos: 1
                // for a single marked photo, 2 for a batch of up to 9 marked photos, 0 for up to 9
                // photos with no mark. It is set before the picker starts so the result sees the
                // right mode.
                uploadMode = 1;
                mUploadMaterialDialog.dismiss();

                // An empty origin list means the picker opens with nothing preselected.
                ArrayList<String> selectedPhotos = new ArrayList<>();

                AddPhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .setOrigin(selectedPhotos)
                        .start(ProgressActivity.this);
            }
        });

        batchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadMode = 2;
                mUploadMaterialDialog.dismiss();

                ArrayList<String> selectedPhotos = new ArrayList<>();

                AddPhotoPicker.builder()
                        .setPhotoCount(9)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .setOrigin(selectedPhotos)
                        .start(ProgressActivity.this);
            }
        });

        notMarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadMode = 0;
                mUploadMaterialDialog.dismiss();

                ArrayList<String> selectedPhotos = new ArrayList<>();

                AddPhotoPicker.builder()
                        .setPhotoCount(9)
                        .setShowCamera(false)
                        .setPreviewEnabled(true)
                        .setOrigin(selectedPhotos)
                        .start(ProgressActivity.this);
            }
        });

        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ProjectDao projectDao = DbUtils.getDbV2( getApplicationContext()).projectDao();
                    TeamDao teamDao = DbUtils.getDbV2( getApplicationContext()).teamDao();

                    List<Project> projects = projectDao.findById(Long.parseLong(projId));
                    // Both lookups must return a row. The first row is taken as the record, and an
                    // empty result stops with a coded toast.
                    if (projects == null || projects.size() <= 0) {
                        Toast.makeText(ProgressActivity.this, "错误代码: 1040208，project为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    List<Team> teams = teamDao.findById(projects.get(0).getTeamId());

                    if (teams == null || teams.size() <= 0) {
                        Toast.makeText(ProgressActivity.this, "错误代码: 1040209，team为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Team team = teams.get(0);

                    Intent intent = new Intent(ProgressActivity.this, OpenVipActivity_.class);
                    if (team != null) {
                        // The team id is passed as a String, so the receiver must read it with
                        // getString.
                        intent.putExtra("teamId", "" + team.getId());
                        intent.putExtra("teamName", team.getName());
                    }
                    startActivityForResult(intent, CODE_OPEN_VIP);
                    // The export dialog is closed only after the VIP screen has launched. On a
                    // lookup failure it stays open behind the toast.
                    mExportMaterialDialog.dismiss();
                } catch (Exception e) {
                    Toast.makeText(ProgressActivity.this, "错误代码:1040106，操作失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

        notVipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mExportMaterialDialog.dismiss();
            }
        });


        // Every message posted to this handler, whatever its content, redraws the mark via
        // showMark3.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
               showMark3();
            }
        };

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                projId = bundle.getString("projId");
                projName = bundle.getString("projName");
                gotoTakePhoto = bundle.getInt("gotoTakePhoto", 0);
                firstPage = bundle.getInt("firstPage", 0);

                // Default two-line title when the project has no parent: the name followed by an
                // empty second line.
                projectProgressName = projName + "\n";

                if (projId != null) {
                    try {
                        ProjectDao projectDao = DbUtils.getDbV2( getApplicationContext()).projectDao();
                        List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                        if (projectList != null && projectList.size() > 0) {
                            Project project1 = projectList.get(0);
                            projUuid = project1.getUuid();
                            // A parentId of 0 means a top-level project. A sub-project instead
                            // shows "parent\nchild" as its title.
                            if (project1.getParentId() != 0L) {
                                List<Project> projects = projectDao.findById(project1.getParentId());
                                if (projects != null && projects.size() > 0) {
                                    String parentProjName = projects.get(0).getName();
                                    if (parentProjName != null) {
                                        projectProgressName = parentProjName + "\n" + projName;
                                    }
                                }
                            }

                       }
                    } catch (Exception e) {

                    }
                }
            }
        }

        toolbarHelper.setMiddleTitle(this,
                toolbar,
                projName,
                false,
                R.drawable.ic_left,
                -1,
                R.drawable.ic_swap, R.drawable.ic_more);

        // rightBtnView2 is the second right-hand icon, the "more" button. rightBtnView is the swap
        // button.
        moreView = toolbarHelper.rightBtnView2;
        topRightMenu();

        toolbarHelper.rightBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside check mode, the swap button replaces this screen with PhotoActivity for
                // the same project and finishes this one. In check mode it opens the mode menu
                // instead.
                if (!Constants.checkMode) {
                    Intent intent2 = new Intent(ProgressActivity.this, PhotoActivity.class);
                    Bundle extras2 = new Bundle();
                    extras2.putString("projId", projId);
                    extras2.putString("projName", projName);
                    intent2.putExtras(extras2);
                    startActivity(intent2);
                    finish();

                } else {
                    modeMenu();
                }
            }
        });

        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gotoTakePhoto == 0 && firstPage == 0) {
                    finish();
                } else {
                    finish();
                }
            }
        });

        // Index 0 is the progress page, which is shown first. Index 1 is the gallery. The
        // navigation listener switches between them through mCurrentFragment, which must always be
        // one of these two.
        mFragmentList = new ArrayList<>();

        mFragmentList.add(ProgressFragment.newInstance(projId, projName));
        mFragmentList.add(GalleryFragment.newInstance(projId, ""));


        ActivityUtils.addFragmentToActivity(
                getSupportFragmentManager(), mFragmentList.get(0), R.id.fragment
        );
        mCurrentFragment = mFragmentList.get(0);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Null tint keeps the icons' own colours instead of the theme tint.
        navigation.setItemIconTintList(null);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locks on the activity so a tap and a long press on the same button cannot
                // interleave.
                synchronized (ProgressActivity.this) {
                    if (projId == null) {
                        Toast.makeText(ProgressActivity.this, "错误代码:1040200，projId为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ProjectDao projectDao = DbUtils.getDbV2( getApplicationContext()).projectDao();

                    List<Project> projects = projectDao.findById(Long.parseLong(projId));
                    // Cleared before the lookup so that a failed or empty lookup never leaves the
                    // project from an earlier tap in place for the rest of this handler or for the
                    // download option, which reads this field.
                    project = null;
                    if (projects != null && projects.size() > 0) {
                        project = projects.get(0);
                    }
                    if (project == null) {
                        Toast.makeText(ProgressActivity.this, "错误代码:1040201，project为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Only the project's creator takes a photo at once. Everyone else goes through
                    // maintenance mode, the login check and the server-login check, in that order,
                    // before the shared-project path.
                    boolean isProjCreator = project.getCreateUserId() == Constants.userId;
                    if (isProjCreator) {
                        takePhoto();
                    } else {
                        if (Constants.isMaintenanceMode) {
                            takePhoto();
                            return;
                        }
                        // Refreshes Constants.isLogin, so the check below must run after this call
                        // and not before it.
                        MiscUtil.checkLogin(ProgressActivity.this);
                        if (!Constants.isLogin) {
                            Intent intent2 = new Intent(ProgressActivity.this, WxLoginActivity_.class);
                            // The result comes back under CODE_TAKE_PHOTO_LOGIN. That field is
                            // never assigned here, so it keeps the int default of 0.
                            startActivityForResult(intent2, CODE_TAKE_PHOTO_LOGIN);
                            return;
                        }
                        // When the user is logged in locally but not on the server, the photo is
                        // taken without the shared-project step.
                        if (!Constants.isServerLogin) {
                            takePhoto();
                            return;
                        }

                        shareProjectTakePhoto();
                    }
                }
            }
        });

        fab.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                synchronized (ProgressActivity.this) {
                    // A long press checks GPS instead of taking a photo, and returns true so no
                    // normal click follows.
                    checkGps();
                    return true;
                }
            }
        });


        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag lets a running download see that it was cancelled; the overlay
                // is hidden at once.
                downloadRunning = false;
                llLoading2.setVisibility(View.INVISIBLE);
            }
        });

        addBtnIntroView();

        markSetting =  MarkSettingFactory.getMarkSetting(this, Long.parseLong(projId));

        // A project with no saved mark setting falls back to the default one. For any project
        // other than "0", the copy is re-keyed to this project with id 0 so it is not tied to the
        // default's row.
        if (markSetting == null) {
            markSetting = MarkSettingFactory.getMarkSetting(this);
            if (!projId.equals("0")) {
                markSetting.setId(0l);
                markSetting.setProjId(Long.parseLong(projId));
            }

        }

        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
       // An inflate or database failure here is swallowed. The mode prompt is then skipped and the
       // activity keeps starting.
       try {
            modeView = LayoutInflater.from(this).inflate(R.layout.item_mode_simple, null, false);
            radioGroup = (RadioGroup) modeView.findViewById(R.id.mode);

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // rbId holds the option that was checked when the dialog opened. Returning to
                    // it resets showModeId to 0, meaning no change; any other option sets it to 1.
                    if (rbId == i) {
                        showModeId = 0; //没有更改
                    } else {
                        showModeId = 1;
                    }
                }
            });
            tvDetail = (TextView) modeView.findViewById(R.id.detail);
            tvDetail.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(ProgressActivity.this, ProjectModeExplainActivity_.class);
                    startActivity(intent);
                }
            });

            // Rows come newest first, so the first row holds the current conf.
            List<Conf> confList = DbUtils.getDbV2(this.getApplicationContext()).confDao().findAllOrderByIdDesc();
            int showMode = -1;
            if (confList != null && confList.size() > 0) {
                Conf conf = confList.get(0);
                showMode = conf.getShowMode();
            }

            // -1 means no Conf row exists or none was read, so the user is asked to pick a display
            // mode. A stored mode of any other value skips the prompt.
            if (showMode == -1) {
                modeChoose();
            }
        } catch (Exception e) {

        }

        // Export range input: start and end dates and times, plus an "export all" switch that
        // overrides the range.
        inputView2 = LayoutInflater.from(this).inflate(R.layout.item_export_input, null);



        llStartDate = (LinearLayout)inputView2.findViewById(R.id.start_date);
        tvStartDate = (TextView)inputView2.findViewById(R.id.start_date_txt);
        ivStart = (ImageView)inputView2.findViewById(R.id.start_date_img);

        llEndDate = (LinearLayout)inputView2.findViewById(R.id.end_date);
        tvEndDate = (TextView)inputView2.findViewById(R.id.end_date_txt);
        ivEnd = (ImageView)inputView2.findViewById(R.id.end_date_img);

        llStartTime = (LinearLayout)inputView2.findViewById(R.id.start_time);
        tvStartTime = (TextView)inputView2.findViewById(R.id.start_time_txt);
        ivStartTime = (ImageView)inputView2.findViewById(R.id.start_time_img);

        llEndTime = (LinearLayout)inputView2.findViewById(R.id.end_time);
        tvEndTime = (TextView)inputView2.findViewById(R.id.end_time_txt);
        ivEndTime = (ImageView)inputView2.findViewById(R.id.end_time_img);

        allExportCheckbox = (CheckBox)inputView2.findViewById(R.id.all_export_checkbox);
        tvAllExport = (TextView)inputView2.findViewById(R.id.all_export_txt);


        llStartDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // While "export all" is checked, the date and time pickers are disabled. Each
                // picker writes into whichever view tvCurrentDate or tvCurrentTime points at, so
                // that field is set just before the picker opens.
                boolean isChecked = allExportCheckbox.isChecked();
                if (isChecked) {
                    return;
                }
                tvCurrentDate = tvStartDate;
                selectDay();
            }
        });

        llEndDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean isChecked = allExportCheckbox.isChecked();
                if (isChecked) {
                    return;
                }
                tvCurrentDate = tvEndDate;
                selectDay();
            }
        });

        llStartTime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean isChecked = allExportCheckbox.isChecked();
                if (isChecked) {
                    return;
                }
                tvCurrentTime = tvStartTime;
                selectTime();
            }
        });

        llEndTime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean isChecked = allExportCheckbox.isChecked();
                if (isChecked) {
                    return;
                }
                tvCurrentTime = tvEndTime;
                selectTime();
            }
        });

        // Checked greys out the four range fields and highlights the "export all" label; unchecked
        // restores the primary orange borders and grey label.
        allExportCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartDate.setTextColor(Color.parseColor("#cccccc"));
                    ivStart.setImageResource(R.drawable.select_down_grey);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndDate.setTextColor(Color.parseColor("#cccccc"));
                    ivEnd.setImageResource(R.drawable.select_down_grey);

                    llStartTime.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartTime.setTextColor(Color.parseColor("#cccccc"));
                    ivStartTime.setImageResource(R.drawable.select_down_grey);

                    llEndTime.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndTime.setTextColor(Color.parseColor("#cccccc"));
                    ivEndTime.setImageResource(R.drawable.select_down_grey);
                    tvAllExport.setTextColor(Color.parseColor("#ff6600"));

                } else {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.select_down);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.select_down);

                    llStartTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartTime.setTextColor(Color.parseColor("#ff6600"));
                    ivStartTime.setImageResource(R.drawable.select_down);

                    llEndTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndTime.setTextColor(Color.parseColor("#ff6600"));
                    ivEndTime.setImageResource(R.drawable.select_down);
                    tvAllExport.setTextColor(Color.parseColor("#606266"));
                }
            }
        });

        tvAllExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label flips the checkbox. The styling below is keyed on the old
                // state: not checked before means checked now.
                boolean checked =  allExportCheckbox.isChecked();
               allExportCheckbox.setChecked(!checked);

                if (!checked) {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartDate.setTextColor(Color.parseColor("#cccccc"));
                    ivStart.setImageResource(R.drawable.select_down_grey);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndDate.setTextColor(Color.parseColor("#cccccc"));
                    ivEnd.setImageResource(R.drawable.select_down_grey);

                    llStartTime.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartTime.setTextColor(Color.parseColor("#cccccc"));
                    ivStartTime.setImageResource(R.drawable.select_down_grey);

                    llEndTime.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndTime.setTextColor(Color.parseColor("#cccccc"));
                    ivEndTime.setImageResource(R.drawable.select_down_grey);
                    tvAllExport.setTextColor(Color.parseColor("#ff6600"));

                } else {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.select_down);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.select_down);

                    llStartTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartTime.setTextColor(Color.parseColor("#ff6600"));
                    ivStartTime.setImageResource(R.drawable.select_down);

                    llEndTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndTime.setTextColor(Color.parseColor("#ff6600"));
                    ivEndTime.setImageResource(R.drawable.select_down);
                    tvAllExport.setTextColor(Color.parseColor("#606266"));
                }
            }
        });

    }

}
