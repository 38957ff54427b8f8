/*
 * Shows a paged list of projects in a swipeable list and lets the user restore each one or delete
 * it for good. onCreateView builds the list that the adapter shares, and onActivityCreated wires
 * the swipe menu and the load-more callback. onResume clears and reloads every page seen so far
 * through loadData, while scrolling to the end fetches one more page through loadDataFun. Both
 * loaders query the database on a new thread, append to arr there, and then hand back to the UI
 * thread to refresh the adapter and work out the page counter. Restoring or deleting a project
 * changes the database and then calls loadData again.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.adapter.RubbishAdapter;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RubbishProjectFragment extends Fragment {

    /**
     * Shared row list: the adapter reads the same instance, so rows added here show up after
     * notifyDataSetChanged. It stays null until onCreateView runs, and loadData checks for that.
     */
    ArrayList arr = null;
    RubbishAdapter adapter;


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    SwipeMenuRecyclerView recyclerView;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    /**
     * One-based page counter. Load-more raises it before fetching, and loadDataAllPageFun
     * recomputes it from the number of rows held.
     */
    private int page = 1;
    private int pageSize = com.quatevel.projphoto.Constants.uiPageSize;

    public RubbishProjectFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RubbishProjectFragment.
     */
    public static RubbishProjectFragment newInstance(String param1, String param2) {
        RubbishProjectFragment fragment = new RubbishProjectFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list and adapter are created here and not in onCreate, so a rebuilt view always
        // starts with an empty list bound to a new adapter.
        View view = inflater.inflate(R.layout.fragment_rubbish_project, container, false);

        arr = new ArrayList();

        adapter = new RubbishAdapter(getContext(), arr);

        recyclerView = view.findViewById(R.id.recycler_view);

        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A grid with a span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        recyclerView.setAdapter(adapter);

        // Each load-more event moves page forward by one and appends that page to arr without
        // clearing it.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override public void onLoadMore() {
                page++;
                loadDataFun();
            }
        });
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the callback interface, or attaching fails at once with
        // a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed first, so the row slides back whichever action follows.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge .getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // The adapter position indexes arr directly, because the adapter was built on that
            // same list.
            Project project = (Project) arr.get(adapterPosition);

            // Only the right menu gets items, so any other direction is ignored. Items are
            // numbered in the order mSwipeMenuCreator adds them: 0 is restore and 1 is delete.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                if (menuPosition == 1) { //删除
                    deleteProject(project);
                }
                else { //撤销
                    unDoProject(project);
                }
            }
        }
    };

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Both buttons share this width and fill the row height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);

            SwipeMenuItem revocationItem = new SwipeMenuItem(getContext())
                    .setBackground(R.drawable.selector_blue)
                    .setTextColor(Color.WHITE)
                    .setText("撤销删除")
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Added first, so it gets menu position 0. The click listener maps every position
            // other than 1 to restore.
            swipeRightMenu.addMenuItem(revocationItem);

            SwipeMenuItem delete = new SwipeMenuItem(getContext())
                    .setBackground(R.drawable.selector_red)
                    .setTextColor(Color.WHITE)
                    .setText("立即删除")
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Added second, at position 1, which the click listener sends to deleteProject.
            swipeRightMenu.addMenuItem(delete);

        }
    };


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Returns at once if the view has not been created yet. Otherwise it empties arr, so the
     * reload that follows rebuilds the list from the start.
     */
    public void loadData() {
        if (arr == null) return;

        arr.clear();

        loadDataAllPageFun();
    }

    public void loadDataAllPageFun() {
        final Activity activity = getActivity();

        if (activity == null) return;

        // The database query runs off the UI thread. Only the adapter refresh and the page
        // arithmetic are posted back through runOnUiThread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();

                    // It passes pageSize*page and 0 where loadDataFun passes pageSize and
                    // pageSize*(page-1). With pageSize 20 and page 3, that gives 60 and 0 here,
                    // against 20 and 40 there.
                    List<Project> projects = projectDao
                            .findByUserIdAndByParentIdAndIsDelOrderByDelDateDesc(
                                    com.quatevel.projphoto.Constants.userId,
                                    0,
                                    1 ,
                                    pageSize*page,
                                    0);

                    if (projects != null && projects.size() > 0) {
                        for (int i = 0; i < projects.size(); i++) {
                            Project project = projects.get(i);

                            arr.add(project);
                        }
                    }
                }
                catch(Exception e) {

                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The page counter becomes the number of pages the rows fill, rounded up.
                        // With pageSize 20, 45 rows give 45/20 = 2 with remainder 5, so page
                        // becomes 3. No rows give 0, which the next line raises to 1.
                        page = arr.size() / pageSize;
                        if (arr.size() % pageSize != 0) page++;

                        if (page <= 0) page = 1;

                        adapter.notifyDataSetChanged();

                        // Tells the list that this load-more round has finished, so it can start
                        // another one.
                        synchronized (recyclerView) {
                            recyclerView.loadMoreFinish(true, false);
                        }
                    }
                });
            }
        });
        thread.start();
    }

    public void loadDataFun() {
        final Activity activity = getActivity();

        if (activity == null) return;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();

                    // It fetches only the page named by the counter that onLoadMore has just
                    // raised, and appends it to the rows already loaded.
                    List<Project> projects = projectDao
                            .findByUserIdAndByParentIdAndIsDelOrderByDelDateDesc(
                                    com.quatevel.projphoto.Constants.userId,
                                    0,
                                    1 ,
                                    pageSize,
                                    pageSize * (page - 1));

                    if (projects != null && projects.size() > 0) {
                        for (int i = 0; i < projects.size(); i++) {
                            Project project = projects.get(i);

                            arr.add(project);
                        }
                    }
                }
                catch(Exception e) {

                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();

                        synchronized (recyclerView) {
                            recyclerView.loadMoreFinish(true, false);
                        }
                    }
                });
            }
        });
        thread.start();
    }
    
    /**
     * Runs the query on the calling thread, not a worker thread. It uses the ByPage DAO variant
     * and refreshes the adapter even when nothing is found.
     */
    public void loadDataBak() {
        if (arr == null) return;

        arr.clear();

        try {
            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
            PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();

            List<Project> projects = projectDao
                    .findByUserIdAndByParentIdAndIsDelOrderByDelDateDescByPage(com.quatevel.projphoto.Constants.userId, 0, 1, 0);

            // An empty or null result still clears the list on screen, because arr was emptied
            // above.
            if (projects == null || projects.size() <= 0) {
                adapter.notifyDataSetChanged();

                return;
            }

            for (int i = 0; i < projects.size(); i++) {
                final Project project = projects.get(i);

                arr.add(project);


            }
        }
        catch(Exception e) {

        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 获取这个工程下面的所有工程
     * @param project
     * @return
     */
    private List<Long> getAllSubProjId(Project project) {
        // Walks the tree depth-first and lists each parent before its children. If A has children
        // B and C, and B has child D, the result is [A, B, D, C]. It queries the database once for
        // each node.
        ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();

        List<Long> projIds = new ArrayList<>();
        projIds.add(project.getId());

        List<Project> subProjects = projectDao.findByParentId(project.getId());

        if (subProjects != null && subProjects.size() > 0) {
            for (int i = 0; i < subProjects.size(); i++) {
                Project proj = subProjects.get(i);

                List<Long> subProjIds = getAllSubProjId(proj);

                projIds.addAll(subProjIds);
            }
        }

        return projIds;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to this screen empties the list and refetches the pages seen so far, so
        // changes made elsewhere show up.
        loadData();
    }

    /**
     * 撤销工程
     * @param project
     */
    private void unDoProject(Project project) {
        // Locks on the host activity, the same object the delete confirmation locks on, so a
        // restore and a delete cannot run their database work at the same time.
        synchronized (getActivity()) {
            try {
                MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());

                ProjectDao projectDao = db.projectDao();

                // Setting isDel to 0 moves the project out of the listing query, which asks for 1,
                // so the reload no longer shows it.
                project.setIsDel(0);

                //数据库更新
                projectDao.updateProjects(project);

                loadData();
            }
            catch (Exception e) {

            }
        }
    }

    /**
     * 彻底删除工程
     * @param project
     */
    private void deleteProject(final Project project) {
        // Nothing is deleted until the user confirms. The negative button and a touch outside the
        // dialog only dismiss it.
        OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getActivity());

        mMaterialDialog.setTitle("立即删除")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setMessage("您确定立即删除工程\n工程下面的所有内容将会立即删除")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        synchronized (getActivity()) {
                            try {
                                MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());

                                PhotoDao photoDao = db.photoDao();
                                ProjectDao projectDao = db.projectDao();

                                // The transaction wraps the whole cascade, so the lookups, photo
                                // deletions and project deletions commit together.
                                db.beginTransaction(); //开始事务

                                // The subtree is collected first, so that photos belonging to
                                // nested projects are also found and removed.
                                List<Long> projIds = getAllSubProjId(project);

                                //数据库删除
                                List<Photo> photos = photoDao.findByAllProjIdOrderByIdDesc(projIds);

                                if (photos != null && photos.size() > 0) {
                                    for (int i = 0; i < photos.size(); i++) {
                                        Photo photo = photos.get(i);
                                        // Photos are deleted before their projects, one row at a
                                        // time.
                                        photoDao.deletePhotos(photo);
                                    }
                                }

                                List<Project> projects = projectDao.findByIdIn(projIds);

                                if (projects != null && projects.size() > 0) {
                                    for (int i = 0; i < projects.size(); i++) {
                                        Project proj = projects.get(i);
                                        projectDao.delete(proj);
                                    }
                                }

                                //commit
                                db.setTransactionSuccessful(); //设置事务处理成功，不设置会自动回滚不提交
                                // setTransactionSuccessful must come before endTransaction, or
                                // Room rolls back every delete above.
                                db.endTransaction(); //处理完成
                            }
                            catch (Exception e) {

                            }
                        }

                        // The toast, the dismiss and the reload run after the locked block has
                        // finished.
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();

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
}
