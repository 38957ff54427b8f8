/*
 * Shows the current user's trashed projects in a swipeable list and lets the user restore each one
 * or delete it for good. onCreateView creates the shared list arr and its adapter, and
 * onActivityCreated wires them into the recycler view. Each onResume calls loadData, which empties
 * arr and starts a background thread; that thread queries page*pageSize rows, appends them to arr
 * and then refreshes the adapter on the UI thread. A right-side swipe menu leads to unDoProgress
 * or deleteProgress, and both end by triggering a reload. Scrolling to the end increments page and
 * calls loadDataFun.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.RubbishActivity;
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

/**
 * Project rows handed to the host activity's swipe list; the host must implement
 * OnFragmentInteractionListener and, for restore, be a RubbishActivity.
 */
public class RubbishProgressFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments bundle in onCreate; nothing else in this class reads them.
     */
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    private RubbishAdapter adapter;
    SwipeMenuRecyclerView recyclerView;
    /**
     * Backing list shared with the adapter and written from loader threads; it stays null until
     * onCreateView, and loadData does nothing while it is null.
     */
    ArrayList<Object> arr =null;

    /**
     * One-based count of pages loaded so far; each query fetches page*pageSize rows from offset 0,
     * so page 3 with a pageSize of 20 asks for 60 rows.
     */
    private int page =1;
    private int pageSize = Constants.uiPageSize;

    /**
     * Maps a swipe-menu tap to an action using the tapped row's position in arr.
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            int menuPosition = menuBridge.getPosition();

            // The adapter position indexes arr directly, so arr must still match what the adapter
            // shows when the tap arrives.
            Project project =(Project)arr.get(adapterPosition);
            // Only the right menu gets items in mSwipeMenuCreator, so left-direction taps are
            // ignored.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // The restore item is added first (index 0) and the delete item second (index 1);
                // any other index falls through to restore.
                if(menuPosition == 1){
                    deleteProgress(project);
                }else{
                    unDoProgress(project);
                }
            }
        }
    };

    /**
     * Builds the same two-item right menu for every row, each item 80dp wide and full row height.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);

            {
                // Label means "undo delete"; it becomes menu index 0.
                SwipeMenuItem addItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.selector_blue)
                        .setTextColor(Color.WHITE)
                        .setText("撤销删除")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(addItem);
            }
            {
                // Label means "delete now"; it becomes menu index 1, the index the click listener
                // treats as permanent deletion.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackground(R.drawable.selector_red)
                        .setTextColor(Color.WHITE)
                        .setText("立即删除")
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);
            }

        }
    };

    public RubbishProgressFragment() {
    }

    /**
     * Stores both strings in the arguments bundle so that onCreate can read them back, including
     * after the fragment is recreated.
     */
    public static RubbishProgressFragment newInstance(String param1, String param2) {
        RubbishProgressFragment fragment = new RubbishProgressFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rubbish_progress, container, false);
        arr = new ArrayList<>();
        adapter = new RubbishAdapter(getContext(),arr);

        recyclerView = (SwipeMenuRecyclerView) view.findViewById(R.id.recycler_view);


        return view;
    }


    /**
     * Forwards the uri to the host only while it is attached, because onDetach clears mListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time if the host cannot receive interaction callbacks.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so that changes made while the fragment was hidden show up.
        loadData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }



    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * The recycler view is configured here rather than in onCreateView, and this relies on
     * onCreateView having already created the adapter and found the view.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // A one-column grid behaves as a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 1));
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        recyclerView.setAdapter(adapter);
        // Enables the library's footer; loadMoreFinish in the loaders later reports whether more
        // rows remain.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before querying, so the next query asks for (page+1)*pageSize
                // rows from offset 0.
                page++;
                loadDataFun();
            }
        });

    }


    /**
     * Restores a project by clearing its isDel flag to 0 and saving it. Database errors are
     * swallowed, and the reload then runs through the host, which the cast requires to be a
     * RubbishActivity.
     */
    private void unDoProgress(Project project) {
        try{
            Context context = getActivity().getApplicationContext();
            ProjectDao projectDao = DbUtils.getDbV2(context).projectDao();
            project.setIsDel(0);
            projectDao.updateProjects(project);
        }catch(Exception e){

        }
        ((RubbishActivity)getActivity()).loadData();

    }

    /**
     * Asks for confirmation, then removes the project and all of its descendant projects,
     * including their photos, from the database inside one transaction.
     */
    private void deleteProgress(final Project project) {
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this.getActivity());
        mMaterialDialog
                .setTitle("立即删除")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setMessage("您确定立即删除施工地点\n施工地点下面的所有内容将立即删除")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton(
                        "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Holds the activity's monitor, the same lock loadDataBak uses, so
                                // the two do not interleave database work on it.
                                synchronized (getActivity()) {

                                    try {
                                        Context context = getActivity().getApplicationContext();
                                        MyRoomDatabase db = DbUtils.getDbV2(context);
                                        PhotoDao photoDao = db.photoDao();
                                        ProjectDao projectDao = db.projectDao();
                                        db.beginTransaction();

                                        // the project and all of its descendants
                                        List<Long> allProjIds = getAllSubProjId(project);
                                        // Photos are removed before their projects, so no photo is
                                        // left pointing at a project that has already been
                                        // deleted.
                                        List<Photo> listPhoto = photoDao.findByAllProjIdOrderByIdDesc(allProjIds);
                                        if(listPhoto != null && listPhoto.size() > 0){
                                            for(int i =0;i< listPhoto.size();i++){
                                                photoDao.deletePhotos(listPhoto.get(i));
                                            }
                                        }
                                        List<Project> listProject = projectDao.findByIdIn(allProjIds);
                                        if(listProject != null && listProject.size() > 0){
                                            for(int i =0;i< listProject.size();i++){
                                                projectDao.delete(listProject.get(i));
                                            }
                                        }
                                        db.setTransactionSuccessful();
                                        db.endTransaction();
                                    }catch(Exception e){
                                    }
                                }
                                Toast.makeText(getActivity(),"删除成功",Toast.LENGTH_SHORT).show();

                                mMaterialDialog.dismiss();
                                // loadData clears arr and re-queries, so the deleted row
                                // disappears from the list.
                                loadData();
                            }
                        })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Load-more path: fetches page*pageSize rows on a new thread and appends them to arr without
     * clearing it first.
     */
    public void loadDataFun(){
        final Activity activity =this.getActivity();
        if(activity==null){
            return;
        }
        new Thread(new Runnable() {
            public void run() {
                boolean noData = true;

                boolean noMoreData = true;

                List<Project> list =null;
                try {
                    // Fetches the activity again on the worker thread; if the fragment has
                    // detached by then, the resulting exception is caught, list stays null and the
                    // footer is told there is no data.
                    Context context = getActivity().getApplicationContext();
                    MyRoomDatabase db = DbUtils.getDbV2(context);
                    ProjectDao projectDao = db.projectDao();

                    // Arguments are the user id, 0L, the flag 1, a row count of page*pageSize and
                    // 0. The result size is compared with page*pageSize below, so a full result
                    // means more may exist.
                    list = projectDao.findByUserIdAndByParentIdNotAndIsDelOrderByDelDateDesc(Constants.userId, 0L,1, page * pageSize, 0);
                    if (list == null || list.size() <= 0) {
                        noData =true;
                    }else{
                        noData =false;
                        // Example: with page 2 and pageSize 20, getting 35 rows means noMoreData
                        // is true, while getting 40 rows leaves it false.
                        if (list.size() < (page * pageSize)){
                            noMoreData = true;
                        }else{
                            noMoreData = false;
                        }
                    }
                } catch (Exception e) {

                }

                if(list != null){
                    try{
                        for (int i = 0; i < list.size(); i++) {
                            Project p = list.get(i);
                            arr.add(p);
                        }
                    }catch(Exception e){
                    }
                }


                final boolean finalNoData = noData;
                final boolean finalNoMoreData = noMoreData;
                // The adapter and footer are touched only on the UI thread; the captured activity
                // is used because getActivity() may be null by the time this runs.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();

                        synchronized (recyclerView) {
                            // The library's second argument means "has more", hence the negation
                            // of noMoreData.
                            recyclerView.loadMoreFinish(finalNoData, !finalNoMoreData);
                        }

                    }
                });
            }
        }).start();

    }

    /**
     * Full-reload path used by loadData: it runs the same query as loadDataFun but afterwards
     * derives page from how many rows arr holds.
     */
    public void loadDataAllPageFun(){
        final Activity activity =this.getActivity();
        if(activity==null){
            return;
        }
        new Thread(new Runnable() {
            public void run() {
                boolean noData = true;

                boolean noMoreData = true;

                List<Project> list =null;
                try {
                    // If the fragment has detached, this throws and the exception is caught,
                    // leaving list null and noData true.
                    Context context = getActivity().getApplicationContext();
                    MyRoomDatabase db = DbUtils.getDbV2(context);
                    ProjectDao projectDao = db.projectDao();

                    list = projectDao.findByUserIdAndByParentIdNotAndIsDelOrderByDelDateDesc(Constants.userId, 0L,1, page * pageSize, 0);
                    if (list == null || list.size() <= 0) {
                        noData =true;
                    }else{
                        noData =false;
                        if (list.size() < (page * pageSize)){
                            noMoreData = true;
                        }else{
                            noMoreData = false;
                        }
                    }
                } catch (Exception e) {

                }

                if(list != null){
                    try{
                        for (int i = 0; i < list.size(); i++) {
                            Project p = list.get(i);
                            arr.add(p);
                        }
                    }catch(Exception e){
                    }
                }


                final boolean finalNoData = noData;
                final boolean finalNoMoreData = noMoreData;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // recompute the page count from what has been loaded
                        page = arr.size()/pageSize;
                        // Rounds up, so a partly filled last page still counts. With pageSize 20,
                        // 45 rows give 45/20 = 2 plus a remainder of 5, so page becomes 3, and 40
                        // rows give exactly 2.
                        if(arr.size() % pageSize != 0){
                            page++;
                        }
                        // An empty result gives page 0, and resetting it to 1 keeps the next query
                        // asking for at least one page.
                        if(page <= 0){
                            page =1;
                        }
                        adapter.notifyDataSetChanged();

                        synchronized (recyclerView) {
                            recyclerView.loadMoreFinish(finalNoData, !finalNoMoreData);
                        }

                    }
                });
            }
        }).start();

    }

    /**
     * Entry point for every refresh: it empties arr and then refills it asynchronously, so the
     * list briefly holds nothing until the worker thread appends rows.
     */
    public void loadData()    {


        if(arr==null){
            return;
        }
        arr.clear();
        loadDataAllPageFun();

    }

    /**
     * Synchronous alternative that queries on the calling thread with a different DAO method that
     * takes no row count, and fills arr under the activity's monitor.
     */
    public void loadDataBak() {
        if(arr==null){
            return;
        }
        arr.clear();
        synchronized (getActivity()) {
            try {
                Context context = getActivity().getApplicationContext();
                ProjectDao projectDao = DbUtils.getDbV2(context).projectDao();
                DbUtils.getDbV2(context).photoDao();
                List<Project> list = projectDao.findByUserIdAndByParentIdNotAndIsDelOrderByDelDateDescByPage(Constants.userId, 0L, 1, 0);
                // An empty result still refreshes the adapter, so rows cleared above disappear
                // from the screen.
                if (list == null || list.size() <= 0) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    Project p = list.get(i);
                    arr.add(p);
                }
            } catch (Exception e) {
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Collects ids depth-first, each project before its children. For a project A with children B
     * and C, where B has child D, it returns [A, B, D, C].
     */
    private List<Long> getAllSubProjId(Project subProj) {
        Context context =getActivity().getApplicationContext();
        MyRoomDatabase db = DbUtils.getDbV2(context);
        ProjectDao projectDao = db.projectDao();

        List<Long> ids = new ArrayList<>();
        ids.add(subProj.getId());
        // Recurses once per child with no depth limit, so the size of the subtree determines how
        // many queries run.
        List<Project> sub = projectDao.findByParentId( subProj.getId());
        if(sub!=null && sub.size() > 0){
            for (int i = 0; i < sub.size(); i++) {
                Project p = sub.get(i);
                List<Long> temp = getAllSubProjId(p);
                ids.addAll(temp);
            }
        }
        return ids;
    }

}
