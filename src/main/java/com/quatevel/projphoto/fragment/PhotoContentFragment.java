/*
 * Shows one project's photos or videos in a three-column grid split into four sections, for parts
 * 0, 1, 2 and -1. Each section has a title and an add button, and shows at most four items until
 * its more button is tapped. On resume, loadData starts a worker thread in loadDataFunAllPage that
 * reads the Conf, photo or video, and project tables, raises the project's last photo id, and
 * builds the item list, which is posted to the UI thread to refill objArr, photoArr and photoArr2
 * in place before the adapter is notified. Taps and long taps branch on the adapter's view type to
 * open the preview, a picker, the video player or a handler on the hosting PhotoActivity, and the
 * pickers are fed through static lists filled just before each builder starts. getPhotoOrVideoArr
 * and getModifyMarkPhotoArr query synchronously and fill parallel field lists that their companion
 * getters then return, so they must be called first.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.PhotoActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.VideoPreviewActivity_;
import com.quatevel.projphoto.adapter.PhotoAdapter;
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
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.VideoPicker;

public class PhotoContentFragment extends Fragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Project id as a decimal string; each project query parses it with Long.parseLong, so a
     * non-numeric value throws inside the loaders' try blocks and they end with empty lists.
     */
    private String mParam1;
    /**
     * Media selector: exactly "照片" reads the photo table and gives add buttons type 0; any other
     * non-null value reads the video table and gives add buttons type 1.
     */
    private String mParam2;

    /**
     * Items the adapter shows, in display order, as Title, AddButton, MoreButton, Photo and Video
     * objects. PhotoAdapter receives this list by reference in onActivityCreated, so it is only
     * cleared and refilled in place, followed by notifyDataSetChanged.
     */
    ArrayList<Object> objArr;
    /**
     * File names of the loaded media, parallel to photoArr2: an index found in one points at the
     * same file in the other, and onItemClick relies on this.
     */
    ArrayList<String> photoArr;
    /**
     * Entries of the form fileName#id for the same files in the same order, handed to
     * PhotoPreview.
     */
    ArrayList<String> photoArr2;
    /**
     * Parallel lists filled by getPhotoOrVideoArr: file names, fileName#id entries and yyyy-MM-dd
     * creation dates, aligned by index, with part -1 files at the end.
     */
    ArrayList<String> photoOrVideoArr;
    ArrayList<String> photoOrVideoArr2;
    ArrayList<String> photoOrVideoArr3;
    /**
     * The same three parallel lists for getModifyMarkPhotoArr, limited to photos that have a
     * source copy or a mark rectangle.
     */
    ArrayList<String> modifyMarkPhotoArr;
    ArrayList<String> modifyMarkPhotoArr2;
    ArrayList<String> modifyMarkPhotoArr3;

    private SwipeMenuRecyclerView recyclerView;
    private PhotoAdapter photoAdapter;

    /**
     * Expand flags for parts 0, 1, 2 and -1. While a flag is false, a section with more than
     * MAX_SHOW items shows only the first MAX_SHOW plus a MoreButton. The code here only sets them
     * to true, on a MoreButton tap, so an expanded section stays expanded for the fragment's
     * lifetime.
     */
    private boolean showMore0 = false;
    private boolean showMore1 = false;
    private boolean showMore2 = false;
    private boolean showMore3 = false;
    /**
     * Items a collapsed section shows. With 6 photos in part 1, four are shown followed by
     * MoreButton("1"); with exactly 4, all four show and no button is added.
     */
    private final int MAX_SHOW = 4;
    /**
     * Base of the offset in loadDataFun's paged query, offset = (page - 1) * pageSize.
     * loadDataFunAllPage recomputes it from the item count when uiPage is 1.
     */
    private int page = 1; // 当前页
    /**
     * Also the threshold for hasMore, which is true when a query returns at least this many rows.
     */
    private int pageSize = Constants.uiPageSize; // 页面数量
    /**
     * Last search text handed to loadData; the parameterless loadData resets it to empty.
     */
    private String search = "";

    /**
     * Android re-creates fragments through this no-argument constructor, so arguments must travel
     * in the Bundle set by newInstance.
     */
    public PhotoContentFragment() {

    }

    /**
     * Stores the project id and the media selector in the argument Bundle, which survives fragment
     * re-creation and is read back in onCreate.
     */
    public static PhotoContentFragment newInstance(String param1, String param2) {
        PhotoContentFragment fragment = new PhotoContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the two arguments into fields. Without arguments both stay null, so the loaders'
     * first mParam2.equals call throws inside their try block and the grid gets no items.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Inflates without attaching, since the framework attaches the returned view, and keeps the
     * recycler view for onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_photo_content, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        return view;
    }

    /**
     * Creates the list fields and wires the adapter and touch handling. This runs before onResume,
     * whose loadData then fills objArr. Because the adapter holds objArr itself, every later load
     * must mutate that list, not replace it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        objArr = new ArrayList<>();
        photoArr = new ArrayList<>();
        photoArr2 = new ArrayList<>();
        photoOrVideoArr = new ArrayList<>();
        photoOrVideoArr2 = new ArrayList<>();
        photoOrVideoArr3 = new ArrayList<>();
        modifyMarkPhotoArr = new ArrayList<>();
        modifyMarkPhotoArr2 = new ArrayList<>();
        modifyMarkPhotoArr3 = new ArrayList<>();

        photoAdapter = new PhotoAdapter(getActivity(), objArr);
        // Three columns. The span lookup below makes title rows (view type 3) take all three, so
        // each section's items start on a fresh row under its title.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return photoAdapter.getItemViewType(position) == 3 ?
                        manager.getSpanCount() : 1; // 设置item占有列数
            }
        });

        recyclerView.setAdapter(photoAdapter);
        // 视图类型：1/6 添加按钮，2 照片，3 标题，4 更多按钮，5 视频
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(getActivity(),
                new RecyclerItemListener.OnItemListener() {
            // Branches on the adapter view type at the tapped position. Positions index objArr, so
            // each cast depends on the type matching the object stored there.
            @Override
            public void onItemClick(View view, final int position) {
                // Finds the tapped photo's index in photoArr by file name, taking the first match
                // and 0 if there is none, and opens the preview there. The index is valid in
                // photoArr2 because both lists are filled together in the same order.
                if (photoAdapter.getItemViewType(position) == 2) {
                    String fileName = ((Photo) objArr.get(position)).getFileName();
                    int current = 0;
                    for (int i = 0; i < photoArr.size(); i ++) {
                        String item = photoArr.get(i);
                        if (item != null && item.equals(fileName)) {
                            current = i;
                            break;
                        }
                    }
                    // The preview reads its pages from this static list, so it is cleared and
                    // refilled with fileName#id entries before each start.
                    PhotoPreview.originalPhotos.clear();
                    PhotoPreview.originalPhotos.addAll(photoArr2);
                    // The pager listener is set both on the static field and through the builder,
                    // each time as a new MyPagerListener bound to the current activity.
                    PhotoPreview.pagerListener = new MyPagerListener(getActivity());
                    PhotoPreview.builder()
                            .setShowDeleteButton(false)
                            .setCurrentItem(current)
                            .setPagerListener(new MyPagerListener(getActivity()))
                            .start(getActivity());
                } else if (photoAdapter.getItemViewType(position) == 6) {
                    // A short tap on add button type 6 passes the position and the button's part
                    // type to the host activity.
                    PhotoActivity activity = (PhotoActivity) getActivity();
                    if (activity != null) {
                        activity.parentTakeVideo(position, ((AddButton)objArr.get(position)).getType());
                    }
                } else if (photoAdapter.getItemViewType(position) == 4) {
                    // Any type other than "0", "1" or "2" expands the last section, which covers
                    // "-1". loadData then rebuilds the whole list with the flag set.
                    String type = ((MoreButton)objArr.get(position)).getType();
                    if (type.equals("0")) {
                        showMore0 = true;
                    } else if (type.equals("1")) {
                        showMore1 = true;
                    } else if (type.equals("2")) {
                        showMore2 = true;
                    } else {
                        showMore3 = true;
                    }
                    loadData();
                } else if (photoAdapter.getItemViewType(position) == 5) {
                    // Opens the video player with the stored file path, longitude, latitude and
                    // address as string extras; returns quietly if the fragment is detached.
                    Activity activity = getActivity();
                    if (activity == null) { return; }
                    Video video = (Video)objArr.get(position);
                    String videoLocalURL = video.getFileName();
                    String longitude = video.getLng();
                    String latitude = video.getLat();
                    String address = video.getAddr();
                    Intent innerIntent = new Intent(activity, VideoPreviewActivity_.class);
                    innerIntent.putExtra("url", videoLocalURL);
                    innerIntent.putExtra("lng", longitude);
                    innerIntent.putExtra("lat", latitude);
                    innerIntent.putExtra("addr", address);
                    activity.startActivity(innerIntent);
                }
            }

            // A long press opens a multi-select picker with no count limit, no camera and preview
            // on. It lists all rows of the unpaged project query, not just the items visible in
            // the grid.
            @Override
            public void onItemLongClick(View view, int position) {
                if (photoAdapter.getItemViewType(position) == 2) {
                    // getPhotoOrVideoArr must run first: it queries the database synchronously and
                    // refills the two companion lists that the next two getters return.
                    ArrayList<String> photos = getPhotoOrVideoArr();
                    ArrayList<String> photoIds = getPhotoOrVideoArr2();
                    ArrayList<String> dates = getPhotoOrVideoArr3();
                    // The picker's static lists are cleared before filling so that nothing from an
                    // earlier open stays; names, ids and dates share one order.
                    PhotoPicker.originalPhotos.clear();
                    PhotoPicker.originalPhotos.addAll(photoIds);
                    PhotoPicker.createDateStrList.clear();
                    PhotoPicker.createDateStrList.addAll(dates);
                    PhotoPicker.pagerListener = new MyPagerListener(getActivity());
                    PhotoPicker.builder()
                            .setPhotoCount(Integer.MAX_VALUE)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setOrigin(photos)
                            .start(getActivity());
                } else if (photoAdapter.getItemViewType(position) == 5) {
                    // Video counterpart; photoOrVideoArr3 is read directly and holds the dates
                    // that getPhotoOrVideoArr just refilled.
                    ArrayList<String> photos = getPhotoOrVideoArr();
                    ArrayList<String> photoIds = getPhotoOrVideoArr2();
                    VideoPicker.originalPhotos.clear();
                    VideoPicker.originalPhotos.addAll(photoIds);
                    VideoPicker.createDateStrList.clear();
                    VideoPicker.createDateStrList.addAll(photoOrVideoArr3);
                    VideoPicker.pagerListener = new MyPagerListener(getActivity());
                    VideoPicker.builder()
                            .setPhotoCount(Integer.MAX_VALUE)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setOrigin(photos)
                            .start(getActivity());
                } else if (photoAdapter.getItemViewType(position) == 1
                        || photoAdapter.getItemViewType(position) == 6) {
                    // A long press on either kind of add button (types 1 and 6) goes to the host's
                    // long-press handler with the section's part type.
                    PhotoActivity activity = (PhotoActivity) getActivity();
                    if (activity != null) {
                        activity.parentLongTakePhoto(position, ((AddButton)objArr.get(position)).getType());
                    }
                }
            }
        }));
    }

    /**
     * Reloads on every resume, so returning from the pickers, the preview or the camera shows the
     * current database contents.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /** 加载 fragment 的内容 */
    public void loadData() {
        // Resets the search text and starts a full reload. The synchronized block covers only
        // setting search and starting the worker; the query and the UI update run later on other
        // threads.
        final FragmentActivity activity = getActivity();
        if (activity == null) { return; }
        synchronized (activity) {
            this.search = "";
            loadDataFunAllPage("");
        }
    }

    /** 加载 fragment 的内容 */
    public void loadData(String search) {
        // Same as loadData() but records the given search text first and passes it on to
        // loadDataFunAllPage.
        final FragmentActivity activity = getActivity();
        if (activity == null) { return; }
        synchronized (activity) {
            this.search = search;
            loadDataFunAllPage(search);
        }
    }

    /** 分段加载文件数据 */
    public void loadDataFun(final String search) {
        // Loads one page on a worker thread and appends it. Unlike loadDataFunAllPage, the results
        // are added to objArr, photoArr and photoArr2 without clearing them, so each call adds
        // another full run of titles and add buttons. Part -1 files also keep their query position
        // in the name lists.
        final Activity activity = getActivity();
        if (activity == null) { return; }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // uiPage comes from the newest Conf row, the first of the id-descending list. It
                // is 0 when the table is empty or the read throws; only uiPage 1 selects the paged
                // query.
                int uiPage = 0;
                try {
                    List<Conf> list = DbUtils.getDbV2(activity.getApplicationContext()).confDao().findAllOrderByIdDesc();
                    if (list != null && list.size() > 0) {
                        uiPage = list.get(0).getUiPage();
                    }
                } catch (Exception e) {
                    uiPage = 0;
                }
                boolean dataEmpty = true;
                boolean hasMore = false;
                ArrayList<String> photos = new ArrayList<>();
                ArrayList<String> photoIds = new ArrayList<>();
                ArrayList<Object> items = new ArrayList<>();
                ArrayList<Object> partZeroList = new ArrayList<>();
                ArrayList<Object> partOneList = new ArrayList<>();
                ArrayList<Object> partTwoList = new ArrayList<>();
                ArrayList<Object> partMinusList = new ArrayList<>();
                // Highest photo id seen in this load; only the photo loop updates it, so it stays
                // 0 for videos.
                long maxId = 0;
                try {
                    if (mParam2.equals("照片")) {
                        PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                        List<Photo> list;
                        if (uiPage == 1) {
                            // Paged query with limit pageSize and offset (page - 1) * pageSize.
                            // With page 3 and pageSize 20 it skips 40 rows and returns up to 20.
                            list = photoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(Long.parseLong(mParam1), 0, pageSize, (page - 1) * pageSize);
                        } else {
                            list = photoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(Long.parseLong(mParam1), 0);
                        }
                        if (list != null && list.size() > 0) {
                            dataEmpty = false;
                            // True when the result filled a whole page, e.g. 20 rows for pageSize
                            // 20; a shorter result ends paging.
                            hasMore = list.size() >= pageSize;
                            for (int i = 0; i < list.size(); i ++) {
                                Photo photo = list.get(i);
                                String fileName = photo.getFileName();
                                // The part number is switched on as a string. Parts other than 0,
                                // 1, 2 and -1 join no section but are still added to the name
                                // lists below.
                                switch ("" + photo.getPart()) {
                                    case "0":
                                        partZeroList.add(photo);
                                        break;
                                    case "1":
                                        partOneList.add(photo);
                                        break;
                                    case "2":
                                        partTwoList.add(photo);
                                        break;
                                    case "-1":
                                        partMinusList.add(photo);
                                        break;
                                }
                                photos.add(fileName);
                                long fileId = photo.getId();
                                // Each id entry is the file name, '#', then the row id, e.g.
                                // a.jpg#17.
                                photoIds.add(fileName + "#" + fileId);
                                maxId = maxId < fileId ? fileId : maxId;
                            }
                        }
                    } else {
                        VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();
                        List<Video> list;
                        if (uiPage == 1) {
                            list = videoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(Long.parseLong(mParam1), 0, pageSize, (page - 1) * pageSize);
                        } else {
                            list = videoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(Long.parseLong(mParam1), 0);
                        }
                        if (list != null && list.size() > 0) {
                            dataEmpty = false;
                            hasMore = list.size() >= pageSize;
                            for (int i = 0; i < list.size(); i ++) {
                                Video video = list.get(i);
                                String fileName = video.getFileName();
                                switch ("" + video.getPart()) {
                                    case "0":
                                        partZeroList.add(video);
                                        break;
                                    case "1":
                                        partOneList.add(video);
                                        break;
                                    case "2":
                                        partTwoList.add(video);
                                        break;
                                    case "-1":
                                        partMinusList.add(video);
                                        break;
                                }
                                photos.add(fileName);
                                long fileId = video.getId();
                                photoIds.add(fileName + "#" + fileId);
                            }
                        }
                    }

                    // 更新项目最新照片id
                    ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                    // Raises the project's lastPhotoId to the highest id loaded and never lowers
                    // it. For videos maxId is 0, so the update runs only if the stored value is
                    // below 0.
                    List<Project> projectList = projectDao.findById(Long.parseLong(mParam1));
                    if (projectList != null && projectList.size() > 0) {
                        Project project = projectList.get(0);
                        if (project.getLastPhotoId() < maxId) {
                            project.setLastPhotoId(maxId);
                            projectDao.updateProjects(new Project[]{project});
                        }
                    }

                    // Builds the four sections in fixed order 0, 1, 2, -1, each as a Title, then
                    // AddButton(part, 0 for photos or 1 for videos), then its items.
                    if (mParam2.equals("照片")) {
                        items.add(new Title("施工前"));
                        items.add(new AddButton("0", 0));
                    } else {
                        items.add(new Title("施工前"));
                        items.add(new AddButton("0", 1));
                    }
                    // An expanded section lists all its items. A collapsed one with more than
                    // MAX_SHOW gets the first four and a MoreButton carrying the part, which
                    // onItemClick uses to expand that section.
                    if (showMore0) {
                        items.addAll(partZeroList);
                    } else {
                        if (partZeroList.size() > MAX_SHOW) {
                            for (int i = 0; i < MAX_SHOW; i ++) {
                                items.add(partZeroList.get(i));
                            }
                            items.add(new MoreButton("0"));
                        } else {
                            items.addAll(partZeroList);
                        }
                    }
                    if (mParam2.equals("照片")) {
                        items.add(new Title("施工中"));
                        items.add(new AddButton("1", 0));
                    } else {
                        items.add(new Title("施工中"));
                        items.add(new AddButton("1", 1));
                    }
                    if (showMore1) {
                        items.addAll(partOneList);
                    } else {
                        if (partOneList.size() > MAX_SHOW) {
                            for (int i = 0; i < MAX_SHOW; i ++) {
                                items.add(partOneList.get(i));
                            }
                            items.add(new MoreButton("1"));
                        } else {
                            items.addAll(partOneList);
                        }
                    }
                    if (mParam2.equals("照片")) {
                        items.add(new Title("施工后"));
                        items.add(new AddButton("2", 0));
                    } else {
                        items.add(new Title("施工后"));
                        items.add(new AddButton("2", 1));
                    }
                    if (showMore2) {
                        items.addAll(partTwoList);
                    } else {
                        if (partTwoList.size() > MAX_SHOW) {
                            for (int i = 0; i < MAX_SHOW; i ++) {
                                items.add(partTwoList.get(i));
                            }
                            items.add(new MoreButton("2"));
                        } else {
                            items.addAll(partTwoList);
                        }
                    }
                    if (mParam2.equals("照片")) {
                        items.add(new Title("其它"));
                        items.add(new AddButton("-1", 0));
                    } else {
                        items.add(new Title("其它"));
                        items.add(new AddButton("-1", 1));
                    }
                    if (showMore3) {
                        items.addAll(partMinusList);
                    } else {
                        if (partMinusList.size() > MAX_SHOW) {
                            for (int i = 0; i < MAX_SHOW; i ++) {
                                items.add(partMinusList.get(i));
                            }
                            items.add(new MoreButton("-1"));
                        } else {
                            items.addAll(partMinusList);
                        }
                    }
                } catch (Exception e) {

                }

                // Checked again because the fragment may have been detached while the thread ran;
                // in that case nothing is posted.
                Activity activity = getActivity();
                if (activity != null) {
                    final boolean finalDataEmpty = dataEmpty;
                    // Forced to false when uiPage is 0, so the footer reports no further pages in
                    // that mode.
                    final boolean finalHasMore = uiPage == 0 ? false : hasMore;
                    final ArrayList<Object> tmp2 = items;
                    final ArrayList<String> tmp = photos;
                    final ArrayList<String> tmp3 = photoIds;
                    // Two runnables posted in order run in order on the UI thread, so
                    // loadMoreFinish comes after notifyDataSetChanged. Both lock recyclerView, the
                    // same monitor the full loader's UI update takes.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (recyclerView) {
                                objArr.addAll(tmp2);
                                photoArr.addAll(tmp);
                                photoArr2.addAll(tmp3);
                                photoAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (recyclerView) {
                                // Tells the recycler's load-more footer whether this load found no
                                // rows and whether another page may exist.
                                recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /** 加载全部文件数据 */
    public void loadDataFunAllPage(final String search) {
        // Reloads everything and replaces the list. It always runs the unpaged query; uiPage only
        // affects hasMore and the page counter. In the flat name lists, part -1 files come after
        // all others, and each group keeps its query order.
        final Activity activity = getActivity();
        if (activity == null) { return; }
        new Thread(new Runnable() {
            @Override
            public void run() {
                int uiPage = 0;
                try {
                    List<Conf> list = DbUtils.getDbV2(activity.getApplicationContext()).confDao().findAllOrderByIdDesc();
                    if (list != null && list.size() > 0) {
                        uiPage = list.get(0).getUiPage();
                    }
                } catch (Exception e) {
                    uiPage = 0;
                }
                boolean dataEmpty = true;
                boolean hasMore = false;
                ArrayList<String> photos = new ArrayList<>();
                ArrayList<String> photoIds = new ArrayList<>();
                ArrayList<String> partZeroPhotos = new ArrayList<>();
                ArrayList<String> partZeroPhotoIds = new ArrayList<>();
                ArrayList<Object> items = new ArrayList<>();
                ArrayList<Object> partZeroList = new ArrayList<>();
                ArrayList<Object> partOneList = new ArrayList<>();
                ArrayList<Object> partTwoList = new ArrayList<>();
                ArrayList<Object> partMinusList = new ArrayList<>();
                long maxId = 0;
                try {
                    if (mParam2.equals("照片")) {
                        PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                        // Full query whatever uiPage is.
                        List<Photo> list = photoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(Long.parseLong(mParam1), 0);
                        if (list != null && list.size() > 0) {
                            dataEmpty = false;
                            // Compared with pageSize although all rows are loaded; for example, 25
                            // rows with pageSize 20 gives true.
                            hasMore = list.size() >= pageSize;
                            for (int i = 0; i < list.size(); i ++) {
                                Photo photo = list.get(i);
                                String part = "" + photo.getPart();
                                String fileName = photo.getFileName();
                                switch (part) {
                                    case "0":
                                        partZeroList.add(photo);
                                        break;
                                    case "1":
                                        partOneList.add(photo);
                                        break;
                                    case "2":
                                        partTwoList.add(photo);
                                        break;
                                    case "-1":
                                        partMinusList.add(photo);
                                        break;
                                }
                                // Part -1 entries go to side lists that are appended after the
                                // loop, so in photos and photoIds they follow every other part.
                                // For example, parts 0, -1, 1 in query order become 0, 1, -1.
                                if (!part.equals("-1")) {
                                    photos.add(fileName);
                                } else {
                                    partZeroPhotos.add(fileName);
                                }
                                long fileId = photo.getId();
                                if (!part.equals("-1")) {
                                    photoIds.add(fileName + "#" + fileId);
                                } else {
                                    partZeroPhotoIds.add(fileName + "#" + fileId);
                                }
                                maxId = maxId < fileId ? fileId : maxId;

                            }
                            photos.addAll(partZeroPhotos);
                            photoIds.addAll(partZeroPhotoIds);
                        }
                    } else {
                        // Video branch that mirrors the photo branch but does not track maxId, so
                        // the project update below sees 0.
                        VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();
                        List<Video> list = videoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(Long.parseLong(mParam1), 0);
                        if (list != null && list.size() > 0) {
                            dataEmpty = false;
                            hasMore = list.size() >= pageSize;
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            for (int i = 0; i < list.size(); i ++) {
                                Video video = list.get(i);
                                String fileName = video.getFileName();
                                String part = "" + video.getPart();
                                switch (part) {
                                    case "0":
                                        partZeroList.add(video);
                                        break;
                                    case "1":
                                        partOneList.add(video);
                                        break;
                                    case "2":
                                        partTwoList.add(video);
                                        break;
                                    case "-1":
                                        partMinusList.add(video);
                                        break;
                                }
                                if (!part.equals("-1")) {
                                    photos.add(fileName);
                                } else {
                                    partZeroPhotos.add(fileName);
                                }
                                long fileId = video.getId();
                                if (!part.equals("-1")) {
                                    photoIds.add(fileName + "#" + fileId);
                                } else {
                                    partZeroPhotoIds.add(fileName + "#" + fileId);
                                }
                            }
                            photos.addAll(partZeroPhotos);
                            photoIds.addAll(partZeroPhotoIds);
                        }
                    }

                    // 更新项目最新照片id
                    ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                    List<Project> projectList = projectDao.findById(Long.parseLong(mParam1));
                    if (projectList != null && projectList.size() > 0) {
                        Project project = projectList.get(0);
                        if (project.getLastPhotoId() < maxId) {
                            project.setLastPhotoId(maxId);
                            projectDao.updateProjects(new Project[]{project});
                        }
                    }

                    if (mParam2.equals("照片")) {
                        items.add(new Title("施工前"));
                        items.add(new AddButton("0", 0));
                    } else {
                        items.add(new Title("施工前"));
                        items.add(new AddButton("0", 1));
                    }
                    if (showMore0) {
                        items.addAll(partZeroList);
                    } else {
                        if (partZeroList.size() > MAX_SHOW) {
                            for (int i = 0; i < MAX_SHOW; i ++) {
                                items.add(partZeroList.get(i));
                            }
                            items.add(new MoreButton("0"));
                        } else {
                            items.addAll(partZeroList);
                        }
                    }
                    if (mParam2.equals("照片")) {
                        items.add(new Title("施工中"));
                        items.add(new AddButton("1", 0));
                    } else {
                        items.add(new Title("施工中"));
                        items.add(new AddButton("1", 1));
                    }
                    if (showMore1) {
                        items.addAll(partOneList);
                    } else {
                        if (partOneList.size() > MAX_SHOW) {
                            for (int i = 0; i < MAX_SHOW; i ++) {
                                items.add(partOneList.get(i));
                            }
                            items.add(new MoreButton("1"));
                        } else {
                            items.addAll(partOneList);
                        }
                    }
                    if (mParam2.equals("照片")) {
                        items.add(new Title("施工后"));
                        items.add(new AddButton("2", 0));
                    } else {
                        items.add(new Title("施工后"));
                        items.add(new AddButton("2", 1));
                    }
                    if (showMore2) {
                        items.addAll(partTwoList);
                    } else {
                        if (partTwoList.size() > MAX_SHOW) {
                            for (int i = 0; i < MAX_SHOW; i ++) {
                                items.add(partTwoList.get(i));
                            }
                            items.add(new MoreButton("2"));
                        } else {
                            items.addAll(partTwoList);
                        }
                    }
                    if (mParam2.equals("照片")) {
                        items.add(new Title("其它"));
                        items.add(new AddButton("-1", 0));
                    } else {
                        items.add(new Title("其它"));
                        items.add(new AddButton("-1", 1));
                    }
                    if (showMore3) {
                        items.addAll(partMinusList);
                    } else {
                        if (partMinusList.size() > MAX_SHOW) {
                            for (int i = 0; i < MAX_SHOW; i ++) {
                                items.add(partMinusList.get(i));
                            }
                            items.add(new MoreButton("-1"));
                        } else {
                            items.addAll(partMinusList);
                        }
                    }
                } catch (Exception e) {

                }

                Activity activity = getActivity();
                if (activity != null) {
                    final boolean finalDataEmpty = dataEmpty;
                    final boolean finalHasMore = uiPage == 0 ? false : hasMore;
                    final ArrayList<Object> tmp2 = items;
                    final ArrayList<String> tmp = photos;
                    final ArrayList<String> tmp3 = photoIds;
                    final int finalUiPage = uiPage;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (recyclerView) {
                                // Clearing and refilling inside one UI-thread runnable, followed
                                // by notifyDataSetChanged, keeps the adapter's view of objArr
                                // consistent and makes repeated loads replace the list instead of
                                // extending it.
                                objArr.clear();
                                photoArr.clear();
                                photoArr2.clear();
                                objArr.addAll(tmp2);
                                photoArr.addAll(tmp);
                                photoArr2.addAll(tmp3);

                                // With paging on, page becomes the number of pages the current
                                // items fill, rounded up. For 45 items and pageSize 20, 45 / 20 =
                                // 2 with remainder 5, so page is 3. Titles, add buttons and more
                                // buttons count as items here, and a result of 0 is raised to 1.
                                if (finalUiPage == 1) {
                                    page = objArr.size() / pageSize;
                                    if (objArr.size() % pageSize != 0) {
                                        page += 1;
                                    }
                                    page = page <= 0 ? 1 : page;
                                }

                                photoAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (recyclerView) {
                                recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /** 获取照片或视频 */
    public ArrayList<String> getPhotoOrVideoArr() {
        // Queries synchronously on the caller's thread and builds three parallel lists (file
        // names, fileName#id entries, yyyy-MM-dd dates) over all rows of the unpaged project
        // query, with part -1 last. Returns photoOrVideoArr; getPhotoOrVideoArr2 and
        // getPhotoOrVideoArr3 only return what this stored.
        ArrayList<String> photos = new ArrayList<String>();
        ArrayList<String> photoIds = new ArrayList<>();
        ArrayList<String> createDates = new ArrayList<>();
        ArrayList<String> partZeroPhotos = new ArrayList<String>();
        ArrayList<String> partZeroPhotoIds = new ArrayList<>();
        ArrayList<String> partZeroCreateDates = new ArrayList<>();
        ArrayList<String> partZeroPath = new ArrayList<String>();
        try {
            if (mParam2.equals("照片")) {
                PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                List<Photo> list = photoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(Long.parseLong(mParam1), 0);
                if (list != null && list.size() > 0) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    for (int i = 0; i < list.size(); i ++) {
                        Photo photo = list.get(i);
                        String part = "" + photo.getPart();
                        String fileName = photo.getFileName();
                        if (!part.equals("-1")) {
                            photos.add(fileName);
                        } else {
                            partZeroPhotos.add(fileName);
                        }
                        long fileId = photo.getId();
                        if (!part.equals("-1")) {
                            photoIds.add(fileName + "#" + fileId);
                        } else {
                            partZeroPhotoIds.add(fileName + "#" + fileId);
                        }
                        Date date = photo.getCreateDate();
                        // A date that fails to format becomes an empty string, so the date list
                        // keeps the same length and order as the name list.
                        String dateStr = "";
                        try {
                            dateStr = sdf.format(date);
                        } catch (Exception e) {}
                        if (!part.equals("-1")) {
                            createDates.add(dateStr);
                        } else {
                            partZeroCreateDates.add(dateStr);
                        }
                    }
                    photos.addAll(partZeroPhotos);
                    photoIds.addAll(partZeroPhotoIds);
                    createDates.addAll(partZeroCreateDates);
                }
            } else {
                VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();
                List<Video> list = videoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(Long.parseLong(mParam1), 0);
                if (list != null && list.size() > 0) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    for (int i = 0; i < list.size(); i ++) {
                        Video video = list.get(i);
                        String fileName = video.getFileName();
                        String part = "" + video.getPart();
                        if (!part.equals("-1")) {
                            photos.add(fileName);
                        } else {
                            partZeroPhotos.add(fileName);
                        }
                        long fileId = video.getId();
                        if (!part.equals("-1")) {
                            photoIds.add(fileName + "#" + fileId);
                        } else {
                            partZeroPhotoIds.add(fileName + "#" + fileId);
                        }
                        Date date = video.getCreateDate();
                        String dateStr = "";
                        try {
                            dateStr = sdf.format(date);
                        } catch (Exception e) {}
                        if (!part.equals("-1")) {
                            createDates.add(dateStr);
                        } else {
                            partZeroCreateDates.add(dateStr);
                        }
                    }
                    photos.addAll(partZeroPhotos);
                    photoIds.addAll(partZeroPhotoIds);
                    createDates.addAll(partZeroCreateDates);
                }
            }
        } catch (Exception e) {

        }
        // The fields are cleared and refilled in place rather than reassigned, so a caller holding
        // a list from an earlier call sees the new contents.
        photoOrVideoArr.clear();
        photoOrVideoArr2.clear();
        photoOrVideoArr3.clear();
        photoOrVideoArr.addAll(photos);
        photoOrVideoArr2.addAll(photoIds);
        photoOrVideoArr3.addAll(createDates);
        return photoOrVideoArr;
    }

    /**
     * Returns the fileName#id list stored by the last getPhotoOrVideoArr call; it is empty until
     * that method has run.
     */
    public ArrayList<String> getPhotoOrVideoArr2() {
        return photoOrVideoArr2;
    }

    /**
     * Returns the date list stored by the last getPhotoOrVideoArr call, aligned by index with the
     * other two.
     */
    public ArrayList<String> getPhotoOrVideoArr3() {
        return photoOrVideoArr3;
    }

    /** 获取需要修改标注的文件名 */
    public ArrayList<String> getModifyMarkPhotoArr() {
        // Collects the photos whose mark can be changed: those whose _src copy has a row in the
        // photo table and exists on disk, or whose markRect is not empty. Builds the same three
        // parallel lists as getPhotoOrVideoArr, with part -1 last, stores them in the
        // modifyMarkPhotoArr fields, and returns the fileName#id list, not the names.
        ArrayList<String> photos = new ArrayList<String>();
        ArrayList<String> photoIds = new ArrayList<>();
        ArrayList<String> createDates = new ArrayList<>();
        ArrayList<String> partZeroPhotos = new ArrayList<String>();
        ArrayList<String> partZeroPhotoIds = new ArrayList<>();
        ArrayList<String> partZeroCreateDates = new ArrayList<>();
        try {
            PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
            List<Photo> list = photoDao.findByProjIdAndIsDelOrderByPartAndIdDesc(Long.parseLong(mParam1), 0);
            if (list != null && list.size() > 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                for (int i = 0; i < list.size(); i ++) {
                    Photo photo = list.get(i);
                    long fileId = photo.getId();
                    String fileName = photo.getFileName();
                    String srcFileName = fileName;
                    // Inserts _src before the last four characters, e.g. /p/img.jpg becomes
                    // /p/img_src.jpg. A name already ending in _src.jpg is used as is, so the
                    // lookup finds the photo itself. A name shorter than four characters makes
                    // substring throw, which ends the whole scan through the outer catch.
                    if (!srcFileName.endsWith("_src.jpg")) {
                        srcFileName = srcFileName.substring(0, srcFileName.length() - 4)
                                + "_src"
                                + srcFileName.substring(srcFileName.length() - 4);
                    }
                    // hasSrc needs both a photo row with that file name and the file on disk; the
                    // list.size() test is always true inside this loop.
                    boolean hasSrc = false;
                    List<Photo> innerList = photoDao.findByFileName(srcFileName);
                    Photo inner = innerList.isEmpty() ? null : innerList.get(0);
                    if (inner != null && list.size() > 0) {
                        File srcFile = new File(srcFileName);
                        if (srcFile.exists()) {
                            hasSrc = true;
                        }
                    }
                    // Without a source copy, a photo whose markRect is null or empty is skipped.
                    if (!hasSrc) {
                        String markRect = photo.getMarkRect();
                        if (markRect == null || markRect.equals("")) {
                            continue;
                        }
                    }
                    String part = "" + photo.getPart();
                    if (!part.equals("-1")) {
                        photos.add(fileName);
                        photoIds.add(fileName + "#" + fileId);
                    } else {
                        partZeroPhotos.add(fileName);
                        partZeroPhotoIds.add(fileName + "#" + fileId);
                    }
                    Date date = photo.getCreateDate();
                    String dateStr = "";
                    try {
                        dateStr = sdf.format(date);
                    } catch (Exception e) {}
                    if (!part.equals("-1")) {
                        createDates.add(dateStr);
                    } else {
                        partZeroCreateDates.add(dateStr);
                    }
                }
                photos.addAll(partZeroPhotos);
                photoIds.addAll(partZeroPhotoIds);
                createDates.addAll(partZeroCreateDates);
            }
        } catch (Exception e) {

        }
        // Stored for getModifyMarkPhotoArr2 and getModifyMarkPhotoArr3, which return these lists
        // unchanged.
        modifyMarkPhotoArr.clear();
        modifyMarkPhotoArr2.clear();
        modifyMarkPhotoArr3.clear();
        modifyMarkPhotoArr.addAll(photos);
        modifyMarkPhotoArr2.addAll(photoIds);
        modifyMarkPhotoArr3.addAll(createDates);
        return modifyMarkPhotoArr2;
    }

    /**
     * Returns the same list object that getModifyMarkPhotoArr returns.
     */
    public ArrayList<String> getModifyMarkPhotoArr2() {
        return modifyMarkPhotoArr2;
    }

    /**
     * Dates of the listed photos, as yyyy-MM-dd or empty, aligned by index with the names and ids.
     */
    public ArrayList<String> getModifyMarkPhotoArr3() {
        return modifyMarkPhotoArr3;
    }
}
