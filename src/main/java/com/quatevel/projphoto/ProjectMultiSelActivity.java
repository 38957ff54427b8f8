/*
 * Shows a list of projects whose parent id is 0, full width and docked at the bottom of the
 * screen, and applies one batch action to the rows the user has selected: set their show mode,
 * soft-delete them with their subprojects and photos, or move them under another project. Each row
 * is a fastjson JSONObject holding a "select" flag and the Project. init() fills the list once
 * from the Room ProjectDao, and it chooses the query from the work mode, the tab index and the
 * search text passed in the Intent. Deletion runs on a worker thread while a second thread reads
 * the shared counters currentProgress and totalProgress every second. isDeleteProject is the flag
 * that those two threads and the Close button share. A move first opens a target picker for a
 * result, then onActivityResult reparents locally, or for uploaded projects posts the change to
 * the cloud API first.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.ProjectMultiSelAdapter;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.UtilValidate;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@EActivity(R.layout.activity_project_mutil_sel)
public class ProjectMultiSelActivity extends BaseActivity {

    /**
     * The adapter is built on the same projectArr list, so changing an entry's flag or removing
     * entries and then calling notifyDataSetChanged is enough to redraw the list.
     */
    private ProjectMultiSelAdapter projectAdapter;
    /**
     * Each entry has "select" (0 or 1) and "project" (a Project row). Every batch action scans
     * this list for entries whose select is 1.
     */
    private ArrayList<JSONObject> projectArr = null;
    /**
     * Request code for the move-target picker, matched again in onActivityResult.
     */
    private final int CODE_MOVE = 100;

    @ViewById(R.id.proj_recycler_view)
    SwipeMenuRecyclerView recyclerView;

    /**
     * Overlay shown while a move runs. Each exit path of the move thread hides it again on the UI
     * thread.
     */
    @ViewById(R.id.loading_ll)
    LinearLayout llLoading;

    @ViewById(R.id.count)
    TextView tvCount;
    @ViewById(R.id.close)
    ImageView ivClose;
    @ViewById(R.id.batch_checkbox)
    CheckBox batchCheckBox;

    /**
     * Whether the move button shows depends on the work mode and the tab; see the checks in
     * init().
     */
    @ViewById(R.id.move)
    Button btnMove;

    @ViewById(R.id.delete)
    Button btnDelete;

    @ViewById(R.id.setting)
    Button btnSetting;

    /**
     * Tab index from the Intent. It picks the project query in init() and decides whether the move
     * button is shown.
     */
    private int currentItem = 0;
    /**
     * Empty means no name filter; otherwise the text is wrapped as %text% for a LIKE match.
     */
    private String searchText = "";
    /**
     * Value written into each selected project's show mode. The radio listener sets it to 0 when
     * the first button is checked and to 1 for any other button.
     */
    private int showModeId = 1;
    /**
     * Id of the first radio button. It is reassigned each time loadRadioGroup rebuilds the
     * buttons, because the new buttons get new ids.
     */
    private int rbId = 0;

    /**
     * radioGroup and tvDetail live inside modeView, which is inflated once and reused as the
     * content of every settings dialog.
     */
    private RadioGroup  radioGroup;
    private View modeView;
    private int rbId2 = 0;
    private TextView tvDetail;

    /**
     * Overlay that stays visible while a batch delete runs. tvDeleteProgress inside it shows the
     * polled counters.
     */
    @ViewById(R.id.loading_ll2)
    LinearLayout loadingLL2;

    /**
     * Pressing Close clears isDeleteProject, which stops both the delete recursion and the
     * progress poller.
     */
    @ViewById(R.id.close2)
    Button btnClose;

    /**
     * Written by the UI thread and by the delete worker, and read by the poller thread. The
     * recursion checks it on entry to each project, so clearing it stops the work at the next
     * project visited.
     */
    private boolean isDeleteProject = false;
    @ViewById(R.id.delete_progress)
    TextView tvDeleteProgress;
    /**
     * totalProgress is raised by calcTotalProject and currentProgress by deleteProject, once per
     * project in every selected tree.
     */
    private int currentProgress = 0;
    private int totalProgress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Docks the window at the bottom with zero decor padding. It is as wide as the parent, and
        // its height is the screen height that DisplayUtil reports.
        Window win = this.getWindow();
        int mGravity = Gravity.BOTTOM;
        int marginLeft = 0;
        int marginRight = 0;
        int marginTop = 0;
        int marginBottom = 0;
        win.setGravity(mGravity);
        win.getDecorView().setPadding(marginLeft, marginTop, marginRight, marginBottom);

        WindowManager.LayoutParams attr = win.getAttributes();
        Point dm = DisplayUtil.getScreenMetrics(this);
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = dm.y;
        win.setAttributes(attr);

        // A missing search extra becomes "", so the later equals("") check and the LIKE pattern
        // never see null.
        Intent intent = getIntent();
        if (intent != null) {
            currentItem = intent.getIntExtra("currentItem", 0);
            searchText = intent.getStringExtra("searchText");
            if (searchText == null) {
                searchText = "";
            }
        }
    }


    /**
     * Runs once the views are bound. It wires every listener and then loads projectArr a single
     * time from the database.
     */
    @AfterViews
    void init() {

        //设置
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent so it can be attached to each new dialog. The settings button
        // detaches it from the previous dialog first.
        modeView = inflater.inflate(R.layout.item_mode_simple, null, false);

        radioGroup = (RadioGroup) modeView.findViewById(R.id.mode);
        // The mapping is: first button checked gives showModeId 0, any other gives 1. Calls to
        // radioGroup.check in loadRadioGroup also fire this listener, so showModeId follows the
        // default that was preselected there.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbId == checkedId) {
                    showModeId = 0;
                } else {
                    showModeId = 1;
                }
            }

        });

        tvDetail = (TextView) modeView.findViewById(R.id.detail);
        // The detail link opens the screen that explains the two modes.
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProjectMultiSelActivity.this, ProjectModeExplainActivity_.class);
                startActivity(intent);
            }
        });

        projectArr = new ArrayList<>();
        projectAdapter = new ProjectMultiSelAdapter(this, projectArr);
        // A GridLayoutManager with span count 1 lays the rows out in a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(projectAdapter);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Select-all sets every entry's flag to match the checkbox. It sets the count label to the
        // full list size or to 0, then redraws all rows.
        batchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (JSONObject item : projectArr) {
                        item.put("select", 1);
                    }
                    tvCount.setText("已选 " + projectArr.size() + " 项");

                } else {
                    for (JSONObject item : projectArr) {
                        item.put("select", 0);
                    }
                    tvCount.setText("已选 0 项");
                }
                projectAdapter.notifyDataSetChanged();
            }
        });

        //批量设置模式
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks on the activity, the same monitor that the delete and move buttons and the
                // item click listener use. All of them run on the UI thread.
                synchronized (ProjectMultiSelActivity.this) {
                    // Counts the selected entries. With none selected it shows the "select at
                    // least one project" toast and opens no dialog.
                    int select = 0;

                    for (JSONObject item : projectArr) {
                        if (item.getIntValue("select") == 1) {
                            select++;
                        }
                    }
                    if (select <= 0) {
                        Toast.makeText(ProjectMultiSelActivity.this, "至少选择一个工程", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    // A view can have only one parent. modeView is removed from the last dialog's
                    // container before the new dialog's setContentView adds it again.
                    ViewGroup parent = (ViewGroup) modeView.getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }
                    // Rebuilds the buttons and preselects the stored default, so each dialog
                    // starts from the configured mode rather than the last choice.
                    loadRadioGroup();

                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProjectMultiSelActivity.this);
                    mMaterialDialog.setTitle("默认工程模式设置")
                            .setTitleTextColor(R.color.colorPrimary)
                            .setContentView(modeView)
                            .setMessage("支持所有布局文字大小颜色等设置。")
                            .setPositiveButtonTextColor(R.color.colorPrimary)
                            .setPositiveButtonTextSize(24f)
                            .setNegativeButtonTextSize(24f)
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Runs on the UI thread. Each selected project is reloaded by
                                    // id and only its show mode is changed. An exception shows the
                                    // failure toast and keeps the dialog open, while rows already
                                    // updated stay updated.
                                    try {

                                        //批量更新
                                        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                                        for (JSONObject item : projectArr) {
                                            if (item.getIntValue("select") == 1) {
                                                Project currentProject = item.getObject("project", Project.class);
                                                List<Project> projList = projectDao.findById(currentProject.getId());
                                                if (projList != null && projList.size() > 0) {
                                                    Project projectInfo = projList.get(0);
                                                    projectInfo.setShowMode(showModeId);
                                                    projectDao.updateProjects(projectInfo);
                                                }

                                            }
                                        }
                                        Toast.makeText(ProjectMultiSelActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                                        mMaterialDialog.dismiss();
                                    } catch (Exception e) {
                                        Toast.makeText(ProjectMultiSelActivity.this, "设置失败", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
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
        });

        //删除
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (ProjectMultiSelActivity.this) {
                    int select = 0;

                    for (JSONObject item : projectArr) {
                        if (item.getIntValue("select") == 1) {
                            select++;
                        }
                    }
                    if (select <= 0) {
                        Toast.makeText(ProjectMultiSelActivity.this, "至少选择一个工程", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProjectMultiSelActivity.this);
                    mMaterialDialog.setTitle("删除工程")
                            .setTitleTextColor(R.color.colorPrimary)
                            .setTitleTextSize(22.5f)
                            .setMessage("您确定删除工程？工程下面的所有内容将一起删除！")
                            .setPositiveButtonTextColor(R.color.colorPrimary)
                            .setPositiveButtonTextSize(24f)
                            .setNegativeButtonTextSize(24f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The flag is set before either thread starts, so the poller's
                                    // while loop sees true on its first check.
                                    mMaterialDialog.dismiss();
                                    loadingLL2.setVisibility(View.VISIBLE);
                                    isDeleteProject = true;

                                    // The worker does two passes over the selection, counting
                                    // first and then deleting. Any exception ends the passes early
                                    // but is swallowed, so the UI part below still runs.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // First pass: adds every selected project and all of
                                                // its not-deleted descendants to totalProgress, so
                                                // the label has a denominator before deleting
                                                // begins.
                                                for (JSONObject item : projectArr) {
                                                    if (item.getIntValue("select") == 1) {
                                                        Project currentProject = item.getObject("project", Project.class);
                                                        calcTotalProject(currentProject);
                                                    }
                                                }

                                                // Second pass: soft-deletes each selected tree. Each
                                                // project visited raises currentProgress by one.
                                                for (JSONObject item : projectArr) {
                                                    if (item.getIntValue("select") == 1) {
                                                        Project currentProject = item.getObject("project", Project.class);
                                                        deleteProject(currentProject);
                                                    }
                                                }
                                            } catch (Exception e) {

                                            }

                                            isDeleteProject = false;
                                            // Back on the UI thread, it removes the selected
                                            // entries from back to front so that removing index i
                                            // does not shift indexes not yet visited. For example,
                                            // with flags [1,0,1], index 2 is removed and then
                                            // index 0, leaving the middle entry.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL2.setVisibility(View.INVISIBLE);
                                                    for (int i = projectArr.size() - 1; i >= 0; i--) {
                                                        if (projectArr.get(i).getIntValue("select") == 1) {
                                                            projectArr.remove(i);
                                                        }
                                                    }
                                                    projectAdapter.notifyDataSetChanged();
                                                    Toast.makeText(ProjectMultiSelActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                        }
                                    }).start();

                                    // The poller posts the label about once a second while the
                                    // flag is true. While currentProgress is still 0 it shows the
                                    // counting text; for example, 1 deleted of 3 counted reads
                                    // "(1/3)". It exits within about a second of the flag
                                    // clearing.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            while (isDeleteProject) {
                                                String str = "删除中,(" + currentProgress + "/" + totalProgress + ")";
                                                if (currentProgress == 0) {
                                                    str = "数量计算中,(" + currentProgress + "/" + totalProgress + ")";
                                                }
                                                final String finalStr = str;
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        tvDeleteProgress.setText(finalStr);
                                                    }
                                                });

                                                try {
                                                    Thread.sleep(1000);
                                                } catch (Exception e) {

                                                }
                                            }
                                        }
                                    }).start();

                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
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
        });

        // In work mode 0 the move button shows only on tab 1 ("created by me"). In any other mode
        // it shows on every tab except tab 0.
        if (Constants.workMode == 0) {
            if (currentItem == 1) { //如果当前界面是我创建，就显示移动按钮
                btnMove.setVisibility(View.VISIBLE);
            } else {
                btnMove.setVisibility(View.INVISIBLE);
            }
        } else {
            if (currentItem != 0) {
                btnMove.setVisibility(View.VISIBLE);
            } else {
                btnMove.setVisibility(View.INVISIBLE);
            }
        }

        btnMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                synchronized (ProjectMultiSelActivity.this) {
                    int select = 0;

                    for (JSONObject item : projectArr) {
                        if (item.getIntValue("select") == 1) {
                            select++;
                        }
                    }
                    if (select <= 0) {
                        Toast.makeText(ProjectMultiSelActivity.this, "至少选择一个工程", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The picker is expected to return an "id" string extra and an optional
                    // "visibleModeSelect" int, both read in onActivityResult.
                    final Intent intent = new Intent(ProjectMultiSelActivity.this, ProjectMoveTargetActivity.class);
                    startActivityForResult(intent, CODE_MOVE);

                }
            }
        });

        // Clearing the flag stops the worker at the next project it visits and ends the poller's
        // loop. The worker's UI runnable then hides the overlay.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDeleteProject = false;

            }
        });

        // All queries filter on the current user and parent id 0L. In mode 0: tab 0 is every
        // project ordered by last date, tab 1 is created by this user, other tabs are created by
        // someone else. In the other mode, tab 0 is the whole team, and tabs 1, 2 and any other
        // filter on visible mode 1, 0 and 2.
        projectArr.clear();
        // If a query throws, the catch leaves projects null and the list stays empty.
        List<Project> projects = null;
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

            if (Constants.workMode == 0) {
                if (searchText.equals("")) {
                    if (currentItem == 0) {
                        projects = projectDao.findByUserIdAndParentIdOrderByLastDateDesc(Constants.userId, 0L);
                    } else if (currentItem == 1) {
                        projects = projectDao.findByUserIdAndCreateUserIdAndParentId(Constants.userId, Constants.userId, 0L);
                    } else {
                        projects = projectDao.findByUserIdAndCreateUserIdNotAndParentId(Constants.userId, Constants.userId, 0L);
                    }
                } else {
                    if (currentItem == 0) {
                        projects = projectDao.findByUserIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId, 0L, "%" + searchText + "%");
                    } else if (currentItem == 1) {
                        projects = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLike(Constants.userId, Constants.userId, 0L, "%" + searchText + "%");
                    } else {
                        projects = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLike(Constants.userId, Constants.userId, 0L, "%" + searchText + "%");
                    }
                }
            } else {

                if (searchText.equals("")) {
                    if (currentItem == 0) {
                        projects = projectDao.findByUserIdAndTeamIdAndParentIdOrderByLastDateDesc(Constants.userId, Constants.teamId, 0L);
                    } else if (currentItem == 1) {
                        projects = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId, Constants.teamId, 0, 1);
                    } else if (currentItem == 2) {
                        projects = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId, Constants.teamId, 0, 0);
                    } else {
                        projects = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId, Constants.teamId, 0, 2);
                    }
                } else {
                    if (currentItem == 0) {
                        projects = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId, Constants.teamId, 0L, "%" + searchText + "%");
                    } else if (currentItem == 1) {
                        projects = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId, Constants.teamId, 0L, "%" + searchText + "%", 1);
                    } else if (currentItem == 2) {
                        projects = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId, Constants.teamId, 0L, "%" + searchText + "%", 0);
                    } else {
                        projects = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId, Constants.teamId, 0L, "%" + searchText + "%", 2);
                    }
                }
            }


        } catch (Exception e) {
        }

        // Every project starts unselected.
        if (projects != null) {
            for (Project projectInfo : projects) {
                JSONObject item = new JSONObject();
                item.put("select", 0);
                item.put("project", projectInfo);
                projectArr.add(item);
            }

            projectAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Removes and re-adds the two buttons on each dialog open. Each id is read after addView
     * because RadioGroup gives a child without an id a generated one when it is added.
     */
    private void loadRadioGroup() {
        radioGroup.removeAllViews();

        RadioButton rb = new RadioButton(this);
        rb.setText("多级目录模式");
        radioGroup.addView(rb);
        rbId = rb.getId();

        RadioButton rb2 = new RadioButton(this);
        rb2.setText("对比模式（如施工前、中、后）");
        radioGroup.addView(rb2);
        rbId2 = rb2.getId();

        // The newest Conf row, taken by descending id, supplies the default mode. A stored -1 or a
        // failed read keeps the current showModeId.
        try {
            List<Conf> list = DbUtils.getDbV2(getApplicationContext()).confDao().findAllOrderByIdDesc();
            if (list != null && list.size() > 0) {
                Conf conf = list.get(0);
                if (conf.getShowMode() != -1) {
                    showModeId = conf.getShowMode();
                }
            }
        } catch (Exception e) {

        }

        // check() fires the group listener, which sets showModeId to the same value again.
        if (showModeId == 0) {
            radioGroup.check(rb.getId());
        } else {
            radioGroup.check(rb2.getId());
        }
    }

    /**
     * Toggles a row with 1 - flag, so 0 becomes 1 and 1 becomes 0. It then redraws the list and
     * recounts the label.
     */
    SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {

        @Override
        public void onItemClick(View itemView, int position) {
            synchronized (ProjectMultiSelActivity.this) {
                JSONObject jsonObject = projectArr.get(position);

                jsonObject.put("select", 1 - jsonObject.getIntValue("select"));
                projectAdapter.notifyDataSetChanged();

                updateSelect();
            }
        }
    };


    /**
     * Depth-first count of a project plus all its descendants whose is-deleted flag is 0. For
     * example, a project with two children, one of which has a child, adds 4 to totalProgress. It
     * returns at once when the flag has been cleared.
     */
    void calcTotalProject(Project project) {
        if (!isDeleteProject) return;

        totalProgress++;
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            long projectId = project.getId();
            List<Project> subProjList = projectDao.findByParentIdAndIsDel(projectId, 0);
            if (subProjList != null && subProjList.size() > 0) {
                for (int i = 0; i < subProjList.size(); i++) {
                    Project subProject = subProjList.get(i);
                    calcTotalProject(subProject);
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Soft-deletes depth-first: children first, then the project itself and its not-deleted
     * photos, each marked 1 with the current date. It raises currentProgress on entry, matching
     * the count made by calcTotalProject. An exception is swallowed inside the call that threw it,
     * so siblings and the caller carry on.
     */
    void deleteProject(Project project) {
        if (!isDeleteProject) return;


        currentProgress++;
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();

            long projectId = project.getId();
            List<Project> subProjList = projectDao.findByParentIdAndIsDel(projectId, 0);
            if (subProjList != null && subProjList.size() > 0) {
                for (int i = 0; i < subProjList.size(); i++) {
                    Project subProject = subProjList.get(i);
                    deleteProject(subProject);
                }
            }

            project.setIsDel(1);
            project.setDelDate(new Date());
            projectDao.updateProjects(project);

            List<Photo> photoList = photoDao.findByProjIdAndIsDel(project.getId(), 0);
            if (photoList != null && photoList.size() > 0) {
                for (int i = 0; i < photoList.size(); i++) {
                    Photo photo = photoList.get(i);
                    photo.setIsDel(1);
                    photo.setDelDate(new Date());
                    photoDao.updatePhotos(photo);
                }
            }


        } catch (Exception e) {

        }
    }


    /**
     * Soft-deletes a whole project tree inside one database transaction. Subprojects go through
     * deleteSubProjContent, and this project's photos are fetched without an is-deleted filter.
     * The transaction commits only when the code reaches setTransactionSuccessful; any exception
     * is swallowed.
     */
    private void deleteProjectContent(Project project) {
        long projectId = project.getId();
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();

            MyRoomDatabase db = DbUtils.getDbV2(getApplicationContext());
            db.beginTransaction();


            List<Project> subProjectList = projectDao.findByParentIdAndIsDel(projectId, 0);
            if (subProjectList != null && subProjectList.size() > 0) {
                for (int i = 0; i < subProjectList.size(); i++) {
                    Project subProject = subProjectList.get(i);
                    deleteSubProjContent(subProject);
                }
            }

            List<Photo> photoList = photoDao.findByProjId(projectId);
            if (photoList != null && photoList.size() > 0) {
                for (int i = 0; i < photoList.size(); i++) {
                    Photo photo = photoList.get(i);
                    photo.setIsDel(1);
                    photo.setDelDate(new Date());
                    photoDao.updatePhotos(photo);
                }
            }


            project.setIsDel(1);
            project.setDelDate(new Date());
            projectDao.updateProjects(project);

            db.setTransactionSuccessful();
            db.endTransaction();

        } catch (Exception e) {

        }
    }

    /**
     * Recursive helper with no transaction of its own. It marks descendants, then the project's
     * photos, then the project itself, with the deletion date set to now.
     */
    private void deleteSubProjContent(Project project) {
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();

            long projectId = project.getId();
            List<Project> subProjectList = projectDao.findByParentIdAndIsDel(projectId, 0);
            if (subProjectList != null && subProjectList.size() > 0) {
                for (int i = 0; i < subProjectList.size(); i++) {
                    Project subProject = subProjectList.get(i);
                    deleteSubProjContent(subProject);
                }
            }

            List<Photo> photoList = photoDao.findByProjId(projectId);
            if (photoList != null && photoList.size() > 0) {
                for (int i = 0; i < photoList.size(); i++) {
                    Photo photo = photoList.get(i);
                    photo.setIsDel(1);
                    photo.setDelDate(new Date());
                    photoDao.updatePhotos(photo);
                }
            }

            project.setIsDel(1);
            project.setDelDate(new Date());
            projectDao.updateProjects(project);
        } catch (Exception e) {

        }
    }

    @UiThread
    public void updateSelect() {
        int select = 0;

        for (JSONObject item : projectArr) {
            if (item.getIntValue("select") == 1) {
                select++;
            }
            tvCount.setText("已选 " + select + " 项");
        }

    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * Only a successful result from the move picker (CODE_MOVE) is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CODE_MOVE && resultCode == RESULT_OK) {
            try {
                // Refuses the whole move if any selected project's id equals the target id,
                // showing that project's name in the toast.
                int moveTargetId = Integer.parseInt(data.getStringExtra("id"));
                //判断是否自己移动到自己的下面
                for (JSONObject item : projectArr) {
                    if (item.getIntValue("select") == 1) {
                        Project project = item.getObject("project", Project.class);
                        if (project.getId() == moveTargetId) {
                            Toast.makeText(this, project.getName() + "不能移动自己的下面", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            } catch (Exception e) {

            }
            //更新
            llLoading.setVisibility(View.VISIBLE);

            // The rest runs on a worker thread because it may make network calls. The selected
            // entries are handled in list order, and the first failure returns early; projects
            // moved before that failure stay moved.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String id = data.getStringExtra("id");
                        int visibleModeSelect = data.getIntExtra("visibleModeSelect", 0);

                        // Maps the picker's choice to a stored visible mode: 0 gives 1, 1 gives 0,
                        // 2 gives 2. In work mode 0 it stays -1, which means the visible mode is
                        // left unchanged and not sent.
                        int visibleModeId = -1;
                        if (Constants.workMode == 1) {

                            if (visibleModeSelect == 0) {
                                visibleModeId = 1;
                            } else if (visibleModeSelect == 1) {
                                visibleModeId = 0;
                            } else if (visibleModeSelect == 2) {
                                visibleModeId = 2;
                            }
                        }

                        int moveTargetId = Integer.parseInt(id);

                        ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();

                        // UUIDs of the target project and its team, used in the cloud request.
                        // Both stay "" when the target row is not found.
                        String parentUuid = "";
                        String teamUuid = "";

                        TeamDao teamDao = DbUtils.getDbV2(getApplicationContext()).teamDao();
                        List<Project> parentProjList = projectDao.findById(moveTargetId);
                        if (UtilValidate.isNotEmpty(parentProjList)) {
                            Project parentProj = parentProjList.get(0);
                            parentUuid = parentProj.getUuid();

                            List<Team> teamList = teamDao.findById(parentProj.getTeamId());
                            if (teamList != null && teamList.size() > 0) {
                                Team team = teamList.get(0);
                                teamUuid = team.getUuid();
                            }
                        }

                        for (JSONObject item : projectArr) {
                            if (item.getIntValue("select") == 1) {

                                Project project = item.getObject("project", Project.class);


                                final String name = project.getName();

                                // A project with isUpload 0 is changed only locally. It is
                                // reparented when the target has no child with the same name.
                                // Otherwise only a different visible mode may be applied; with no
                                // change to apply, a "cannot move" toast stops the loop.
                                if (project.getIsUpload() == 0) {
                                    List<Project> sameProjPlacementList = projectDao.findByParentIdAndName(moveTargetId, name);
                                    if (UtilValidate.isEmpty(sameProjPlacementList)) {
                                        project.setParentId(moveTargetId);
                                        project.setIsUpload(0);
                                        project.setIsProjectUpdate(0);
                                        projectDao.updateProjects(project);
                                    } else {
                                        if (visibleModeId != -1) {
                                            if (project.getVisibleMode() != visibleModeId) {
                                                project.setVisibleMode(visibleModeId);
                                                projectDao.updateProjects(project);
                                            } else {

                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        llLoading.setVisibility(View.INVISIBLE);
                                                        Toast.makeText(ProjectMultiSelActivity.this, name + "不可以移动", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                                return;
                                            }
                                        } else {

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    llLoading.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(ProjectMultiSelActivity.this, name + "不可以移动", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            return;
                                        }
                                    }
                                } else {
                                    // An uploaded project is changed under
                                    // Constants.uploadProjectLock. The code posts parent UUID,
                                    // name, UUID, create date as "yyyy-MM-dd HH:mm:ss", team UUID
                                    // and the optional visible mode, and updates the local row
                                    // only when errCode is "1".
                                    synchronized (Constants.uploadProjectLock) {
                                        JSONObject outerJson = new JSONObject();
                                        outerJson.put("parentUuid", parentUuid);
                                        outerJson.put("name", project.getName());
                                        outerJson.put("uuid", project.getUuid());

                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        outerJson.put("createDate", sdf.format(project.getCreateDate()));

                                        // If the target's team gave no UUID, the project's own
                                        // team UUID is used. It stays in teamUuid for later
                                        // projects in the loop.
                                        if (teamUuid.equals("")) {
                                            List<Team> teamList = teamDao.findById(project.getTeamId());
                                            if (teamList != null && teamList.size() > 0) {
                                                Team team = teamList.get(0);
                                                teamUuid = team.getUuid();
                                            }
                                        }
                                        outerJson.put("teamUuid", teamUuid);

                                        if (visibleModeId != -1) {
                                            outerJson.put("visibleMode", visibleModeId);
                                        }

                                        String str = HttpUtils.post(Constants.CLOUD_API_URL + "safe/project", outerJson.toJSONString());
                                        if (str != null) {
                                            JSONObject jsonObject = JSON.parseObject(str);
                                            String errCode = jsonObject.getString("errCode");

                                            if (errCode.equals("1")) {
                                                project.setParentId(moveTargetId);
                                                project.setIsProjectUpdate(0);
                                                if (visibleModeId != -1) {
                                                    project.setVisibleMode(visibleModeId);
                                                }
                                                projectDao.updateProjects(project);
                                            } else {

                                                // The server's errDesc is shown after the project
                                                // name when it is present; otherwise the default
                                                // "move failed" text is shown.
                                                String errDesc = jsonObject.getString("errDesc");
                                                String desc = "移动失败";
                                                if (errDesc != null && !errDesc.isEmpty()) {
                                                    desc = errDesc;
                                                }

                                                final String finalErrDesc = desc;
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        llLoading.setVisibility(View.INVISIBLE);
                                                        Toast.makeText(ProjectMultiSelActivity.this, name + finalErrDesc, Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                                return;

                                            }
                                        } else {
                                            // A null response counts as a failure: it shows a
                                            // toast with the name and stops the loop.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    llLoading.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(ProjectMultiSelActivity.this, name + "移动失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        // Reached only when every selected project was handled. projectArr itself
                        // is not changed here.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llLoading.setVisibility(View.INVISIBLE);
                                Toast.makeText(ProjectMultiSelActivity.this, "移动成功", Toast.LENGTH_SHORT).show();
                            }
                        });


                    } catch (Exception e) {

                    }
                }
            }).start();
        }
    }
}
