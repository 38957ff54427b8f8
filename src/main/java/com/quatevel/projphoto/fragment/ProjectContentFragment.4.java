package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.RubbishActivity;
import com.quatevel.projphoto.adapter.ProjectAdapter;
import com.quatevel.projphoto.adapter.ProjectGridAdapter;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.Date;
import java.util.List;

public class ProjectContentFragment extends Fragment {
    FloatingActionButton fab;
    SwipeMenuRecyclerView recyclerView;
    private String mParam2;
    private int list = 0;
    private ImageView listBtn;
    private String search;
    private ProjectAdapter projectAdapter;

    View inputView;
    EditText editText;

    String searchText;

    private ProjectGridAdapter projectGridAdapter;

    public void loadData() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Loads run while synchronized on the host activity so overlapping reloads from this
        // fragment do not interleave; returning early on null skips loading once the fragment is
        // detached.
        synchronized (activity) {
            // An empty search string means loading with no name filter; search keeps the last term
            // used.
            search = "";
            loadDataFunAllPage("");
        }
    }

    public void loadData(String likeName) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        synchronized (activity) {
            search = likeName;
            loadDataFunAllPage(likeName);
        }
    }

    //创建工程
    public void createProject() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // inputView is reused by every dialog; it must be detached from any earlier parent first,
        // or adding it to a new dialog fails because a view can have only one parent.
        ViewGroup parent = (ViewGroup) inputView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }

        editText.setText("");
        editText.setHint("输入工程名称");
        editText.setFocusable(true);
        editText.requestFocus();

        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
        mMaterialDialog.setTitle("创建工程")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(inputView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Locking on fab serialises confirm clicks, so two quick taps cannot both
                        // pass the duplicate check and insert the same name twice. It relies on
                        // fab being non-null here.
                        synchronized (fab) {
                            final String name = editText.getText().toString().trim();
                            if (name.equals("")) {
                                Toast.makeText(getContext(), "工程名称不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                if (!MiscUtil.isValidName(name)) {
                                    Toast.makeText(getContext(), "工程名称不能包含下列任何字符：" + MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                                } else {
                                    try {
                                        // New projects hang under the user's default team; with no
                                        // default team nothing is created and error 1030000 is
                                        // shown while the dialog stays open.
                                        List<Team> teams = DbUtils.getDbV2(activity.getApplicationContext()).teamDao().findByUserIdAndIsDefault(Constants.userId, 1);
                                        if (teams != null && teams.size() > 0) {
                                            Team team = teams.get(0);//新建的工程，挂在默认的团队下面；
                                            // getActivity() is fetched again here and may be null
                                            // if the fragment was detached while the dialog was
                                            // open; the captured activity is used elsewhere.
                                            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                                            // Duplicate check is limited to root projects (parent
                                            // id 0) of the default team, and it includes rows
                                            // flagged as deleted, so a name held by a project in
                                            // the recycle bin still blocks creation.
                                            List<Project> old = projectDao.findByTeamIdAndParentIdAndName(team.getId(), 0L, name);//新建的工程，是根工程；
                                            if (old != null && old.size() > 0) {
                                                Project cc = old.get(0);
                                                // A duplicate with isDel 1 sends the user to
                                                // RubbishActivity with "current" set to 2 instead of
                                                // just showing a message, since the name can only be
                                                // reused after that entry is removed there.
                                                if (cc.getIsDel() == 1) {
                                                    Toast.makeText(getContext(), "工程在\"回收站\"中,请在设置-回收站中删除后才能重新创建", Toast.LENGTH_LONG).show();
                                                    Activity currentActivity = getActivity();
                                                    if (currentActivity != null) {
                                                        Intent intent = new Intent(currentActivity, RubbishActivity.class);
                                                        intent.putExtra("current", 2);
                                                        currentActivity.startActivity(intent);
                                                    }
                                                } else {
                                                    Toast.makeText(getContext(), "工程名称已经存在", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Project project = new Project();
                                                project.setTeamId(team.getId());
                                                project.setName(name);
                                                project.setCreateDate(new Date());
                                                project.setUpdateDate(new Date());
                                                project.setCreateUserId(Constants.userId);
                                                project.setUserId(Constants.userId);
                                                project.setLastDate(new Date());
                                                long insertLong = projectDao.insertProjects(project);
                                                ///更新project的pos
                                                project.setId(insertLong);
                                                project.setPos(insertLong);
                                                // The row id returned by the insert becomes both the
                                                // id and the pos, so a new project sorts after every
                                                // earlier one; the second write is needed because
                                                // pos is only known after the insert.
                                                projectDao.updateProjects(project);

                                                Toast.makeText(getContext(), "创建成功", Toast.LENGTH_SHORT).show();
                                                // The dialog closes only on success or exception, so
                                                // a blank, invalid or duplicate name leaves it open
                                                // for correction.
                                                mMaterialDialog.dismiss();

                                                // 设置广播的action为 "com.quatevel.projphoto.DownloadBroadcast"
                                                Intent intent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                                                // 发送广播
                                                activity.sendBroadcast(intent);

                                            }
                                        } else {
                                            Toast.makeText(getContext(), "错误代码:" + "1030000，Team不存在", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(getContext(), "创建失败", Toast.LENGTH_SHORT).show();
                                        mMaterialDialog.dismiss();
                                    }
                                }
                            }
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

    private void listOrGridData(){
        // list 0 selects the single-column list, and any other value selects the three-column
        // grid. The button shows the icon of the layout it would switch to.
        if(list == 0){
            listBtn.setImageResource(R.drawable.ic_grid);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // The adapter is cleared before the swipe menu is set because the swipe creator has to
            // be set before an adapter is attached.
            recyclerView.setAdapter(null);

            // mParam2 picks which swipe menu and click handler the list uses; any value other than
            // "1" or "2" leaves the previous menu in place. A null mParam2 throws here.
            if(mParam2.equals("1")){
                recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
                recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
            }else if(mParam2.equals("2")){
                recyclerView.setSwipeMenuCreator(mSwipeMenuCreator2);
                recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener2);
            }

            recyclerView.setAdapter(projectAdapter);
            projectAdapter.notifyDataSetChanged();
        }else {
            listBtn.setImageResource(R.drawable.ic_list);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(null);
            // The grid view has no swipe menu, so the creator is removed before attaching the grid
            // adapter.
            recyclerView.setSwipeMenuCreator(null);
            recyclerView.setAdapter(projectGridAdapter);
            projectGridAdapter.notifyDataSetChanged();
        }
    }

    public void orderData(){
        // Ordering reloads with searchText, which is a different field from the search set by
        // loadData.
        loadDataFunAllPage(searchText);

    }

    private SwipeMenuCreator mSwipeMenuCreator;
    private SwipeMenuItemClickListener mMenuItemClickListener;
    private SwipeMenuCreator mSwipeMenuCreator2;
    private SwipeMenuItemClickListener mMenuItemClickListener2;
}
