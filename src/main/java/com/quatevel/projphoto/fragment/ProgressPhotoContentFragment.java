/*
 * Shows a project's photos or videos in a three-column grid, grouped under section headers that
 * each carry an add button, a few recent items and, when a section holds more, a button that
 * expands it. The fragment gets a project id string and a mode string through newInstance, and the
 * mode picks the photo or the video tables for every query. Loads run on a new background thread
 * that queries the DAOs from DbUtils.getDbV2, builds fresh lists and posts them to the UI thread,
 * where objArr, photoArr and photoArr2 are replaced or extended and the adapter is notified.
 * onResume rebuilds everything. Taps and long presses are routed by the adapter's view type to
 * photo preview, video preview, section expansion, the host activity's capture methods, or the
 * picker screens fed by getPhotoOrVideoArr.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.ProgressPhotoActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.VideoPreviewActivity_;
import com.quatevel.projphoto.adapter.ProgressPhotoAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.VideoDao;
import com.quatevel.projphoto.listener.MyPagerListener;
import com.quatevel.projphoto.model.AddButton;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.MoreButton;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Title;
import com.quatevel.projphoto.model.Video;
import com.quatevel.projphoto.util.DbUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.VideoPicker;

/**
 * Must be hosted by ProgressPhotoActivity, because the add-button handlers cast getActivity() to
 * that class.
 */
public class ProgressPhotoContentFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    /**
     * mParam1 holds the project id as a decimal string and is parsed with Long.parseLong before
     * each query. mParam2 is the mode string: the exact value "照片" selects photos, and any other
     * value selects videos.
     */
    private String mParam2;

    /**
     * Also serves as the monitor that the UI-thread runnables lock while they swap list contents
     * and notify the adapter.
     */
    private SwipeMenuRecyclerView recyclerView;
    /**
     * Backing list of the adapter. It holds Title, AddButton, Photo, Video and MoreButton objects
     * in display order. The adapter keeps this same instance, so loads change its contents and
     * never reassign the field.
     */
    ArrayList<Object> objArr;
    /**
     * File names of the photo and video items, in the same order as they appear in objArr. A tap
     * on a photo searches this list to find its index.
     */
    ArrayList<String> photoArr;
    /**
     * Parallel to photoArr, each entry is "fileName#id". For example, "/d/a.jpg" with id 12
     * becomes "/d/a.jpg#12". This list is what PhotoPreview receives.
     */
    ArrayList<String> photoArr2;

    private ProgressPhotoAdapter progressPhotoAdapter;

    /**
     * Expansion flags for the four part sections built by loadDataFun: 0 is the first section, 1
     * the second, 2 the third and 3 the "other" section. A true flag shows the whole section
     * instead of the first MAX_SHOW items.
     */
    private boolean showMore0 = false;
    private boolean showMore1 = false;
    private boolean showMore2 = false;
    private boolean showMore3 = false;
    /**
     * Number of items a collapsed section shows in loadDataFun. loadDataFunAllPage and
     * getPhotoOrVideoArr apply the same cap with a literal 4.
     */
    private final int MAX_SHOW = 4;

    /**
     * Filled together by getPhotoOrVideoArr and aligned by index: file names, "fileName#id" keys,
     * and creation dates formatted as yyyy-MM-dd.
     */
    ArrayList<String> photoOrVideoArr;
    ArrayList<String> photoOrVideoArr2;
    ArrayList<String> photoOrVideoArr3;

    /**
     * Filled together by getModifyMarkPhotoArr with the same three aligned kinds of entries.
     */
    ArrayList<String> modifyMarkPhotoArr;
    ArrayList<String> modifyMarkPhotoArr2;
    ArrayList<String> modifyMarkPhotoArr3;

    /**
     * One-based page number for loadDataFun's paged query, whose row offset is (page - 1) *
     * pageSize. With pageSize 20, page 3 starts at row 40.
     */
    private int page = 1;
    private int pageSize = Constants.uiPageSize;
    /**
     * Last text given to loadData. The no-argument loadData resets it to an empty string.
     */
    private String search = "";

    /**
     * Keys are child project ids as decimal strings, and the value "1" marks that project's photo
     * section as expanded. moreMapVideo does the same for videos. This class only ever puts
     * entries, so an expanded section stays expanded for the fragment's lifetime.
     */
    private Map<String, String> moreMap = new HashMap<>();
    private Map<String, String> moreMapVideo = new HashMap<>();

    public ProgressPhotoContentFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both parameters in the arguments bundle, so the platform can recreate the fragment
     * with them and onCreate can read them back.
     */
    public static ProgressPhotoContentFragment newInstance(String param1, String param2) {
        ProgressPhotoContentFragment fragment = new ProgressPhotoContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both parameters stay null. The loaders then throw inside their try
        // blocks and end up showing an empty list.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_progress_photo_content, container, false);
        // onActivityCreated uses this reference right away, so it must be assigned here before any
        // adapter or listener is attached.
        recyclerView = view.findViewById(R.id.recycler_view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These lists are created once per activity creation. The adapter is bound to objArr
        // below, so every later load must mutate these instances in place.
        objArr = new ArrayList<>();

        photoArr = new ArrayList<>();
        photoArr2 = new ArrayList<>();
        photoOrVideoArr = new ArrayList<>();
        photoOrVideoArr2 = new ArrayList<>();
        photoOrVideoArr3 = new ArrayList<>();
        modifyMarkPhotoArr = new ArrayList<>();
        modifyMarkPhotoArr2 = new ArrayList<>();
        modifyMarkPhotoArr3 = new ArrayList<>();

        progressPhotoAdapter = new ProgressPhotoAdapter(getActivity(), objArr);

        // Three columns. The span lookup below lets items of view type 3 take a whole row, while
        // every other item fills one cell. A header therefore gets its own line, and the items
        // after it flow three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return progressPhotoAdapter.getItemViewType(position) == 3
                        ? manager.getSpanCount() : 1;
            }
        });

        recyclerView.setAdapter(progressPhotoAdapter);
        // When the user scrolls to the end, page is advanced and loadDataFun appends the next page
        // to the current list. page is not rolled back if that load fails.
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page ++;
                loadDataFun(search);
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerItemListener(getActivity(), new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // View type 2 is a Photo. The preview start index is the first photoArr entry
                // whose name matches, or 0 if none does. For example, with photoArr ["a","b","c"],
                // tapping "c" opens the preview at photoArr2 entry 2.
                if (progressPhotoAdapter.getItemViewType(position) == 2) {
                    String fileName = ((Photo)objArr.get(position)).getFileName();
                    int index = 0;
                    for (int i = 0; i < photoArr.size(); i++) {
                        String s = photoArr.get(i);
                        if (s != null && s.equals(fileName)) {
                            index = i;
                            break;
                        }
                    }

                    // PhotoPreview.originalPhotos is a static list. Clearing it before adding
                    // replaces whatever an earlier preview left there.
                    PhotoPreview.originalPhotos.clear();
                    PhotoPreview.originalPhotos.addAll(photoArr2);
                    PhotoPreview.pagerListener = new MyPagerListener(getActivity());
                    PhotoPreview.builder()
                            .setShowDeleteButton(false)
                            .setCurrentItem(index)
                            .setPagerListener(new MyPagerListener(getActivity()))
                            .start(getActivity());
                } else if (progressPhotoAdapter.getItemViewType(position) != 1) {
                    // View type 6 is an AddButton. Its section type and name are handed to the
                    // host activity to record a video. The null check covers a fragment that is no
                    // longer attached.
                    if (progressPhotoAdapter.getItemViewType(position) == 6) {
                        ProgressPhotoActivity progressPhotoActivity = (ProgressPhotoActivity) getActivity();
                        if (progressPhotoActivity != null) {
                            AddButton b = (AddButton) objArr.get(position);
                            progressPhotoActivity.parentTakeVideo(b.getType(), b.getTypeName());
                        }
                    } else if (progressPhotoAdapter.getItemViewType(position) == 4) {
                        MoreButton b1 = (MoreButton) objArr.get(position);
                        String type = b1.getType();
                        if (b1.getPhotoOrVideo() == 0) {
                            moreMap.put(type, "1");
                        } else {
                            moreMapVideo.put(type, "1");
                        }
                        loadData();
                    } else if (progressPhotoAdapter.getItemViewType(position) == 5) {
                        Activity a = getActivity();
                        if (a == null) return;
                        Video v = (Video) objArr.get(position);
                        String videoFilePath = v.getFileName();
                        String lat = v.getLat();
                        String lng = v.getLng();
                        String addr = v.getAddr();
                        Intent videoIntent = new Intent(a, VideoPreviewActivity_.class);
                        videoIntent.putExtra("url", videoFilePath);
                        videoIntent.putExtra("lng", lng);
                        videoIntent.putExtra("lat", lat);
                        videoIntent.putExtra("addr", addr);
                        a.startActivity(videoIntent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // getPhotoOrVideoArr runs its database queries on the calling thread. It refills
                // the three field lists, and the two getters that follow return those same field
                // instances. The keys and date strings are then copied into PhotoPicker's static
                // lists, replacing any earlier contents.
                if (progressPhotoAdapter.getItemViewType(position) == 2) {
                    ArrayList<String> photoOrVideoArr = getPhotoOrVideoArr();
                    ArrayList<String> photoOrVideoArr2 = getPhotoOrVideoArr2();
                    ArrayList<String> photoOrVideoArr3 = getPhotoOrVideoArr3();

                    PhotoPicker.originalPhotos.clear();
                    PhotoPicker.originalPhotos.addAll(photoOrVideoArr2);

                    PhotoPicker.createDateStrList.clear();
                    PhotoPicker.createDateStrList.addAll(photoOrVideoArr3);

                    PhotoPicker.pagerListener = new MyPagerListener(getActivity());
                    PhotoPicker.builder()
                            .setPhotoCount(Integer.MAX_VALUE)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setOrigin(photoOrVideoArr)
                            .start(getActivity());
                } else if (progressPhotoAdapter.getItemViewType(position) == 5) {
                    ArrayList<String> photoOrVideoArr = getPhotoOrVideoArr();
                    ArrayList<String> photoOrVideoArr2 = getPhotoOrVideoArr2();
                    VideoPicker.originalPhotos.clear();
                    VideoPicker.originalPhotos.addAll(photoOrVideoArr2);

                    VideoPicker.createDateStrList.clear();
                    VideoPicker.createDateStrList.addAll(photoOrVideoArr3);

                    VideoPicker.pagerListener = new MyPagerListener(getActivity());
                    VideoPicker.builder()
                            .setPhotoCount(Integer.MAX_VALUE)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setOrigin(photoOrVideoArr)
                            .start(getActivity());
                } else if (progressPhotoAdapter.getItemViewType(position) == 1
                        || progressPhotoAdapter.getItemViewType(position) == 6) {
                    ProgressPhotoActivity progressPhotoActivity = (ProgressPhotoActivity) getActivity();
                    if (progressPhotoActivity != null) {
                        AddButton b = (AddButton) objArr.get(position);
                        progressPhotoActivity.parentLongTakePhoto(b.getType(), b.getTypeName());
                    }
                }
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the whole list is rebuilt from the database.
        loadData();
    }

    /**
     * Starts a full rebuild with no search text. The lock on the activity only covers setting
     * search and starting the thread, because the queries run on the new thread.
     */
    public void loadData() {
        Activity a = getActivity();
        if (a == null) {
            return;
        }
        synchronized (a) {
            search = "";
            loadDataFunAllPage(search);
        }
    }

    /**
     * Same as loadData() but records txt as the current search text first.
     */
    public void loadData(String txt) {
        Activity a = getActivity();
        if (a == null) {
            return;
        }
        synchronized (a) {
            search = txt;
            loadDataFunAllPage(search);
        }
    }

    /**
     * Builds one page of items, or all of them, split into four fixed sections by each item's part
     * value, and appends the result to the current lists. It is driven by the load-more listener.
     */
    public void loadDataFun(final String search) {
        final Activity activity = getActivity();
        if (activity == null) return;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // uiPage comes from the first Conf row in descending id order. No row, or any
                // query error, leaves it at 0, which selects the unpaged query and turns off
                // load-more below.
                long uiPage = 0;
                try {
                    List<Conf> projects = DbUtils.getDbV2(activity.getApplicationContext()).confDao().findAllOrderByIdDesc();
                    if (projects != null && projects.size() > 0) {
                        uiPage = projects.get(0).getUiPage();
                    }
                } catch (Exception e) {
                    uiPage = 0;
                }

                final ArrayList<Object> objs = new ArrayList<>();
                final ArrayList<String> photoNames = new ArrayList<>();
                final ArrayList<String> photoIds = new ArrayList<>();

                long maxPhotoId = 0;
                boolean dataEmpty = true;
                boolean hasMore = false;
                try {
                    ArrayList<Object> preConstructionList = new ArrayList<>();
                    ArrayList<Object> duringConstructionList = new ArrayList<>();
                    ArrayList<Object> postConstructionList = new ArrayList<>();
                    ArrayList<Object> otherList = new ArrayList<>();

                    // A non-numeric mParam1 throws here. The outer catch then leaves objs empty,
                    // so the UI step appends nothing and reports an empty load.
                    final long projId = (uiPage == 1) ? Long.parseLong(mParam1) : Long.parseLong(mParam1);
                    if (mParam2.equals("照片")) {
                        PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                        List<Photo> photos;
                        // uiPage 1 loads one page at a time, any other value loads everything at once
                        if (uiPage == 1) photos = photoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(projId, 0, pageSize, (page - 1) * pageSize);
                        else photos = photoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(projId, 0);
                        // These flags stay at their defaults, empty and no more, unless the query
                        // returns rows.
                        dataEmpty = true;
                        if (photos != null && photos.size() > 0) {

                            dataEmpty = false;
                            // A full page counts as "more". With pageSize 20, 20 rows gives true
                            // and 13 gives false. A last page of exactly 20 rows still reports
                            // more, and the next call then comes back empty.
                            hasMore = photos.size() >= pageSize;
                            Photo photo;
                            for (int i = 0; i < photos.size(); i++) {
                                photo = photos.get(i);

                                String fileName = photo.getFileName();

                                int part = photo.getPart();

                                // The part is compared as a string. Values 0, 1, 2 and -1 go to
                                // the four section lists. Any other value joins no section but is
                                // still added to photoNames and photoIds, so those can hold
                                // entries that have no grid cell.
                                switch (("" + part)) {
                                    case "0":
                                        preConstructionList.add(photo);
                                        break;
                                    case "1":
                                        duringConstructionList.add(photo);
                                        break;
                                    case "2":
                                        postConstructionList.add(photo);
                                        break;
                                    case "-1":
                                        otherList.add(photo);
                                        break;
                                }

                                photoNames.add(fileName);
                                long id = photo.getId();
                                photoIds.add(fileName + "#" + id);
                                // maxPhotoId is only tracked in the photo branch. In video mode it
                                // stays 0, so the project update below never runs.
                                if (maxPhotoId < id) {
                                    maxPhotoId = id;
                                }
                            }
                        }
                    } else {
                        VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();
                        List<Video> v;
                        if (uiPage == 1)
                            v = videoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(Long.parseLong(mParam1), 0, pageSize, (page - 1) * pageSize);
                        else v = videoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(Long.parseLong(mParam1), 0);
                        dataEmpty = true;
                        if (v != null && v.size() > 0) {

                            dataEmpty = false;
                            hasMore = v.size() >= pageSize;
                            Video video;
                            for (int k = 0; k < v.size(); k++) {
                                video = v.get(k);

                                int part = video.getPart();

                                switch (("" + part)) {
                                    case "0":
                                        preConstructionList.add(video);
                                        break;
                                    case "1":
                                        duringConstructionList.add(video);
                                        break;
                                    case "2":
                                        postConstructionList.add(video);
                                        break;
                                    case "-1":
                                        otherList.add(video);
                                        break;
                                }

                                String fileName = video.getFileName();
                                photoNames.add(fileName);
                                photoIds.add(fileName + "#" + video.getId());
                            }
                        }
                    }

                    // Raises the project's stored last photo id to the highest id on this page and
                    // never lowers it. With a stored value of 40, a page max of 52 saves 52, while
                    // a page max of 30 leaves 40.
                    ProjectDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                    List<Project> p = dao.findById(Long.parseLong(mParam1));
                    if (p != null && p.size() > 0) {
                        Project p0 = p.get(0);
                        long lastPhotoId = p0.getLastPhotoId();
                        if (lastPhotoId < maxPhotoId) {
                            p0.setLastPhotoId(maxPhotoId);
                            dao.updateProjects(p0);
                        }
                    }

                    // Every section begins with a Title and an AddButton carrying the section's
                    // part as a string. The button's second argument is 0 in photo mode and 1 in
                    // video mode.
                    if (mParam2.equals("照片")) {
                        objs.add(new Title("施工前"));
                        objs.add(new AddButton("0", 0));
                    } else {
                        objs.add(new Title("施工前"));
                        objs.add(new AddButton("0", 1));
                    }
                    // Collapse rule: with the flag off and 6 items, the first 4 are added followed
                    // by MoreButton("0"). With 4 or fewer items, all are added and no button
                    // appears.
                    if (showMore0) {
                        objs.addAll(preConstructionList);
                    } else {
                        if (preConstructionList.size() <= MAX_SHOW) {
                            objs.addAll(preConstructionList);
                        } else {
                            for (int i = 0; i < MAX_SHOW; i++) {
                                objs.add(preConstructionList.get(i));
                            }
                            objs.add(new MoreButton("0"));
                        }
                    }

                    if (!mParam2.equals("照片")) {
                        objs.add(new Title("施工中"));
                        objs.add(new AddButton("1", 1));
                    } else {
                        objs.add(new Title("施工中"));
                        objs.add(new AddButton("1", 0));
                    }
                    if (showMore1) {
                        objs.addAll(duringConstructionList);
                    } else {
                        if (duringConstructionList.size() <= MAX_SHOW) {
                            objs.addAll(duringConstructionList);
                        } else {
                            for (int i = 0; i < MAX_SHOW; i++) {
                                objs.add(duringConstructionList.get(i));
                            }
                            objs.add(new MoreButton("1"));
                        }
                    }

                    if (mParam2.equals("照片")) {
                        objs.add(new Title("施工后"));
                        objs.add(new AddButton("2", 0));
                    } else {
                        objs.add(new Title("施工后"));
                        objs.add(new AddButton("2", 1));
                    }
                    if (showMore2) {
                        objs.addAll(postConstructionList);
                    } else {
                        if (postConstructionList.size() <= MAX_SHOW) {
                            objs.addAll(postConstructionList);
                        } else {
                            for (int i = 0; i < MAX_SHOW; i++) {
                                objs.add(postConstructionList.get(i));
                            }
                            objs.add(new MoreButton("2"));
                        }
                    }

                    if (mParam2.equals("照片")) {
                        objs.add(new Title("其它"));
                        objs.add(new AddButton("-1", 0));
                    } else {
                        objs.add(new Title("其它"));
                        objs.add(new AddButton("-1", 1));
                    }
                    // The "other" section applies the same rule with the size test written the
                    // other way round, which gives the same outcome.
                    if (showMore3) {
                        objs.addAll(otherList);
                    } else {
                        if (otherList.size() > MAX_SHOW) {
                            for (int i = 0; i < MAX_SHOW; i++) {
                                objs.add(otherList.get(i));
                            }
                            objs.add(new MoreButton("-1"));
                        } else {
                            objs.addAll(otherList);
                        }
                    }
                } catch (Exception e) {}

                // The fragment may have detached while the queries ran. Without an activity there
                // is no UI thread to post to, so the results are dropped.
                Activity a = getActivity();
                if (a == null) {
                    return;
                }

                final boolean finalDataEmpty = dataEmpty;
                // An unpaged load (uiPage 0) always reports no more data, so scrolling to the end
                // does not trigger another load.
                final boolean finalHasMore = uiPage == 0 ? false : hasMore;

                final ArrayList<Object> tmpObjArr = objs;
                final ArrayList<String> tmpPhotoArr = photoNames;
                final ArrayList<String> tmpPhotoArr2 = photoIds;
                // Appends rather than replaces, so each page lands after the items already shown.
                // The two runnables are queued in order on the UI thread, so the adapter sees the
                // new data before loadMoreFinish is called.
                a.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (recyclerView) {
                            objArr.addAll(tmpObjArr);
                            photoArr.addAll(tmpPhotoArr);
                            photoArr2.addAll(tmpPhotoArr2);
                            progressPhotoAdapter.notifyDataSetChanged();
                        }
                    }
                });
                a.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (recyclerView) {
                            recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                        }
                    }
                });

            }
        });
        thread.start();
    }

    /**
     * Rebuilds the entire list with one section per project returned by
     * findByParentIdAndNameNotAndIsDel(mParam1, "", 0), in the order returned. The lists are
     * replaced rather than appended to, and paging is not used.
     */
    public void loadDataFunAllPage(final String search) {
        final Activity activity = getActivity();
        if (activity == null) return;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Conf> projects = DbUtils.getDbV2(activity.getApplicationContext()).confDao().findAllOrderByIdDesc();
                    if (projects != null && projects.size() > 0) {
                        projects.get(0).getUiPage();
                    }
                } catch (Exception e) {}

                final ArrayList<Object> tmpObjArr = new ArrayList<>();
                final ArrayList<String> tmpPhotoArr = new ArrayList<>();
                final ArrayList<String> tmpPhotoArr2 = new ArrayList<>();
                try {
                    ArrayList<Object> objs = new ArrayList<>();
                    ArrayList<String> photoNames = new ArrayList<>();
                    ArrayList<String> photoIds = new ArrayList<>();

                    ProjectDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                    PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                    VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();
                    List<Project> projects = dao.findByParentIdAndNameNotAndIsDel(Long.parseLong(mParam1), "", 0);
                    if (mParam2.equals("照片")) {
                        if (projects != null) {
                            for (int k = 0; k < projects.size(); k++) {
                                Project p2 = projects.get(k);
                                // Each child project section starts with a Title carrying the
                                // project id and name, then an AddButton keyed by the id string,
                                // with mode 0 for photos.
                                tmpObjArr.add(new Title(p2.getId(), p2.getName()));
                                tmpObjArr.add(new AddButton("" + p2.getId(), p2.getName(), 0));
                                // The section is expanded only when the map holds exactly "1" for
                                // this project id. A missing key or an unparsable value counts as
                                // collapsed.
                                int shouldShow = 0;
                                if (moreMap.containsKey("" + p2.getId())) {
                                    try {
                                        shouldShow = Integer.parseInt(moreMap.get("" + p2.getId()));
                                    } catch (Exception e) {
                                        shouldShow = 0;
                                    }
                                }
                                if (shouldShow == 1) {
                                    // An expanded section lists every photo of the child project,
                                    // ordered by id descending.
                                    List<Photo> photos = photoDao.findByProjIdAndIsDelOrderByIdDesc(p2.getId(), 0);
                                    if (photos != null && photos.size() > 0) {
                                        Photo photo;
                                        for (int i = 0; i < photos.size(); i++) {
                                            photo = photos.get(i);
                                            tmpObjArr.add(photo);
                                            String fileName = photo.getFileName();
                                            tmpPhotoArr.add(fileName);
                                            tmpPhotoArr2.add(fileName + "#" + photo.getId());
                                        }
                                    }
                                } else {
                                    // A collapsed section fetches through the Limit5 query and
                                    // shows at most four rows. Only a fifth returned row adds the
                                    // MoreButton: 5 rows give 4 items plus the button, while 3
                                    // rows give 3 items.
                                    List<Photo> photos = photoDao.findByProjIdAndIsDelOrderByIdDescLimit5(p2.getId(), 0);
                                    if (photos != null && photos.size() > 0) {
                                        Photo photo;
                                        for (int i = 0; i < photos.size() && i < 4; i++) {
                                            photo = photos.get(i);
                                            tmpObjArr.add(photo);
                                            String fileName = photo.getFileName();
                                            tmpPhotoArr.add(fileName);
                                            tmpPhotoArr2.add(fileName + "#" + photo.getId());
                                        }
                                        if (photos.size() > 4) {
                                            tmpObjArr.add(new MoreButton("" + p2.getId(), 0));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Video mode mirrors the photo branch, using moreMapVideo and mode 1 in
                        // the AddButton and MoreButton.
                        if (projects != null) {
                            for (int k = 0; k < projects.size(); k++) {
                                Project p2 = projects.get(k);
                                tmpObjArr.add(new Title(p2.getId(), p2.getName()));
                                tmpObjArr.add(new AddButton("" + p2.getId(), p2.getName(), 1));
                                int shouldShow = 0;
                                if (moreMapVideo.containsKey("" + p2.getId())) {
                                    try {
                                        shouldShow = Integer.parseInt(moreMapVideo.get("" + p2.getId()));
                                    } catch (Exception e) {
                                        shouldShow = 0;
                                    }
                                }
                                if (shouldShow == 1) {
                                    List<Video> videos = videoDao.findByProjIdAndIsDelOrderByIdDesc(p2.getId(), 0);
                                    if (videos != null && videos.size() > 0) {
                                        Video video;
                                        for (int i = 0; i < videos.size(); i++) {
                                            video = videos.get(i);
                                            tmpObjArr.add(video);
                                            String fileName = video.getFileName();
                                            tmpPhotoArr.add(fileName);
                                            tmpPhotoArr2.add(fileName + "#" + video.getId());
                                        }
                                    }
                                } else {
                                    List<Video> videos = videoDao.findByProjIdAndIsDelOrderByIdDescLimit5(p2.getId(), 0);
                                    if (videos != null && videos.size() > 0) {
                                        Video video;
                                        for (int i = 0; i < videos.size() && i < 4; i++) {
                                            video = videos.get(i);
                                            tmpObjArr.add(video);
                                            String fileName = video.getFileName();
                                            tmpPhotoArr.add(fileName);
                                            tmpPhotoArr2.add(fileName + "#" + video.getId());
                                        }
                                        if (videos.size() > 4) {
                                            tmpObjArr.add(new MoreButton("" + p2.getId(), 1));
                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {}

                Activity a = getActivity();
                if (a == null) {
                    return;
                }

                // This path always loads everything at once, so it always reports an empty load
                // with no more pages.
                final boolean finalDataEmpty = true;
                final boolean finalHasMore = false;
                a.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (recyclerView) {
                            // Clearing and refilling inside one UI-thread runnable, followed by a
                            // single notify, means the adapter never renders a half-filled list.
                            objArr.clear();
                            photoArr.clear();
                            photoArr2.clear();
                            objArr.addAll(tmpObjArr);
                            photoArr.addAll(tmpPhotoArr);
                            photoArr2.addAll(tmpPhotoArr2);
                            progressPhotoAdapter.notifyDataSetChanged();

                        }
                    }
                });
                a.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (recyclerView) {
                            recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                        }
                    }
                });

            }
        });
        thread.start();
    }

    /**
     * Walks the same child projects and applies the same collapse rule as loadDataFunAllPage, but
     * synchronously on the calling thread. It produces aligned lists of names, "fileName#id" keys
     * and yyyy-MM-dd creation dates. The result is stored in the field lists, and the first of
     * them is returned.
     */
    public ArrayList<String> getPhotoOrVideoArr() {
        ArrayList<String> arr = new ArrayList<>();
        ArrayList<String> arr2 = new ArrayList<>();
        ArrayList<String> arr3 = new ArrayList<>();

        ArrayList<Object> objs = new ArrayList<>();
        try {
            PhotoDao photoDao;
            List<Project> projects;
            if (mParam2.equals("照片")) {
                photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                projects = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao().findByParentIdAndNameNotAndIsDel(Long.parseLong(mParam1), "", 0);
                if (projects != null) {
                    for (int index = 0; index < projects.size(); index++) {
                        Project p = projects.get(index);
                        objs.add(new Title(p.getName()));
                        objs.add(new AddButton("" + p.getId(), p.getName(), 0));
                        int shouldShow = 0;
                        if (moreMap.containsKey("" + p.getId())) {
                            try {
                                shouldShow = Integer.parseInt(moreMap.get("" + p.getId()));
                            } catch (Exception e) {
                                shouldShow = 0;
                            }
                        }
                        if (shouldShow != 1) {
                            List<Photo> photos = photoDao.findByProjIdAndIsDelOrderByIdDescLimit5(p.getId(), 0);
                            if (photos != null && photos.size() > 0) {
                                // The formatter is day-precision. A null creation date makes
                                // format throw; the inner catch leaves an empty string, so arr3
                                // stays aligned with arr and arr2.
                                SimpleDateFormat createDateSdf = new SimpleDateFormat("yyyy-MM-dd");
                                for (int i = 0; i < photos.size(); i++) {
                                    // Caps a collapsed section at four entries even when the query
                                    // returns a fifth, which matches what the grid shows.
                                    if (i < 4) {
                                        Photo photo = photos.get(i);
                                        objs.add(photo);
                                        String fileName = photo.getFileName();
                                        arr.add(fileName);

                                        long id = photo.getId();
                                        Date d = photo.getCreateDate();
                                        String str = "";
                                        try {
                                            str = createDateSdf.format(d);
                                        } catch (Exception e) {}

                                        arr2.add(fileName + "#" + id);
                                        arr3.add(str);
                                    }
                                }
                                if (photos.size() > 4) {
                                    objs.add(new MoreButton("" + p.getId(), 0));
                                }
                            }
                        } else {
                            // An expanded section includes every photo of the child project, so
                            // the picker receives the same items the grid displays.
                            List<Photo> photos = photoDao.findByProjIdAndIsDelOrderByIdDesc(p.getId(), 0);
                            if (photos != null && photos.size() > 0) {
                                SimpleDateFormat createDateSdf = new SimpleDateFormat("yyyy-MM-dd");
                                Photo photo;
                                for (int i = 0; i < photos.size(); i++) {
                                    photo = photos.get(i);
                                    objs.add(photo);
                                    String fileName = photo.getFileName();
                                    arr.add(fileName);

                                    long id = photo.getId();
                                    Date d = photo.getCreateDate();
                                    String str = "";
                                    try {
                                        str = createDateSdf.format(d);
                                    } catch (Exception e) {}

                                    arr2.add(fileName + "#" + id);
                                    arr3.add(str);
                                }
                            }
                        }
                    }
                }
            } else {
                VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();
                projects = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao().findByParentIdAndNameNotAndIsDel(Long.parseLong(mParam1), "", 0);
                if (projects != null) {
                    for (int index = 0; index < projects.size(); index++) {
                        Project p = projects.get(index);
                        objs.add(new Title(p.getName()));
                        objs.add(new AddButton("" + p.getId(), p.getName(), 1));
                        int shouldShow = 0;
                        if (moreMapVideo.containsKey("" + p.getId())) {
                            try {
                                shouldShow = Integer.parseInt(moreMapVideo.get("" + p.getId()));
                            } catch (Exception e) {
                                shouldShow = 0;
                            }
                        }
                        // The video branch applies the same rules to the VideoDao, keyed by
                        // moreMapVideo.
                        if (shouldShow != 1) {
                            List<Video> v = videoDao.findByProjIdAndIsDelOrderByIdDescLimit5(p.getId(), 0);
                            if (v != null && v.size() > 0) {
                                SimpleDateFormat createDateSdf = new SimpleDateFormat("yyyy-MM-dd");
                                for (int i = 0; i < v.size(); i++) {
                                    if (i < 4) {
                                        Video video = v.get(i);
                                        objs.add(video);
                                        String fileName = video.getFileName();
                                        arr.add(fileName);

                                        long id = video.getId();
                                        Date d = video.getCreateDate();
                                        String str = "";
                                        try {
                                            str = createDateSdf.format(d);
                                        } catch (Exception e) {}

                                        arr2.add(fileName + "#" + id);
                                        arr3.add(str);
                                    }
                                }
                                if (v.size() > 4) {
                                    objs.add(new MoreButton("" + p.getId(), 1));
                                }
                            }

                        } else {
                            List<Video> v = videoDao.findByProjIdAndIsDelOrderByIdDesc(p.getId(), 0);
                            if (v != null && v.size() > 0) {
                                SimpleDateFormat createDateSdf = new SimpleDateFormat("yyyy-MM-dd");
                                for (int i = 0; i < v.size(); i++) {
                                    Video video = v.get(i);
                                    objs.add(video);
                                    String fileName = video.getFileName();
                                    arr.add(fileName);

                                    long id = video.getId();
                                    Date d = video.getCreateDate();
                                    String str = "";
                                    try {
                                        str = createDateSdf.format(d);
                                    } catch (Exception e) {}

                                    arr2.add(fileName + "#" + id);
                                    arr3.add(str);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {}

        // The field lists are refilled in place rather than reassigned, so getPhotoOrVideoArr2 and
        // getPhotoOrVideoArr3 return the lists this call just filled.
        photoOrVideoArr.clear();
        photoOrVideoArr2.clear();
        photoOrVideoArr3.clear();

        photoOrVideoArr.addAll(arr);
        photoOrVideoArr2.addAll(arr2);
        photoOrVideoArr3.addAll(arr3);

        return photoOrVideoArr;
    }

    public ArrayList<String> getPhotoOrVideoArr2() {
        return photoOrVideoArr2;
    }

    public ArrayList<String> getPhotoOrVideoArr3() {
        return photoOrVideoArr3;
    }

    /**
     * Scans the photos of project mParam1 itself, newest id first. A photo is kept when its source
     * copy has both a database row and a file on disk, or when it has a non-empty markRect.
     * Results fill the modifyMark field lists in the same three aligned forms as
     * getPhotoOrVideoArr.
     */
    public ArrayList<String> getModifyMarkPhotoArr() {
        ArrayList<String> arr = new ArrayList<>();
        ArrayList<String> arr2 = new ArrayList<>();
        ArrayList<String> arr3 = new ArrayList<>();

        try {
            ProjectDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
            PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
            List<Photo> photos = photoDao.findByProjIdAndIsDelOrderByIdDesc(Long.parseLong(mParam1), 0);
            if (photos != null && photos.size() > 0) {
                SimpleDateFormat createDateSdf = new SimpleDateFormat("yyyy-MM-dd");
                for (int i = 0; i < photos.size(); i++) {
                    Photo photo = photos.get(i);
                    long id = photo.getId();
                    String fileName = photo.getFileName();

                    String srcPhotoName;
                    // Derives the source name by inserting "_src" before the last four characters,
                    // so "/d/p1.jpg" becomes "/d/p1_src.jpg". A name that already ends in
                    // "_src.jpg" is used as is. A name shorter than four characters throws, and
                    // the outer catch then ends the scan with the entries gathered so far.
                    if (!fileName.endsWith("_src.jpg")) {
                        srcPhotoName = fileName.substring(0, fileName.length() - 4) + "_src" + fileName.substring(fileName.length() - 4);
                    } else {
                        srcPhotoName = fileName;
                    }

                    List<Photo> srcPhotoList = photoDao.findByFileName(srcPhotoName);
                    Photo srcPhoto = srcPhotoList.isEmpty() ? null : srcPhotoList.get(0);

                    // A photo counts as lacking a source when no row matches the derived name, or
                    // when no file exists at that path.
                    boolean isPhotoEmpty = srcPhoto == null;
                    if (!isPhotoEmpty) {
                        isPhotoEmpty = photos.size() <= 0;
                    }
                    if (!isPhotoEmpty) {
                        isPhotoEmpty = !new File(srcPhotoName).exists();
                    }

                    // A photo without a usable source is kept only if markRect holds a non-empty
                    // string; otherwise it is skipped.
                    if (isPhotoEmpty) {
                        String markRect = photo.getMarkRect();
                        if (markRect == null || markRect.equals("")) {
                            continue;
                        }
                    }

                    arr.add(fileName);

                    // A null creation date leaves an empty string, which keeps the three lists
                    // aligned.
                    Date d = photo.getCreateDate();
                    String str = "";
                    try {
                        str = createDateSdf.format(d);
                    } catch (Exception e) {}

                    arr2.add(fileName + "#" + id);
                    arr3.add(str);
                }
            }
        } catch (Exception e) {}

        // The field lists are refilled in place, so the two getters below return the lists
        // produced by this call.
        modifyMarkPhotoArr.clear();
        modifyMarkPhotoArr2.clear();
        modifyMarkPhotoArr3.clear();

        modifyMarkPhotoArr.addAll(arr);
        modifyMarkPhotoArr2.addAll(arr2);
        modifyMarkPhotoArr3.addAll(arr3);

        return modifyMarkPhotoArr;
    }

    public ArrayList<String> getModifyMarkPhotoArr2() {
        return modifyMarkPhotoArr2;
    }

    public ArrayList<String> getModifyMarkPhotoArr3() {
        return modifyMarkPhotoArr3;
    }

}
