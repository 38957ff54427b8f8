/*
 * Shows the children of one project, whose id is the string mParam1, in one of three modes picked
 * by mParam2: sub-projects when it equals "施工地点", photos when it equals "照片", and videos for any
 * other value. Work starts in loadData or a load-more callback. A background thread queries the
 * Room DAOs through DbUtils.getDbV2, then posts the results to the UI thread. There they fill
 * objArr, photoArr and photoArr2, which a grid view and a single-column list view both display
 * through two adapters. Drag reordering, the swipe menu (rename, delete, move) and the toolbar
 * buttons change the Project rows locally. For projects already uploaded, renaming and moving
 * first post the change to the cloud API, and the local row is updated only after the server
 * accepts it. Reloads are serialised by the isLoading flag, and list mutations are serialised by
 * locking on recyclerView.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.PhotoActivity;
import com.quatevel.projphoto.ProgressActivity;
import com.quatevel.projphoto.ProgressPhotoActivity;
import com.quatevel.projphoto.ProjectMoveTargetActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.VideoPreviewActivity_;
import com.quatevel.projphoto.adapter.ProgressAdapter;
import com.quatevel.projphoto.adapter.ProgressListAdapter;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.dao.VideoDao;
import com.quatevel.projphoto.listener.MyPagerListener;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.ProjectPhoto;
import com.quatevel.projphoto.model.Seperate;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.model.Video;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.quatevel.projphoto.util.UtilValidate;
import com.quatevel.projphoto.widget.CustomViewPager;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemLongClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.VideoPicker;

/**
 * A fragment whose state is shared between the UI thread and worker threads. objArr and the path
 * lists are replaced or appended on the UI thread while holding the recyclerView monitor. The
 * worker threads only read the paging fields (page, pageSize, order, search) and write back
 * isLoading, order and list.
 */
public class ProgressContentFragment extends Fragment {
    /**
     * Overlay made visible while a move or rename request runs in the background. The load
     * callbacks and the result handlers of those requests set it back to INVISIBLE.
     */
    LinearLayout loadingLL;
    /**
     * recyclerView is the three-column grid backed by progressAdapter, and recyclerView2 is the
     * one-column list backed by progressListAdapter. Both render the same objArr. recyclerView
     * also serves as the lock object for every change to that list.
     */
    SwipeMenuRecyclerView recyclerView, recyclerView2;
    private ProgressAdapter progressAdapter;
    private ProgressListAdapter progressListAdapter;
    private LinearLayout btnLL;
    private ImageView closeBtn, listBtn, orderBtn;
    /**
     * Backing list for both adapters. Projects come first, then an optional Seperate marker, then
     * Photo or Video entries, so an adapter position indexes straight into it. In "施工地点" mode it
     * holds Project entries only, because no other branch of the loaders runs in that mode.
     */
    ArrayList<Object> objArr;
    /**
     * photoArr holds plain file paths and photoArr2 holds matching "path#id" strings at the same
     * indexes. Each photoOrVideoArr and modifyMarkPhotoArr triple is refilled by its getter and
     * kept index-aligned in the same way.
     */
    ArrayList<String> photoArr, photoArr2, photoOrVideoArr, photoOrVideoArr2, photoOrVideoArr3, modifyMarkPhotoArr, modifyMarkPhotoArr2, modifyMarkPhotoArr3;
    /**
     * Index of the last project in objArr after a load, or -1 when none was loaded. For example, 4
     * projects followed by 10 photos gives 3.
     */
    private int maxPos = 0;
    /**
     * Both loaders append every fetched project here. The list-view drag handler reorders this
     * list rather than objArr.
     */
    private ArrayList<Project> projectArr = new ArrayList<>();
    /**
     * Pager reference supplied by the host through setViewPage and handed back unchanged by
     * getViewPager.
     */
    CustomViewPager viewPager = null;
    public CustomViewPager getViewPager(){
        return viewPager;
    }
    public void setViewPage(CustomViewPager viewPager){
        this.viewPager = viewPager;
    }
    /**
     * One-based page counter. loadDataFun reads rows starting at offset (page - 1) * pageSize,
     * while loadDataFunAllPage reads the first page * pageSize rows. With a page size of 20 and
     * page 3, those are offset 40 and limit 60.
     */
    private int page = 1;
    private int pageSize = Constants.uiPageSize;
    /**
     * Name filter from the last loadData call. The empty string means no filter, and load-more and
     * reorder reloads reuse whatever value is stored here.
     */
    private String search = "";
    /**
     * Set inside loadData while holding the activity monitor and cleared at the end of each worker
     * thread. While it is true, further loadData calls return without querying.
     */
    private boolean isLoading = false;
    /**
     * order is the sort choice read from the project's projectOrder, where 0 is the default query
     * and 1 to 6 pick the other DAO orderings; any non-zero value disables drag reordering. list
     * is 1 for the grid view and 0 for the list view, stored per project as projectList.
     */
    private int order = 0, list = 1;
    /**
     * Layout inflated once in onCreateView and reused as the content of the rename dialog.
     * editText is its text field.
     */
    View inputView;
    EditText editText;


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * mParam1 is parsed with Long.parseLong wherever a project id is needed. mParam2 is compared
     * with equals in many places, so it must not be null once the fragment is running.
     */
    private String mParam1;
    private String mParam2;

    public ProgressContentFragment() {
    }

    /**
     * Packs the two strings into the fragment arguments so that onCreate can read them back,
     * including after the system recreates the fragment.
     */
    public static ProgressContentFragment newInstance(String param1, String param2) {
        ProgressContentFragment fragment = new ProgressContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and the later mParam2.equals calls would throw.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The lists are created before the adapters because both adapters receive the objArr
        // reference itself. Any later change to objArr followed by a notify call is therefore seen
        // by both.
        View view = inflater.inflate(R.layout.fragment_progress_content, container, false);
        loadingLL = view.findViewById(R.id.loading_ll);
        objArr = new ArrayList<>();
        photoArr = new ArrayList<>();
        photoArr2 = new ArrayList<>();
        photoOrVideoArr = new ArrayList<>();
        photoOrVideoArr2 = new ArrayList<>();
        photoOrVideoArr3 = new ArrayList<>();
        modifyMarkPhotoArr = new ArrayList<>();
        modifyMarkPhotoArr2 = new ArrayList<>();
        modifyMarkPhotoArr3 = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView2 = view.findViewById(R.id.recycler_view2);
        progressAdapter = new ProgressAdapter(getContext(), objArr);
        // The list adapter also receives recyclerView2 itself, besides the shared objArr.
        progressListAdapter = new ProgressListAdapter(getContext(), objArr, recyclerView2);
        orderBtn = view.findViewById(R.id.order_btn);
        listBtn = view.findViewById(R.id.grid_btn);
        closeBtn = view.findViewById(R.id.close_btn);
        btnLL = view.findViewById(R.id.btn_ll);
        // Inflated with the container only for its layout parameters and not attached. editProject
        // detaches it from any earlier dialog before reusing it.
        inputView = inflater.inflate(R.layout.item_input, container, false);
        editText = inputView.findViewById(R.id.editText);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Three equal columns. The span lookup below lets full-width rows take all three.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setSwipeItemClickListener(mItemClickListener);
        // Long-press opens the picker with all media, so it is wired only in the photo and video
        // modes. In "施工地点" mode a long-press starts a drag instead.
        if (!mParam2.equals("施工地点")) {
            recyclerView.setSwipeItemLongClickListener(mItemLongClickListener);
        }

        final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        // GridLayoutManager asks this lookup for every position, and the lookup asks
        // progressAdapter for the view type. It therefore has to stay in step with the adapter set
        // on recyclerView.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view types 3 and 4 span the whole row
                if (progressAdapter.getItemViewType(position) != 3 &&
                        progressAdapter.getItemViewType(position) != 4) {
                    // Every other view type, such as a photo, video or project cell, occupies one
                    // of the three columns.
                    return 1;
                } else {
                    return manager.getSpanCount();
                }
            }
        });

        recyclerView.setAdapter(progressAdapter);
        // Adds the library's default load-more footer. Its listener advances the page counter and
        // appends through loadDataFun.
        recyclerView.useDefaultLoadMore();

        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is advanced before loading because loadDataFun reads offset (page -
                // 1) * pageSize. Going from page 1 to page 2 with a page size of 20 reads rows 20
                // to 39.
                page++;
                loadDataFun(search);
            }
        });

        // Long-press drag is enabled only for sub-project rows. In the other modes the move
        // callback below is never driven by a drag.
        if (mParam2.equals("施工地点")) {
            recyclerView.setLongPressDragEnabled(true);
        }
        recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Outside "施工地点" mode the callback returns true without touching any list or row.
                if (!mParam2.equals("施工地点")) {
                    return true;
                }
                // A non-zero sort choice rejects the move. Swapped positions are written only
                // while the default query order is shown, because under any other order the stored
                // pos values would not match what the user sees.
                if (order != 0) {
                    return false;
                }
                // Locking on recyclerView keeps this swap from interleaving with the loaders'
                // UI-thread replacement of objArr, which takes the same lock.
                synchronized (recyclerView) {
                    int fromPosition = srcHolder.getAdapterPosition();
                    int toPosition = targetHolder.getAdapterPosition();
                    // Positions at or past the end of objArr, such as the load-more footer, cannot
                    // take part in a swap.
                    if (fromPosition >= objArr.size() ||
                            toPosition >= objArr.size()) {
                        return false;
                    }
                    // The entries are swapped in the shared list first, and then both adapters are
                    // told, because both render the same objArr.
                    Collections.swap(objArr, fromPosition, toPosition);
                    progressAdapter.notifyItemMoved(fromPosition, toPosition);
                    progressListAdapter.notifyItemMoved(fromPosition, toPosition);

                    // exchange the stored sort positions of the two projects and persist them
                    Project fromProject = (Project) objArr.get(fromPosition);
                    // The list is already swapped, so fromProject is the item that now sits at
                    // fromPosition. Take A at index 0 with pos 10 and B at index 1 with pos 20.
                    // Dragging A onto B leaves B at index 0 and A at index 1; B then gets pos 10
                    // and A gets pos 20, so the stored order follows the new display order.
                    Project toProject = (Project) objArr.get(toPosition);
                    long fromPos = fromProject.getPos();
                    long toPos = toProject.getPos();
                    {
                        long tmpPos = toProject.getPos();
                        long projId = toProject.getId();
                        String cloudId = "" + toProject.getCloudPos();
                        tmpPos = fromProject.getPos();
                        projId = fromProject.getId();
                        cloudId = "" + fromProject.getCloudPos();
                        // Each project takes the other's previous pos. The values were captured
                        // into fromPos and toPos before either setter ran.
                        fromProject.setPos(toPos);
                        toProject.setPos(fromPos);
                    }
                    {
                        // Both updated rows are written in one transaction so the pair of
                        // positions changes together. An exception is swallowed, and the on-screen
                        // order stays swapped even if nothing was stored.
                        try {
                            MyRoomDatabase intance = DbUtils.getDbV2(getActivity().getApplicationContext());
                            intance.beginTransaction();
                            ProjectDao projectDao = intance.projectDao();
                            projectDao.updateProjects(fromProject);
                            projectDao.updateProjects(toProject);
                            intance.setTransactionSuccessful();
                            intance.endTransaction();
                        } catch (Exception e) {
                        }
                    }
                }
                // Returning true tells the swipe library to finish the move animation.
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                int position = srcHolder.getAdapterPosition();
            }
        });

        // The list view uses a grid manager with one column, so each row spans the full width.
        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView2.setSwipeItemClickListener(mItemClickListener2);

        // The rename, delete and move swipe menu exists only for sub-project rows.
        if (mParam2.equals("施工地点")) {
            recyclerView2.setSwipeMenuCreator(mSwipeMenuCreator);
            recyclerView2.setSwipeMenuItemClickListener(mMenuItemClickListener);
        }

        recyclerView2.setAdapter(progressListAdapter);
        recyclerView2.useDefaultLoadMore();

        // Same paging behaviour as the grid: the counter is advanced and the next page is appended
        // to the shared objArr.
        recyclerView2.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadDataFun(search);
            }
        });

        if (mParam2.equals("施工地点")) {
            recyclerView2.setLongPressDragEnabled(true);
        }
        // The list view's drag handler swaps within projectArr instead of objArr. It then notifies
        // both adapters and persists the exchanged pos values, as the grid handler does.
        recyclerView2.setOnItemMoveListener(new OnItemMoveListener() {
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Outside "施工地点" mode the move is refused, unlike the grid handler, which returns
                // true.
                if (!mParam2.equals("施工地点")) {
                    return false;
                }
                if (order != 0) {
                    return false;
                }
                synchronized (recyclerView) {
                    int fromPosition = srcHolder.getAdapterPosition();
                    int toPosition = targetHolder.getAdapterPosition();
                    // Both positions have to index into projectArr, the list this handler swaps.
                    if (fromPosition >= projectArr.size() ||
                            toPosition >= projectArr.size()) {
                        return false;
                    }
                    Collections.swap(projectArr, fromPosition, toPosition);
                    progressAdapter.notifyItemMoved(fromPosition, toPosition);
                    progressListAdapter.notifyItemMoved(fromPosition, toPosition);

                    Project fromProject = projectArr.get(fromPosition);
                    Project toProject = projectArr.get(toPosition);
                    long fromPos = fromProject.getPos();
                    long toPos = toProject.getPos();
                    {
                        long tmpPos = toProject.getPos();
                        long projId = toProject.getId();
                        String cloudId = "" + toProject.getCloudPos();
                        tmpPos = fromProject.getPos();
                        projId = fromProject.getId();
                        cloudId = "" + fromProject.getCloudPos();
                        // The same pos exchange as the grid handler. After the swap, fromProject
                        // takes the pos of the project now at toPosition, and the reverse.
                        fromProject.setPos(toPos);
                        toProject.setPos(fromPos);
                    }
                    {
                        // Both pos updates go in one transaction. There is no try block here, so a
                        // database error propagates out of the move callback.
                        MyRoomDatabase intance = DbUtils.getDbV2(getActivity().getApplicationContext());
                        ProjectDao projectDao = intance.projectDao();
                        intance.beginTransaction();
                        projectDao.updateProjects(fromProject);
                        projectDao.updateProjects(toProject);
                        intance.setTransactionSuccessful();
                        intance.endTransaction();
                    }
                }
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                int position = srcHolder.getAdapterPosition();
            }
        });

        // Hides the toolbar row for good. It stores uiProjToolbar = 0 in the current configuration
        // and then collapses btnLL. onResume reads the same flag, so the row stays hidden on later
        // visits.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Locking on the button keeps two fast taps from both inserting a new Conf row.
                synchronized (closeBtn) {
                    ConfDao confDao = DbUtils.getDbV2(activity.getApplicationContext()).confDao();
                    // The Conf row with the highest id is treated as the current configuration, as
                    // everywhere else in this fragment. If there is no row yet, one is inserted
                    // holding only this flag.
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
                    // The Handler is created on the UI thread, so the delayed task runs there 100
                    // ms later. It collapses btnLL to zero height and shows a long toast.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                            btnLL.setLayoutParams(layoutParams);
                            Toast.makeText(activity, "重新打开：设置-界面设置", Toast.LENGTH_LONG).show();
                        }
                    }, 100);
                }
            }
        });

        // Switches between grid and list. The choice is saved on the project so that onResume and
        // loadDataFunAllPage restore it.
        listBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (listBtn) {
                    final AppCompatActivity activity = (AppCompatActivity) getActivity();
                    if (activity == null) {
                        return;
                    }
                    // Flips between the two values: 1 becomes 0, and 0 becomes 1.
                    list = 1 - list;
                    // Persisting the choice is best effort. A bad id or a database error is
                    // swallowed and the view still switches.
                    try {
                        ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                        List<Project> projects = projectDao.findById(Long.parseLong(mParam1));
                        if (projects != null && projects.size() > 0) {
                            Project project = projects.get(0);
                            project.setProjectList(list);
                            projectDao.updateProjects(project);
                        }
                    } catch (Exception e) {
                    }
                    // Both views are hidden first, and then the selected one is shown. The button
                    // icon shows the other layout, the one a tap would switch to.
                    recyclerView.setVisibility(View.INVISIBLE);
                    recyclerView2.setVisibility(View.INVISIBLE);
                    if (list == 0) {
                        listBtn.setImageResource(R.drawable.ic_grid);
                        recyclerView2.setVisibility(View.VISIBLE);
                    } else {
                        listBtn.setImageResource(R.drawable.ic_list);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Opens the sort-order sheet for this project. orderData reloads with the current search,
        // and loadDataFunAllPage re-reads projectOrder from the project.
        orderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View input) {
                final AppCompatActivity activity = (AppCompatActivity) getActivity();
                if (activity == null) {
                    return;
                }
                ProjectOrderFragment fragment = ProjectOrderFragment.newInstance(mParam1, "");
                fragment.show(activity.getSupportFragmentManager());
            }
        });

    }

    /**
     * Builds three right-hand menu items in the order modify, delete, move, which gives menu
     * positions 0, 1 and 2. mMenuItemClickListener dispatches by those positions, so the order of
     * the addMenuItem calls matters.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // All three items share one width, taken from the dp_80 dimension resource. Each fills
            // the row height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);

            {
                SwipeMenuItem modifyItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.selector_blue)
                        .setTextColor(Color.WHITE)
                        .setText("修改")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(modifyItem);

                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.selector_red)
                        .setTextColor(Color.WHITE)
                        .setText("删除")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);
                {
                    SwipeMenuItem moveItem = new SwipeMenuItem(getContext())
                            .setBackground(R.drawable.selector_green)
                            .setTextColor(Color.WHITE)
                            .setText("移动")
                            .setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    swipeRightMenu.addMenuItem(moveItem);
                }
            }
        }
    };

    /**
     * Opens a tapped project row of the list view in a screen chosen by the effective show mode.
     * Rows of any view type other than 1 are ignored.
     */
    private SwipeItemClickListener mItemClickListener2 = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            final Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (progressListAdapter.getItemViewType(position) == 1) {
                // Project rows are the only entries cast here. This matches the list view being
                // populated with projects in "施工地点" mode.
                Project project = (Project) objArr.get(position);
                Intent intent = null;
                int showMode = -1;
                Project curProj = project;
                // walk up the parents until a project with an explicit show mode is found
                while (true) {
                    if (curProj == null) {
                        break;
                    }
                    // A showMode of -1 means inherit from the parent. The walk stops at the first
                    // explicit value, at a parentId of 0, or when a parent is missing or a lookup
                    // fails.
                    if (curProj.getShowMode() != -1) {
                        showMode = curProj.getShowMode();
                        break;
                    } else {
                        if (curProj.getParentId() == 0) {
                            break;
                        }
                        try {
                            ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                            List<Project> parentProjs = projectDao.findById(curProj.getParentId());
                            if (parentProjs != null && parentProjs.size() > 0) {
                                curProj = parentProjs.get(0);
                            } else {
                                break;
                            }
                        } catch (Exception e) {
                            break;
                        }
                    }
                }
                // An inherited or own value picks the screen: 2 opens ProgressPhotoActivity, 1
                // opens PhotoActivity and 0 opens ProgressActivity.
                if (showMode == 2) {
                    intent = new Intent(getActivity(), ProgressPhotoActivity.class);
                } else if (showMode == 1) {
                    intent = new Intent(getActivity(), PhotoActivity.class);
                } else if (showMode == 0) {
                    intent = new Intent(getActivity(), ProgressActivity.class);
                } else {
                    // When no ancestor sets a mode, the newest Conf row decides. If that is also
                    // -1, a top-level project (parentId 0) opens ProgressActivity and a nested one
                    // opens PhotoActivity. A Conf value of 1 opens PhotoActivity, and any other
                    // value, 2 included, opens ProgressActivity.
                    showMode = -1;
                    try {
                        ConfDao confDao = DbUtils.getDbV2(activity.getApplicationContext()).confDao();
                        List<Conf> confs = confDao.findAllOrderByIdDesc();
                        if (confs != null && confs.size() > 0) {
                            Conf conf = confs.get(0);
                            showMode = conf.getShowMode();
                        }
                    } catch (Exception e) {

                    }
                    if (showMode == -1) {
                        if (project.getParentId() == 0) {
                            intent = new Intent(getActivity(), ProgressActivity.class);
                        } else {
                            intent = new Intent(getActivity(), PhotoActivity.class);
                        }
                    } else if (showMode == 0) {
                        intent = new Intent(getActivity(), ProgressActivity.class);
                    } else if (showMode == 1) {
                        intent = new Intent(getActivity(), PhotoActivity.class);
                    } else {
                        intent = new Intent(getActivity(), ProgressActivity.class);
                    }
                }
                // Whichever screen was chosen receives the project id as a string under projId and
                // the name under projName.
                Bundle bundle = new Bundle();
                bundle.putString("projId", "" + project.getId());
                bundle.putString("projName", project.getName());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    };

    /**
     * Collects the photos of this project, plus those of its empty-named child project if there is
     * one, that count as edited. It fills the three modifyMarkPhotoArr lists in step and returns
     * the first. Call it before getModifyMarkPhotoArr2 or getModifyMarkPhotoArr3, which only
     * return what this call stored.
     */
    public ArrayList<String> getModifyMarkPhotoArr(){
        ArrayList<String> photoArr = new ArrayList<>();
        ArrayList<String> photoArr2 = new ArrayList<>();
        ArrayList<String> photoArr3 = new ArrayList<>();
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
            // A child with the empty name under this project holds photos that belong with the
            // project's own. When it exists, both ids are queried together.
            List<Project> projects = projectDao.findByParentIdAndNameAndIsDel(Long.parseLong(mParam1), "", 0);
            if (projects != null && projects.size() > 0) {
                Project project = projects.get(0);
                List<Long> idArr = new ArrayList<>();
                idArr.add(project.getId());
                idArr.add(Long.parseLong(mParam1));
                PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                List<Photo> photos = photoDao.findByProjIdInAndIsDelOrderByIdDesc(idArr, 0);
                if (photos != null && photos.size() > 0) {
                    // Dates are formatted as day-level strings for the third list, one per
                    // accepted photo.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    for (int i = 0; i < photos.size(); i++) {
                        Photo photo = photos.get(i);
                        long fileId = photo.getId();
                        String fileName = photo.getFileName();
                        String photo_srcFileName = "";
                        // The companion name inserts "_src" before the last four characters, which
                        // are assumed to be the extension. "IMG_7.jpg" becomes "IMG_7_src.jpg",
                        // and a name that already ends in "_src.jpg" is used as is.
                        if(!fileName.endsWith("_src.jpg")){
                            int eiId = fileName.length() - 4;
                            photo_srcFileName = fileName.substring(0, eiId) +
                                    "_src" + fileName.substring(eiId);
                        }else {
                            photo_srcFileName = fileName;
                        }
                        // a photo counts as modified if its "_src" original exists or it carries marks
                        boolean isModify = false;
                        // The original-copy test needs both a database row for the companion name
                        // and the file on disk at that path.
                        if(photoDao.findByFileName(photo_srcFileName) != null){
                            if(photos.size() > 0) {
                                File srcFile = new File(photo_srcFileName);
                                if(srcFile.exists()){
                                    isModify = true;
                                }
                            }
                        }
                        // A photo with no original copy still counts if it carries mark data in
                        // markRect.
                        if(!isModify){
                            String markRect = photo.getMarkRect();
                            if(markRect != null && !markRect.equals("")){
                                isModify = true;
                            }
                        }
                        if(!isModify){
                            continue;
                        }
                        // Accepted photos are added to all three lists at the same index: the
                        // plain path, "path#id", and the date string.
                        photoArr.add(fileName);
                        photoArr2.add(fileName + "#" + fileId);
                        Date d = photo.getCreateDate();
                        String v = "";
                        // A null or unformattable date leaves the empty string. That still adds
                        // one entry, so the three lists stay aligned.
                        try {
                            v = format.format(d);
                        } catch (Exception e) {
                        }
                        photoArr3.add(v);
                    }
                }
            } else {
                // Without an empty-named child, only photos whose project id is this one are
                // examined, with the same tests as above.
                PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                List<Photo> photos = photoDao.findByProjIdAndIsDelOrderByIdDesc(Long.parseLong(mParam1), 0);
                if (photos != null && photos.size() > 0) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    for (int i = 0; i < photos.size(); i++) {
                        Photo photo = photos.get(i);
                        long fileId = photo.getId();
                        String fileName = photo.getFileName();
                        String photo_srcFileName = "";
                        if(!fileName.endsWith("_src.jpg")){
                            int eiId = fileName.length() - 4;
                            photo_srcFileName = fileName.substring(0, eiId) +
                                    "_src" + fileName.substring(eiId);
                        }else {
                            photo_srcFileName = fileName;
                        }
                        boolean isModify = false;
                        if(photoDao.findByFileName(photo_srcFileName) != null){
                            if(photos.size() > 0) {
                                File srcFile = new File(photo_srcFileName);
                                if(srcFile.exists()){
                                    isModify = true;
                                }
                            }
                        }
                        if(!isModify){
                            String markRect = photo.getMarkRect();
                            if(markRect != null && !markRect.equals("")){
                                isModify = true;
                            }
                        }
                        if(!isModify){
                            continue;
                        }
                        photoArr.add(fileName);
                        photoArr2.add(fileName + "#" + fileId);
                        Date d = photo.getCreateDate();
                        String v = "";
                        try {
                            v = format.format(d);
                        } catch (Exception e) {
                        }
                        photoArr3.add(v);
                    }
                }
            }
        } catch (Exception e) {
        }
        // The fields are cleared and refilled together, so the getters for the second and third
        // lists match this call. After an exception, they hold whatever was collected before it.
        modifyMarkPhotoArr.clear();
        modifyMarkPhotoArr2.clear();
        modifyMarkPhotoArr3.clear();
        modifyMarkPhotoArr.addAll(photoArr);
        modifyMarkPhotoArr2.addAll(photoArr2);
        modifyMarkPhotoArr3.addAll(photoArr3);
        return this.modifyMarkPhotoArr;
    }

    /**
     * Returns the "path#id" list stored by the last getModifyMarkPhotoArr call.
     */
    public ArrayList<String> getModifyMarkPhotoArr2(){
        return this.modifyMarkPhotoArr2;
    }

    /**
     * Returns the date list stored by the last getModifyMarkPhotoArr call, index-aligned with the
     * second list.
     */
    public ArrayList<String> getModifyMarkPhotoArr3(){
        return this.modifyMarkPhotoArr3;
    }

    /**
     * The progress records (child projects) listed on the place tab.
     */
    public ArrayList<Project> getProjectArr(){
        return projectArr;
    }

    /**
     * Rebuilds the three photoOrVideoArr lists with every non-deleted item, without paging. Photos
     * are read when mParam2 equals "照片", and videos for any other value. It returns the plain-path
     * list and leaves the "path#id" and date lists for the two getters below.
     */
    public ArrayList<String> getPhotoOrVideoArr(){
        ArrayList<Object> tmpObjArr = new ArrayList<>();
        ArrayList<Object> tmpObjArr2 = new ArrayList<>();
        ArrayList<String> photoArr = new ArrayList<>();
        ArrayList<String> photoArr2 = new ArrayList<>();
        ArrayList<String> photoArr3 = new ArrayList<>();
        ArrayList<String> videoArr = new ArrayList<>();
        ArrayList<String> videoArr2 = new ArrayList<>();
        ArrayList<String> videoArr3 = new ArrayList<>();
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
            if (mParam2.equals("照片")) {
                // As in the loaders, the empty-named child project's items are merged with this
                // project's own when that child exists. Both are read newest id first.
                List<Project> projects = projectDao.findByParentIdAndNameAndIsDel(Long.parseLong(mParam1), "", 0);
                if (projects != null && projects.size() > 0) {
                    Project project = projects.get(0);
                    List<Long> idArr = new ArrayList<>();
                    idArr.add(project.getId());
                    idArr.add(Long.parseLong(mParam1));
                    PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                    List<Photo> photos = photoDao.findByProjIdInAndIsDelOrderByIdDesc(idArr, 0);
                    if (photos != null && photos.size() > 0) {
                        if (tmpObjArr.size() > 0) {
                            tmpObjArr2.add(new Seperate());
                        }
                        tmpObjArr2.addAll(photos);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        long maxPhotoId = 0;
                        for (int i = 0; i < photos.size(); i++) {
                            Photo photo = photos.get(i);
                            long fileId = photo.getId();
                            String fileName = photo.getFileName();
                            photoArr.add(fileName);
                            // "path#id" keeps the database id next to the path, so a viewer handed
                            // these strings can map each entry back to its row.
                            photoArr2.add(fileName + "#" + fileId);
                            Date d = photo.getCreateDate();
                            String v = "";
                            try {
                                v = format.format(d);
                            } catch (Exception e) {
                            }
                            photoArr3.add(v);
                            if (maxPhotoId < fileId) {
                                maxPhotoId = fileId;
                            }
                        }
                    }
                } else {
                    PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                    List<Photo> photos = photoDao.findByProjIdAndIsDelOrderByIdDesc(Long.parseLong(mParam1), 0);
                    if (photos != null && photos.size() > 0) {
                        if (tmpObjArr.size() > 0) {
                            tmpObjArr2.add(new Seperate());
                        }
                        tmpObjArr2.addAll(photos);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        for (int i = 0; i < photos.size(); i++) {
                            Photo photo = photos.get(i);
                            long fileId = photo.getId();
                            String fileName = photo.getFileName();
                            photoArr.add(fileName);
                            photoArr2.add(fileName + "#" + fileId);
                            Date d = photo.getCreateDate();
                            String v = "";
                            try {
                                v = format.format(d);
                            } catch (Exception e) {
                            }
                            photoArr3.add(v);
                        }
                    }
                }
            } else {
                List<Project> projects = projectDao.findByParentIdAndNameAndIsDel(Long.parseLong(mParam1), "", 0);
                if (projects != null && projects.size() > 0) {
                    Project project = projects.get(0);
                    List<Long> idArr = new ArrayList<>();
                    idArr.add(project.getId());
                    idArr.add(Long.parseLong(mParam1));
                    VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();
                    List<Video> videos = videoDao.findByProjIdInAndIsDelOrderByIdDesc(idArr, 0);
                    if (videos != null && videos.size() > 0) {
                        if (tmpObjArr.size() > 0) {
                            tmpObjArr2.add(new Seperate());
                        }
                        tmpObjArr2.addAll(videos);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        for (int i = 0; i < videos.size(); i++) {
                            Video video = videos.get(i);
                            long fileId = video.getId();
                            String fileName = video.getFileName();
                            videoArr.add(fileName);
                            videoArr2.add(fileName + "#" + fileId);
                            Date d = video.getCreateDate();
                            String v = "";
                            try {
                                v = format.format(d);
                            } catch (Exception e) {
                            }
                            // Video dates go into photoArr3, the list photo dates use.
                            // photoOrVideoArr3 therefore ends up with one date per entry of
                            // photoOrVideoArr2 in either mode.
                            photoArr3.add(v);
                        }
                    }
                } else {
                    VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();
                    List<Video> videos = videoDao.findByProjIdAndIsDelOrderByIdDesc(Long.parseLong(mParam1), 0);
                    if (videos != null && videos.size() > 0) {
                        if (tmpObjArr.size() > 0) {
                            tmpObjArr2.add(new Seperate());
                        }
                        tmpObjArr2.addAll(videos);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        for (int i = 0; i < videos.size(); i++) {
                            Video video = videos.get(i);
                            long fileId = video.getId();
                            String fileName = video.getFileName();
                            videoArr.add(fileName);
                            videoArr2.add(fileName + "#" + fileId);
                            Date d = video.getCreateDate();
                            String v = "";
                            try {
                                v = format.format(d);
                            } catch (Exception e) {
                            }
                            photoArr3.add(v);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Photo entries come first, then video entries. For a given mode only one of the two
        // groups is non-empty.
        photoOrVideoArr.clear();
        photoOrVideoArr2.clear();
        photoOrVideoArr3.clear();
        photoOrVideoArr.addAll(photoArr);
        photoOrVideoArr2.addAll(photoArr2);
        photoOrVideoArr3.addAll(photoArr3);
        photoOrVideoArr.addAll(videoArr);
        photoOrVideoArr2.addAll(videoArr2);
        photoOrVideoArr3.addAll(videoArr3);
        return this.photoOrVideoArr;
    }

    public ArrayList<String> getPhotoOrVideoArr2(){
        return this.photoOrVideoArr2;
    }

    public ArrayList<String> getPhotoOrVideoArr3(){
        return this.photoOrVideoArr3;
    }

    /**
     * Long-press in the photo or video modes opens a multi-select picker over all of the project's
     * media. View type 2 is treated as a photo and view type 5 as a video.
     */
    private SwipeItemLongClickListener mItemLongClickListener = new SwipeItemLongClickListener() {
        @Override
        public void onItemLongClick(View itemView, int position) {
            if (progressAdapter.getItemViewType(position) == 2) {
                ArrayList<String> photoArr = getPhotoOrVideoArr();
                ArrayList<String> photoArr2 = getPhotoOrVideoArr2();
                ArrayList<String> photoArr3 = getPhotoOrVideoArr3();
                // The picker reads static lists, so they are cleared and refilled before every
                // start. A picker opened earlier would see the new contents too.
                PhotoPicker.originalPhotos.clear();
                PhotoPicker.originalPhotos.addAll(photoArr2);
                PhotoPicker.createDateStrList.clear();
                PhotoPicker.createDateStrList.addAll(photoArr3);
                PhotoPicker.pagerListener =
                        new MyPagerListener(getActivity());
                try {

                    // Integer.MAX_VALUE lifts the selection limit and the camera tile is turned
                    // off. Failures to start the picker are swallowed.
                    PhotoPicker.builder()
                            .setPhotoCount(Integer.MAX_VALUE)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setOrigin(photoArr)
                            .start(getActivity());
                } catch (Exception e) {
                }
            }else if(progressAdapter.getItemViewType(position) == 5){

                // The video picker is filled from the same getter output. The query reads videos
                // here because mParam2 is not "照片" in this mode.
                ArrayList<String> videoArr = getPhotoOrVideoArr();
                ArrayList<String> videoArr2 = getPhotoOrVideoArr();
                ArrayList<String> videoArr3 = getPhotoOrVideoArr3();
                VideoPicker.originalPhotos.clear();
                VideoPicker.originalPhotos.addAll(videoArr2);
                VideoPicker.createDateStrList.clear();
                VideoPicker.createDateStrList.addAll(videoArr3);
                VideoPicker.pagerListener =
                        new MyPagerListener(getActivity());
                try {

                    VideoPicker.builder()
                            .setPhotoCount(Integer.MAX_VALUE)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setOrigin(videoArr)
                            .start(getActivity());
                } catch (Exception e) {
                }
            }
        }
    };


    /**
     * Tap handler for the grid. A photo opens the full-screen preview at its index, and a video
     * opens VideoPreviewActivity_ with its location fields.
     */
    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // The app's version code decides whether a photo entry is read as ProjectPhoto or as
            // Photo. Both paths only need its file name.
            int versionCode = MiscUtil.getAppVerCode(getActivity());
            if (progressAdapter.getItemViewType(position) == 2) {
                int pos = 0;
                if(versionCode < 1030001){
                    String pfileName = ((ProjectPhoto) objArr.get(position)).getFileName();
                    // The tapped photo's index in photoArr is found by file name. If there is no
                    // match, pos stays 0 and the preview opens at the first item.
                    for(int i = 0; i < photoArr.size(); i++){
                        String arrFileName = photoArr.get(i);
                        if(arrFileName.equals(pfileName)){
                            pos = i;
                            break;
                        }
                    }
                }else{
                    Photo photo = (Photo) objArr.get(position);
                    String fileName = photo.getFileName();
                    for (int i = 0; i < photoArr.size(); i++) {
                        String oneFileName = photoArr.get(i);
                        if (oneFileName != null && oneFileName.equals(fileName)) {
                            pos = i;
                            break;
                        }
                    }
                }
                // The preview gets the "path#id" list. photoArr and photoArr2 are filled in step,
                // so the index found in photoArr points at the same item.
                PhotoPreview.originalPhotos.clear();
                PhotoPreview.originalPhotos.addAll(photoArr2);
                PhotoPreview.pagerListener =
                        new MyPagerListener(getActivity());
                PhotoPreview.builder()
                        .setShowDeleteButton(false)
                        .setCurrentItem(pos)
                        .start(getActivity());
            }
            else if(progressAdapter.getItemViewType(position) == 5){
                // Videos skip the preview list. The tapped Video's path, coordinates and address
                // are passed straight to the player screen.
                final Activity activity = getActivity();
                if(activity == null){
                    return;
                }
                Video video = (Video) objArr.get(position);
                String fileName = video.getFileName();
                String lat = video.getLat();
                String lng = video.getLng();
                String addr = video.getAddr();
                Intent videoi = new Intent(activity, VideoPreviewActivity_.class);
                videoi.putExtra("url", fileName);
                videoi.putExtra("lng", lng);
                videoi.putExtra("lat", lat);
                videoi.putExtra("addr", addr);
                activity.startActivity(videoi);

            }
        }
    };

    /**
     * Handles the swipe menu of the list view. The menu is closed first, then the tapped item's
     * position picks move (2), delete (1) or rename (0).
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Locking on mItemClickListener keeps two menu taps from running their actions at the
            // same time.
            synchronized (mItemClickListener) {

                menuBridge.closeMenu();

                int direction = menuBridge.getDirection();
                final int adapterPosition = menuBridge.getAdapterPosition();
                int menuPosition = menuBridge.getPosition();

                // In "施工地点" mode objArr contains only projects, so the adapter position can be
                // cast directly.
                Project project = (Project) objArr.get(adapterPosition);
                // -1: the right-hand menu
                if (direction == -1) {
                    if(menuPosition == 2){
                        moveProject(project);
                    }else if (menuPosition == 1) {
                        deleteProject(project);
                    } else {
                        editProject(project);
                    }
                }
            }
        }
    };


    /**
     * Request code for the move-target picker. The project being moved is kept in moveProject
     * while that screen is open.
     */
    private int CODE_MOVE = 100;
    private Project moveProject = null;
    /**
     * Records which project to move and opens the target picker. The work continues in
     * onActivityResult when CODE_MOVE comes back.
     */
    void moveProject(Project project) {
        synchronized (this) {
            moveProject = project;
            Intent intent = new Intent(getContext(), ProjectMoveTargetActivity.class);
            // The extra projOrSubProj with value 1 is passed to ProjectMoveTargetActivity along
            // with the request.
            intent.putExtra("projOrSubProj", 1);
            startActivityForResult(intent, CODE_MOVE);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for CODE_MOVE is handled. moveProject is not written to the
        // saved state, so after the fragment is recreated it is null and the result is ignored.
        if (requestCode == CODE_MOVE && resultCode == Activity.RESULT_OK) {
            if (this.moveProject == null) {
                return;
            }
            final Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            try {
                // The target id comes back as a string extra. A malformed value throws and is
                // swallowed by the outer catch, so nothing moves.
                final int destProjId =
                        Integer.parseInt(data.getStringExtra("id"));
                // A project cannot become its own child. Picking itself shows a toast and stops.
                if (this.moveProject.getId() == destProjId) {
                    Toast.makeText(activity, this.moveProject.getName() + "不能移动自己的下面", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The overlay is shown before the database and network work moves to a background
                // thread.
                loadingLL.setVisibility(View.VISIBLE);
                new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    int destProjId =
                                            Integer.parseInt(data.getStringExtra("id"));
                                    String destParentProjUuid = "";
                                    String teamUuid = "";
                                    ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                                    TeamDao teamDao = DbUtils.getDbV2(activity.getApplicationContext()).teamDao();
                                    // The target's uuid and its team's uuid are looked up for the
                                    // cloud request. Both stay empty if the target or team row is
                                    // missing.
                                    List<Project> projs = projectDao.findById(destProjId);
                                    if (UtilValidate.isNotEmpty(projs)) {
                                        Project destParentProj = projs.get(0);
                                        destParentProjUuid = destParentProj.getUuid();
                                        List<Team> teams = teamDao.findById(destParentProj.getTeamId());
                                        if (UtilValidate.isNotEmpty(teams)) {
                                            teamUuid = teams.get(0).getUuid();
                                        }
                                    }
                                    final String moveProjName = moveProject.getName();
                                    // A project that was never uploaded (isUpload 0) moves locally
                                    // only. The move is refused if the target already has a child
                                    // with the same name; otherwise the parent is changed and both
                                    // flags are reset to 0.
                                    if (moveProject.getIsUpload() == 0) {
                                        List<Project> existSubProjArr = projectDao.findByParentIdAndName(destProjId, moveProjName);
                                        if (!UtilValidate.isEmpty(existSubProjArr)) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(activity, moveProjName + "不可以移动", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            return;
                                        }
                                        moveProject.setParentId(destProjId);
                                        moveProject.setIsUpload(0);
                                        moveProject.setIsProjectUpdate(0);
                                        projectDao.updateProjects(moveProject);
                                    } else {
                                        // An uploaded project can only move under a target that
                                        // has a uuid, since the server identifies the parent by
                                        // that value.
                                        if (destParentProjUuid == null || destParentProjUuid.equals("")) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                    Toast.makeText(activity, moveProjName + "不可以移动", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            return;
                                        }
                                        // The same lock guards project uploads elsewhere, so this
                                        // request does not run at the same time as one of them.
                                        synchronized (Constants.uploadProjectLock) {
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put("parentUuid", destParentProjUuid);
                                            jsonObject.put("name", moveProject.getName());
                                            jsonObject.put("uuid", moveProject.getUuid());
                                            // createDate is sent in "yyyy-MM-dd HH:mm:ss" format.
                                            // If the target's team gave no uuid, the moved
                                            // project's own team uuid is used.
                                            jsonObject.put("createDate",
                                                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(moveProject.getCreateDate()));
                                            if (teamUuid.equals("")) {
                                                List<Team> teams =
                                                        teamDao.findById(moveProject.getTeamId());
                                                if (teams != null && teams.size() > 0) {
                                                    teamUuid = teams.get(0).getUuid();
                                                }
                                            }
                                            jsonObject.put("teamUuid", teamUuid);
                                            // The JSON body is posted to the safe/project
                                            // endpoint. A null reply counts as a failed move and
                                            // leaves the local row unchanged.
                                            String str = HttpUtils.post(Constants.CLOUD_API_URL
                                                            + "safe/project",
                                                    jsonObject.toJSONString());
                                            if (str == null) {
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        loadingLL.setVisibility(View.INVISIBLE);
                                                        Toast.makeText(activity, moveProjName + "移动失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                                return;
                                            }
                                            // The reply must carry errCode "1". Any other value
                                            // shows the failure toast, and the parent id is
                                            // changed locally only after success.
                                            JSONObject obj = JSON.parseObject(str);
                                            String errCode = obj.getString("errCode");
                                            if (!errCode.equals("1")) {
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        loadingLL.setVisibility(View.INVISIBLE);
                                                        Toast.makeText(activity, moveProjName + "移动失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                                return;
                                            }
                                            moveProject.setParentId(destProjId);
                                            moveProject.setIsProjectUpdate(0);
                                            projectDao.updateProjects(moveProject);
                                        }
                                    }
                                    // On success, loadData refreshes the list. If a load is
                                    // already running, isLoading makes this refresh a no-op.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadingLL.setVisibility(View.INVISIBLE);
                                            loadData(search);
                                            Toast.makeText(activity, "移动成功", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                } catch (Exception e) {
                                }
                            }
                        }
                ).start();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Asks for confirmation before a soft delete. The positive button deletes the project and its
     * whole subtree, shows a toast, closes the dialog and reloads the list.
     */
    void deleteProject(final Project project) {
        OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
        mMaterialDialog.setTitle("删除施工地点")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setMessage("您确定删除施工地点？施工地点下面的所有内容将一起删除！")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteProjectContent(project);
                        Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                        mMaterialDialog.dismiss();
                        loadData(search);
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
     * Soft-deletes a project: every non-deleted descendant and every photo found by project id
     * gets isDel 1 and the current delDate. It all runs in one transaction on the calling thread.
     */
    void deleteProjectContent(final Project project) {
        long id = project.getId();
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
            PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
            MyRoomDatabase intance = DbUtils.getDbV2(getActivity().getApplicationContext());
            intance.beginTransaction();
            // Children are removed before the project itself. deleteSubProjContent recurses
            // through deeper levels inside the same open transaction.
            List<Project> projs = projectDao.findByParentIdAndIsDel(id, 0);
            if (projs != null && projs.size() > 0) {
                for (int i = 0; i < projs.size(); i++) {
                    Project proj = projs.get(i);
                    deleteSubProjContent(proj);
                }
            }
            List<Photo> photos = photoDao.findByProjId(id);
            if (photos != null && photos.size() > 0) {
                for (int i = 0; i < photos.size(); i++) {
                    Photo photo = photos.get(i);
                    photo.setIsDel(1);
                    photo.setDelDate(new Date());
                    photoDao.updatePhotos(photo);
                }
            }
            project.setIsDel(1);
            project.setDelDate(new Date());
            projectDao.updateProjects(project);
            // The transaction is marked successful only after all updates. An exception skips the
            // marking and is swallowed.
            intance.setTransactionSuccessful();
            intance.endTransaction();
        } catch (Exception e) {
        }
    }


    /**
     * Depth-first helper for deleteProjectContent. For each project it handles non-deleted
     * children first, then its photos, then the project row. Recursion depth equals the depth of
     * the subtree. It opens no transaction of its own and relies on the caller's.
     */
    private void deleteSubProjContent(Project proj) {
        ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
        PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
        long id = proj.getId();
        List<Project> projs = projectDao.findByParentIdAndIsDel(id, 0);
        if (projs != null && projs.size() > 0) {
            for (int i = 0; i < projs.size(); i++) {
                Project eachProj = projs.get(i);
                deleteSubProjContent(eachProj);
            }
        }
        List<Photo> photos = photoDao.findByProjId(id);
        if (photos != null && photos.size() > 0) {
            for (int i = 0; i < photos.size(); i++) {
                Photo photo = photos.get(i);
                photo.setIsDel(1);
                photo.setDelDate(new Date());
                photoDao.updatePhotos(photo);
            }
        }
        proj.setIsDel(1);
        proj.setDelDate(new Date());
        projectDao.updateProjects(proj);
    }

    void editProject(final Project project) {
        // A view can only have one parent, and Android throws when a view that still has one is
        // added again. The shared input view is therefore detached from the previous dialog before
        // being reused.
        ViewGroup p = (ViewGroup) inputView.getParent();
        if (p != null) {
            p.removeAllViews();
        }
        // The old name is kept to reject renames that change nothing. The id is read alongside it.
        final String name = project.getName();
        final long id = project.getId();
        editText.setText(name);
        editText.setHint("输入施工地点");
        editText.setFocusable(true);
        editText.requestFocus();
        // Field and dialog are prepared before showing: the text starts with the current name and
        // the field takes focus.
        OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
        mMaterialDialog.setTitle("修改施工地点")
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
                        // Checks run in order: empty text, unchanged name, characters rejected by
                        // MiscUtil.isValidName, then a sibling with the same name under the same
                        // team and parent. Each failure shows a toast and keeps the dialog open.
                        final String finalTxt = editText.getText().toString().trim();
                        if (finalTxt.equals("")) {
                            Toast.makeText(getContext(), "施工地点不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (finalTxt.equals(name)) {
                            Toast.makeText(getContext(), "施工地点没有修改", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!MiscUtil.isValidName(finalTxt)) {
                            Toast.makeText(getContext(), "施工地点不能包含下列任何字符：" + MiscUtil.inValidName, Toast.LENGTH_LONG).show();
                            return;
                        }
                        try {
                            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                            TeamDao teamDao = DbUtils.getDbV2(getActivity().getApplicationContext()).teamDao();
                            List<Project> projs = projectDao.findByTeamIdAndParentIdAndName(project.getTeamId(), project.getParentId(), finalTxt);
                            if (projs != null && projs.size() > 0) {
                                Toast.makeText(getContext(), "施工地点已经存在", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // A project that was never uploaded is renamed locally and the dialog
                            // closes at once. An uploaded one (isUpload 1) goes to the server
                            // first. Any other isUpload value leaves the dialog open with nothing
                            // changed.
                            if (project.getIsUpload() == 0) {
                                project.setName(finalTxt);
                                project.setIsUpload(0);
                                projectDao.updateProjects(project);
                                loadData(search);
                                Toast.makeText(getContext(), "修改成功", Toast.LENGTH_SHORT).show();
                                mMaterialDialog.dismiss();
                            } else if (project.getIsUpload() == 1) {
                                // An uploaded rename needs the project's uuid, must not run in
                                // maintenance mode, and requires a logged-in user.
                                if (project.getUuid() == null || project.getUuid().equals("")) {
                                    Toast.makeText(getContext(), "错误代码:1030001，uuid为空", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (Constants.isMaintenanceMode) {
                                    Toast.makeText(getContext(), "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if (!Constants.isLogin) {
                                    Toast.makeText(getContext(), "请先登录！", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                loadingLL.setVisibility(View.VISIBLE);
                                new Thread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // Runs under the shared upload lock. parentUuid is
                                                // included only when the parent row exists, and
                                                // teamUuid only when the team row exists.
                                                synchronized (Constants.uploadProjectLock) {
                                                    JSONObject jsonObject = new JSONObject();
                                                    List<Project> projs = projectDao.findById(project.getParentId());
                                                    if (projs != null && projs.size() > 0) {
                                                        Project parentProj = projs.get(0);
                                                        jsonObject.put("parentUuid", parentProj.getUuid());
                                                    }
                                                    jsonObject.put("name", finalTxt);
                                                    jsonObject.put("uuid", project.getUuid());
                                                    jsonObject.put("createDate",
                                                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(project.getCreateDate()));
                                                    List<Team> teams =
                                                            teamDao.findById(project.getTeamId());
                                                    if (teams != null && teams.size() > 0) {
                                                        jsonObject.put("teamUuid", "" + teams.get(0).getUuid());
                                                    }
                                                    String str = HttpUtils.post(Constants.CLOUD_API_URL
                                                                    + "safe/project",
                                                            jsonObject.toJSONString());
                                                    // getActivity is checked again on the worker thread
                                                    // because the fragment may have been detached while
                                                    // the request ran. In that case no toast is shown.
                                                    if (str == null) {
                                                        Activity activity = getActivity();
                                                        if (activity != null) {
                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                                    Toast.makeText(getContext(), "错误代码:1030002，网络访问失败", Toast.LENGTH_SHORT).show();
                                                                }
                                                            });
                                                        }
                                                        return;
                                                    }
                                                    JSONObject obj = JSON.parseObject(str);
                                                    String errCode = obj.getString("errCode");
                                                    // errCode "1" means the server accepted the new
                                                    // name. The name is stored locally, and the list
                                                    // reload and dialog dismissal run on the UI thread.
                                                    if (errCode.equals("1")) {
                                                        project.setName(finalTxt);
                                                        projectDao.updateProjects(project);
                                                        Activity activity = getActivity();
                                                        if (activity != null) {
                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                                    loadData(search);
                                                                    Toast.makeText(getContext(), "修改成功", Toast.LENGTH_SHORT).show();
                                                                    mMaterialDialog.dismiss();
                                                                }
                                                            });
                                                        }
                                                    } else {
                                                        // Any other code shows the server's errDesc text and
                                                        // leaves the dialog open for another try.
                                                        String desc = obj.getString("errDesc");
                                                        Activity activity = getActivity();
                                                        if (activity != null) {
                                                            activity.runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    loadingLL.setVisibility(View.INVISIBLE);
                                                                    Toast.makeText(getContext(), "" + desc, Toast.LENGTH_SHORT).show();
                                                                }
                                                            });
                                                        }
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                ).start();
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
     * Each time the fragment becomes visible, it sizes the toolbar row from the configuration,
     * reloads from the start with an empty search, and restores the grid or list choice.
     */
    @Override
    public void onResume() {
        super.onResume();
        final Activity activity = getActivity();
        int uiProjToolbar = 0;
        // The toolbar flag is read only once the database is initialised and only in "施工地点" mode.
        // In every other case uiProjToolbar stays 0 and the row is collapsed.
        if (Constants.dbInit && this.mParam2.equals("施工地点")) {
            try {
                ConfDao confDao = DbUtils.getDbV2(activity.getApplicationContext()).confDao();
                List<Conf> confs = confDao.findAllOrderByIdDesc();
                if (confs != null && confs.size() > 0) {
                    Conf conf = confs.get(0);
                    uiProjToolbar = conf.getUiProjToolbar();
                }
            } catch (Exception e) {
            }
        }
        if (uiProjToolbar == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            btnLL.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // When shown, the row wraps its content with a 5 dp bottom margin, converted to pixels
            // for the activity's display.
            layoutParams.setMargins(0, 0, 0, DisplayUtil.dip2px(activity, 5));
            btnLL.setLayoutParams(layoutParams);
        }
        // This clears any earlier search term, because loadData stores the argument in the search
        // field.
        loadData("");

        // The default is the grid (1). Only "施工地点" mode replaces it with the project's stored
        // projectList.
        this.list = 1;
        if (mParam2.equals("施工地点")) {
            try {
                ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                List<Project> projects = projectDao.findById(Long.parseLong(mParam1));
                if (projects != null && projects.size() > 0) {
                    Project project = projects.get(0);
                    this.list = project.getProjectList();
                }
            } catch (Exception e) {
            }
        }
        if (list == 0) {
            listBtn.setImageResource(R.drawable.ic_grid);
            recyclerView2.setVisibility(View.VISIBLE);
        } else {
            listBtn.setImageResource(R.drawable.ic_list);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads all loaded pages with the current search. It calls loadDataFunAllPage directly, so
     * it is not blocked by the isLoading flag.
     */
    public void orderData() {
        loadDataFunAllPage(this.search);
    }


    /**
     * Entry point for a full reload. Its gate runs while holding the activity monitor: a call made
     * while isLoading is true returns at once, and the worker thread clears the flag when it
     * finishes.
     */
    void loadData(String search) {
        FragmentActivity activity = getActivity();
        if(activity == null){
            return;
        }
        synchronized (activity){
            if (isLoading) {
                return;
            }
            isLoading = true;
            this.search = search;
            loadDataFunAllPage(this.search);
        }
    }

    /**
     * Fetches the next page on a worker thread and appends it to the shared lists on the UI
     * thread. It does not check isLoading, so load-more callbacks are never dropped by that flag.
     */
    void loadDataFun(final String search) {
        final Activity activity = getActivity();
        if(activity == null){
            return;
        }
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        // projects go to tmpObjArr, photos and videos to tmpObjArr2
                        final ArrayList<Object> tmpObjArr = new ArrayList<>();
                        final ArrayList<Object> tmpObjArr2 = new ArrayList<>();
                        final ArrayList<String> tmpPhotoArr = new ArrayList<>();
                        final ArrayList<String> tmpPhotoArr2 = new ArrayList<>();
                        final ArrayList<String> tmpVideoArr = new ArrayList<>();
                        final ArrayList<String> tmpVideoArr2 = new ArrayList<>();
                        // Highest photo id seen during this load. In "施工地点" mode it comes from the
                        // projects' lastPhotoId values, and in photo mode from the photo ids.
                        long maxPhotoId = 0;
                        boolean isNoData = true;
                        boolean hasMore = false;
                        int uiPage = 0;
                        try {
                            // uiPage comes from the newest Conf row. With 1 the queries are paged;
                            // with any other value the whole result is read in one query. It stays
                            // 0 when there is no row or the read fails.
                            List<Conf> confArr = DbUtils.getDbV2(activity.getApplicationContext())
                                    .confDao().findAllOrderByIdDesc();
                            if (confArr != null && confArr.size() > 0) {
                                uiPage = confArr.get(0).getUiPage();
                            }
                        } catch (Exception e) {
                        }
                        try {
                            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                            if (mParam2.equals("施工地点")) {
                                List<Project> projects = null;
                                // With no search, the name-not-empty queries exclude the
                                // empty-named child. With a search term, the name is matched with
                                // LIKE, so "A1" becomes the pattern "%A1%". The order cases 1 to 6
                                // pick the DAO methods named for name, update date and creation
                                // date orders, ascending or descending, and any other value uses
                                // the plain query.
                                if (search.equals("")) {
                                    if (uiPage == 1) {
                                        switch (order) {
                                            case 1:
                                                // Paged queries take pageSize rows at offset (page -
                                                // 1) * pageSize, so the second page of 20 starts at
                                                // row 20.
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByName(Long.parseLong(mParam1), "", 0, pageSize, (page - 1) * pageSize);
                                                break;
                                            case 2:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByNameDesc(Long.parseLong(mParam1), "", 0, pageSize, (page - 1) * pageSize);
                                                break;
                                            case 3:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByUpdateDateDesc(Long.parseLong(mParam1), "", 0, pageSize, (page - 1) * pageSize);
                                                break;
                                            case 4:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByUpdateDate(Long.parseLong(mParam1), "", 0, pageSize, (page - 1) * pageSize);
                                                break;
                                            case 5:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByCreateDateDesc(Long.parseLong(mParam1), "", 0, pageSize, (page - 1) * pageSize);
                                                break;
                                            case 6:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByCreateDate(Long.parseLong(mParam1), "", 0, pageSize, (page - 1) * pageSize);
                                                break;
                                            default:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDel(Long.parseLong(mParam1), "", 0, pageSize, (page - 1) * pageSize);
                                                break;
                                        }
                                    } else {
                                        switch (order) {
                                            case 1:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByName(Long.parseLong(mParam1), "", 0);
                                                break;
                                            case 2:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByNameDesc(Long.parseLong(mParam1), "", 0);
                                                break;
                                            case 3:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByUpdateDateDesc(Long.parseLong(mParam1), "", 0);
                                                break;
                                            case 4:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByUpdateDate(Long.parseLong(mParam1), "", 0);
                                                break;
                                            case 5:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByCreateDateDesc(Long.parseLong(mParam1), "", 0);
                                                break;
                                            case 6:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByCreateDate(Long.parseLong(mParam1), "", 0);
                                                break;
                                            default:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDel(Long.parseLong(mParam1), "", 0);
                                                break;
                                        }
                                    }
                                } else if (uiPage == 1) {
                                    switch (order) {
                                        case 1:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByName(Long.parseLong(mParam1), "%" + search + "%", 0, pageSize, (page - 1) * pageSize);
                                            break;
                                        case 2:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByNameDesc(Long.parseLong(mParam1), "%" + search + "%", 0, pageSize, (page - 1) * pageSize);
                                            break;
                                        case 3:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByUpdateDateDesc(Long.parseLong(mParam1), "%" + search + "%", 0, pageSize, (page - 1) * pageSize);
                                            break;
                                        case 4:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByUpdateDate(Long.parseLong(mParam1), "%" + search + "%", 0, pageSize, (page - 1) * pageSize);
                                            break;
                                        case 5:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByCreateDateDesc(Long.parseLong(mParam1), "%" + search + "%", 0, pageSize, (page - 1) * pageSize);
                                            break;
                                        case 6:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByCreateDate(Long.parseLong(mParam1), "%" + search + "%", 0, pageSize, (page - 1) * pageSize);
                                            break;
                                        default:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDel(Long.parseLong(mParam1), "%" + search + "%", 0, pageSize, (page - 1) * pageSize);
                                            break;
                                    }
                                } else {
                                    switch (order) {
                                        case 1:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByName(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                        case 2:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByNameDesc(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                        case 3:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByUpdateDateDesc(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                        case 4:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByUpdateDate(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                        case 5:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByCreateDateDesc(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                        case 6:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByCreateDate(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                        default:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDel(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                    }
                                }
                                if(projects != null && projects.size() > 0){
                                    isNoData = false;
                                    // A full page is taken as a sign that more rows may exist. 20
                                    // rows with a page size of 20 gives true, and 7 rows gives
                                    // false.
                                    hasMore = projects.size() >= pageSize;
                                    PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                                    maxPhotoId = 0;
                                    for (int i = 0; i < projects.size(); i++) {
                                        Project project = projects.get(i);
                                        // A project with a positive lastPhotoId gets that photo's
                                        // file name and update time, in "yyyy-MM-dd HH:mm:ss"
                                        // format, attached for display. This happens only if the
                                        // photo is not deleted.
                                        long lastPhotoId = project.getLastPhotoId();
                                        if(lastPhotoId > 0){
                                            if(maxPhotoId < lastPhotoId){
                                                maxPhotoId = lastPhotoId;
                                            }
                                            List<Photo> lastPhotos = photoDao.findByIdAndIsDel(lastPhotoId, 0);
                                            if(lastPhotos != null && lastPhotos.size() > 0){
                                                Photo photo = lastPhotos.get(0);
                                                project.setLastFileName(photo.getFileName());
                                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                Date lastFileDate = photo.getUpdateDate();
                                                if(lastFileDate != null) {
                                                    project.setLastFileDate(format.format(lastFileDate));
                                                }
                                            }
                                        }
                                        tmpObjArr.add(project);
                                        // The same Project objects are added to projectArr, so
                                        // changes made through either list affect the same
                                        // instances.
                                        projectArr.add(project);
                                    }
                                }
                            } else if (mParam2.equals("照片")) {
                                List<Photo> photos = null;
                                // In photo mode, photos of this project and of its empty-named
                                // child are merged when the child exists. Otherwise only this
                                // project's photos are read, newest id first in both cases.
                                List<Project> existProjArr = projectDao.findByParentIdAndNameAndIsDel(Long.parseLong(mParam1), "", 0);
                                if (existProjArr != null && existProjArr.size() > 0) {

                                    Project existProj = existProjArr.get(0);
                                    List<Long> idArr = new ArrayList<>();
                                    idArr.add(existProj.getId());
                                    idArr.add(Long.parseLong(mParam1));
                                    PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                                    if (uiPage == 1) {
                                        photos = photoDao.findByProjIdInAndIsDelOrderByIdDesc(idArr, 0, pageSize, (page - 1) * pageSize);
                                    } else {
                                        photos = photoDao.findByProjIdInAndIsDelOrderByIdDesc(idArr, 0);
                                    }
                                    if (photos != null &&
                                            photos.size() > 0) {
                                        isNoData = false;
                                        hasMore = photos.size() >= pageSize;
                                        if (tmpObjArr.size() > 0) {
                                            tmpObjArr2.add(new Seperate());
                                        }
                                        tmpObjArr2.addAll(photos);
                                        for (int i = 0; i < photos.size(); i++) {
                                            Photo photo = photos.get(i);
                                            long fileId = photo.getId();
                                            String fileName = photo.getFileName();
                                            tmpPhotoArr.add(fileName);
                                            // The "path#id" form is the one the preview screen
                                            // receives through photoArr2.
                                            tmpPhotoArr2.add(fileName + "#" + fileId);
                                            if (maxPhotoId < fileId) {
                                                maxPhotoId = fileId;
                                            }
                                        }
                                    }
                                } else {
                                    PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                                    if (uiPage == 1) {
                                        photos = photoDao.findByProjIdAndIsDelOrderByIdDesc(Long.parseLong(mParam1), 0, pageSize, (page - 1) * pageSize);
                                    } else {
                                        photos = photoDao.findByProjIdAndIsDelOrderByIdDesc(Long.parseLong(mParam1), 0);
                                    }
                                    if (photos != null &&
                                            photos.size() > 0) {
                                        isNoData = false;
                                        hasMore = photos.size() >= pageSize;
                                        if (tmpObjArr.size() > 0) {
                                            tmpObjArr2.add(new Seperate());
                                        }
                                        tmpObjArr2.addAll(photos);
                                        for (int i = 0; i < photos.size(); i++) {
                                            Photo photo = photos.get(i);
                                            long fileId = photo.getId();
                                            String fileName = photo.getFileName();
                                            tmpPhotoArr.add(fileName);
                                            tmpPhotoArr2.add(fileName + "#" + fileId);
                                        }
                                    }
                                }
                            } else {
                                List<Video> videos = null;
                                // Video mode mirrors photo mode, with the same child merge and the
                                // same paging, but uses VideoDao.
                                List<Project> existProjArr = projectDao.findByParentIdAndNameAndIsDel(Long.parseLong(mParam1), "", 0);
                                if (existProjArr != null && existProjArr.size() > 0) {
                                    Project existProj = existProjArr.get(0);
                                    List<Long> idArr = new ArrayList<>();
                                    idArr.add(existProj.getId());
                                    idArr.add(Long.parseLong(mParam1));
                                    VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();
                                    if(uiPage == 1) {
                                        videos = videoDao.findByProjIdInAndIsDelOrderByIdDesc(idArr, 0, pageSize, (page - 1) * pageSize);
                                    }else{
                                        videos = videoDao.findByProjIdInAndIsDelOrderByIdDesc(idArr, 0);
                                    }
                                    if (videos != null &&
                                            videos.size() > 0) {
                                        isNoData = false;
                                        hasMore = videos.size() >= pageSize;
                                        if (tmpObjArr.size() > 0) {
                                            tmpObjArr2.add(new Seperate());
                                        }
                                        tmpObjArr2.addAll(videos);
                                        for (int i = 0; i < videos.size(); i++) {
                                            Video video = videos.get(i);
                                            long fileId = video.getId();
                                            String fileName = video.getFileName();
                                            // Video paths and "path#id" strings are later appended
                                            // to photoArr and photoArr2, after any photo entries.
                                            tmpVideoArr.add(fileName);
                                            tmpVideoArr2.add(fileName + "#" + fileId);
                                        }
                                    }
                                } else {
                                    VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();
                                    if(uiPage == 1) {
                                        videos = videoDao.findByProjIdAndIsDelOrderByIdDesc(Long.parseLong(mParam1), 0, pageSize, (page - 1) * pageSize);
                                    }else{
                                        videos = videoDao.findByProjIdAndIsDelOrderByIdDesc(Long.parseLong(mParam1), 0);
                                    }
                                    if (videos != null &&
                                            videos.size() > 0) {
                                        isNoData = false;
                                        hasMore = videos.size() >= pageSize;
                                        if (tmpObjArr.size() > 0) {
                                            tmpObjArr2.add(new Seperate());
                                        }
                                        tmpObjArr2.addAll(videos);
                                        for (int i = 0; i < videos.size(); i++) {
                                            Video video = videos.get(i);
                                            long fileId = video.getId();
                                            String fileName = video.getFileName();
                                            tmpVideoArr.add(fileName);
                                            tmpVideoArr2.add(fileName + "#" + fileId);
                                        }
                                    }
                                }
                            }
                            // remember the newest photo id on the current project
                            List<Project> projects = projectDao.findById(Long.parseLong(mParam1));
                            if (projects != null && projects.size() > 0) {
                                Project project = projects.get(0);
                                if(project.getLastPhotoId() < maxPhotoId){
                                    project.setLastPhotoId(maxPhotoId);
                                    projectDao.updateProjects(project);
                                }
                            }
                        } catch (Exception e) {
                        }
                        final boolean finalDataEmpty = isNoData;
                        // When uiPage is 0, the footer is always told that there are no more
                        // pages, because that setting loads everything at once.
                        final boolean finalHasMore = uiPage == 0?false:hasMore;
                        Activity currentActivity = getActivity();
                        if (currentActivity != null) {
                            currentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The append happens on the UI thread while holding
                                    // recyclerView. Drag handlers take the same lock, so a swap
                                    // and an append cannot interleave.
                                    loadingLL.setVisibility(View.INVISIBLE);
                                    synchronized (recyclerView) {
                                        objArr.addAll(tmpObjArr);
                                        // maxPos is taken after the projects are appended and
                                        // before the media entries, so it indexes the last project
                                        // row.
                                        maxPos = objArr.size() - 1;
                                        objArr.addAll(tmpObjArr2);
                                        photoArr.addAll(tmpPhotoArr);
                                        photoArr2.addAll(tmpPhotoArr2);
                                        photoArr.addAll(tmpVideoArr);
                                        photoArr2.addAll(tmpVideoArr2);
                                        progressAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                            // loadMoreFinish receives the empty and has-more flags. The library
                            // uses them to show or hide its load-more footer in both views.
                            currentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    synchronized (recyclerView) {
                                        recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                                    }
                                    synchronized (recyclerView2) {
                                        recyclerView2.loadMoreFinish(finalDataEmpty, finalHasMore);
                                    }
                                }
                            });
                        }
                        // The flag is cleared on the worker thread right after the UI tasks are
                        // posted, not after they run.
                        isLoading = false;
                    }
                }
        ).start();
    }

    /**
     * Rebuilds the whole visible content. It re-reads the sort order and layout from the project,
     * fetches the first page * pageSize rows from offset 0, replaces the shared lists, and
     * recomputes page from the number of rows received.
     */
    void loadDataFunAllPage(final String search) {
        final Activity activity = getActivity();
        if(activity == null){
            return;
        }
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        // projects go to tmpObjArr, photos and videos to tmpObjArr2
                        final ArrayList<Object> tmpObjArr = new ArrayList<>();
                        final ArrayList<Object> tmpObjArr2 = new ArrayList<>();
                        final ArrayList<String> tmpPhotoArr = new ArrayList<>();
                        final ArrayList<String> tmpPhotoArr2 = new ArrayList<>();
                        final ArrayList<String> tmpVideoArr = new ArrayList<>();
                        final ArrayList<String> tmpVideoArr2 = new ArrayList<>();
                        boolean isNoData = true;
                        boolean hasMore = false;
                        int uiPage = 0;
                        try {
                            List<Conf> confArr = DbUtils.getDbV2(activity.getApplicationContext())
                                    .confDao().findAllOrderByIdDesc();
                            if (confArr != null && confArr.size() > 0) {
                                uiPage = confArr.get(0).getUiPage();
                            }
                        } catch (Exception e) {
                        }
                        // Outside "施工地点" mode the default order 0 and grid layout 1 are kept. In
                        // that mode the project's projectOrder and projectList replace them,
                        // unless the read fails.
                        order = 0;
                        list = 1;
                        if (mParam2.equals("施工地点")) {
                            try {
                                ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                                List<Project> projectArr = projectDao.findById(Long.parseLong(mParam1));
                                if (projectArr != null && projectArr.size() > 0) {
                                    Project project = projectArr.get(0);
                                    order = project.getProjectOrder();
                                    list = project.getProjectList();
                                }
                            } catch (Exception e) {
                            }
                        }
                        long maxPhotoId = 0;
                        try {
                            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                            if (mParam2.equals("施工地点")) {
                                List<Project> projects = null;
                                if (search.equals("")) {
                                    if (uiPage == 1) {
                                        switch (order) {
                                            case 1:
                                                // Paged mode reloads everything shown so far in one
                                                // query. With page 3 and a page size of 20, it asks
                                                // for the first 60 rows.
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByName(Long.parseLong(mParam1), "", 0, page * pageSize, 0);
                                                break;
                                            case 2:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByNameDesc(Long.parseLong(mParam1), "", 0, page * pageSize, 0);
                                                break;
                                            case 3:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByUpdateDateDesc(Long.parseLong(mParam1), "", 0, page * pageSize, 0);
                                                break;
                                            case 4:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByUpdateDate(Long.parseLong(mParam1), "", 0, page * pageSize, 0);
                                                break;
                                            case 5:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByCreateDateDesc(Long.parseLong(mParam1), "", 0, page * pageSize, 0);
                                                break;
                                            case 6:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByCreateDate(Long.parseLong(mParam1), "", 0, page * pageSize, 0);
                                                break;
                                            default:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDel(Long.parseLong(mParam1), "", 0, page * pageSize, 0);
                                                break;
                                        }
                                    } else {
                                        switch (order) {
                                            case 1:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByName(Long.parseLong(mParam1), "", 0);
                                                break;
                                            case 2:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByNameDesc(Long.parseLong(mParam1), "", 0);
                                                break;
                                            case 3:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByUpdateDateDesc(Long.parseLong(mParam1), "", 0);
                                                break;
                                            case 4:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByUpdateDate(Long.parseLong(mParam1), "", 0);
                                                break;
                                            case 5:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByCreateDateDesc(Long.parseLong(mParam1), "", 0);
                                                break;
                                            case 6:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDelOrderByCreateDate(Long.parseLong(mParam1), "", 0);
                                                break;
                                            default:
                                                projects = projectDao.findByParentIdAndNameNotAndIsDel(Long.parseLong(mParam1), "", 0);
                                                break;
                                        }
                                    }
                                } else if (uiPage == 1) {
                                    switch (order) {
                                        case 1:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByName(Long.parseLong(mParam1), "%" + search + "%", 0, page * pageSize, 0);
                                            break;
                                        case 2:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByNameDesc(Long.parseLong(mParam1), "%" + search + "%", 0, page * pageSize, 0);
                                            break;
                                        case 3:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByUpdateDateDesc(Long.parseLong(mParam1), "%" + search + "%", 0, page * pageSize, 0);
                                            break;
                                        case 4:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByUpdateDate(Long.parseLong(mParam1), "%" + search + "%", 0, page * pageSize, 0);
                                            break;
                                        case 5:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByCreateDateDesc(Long.parseLong(mParam1), "%" + search + "%", 0, page * pageSize, 0);
                                            break;
                                        case 6:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByCreateDate(Long.parseLong(mParam1), "%" + search + "%", 0, page * pageSize, 0);
                                            break;
                                        default:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDel(Long.parseLong(mParam1), "%" + search + "%", 0, page * pageSize, 0);
                                            break;
                                    }
                                } else {
                                    switch (order) {
                                        case 1:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByName(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                        case 2:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByNameDesc(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                        case 3:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByUpdateDateDesc(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                        case 4:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByUpdateDate(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                        case 5:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByCreateDateDesc(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                        case 6:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDelOrderByCreateDate(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                        default:
                                            projects = projectDao.findByParentIdAndNameLikeAndIsDel(Long.parseLong(mParam1), "%" + search + "%", 0);
                                            break;
                                    }
                                }
                                if(projects != null && projects.size() > 0){
                                    isNoData = false;
                                    // Here hasMore also requires paged mode. A non-paged full read
                                    // never reports more rows in this branch.
                                    hasMore = uiPage == 1 && projects.size() >= pageSize;
                                    PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                                    maxPhotoId = 0;
                                    for (int i = 0; i < projects.size(); i++) {
                                        Project project = projects.get(i);
                                        long lastPhotoId = project.getLastPhotoId();
                                        if(lastPhotoId > 0){
                                            if(maxPhotoId < lastPhotoId){
                                                maxPhotoId = lastPhotoId;
                                            }
                                            List<Photo> lastPhotos = photoDao.findByIdAndIsDel(lastPhotoId, 0);
                                            if(lastPhotos != null && lastPhotos.size() > 0){
                                                Photo photo = lastPhotos.get(0);
                                                project.setLastFileName(photo.getFileName());
                                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                Date lastFileDate = photo.getUpdateDate();
                                                if(lastFileDate != null) {
                                                    project.setLastFileDate(format.format(lastFileDate));
                                                }
                                            }
                                        }
                                        tmpObjArr.add(project);
                                        projectArr.add(project);
                                    }
                                }
                            } else if (mParam2.equals("照片")) {
                                List<Photo> photos = null;
                                List<Project> existProjArr = projectDao.findByParentIdAndNameAndIsDel(Long.parseLong(mParam1), "", 0);
                                if (existProjArr != null && existProjArr.size() > 0) {

                                    Project existProj = existProjArr.get(0);
                                    List<Long> idArr = new ArrayList<>();
                                    idArr.add(existProj.getId());
                                    idArr.add(Long.parseLong(mParam1));
                                    PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                                    if (uiPage == 1) {
                                        photos = photoDao.findByProjIdInAndIsDelOrderByIdDesc(idArr, 0, page * pageSize, 0);
                                    } else {
                                        photos = photoDao.findByProjIdInAndIsDelOrderByIdDesc(idArr, 0);
                                    }
                                    if (photos != null &&
                                            photos.size() > 0) {
                                        isNoData = false;
                                        hasMore = photos.size() >= pageSize;
                                        if (tmpObjArr.size() > 0) {
                                            tmpObjArr2.add(new Seperate());
                                        }
                                        tmpObjArr2.addAll(photos);
                                        for (int i = 0; i < photos.size(); i++) {
                                            Photo photo = photos.get(i);
                                            long fileId = photo.getId();
                                            String fileName = photo.getFileName();
                                            tmpPhotoArr.add(fileName);
                                            tmpPhotoArr2.add(fileName + "#" + fileId);
                                            if (maxPhotoId < fileId) {
                                                maxPhotoId = fileId;
                                            }
                                        }
                                    }
                                } else {
                                    PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                                    if (uiPage == 1) {
                                        photos = photoDao.findByProjIdAndIsDelOrderByIdDesc(Long.parseLong(mParam1), 0, page * pageSize, 0);
                                    } else {
                                        photos = photoDao.findByProjIdAndIsDelOrderByIdDesc(Long.parseLong(mParam1), 0);
                                    }
                                    if (photos != null &&
                                            photos.size() > 0) {
                                        isNoData = false;
                                        hasMore = uiPage == 1 && photos.size() >= pageSize;
                                        if (tmpObjArr.size() > 0) {
                                            tmpObjArr2.add(new Seperate());
                                        }
                                        tmpObjArr2.addAll(photos);
                                        for (int i = 0; i < photos.size(); i++) {
                                            Photo photo = photos.get(i);
                                            long fileId = photo.getId();
                                            String fileName = photo.getFileName();
                                            tmpPhotoArr.add(fileName);
                                            tmpPhotoArr2.add(fileName + "#" + fileId);
                                        }
                                    }
                                }
                            } else {
                                List<Video> videos = null;
                                List<Project> existProjArr = projectDao.findByParentIdAndNameAndIsDel(Long.parseLong(mParam1), "", 0);
                                if (existProjArr != null && existProjArr.size() > 0) {
                                    Project existProj = existProjArr.get(0);
                                    List<Long> idArr = new ArrayList<>();
                                    idArr.add(existProj.getId());
                                    idArr.add(Long.parseLong(mParam1));
                                    VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();
                                    if(uiPage == 1) {
                                        videos = videoDao.findByProjIdInAndIsDelOrderByIdDesc(idArr, 0, page * pageSize, 0);
                                    }else{
                                        videos = videoDao.findByProjIdInAndIsDelOrderByIdDesc(idArr, 0);
                                    }
                                    if (videos != null &&
                                            videos.size() > 0) {
                                        isNoData = false;
                                        hasMore = videos.size() >= pageSize;
                                        if (tmpObjArr.size() > 0) {
                                            tmpObjArr2.add(new Seperate());
                                        }
                                        tmpObjArr2.addAll(videos);
                                        for (int i = 0; i < videos.size(); i++) {
                                            Video video = videos.get(i);
                                            long fileId = video.getId();
                                            String fileName = video.getFileName();
                                            tmpVideoArr.add(fileName);
                                            tmpVideoArr2.add(fileName + "#" + fileId);
                                        }
                                    }
                                } else {
                                    VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();
                                    if(uiPage == 1) {
                                        videos = videoDao.findByProjIdAndIsDelOrderByIdDesc(Long.parseLong(mParam1), 0, page * pageSize, 0);
                                    }else{
                                        videos = videoDao.findByProjIdAndIsDelOrderByIdDesc(Long.parseLong(mParam1), 0);
                                    }
                                    if (videos != null &&
                                            videos.size() > 0) {
                                        isNoData = false;
                                        hasMore = uiPage == 1 && videos.size() >= pageSize;
                                        if (tmpObjArr.size() > 0) {
                                            tmpObjArr2.add(new Seperate());
                                        }
                                        tmpObjArr2.addAll(videos);
                                        for (int i = 0; i < videos.size(); i++) {
                                            Video video = videos.get(i);
                                            long fileId = video.getId();
                                            String fileName = video.getFileName();
                                            tmpVideoArr.add(fileName);
                                            tmpVideoArr2.add(fileName + "#" + fileId);
                                        }
                                    }
                                }
                            }
                            // remember the newest photo id on the current project
                            List<Project> projects = projectDao.findById(Long.parseLong(mParam1));
                            if (projects != null && projects.size() > 0) {
                                Project project = projects.get(0);
                                if(project.getLastPhotoId() < maxPhotoId){
                                    project.setLastPhotoId(maxPhotoId);
                                    projectDao.updateProjects(project);
                                }
                            }
                        } catch (Exception e) {
                            // This is the only loader that prints the exception. Whatever lists
                            // were built before the failure are still shown.
                            System.out.println(e.toString());
                        }
                        final boolean finalDataEmpty = isNoData;
                        final boolean finalHasMore = uiPage == 0?false:hasMore;
                        final int finalUiPage = uiPage;
                        Activity currentActivity = getActivity();
                        if (currentActivity != null) {
                            currentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingLL.setVisibility(View.INVISIBLE);
                                    synchronized (recyclerView) {
                                        // The lists are cleared and refilled together under the
                                        // lock, so the adapters never see a half-replaced list
                                        // during a drag.
                                        objArr.clear();
                                        photoArr.clear();
                                        photoArr2.clear();
                                        objArr.addAll(tmpObjArr);
                                        maxPos = objArr.size() - 1;
                                        objArr.addAll(tmpObjArr2);
                                        photoArr.addAll(tmpPhotoArr);
                                        photoArr2.addAll(tmpPhotoArr2);
                                        photoArr.addAll(tmpVideoArr);
                                        photoArr2.addAll(tmpVideoArr2);
                                        // In paged mode, page is reset to the number of pages the
                                        // loaded rows fill, rounded up. 45 rows with a page size
                                        // of 20 gives 45 / 20 = 2 and a remainder of 5, so page
                                        // becomes 3. An empty result gives 0, which is raised to
                                        // 1.
                                        if (finalUiPage == 1) {
                                            page = objArr.size() / pageSize;
                                            if (objArr.size() % pageSize != 0) {
                                                page++;
                                            }
                                            if (page <= 0) {
                                                page = 1;
                                            }
                                        }
                                        // Both adapters are notified after a full replacement
                                        // because both render objArr.
                                        progressAdapter.notifyDataSetChanged();
                                        progressListAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                            currentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Both footers are updated under the recyclerView lock with
                                    // the same flags.
                                    synchronized (recyclerView) {
                                        recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                                        recyclerView2.loadMoreFinish(finalDataEmpty, finalHasMore);
                                    }
                                }
                            });
                        }
                        // Clearing the flag here lets the next loadData call start another full
                        // reload.
                        isLoading = false;
                    }
                }
        ).start();
    }

}
