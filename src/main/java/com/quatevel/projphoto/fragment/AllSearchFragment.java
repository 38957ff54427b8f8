/*
 * Searches the local Room database within one category chosen by the second argument (projects and
 * sites, photos, or otherwise videos) and shows the matches in a three-column grid.
 * loadData(String) queries on a background thread into temporary lists, then on the UI thread
 * swaps them into objArr, photoArr and photoArr2 while holding the recyclerView lock, the same
 * lock the drag handler takes. onCreateView must run before onActivityCreated, because the lists,
 * adapter and recycler view it creates are wired together there. Taps open a photo preview or a
 * video screen, long presses open a batch picker, and dragging project items swaps their stored
 * pos values in the database.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.VideoPreviewActivity_;
import com.quatevel.projphoto.adapter.AllSearchAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.listener.MyPagerListener;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.ProjectPhoto;
import com.quatevel.projphoto.model.Seperate;
import com.quatevel.projphoto.model.Video;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.VideoPicker;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AllSearchFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AllSearchFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    //分类名:"工程及施工地点"、"照片",其他为视频
    private static final String ARG_PARAM2 = "param2";



    /**
     * Copied from the arguments in onCreate and not read anywhere else in this class.
     */
    private String mParam1;
    /**
     * The category name; loadData compares it against the two fixed category strings, and any
     * other value falls through to the video search.
     */
    private String mParam2;

    /**
     * Built over objArr, so changing objArr and then calling a notify method is how the grid gets
     * refreshed.
     */
    private AllSearchAdapter searchAdapter;

    /**
     * Display list mixing Project, Seperate, Photo and Video objects in grid order, with projects
     * first; positions from the adapter index straight into it.
     */
    ArrayList<Object> objArr;
    /**
     * Plain file names of the listed photos, followed by those of the listed videos; a tapped
     * photo's index in this list is the preview's starting page.
     */
    ArrayList<String> photoArr;
    /**
     * Same order as photoArr but each entry is fileName + "#" + id, for example "a.jpg#42"; this
     * is what the preview and pickers receive.
     */
    ArrayList<String> photoArr2;
    SwipeMenuRecyclerView recyclerView;
    LinearLayout loadingLL;

    /**
     * Index of the last project item in objArr; dragging is allowed only between positions 1 and
     * maxPos. With four projects it is 3, and with none it is -1, which blocks every drag.
     */
    private int maxPos = 0;
    /**
     * Last non-empty search text, replayed by loadData() on each resume.
     */
    private String searchTxt = "";

    public AllSearchFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AllSearchFragment.
     */
    public static AllSearchFragment newInstance(String param1, String param2) {
        // Packs both parameters into the argument bundle, which onCreate reads back.
        AllSearchFragment fragment = new AllSearchFragment();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_all_search, container, false);
        // Loading indicator that loadData shows before a query and hides when results arrive.
        loadingLL = view.findViewById(R.id.loading_ll);

        // Created here rather than in onCreate so they exist before the adapter is built on the
        // next lines and before onActivityCreated uses them.
        objArr = new ArrayList();
        photoArr = new ArrayList();
        photoArr2 = new ArrayList();

        searchAdapter = new AllSearchAdapter(getContext(),objArr);
        recyclerView = view.findViewById(R.id.recycler_view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // App version code; photo taps below 1030001 treat grid items as ProjectPhoto instead of
        // Photo.
        final int ver = MiscUtil.getAppVerCode(getActivity());

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        // Routes taps by adapter view type: 1 is a project and is ignored, 2 is a photo, 5 is a
        // video.
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(getContext(), new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View v, int position) {
                int itemViewType = searchAdapter.getItemViewType(position);
                if(itemViewType == 1){
                    //工程项目条目点击不做处理
                }else if(itemViewType == 2){
                    // Takes the tapped item's file name so the loop below can find its place in
                    // photoArr.
                    String fn = "";
                    if(ver < 1030001)
                        fn = ((ProjectPhoto)objArr.get(position)).getFileName();
                    else
                        fn = ((Photo)objArr.get(position)).getFileName();
                    // Stays 0 when the name is not found, so the preview then opens on the first
                    // photo.
                    int idx = 0;
                    for(int i = 0; i < photoArr.size(); i++){
                        //新版本跳过空文件名
                        if((ver < 1030001 || photoArr.get(i) != null) && photoArr.get(i).equals(fn)){
                            idx = i;break;
                        }
                    }
                    //预览大图页面
                    PhotoPreview.originalPhotos.clear();
                    // The preview reads its image list and pager listener from static fields, so
                    // both are reset just before start to replace anything left by an earlier
                    // screen.
                    PhotoPreview.originalPhotos.addAll(photoArr2);
                    PhotoPreview.pagerListener = new MyPagerListener(getActivity());
                    PhotoPreview.builder()
                            .setShowDeleteButton(false)
                            .setCurrentItem(idx)
                            .start(getActivity());
                }else if (itemViewType == 5) {
                    // The click can arrive after the fragment has detached, so there would be no
                    // activity to start from.
                    Activity activity = getActivity();
                    if(activity == null)return;
                    Video video = (Video)objArr.get(position);
                    String videoFileName = video.getFileName();

                    String lat = video.getLat();
                    String lng = video.getLng();
                    String addr = video.getAddr();

                    // Passes the file name and stored location of the video to the preview screen
                    // as string extras.
                    Intent intent = new Intent(activity, VideoPreviewActivity_.class);
                    intent.putExtra("url", videoFileName);
                    intent.putExtra("lng", lng);
                    intent.putExtra("lat", lat);
                    intent.putExtra("addr", addr);
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on a photo opens a multi-select picker over every listed file, with
                // unlimited selection count and the camera hidden.
                if(searchAdapter.getItemViewType(position) == 2){
                    //选择图片批量操作
                    PhotoPicker.originalPhotos.clear();
                    // Like the preview, the picker takes its list and listener through static
                    // fields, which are replaced before each start.
                    PhotoPicker.originalPhotos.addAll(photoArr2);
                    PhotoPicker.pagerListener = new MyPagerListener(getActivity());
                    try {
                        PhotoPicker.builder()
                                .setPhotoCount(Integer.MAX_VALUE)
                                .setShowCamera(false)
                                .setPreviewEnabled(true)
                                .setOrigin(photoArr)
                                .start(getActivity());
                    }catch(Exception fe){
                    }

                }else if(searchAdapter.getItemViewType(position) == 5){
                    //选择视频批量操作
                    VideoPicker.originalPhotos.clear();
                    // Videos use the same photoArr2 and photoArr lists, which hold both the photo
                    // and the video names in the videos category.
                    VideoPicker.originalPhotos.addAll(photoArr2);
                    VideoPicker.pagerListener = new MyPagerListener(getActivity());
                    try {
                        VideoPicker.builder()
                                .setPhotoCount(Integer.MAX_VALUE)
                                .setShowCamera(false)
                                .setPreviewEnabled(true)
                                .setOrigin(photoArr)
                                .start(getActivity());
                    }catch(Exception fe){
                    }
                }
            }
        }));


        // Types 3 and 4 take the whole row, 3 columns, while every other item takes one cell.
        final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spanCount;
                if(searchAdapter.getItemViewType(position) == 3 || searchAdapter.getItemViewType(position) == 4){
                    spanCount = manager.getSpanCount();
                }else{
                    spanCount = 1;
                }
                return spanCount;
            }
        });

        recyclerView.setAdapter(searchAdapter);

        // Drag-to-reorder is switched on for all items, but onItemMove accepts only moves inside
        // the project range.
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Holds the same lock as the result swap in loadData, so objArr is not replaced
                // while items are being swapped.
                synchronized (recyclerView) {
                    int fromPosition = srcHolder.getAdapterPosition();
                    int toPosition = targetHolder.getAdapterPosition();
                    // Position 0 and anything past maxPos can be neither the source nor the
                    // target. With maxPos 3, a move from 1 to 4 is refused.
                    if(fromPosition == 0 || fromPosition > maxPos) return false;
                    if(toPosition == 0 || toPosition > maxPos) return false;

                    try{
                        //修改数据库
                        MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                        // All pos updates for one drag step are written in a single transaction.
                        db.beginTransaction();
                        ProjectDao projectDao = db.projectDao();
                        // Moves the item one slot at a time, swapping neighbours and then
                        // exchanging their pos values, so each slot keeps its pos and the moved
                        // project takes over the pos of the slot it lands in. Moving 1 to 3 swaps
                        // (1,2) and then (2,3), and two projects are written per step.
                        if (fromPosition < toPosition) {
                            int _topos = fromPosition;
                            for(int i = fromPosition; i < toPosition; i++){
                                _topos = i+1;
                                Collections.swap(objArr, i, _topos);

                                Project oldProj = (Project) objArr.get(i);
                                Project newProj = (Project) objArr.get(_topos);
                                long _pos = oldProj.getPos();
                                oldProj.setPos(newProj.getPos());
                                newProj.setPos(_pos);
                                projectDao.updateProjects(oldProj);
                                projectDao.updateProjects(newProj);
                            }

                        } else {
                            // Mirror of the forward case, stepping downward from fromPosition
                            // toward toPosition.
                            int _topos = fromPosition;
                            for(int i = fromPosition; i > toPosition; i--){
                                _topos = i-1;
                                Collections.swap(objArr, i, _topos);

                                Project oldProj = (Project) objArr.get(i);
                                Project newProj = (Project) objArr.get(_topos);
                                long _pos = oldProj.getPos();
                                oldProj.setPos(newProj.getPos());
                                newProj.setPos(_pos);
                                projectDao.updateProjects(oldProj);
                                projectDao.updateProjects(newProj);
                            }
                        }

                        db.setTransactionSuccessful();
                        db.endTransaction();
                    }catch(Exception e){

                    }

                    // The adapter is told about the move even if the database update threw,
                    // because objArr has already been changed in memory.
                    searchAdapter.notifyItemMoved(fromPosition, toPosition);
                    return true;
                }
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                // A swiped item is removed only from objArr and the grid; the database, maxPos and
                // the file-name lists are left as they are.
                int position = srcHolder.getAdapterPosition();

                objArr.remove(position);
                searchAdapter.notifyItemRemoved(position);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns the last search every time the fragment becomes visible; before any search has
        // been made, searchTxt is empty and this does nothing.
        loadData();
    }

    public void loadData(){
        loadData(searchTxt);
    }

    public void loadData(String searchTxt){
        // Empty text means no query, and the current results stay on screen.
        if(searchTxt.equals("")) return;

        this.searchTxt = searchTxt;

        Activity activity = getActivity();
        if(activity != null) {
            // Posted to the UI thread because callers may invoke loadData from any thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingLL.setVisibility(View.VISIBLE);
                }
            });
        }

        // Database queries run on a new thread. Results go into local lists and only reach the
        // shared fields inside the UI-thread runnable below.
        new Thread(new Runnable(){
            @Override
            public void run() {
                ArrayList<Object> tmpObjArr = new ArrayList<>();
                ArrayList<Object> tmpObjArr2 = new ArrayList<>();
                ArrayList<String> tmpPhotoArr = new ArrayList<>();
                ArrayList<String> tmpPhotoArr2 = new ArrayList<>();
                ArrayList<String> tmpVideoArr = new ArrayList<>();
                ArrayList<String> tmpVideoArr2 = new ArrayList<>();

                //加工程项目信息
                try{
                    // getActivity() is read on the background thread; if it fails, the catch below
                    // ends the query with whatever the temporary lists already hold.
                    MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                    ProjectDao projectDao = db.projectDao();
                    // The search text is wrapped as "%text%" for a LIKE match, so "road" matches
                    // any name containing "road"; only non-deleted items of the current user are
                    // returned, newest id first.
                    if(mParam2.equals("工程及施工地点")){
                        //工程项目
                        List<Project> selfProjs = projectDao.findByUserIdAndNameLikeAndIsDelOrderByIdDesc(Constants.userId, "%"+searchTxt+"%", 0);
                        // Fills in each project's last file name and date for display from its
                        // recorded last photo id.
                        if(selfProjs != null && selfProjs.size() > 0){
                            //遍历每个项目,取最新照片放入内存及数据库
                            PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                            for(int si = 0 ; si < selfProjs.size(); si++){
                                Project proj = selfProjs.get(si);
                                long photoId = proj.getLastPhotoId();
                                // No recorded last photo: search this project and every
                                // sub-project for the newest non-deleted photo that has a file
                                // name, then store its id on the project and on its direct parent.
                                if(photoId <= 0){//修正
                                    try {
                                        List<Photo> photos = photoDao.findByAllProjIdAndIsDelAndFileNameNotEmptyOrderByIdDesc(getAllSubProjId(proj), 0);
                                        if(photos != null && photos.size() > 0) {
                                            Photo dbPhoto = photos.get(0);
                                            proj.setLastPhotoId(dbPhoto.getId());
                                            projectDao.updateProjects(proj);
                                            long parentId = proj.getParentId();
                                            if(parentId > 0){
                                                List<Project> dbProjs0 = projectDao.findById(parentId);
                                                if(dbProjs0 != null && dbProjs0.size() > 0){
                                                    Project dbProj0 = dbProjs0.get(0);
                                                    dbProj0.setLastPhotoId(dbPhoto.getId());
                                                    projectDao.updateProjects(dbProj0);
                                                }
                                            }
                                            proj.setLastFileName(dbPhoto.getFileName());

                                            // The formatted date is set only on the in-memory
                                            // project, after updateProjects has already been
                                            // called.
                                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            Date updateDate = dbPhoto.getUpdateDate();
                                            if(updateDate != null) {
                                                proj.setLastFileDate(sdf.format(updateDate));
                                            }
                                        }
                                    }catch(Exception fe0){}
                                }else{

                                    // A last photo id is recorded, so that photo is loaded
                                    // directly for its file name and update date.
                                    List<Photo> photos = photoDao.findById(photoId);
                                    if(photos != null && photos.size() > 0){
                                        Photo dbProj = photos.get(0);
                                        proj.setLastFileName(dbProj.getFileName());

                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        Date updateDate = dbProj.getUpdateDate();
                                        if(updateDate != null) {
                                            String sDate = sdf.format(updateDate);

                                            proj.setLastFileDate(sDate);
                                        }

                                    }
                                }
                                //注：没有照片的项目也要显示
                                tmpObjArr.add(proj);
                            }

                        }
                    }else if(mParam2.equals("照片")){
                        // Photo matches go into tmpObjArr2 so they are placed after any project
                        // items.
                        List<Photo> photos = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao().findByUserIdAndSearchAndIsDelOrderByIdDesc(Constants.userId, "%"+searchTxt+"%", 0);
                        if(photos != null && photos.size() > 0){

                            // A Seperate item is added first only if project items were already
                            // collected.
                            if(tmpObjArr != null && tmpObjArr.size() > 0){
                                //加入分隔条目
                                Seperate spr = new Seperate();
                                tmpObjArr2.add(spr);
                            }

                            tmpObjArr2.addAll(photos);

                            for(int i = 0; i < photos.size(); i++) {
                                Photo dbProj = photos.get(i);

                                long id = dbProj.getId();
                                String fileName = dbProj.getFileName();

                                // Both photo lists get one entry per photo, in the same order, so
                                // an index means the same photo in each.
                                tmpPhotoArr.add(fileName);
                                tmpPhotoArr2.add(fileName + "#" + id);
                            }
                        }
                    }else {
                        // Every category other than the two named ones searches videos the same
                        // way, filling the separate video lists.
                        List<Video> videos = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao().findByUserIdAndSearchAndIsDelOrderByIdDesc(Constants.userId, "%" + searchTxt + "%", 0);
                        if (videos != null && videos.size() > 0) {
                            if(tmpObjArr != null && tmpObjArr.size() > 0){
                                //加入分隔条目
                                Seperate spr = new Seperate();
                                tmpObjArr2.add(spr);
                            }

                            tmpObjArr2.addAll(videos);

                            for (int i = 0; i < videos.size(); i++) {
                                Video dbProj = videos.get(i);

                                long id = dbProj.getId();
                                String fileName = dbProj.getFileName();

                                tmpVideoArr.add(fileName);
                                tmpVideoArr2.add(fileName + "#" + id);
                            }
                        }
                    }



                }catch(Exception e){}

                // If the fragment has detached by now, the results are dropped and the loading
                // indicator stays as it was.
                Activity activity2 = getActivity();
                if(activity2 != null) {
                    activity2.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingLL.setVisibility(View.INVISIBLE);

                            // Clearing and refilling the lists happens under the drag lock, with
                            // notifyDataSetChanged in the same block, so the adapter never sees
                            // half-updated data.
                            synchronized (recyclerView) {
                                objArr.clear();
                                photoArr.clear();
                                photoArr2.clear();
                                objArr.addAll(tmpObjArr);
                                // Taken after projects are added and before the rest, so it marks
                                // the last project index: three projects give 2, none give -1.
                                maxPos = objArr.size() - 1;
                                objArr.addAll(tmpObjArr2);
                                photoArr.addAll(tmpPhotoArr);
                                photoArr2.addAll(tmpPhotoArr2);

                                // Video names are appended after photo names in both lists,
                                // keeping photoArr and photoArr2 index-aligned.
                                photoArr.addAll(tmpVideoArr);
                                photoArr2.addAll(tmpVideoArr2);

                                searchAdapter.notifyDataSetChanged();
                            }

                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Recursively gathers the project's id and the ids of all non-deleted descendants, depth
     * first. For project 1 with children 2 and 3, where 2 has child 4, the result is [1, 2, 4, 3].
     * An exception stops the walk and returns the ids gathered so far.
     */
    private List<Long> getAllSubProjId(Project proj) {
        List<Long> ids = new ArrayList<>();
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
            ids.add(proj.getId());
            List<Project> subProjs = projectDao.findByParentIdAndIsDel(proj.getId(), 0);
            if(subProjs != null && subProjs.size() > 0){
                for(int i = 0; i < subProjs.size(); i++){
                    ids.addAll(getAllSubProjId(subProjs.get(i)));
                }
            }
        }catch(Exception e){}
        return ids;
    }
}
