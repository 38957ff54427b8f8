/*
 * Shows one tab of projects stored in the local database, and lets the user open, create, rename,
 * delete, reorder and move them. The two fragment arguments drive most choices: mParam1 decides
 * which floating buttons show and whether list rows can be swiped, and mParam2 picks the query
 * family, the swipe menu and the drag rules. Both recycler views share the single projectArr list.
 * loadDataFunAllPage rebuilds that list from the first page up to the current page, while
 * loadDataFun appends one more page on load-more; each runs on a worker thread and posts its
 * results back through runOnUiThread. Sort order, list or grid mode, paging style and toolbar
 * visibility come from the newest Conf row. Cloud actions call the server through HttpUtils, treat
 * errCode "1" as success, and hold Constants.uploadProjectLock around project posts.
 */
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
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.Toast;
import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.DownloadSelectionActivity_;
import com.quatevel.projphoto.TakePhotoActivity_;
import com.quatevel.projphoto.WxLoginActivity_;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.MyManageTeamSelectListActivity_;
import com.quatevel.projphoto.RubbishActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Photo;
import android.os.Handler;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.quatevel.projphoto.ProjectMoveTargetActivity;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import java.util.Collections;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.quatevel.projphoto.util.UtilValidate;

/**
 * Fragment for one project tab. Build it through newInstance, because onCreateView and
 * onActivityCreated call equals on mParam1 and mParam2 with no null check. onAttach also throws
 * unless the host activity implements OnFragmentInteractionListener.
 */
public class ProjectContentFragment extends Fragment {

    /**
     * Callback the host activity must provide. onAttach stores the host here, and onButtonPressed
     * forwards a Uri through it only while the fragment is attached, because onDetach clears the
     * reference.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private final String TAG = "ProjectFragment";

    /**
     * Bundle keys shared by newInstance and onCreate. onResume reads the same two keys by their
     * literal text "param1" and "param2", so changing these values means changing those literals
     * as well.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Tab label, compared against the literals "最近的", "我创建的" and "我加入的". It decides which floating
     * buttons are visible, whether list rows may be swiped, and whether the first-use intro runs
     * after a reload.
     */
    private String mParam1;
    /**
     * List kind code. "0", "1", "10" to "13" and anything else each select a query family in both
     * load methods. "1", "2", "11", "12" and "13" also enable swipe menus or dragging. "11", "12"
     * and "13" stand for visibleMode 1, 0 and 2 in pull-to-refresh and in cloud creation.
     */
    private String mParam2;

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * List-mode adapter bound to recyclerView. It and projectGridAdapter wrap the same projectArr,
     * so every change to that list is followed by notifying both adapters.
     */
    private ProjectAdapter projectAdapter ;

    /**
     * Grid-mode adapter bound to recyclerView2 and built over the same projectArr instance as
     * projectAdapter.
     */
    private ProjectGridAdapter projectGridAdapter ;
    private boolean refresh = false ;
    /**
     * Pull-to-refresh container. Only the team tabs "11", "12" and "13" start a download when the
     * user pulls; every other path stops the spinner at once.
     */
    private SwipeRefreshLayout mRefreshLayout ;
    private OptionMaterialDialog orderMaterialDialog;
    /**
     * One-column list view. Besides showing rows, it is the lock object held whenever projectArr
     * is cleared, appended to, swapped by a drag, or read by the intro click handler.
     */
    SwipeMenuRecyclerView recyclerView ;
    /**
     * Three-column grid view, shown instead of recyclerView when list is 1. Its drag listener
     * locks on itself rather than on recyclerView.
     */
    SwipeMenuRecyclerView recyclerView2 ;

    /**
     * Request code for ProjectMoveTargetActivity. The project being moved waits in the moveProject
     * field until onActivityResult handles this code.
     */
    private int CODE_MOVE = 100 ;
    /**
     * Request code for the managed-team picker. A RESULT_OK reply is passed to changeManageTeam
     * even before onActivityResult checks dbInit.
     */
    private int CODE_MANAGE_TEAM = 101;
    //用于移动
    private Project moveProject = null;
    /**
     * Uuid of the team that the shared-project dialog creates into. The fab3 click resets it to
     * null before each fetch. The first managed team from the server, or changeManageTeam, fills
     * it. While it stays null, the dialog refuses to create a project.
     */
    private String shareTeamUuid = null;


    private View orderOptionView;

    /**
     * Number of pages currently held in projectArr, starting at 1. Load-more increments it before
     * fetching, and loadDataFunAllPage recomputes it from the list size after each full reload.
     */
    private int page = 1;
    /**
     * Rows per page, copied from Constants.uiPageSize when the fragment is created. Every offset
     * and limit in both load methods is a multiple of it.
     */
    private int pageSize = Constants.uiPageSize;
    /**
     * Keyword of the last loadData call. Load-more passes it to loadDataFun so that appended pages
     * match the filter already on screen.
     */
    private String search = "" ;
    /**
     * Sort code read from Conf.projectOrder. By the query names, 1 is name ascending, 2 name
     * descending, 3 update date newest first, 4 update date oldest first, 5 create date newest
     * first, 6 create date oldest first; any other value uses the query without an order suffix.
     * Dragging rows is refused unless this is 0.
     */
    private int order = 0 ; //排序
    /**
     * Display mode: 0 shows recyclerView and 1 shows recyclerView2. listBtn toggles it and saves
     * it to Conf.projectList; onResume and loadDataFunAllPage read it back.
     */
    private int list = 0 ; //列表显示模式

    /**
     * Full-screen overlay shown while fab3, a move or a cloud rename waits for the network. Each
     * failure and success branch hides it again on the UI thread.
     */
    private LinearLayout loadingLL;//加载页面
    /**
     * Progress dialog built in onActivityCreated. fabActionForCompany shows it, so it must not run
     * before onActivityCreated has created the dialog.
     */
    private Dialog loadingDialog ;

    MaterialSearchBar searchBar;
    /**
     * Keyword that orderData passes to loadDataFunAllPage. It is a separate field from search,
     * which load-more uses.
     */
    String searchText = "";

    /**
     * Toolbar buttons inside btnLL: orderBtn opens the order picker, listBtn toggles between list
     * and grid, and closeBtn hides the toolbar and records that choice in Conf.
     */
    private ImageView orderBtn;
    private ImageView listBtn;
    private ImageView closeBtn;

    //团队
    TextView tvTeamName;
    /**
     * Team header views that live inside inputView2. Tapping any of the three opens the
     * managed-team picker through selectManageTeam.
     */
    AvatarImageView ivTeamPerson;
    ImageView ivNext;

    /**
     * Dialog bodies inflated once in onCreateView and reused by every create or rename dialog.
     * Each caller first detaches them from the previous dialog's container, because an Android
     * view can have only one parent at a time.
     */
    View inputView ;
    View inputView2 ;
    EditText editText ;
    EditText editText2 ;
    /**
     * Toolbar row. Hiding it means giving it zero height through new LayoutParams, which is done
     * both by closeBtn and by onResume.
     */
    private LinearLayout btnLL;
    /**
     * fab creates a local project; fab2 opens the camera on the most recently opened project; fab3
     * creates a shared project in a managed team; fab4 opens download selection; fab5 creates a
     * cloud project in the current team; fab6 opens the camera on this tab's most recent project.
     */
    FloatingActionButton fab ;
    FloatingActionButton fab2 ;
    FloatingActionButton fab3 ;
    FloatingActionButton fab4 ;
    FloatingActionButton fab5;
    FloatingActionButton fab6;
    /**
     * Single backing list shared with both adapters and returned as-is by getProjectArr. It is
     * changed on the UI thread inside synchronized (recyclerView). onCreateView replaces it with a
     * fresh list before the adapters are built, so the adapters always hold the current instance.
     */
    ArrayList<Project> projectArr = new ArrayList<Project>();

    /**
     * Spinner inside inputView2, shown while the shared-project dialog fetches a uuid and posts
     * the new project.
     */
    LinearLayout inputViewLoadingLL;
    /**
     * The framework re-creates fragments through a public no-argument constructor, so the
     * arguments travel through newInstance and the Bundle instead.
     */
    public ProjectContentFragment() {
        // Required empty public constructor
    }

    /**
     * Pulls the team's parent projects for one visibility mode from the server, on a new thread.
     * It reads the team's per-mode stamp of the last successful download, asks only for changes
     * since that stamp, lets ProjectFactory store them, and then advances the stamp. visibleMode
     * 0, 1 and 2 use the group, all and my stamps respectively.
     */
    private void downloadTeamParentProject(Activity activity, int visibleMode) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                String update_date = "";
                // The stamp is sent as fourteen digits: year, month, day, hour, minute and second
                // with no separators.
                SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMddHHmmss");
                Date d = null;
                Team team = null;
                try {
                    // The team row is matched by both the current user id and the current team
                    // uuid. When no row is found, or the lookup throws, team stays null and
                    // update_date stays empty.
                    List<Team> teamList = DbUtils.getDbV2(activity).teamDao().findByUserIdAndUuid(Constants.userId,Constants.teamUuid);
                    if(teamList!=null&&teamList.size()>0){
                        team = teamList.get(0);
                        // 可见模式  visibleMode  可见模式 （0部分可见[团队可见]、1全部可见、2仅自己可见）
                        switch (visibleMode){
                            case 0:d = team.getGroupUpdateDate();break;
                            case 1:d = team.getAllUpdateDate();break;
                            case 2:d = team.getMyUpdateDate();break;
                        }
                        // A team with no stamp for this mode gets the current time, so update_date
                        // is never empty once a team row exists. It stays empty only when no team
                        // row was found.
                        if(d==null)
                            d = new Date();
                        if(d!=null)
                            update_date = sdf.format(d);
                    }
                } catch (Exception e) {}

                //获取父项目数量列表
                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/team/companyMode/parentProjectPhotoCntListByUpdateDate?uuid=" + Constants.teamUuid+"&visibleMode="+visibleMode+"&update_date="+update_date);
                // A null reply means the request failed. That skips both the save and the stamp
                // update and goes straight to stopping the spinner.
                if(result!=null){
                    JSONObject jobj = JSON.parseObject(result);
                    // errCode "1" is the server's success code. Anything else leaves the local
                    // projects and the stamp untouched, so the next pull asks again from the same
                    // stamp.
                    if(jobj!=null&&jobj.getString("errCode").equals("1")) {
                        JSONObject dataSource = jobj.getJSONObject("dataSource");
                        if(dataSource!=null){
                            JSONArray projectArr = dataSource.getJSONArray("content");
                            // An empty content array still counts as success, so the stamp below
                            // still moves forward.
                            if(projectArr!=null&&projectArr.size()>0) {
                                //保存本地
                                ProjectFactory.handleDownloadProject(activity,projectArr);
                            }
                        }
                        // The stamp for this mode moves to now only after a successful reply. A
                        // failed request therefore retries from the old stamp on the next pull.
                        if(team!=null){
                            try {
                                TeamDao teamDao = DbUtils.getDbV2(activity).teamDao();
                                switch (visibleMode){
                                    case 0:team.setGroupUpdateDate(new Date());break;
                                    case 1:team.setAllUpdateDate(new Date());break;
                                    case 2:team.setMyUpdateDate(new Date());break;
                                }
                                teamDao.updateTeams(team);
                            } catch (Exception e) {}
                        }
                    }
                }
                // Every path through the thread ends here, so the refresh spinner always stops.
                // The call is posted to the UI thread because views may only be changed on the
                // main thread.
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
        // The arguments are stored in a Bundle rather than passed to a constructor, so the
        // framework can restore them when it re-creates the fragment.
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
        // Reads both arguments once here. onResume reads them again each time the fragment becomes
        // visible.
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
        // Refresh works only in cloud work mode and only for team tabs. workMode 0, a detached
        // fragment, or any other mParam2 just stops the spinner.
        @Override
        public void onRefresh() {
            System.out.println();
            if(Constants.workMode==0) {
                mRefreshLayout.setRefreshing(false);
                return;
            }
            FragmentActivity activity = getActivity();
            if(activity==null){
                mRefreshLayout.setRefreshing(false);
                return;
            }
            // Maps the tab code to the server's visibleMode: "11" becomes 1, "12" becomes 0 and
            // "13" becomes 2. This matches the visibleMode each load query uses for the same tab.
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
        // Opens the tapped project. Both recycler views use this listener, and position indexes
        // projectArr directly, which works because both adapters show that same list.
        @Override
        public void onItemClick(View itemView, int position) {
            if(getActivity()==null)
                return;
            try {
                // The row object may be stale, so the project is re-read by id. If the lookup
                // finds nothing, the in-memory copy is used. Any exception, including a position
                // past the end of the list, is swallowed and nothing opens.
                ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                Project project = projectArr.get(position);
                List<Project> projectList = projectDao.findById(project.getId());
                if (projectList!= null && projectList.size()>0)
                    project = projectList.get(0);
                Intent intent =null;
                // showMode picks the screen: 2 opens ProgressPhotoActivity, 1 opens PhotoActivity,
                // and any other value, including 0, opens ProgressActivity.
                if(project.getShowMode()==2){
                    intent = new Intent(getContext(), ProgressPhotoActivity.class);
                }else if(project.getShowMode()==1){
                    intent = new Intent(getContext(), PhotoActivity.class);
                }else{
                    intent = new Intent(getContext(), ProgressActivity.class);
                }
                //记录最近打开时间
                project.setLastDate(new Date());
                // Saving lastDate here is what moves the project up in every lastDate-ordered list
                // and makes it the one that fab2 picks as most recent.
                projectDao.updateProjects(project);

                Bundle bundle=new Bundle();
                // The id is sent as a string under "projId", together with "projName"; the opened
                // activities receive both in the extras bundle.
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
        // Handles the three-button swipe menu that mSwipeMenuCreator builds. The whole handler
        // runs while holding the mItemClickListener monitor.
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            synchronized (mItemClickListener){
                // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                menuBridge.closeMenu();

                // 左侧还是右侧菜单：
                int direction = menuBridge.getDirection();
                // Item在列表中的Position，以及菜单在Item中的Position：
                int adapterPosition = menuBridge.getAdapterPosition();
                int menuPosition = menuBridge.getPosition();
                // adapterPosition indexes projectArr directly, because the list adapter is built
                // over that same list.
                Project project = projectArr.get(adapterPosition);
                if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                    // Menu positions follow the order in which mSwipeMenuCreator adds the buttons:
                    // 0 edit, 1 delete, 2 move. Reordering the buttons there means remapping them
                    // here. Only right-side menus are handled.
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
        // Handles the single-button menu from mSwipeMenuCreator2, used by tab "2". Only right-side
        // position 0, the delete button, does anything.
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            // 左侧还是右侧菜单：
            int direction = menuBridge.getDirection();
            // Item在列表中的Position，以及菜单在Item中的Position：
            int adapterPosition = menuBridge.getAdapterPosition();
            int menuPosition = menuBridge.getPosition();
            // The project is looked up before the direction is checked, so the adapter position
            // must still be valid in projectArr when the menu is tapped.
            Project project = projectArr.get(adapterPosition);
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                if (menuPosition == 0)
                    deleteProject(project);
            }
        }
    };

    // 菜单创建器。
    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        // Builds the edit, delete and move buttons for every row, all on the right side. The order
        // in which they are added defines the positions that mMenuItemClickListener switches on.
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Every button is 80 dp wide, converted to pixels through the dimension resource, and
            // as tall as its row (MATCH_PARENT).
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            {
                // Position 0: blue edit button, handled by editProject.
                SwipeMenuItem editItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.selector_blue)
                        .setTextColor(Color.WHITE)
                        .setText("修改")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(editItem); // 添加菜单到右侧。

                // Position 1: red delete button, handled by deleteProject after a confirmation
                // dialog.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.selector_red)
                        .setTextColor(Color.WHITE)
                        .setText("删除")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧滑菜单。

                // Position 2: green move button, handled by moveProject, which opens the
                // move-target picker.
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

    // 菜单创建器。
    /**
     * 菜单创建器，在Item菜单要创建菜单的时候调用。
     */
    private SwipeMenuCreator mSwipeMenuCreator2 = new SwipeMenuCreator() {
        // Builds a single red delete button on the right side at position 0, matching what
        // mMenuItemClickListener2 expects.
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);
            {
                {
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


    /**
     * Inflates the tab, builds the adapters over a fresh projectArr, wires the team header and the
     * six floating buttons, and shows the buttons that fit mParam1. Layout managers, swipe menus
     * and load-more are set up later, in onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_project_content, container, false);
        loadingLL = (LinearLayout) v.findViewById(R.id.loading_ll);

        // Both dialog bodies are inflated without being attached to container. They get attached
        // later, to whichever dialog shows them.
        inputView = inflater.inflate(R.layout.item_input, container, false);
        inputView2 = inflater.inflate(R.layout.item_input2, container, false);
        editText = (EditText) inputView.findViewById(R.id.editText);
        editText2 = (EditText) inputView2.findViewById(R.id.editText);
        inputViewLoadingLL = (LinearLayout) inputView2.findViewById(R.id.loading_ll);
        tvTeamName = inputView2.findViewById(R.id.team_name);
        ivTeamPerson = inputView2.findViewById(R.id.person);
        ivNext = inputView2.findViewById(R.id.next);

        // Inflated with the other views here; this fragment does not read it again afterwards.
        orderOptionView = inflater.inflate(R.layout.item_order_option, container, false);

        // A new list is created before the adapters are built, so both adapters and every later
        // call work on this exact instance.
        projectArr = new ArrayList<>();
        recyclerView = (SwipeMenuRecyclerView) v.findViewById(R.id.proj_recycler_view);
        recyclerView2 = (SwipeMenuRecyclerView) v.findViewById(R.id.proj_recycler_view2);

        // Rows on the "最近的" tab are built without swiping enabled in the adapter; every other tab
        // passes true.
        boolean openSwipe = !mParam1.equals("最近的");
        projectAdapter = new ProjectAdapter(getContext(), projectArr, recyclerView, openSwipe);
        projectGridAdapter = new ProjectGridAdapter(getContext(), projectArr);

        mRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh goes through mRefreshListener, which decides from workMode and mParam2
        // whether to download anything.
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        orderBtn = v.findViewById(R.id.order_btn);
        listBtn = v.findViewById(R.id.grid_btn);
        closeBtn = v.findViewById(R.id.close_btn);
        btnLL = v.findViewById(R.id.btn_ll);


        // The name, the avatar and the arrow in the shared-project dialog all open the same
        // managed-team picker.
        tvTeamName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectManageTeam();
            }
        });
        ivTeamPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectManageTeam();
            }
        });
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectManageTeam();
            }
        });

        //创建工程
        fab = (FloatingActionButton) v.findViewById(R.id.floatingActionButton);
        // Opens the local create dialog, or broadcasts a request when the database is not ready
        // yet.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fabAction();
            }
        });

        fab2 = (FloatingActionButton) v.findViewById(R.id.floatingActionButton2);
        // Opens the camera on the most recently opened, non-deleted project of the current user,
        // across all teams.
        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Nothing can be photographed before the database is initialised, so the user is
                // told to create a project first.
                if(Constants.dbInit==false)
                {
                    Toast.makeText(getActivity(),"请先创建工程",Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                    // The query is ordered by last-opened date and then by id, newest first, so
                    // element 0 is the project most recently opened, or most recently inserted
                    // among ties.
                    List<Project> projects = projectDao.findByUserIdAndIsDeleteOrderByLastDateDescIdDesc(Constants.userId, 0);
                    if (projects != null && projects.size() > 0) {
                        Project proj = projects.get(0);
                        String projId = proj.getId() + "";
                        String projName = proj.getName();
                        Intent intent = new Intent(activity, TakePhotoActivity_.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("projId", projId);
                        bundle.putString("projName", projName);
                        // part "-1" and notPart "1" are passed to the camera screen for shots
                        // taken from here, the same values fab6 and the intro handlers send.
                        bundle.putString("part", "-1");
                        bundle.putString("notPart", "1");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), "请先创建工程", Toast.LENGTH_SHORT).show();
                        // With no project yet, an intro bubble points at fab. Tapping the bubble
                        // opens the create dialog through fabAction.
                        new MaterialIntroView.Builder(getActivity())
                                .enableDotAnimation(true)
                                .enableIcon(false)
                                .setFocusGravity(FocusGravity.CENTER)
                                .setFocusType(Focus.MINIMUM)
                                .setDelayMillis(500)
                                .enableFadeAnimation(true)
                                .dismissOnTouch(true)
                                .setInfoText("点我创建工程哦")
                                .setShape(ShapeType.CIRCLE)
                                .setTarget(fab)
                                .setUsageId("" + System.currentTimeMillis())
                                .setListener(new MaterialIntroListener() {
                                    // The intro above is given a usage id built from the current
                                    // time, so each call uses a distinct id.
                                    @Override
                                    public void onUserClicked(String materialIntroViewId) {
                                        fabAction();
                                    }
                                })
                                .show();
                    }

                } catch (Exception e) {
                }
            }
        });

        //创建分享工程
        fab3 = (FloatingActionButton) v.findViewById(R.id.floatingActionButton3);
        // Creates a project in a team the user manages, directly on the server. It first makes
        // sure of a server session, then fetches the managed teams, fills the team header, and
        // opens the create dialog.
        fab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps in quick succession are dropped when MiscUtil.isFastClick reports
                // true.
                if (MiscUtil.isFastClick()) {
                    return;
                }
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // The guards run in order: database ready, then no maintenance, then logged in;
                // the first one that fails shows its toast and stops.
                if(Constants.dbInit==false)
                {
                    Toast.makeText(getActivity(),"此功能需要\"读写手机存储\"权限",Toast.LENGTH_SHORT).show();
                    return;
                }

                if(Constants.isMaintenanceMode)
                {
                    Toast.makeText(getActivity(),"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    return;
                }

                // A user who is not logged in is sent to the login screen with
                // CODE_CREATE_SHARE_PROJECT instead of seeing the dialog.
                if (!Constants.isLogin) {
                    Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
                    startActivityForResult(intent, Constants.CODE_CREATE_SHARE_PROJECT);
                } else {
                    // inputView2 may still sit inside the previous dialog. Clearing that parent's
                    // children lets setContentView attach the view again.
                    ViewGroup parent = (ViewGroup) inputView2.getParent();
                    if (null != parent) {
                        parent.removeAllViews();
                    }
                    editText2.setText("");
                    editText2.setHint("输入工程名称");
                    editText2.setFocusable(true);
                    editText2.requestFocus();
                    // Cleared before the fetch so that a failed fetch leaves no team from an
                    // earlier dialog selected.
                    shareTeamUuid = null;
                    loadingLL.setVisibility(View.VISIBLE);
                    // Network calls run off the UI thread. Each result that touches a view or
                    // shows a toast is posted back through activity.runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Without a server session, the thread logs in first by posting the
                            // user uuid, passed through MiscUtil.encode3DesSafe, to
                            // user/login/app.
                            if (Constants.isServerLogin == false) {
                                JSONObject json = new JSONObject();
                                json.put("uuid", MiscUtil.encode3DesSafe(Constants.userUuid));
                                String result = HttpUtils.post(Constants.CLOUD_API_URL + "user/login/app", json.toJSONString());
                                if (result != null) {
                                    JSONObject jsonResult = JSONObject.parseObject(result);
                                    if (jsonResult != null) {
                                        if (jsonResult.getString("errCode").equals("1")) {
                                            JSONObject source = jsonResult.getJSONObject("dataSource");
                                            String token = source.getString("token");
                                            // The token and the session flag are written together
                                            // while holding the Constants.class monitor. Other
                                            // code that reads them under the same lock never sees
                                            // one changed without the other.
                                            synchronized (Constants.class) {
                                                Constants.token = token;
                                                Constants.isServerLogin = true;
                                            }
                                        }
                                    }
                                }
                            }
                            // Still no session means the login failed or returned a non-success
                            // code, so the overlay is hidden and the flow stops with a network
                            // error toast.
                            if (Constants.isServerLogin == false) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingLL.setVisibility(View.INVISIBLE);
                                        Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            }
                            // Lists the teams this user manages. The overlay is hidden right after
                            // the reply, whatever the reply is.
                            String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/manageTeamList");
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingLL.setVisibility(View.INVISIBLE);
                                }
                            });
                            // Error 10303 is shown when the request fails and 10304 when the reply
                            // cannot be parsed; both end the flow.
                            if (result == null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getContext(), "反馈代码:10303,服务器访问失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            }

                            JSONObject dataJson = JSON.parseObject(result);
                            if (dataJson == null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getContext(), "反馈代码:10304,服务器返回为空", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            } else {
                                // On success, only the first managed team is used by default; the
                                // header lets the user pick another one through selectManageTeam.
                                if (dataJson.getString("errCode").equals("1")) {
                                    JSONArray jsonArray = dataJson.getJSONArray("dataSource");
                                    if (jsonArray != null && jsonArray.size() > 0) {
                                        try {
                                            // Any exception while reading the team fields is
                                            // swallowed, and in that case no dialog appears.
                                            JSONObject source = jsonArray.getJSONObject(0);
                                            shareTeamUuid = source.getString("uuid");
                                            JSONObject creatUserJson = source.getJSONObject("createUser");
                                            JSONObject wxUserJson = creatUserJson.getJSONObject("wxUser");
                                            JSONObject userInfoJson = creatUserJson.getJSONObject("userInfo");

                                            // The creator's display name falls back in this order:
                                            // userInfo.realName, then wxUser.nickname when a
                                            // wxUser object exists, otherwise userName. An empty
                                            // realName also triggers the fallback.
                                            String name = "";
                                            if (userInfoJson != null) {
                                                name = userInfoJson.getString("realName");
                                            }
                                            if (name == null || name.equals("")) {
                                                if (wxUserJson != null) {
                                                    name = wxUserJson.getString("nickname");
                                                } else {
                                                    name = creatUserJson.getString("userName");
                                                }
                                            }

                                            // The avatar URL exists only on wxUser; otherwise it
                                            // stays empty and Glide shows the error drawable.
                                            String headImgUrl = "";
                                            if (wxUserJson != null) {
                                                headImgUrl = wxUserJson.getString("headImgUrl");
                                            }

                                            // Copies into effectively final locals so the
                                            // anonymous Runnable below can capture them.
                                            String finalName = name;
                                            String finalHeadImgUrl = headImgUrl;
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    RequestOptions options = new RequestOptions();
                                                    // A signature set to the current time gives Glide a
                                                    // new cache key on every load, so a changed avatar
                                                    // at the same URL is fetched again instead of being
                                                    // served from cache.
                                                    options.signature(new ObjectKey("" + System.currentTimeMillis())).centerCrop()
                                                            .placeholder(R.drawable.person2)
                                                            .error(R.drawable.person2);
                                                    Glide.with((Activity) activity).load(finalHeadImgUrl).apply(options).thumbnail(0.1f).into(ivTeamPerson);

                                                    // The header shows the creator's name followed by
                                                    // "的团队".
                                                    tvTeamName.setText(finalName + "的团队");
                                                    editText2.setFocusable(true);
                                                    editText2.requestFocus();
                                                    // The create dialog is built and shown on the UI
                                                    // thread after the team data has arrived, with
                                                    // inputView2 as its body.
                                                    OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
                                                    mMaterialDialog
                                                            .setTitle("创建工程")
                                                            .setTitleTextColor(R.color.colorPrimary)
                                                            .setTitleTextSize(22.5f)
                                                            .setContentView(inputView2)
                                                            .setMessage("支持所有布局文字大小颜色等设置。")
                                                            .setPositiveButtonTextColor(R.color.colorPrimary)
                                                            .setPositiveButtonTextSize(24)
                                                            .setNegativeButtonTextSize(24)
                                                            .setPositiveButton("确定", new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // Validation runs in order: a team must be chosen,
                                                                    // the trimmed name must be non-empty, and it must
                                                                    // pass MiscUtil.isValidName. The first failing check
                                                                    // shows a toast and keeps the dialog open.
                                                                    synchronized (fab3) {
                                                                        if (shareTeamUuid == null) {
                                                                            Toast.makeText(getContext(), "您没有管理任何团队", Toast.LENGTH_SHORT).show();
                                                                            return;
                                                                        }
                                                                        String finalTxt = editText2.getText().toString().trim();
                                                                        if (finalTxt.equals("")) {
                                                                            Toast.makeText(getContext(), "工程名称不能为空", Toast.LENGTH_SHORT).show();
                                                                            return;
                                                                        }
                                                                        if (!MiscUtil.isValidName(finalTxt)) {
                                                                            Toast.makeText(getContext(), "工程名称不能包含下列任何字符：" + MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                                                                            return;
                                                                        }
                                                                        // Creation takes two requests: first a fresh uuid
                                                                        // from safe/uuid, then a post of the project that
                                                                        // carries that uuid.
                                                                        inputViewLoadingLL.setVisibility(View.VISIBLE);
                                                                        new Thread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/uuid");
                                                                                if (result == null) {
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            inputViewLoadingLL.setVisibility(View.INVISIBLE);
                                                                                            Toast.makeText(getContext(), "反馈代码:10305,服务器访问失败", Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }
                                                                                JSONObject json = JSON.parseObject(result);
                                                                                if (json == null) {
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            inputViewLoadingLL.setVisibility(View.INVISIBLE);
                                                                                            Toast.makeText(getContext(), "反馈代码:10306,服务器返回为空", Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }
                                                                                // This reply's errCode is read as an int, unlike the
                                                                                // string comparisons elsewhere. Any value other than
                                                                                // 1 shows errDesc when present, otherwise "创建失败".
                                                                                if (json.getIntValue("errCode") != 1) {
                                                                                    String errDesc = json.getString("errDesc");
                                                                                    String msg = "创建失败";
                                                                                    if (errDesc != null) {
                                                                                        msg = errDesc;
                                                                                    }
                                                                                    String finalMsg = msg;
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            inputViewLoadingLL.setVisibility(View.INVISIBLE);
                                                                                            Toast.makeText(getContext(), "" + finalMsg, Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }
                                                                                // dataSource holds the new uuid as a plain string.
                                                                                String uuid = json.getString("dataSource");
                                                                                String result2;
                                                                                // The project post holds Constants.uploadProjectLock
                                                                                // so it cannot interleave with other project uploads
                                                                                // that take the same lock.
                                                                                synchronized (Constants.uploadProjectLock) {
                                                                                    JSONObject json2 = new JSONObject();
                                                                                    json2.put("uuid", uuid);
                                                                                    // An empty parentUuid makes it a top-level project.
                                                                                    // isManagerCreate 1 and the selected team uuid go
                                                                                    // with it.
                                                                                    json2.put("parentUuid", "");
                                                                                    json2.put("name", finalTxt);
                                                                                    json2.put("teamUuid", shareTeamUuid);
                                                                                    json2.put("isManagerCreate", 1);
                                                                                    result2 = HttpUtils.post(Constants.CLOUD_API_URL + "safe/project", json2.toJSONString());
                                                                                }
                                                                                activity.runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        inputViewLoadingLL.setVisibility(View.INVISIBLE);
                                                                                    }
                                                                                });
                                                                                // Failures of the second request are reported as
                                                                                // codes 10307 to 10310: no reply, unparseable reply,
                                                                                // missing dataSource, and missing uuid.
                                                                                if (result2 == null) {
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            Toast.makeText(getContext(), "反馈代码:10307,服务器访问失败", Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }
                                                                                JSONObject json3 = JSON.parseObject(result2);

                                                                                if (json3 == null) {
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            Toast.makeText(getContext(), "反馈代码:10308,服务器返回为空", Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }

                                                                                // A non-success errCode shows the server's errDesc,
                                                                                // or "创建失败" when none is given.
                                                                                if (!json3.getString("errCode").equals("1")) {
                                                                                    String errDesc = json3.getString("errDesc");
                                                                                    String msg = "创建失败";
                                                                                    if (errDesc != null) {
                                                                                        msg = errDesc;
                                                                                    }
                                                                                    String finalMsg = msg;
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            Toast.makeText(getContext(), "" + finalMsg, Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }

                                                                                JSONObject dataSource = json3.getJSONObject("dataSource");
                                                                                if (dataSource == null) {
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            Toast.makeText(getContext(), "反馈代码:10309,服务器返回为空", Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }
                                                                                String projUuid = dataSource.getString("uuid");
                                                                                if (projUuid == null) {
                                                                                    activity.runOnUiThread(new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            Toast.makeText(getContext(), "反馈代码:10310,服务器返回为空", Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    });
                                                                                    return;
                                                                                }
                                                                                //创建成功
                                                                                try {
                                                                                    // No local project row is written here. Instead, the
                                                                                    // returned project uuid is queued as a
                                                                                    // WaitingDownload of type 2 for the current user. An
                                                                                    // insert failure is only printed, and the success
                                                                                    // toast still shows.
                                                                                    WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(activity).waitingDownloadDao();
                                                                                    WaitingDownload wd = new WaitingDownload();
                                                                                    wd.setUserId(Constants.userId);
                                                                                    wd.setProjUuid(projUuid);
                                                                                    wd.setType(2);
                                                                                    wd.setCreateDate(new Date());
                                                                                    waitingDownloadDao.insert(wd);
                                                                                } catch (Exception e) {
                                                                                    System.out.println(e.toString());
                                                                                }
                                                                                // Only this success path closes the dialog. Every
                                                                                // failure path leaves it open so the user can retry.
                                                                                activity.runOnUiThread(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        Toast.makeText(getContext(), "创建成功", Toast.LENGTH_SHORT).show();
                                                                                        mMaterialDialog.dismiss();
                                                                                    }
                                                                                });
                                                                            }
                                                                        }).start();
                                                                    }
                                                                }
                                                            })
                                                            .setNegativeButton("取消", new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // Cancel only closes the dialog; nothing has been
                                                                    // sent at this point.
                                                                    mMaterialDialog.dismiss();
                                                                }
                                                            })
                                                            .setCanceledOnTouchOutside(true)
                                                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                // No cleanup on dismiss; the reusable inputView2 is
                                                                // detached the next time the dialog opens.
                                                                @Override
                                                                public void onDismiss(DialogInterface dialog) {

                                                                }
                                                            })
                                                            .show();
                                                }
                                            });
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        // An empty team list means the user manages no team, so
                                        // the dialog is never built.
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(getContext(), "您没有管理任何团队", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                } else {
                                    // A non-success reply to the team list shows errDesc when
                                    // present, otherwise "创建失败".
                                    String errDesc = dataJson.getString("errDesc");
                                    String msg = "创建失败";
                                    if (errDesc != null) {
                                        msg = errDesc;
                                    }
                                    String finalMsg = msg;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getContext(), "" + finalMsg, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }
                    }).start();


                }
            }
        });

        fab4 = (FloatingActionButton) v.findViewById(R.id.floatingActionButton4);
        // Opens download selection for the user's first uploaded team that they created. A user
        // who is not logged in is sent to login first, and onActivityResult repeats the lookup
        // afterwards.
        fab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if(Constants.dbInit==false)
                {
                    Toast.makeText(getActivity(),"此功能需要\"读写手机存储\"权限",Toast.LENGTH_SHORT).show();
                    return;
                }

                if(Constants.isMaintenanceMode)
                {
                    Toast.makeText(getActivity(),"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    return;
                }

                // CODE_DOWNLOAD_SELECTION lets onActivityResult continue to the selection screen
                // once the login returns.
                if (!Constants.isLogin) {
                    Intent intent = new Intent(getActivity(), WxLoginActivity_.class);
                    startActivityForResult(intent, Constants.CODE_DOWNLOAD_SELECTION);
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Same session bootstrap as fab3: post the encoded user uuid to
                            // user/login/app and store the token under the Constants.class lock.
                            if (Constants.isServerLogin == false) {
                                JSONObject json = new JSONObject();
                                json.put("uuid", MiscUtil.encode3DesSafe(Constants.userUuid));
                                String result = HttpUtils.post(Constants.CLOUD_API_URL + "user/login/app", json.toJSONString());
                                if (result != null) {
                                    JSONObject jsonResult = JSONObject.parseObject(result);
                                    if (jsonResult != null) {
                                        if (jsonResult.getString("errCode").equals("1")) {
                                            JSONObject source = jsonResult.getJSONObject("dataSource");
                                            String token = source.getString("token");
                                            synchronized (Constants.class) {
                                                Constants.token = token;
                                                Constants.isServerLogin = true;
                                            }
                                        }
                                    }
                                }
                            }
                            if (Constants.isServerLogin == false) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // loadingLL was never shown on this path, so hiding it
                                        // here only matters if another flow left it visible.
                                        loadingLL.setVisibility(View.INVISIBLE);
                                        Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            }
                            // The team lookup and startActivity run on the UI thread after the
                            // session is confirmed. If no matching team exists, nothing happens
                            // and no message is shown.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        List<Team> teams = DbUtils.getDbV2(activity.getApplicationContext()).teamDao()
                                                .findByCreateUserIdAndIsUpload(Constants.userId, 1);
                                        // Teams are matched by creator id and isUpload 1, and the
                                        // first one is opened with current "1".
                                        if (teams != null && teams.size() > 0) {
                                            Team team = teams.get(0);
                                            String teamId = "" + team.getId();
                                            String teamName = team.getName();
                                            Intent intent = new Intent(activity, DownloadSelectionActivity_.class);
                                            intent.putExtra("teamId", teamId);
                                            intent.putExtra("teamName", teamName);
                                            intent.putExtra("current", "1");
                                            startActivity(intent);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    }).start();

                }


            }
        });

        fab5 = (FloatingActionButton) v.findViewById(R.id.floatingActionButton5);
        // Creates a cloud project in the current team. Creators of the team go straight to the
        // dialog; other users are first checked as managers on the server.
        fab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if(Constants.isMaintenanceMode)
                {
                    Toast.makeText(activity,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Constants.isLogin) {
                    Toast.makeText(activity, "请先登录！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // MiscUtil.checkLogin is tried once when there is no server session. If the
                // session is still missing, the user sees error 1030002, but the click handling
                // goes on.
                if (!Constants.isServerLogin) {
                    MiscUtil.checkLogin(activity);
                }
                if (!Constants.isServerLogin) {
                    Toast.makeText(getContext(), "错误代码:1030002，网络访问失败", Toast.LENGTH_SHORT).show();
                }
                // The creator check is made against the local team row for Constants.teamId, so it
                // works offline. A missing row or an exception counts as not the creator.
                boolean isCurrentUserTeamCreator = false;
                try {
                    List<Team> teams = DbUtils.getDbV2(activity).teamDao().findById(Constants.teamId);
                    if (teams != null && teams.size() > 0) {
                        Team team = teams.get(0);
                        if (team.getCreateUserId() == Constants.userId) {
                            isCurrentUserTeamCreator = true;
                        }
                    }
                } catch (Exception e) {

                }

                if (isCurrentUserTeamCreator) {
                    fabActionForCompany();
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The manager check sends both team and user uuids. errCode "1" opens
                            // the dialog on the UI thread; any other code shows "没有管理员权限".
                            String result = HttpUtils.get(Constants.CLOUD_API_URL + "safe/team/user/isManager?team_uuid=" + Constants.teamUuid + "&user_uuid=" + Constants.userUuid);
                            if (result != null) {
                                JSONObject dataJson = JSON.parseObject(result);
                                if (dataJson != null) {
                                    if (dataJson.getString("errCode").equals("1")) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                fabActionForCompany();
                                            }
                                        });
                                        return;
                                    } else {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(getContext(), "没有管理员权限", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }
                                }
                            }
                            // Reached only when the reply is missing or unparseable; the user sees
                            // "系统错误".
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getContext(), "系统错误", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }).start();
                }
            }
        });

        fab6 = (FloatingActionButton) v.findViewById(R.id.floatingActionButton6);
        // Opens the camera on the most recently opened project of the current team that this tab
        // shows.
        fab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                try {
                    ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                    int visibleType = -1;
                    // Tab code to visibleType: "10" becomes 0, "11" 1, "12" 2 and "13" 3. Any
                    // other code leaves -1.
                    switch (mParam2) {
                        case "10":
                            visibleType = 0;
                            break;
                        case "11":
                            visibleType = 1;
                            break;
                        case "12":
                            visibleType = 2;
                            break;
                        case "13":
                            visibleType = 3;
                            break;
                    }

                    int visibleMode = -1;
                    // visibleType to the stored visibleMode: 1 becomes 1, 2 becomes 0 and 3
                    // becomes 2. Both 0 and -1 end as -1, which means no visibility filter. For
                    // example, "12" gives visibleType 2 and then visibleMode 0.
                    switch (visibleType) {
                        case 0:
                            visibleMode = -1;
                            break;
                        case 1:
                            visibleMode = 1;
                            break;
                        case 2:
                            visibleMode = 0;
                            break;
                        case 3:
                            visibleMode = 2;
                            break;
                    }
                    List<Project> projects;
                    // Both queries exclude deleted projects (isDelete 0) and put the most recently
                    // opened first, so element 0 is the target.
                    if (visibleMode == -1) {
                        projects = projectDao.findByUserIdAndTeamIdAndIsDeleteOrderByLastDateDescIdDesc(Constants.userId, Constants.teamId, 0);
                    } else {
                        projects = projectDao.findByUserIdAndTeamIdAndIsDeleteAndVisibleModeOrderByLastDateDescIdDesc(Constants.userId, Constants.teamId, 0, visibleMode);
                    }
                    if (projects != null && projects.size() > 0) {
                        Project proj = projects.get(0);
                        String projId = proj.getId() + "";
                        String projName = proj.getName();
                        Intent intent = new Intent(activity, TakePhotoActivity_.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("projId", projId);
                        bundle.putString("projName", projName);
                        bundle.putString("part", "-1");
                        bundle.putString("notPart", "1");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), "请先创建工程", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }


            }
        });

        // Button sets per tab: "最近的" shows none, "我创建的" shows fab and fab2, "我加入的" shows fab3 and
        // fab4, and any other label shows fab5 and fab6. INVISIBLE keeps their layout space.
        if (mParam1.equals("最近的")) {
            fab.setVisibility(View.INVISIBLE);
            fab2.setVisibility(View.INVISIBLE);
            fab3.setVisibility(View.INVISIBLE);
            fab4.setVisibility(View.INVISIBLE);
            fab5.setVisibility(View.INVISIBLE);
            fab6.setVisibility(View.INVISIBLE);
        } else if (mParam1.equals("我创建的")) {
            fab3.setVisibility(View.INVISIBLE);
            fab4.setVisibility(View.INVISIBLE);
            fab5.setVisibility(View.INVISIBLE);
            fab6.setVisibility(View.INVISIBLE);
        } else if (mParam1.equals("我加入的")) {
            fab.setVisibility(View.INVISIBLE);
            fab2.setVisibility(View.INVISIBLE);
            fab5.setVisibility(View.INVISIBLE);
            fab6.setVisibility(View.INVISIBLE);
        } else {
            fab.setVisibility(View.INVISIBLE);
            fab2.setVisibility(View.INVISIBLE);
            fab3.setVisibility(View.INVISIBLE);
            fab4.setVisibility(View.INVISIBLE);
        }
        return v;
    }
    /**
     * Opens the dialog that creates a local, not yet uploaded project at the root of the user's
     * default team. The new row gets pos equal to its id, and a DownloadBroadcast is sent after
     * the insert.
     */
    private void fabAction() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // 数据库还没有初始化时,发广播并返回
        if (!Constants.dbInit) {
            // Before the database exists, creation is delegated by broadcasting
            // com.quatevel.projphoto.CreateProjectBroadcast; no dialog is shown.
            activity.sendBroadcast(new Intent("com.quatevel.projphoto.CreateProjectBroadcast"));
            return;
        }
        // 如果不为空,就移除
        ViewGroup viewParent = (ViewGroup) inputView.getParent();
        // Detaches the shared inputView from whatever dialog used it last, so that setContentView
        // can attach it to this one.
        if (viewParent != null) {
            viewParent.removeAllViews();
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
                .setPositiveButtonTextSize(24.f)
                .setNegativeButtonTextSize(24.f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Name checks come first. The trimmed text must be non-empty and must pass
                        // MiscUtil.isValidName; otherwise a toast shows and the dialog stays open.
                        synchronized (fab) {
                            String projectName = editText.getText().toString().trim();
                            // 校验工程名称
                            if (projectName.equals("")) {
                                Toast.makeText(getContext(), "工程名称不能为空", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (!MiscUtil.isValidName(projectName)) {
                                Toast.makeText(getContext(), "工程名称不能包含下列任何字符：" + MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                                return;
                            }

                            // 创建工程
                            try {
                                // 得到用户中默认的Team
                                List<Team> teams = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByUserIdAndIsDefault(Constants.userId, 1);
                                // New projects always go under the team flagged isDefault 1.
                                // Without one, error 1030000 is shown and nothing is inserted.
                                if (teams == null || teams.size() <= 0) {
                                    Toast.makeText(getContext(), "错误代码:1030000，Team不存在", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Team team = teams.get(0);
                                ProjectDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                                // 查找是否有重复的工程，只在根目录查找
                                List<Project> projects = dao.findByTeamIdAndParentIdAndName(team.getId(), 0L, projectName);
                                // Duplicates are checked only among root projects (parentId 0) of
                                // that team. A match that was deleted sends the user to
                                // RubbishActivity with current 2 instead of creating a second row.
                                if (projects != null && projects.size() > 0) {
                                    // 如果存在,并且是删除状态的，要提示到回收站处理
                                    if (projects.get(0).getIsDel() == 1) {
                                        // Deleted projects keep their row with isDel 1, so the
                                        // same name stays taken until it is purged from the
                                        // rubbish screen.
                                        Toast.makeText(getContext(), "工程在\"回收站\"中,请在设置-回收站中删除后才能重新创建", Toast.LENGTH_LONG).show();
                                        final Activity activity = getActivity();
                                        if (activity != null) {
                                            Intent intent = new Intent(activity, RubbishActivity.class);
                                            intent.putExtra("current", 2);
                                            activity.startActivity(intent);
                                        }
                                        return;
                                    }
                                    Toast.makeText(getContext(), "工程名称已经存在", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The creator and the owner are both the current user, and the
                                // create, update and last-opened dates all start at now.
                                Project project1 = new Project();
                                project1.setTeamId(team.getId());
                                project1.setName(projectName);
                                project1.setCreateDate(new Date());
                                project1.setUpdateDate(new Date());
                                project1.setCreateUserId(Constants.userId);
                                project1.setUserId(Constants.userId);
                                project1.setLastDate(new Date());
                                // The insert returns the new row id. The second write is needed
                                // because pos can only be set once that id is known.
                                long id = dao.insertProjects(project1);
                                project1.setId(id);
                                // pos starts equal to the id, so manual order follows creation
                                // order until a drag swaps pos values. For example, the row
                                // inserted with id 42 also gets pos 42.
                                project1.setPos(id);
                                dao.updateProjects(project1);
                                Toast.makeText(getContext(), "创建成功", Toast.LENGTH_SHORT).show();
                                mMaterialDialog.dismiss();
                                // After a local insert, com.quatevel.projphoto.DownloadBroadcast
                                // is sent through the activity captured at the start of fabAction.
                                Intent intent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                                activity.sendBroadcast(intent);
                            } catch (Exception e) {
                                // Any database error closes the dialog with "创建失败", unlike the
                                // validation failures, which keep it open.
                                Toast.makeText(getContext(), "创建失败", Toast.LENGTH_SHORT).show();
                                mMaterialDialog.dismiss();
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
    // 切换管理的团队
    public void changeManageTeam(String teamUuid, String name, String headImgUrl) {
        // Applies the team picked in MyManageTeamSelectListActivity_: later shared creations go to
        // teamUuid, and the header shows that team's name and avatar. A detached fragment ignores
        // the call.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        shareTeamUuid = teamUuid;
        tvTeamName.setText(name + "的团队");
        RequestOptions options = new RequestOptions();
        // The time-based signature forces Glide to fetch the avatar again instead of reusing a
        // cached copy for the same URL.
        options.signature(new ObjectKey("" + System.currentTimeMillis())).centerCrop().
                placeholder(R.drawable.person2).
                error(R.drawable.person2);
        Glide.with((Activity) activity).load(headImgUrl).apply(options).thumbnail(0.1f).into(ivTeamPerson);
    }

    /**
     * A detached fragment ignores the request.
     */
    public void selectManageTeam() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The chosen team comes back through onActivityResult to changeManageTeam.
        startActivityForResult(new Intent(activity, MyManageTeamSelectListActivity_.class), CODE_MANAGE_TEAM);
    }
    /**
     * Creates a project on the server under Constants.teamUuid, then stores it locally as already
     * uploaded. The local duplicate check comes first; the network steps run on a worker thread
     * behind loadingDialog.
     */
    public void fabActionForCompany() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // 如果不为空,就移除
        ViewGroup viewParent = (ViewGroup) inputView.getParent();
        // Detaches inputView from any earlier dialog so this dialog can use it as its body.
        if (viewParent != null) {
            viewParent.removeAllViews();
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
                .setPositiveButtonTextSize(24.f)
                .setNegativeButtonTextSize(24.f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Validation mirrors fabAction. The duplicate check here, however, is
                        // scoped to the current user and Constants.teamId at the root, not to the
                        // default team.
                        synchronized (fab) {
                            String finalTxt = editText.getText().toString().trim();
                            // 校验工程名称
                            if (finalTxt.equals("")) {
                                Toast.makeText(getContext(), "工程名称不能为空", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (!MiscUtil.isValidName(finalTxt)) {
                                Toast.makeText(getContext(), "工程名称不能包含下列任何字符：" + MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                                return;
                            }
                            // 创建工程
                            try {
                                ProjectDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                                // 在根目录查找是否有名称相同的工程
                                List<Project> projects = dao.findByUserIdAndTeamIdAndParentIdAndName(Constants.userId, Constants.teamId, 0L, finalTxt);
                                // A deleted duplicate sends the user to RubbishActivity with
                                // current 2; a live duplicate only shows a toast. Either way,
                                // nothing is sent to the server.
                                if (projects != null && projects.size() > 0) {
                                    // 如果存在,并且是删除状态的，要提示到回收站处理
                                    if (projects.get(0).getIsDel() == 1) {
                                        Toast.makeText(getContext(), "工程在\"回收站\"中,请在设置-回收站中删除后才能重新创建", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(activity, RubbishActivity.class);
                                        intent.putExtra("current", 2);
                                        activity.startActivity(intent);
                                        return;
                                    }
                                    Toast.makeText(getContext(), "工程名称已经存在", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } catch (Exception e) {
                                // A failed local lookup stops before any request is made.
                                Toast.makeText(getContext(), "创建失败", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Requires onActivityCreated to have run, because that is where
                            // loadingDialog is created.
                            loadingDialog.show();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // 向服务器发送请求.
                                    String uuid = "";
                                    // The first request only obtains a uuid. A missing reply or a
                                    // non-1 errCode leaves uuid empty, which ends the flow with
                                    // "创建失败".
                                    String errDesc = HttpUtils.get(Constants.CLOUD_API_URL + "safe/uuid");
                                    if (errDesc != null) {
                                        JSONObject obj = JSON.parseObject(errDesc);
                                        if (obj.getIntValue("errCode") == 1) {
                                            uuid = obj.getString("dataSource");
                                        }
                                    }
                                    if (uuid == null || uuid.equals("")) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDialog.dismiss();
                                                Toast.makeText(getContext(), "创建失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        return;
                                    }

                                    // Tab code to visibleMode: "12" gives 0, "13" gives 2, and
                                    // "11" or any other code gives 1.
                                    int visibleMode;
                                    if (!mParam2.equals("11")) {
                                        if (mParam2.equals("12")) {
                                            visibleMode = 0;
                                        } else if (mParam2.equals("13")) {
                                            visibleMode = 2;
                                        } else {
                                            visibleMode = 1;
                                        }
                                    } else {
                                        visibleMode = 1;
                                    }

                                    String toastStr = "创建失败";
                                    Date datetime = new Date();
                                    if (!uuid.equals("")) {
                                        final String finalUuid = uuid;
                                        // The create post holds Constants.uploadProjectLock, so it
                                        // is serialized with other project uploads that take the
                                        // same lock.
                                        synchronized (Constants.uploadProjectLock) {
                                            JSONObject postData = new JSONObject();
                                            postData.put("parentUuid", "");
                                            postData.put("name", finalTxt);
                                            postData.put("uuid", finalUuid);
                                            Date now = new Date();
                                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            // createDate is sent in the "yyyy-MM-dd HH:mm:ss"
                                            // pattern; the server's reply is parsed back with the
                                            // same pattern.
                                            postData.put("createDate", format.format(now));
                                            postData.put("teamUuid", "" + Constants.teamUuid);
                                            postData.put("visibleMode", visibleMode);
                                            String responseText = HttpUtils.post(Constants.CLOUD_API_URL + "safe/project", postData.toJSONString());
                                            // A null reply leaves toastStr as "创建失败", which is
                                            // shown after the lock is released.
                                            if (responseText != null) {
                                                JSONObject obj = JSON.parseObject(responseText);
                                                if (obj.getString("errCode").equals("1")) {
                                                    JSONObject dataSource = obj.getJSONObject("dataSource");
                                                    if (dataSource != null) {
                                                        // The uuid and createDate returned by the server
                                                        // replace the local values. If the date cannot be
                                                        // parsed, datetime keeps the time taken before the
                                                        // request.
                                                        uuid = dataSource.getString("uuid");
                                                        String strDate = dataSource.getString("createDate");
                                                        try {
                                                            datetime = format.parse(strDate);
                                                        } catch (Exception ignored) {

                                                        }
                                                    }
                                                    // The local row is written only after the server
                                                    // accepts the project. It is marked isUpload 1 and
                                                    // carries the chosen visibleMode, the current team
                                                    // and the current user.
                                                    try {
                                                        // 加入数据库
                                                        ProjectDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                                                        Project project = new Project();
                                                        project.setName(finalTxt);
                                                        project.setUuid(uuid);
                                                        project.setIsUpload(1);
                                                        project.setVisibleMode(visibleMode);
                                                        project.setCreateDate(datetime);
                                                        project.setUpdateDate(new Date());
                                                        project.setTeamId(Constants.teamId);
                                                        project.setCreateUserId(Constants.userId);
                                                        project.setUserId(Constants.userId);
                                                        project.setLastDate(new Date());
                                                        project.setVisibleMode(visibleMode);
                                                        long id = dao.insertProjects(project);
                                                        project.setId(id);
                                                        // As with local creation, pos starts equal to the
                                                        // new id so the project sorts by insertion order in
                                                        // manual order.
                                                        project.setPos(id);
                                                        dao.updateProjects(project);
                                                        // On success the UI thread closes the progress
                                                        // dialog, reloads the list, and then closes the
                                                        // create dialog.
                                                        activity.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                loadingDialog.dismiss();
                                                                loadData();
                                                                Toast.makeText(getContext(), "创建成功", Toast.LENGTH_SHORT).show();
                                                                mMaterialDialog.dismiss();
                                                            }
                                                        });
                                                        // Returning here skips the generic failure toast
                                                        // below. If the local insert throws, the exception
                                                        // is ignored and the code falls through to that
                                                        // toast, which still shows "创建失败".
                                                        return;
                                                    } catch (Exception ignored) { }
                                                } else {
                                                    // A rejected create shows "创建失败，" followed by the
                                                    // server's errDesc.
                                                    toastStr = "创建失败，" + obj.getString("errDesc");
                                                }
                                            }
                                        }
                                    }
                                    // Every path that did not return on success ends here and
                                    // closes the progress dialog with the failure message.
                                    final String finalMessage = toastStr;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingDialog.dismiss();
                                            Toast.makeText(getContext(), finalMessage, Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                }
                            }).start();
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

    /**
     * Clears the keyword and rebuilds the list from the first page through the current page.
     * search is reset so that later load-more pages are unfiltered too.
     */
    public void loadData() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Both loadData variants hold the activity's monitor while setting search and starting the
        // reload thread. The query itself runs later, on that thread, outside the lock.
        synchronized (activity) {
            search = "";
            loadDataFunAllPage("");
        }
    }

    /**
     * Same as loadData(), but filters by likeName. The name is wrapped in % on both sides, so any
     * substring matches.
     */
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
        // Another local create dialog. It behaves like fabAction's without the dbInit broadcast,
        // and it reports each outcome from nested branches instead of returning early.
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Detaches the reused inputView before giving it to this dialog.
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
                        // Checks run in order: an empty name, then invalid characters, then the
                        // default team, then a duplicate among that team's root projects.
                        synchronized (fab) {
                            final String name = editText.getText().toString().trim();
                            if (name.equals("")) {
                                Toast.makeText(getContext(), "工程名称不能为空", Toast.LENGTH_SHORT).show();
                            } else {
                                if (!MiscUtil.isValidName(name)) {
                                    Toast.makeText(getContext(), "工程名称不能包含下列任何字符：" + MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                                } else {
                                    try {
                                        // New projects belong to the user's default team
                                        // (isDefault 1) and sit at the root (parentId 0L).
                                        List<Team> teams = DbUtils.getDbV2(activity.getApplicationContext()).teamDao().findByUserIdAndIsDefault(Constants.userId, 1);
                                        if (teams != null && teams.size() > 0) {
                                            Team team = teams.get(0);//新建的工程，挂在默认的团队下面；
                                            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                                            List<Project> old = projectDao.findByTeamIdAndParentIdAndName(team.getId(), 0L, name);//新建的工程，是根工程；
                                            if (old != null && old.size() > 0) {
                                                Project cc = old.get(0);
                                                // A deleted project with the same name must be
                                                // purged from the rubbish screen first, so the user
                                                // is sent to RubbishActivity with current 2.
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
                                                // The creator and the owner are the current user,
                                                // and all three dates start at now.
                                                Project project = new Project();
                                                project.setTeamId(team.getId());
                                                project.setName(name);
                                                project.setCreateDate(new Date());
                                                project.setUpdateDate(new Date());
                                                project.setCreateUserId(Constants.userId);
                                                project.setUserId(Constants.userId);
                                                project.setLastDate(new Date());
                                                // pos is set from the inserted id in a second
                                                // update, because the id only exists after the
                                                // insert.
                                                long insertLong = projectDao.insertProjects(project);
                                                ///更新project的pos
                                                project.setId(insertLong);
                                                project.setPos(insertLong);
                                                projectDao.updateProjects(project);

                                                Toast.makeText(getContext(), "创建成功", Toast.LENGTH_SHORT).show();
                                                mMaterialDialog.dismiss();

                                                // 设置广播的action为 "com.quatevel.projphoto.DownloadBroadcast"
                                                Intent intent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                                                // 发送广播
                                                activity.sendBroadcast(intent);

                                            }
                                        } else {
                                            // Without a default team, error 1030000 is shown and
                                            // the dialog stays open.
                                            Toast.makeText(getContext(), "错误代码:" + "1030000，Team不存在", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        // A database exception closes the dialog with "创建失败".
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

    /**
     * Switches recyclerView itself between one and three columns. Swipe menus are attached only in
     * list mode and only for tabs "1" and "2".
     */
    private void listOrGridData(){
        if(list == 0){
            listBtn.setImageResource(R.drawable.ic_grid);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // Detaching the adapter before the layout manager or menu creator changes lets the
            // rows be rebuilt under the new settings when the adapter is set again.
            recyclerView.setAdapter(null);

            // Tab "1" gets the edit, delete and move menu; tab "2" gets delete only. Other tabs
            // keep whatever creator is already set.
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
            // Three columns for grid mode, with no swipe menu, using the grid adapter over the
            // same projectArr.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(null);
            recyclerView.setSwipeMenuCreator(null);
            recyclerView.setAdapter(projectGridAdapter);
            projectGridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the list with searchText after the order setting changes. loadDataFunAllPage
     * rereads order from Conf each time it runs.
     */
    public void orderData(){
        loadDataFunAllPage(searchText);

    }



    /**
     * Appends the page numbered page to projectArr, for load-more. It returns at once when the
     * fragment is detached or the database is not initialised; otherwise the query and photo
     * lookups run on a new thread.
     */
    public void loadDataFun(String searchStr){
        final Activity activity = this.getActivity();
        if(activity==null){
            //页面关闭了就不执行了
            return ;
        }

        if(Constants.dbInit==false){
            //如果数据库没初始化完成，也不执行
            return ;
        }


        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // uiPage comes from the newest Conf row and stays 0 when there is none. Almost
                    // every branch below queries only when it is 1, so with uiPage 0 most tabs
                    // append nothing and report an empty load.
                    int uiPage = 0;
                    try {
                        List<Conf> conList = DbUtils.getDbV2(activity.getApplicationContext()).confDao().findAllOrderByIdDesc();
                        if(conList!=null && conList.size()>0){
                            uiPage = conList.get(0).getUiPage();
                        }
                    }catch(Exception e){

                    }

                    List<Project> tmpList = null;
                    ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                    ArrayList<Project> tmpProjectArr = new ArrayList<Project>();
                    // An empty keyword selects the unfiltered queries; any other keyword selects
                    // the name LIKE queries further down.
                    if(searchStr.equals("")){

                        // This local team id is used only by tab "10". It is the row id found by
                        // Constants.teamUuid, or 0 when no row matches.
                        long teamDbId = 0;
                        List<Team> teamList = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao().findByUuid(Constants.teamUuid);
                        if(teamList!=null && teamList.size()>0){
                            teamDbId = teamList.get(0).getId();
                        }
                        if(mParam2.equals("10")){
                            if(uiPage==1){ //只要一级目录就行
                                // Each query takes limit pageSize and offset (page-1)*pageSize.
                                // For example, page 3 with pageSize 10 gives offset 20, which
                                // means rows 21 to 30.
                                tmpList = projectDao.findByUserIdAndTeamIdAndParentIdOrderByLastDateDesc(Constants.userId,teamDbId,0,pageSize,(page-1)*pageSize);
                            }
                        }else if(mParam2.equals("11")){
                            // Tab "11" lists root projects of the current team with visibleMode 1,
                            // in the order chosen by order.
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,1,pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,1,pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,1,pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,1,pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,1,pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,1,pageSize,(page-1)*pageSize);
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,1,pageSize,pageSize*(page-1));
                                }
                            }
                        }else if(mParam2.equals("12")){
                            // Tab "12" is the same query family with visibleMode 0.
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,0,pageSize,pageSize*(page-1));
                                }
                            }
                        } else if(mParam2.equals("13")){
                            // Tab "13" is the same query family with visibleMode 2.
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,2,pageSize,pageSize*(page-1));
                                }
                            }
                        } else if(mParam2.equals("0")){
                            // Tab "0" lists all of the user's root projects, most recently opened
                            // first, and ignores order.
                            if(uiPage==1){ //只要一级目录就行
                                tmpList = projectDao.findByUserIdAndParentIdOrderByLastDateDesc(Constants.userId,0,pageSize,pageSize*(page-1));
                            }
                        } else if(mParam2.equals("1")) {
                            //我创建的项目
                            if(uiPage==1){ //只要一级目录就行
                            // Tab "1" lists root projects that the current user created, in the
                            // order chosen by order.
                            switch (order){
                                case 1:
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByName(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                                    break;
                                case 2:
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByNameDesc(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                                    break;
                                case 3:
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                                    break;
                                case 4:
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDate(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                                    break;
                                case 5:
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByCreateDateDesc(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                                    break;
                                case 6:
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByCreateDate(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                                    break;
                                default:
                                    tmpList = projectDao.findByUserIdAndCreateUserIdAndParentId(Constants.userId,Constants.userId,0,pageSize,pageSize*(page-1));
                            }
                        }
                        } else {   //不属于当前团队的
                            // Every other tab uses the TeamIdNot query family with
                            // Constants.teamId, in the order chosen by order.
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByName(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByNameDesc(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDate(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByCreateDate(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdNotAndParentId(Constants.userId,Constants.teamId,0,pageSize,pageSize*(page-1));
                                }
                            }
                        }
                    }else{//搜索
                        if(mParam2.equals("10")){
                            if(uiPage==1){ //只要一级目录就行
                                // The keyword is wrapped as %keyword% for a substring LIKE match.
                                // This tab-"10" search uses Constants.teamId, not the local team
                                // row id that the unfiltered branch uses.
                                tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",pageSize,(page-1)*pageSize);
                            }
                        }else if(mParam2.equals("11")){
                            // Searches on "11", "12" and "13" mirror their unfiltered branches,
                            // with visibleMode 1, 0 and 2, plus the name filter.
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",1,pageSize,(page-1)*pageSize);
                                }
                            }
                        }else if(mParam2.equals("12")){
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",0,pageSize,(page-1)*pageSize);
                                }
                            }
                        } else if(mParam2.equals("13")){
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+searchStr+"%",2,pageSize,(page-1)*pageSize);
                                }
                            }
                        } else if(mParam2.equals("1")) {
                            //我创建的项目
                            if(uiPage==1){ //只要一级目录就行
                                // Tab "1" search keeps the creator filter and adds the name
                                // filter.
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLike(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                }
                            }
                        } else if(mParam2.equals("0")){
                            // Tab "0" search lists the user's matching root projects by
                            // last-opened date.
                            if(uiPage==1){ //只要一级目录就行
                                tmpList = projectDao.findByUserIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId,0,"%"+searchStr+"%",pageSize,(page-1)*pageSize);
                            }
                        } else if(mParam2.equals("1")) {
                            //我创建的项目
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLike(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                }
                            }
                        } else {
                            // For other tabs, the search branch uses the CreateUserIdNot query
                            // family, keyed on the current user.
                            if(uiPage==1){ //只要一级目录就行
                                switch (order){
                                    case 1:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 2:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 3:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 4:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 5:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    case 6:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+searchStr+"%",pageSize,pageSize*(page-1));
                                        break;
                                    default:
                                        tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLike(Constants.userId, Constants.userId, 0, "%" + searchStr + "%", pageSize, pageSize * (page - 1));
                                }
                            }else{
                                // This is the only branch here that still queries when uiPage is
                                // not 1, and it fetches every match with no limit.
                                tmpList = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLike(Constants.userId, Constants.userId, 0, "%" + searchStr + "%");
                            }
                        }
                    }

                    // hasMore is true when the page came back full. For example, 10 rows with
                    // pageSize 10 gives true, and 4 rows gives false. dataEmpty is true for a null
                    // or empty result.
                    boolean hasMore = false;
                    boolean dataEmpty = false;
                    if(tmpList!=null && tmpList.size()>0){
                        if(tmpList.size()>=pageSize){
                            hasMore = true;
                        }

                        // For every project whose lastPhotoId is positive, the preview file name
                        // and date are filled in from that photo, but only if the photo is not
                        // deleted.
                        PhotoDao photoDao = DbUtils.getDbV2(ProjectContentFragment.this.getActivity().getApplicationContext()).photoDao();
                        for(int i=0;i<tmpList.size();i++){
                            Project project = tmpList.get(i);
                            long lastPhotoId = project.getLastPhotoId();
                            if(lastPhotoId>0){
                                List<Photo> lastPhotoList = photoDao.findByIdAndIsDel(lastPhotoId,0);
                                if(lastPhotoList!=null && lastPhotoList.size()>0){
                                    Photo p = lastPhotoList.get(0);
                                    project.setLastFileName(p.getFileName());
                                    // The photo's update date is formatted as "yyyy-MM-dd
                                    // HH:mm:ss". A null date leaves lastFileDate unset.
                                    SimpleDateFormat formatter  = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
                                    Date updateDate = p.getUpdateDate();
                                    if(updateDate!=null) {
                                        project.setLastFileDate(formatter.format(updateDate));
                                    }
                                }
                            }
                            tmpProjectArr.add(project);
                        }
                    }else{
                        dataEmpty = true;
                    }

                    // The fragment may have been detached while the queries ran, so the activity
                    // is read again. If it is null, the results are dropped.
                    Activity activityNow = ProjectContentFragment.this.getActivity();
                    if(activityNow!=null){
                        // With uiPage 0 the footer never offers more, even if this load came back
                        // full.
                        if(uiPage==0) {//如果目前是二级目录，那就不显示加载更多的按钮了
                            hasMore = false;
                        }

                        activityNow.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (recyclerView){
                                    // The new page is appended, not substituted, so earlier pages
                                    // stay. Both adapters are notified because they share
                                    // projectArr.
                                    projectArr.addAll(tmpProjectArr);
                                    projectAdapter.notifyDataSetChanged();
                                    projectGridAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        boolean finalDataEmpty = dataEmpty;
                        boolean finalHasMore = hasMore;
                        // The footer update is a second post. Both posts go to the same
                        // main-thread queue, so it runs after the append above.
                        activityNow.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (recyclerView) {
                                    recyclerView.loadMoreFinish(finalDataEmpty,finalHasMore);
                                }
                                synchronized (recyclerView2) {
                                    recyclerView2.loadMoreFinish(finalDataEmpty,finalHasMore);
                                }
                            }
                        });

                    }
                } catch(Exception e){
                }
            }
        }).start();
    }


    /**
     * Rebuilds projectArr from the top. It rereads order, list and uiPage from Conf, fetches rows
     * 1 to page*pageSize when uiPage is 1 or every matching row otherwise, fills in preview
     * photos, swaps the whole list on the UI thread, and then recomputes page from the new size.
     */
    public void loadDataFunAllPage(final String keyword) {
        // A page of 0 or less is raised to 1 so that the limit page*pageSize below is never 0.
        if(page<=0){
            page=1;
        }
        final Activity activity = getActivity();
        if(null == activity){
            return;
        }
        if(!Constants.dbInit)return;

        // The database and photo lookups run on a new thread; only the list swap, the intro and
        // the footer updates are posted to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // order and list fall back to 0 when no Conf row exists or the read throws, so the
                // previous values do not linger.
                order = 0;
                list = 0;

                //uiPage为1时按已加载的页数分页查询
                int uiPage = 0;
                try{
                    List<Conf> confList = DbUtils.getDbV2(activity.getApplicationContext()).confDao().findAllOrderByIdDesc();
                    if(null != confList && confList.size()>0){
                        Conf conf = confList.get(0);
                        uiPage = conf.getUiPage();
                        order = conf.getProjectOrder();
                        list  = conf.getProjectList();
                    }
                }catch (Exception e){

                }

                try {
                    ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();

                    // This local variable holds the query results. The field list, set just above
                    // from Conf, keeps holding the display mode.
                    List<Project> list=null;
                    boolean isNoData = true;
                    ArrayList<Project> tmpProjectArr = new ArrayList<>();

                    if(keyword.equals("")) {

                        if(mParam2.equals("10")){
                            if(uiPage==1){
                                // With uiPage 1 the reload asks for everything already paged in:
                                // limit page*pageSize at offset 0. For example, page 3 with
                                // pageSize 10 returns up to 30 rows in one query.
                                list = projectDao.findByUserIdAndTeamIdAndParentIdOrderByLastDateDesc(Constants.userId,Constants.teamId,0,page*pageSize,0);
                            }else {
                                // With uiPage 0 the query has no limit, so the whole tab loads at
                                // once.
                                list = projectDao.findByUserIdAndTeamIdAndParentIdOrderByLastDateDesc(Constants.userId,Constants.teamId,0);
                            }
                        }else if(mParam2.equals("11")){
                            // Tabs "11", "12" and "13" use the visibleMode query family with 1, 0
                            // and 2, in the order chosen by order.
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,1,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,1);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,1);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,1);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,1);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,1);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,1);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,1);break;
                                }
                            }
                        }else if(mParam2.equals("12")){
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,0,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,0);break;
                                }
                            }
                        }else if(mParam2.equals("13")){
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,2,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,2);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,2);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,2);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,2);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,2);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,2);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndVisibleMode(Constants.userId,Constants.teamId,0,2);break;
                                }
                            }
                        }else if(mParam2.equals("0")){//我的全部
                            // Tab "0" always lists the user's root projects by last-opened date
                            // and ignores order.
                            if(uiPage==1){
                                list = projectDao.findByUserIdAndParentIdOrderByLastDateDesc(Constants.userId,0l,page*pageSize,0);
                            }else {
                                list = projectDao.findByUserIdAndParentIdOrderByLastDateDesc(Constants.userId,0l);
                            }
                        }else if(mParam2.equals("1")){//我创建的
                            // Tab "1" lists root projects created by the current user, in the
                            // order chosen by order.
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByName(Constants.userId,Constants.userId,0,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByNameDesc(Constants.userId,Constants.userId,0,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDate(Constants.userId,Constants.userId,0,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByCreateDateDesc(Constants.userId,Constants.userId,0,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByCreateDate(Constants.userId,Constants.userId,0,page*pageSize,0);break;

                                    default:list = projectDao.findByUserIdAndCreateUserIdAndParentId(Constants.userId,Constants.userId,0,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByName(Constants.userId,Constants.userId,0);break;
                                    case 2:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByNameDesc(Constants.userId,Constants.userId,0);break;
                                    case 3:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDateDesc(Constants.userId,Constants.userId,0);break;
                                    case 4:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByUpdateDate(Constants.userId,Constants.userId,0);break;
                                    case 5:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByCreateDateDesc(Constants.userId,Constants.userId,0);break;
                                    case 6:list = projectDao.findByUserIdAndCreateUserIdAndParentIdOrderByCreateDate(Constants.userId,Constants.userId,0);break;
                                    default:list = projectDao.findByUserIdAndCreateUserIdAndParentId(Constants.userId,Constants.userId,0);break;
                                }
                            }
                        }else {//协同工作
                            // Any other tab uses the TeamIdNot query family with Constants.teamId.
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByName(Constants.userId,Constants.teamId,0,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByNameDesc(Constants.userId,Constants.teamId,0,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDate(Constants.userId,Constants.teamId,0,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByCreateDate(Constants.userId,Constants.teamId,0,page*pageSize,0);break;

                                    default:list = projectDao.findByUserIdAndTeamIdNotAndParentId(Constants.userId,Constants.teamId,0,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByName(Constants.userId,Constants.teamId,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByNameDesc(Constants.userId,Constants.teamId,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByUpdateDate(Constants.userId,Constants.teamId,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByCreateDateDesc(Constants.userId,Constants.teamId,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdNotAndParentIdOrderByCreateDate(Constants.userId,Constants.teamId,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdNotAndParentId(Constants.userId,Constants.teamId,0);break;
                                }
                            }
                        }
                    }else {
                        if(mParam2.equals("10")){
                            if(uiPage==1){
                                // Keyword searches wrap the text as %keyword% and otherwise follow
                                // the same tab and uiPage split as the unfiltered queries.
                                list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",page*pageSize,0);
                            }else {
                                list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%");
                            }

                        }else if(mParam2.equals("11")){
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;

                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+keyword+"%",1);break;
                                }
                            }
                        }else if(mParam2.equals("12")){
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+keyword+"%",0);break;
                                }
                            }
                        }else if(mParam2.equals("13")){
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2,page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByName(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                    case 2:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByNameDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                    case 3:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                    case 4:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByUpdateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                    case 5:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDateDesc(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                    case 6:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleModeOrderByCreateDate(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                    default:list = projectDao.findByUserIdAndTeamIdAndParentIdAndNameLikeAndVisibleMode(Constants.userId,Constants.teamId,0,"%"+keyword+"%",2);break;
                                }
                            }
                        }else if(mParam2.equals("0")){//我的全部
                            // Tab "0" search lists the user's matching root projects by
                            // last-opened date.
                            if(uiPage==1){
                                list = projectDao.findByUserIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId,0,"%"+keyword+"%",page*pageSize,0);
                            }else {
                                list = projectDao.findByUserIdAndParentIdAndNameLikeOrderByLastDateDesc(Constants.userId,0,"%"+keyword+"%");
                            }
                        }else if(mParam2.equals("1")){//我创建的
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;

                                    default:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLike(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 2:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 3:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 4:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 5:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 6:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    default:list = projectDao.findByUserIdAndCreateUserIdAndParentIdAndNameLike(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                }
                            }
                        }else {//协同工作
                            // For other tabs, the search branch uses the CreateUserIdNot query
                            // family, keyed on the current user.
                            if(uiPage==1){
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 2:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 3:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 4:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 5:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                    case 6:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;

                                    default:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLike(Constants.userId,Constants.userId,0,"%"+keyword+"%",page*pageSize,0);break;
                                }
                            }else {
                                switch (order){
                                    case 1:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByName(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 2:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByNameDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 3:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 4:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByUpdateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 5:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDateDesc(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    case 6:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLikeOrderByCreateDate(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                    default:list = projectDao.findByUserIdAndCreateUserIdNotAndParentIdAndNameLike(Constants.userId,Constants.userId,0,"%"+keyword+"%");break;
                                }
                            }
                        }
                    }

                    // isNoData starts true and is cleared only when at least one row came back.
                    boolean hasMore = false;
                    if(null != list && list.size()>0){
                        isNoData = false;

                        if(list!=null){
                            // More may follow only in paged mode and only when at least one full
                            // page came back. For example, 25 rows with pageSize 10 still reports
                            // true.
                            if(list.size()>=pageSize && uiPage==1){
                                hasMore = true;
                            }
                        }

                        // Preview data is filled in the same way as in loadDataFun: only a
                        // positive lastPhotoId whose photo is not deleted supplies lastFileName
                        // and lastFileDate.
                        PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                        for(int i=0;i<list.size();i++){
                            Project project = list.get(i);
                            long lastPhotoId = project.getLastPhotoId();
                            if(lastPhotoId>0){
                                List<Photo> pArr = photoDao.findByIdAndIsDel(lastPhotoId,0);

                                if(null != pArr && pArr.size()>0){
                                    Photo p = pArr.get(0);
                                    project.setLastFileName(p.getFileName());
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date photoUpdateDate = p.getUpdateDate();
                                    if(photoUpdateDate!=null) {
                                        project.setLastFileDate(sdf.format(photoUpdateDate));
                                    }
                                }
                            }
                            tmpProjectArr.add(project);
                        }
                    }

                // The activity is read again after the queries. A detached fragment drops the
                // results without touching any view.
                Activity activity2 = getActivity();
                if(activity2 != null) {
                    activity2.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (recyclerView) {
                                // Clearing and refilling the same instance keeps both adapters
                                // pointed at the list they were built with.
                                projectArr.clear();
                                projectArr.addAll(tmpProjectArr);

                                // page becomes the number of pages now held, rounded up. For
                                // example, 25 rows with pageSize 10 gives 2 and then 3 after the
                                // remainder check, 30 rows gives 3, and 0 rows gives 0, which the
                                // next load-more raises to 1 at offset 0.
                                page = projectArr.size() / pageSize;
                                if (projectArr.size() % pageSize != 0) {
                                    page = page + 1;
                                }

                                projectAdapter.notifyDataSetChanged();
                                projectGridAdapter.notifyDataSetChanged();

                                //新手引导
                               if(mParam1.equals("我创建的")){
                                   // The first-use intro runs only on the "我创建的" tab, and only
                                   // while the fragment is still attached.
                                   Activity activity1 = getActivity();
                                   if(activity1 != null){
                                       try {
                                           // Two checks pick the hint: whether searchNewProject
                                           // returns any project for the user, and whether any
                                           // non-deleted photo matches the Than6 query.
                                           List<Project> projData = DbUtils.getDbV2(activity1.getApplicationContext()).projectDao().searchNewProject(Constants.userId);
                                           List<Photo> photoData = DbUtils.getDbV2(activity1.getApplicationContext()).photoDao().findByUserIdAndIsDeleteAndIdThan6(Constants.userId,0);
                                           boolean hasProj = false;
                                           boolean hasPho  = false;
                                           if(projData != null && projData.size() > 0){
                                               hasProj = true;
                                           }
                                           if(photoData != null && photoData.size() > 0){
                                               hasPho = true;
                                           }
                                           // With neither, the intro points at fab to create a
                                           // project. With projects but no photos, it points at
                                           // the first list row. With photos, it points at fab2 to
                                           // shoot into the most recent project.
                                           if(!hasProj && !hasPho){
                                               // Tapping this hint opens the create dialog through
                                               // fabAction.
                                               new MaterialIntroView.Builder(activity1)
                                                       .enableDotAnimation(true)
                                                       .enableIcon(false)
                                                       .setFocusGravity(FocusGravity.CENTER)
                                                       .setFocusType(Focus.MINIMUM)
                                                       .setDelayMillis(500)
                                                       .enableFadeAnimation(true)
                                                       .dismissOnTouch(true)
                                                       .setInfoText("点我创建工程哦")
                                                       .setShape(ShapeType.CIRCLE)
                                                       .setTarget(fab)
                                                       .setUsageId("CREATE_PROJ"+Constants.introductionId)
                                                       .setListener(new MaterialIntroListener() {
                                                           @Override
                                                           public void onUserClicked(String materialIntroViewId) {
                                                               fabAction();
                                                           }
                                                       })
                                                       .show();
                                           }else if(!hasPho){
                                               // The row hint waits 100 ms on the main thread, so
                                               // getChildAt(0) is read after the list has had time
                                               // to lay out the rows just notified.
                                               new Handler().postDelayed(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       new MaterialIntroView.Builder(activity1)
                                                               .enableDotAnimation(true)
                                                               .enableIcon(false)
                                                               .setFocusGravity(FocusGravity.CENTER)
                                                               .setFocusType(Focus.MINIMUM)
                                                               .setDelayMillis(500)
                                                               .enableFadeAnimation(true)
                                                               .dismissOnTouch(true)
                                                               .setInfoText("进入工程拍摄")
                                                               .setShape(ShapeType.RECTANGLE)
                                                               .setTarget(recyclerView.getChildAt(0))
                                                               .setUsageId("ENTER_PROJ"+Constants.introductionId)
                                                               .setListener(new MaterialIntroListener() {
                                                                   @Override
                                                                   public void onUserClicked(String materialIntroViewId) {
                                                                       // The click opens projectArr element 0 while holding
                                                                       // the same lock as the list updates, and does
                                                                       // nothing if the list has become empty.
                                                                       synchronized (recyclerView) {
                                                                           if (projectArr.size() > 0) {
                                                                               Project proj = projectArr.get(0);
                                                                               Intent intent = null;
                                                                               // showMode 2, 1 and 0 open ProgressPhotoActivity,
                                                                               // PhotoActivity and ProgressActivity. Any other
                                                                               // value falls back to the showMode in the newest
                                                                               // Conf row.
                                                                               if (proj.getShowMode() == 2) {
                                                                                   intent = new Intent(getContext(), ProgressPhotoActivity.class);
                                                                               } else if (proj.getShowMode() == 1) {
                                                                                   intent = new Intent(getContext(), PhotoActivity.class);
                                                                               } else if (proj.getShowMode() == 0) {
                                                                                   intent = new Intent(getContext(), ProgressActivity.class);
                                                                               } else {
                                                                                   // projShowMode stays -1 when no Conf row exists or
                                                                                   // the read throws. -1, 0 and values above 1 all open
                                                                                   // ProgressActivity; only 1 opens PhotoActivity.
                                                                                   int projShowMode = -1;
                                                                                   try{
                                                                                       List<Conf> lc = DbUtils.getDbV2(activity1.getApplicationContext()).confDao().findAllOrderByIdDesc();
                                                                                       if(null != lc && lc.size() > 0){
                                                                                           Conf conf = lc.get(0);
                                                                                           projShowMode = conf.getShowMode();
                                                                                       }
                                                                                   }catch (Exception eee){

                                                                                   }

                                                                                   if(projShowMode == -1){
                                                                                       intent = new Intent(activity1, ProgressActivity.class);
                                                                                   }else if(projShowMode == 0){
                                                                                       intent = new Intent(activity1, ProgressActivity.class);
                                                                                   }else if(projShowMode == 1){
                                                                                       intent = new Intent(activity1, PhotoActivity.class);
                                                                                   }else {
                                                                                       intent = new Intent(activity1, ProgressActivity.class);
                                                                                   }
                                                                               }
                                                                               // Opening the project stamps lastDate, like a normal
                                                                               // row tap. A failed save is ignored and the screen
                                                                               // still opens.
                                                                               try {
                                                                                   ProjectDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                                                                                   proj.setLastDate(new Date());
                                                                                   dao.updateProjects(proj);
                                                                               } catch (Exception ignoredd) {

                                                                               }

                                                                               Bundle bundle = new Bundle();
                                                                               bundle.putString("projId", proj.getId() + "");
                                                                               bundle.putString("projName", proj.getName());
                                                                               intent.putExtras(bundle);
                                                                               startActivity(intent);
                                                                           }
                                                                       }
                                                                   }
                                                               }).show();
                                                   }
                                               },100l);
                                           }else {
                                               // This hint uses the fixed usage id "TAKE_PHOTO",
                                               // unlike the other two, whose ids are built from
                                               // Constants.introductionId.
                                               new MaterialIntroView.Builder(activity1)
                                                       .enableDotAnimation(true)
                                                       .enableIcon(false)
                                                       .setFocusGravity(FocusGravity.CENTER)
                                                       .setFocusType(Focus.MINIMUM)
                                                       .setDelayMillis(500)
                                                       .enableFadeAnimation(true)
                                                       .dismissOnTouch(true)
                                                       .setInfoText("进入最近的工程拍摄")
                                                       .setShape(ShapeType.RECTANGLE)
                                                       .setTarget(fab2)
                                                       .setUsageId("TAKE_PHOTO")
                                                       .setListener(new MaterialIntroListener() {
                                                           @Override
                                                           public void onUserClicked(String materialIntroViewId) {
                                                               // Repeats fab2's lookup: the most recently opened
                                                               // non-deleted project opens in TakePhotoActivity_
                                                               // with part "-1" and notPart "1".
                                                               try {
                                                                   List<Project> proj = DbUtils.getDbV2(activity1.getApplicationContext())
                                                                           .projectDao()
                                                                           .findByUserIdAndIsDeleteOrderByLastDateDescIdDesc(
                                                                               Constants.userId,
                                                                               0
                                                                           );
                                                                   if(null != proj && proj.size() > 0){
                                                                       Project pp = proj.get(0);
                                                                       String projId = pp.getId()+"";
                                                                       String projName = pp.getName();

                                                                       Intent intent = new Intent(activity1, TakePhotoActivity_.class);

                                                                       Bundle bundle = new Bundle();
                                                                       bundle.putString("projId",projId);
                                                                       bundle.putString("projName",projName);
                                                                       bundle.putString("part","-1");
                                                                       bundle.putString("notPart","1");
                                                                       intent.putExtras(bundle);
                                                                       startActivity(intent);
                                                                   }
                                                               }catch (Exception iii){
                                                               }
                                                           }
                                                       }).show();
                                           }
                                       }catch (Exception e){

                                       }
                                   }
                               }
                            }
                        }
                    });
                    // Copies into final locals so the footer runnable can capture them.
                    final boolean finalIsNoData1 = isNoData;
                    final boolean finalHasMore1 = hasMore;
                    // Posted after the list swap on the same main-thread queue, so the footer
                    // changes state only after the rows are in place.
                    activity2.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (recyclerView) {
                                recyclerView.loadMoreFinish(finalIsNoData1, finalHasMore1);
                            }
                            synchronized (recyclerView2) {
                                recyclerView2.loadMoreFinish(finalIsNoData1, finalHasMore1);
                            }
                        }
                    });
                }
                } catch (Exception ee) {

                }
            }
        }).start();
    }


    /**
     * Collects the id of project0 and of every non-deleted descendant, depth first and parent
     * before children. For example, 1 with children 2 and 3, where 2 has child 4, gives [1, 2, 4,
     * 3]. It recurses once per level, so the depth of the tree sets the call depth.
     */
    private List<Long> getAllSubProjId(Project project0) {
        ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
        List<Long> result = new ArrayList<>();
        result.add(project0.getId());
        // Only children with isDel 0 are followed, so a deleted branch and everything under it are
        // left out.
        List<Project> projects = projectDao.findByParentIdAndIsDel(project0.getId(), 0);
        if (projects != null && projects.size() > 0) {
            for (int i = 0; i < projects.size(); i++) {
                List<Long> subs = getAllSubProjId(projects.get(i));
                result.addAll(subs);
            }
        }
        return result;
    }



    /**
     * Finishes setup that needs the views and the activity: the progress dialog, layout managers,
     * swipe menus for each tab code, load-more, drag reordering, and the three toolbar buttons.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);



        // Created here and used by fabActionForCompany. It cannot be cancelled by tapping outside.
        loadingDialog = new Dialog(getActivity());
        loadingDialog.setContentView(R.layout.item_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        // 为菜单设置创建器。
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The list starts in one column. Tabs "1", "11", "12" and "13" get the three-button menu;
        // tab "2" gets delete only.
        recyclerView.setSwipeItemClickListener(mItemClickListener);
        if (mParam2.equals("1")) {
            recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
            recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        } else if (mParam2.equals("2")) {
            recyclerView.setSwipeMenuCreator(mSwipeMenuCreator2);
            recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener2);
        } else if (mParam2.equals("11") || mParam2.equals("12") || mParam2.equals("13")) {
            recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
            recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        }
        // The list adapter is attached after its menu creator and item listener are in place.
        recyclerView.setAdapter(projectAdapter);
        // Installs the library's default load-more footer, whose state loadMoreFinish updates
        // after each load.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more fetches the next page with the current keyword. page is incremented
                // before the fetch, so loadDataFun sees the new number when it computes its
                // offset.
                page = page + 1;
                loadDataFun(search);
            }
        });

        //拖动编辑
        if (mParam2.equals("1") || mParam2.equals("2") || mParam2.equals("11")
                || mParam2.equals("12") || mParam2.equals("13")) {
            // Long-press dragging is enabled on the list for tabs "1", "2", "11", "12" and "13".
            recyclerView.setLongPressDragEnabled(true); // 长按拖拽
        }
        // A drag swaps the two rows in projectArr and in the database by exchanging their pos
        // values, so the new order survives a reload under manual order.
        recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Drags are refused unless order is 0, because with a sort order active the pos
                // values would not decide what the user sees.
                if (order != 0) {
                    return false;
                }
                synchronized (recyclerView) {
                    int fromPosition = srcHolder.getAdapterPosition();
                    int toPosition = targetHolder.getAdapterPosition();
                    // Rejects positions past the end of the list, for example when a reload shrank
                    // projectArr mid-drag.
                    if (fromPosition >= projectArr.size() || toPosition >= projectArr.size()) {
                        return false;
                    }
                    // Both adapters are told about the move because they show the same list.
                    Collections.swap(projectArr, fromPosition, toPosition);
                    projectAdapter.notifyItemMoved(fromPosition, toPosition);
                    projectGridAdapter.notifyItemMoved(fromPosition, toPosition);

                    // After the swap, the entries at the two positions are read and given each
                    // other's pos. For example, A with pos 5 at index 0 and B with pos 9 at index
                    // 1 become [B, A] with A at 9 and B at 5.
                    Project fromProj = projectArr.get(fromPosition);
                    Project toProj = projectArr.get(toPosition);
                    long fromPos = fromProj.getPos();
                    long fromId = fromProj.getId();
                    String fromCloudId = fromProj.getCloudPos() + "";
                    long toPos = toProj.getPos();
                    long toId = toProj.getId();
                    String toCloudId = toProj.getCloudPos() + "";
                    toProj.setPos(fromPos);
                    fromProj.setPos(toPos);

                    MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                    ProjectDao projectDao = db.projectDao();
                    // Both updates are written in one transaction, so the two pos values change
                    // together.
                    db.beginTransaction();
                    projectDao.updateProjects(fromProj);
                    projectDao.updateProjects(toProj);
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    return true;
                }
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                // Swipe-to-dismiss is not wired to any action here.
                int position = srcHolder.getAdapterPosition();
            }
        });

        // The grid shows three columns, uses the same item listener, and has its own load-more
        // footer.
        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView2.setSwipeItemClickListener(mItemClickListener);
        recyclerView2.setAdapter(projectGridAdapter);
        recyclerView2.useDefaultLoadMore();
        recyclerView2.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page = page + 1;
                loadDataFun(search);
            }
        });
        //拖动编辑
        if (mParam2.equals("1") || mParam2.equals("2")) {
            // The grid allows long-press dragging only on tabs "1" and "2".
            recyclerView2.setLongPressDragEnabled(true); // 长按拖拽
        }
        // Same pos swap as the list's drag listener, but it locks on recyclerView2 and ignores
        // database errors.
        recyclerView2.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                if (order != 0) {
                    return false;
                }
                synchronized (recyclerView2) {
                    int fromPosition = srcHolder.getAdapterPosition();
                    int toPosition = targetHolder.getAdapterPosition();
                    if (fromPosition >= projectArr.size() || toPosition >= projectArr.size()) {
                        return false;
                    }
                    Collections.swap(projectArr, fromPosition, toPosition);
                    projectAdapter.notifyItemMoved(fromPosition, toPosition);
                    projectGridAdapter.notifyItemMoved(fromPosition, toPosition);

                    Project fromProj = projectArr.get(fromPosition);
                    Project toProj = projectArr.get(toPosition);
                    long fromPos = fromProj.getPos();
                    long fromId = fromProj.getId();
                    String fromCloudId = fromProj.getCloudPos() + "";
                    long toPos = toProj.getPos();
                    long toId = toProj.getId();
                    String toCloudId = toProj.getCloudPos() + "";
                    toProj.setPos(fromPos);
                    fromProj.setPos(toPos);

                    // A failed write is swallowed, so the on-screen order can differ from the
                    // stored pos values until the next reload.
                    try {
                        MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                        db.beginTransaction();
                        ProjectDao projectDao = db.projectDao();
                        projectDao.updateProjects(fromProj);
                        projectDao.updateProjects(toProj);
                        db.setTransactionSuccessful();
                        db.endTransaction();
                    } catch (Exception e) {
                    }

                    return true;
                }
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                int position = srcHolder.getAdapterPosition();
            }
        });

        // Hides the toolbar and remembers that choice by setting uiProjToolbar 0 in the newest
        // Conf row, or in a new row when none exists.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (closeBtn) {
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // The setting is written only when the database is initialised; the toolbar is
                    // hidden either way.
                    if (Constants.dbInit) {
                        try {
                            MyRoomDatabase db = DbUtils.getDbV2(activity.getApplicationContext());
                            ConfDao confDao = db.confDao();
                            List<Conf> confs = confDao.findAllOrderByIdDesc();
                            if (confs != null && confs.size() > 0) {
                                Conf conf = confs.get(0);
                                conf.setUiProjToolbar(0);
                                confDao.update(conf);
                            } else {
                                Conf conf = new Conf();
                                conf.setUiProjToolbar(0);
                                confDao.insert(conf);
                            }
                        } catch (Exception e) {

                        }
                    }
                    // After 100 ms the row is given zero height, and the toast tells the user
                    // where to turn it back on.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            LinearLayout.LayoutParams btnLL_PX = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                            btnLL.setLayoutParams(btnLL_PX);
                            Toast.makeText(activity, "重新打开：设置-界面设置", Toast.LENGTH_LONG).show();
                        }
                    }, 100);
                }
            }
        });
        // Toggles between list and grid through list = 1 - list, so 0 becomes 1 and 1 becomes 0.
        // The choice is saved to Conf.projectList, and only the matching recycler view is shown.
        listBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (listBtn) {
                    final AppCompatActivity activity = (AppCompatActivity) getActivity();
                    if (activity == null) {
                        return;
                    }
                    // list flips before it is saved, so the stored value is the mode about to be
                    // shown.
                    list = 1 - list;
                    if (Constants.dbInit) {
                        try {
                            MyRoomDatabase db = DbUtils.getDbV2(activity.getApplicationContext());
                            ConfDao confDao = db.confDao();
                            List<Conf> confs = confDao.findAllOrderByIdDesc();
                            if (confs != null && confs.size() > 0) {
                                Conf conf = confs.get(0);
                                conf.setProjectList(list);
                                confDao.update(conf);
                            } else {
                                Conf conf = new Conf();
                                conf.setProjectList(list);
                                confDao.insert(conf);
                            }
                        } catch (Exception e) {

                        }
                    }

                    // Both views are hidden first and then only the chosen one is shown. The
                    // button icon shows the mode a further tap would switch to.
                    recyclerView.setVisibility(View.INVISIBLE);
                    recyclerView2.setVisibility(View.INVISIBLE);
                    if (list == 0) {
                        listBtn.setImageResource(R.drawable.ic_grid);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        listBtn.setImageResource(R.drawable.ic_list);
                        recyclerView2.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Shows ProjectOrderFragment through the activity's support fragment manager.
        orderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AppCompatActivity activity = (AppCompatActivity) getActivity();
                if (activity == null) {
                    return;
                }
                ProjectOrderFragment projectOrderFragment = new ProjectOrderFragment();
                projectOrderFragment.show(activity.getSupportFragmentManager());
            }
        });
    }

    /**
     * Forwards uri to the host only while attached; mListener is null otherwise.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * The host must implement OnFragmentInteractionListener; otherwise attaching throws a
     * RuntimeException that names the host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Each time the tab becomes visible, it rereads the arguments, applies the toolbar setting,
     * reloads the list, and shows the recycler view for the saved display mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
        Activity activity = getActivity();
        //界面设置
        int uiProjToolbar = 0;
        // Tab "0" never reads the toolbar setting, so uiProjToolbar stays 0 and the toolbar is
        // always hidden there.
        if (Constants.dbInit && !mParam2.equals("0")) {
            try {
                MyRoomDatabase db = DbUtils.getDbV2(activity.getApplicationContext());
                ConfDao confDao = db.confDao();
                List<Conf> confs = confDao.findAllOrderByIdDesc();
                if (confs != null && confs.size() > 0) {
                    Conf conf = confs.get(0);
                    uiProjToolbar = conf.getUiProjToolbar();
                }
            } catch (Exception e) {

            }
        }

        // 0 gives the toolbar zero height; any other value gives it wrap-content height with a 5
        // dp bottom margin.
        if (uiProjToolbar == 0) {
            LinearLayout.LayoutParams btnLL_PX = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            btnLL.setLayoutParams(btnLL_PX);
        } else {
            LinearLayout.LayoutParams btnLL_PX = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            btnLL_PX.setMargins(0, 0, 0, DisplayUtil.dip2px(activity, 5));
            btnLL.setLayoutParams(btnLL_PX);
        }
        // A full reload from the first page through the current page, with the keyword cleared.
        loadData();

        // The display mode is reread from Conf, falling back to 0, and the matching view is made
        // visible.
        list = 0;
        if (Constants.dbInit) {
            try {
                MyRoomDatabase db = DbUtils.getDbV2(activity.getApplicationContext());
                ConfDao confDao = db.confDao();
                List<Conf> confs = confDao.findAllOrderByIdDesc();
                if (confs != null && confs.size() > 0) {
                    Conf conf = confs.get(0);
                    list = conf.getProjectList();
                }
            } catch (Exception e) {

            }
        }
        if (list == 0) {
            listBtn.setImageResource(R.drawable.ic_grid);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            listBtn.setImageResource(R.drawable.ic_list);
            recyclerView2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the host reference so the fragment does not call into a detached activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Remembers which project to move and opens the target picker. onActivityResult with CODE_MOVE
     * completes the move using the remembered project.
     */
    void moveProject(Project project0) {
        synchronized (this) {
            moveProject = project0;
            Intent intent = new Intent(getContext(), ProjectMoveTargetActivity.class);
            startActivityForResult(intent, CODE_MOVE);
        }
    }

    /**
     * Asks for confirmation and then soft-deletes the project together with every sub-project and
     * photo under it. Nothing is removed from the database; rows are only flagged.
     */
    void deleteProject(final Project project) {
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
        mMaterialDialog
                .setTitle("删除工程")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5F)
                .setMessage("您确定删除工程？工程下面的所有内容将一起删除！")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The success toast shows whatever deleteProjectContent did, because that
                        // method swallows its own errors. loadData then drops the deleted row from
                        // the list.
                        deleteProjectContent(project);
                        Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                        mMaterialDialog.dismiss();
                        loadData();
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

    /**
     * Handles three returns: a managed-team pick, which is applied even before the database is
     * ready; a finished login for download selection; and a move target.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // The team picker returns teamUuid, name and headImgUrl, which update the shared-project
        // header.
        if (requestCode == CODE_MANAGE_TEAM && resultCode == Activity.RESULT_OK) {
            changeManageTeam(data.getStringExtra("teamUuid"), data.getStringExtra("name"), data.getStringExtra("headImgUrl"));
        }
        if (!Constants.dbInit) {
            return;
        }

        // After the login started by fab4, the same first created, uploaded team is opened in
        // DownloadSelectionActivity_, but only if the login succeeded.
        if (requestCode == Constants.CODE_DOWNLOAD_SELECTION && Constants.isLogin) {//下载选择
            Activity activity = getActivity();
            if (activity == null) {
                Toast.makeText(getActivity(), "系统错误", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                TeamDao teamDao = DbUtils.getDbV2(activity.getApplicationContext()).teamDao();
                List<Team> teamsAll = teamDao.findByCreateUserIdAndIsUpload(Constants.userId, 1);
                if (teamsAll != null && teamsAll.size() > 0) {
                    Team firstTeam = teamsAll.get(0);
                    String firstTeamId = ""+firstTeam.getId();
                    String firstTeamName = firstTeam.getName();
                    Intent intent = new Intent(activity, DownloadSelectionActivity_.class);
                    intent.putExtra("teamId", firstTeamId);
                    intent.putExtra("teamName", firstTeamName);
                    intent.putExtra("current", "1");
                    startActivity(intent);
                }
            } catch (Exception e) {

            }

        }

        // Only RESULT_OK with a remembered moveProject continues; the target id arrives as a
        // string extra named "id".
        if (requestCode == CODE_MOVE) {
            if (resultCode == Activity.RESULT_OK) {
                if (moveProject == null) {
                    return;
                }
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                try {
                    // A target id that is not a number throws, and the catch at the end of this
                    // block ignores it.
                    int moveToParentId = Integer.parseInt(data.getStringExtra("id"));
                    // Moving a project under itself is refused; this compares only the project's
                    // own id with the target id.
                    if (moveProject.getId() == moveToParentId) {
                        Toast.makeText(activity, moveProject.getName()+"不能移动自己的下面", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The overlay stays visible until one of the outcomes on the worker thread
                    // hides it.
                    loadingLL.setVisibility(View.VISIBLE);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String parentIdStr = data.getStringExtra("id");
                                // The picker's visibleModeSelect is remapped only in cloud work
                                // mode: 0 becomes 1, 1 becomes 0 and 2 stays 2. -1 means keep the
                                // project's current visibility.
                                int visibleModeSelect = data.getIntExtra("visibleModeSelect", 0);
                                int targetVisibleMode = -1;
                                if (Constants.workMode == 1) {
                                    if (visibleModeSelect == 0) targetVisibleMode = 1;
                                    else if (visibleModeSelect == 1) targetVisibleMode = 0;
                                    else if (visibleModeSelect == 2) targetVisibleMode = 2;
                                }

                                int parentId = Integer.parseInt(parentIdStr);
                                String parentUuidStr = "";
                                ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                                TeamDao teamDao = DbUtils.getDbV2(activity.getApplicationContext()).teamDao();
                                // The target's uuid is read from the local row. It stays empty
                                // when no local project has that id.
                                List<Project> parentProjects = projectDao.findById(parentId);
                                if (UtilValidate.isNotEmpty(parentProjects)) {
                                    parentUuidStr = parentProjects.get(0).getUuid();
                                }

                                String projName = moveProject.getName();
                                // A project that was never uploaded is moved locally only, and its
                                // upload flags are reset to 0.
                                if (moveProject.getIsUpload() == 0) {
                                    // A sibling with the same name under the target blocks a plain
                                    // move. In that case the only allowed change is the visibility
                                    // mode, and the parent stays as it is.
                                    List<Project> parentProjects_ = projectDao.findByParentIdAndName(parentId, projName);
                                    if (UtilValidate.isEmpty(parentProjects_)) {
                                        moveProject.setParentId((long) parentId);
                                        moveProject.setIsUpload(0);
                                        moveProject.setIsProjectUpdate(0);
                                        projectDao.updateProjects(moveProject);
                                    } else {
                                        // With no new visibility, or with the same visibility as
                                        // before, a duplicate name means the project cannot move,
                                        // and the user is told so.
                                        if (targetVisibleMode == -1) {//保持可见性不变
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(activity, projName+"不可以移动", Toast.LENGTH_SHORT).show();

                                                }
                                            });
                                            return;
                                        }
                                        if (moveProject.getVisibleMode() == targetVisibleMode) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(activity, projName+"不可以移动", Toast.LENGTH_SHORT).show();

                                                }
                                            });
                                            return;
                                        }
                                        // Only visibleMode is changed here, yet the shared success
                                        // path below still reports the move as done.
                                        moveProject.setVisibleMode(targetVisibleMode);
                                        projectDao.updateProjects(moveProject);
                                    }
                                } else {
                                    // Uploaded projects are moved by posting their full
                                    // description with the new parentUuid, while holding
                                    // Constants.uploadProjectLock.
                                    synchronized (Constants.uploadProjectLock) {
                                        JSONObject parentObject = new JSONObject();
                                        parentObject.put("parentUuid", parentUuidStr);
                                        parentObject.put("name", moveProject.getName());
                                        parentObject.put("uuid", moveProject.getUuid());
                                        // createDate is sent in the "yyyy-MM-dd HH:mm:ss" pattern,
                                        // and teamUuid comes from the project's local team row
                                        // when that row exists.
                                        parentObject.put("createDate",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(moveProject.getCreateDate()));
                                        List<Team> teams = teamDao.findById(moveProject.getTeamId());
                                        if (teams != null && teams.size()>0) {
                                            String teamUuid = ""+teams.get(0).getUuid();
                                            parentObject.put("teamUuid", teamUuid);
                                        }
                                        // visibleMode is included only when the picker asked for a
                                        // change.
                                        if (targetVisibleMode != -1) {
                                            parentObject.put("visibleMode", targetVisibleMode);
                                        }

                                        // A null reply fails the move with "移动失败" and leaves the
                                        // local row as it was.
                                        String rs = HttpUtils.post(Constants.CLOUD_API_URL + "safe/project", parentObject.toJSONString());
                                        if (rs == null) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(activity, projName+"，" + "移动失败", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                            return;
                                        }
                                        JSONObject rsObject = JSON.parseObject(rs);
                                        // Success leaves this branch empty and goes on to the
                                        // local update. A rejection shows "移动失败，" followed by
                                        // errDesc when present.
                                        if (rsObject.getString("errCode").equals("1")) {

                                        } else {
                                            String errormessage = rsObject.getString("errDesc");
                                            final String ermsg;
                                            if (errormessage != null) {
                                                ermsg = "移动失败，" +errormessage;
                                            } else {
                                                ermsg = "移动失败";
                                            }

                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(activity, projName+"，" + ermsg, Toast.LENGTH_SHORT).show();

                                                }
                                            });
                                            return;
                                        }

                                        // The local row changes only after the server accepts the
                                        // move: new parent, optional new visibility, and
                                        // isProjectUpdate reset to 0.
                                        moveProject.setParentId((long) parentId);
                                        if (targetVisibleMode != -1) {
                                            moveProject.setVisibleMode(targetVisibleMode);
                                        }
                                        moveProject.setIsProjectUpdate(0);
                                        projectDao.updateProjects(moveProject);
                                    }
                                }
                                // On success the overlay is hidden and
                                // com.quatevel.projphoto.DownloadBroadcast is sent.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingLL.setVisibility(View.INVISIBLE);
                                        Intent downloadIntent = new Intent("com.quatevel.projphoto.DownloadBroadcast");
                                        activity.sendBroadcast(downloadIntent);
                                        Toast.makeText(activity, "移动成功", Toast.LENGTH_SHORT).show();

                                    }
                                });

                            } catch (Exception e) {

                            }
                        }
                    }).start();
                } catch (Exception e) {

                }


            }
        }
    }

    /**
     * Soft-deletes a project tree in one transaction: each non-deleted child subtree through
     * deleteSubProjContent, then every photo of this project, then the project itself. Each row
     * gets isDel 1 and delDate now. Any exception is swallowed.
     */
    void deleteProjectContent(final Project project) {

        long deleteProjectId = project.getId();
        //第一步，删除所有子工程
        //找出所有的子工程列表
        //循环调用本函数

        try {
            //先删除子工程
            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
            PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
            MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
            // All updates share one transaction, so the tree is committed as a whole when it
            // succeeds.
            db.beginTransaction();
            // Only children that are not yet deleted are walked; a child that is already deleted
            // is skipped together with its subtree.
            List<Project> subProjects = projectDao.findByParentIdAndIsDel(deleteProjectId, 0);
            if (subProjects != null && subProjects.size()>0) {
                for (int i = 0; i < subProjects.size(); i++) {
                    Project subProject = subProjects.get(i);
                    //1. 把子工程所有照片都设置成删除
                    deleteSubProjContent(subProject);

                }
            }

            //把此工程下的照片都删除
            List<Photo> photosAll = photoDao.findByProjId(deleteProjectId);
            // Every photo of the project is flagged, whether or not it was already deleted, each
            // with the same delete timestamp rule.
            if (photosAll != null && photosAll.size()>0) {
                for (int k = 0; k<photosAll.size(); k++) {
                    Photo deletePhoto = photosAll.get(k);
                    deletePhoto.setIsDel(1);
                    deletePhoto.setDelDate(new Date());
                    photoDao.updatePhotos(deletePhoto);
                }
            }


            //最后删除此工程
            project.setIsDel(1);
            // The project itself is flagged last, after its children and photos.
            project.setDelDate(new Date());
            projectDao.updateProjects(project);



            // Only reaching this point marks the transaction successful; an earlier exception
            // skips both calls here.
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
        }



    }

    /**
     * Soft-deletes one sub-project and, recursively, everything below it. It runs inside the
     * caller's transaction. For a chain B to C, C's photos and C are flagged before B's photos and
     * B.
     */
    private void deleteSubProjContent(Project subProject) {

        ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
        PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();

        long subProjectId = subProject.getId();
        //找出所有的工程列表
        //循环调用本函数
        List<Project> subProjectsAll = projectDao.findByParentIdAndIsDel(subProjectId, 0);
        // Descends first, so the deepest projects are flagged before their parents.
        if (subProjectsAll != null && subProjectsAll.size()>0) {
            for (int i=0; i<subProjectsAll.size(); i++) {
                Project outsubProject = subProjectsAll.get(i);
                deleteSubProjContent(outsubProject);
            }
        }
        //找到所有图片, 循环设置成删除
        List<Photo> photosAll = photoDao.findByProjId(subProjectId);
        // Each photo of this sub-project gets isDel 1 and its own delDate.
        if (photosAll != null && photosAll.size()>0) {
            for (int i=0; i<photosAll.size(); i++) {
                Photo deletePhoto = photosAll.get(i);
                deletePhoto.setIsDel(1);
                deletePhoto.setDelDate(new Date());
                photoDao.updatePhotos(deletePhoto);
            }
        }
        //设置当前工程成删除
        subProject.setIsDel(1);
        // The sub-project is flagged after its children and photos.
        subProject.setDelDate(new Date());
        projectDao.updateProjects(subProject);


    }

    /**
     * Soft-deletes one progress entry and its photos directly with SQL on the given database.
     * Errors are swallowed.
     */
    void deleteOneProgressContent(SQLiteDatabase db,String progressId) {


        try {

            // Photos are flagged first, matched by progress_id, with del_date set to the
            // database's local time through datetime('now','localtime'). progressId is bound as a
            // parameter, not concatenated into the SQL.
            db.execSQL("update t_progress_photo set is_del=1,del_date=(datetime('now','localtime')) where progress_id=?", new Object[]{progressId});

            // Then the progress row itself is flagged, matched on its ID column.
            db.execSQL("update t_progress set is_del=1,del_date=(datetime('now','localtime')) where ID=?", new Object[]{progressId});
        } catch (Exception e) {

        }
    }


    /**
     * Opens the rename dialog for a root project. Local projects are renamed in place; uploaded
     * ones are renamed on the server first and locally only after the server accepts.
     */
    void editProject(final Project project) {
        // 寻找父类显示类，如果已经显示了则从父类中移除子类
        ViewGroup parent = (ViewGroup) inputView.getParent();
        // The reused inputView is detached from any earlier dialog before being attached to this
        // one.
        if (parent != null) {
            parent.removeAllViews(); // 删除子类显示
        }
        String projectName = project.getName();
        project.getId();
        // The field starts with the current name, so the unchanged-name check below can catch an
        // immediate OK.
        editText.setText(projectName);
        editText.setHint("输入工程名称");
        editText.setFocusable(true);
        editText.requestFocus();
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
        mMaterialDialog
                .setTitle("更新工程")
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

                        String tempEditText = editText.getText().toString().trim();
                        final String finalTxt = tempEditText;
                        // Checks run in order: empty, unchanged, invalid characters, and a name
                        // already used among root projects of the same team. Each failure shows a
                        // toast and keeps the dialog open.
                        if (finalTxt.equals("")) {
                            Toast.makeText(getContext(), "工程名称不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (finalTxt.equals(projectName)) {
                            Toast.makeText(getContext(), "工程名称没有修改", Toast.LENGTH_SHORT).show();
                            return;
                        }


                        if (!MiscUtil.isValidName(finalTxt)) {
                            Toast.makeText(getContext(), "工程名称不能包含下列任何字符：" + MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                            return;
                        }


                        try {
                            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                            TeamDao teamDao = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao();
                            // Any root project of the same team with the new name blocks the
                            // rename; the project's own row cannot match because the name changed.
                            List<Project> tmpProjects = projectDao.findByTeamIdAndParentIdAndName(project.getTeamId(), 0L, finalTxt);//找一找有没有同名的
                            if (tmpProjects != null && tmpProjects.size()>0) {
                                Toast.makeText(getContext(), "工程名称已经存在", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // isUpload 0 renames locally and reloads at once. isUpload 1 goes
                            // through the server. Any other value does nothing.
                            if (project.getIsUpload() == 0) {//未上传
                                project.setName(finalTxt);//先更新原有
                                project.setIsUpload(0);
                                projectDao.updateProjects(project);
                                loadData();
                                Toast.makeText(getContext(), "更新成功", Toast.LENGTH_SHORT).show();

                                mMaterialDialog.dismiss();

                            } else if (project.getIsUpload() == 1) {//已经上传了

                                // An uploaded project needs a non-empty uuid to be renamed
                                // remotely; without one, error 1030001 is shown.
                                if (project.getUuid() != null && !project.getUuid().equals("")) {

                                    // Maintenance mode and a missing login each block the remote
                                    // rename with their own toast.
                                    if (Constants.isMaintenanceMode) {
                                        Toast.makeText(getContext(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    if (!Constants.isLogin) {
                                        Toast.makeText(getContext(), "请先登录！", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    loadingLL.setVisibility(View.VISIBLE);

                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The rename post holds Constants.uploadProjectLock
                                            // like other project uploads. It sends an empty
                                            // parentUuid, the new name, the uuid, createDate and
                                            // the team uuid.
                                            synchronized (Constants.uploadProjectLock) {
                                                JSONObject updateProjObject = new JSONObject();
                                                updateProjObject.put("parentUuid", "");
                                                updateProjObject.put("name", finalTxt);
                                                updateProjObject.put("uuid", project.getUuid());
                                                updateProjObject.put("createDate",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(project.getCreateDate()));
                                                List<Team> teams = teamDao.findById(project.getTeamId());
                                                if (teams != null && teams.size()>0) {
                                                    String teamUuid = ""+teams.get(0).getUuid();
                                                    updateProjObject.put("teamUuid", teamUuid);
                                                }
                                                String rs= HttpUtils.post(Constants.CLOUD_API_URL+ "safe/project", updateProjObject.toJSONString());
                                                if (rs != null) {
                                                    JSONObject rsObject = JSON.parseObject(rs);
                                                    // Only errCode "1" renames the local row. The reload
                                                    // and the dialog dismissal are then posted to the UI
                                                    // thread if the fragment is still attached.
                                                    if (rsObject.getString("errCode").equals("1")) {
                                                        project.setName(finalTxt);
                                                        projectDao.updateProjects(project);
                                                        Activity activity = getActivity();
                                                        if (activity != null) {

                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                                    loadData();
                                                                    Toast.makeText(getContext(),"更新成功",Toast.LENGTH_SHORT).show();
                                                                    mMaterialDialog.dismiss();
                                                                }
                                                            });
                                                        }
                                                    } else {
                                                        // A rejection shows the server's errDesc and keeps
                                                        // the dialog open.
                                                        String errormessage = rsObject.getString("errDesc");
                                                        Activity activity = getActivity();
                                                        if (activity != null) {
                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                                    Toast.makeText(getContext(),"" + errormessage,Toast.LENGTH_SHORT).show();
                                                                }
                                                            });
                                                        }
                                                        return;
                                                    }
                                                    // Any non-null reply returns here, so the network
                                                    // error below is reached only when the reply is
                                                    // null.
                                                    return;
                                                }
                                            }

                                            // A null reply leads here: the overlay is hidden and
                                            // error 1030002 is shown.
                                            Activity activity = getActivity();
                                            if (activity != null) {
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        loadingLL.setVisibility(View.INVISIBLE);
                                                        Toast.makeText(getContext(),"错误代码:1030002，网络访问失败",Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }
                                        }
                                    }).start();
                                } else {
                                    // Error 1030001 is shown when an uploaded project has no uuid
                                    // to address on the server.
                                    Toast.makeText(getContext(),"错误代码:1030001，uuid为空",Toast.LENGTH_SHORT).show();
                                    return;
                                }

                            }
                        } catch (Exception e) {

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

    /**
     * Returns the live list that both adapters display, not a copy, so a caller's changes show up
     * only after an adapter is notified.
     */
    public ArrayList<Project> getProjectArr() {
        return projectArr;
    }


}
