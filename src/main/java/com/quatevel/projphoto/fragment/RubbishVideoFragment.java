/*
 * Lists the current user's video records with isDelete 1, newest deletion first, in a three-column
 * grid, with a Title entry added whenever the formatted deletion day changes. onResume calls
 * loadData, which clears the shared lists and runs loadDataAllPageFun on a background thread to
 * reload every page up to the current one. Reaching the end of the list increments page, and
 * loadDataFun then appends only that page. objArr backs the adapter, while photoArr and photoArr2
 * hold each video's file name and creation date in the same order. Taps open a preview or a
 * player, and long presses fill the picker classes' static lists from getPhotoOrVideoArr before
 * starting them.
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
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.RubbishVideoPreviewActivity_;
import com.quatevel.projphoto.adapter.GalleryAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.VideoDao;
import com.quatevel.projphoto.listener.MyPagerListener;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Title;
import com.quatevel.projphoto.model.Video;
import com.quatevel.projphoto.util.DbUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.RubbishPhotoPicker;
import me.iwf.photopicker.RubbishPhotoPreview;
import me.iwf.photopicker.RubbishVideoPicker;

public class RubbishVideoFragment extends Fragment {
    /**
     * Keys under which newInstance stores its two strings in the arguments Bundle, read back into
     * mParam1 and mParam2 in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * One-based page counter. onLoadMore increments it before loadDataFun runs, and
     * loadDataAllPageFun recomputes it from the number of loaded videos.
     */
    private int page = 1;
    private int pageSize = Constants.uiPageSize;

    private GalleryAdapter galleryAdapter;

    /**
     * Adapter backing list mixing Title headers and Video rows. GalleryAdapter holds this same
     * instance, so it is only changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    ArrayList<Object> objArr;
    /**
     * File names of the Video rows in objArr order; photoArr2 holds their yyyy-MM-dd creation
     * dates at the same indexes, with an empty string when a date cannot be formatted.
     */
    ArrayList<String> photoArr;
    ArrayList<String> photoArr2;
    /**
     * Names and creation dates rebuilt by getPhotoOrVideoArr for the long-press picker; the third
     * list is created here and only returned.
     */
    ArrayList<String> photoOrVideoArr;
    ArrayList<String> photoOrVideoArr2;
    ArrayList<String> photoOrVideoArr3;

    /**
     * Header text of the most recently formatted deletion day, written by the loader threads. It
     * keeps its previous value when a video's delete date cannot be formatted, so that video is
     * compared against the last day seen.
     */
    String delDateStr = "";

    public RubbishVideoFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the arguments Bundle so they are restored through onCreate when
     * the system recreates the fragment.
     */
    public static RubbishVideoFragment newInstance(String param1, String param2) {
        RubbishVideoFragment fragment = new RubbishVideoFragment();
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
        View view = inflater.inflate(R.layout.fragment_rubbish_video, container, false);

        // Fresh lists on every view creation, so a recreated view starts empty before onResume
        // reloads it.
        objArr = new ArrayList<Object>();
        photoOrVideoArr = new ArrayList<String>();
        photoOrVideoArr2 = new ArrayList<String>();
        photoOrVideoArr3 = new ArrayList<String>();

        objArr = new ArrayList<Object>();
        photoArr = new ArrayList<String>();
        photoArr2 = new ArrayList<String>();

        // The adapter receives the objArr instance assigned just above, and every later load adds
        // to that same list.
        galleryAdapter = new GalleryAdapter(getContext(), objArr);

        recyclerView = view.findViewById(R.id.recycler_view);

        return view;
    }

    /**
     * Assigned in onCreateView and configured in onActivityCreated. Both loaders also lock on this
     * object while finishing load-more.
     */
    SwipeMenuRecyclerView recyclerView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        final GridLayoutManager manager = (GridLayoutManager)recyclerView.getLayoutManager();
        // Items of view type 2 take the full width of all 3 columns; every other item takes one
        // cell.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return (galleryAdapter.getItemViewType(position) == 2) ? manager.getSpanCount() : 1;
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerItemListener(getContext(), new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // View type 1 is read as a Photo and opens the photo preview; view type 3 is read
                // as a Video and starts the player activity.
                if(galleryAdapter.getItemViewType(position) == 1) {
                    //打开图片预览
                    String curSelUrl = ((Photo)objArr.get(position)).getFileName();
                    int curPosition = 0;

                    // Finds the tapped file's index in photoArr so the preview opens on it. It
                    // stays 0 when no name matches, and duplicate names resolve to the first
                    // occurrence.
                    for(int i = 0; i < photoArr.size(); i++) { //链接地址一致，则退出
                        if(photoArr.get(i).equals(curSelUrl)) {
                            curPosition = i;
                            break;
                        }
                    }

                    // originalPhotos is static and shared, so it is cleared before filling;
                    // otherwise entries from an earlier open would stay in the preview.
                    RubbishPhotoPreview.originalPhotos.clear();
                    RubbishPhotoPreview.originalPhotos.addAll(photoArr);
                    RubbishPhotoPreview.pagerListener = new MyPagerListener(getActivity());
                    RubbishPhotoPreview.builder()
                            .setShowDeleteButton(false)
                            .setCurrentItem(curPosition)
                            .start(getActivity());

                } else if(galleryAdapter.getItemViewType(position) == 3) {
                    //运行视频
                    Activity activity = getActivity();
                    // A detached fragment has no Activity to build the Intent with or to start it
                    // from, so the tap is ignored.
                    if(activity == null) {
                        return;
                    }

                    Video v = (Video)objArr.get(position);
                    String curSelUrl = v.getFileName();
                    String lat = v.getLat();
                    String lng = v.getLng();
                    String addr = v.getAddr();

                    // The player receives the file name and location strings as the extras "url",
                    // "lng", "lat" and "addr", passed as stored, including null.
                    Intent intent = new Intent(activity, RubbishVideoPreviewActivity_.class);
                    intent.putExtra("url", curSelUrl);
                    intent.putExtra("lng", lng);
                    intent.putExtra("lat", lat);
                    intent.putExtra("addr", addr);

                    activity.startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Re-queries the database on the UI thread through getPhotoOrVideoArr, then hands
                // the names and creation dates to the picker's static lists.
                if(galleryAdapter.getItemViewType(position) == 1) {
                    ArrayList<String> fileArr = getPhotoOrVideoArr();
                    ArrayList<String> fileArr2 = getPhotoOrVideoArr2();
                    ArrayList<String> fileArr3 = getPhotoOrVideoArr3();

                    RubbishPhotoPicker.originalPhotos.clear();
                    RubbishPhotoPicker.originalPhotos.addAll(fileArr);

                    RubbishPhotoPicker.createDateStrList.clear();
                    RubbishPhotoPicker.createDateStrList.addAll(fileArr2);

                    RubbishPhotoPicker.pagerListener = new MyPagerListener(getActivity());
                    // Integer.MAX_VALUE lets any number of files be selected; the camera tile is
                    // off and preview is on.
                    RubbishPhotoPicker.builder()
                            .setPhotoCount(Integer.MAX_VALUE)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .start(getActivity());
                } else if(galleryAdapter.getItemViewType(position) == 3) {
                    ArrayList<String> fileArr = getPhotoOrVideoArr();
                    ArrayList<String> fileArr2 = getPhotoOrVideoArr2();
                    ArrayList<String> fileArr3 = getPhotoOrVideoArr3();

                    RubbishVideoPicker.originalPhotos.clear();
                    RubbishVideoPicker.originalPhotos.addAll(fileArr);

                    RubbishVideoPicker.createDateStrList.clear();
                    RubbishVideoPicker.createDateStrList.addAll(fileArr2);

                    RubbishVideoPicker.pagerListener = new MyPagerListener(getActivity());
                    // Same setup as the photo picker, but for the video picker class and its own
                    // static lists.
                    RubbishVideoPicker.builder()
                            .setPhotoCount(Integer.MAX_VALUE)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .start(getActivity());
                }
            }
        }));

        recyclerView.setAdapter(galleryAdapter);

        recyclerView.useDefaultLoadMore(); // 使用默认的加载更多的View
        // page is incremented before loading, so loadDataFun reads offset pageSize*(page-1). With
        // a page size of 20, the second load-more makes page 3 and reads rows 40 to 59.
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadDataFun();
            }
        });
    }

    /**
     * Synchronously reads every isDelete 1 video of Constants.userId in deletion-date order,
     * collecting file names and yyyy-MM-dd creation dates. It then refills the member lists in
     * place and returns the names list. Any exception, including getActivity() returning null,
     * leaves only the rows collected so far; the member lists are still cleared and refilled with
     * them.
     */
    public ArrayList<String> getPhotoOrVideoArr() {
        ArrayList<String> localArr = new ArrayList<String>();
        ArrayList<String> localArr2 = new ArrayList<String>();

        ArrayList<String> photoArr2 = new ArrayList<String>();

        ArrayList<String> photoArr3 = new ArrayList<String>();

        ArrayList<String> videoArr2 = new ArrayList<String>();
        ArrayList<String> videoArr3 = new ArrayList<String>();

        try {
            VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();

            List<Video> videoList = videoDao.findByUserIdAndIsDeleteOrderByDelDateDesc(Constants.userId, 1);
            if(videoList != null && videoList.size() > 0) {
                long tmWin = Constants.RUBBISH_TIMEOUT;

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd E");

                for(int i = 0; i < videoList.size(); i++) {
                    Video video = videoList.get(i);
                    Date dt = video.getDelDate();

                    localArr.add(video.getFileName());

                    Date createDate = video.getCreateDate();
                    String videoCreateDate = "";

                    // A missing or unformattable creation date yields an empty string, so
                    // localArr2 keeps one entry per name in localArr.
                    try {
                        videoCreateDate = sdf.format(createDate);
                    } catch (Exception e) {

                    }
                    localArr2.add(videoCreateDate);
                }
            }
        } catch (Exception e) {

        }

        //------需要人工处理，否则直接后面加了
        photoOrVideoArr.clear();
        photoOrVideoArr2.clear();

        photoOrVideoArr.addAll(localArr);
        photoOrVideoArr2.addAll(localArr2);

        photoOrVideoArr.addAll(videoArr2);
        photoOrVideoArr2.addAll(videoArr3);

        return photoOrVideoArr;
    }

    /**
     * Returns the dates built by the last getPhotoOrVideoArr call, so that method must run first.
     */
    public ArrayList<String> getPhotoOrVideoArr2() {
        return photoOrVideoArr2;
    }

    /**
     * Never filled in this class, so it holds whatever callers put into it.
     */
    public ArrayList<String> getPhotoOrVideoArr3() {
        return photoOrVideoArr3;
    }

    /**
     * Reloads from the first row as many videos as the current page count covers, so a resume
     * keeps as many rows as were loaded before. With a page size of 20 and page 3, it asks for 60
     * rows. Results are appended to the member lists, so loadData clears them first. The list work
     * runs on a new thread and the UI update is posted back.
     */
    public void loadDataAllPageFun() {
        Activity activity = getActivity();
        if(activity == null) {
            return;
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean dataEmpty = false;
                boolean hasMore = false;
                try {
                    List<Video> videoList = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao().findByUserIdAndIsDeleteOrderByDelDateDesc(Constants.userId, 1, pageSize * page, 0);
                    if(videoList != null && videoList.size() > 0) {
                        hasMore = true;
                        try {
                            // Fewer rows than requested means the end has been reached. For
                            // example, 60 requested and 45 returned sets hasMore to false.
                            if(videoList.size() < pageSize * page) { //对比总数是否小于每页url数
                                hasMore = false;
                            }
                        } catch (Exception ee) {
                            hasMore = false;
                        }

                        try {
                            long tmWin = Constants.RUBBISH_TIMEOUT;

                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd E");

                            String beforeDelDateStr = "";
                            for(int i = 0; i < videoList.size(); i++) {
                                Video video = videoList.get(i);
                                Date dt = video.getDelDate();

                                String fileName = video.getFileName();
                                Date delDateTm = null;

                                try {
                                    // The header text is the date plus the weekday (pattern
                                    // yyyy-MM-dd E). A null delete date throws here, and the catch
                                    // leaves delDateStr unchanged.
                                    delDateStr = sdf3.format(dt);

                                    // Truncates both the delete date and now to midnight by
                                    // formatting only the date and parsing it back with 00:00:00,
                                    // so the difference counts whole calendar days, as in 3 for a
                                    // deletion three midnights ago.
                                    delDateTm = sdf2.parse(sdf.format(dt) + " 00:00:00");

                                    Date today = sdf2.parse(sdf.format(new Date())+" 00:00:00");

                                    long cz = today.getTime() - delDateTm.getTime();
                                    long days = cz / (1000 * 60 * 60 * 24); //相差天数，若想其它，改 1000 * 60 * 60 即可
                                } catch (Exception e) {

                                }

                                // Rows arrive sorted by deletion date descending, so within one
                                // run each day gets a single header before its first video.
                                // beforeDelDateStr starts empty, so the first formatted day always
                                // adds one.
                                if(!beforeDelDateStr.equals(delDateStr)) {
                                    beforeDelDateStr = delDateStr;

                                    Title title = new Title(beforeDelDateStr);
                                    objArr.add(title);
                                }

                                objArr.add(video);
                                photoArr.add(fileName);

                                Date createDate = video.getCreateDate();
                                String videoCreateDate = "";

                                try {
                                    videoCreateDate = sdf.format(createDate);
                                } catch (Exception e) {

                                }
                                photoArr2.add(videoCreateDate);
                            }

                        } catch (Exception e) {

                        }
                    } else {
                        // dataEmpty is set both when the query returns no rows and when it throws,
                        // and is passed to loadMoreFinish.
                        dataEmpty = true;
                    }
                } catch (Exception e) {
                    dataEmpty = true;
                }

                final boolean finalDataEmpty = dataEmpty;
                final boolean finalHasMore = hasMore;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Recomputes page as the ceiling of loaded videos over the page size, with
                        // a minimum of 1. For example, 45 videos with a page size of 20 gives 2
                        // with a remainder, so 3; 0 videos gives 1.
                        page = photoArr.size() / pageSize;
                        if(photoArr.size() % pageSize != 0) {
                            page++;
                        }

                        if(page <= 0) {
                            page = 1;
                        }

                        // Runs on the UI thread because the adapter and the recycler view may only
                        // be touched there.
                        galleryAdapter.notifyDataSetChanged();
                        synchronized (RubbishVideoFragment.this.recyclerView) {
                            recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                        }
                    }
                });
            }
        });

        thread.start();
    }

    /**
     * Appends exactly one page, reading pageSize rows from offset pageSize*(page-1), and leaves
     * page unchanged. The same header, index-alignment and empty-result rules apply as in
     * loadDataAllPageFun.
     */
    public void loadDataFun() {
        Activity activity = getActivity();
        if(activity == null) {
            return;
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean dataEmpty = false;
                boolean hasMore = false;
                try {
                    List<Video> videoList = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao().findByUserIdAndIsDeleteOrderByDelDateDesc(Constants.userId, 1, pageSize, pageSize * (page-1));
                    if(videoList != null && videoList.size() > 0) {
                        hasMore = true;
                        try {
                            if(videoList.size() < pageSize * page) { //对比总数是否小于每页url数
                                hasMore = false;
                            }
                        } catch (Exception ee) {
                            hasMore = false;
                        }

                        try {
                            long tmWin = Constants.RUBBISH_TIMEOUT;

                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd E");

                            String beforeDelDateStr = "";
                            for(int i = 0; i < videoList.size(); i++) {
                                Video video = videoList.get(i);
                                Date dt = video.getDelDate();
                                String fileName = video.getFileName();

                                Date delDateTm = null;
                                try {
                                    // The same day formatting as the full reload: a date that
                                    // cannot be formatted keeps the last delDateStr.
                                    delDateStr = sdf3.format(dt);

                                    delDateTm = sdf2.parse(sdf.format(dt) + " 00:00:00");

                                    Date today = sdf2.parse(sdf.format(new Date())+" 00:00:00");

                                    long cz = today.getTime() - delDateTm.getTime();
                                    long days = cz / (1000 * 60 * 60 * 24); //相差天数，若想其它，改 1000 * 60 * 60 即可
                                } catch (Exception e) {

                                }

                                if(!beforeDelDateStr.equals(delDateStr)) {
                                    beforeDelDateStr = delDateStr;

                                    Title title = new Title(beforeDelDateStr);
                                    objArr.add(title);
                                }

                                objArr.add(video);
                                photoArr.add(fileName);

                                Date createDate = video.getCreateDate();
                                String videoCreateDate = "";

                                try {
                                    videoCreateDate = sdf.format(createDate);
                                } catch (Exception e) {

                                }
                                photoArr2.add(videoCreateDate);
                            }

                        } catch (Exception e) {

                        }
                    } else {
                        dataEmpty = true;
                    }
                } catch (Exception e) {
                    dataEmpty = true;
                }

                final boolean finalDataEmpty = dataEmpty;
                final boolean finalHasMore = hasMore;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Posted to the UI thread after the lists are filled, so the adapter sees
                        // the appended rows before load-more is marked finished.
                        galleryAdapter.notifyDataSetChanged();
                        synchronized (RubbishVideoFragment.this.recyclerView) {
                            recyclerView.loadMoreFinish(finalDataEmpty, finalHasMore);
                        }
                    }
                });
            }
        });

        thread.start();
    }

    /**
     * The lists exist only after onCreateView, so a call before that does nothing. The three lists
     * are cleared on the calling thread before the background reload appends to them.
     */
    public void loadData() {
        if(objArr == null || photoArr == null) {
            return;
        }

        objArr.clear();
        photoArr.clear();
        photoArr2.clear();

        loadDataAllPageFun();
    }

    /**
     * Synchronous variant that rebuilds objArr and photoArr on the calling thread through the
     * ByPage query and refreshes the adapter itself. It does not touch photoArr2 or the load-more
     * state.
     */
    public void loadDataBak() {
        if(objArr == null || photoArr == null) {
            return;
        }

        objArr.clear();
        photoArr.clear();

        try {
            List<Video> videoList = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao().findByUserIdAndIsDeleteOrderByDelDateDescByPage(Constants.userId, 1, 0);
            if(videoList != null && videoList.size() > 0) {
                long tmWin = Constants.RUBBISH_TIMEOUT;

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd E");

                String beforeDelDateStr = "";
                for(int i = 0; i < videoList.size(); i++) {
                    Video video = videoList.get(i);
                    Date dt = video.getDelDate();
                    String fileName = video.getFileName();

                    // Reset for each video, so a video whose delete date fails to format is
                    // compared as an empty day string rather than the previous one.
                    String curDelDateStr = "";
                    Date delDateTm = null;
                    try {
                        curDelDateStr = sdf3.format(dt);

                        delDateTm = sdf2.parse(sdf.format(dt) + " 00:00:00");

                        Date today = sdf2.parse(sdf.format(new Date())+" 00:00:00");

                        long cz = today.getTime() - delDateTm.getTime();
                        long days = cz / (1000 * 60 * 60 * 24); //相差天数，若想其它，改 1000 * 60 * 60 即可
                    } catch (Exception e) {

                    }

                    if(!beforeDelDateStr.equals(curDelDateStr)) {
                        beforeDelDateStr = curDelDateStr;

                        Title title = new Title(beforeDelDateStr);
                        objArr.add(title);
                    }

                    objArr.add(video);
                    photoArr.add(fileName);
                }
            }
        } catch (Exception e) {

        }

        galleryAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads on every resume, so items restored or deleted elsewhere show up when the user
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadData();
    }
}
