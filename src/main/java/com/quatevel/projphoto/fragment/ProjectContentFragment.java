package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.PhotoActivity;
import com.quatevel.projphoto.ProgressActivity;
import com.quatevel.projphoto.ProgressPhotoActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.adapter.ProjectAdapter;
import com.quatevel.projphoto.adapter.ProjectGridAdapter;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.ProjectFactory;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProjectContentFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private final String TAG = "ProjectFragment";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    private ProjectAdapter projectAdapter ;

    private ProjectGridAdapter projectGridAdapter ;
    private boolean refresh = false ;
    private SwipeRefreshLayout mRefreshLayout ;
    private OptionMaterialDialog orderMaterialDialog;
    SwipeMenuRecyclerView recyclerView ;
    SwipeMenuRecyclerView recyclerView2 ;

    private int CODE_MOVE = 100 ;
    private Project moveProject = null;
    private String shareTeamUuid = null;


    private View orderOptionView;

    private int page = 1;
    private int pageSize = Constants.uiPageSize;
    private String search = "" ;
    private int order = 0 ; //排序
    private int list = 0 ; //列表显示模式

    private LinearLayout loadingLL;
    private Dialog loadingDialog ;

    MaterialSearchBar searchBar;
    String searchText = "";

    private ImageView orderBtn;
    private ImageView listBtn;
    private ImageView closeBtn;

    //团队
    TextView tvTeamName;
    AvatarImageView ivTeamPerson;
    ImageView ivNext;

    View inputView ;
    View inputView2 ;
    EditText editText ;
    EditText editText2 ;
    private LinearLayout btnLL;
    FloatingActionButton fab ;
    FloatingActionButton fab2 ;
    FloatingActionButton fab3 ;
    FloatingActionButton fab4 ;
    FloatingActionButton fab5;
    FloatingActionButton fab6;
    ArrayList<Project> projectArr;

    LinearLayout inputViewLoadingLL;
    public ProjectContentFragment() {
        // Required empty public constructor
    }

    /**
     * Fetches the team's parent-project photo counts changed since the last sync for one
     * visibility mode, saves them locally and always stops the refresh spinner on the UI thread at
     * the end. Runs on a new thread because both the database and the HTTP call block.
     */
    private void downloadTeamParentProject(Activity activity, int visibleMode) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                String update_date = "";
                SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
                Date d = null;
                Team team = null;
                try {
                    // The local team row holds a separate last-sync time for each visibility mode.
                    // If no row is found, update_date stays blank and the sync time is not saved
                    // afterwards.
                    List<Team> teamList = DbUtils.getDbV2(activity).teamDao().findByUserIdAndUuid(Constants.userId,Constants.teamUuid);
                    if(teamList!=null&&teamList.size()>0){
                        team = teamList.get(0);
                        // 可见模式  visibleMode  可见模式 （0部分可见[团队可见]、1全部可见、2仅自己可见）
                        switch (visibleMode){
                            case 0:d = team.getGroupUpdateDate();break;
                            case 1:d = team.getAllUpdateDate();break;
                            case 2:d = team.getMyUpdateDate();break;
                        }
                        // A mode that has never synced falls back to the current time instead of
                        // sending no date.
                        if(d==null)
                            d = new Date();
                        if(d!=null)
                            update_date = sdf.format(d);
                    }
                } catch (Exception e) {}

                //获取父项目数量列表
                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/team/companyMode/parentProjectPhotoCntListByUpdateDate?uuid=" + Constants.teamUuid+"&visibleMode="+visibleMode+"&update_date="+update_date);
                if(result!=null){
                    JSONObject jobj = JSON.parseObject(result);
                    // Only errCode "1" counts as success. Any other reply leaves the stored sync
                    // time unchanged, so the next refresh asks for the same range again.
                    if(jobj!=null&&jobj.getString("errCode").equals("1")) {
                        JSONObject dataSource = jobj.getJSONObject("dataSource");
                        if(dataSource!=null){
                            JSONArray projectArr = dataSource.getJSONArray("content");
                            if(projectArr!=null&&projectArr.size()>0) {
                                //保存本地
                                ProjectFactory.handleDownloadProject(activity,projectArr);
                            }
                        }
                        // The sync time advances only after the response was accepted, so a failed
                        // request is retried from the same point.
                        if(team!=null){
                            try {
                                TeamDao teamDao = DbUtils.getDbV2(activity).teamDao();
                                switch (visibleMode){
                                    // This uses the moment the response was handled, not a time
                                    // sent by the server.
                                    case 0:team.setGroupUpdateDate(new Date());break;
                                    case 1:team.setAllUpdateDate(new Date());break;
                                    case 2:team.setMyUpdateDate(new Date());break;
                                }
                                teamDao.updateTeams(team);
                            } catch (Exception e) {}
                        }
                    }
                }
                // Runs whether or not the download worked, so the pull-to-refresh spinner never
                // stays on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(false);
                    }
                });
            }
        }).start();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProjectContentFragment.
     */
    public static ProjectContentFragment newInstance(String param1, String param2) {
        // Both strings go through the arguments Bundle so they are restored when the fragment is
        // recreated. param2 selects the visibility mode used on refresh.
        ProjectContentFragment fragment = new ProjectContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);

    }

    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            System.out.println();
            // In work mode 0 there is no cloud sync, so the gesture only clears the spinner.
            if(Constants.workMode==0) {
                mRefreshLayout.setRefreshing(false);
                return;
            }
            FragmentActivity activity = getActivity();
            // The fragment may already be detached, and the download thread needs an Activity to
            // post back to.
            if(activity==null){
                mRefreshLayout.setRefreshing(false);
                return;
            }
            // mParam2 picks the visibility mode: "11" is 1 (all visible), "12" is 0 (team
            // visible), "13" is 2 (only me). Any other value just ends the refresh.
            if(mParam2.equals("11"))
                downloadTeamParentProject(activity, 1);
            else if(mParam2.equals("12"))
                downloadTeamParentProject(activity, 0);
            else if(mParam2.equals("13"))
                downloadTeamParentProject(activity, 2);
            else
                mRefreshLayout.setRefreshing(false);
        }
    };

    /**
     * Item点击监听。
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            if(getActivity()==null)
                return;
            try {
                ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                Project project = projectArr.get(position);
                // The row is reloaded by id so the latest showMode and name are used rather than
                // the cached list entry. If no row is found, the list copy is used.
                List<Project> projectList = projectDao.findById(project.getId());
                if (projectList!= null && projectList.size()>0)
                    project = projectList.get(0);
                Intent intent =null;
                // showMode 2 opens the progress-photo screen, 1 the photo screen, and any other
                // value the progress screen.
                if(project.getShowMode()==2){
                    intent = new Intent(getContext(), ProgressPhotoActivity.class);
                }else if(project.getShowMode()==1){
                    intent = new Intent(getContext(), PhotoActivity.class);
                }else{
                    intent = new Intent(getContext(), ProgressActivity.class);
                }
                //记录最近打开时间
                project.setLastDate(new Date());
                projectDao.updateProjects(project);

                Bundle bundle=new Bundle();
                bundle.putString("projId", project.getId()+"");
                bundle.putString("projName", project.getName());
                intent.putExtras(bundle);
                startActivity(intent);
            }catch (Exception e){}
        }
    };

    /**
     * Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Locks on the item listener so that menu actions and item clicks on this listener run
            // one at a time.
            synchronized (mItemClickListener){
                // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                menuBridge.closeMenu();

                // 左侧还是右侧菜单：
                int direction = menuBridge.getDirection();
                // Item在列表中的Position，以及菜单在Item中的Position：
                int adapterPosition = menuBridge.getAdapterPosition();
                int menuPosition = menuBridge.getPosition();
                // adapterPosition indexes projectArr, so the array must stay in the same order as
                // the adapter's data.
                Project project = projectArr.get(adapterPosition);
                if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                    // Menu positions follow the order in which mSwipeMenuCreator adds items: 0 is
                    // edit, 1 is delete, 2 is move. Change both together.
                    if (menuPosition == 2)
                        moveProject(project);
                    else if (menuPosition == 1)
                        deleteProject(project);
                    else
                        editProject(project);
                }
            }
        }
    };


    /**
     * Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener2 = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // Item在列表中的Position，以及菜单在Item中的Position：
            int adapterPosition = menuBridge.getAdapterPosition();
            int menuPosition = menuBridge.getPosition();
            Project project = projectArr.get(adapterPosition);
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // mSwipeMenuCreator2 adds only a delete item, so position 0 is the only action.
                if (menuPosition == 0)
                    deleteProject(project);
            }
        }
    };

    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // All buttons share this fixed width, so the total swipe distance is the item count
            // times dp_80.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            {
                // Added first, so it has menu position 0, which is edit.
                SwipeMenuItem editItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.selector_blue)
                        .setTextColor(Color.WHITE)
                        .setText("修改")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(editItem); // 添加菜单到右侧。

                // Position 1, delete.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.selector_red)
                        .setTextColor(Color.WHITE)
                        .setText("删除")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧滑菜单。

                // Position 2, move.
                SwipeMenuItem moveItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.selector_green)
                        .setTextColor(Color.WHITE)
                        .setText("移动")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(moveItem); // 添加菜单到右侧。
            }
        }
    };

    /**
     * 菜单创建器，在Item菜单要创建菜单的时候调用。
     */
    private SwipeMenuCreator mSwipeMenuCreator2 = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);
            {
                {
                    // The only item in this menu, at position 0.
                    SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                            .setBackground(R.drawable.selector_red)
                            .setTextColor(Color.WHITE)
                            .setText("删除")
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧滑菜单。
                }
            }
        }
    };


}
