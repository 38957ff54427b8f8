/*
 * Shows the photos held in the recycle bin as a three-column grid, with each run of photos sharing
 * a deletion day placed under a full-width date header. Loading runs on a worker thread that
 * queries the photo DAO page by page. It appends Title and Photo objects to objArr, the list the
 * adapter renders, and file names to photoArr, then notifies the adapter and the load-more footer
 * on the UI thread. onResume clears the lists and reloads every page seen so far from offset zero,
 * while scrolling to the end advances page and appends the next one. Tapping a photo opens a
 * preview over photoArr, and a long press opens a picker over a fresh, unpaged query; both screens
 * receive their data through static fields.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.adapter.GalleryAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.listener.MyPagerListener;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Title;
import com.quatevel.projphoto.util.DbUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.RubbishPhotoPicker;
import me.iwf.photopicker.RubbishPhotoPreview;

/**
 * 回收站的照片
 */
public class RubbishPhotoFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public RubbishPhotoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RubbishPhotoFragment.
     */
    public static RubbishPhotoFragment newInstance(String param1, String param2) {
        RubbishPhotoFragment fragment = new RubbishPhotoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Values passed through arguments survive the system recreating the fragment, which fields
        // set in a constructor would not; that is why the public constructor stays empty.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor rather than
        // newInstance, and both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    /**
     * Mixed Title and Photo items in display order. The adapter renders this list, so the loaders
     * change it in place.
     */
    ArrayList<Object> objArr;
    /**
     * File names of the listed photos only, with no headers, in the same order as the Photo
     * entries of objArr; the preview opens on this list.
     */
    ArrayList<String> photoArr;
    /**
     * Creation day of each entry in photoArr as yyyy-MM-dd, index for index, or an empty string
     * when the date could not be formatted.
     */
    ArrayList<String> photoArr2;
    private GalleryAdapter galleryAdapter;
    SwipeMenuRecyclerView recyclerView;

    /**
     * One-based count of pages loaded. Load-more increments it before fetching, and
     * loadDataAllPageFun recomputes it from the size of photoArr.
     */
    private int page = 1;
    private int pageSize = Constants.uiPageSize;

    /**
     * Buffers handed to the long-press picker; getPhotoOrVideoArr refills the first two with file
     * names and creation days, index for index.
     */
    ArrayList<String> photoOrVideoArr;
    ArrayList<String> photoOrVideoArr2;
    ArrayList<String> photoOrVideoArr3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_rubbish_photo, container, false);

        // The lists are rebuilt each time the view is created, so any earlier contents are
        // dropped; loadData in onResume fills them again.
        objArr = new ArrayList<>();
        photoOrVideoArr = new ArrayList<>();
        photoOrVideoArr2 = new ArrayList<>();
        photoOrVideoArr3 = new ArrayList<>();
        objArr = new ArrayList<>();
        photoArr = new ArrayList<>();
        photoArr2 = new ArrayList<>();

        // The adapter receives objArr itself. Later loads clear it and append to it, then call
        // notifyDataSetChanged, instead of assigning a new list.
        galleryAdapter = new GalleryAdapter(getContext(), objArr);

        recyclerView = v.findViewById(R.id.recycler_view);

        return v;
    }

    /**
     * Forwards a Uri to the host activity while one is attached; after onDetach the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement OnFragmentInteractionListener fails at once
        // with a RuntimeException.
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

    /**
     * Last formatted header text, the deletion day plus its weekday, shared by both background
     * loaders. When formatting a photo's date fails, that photo is filed under whatever value this
     * still holds, and loadData resets it to empty.
     */
    String delDateStr = "";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Three photos per row. The manager must be set here before the cast below reads it back.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型 2 的项占满整行
                if (galleryAdapter.getItemViewType(position) == 2)
                    return manager.getSpanCount();
                return 1;
            }
        });

        // Taps arrive as adapter positions. Only view type 1, the Photo entries, reacts, so taps
        // on headers are ignored.
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(getContext(), new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (galleryAdapter.getItemViewType(position) == 1) {
                    // The position indexes objArr, which includes headers, so the file name is
                    // looked up in photoArr to get an index without them. For example, objArr
                    // [Title, P0, P1, Title, P2] tapped at 4 yields pos 2. A name that is not
                    // found leaves pos at 0, and duplicate names resolve to the first match.
                    String fileName = ((Photo) objArr.get(position)).getFileName();
                    int pos = 0;
                    for (int i = 0; i < photoArr.size(); i++) {
                        if (photoArr.get(i).equals(fileName)) {
                            pos = i;
                            break;
                        }
                    }
                    // The preview reads its list from a static field, so that list is replaced
                    // wholesale before starting; the delete button stays hidden.
                    RubbishPhotoPreview.originalPhotos.clear();
                    RubbishPhotoPreview.originalPhotos.addAll(photoArr);

                    RubbishPhotoPreview.pagerListener = new MyPagerListener(getActivity());
                    RubbishPhotoPreview.builder()
                            .setShowDeleteButton(false)
                            .setCurrentItem(pos)
                            .start(getActivity());
                }
            }

            /**
             * 长按显示选择对话框
             * @param v
             * @param position
             */
            @Override
            public void onItemLongClick(View v, int position) {
                if (galleryAdapter.getItemViewType(position) == 1) {
                    // Runs a fresh query on the calling thread instead of using the paged
                    // photoArr, so the picker can list photos not yet scrolled into the grid.
                    ArrayList<String> photoOrVideoArr = getPhotoOrVideoArr();
                    ArrayList<String> photoOrVideoArr2 = getPhotoOrVideoArr2();
                    ArrayList<String> photoOrVideoArr3 = getPhotoOrVideoArr3();

                    // The picker's static name list and date list are refilled in parallel, so
                    // index i in one matches index i in the other.
                    RubbishPhotoPicker.originalPhotos.clear();
                    RubbishPhotoPicker.originalPhotos.addAll(photoOrVideoArr);

                    RubbishPhotoPicker.createDateStrList.clear();
                    RubbishPhotoPicker.createDateStrList.addAll(photoOrVideoArr2);

                    RubbishPhotoPicker.pagerListener = new MyPagerListener(getActivity());
                    // Integer.MAX_VALUE as the photo count leaves selection effectively unbounded;
                    // the camera tile is off and previewing is on.
                    RubbishPhotoPicker.builder()
                            .setPhotoCount(Integer.MAX_VALUE)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .start(getActivity());

                }
            }
        }));


        recyclerView.setAdapter(galleryAdapter);
        // 设置加载更多监听器。
        recyclerView.useDefaultLoadMore();
        // Reaching the end of the grid advances page first, so loadDataFun fetches the following
        // slice and appends it.
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadDataFun();
            }
        });

    }


    /**
     * Builds the list of deleted photos for the picker in one unpaged query. Names go to
     * photoOrVideoArr and creation days to photoOrVideoArr2, index for index. Any failure is
     * swallowed, so the lists then hold whatever was gathered before it, possibly nothing. The
     * method returns the field instance itself.
     */
    public ArrayList<String> getPhotoOrVideoArr() {
        ArrayList<String> arr = new ArrayList<>();
        ArrayList<String> arr2 = new ArrayList<>();
        ArrayList<String> arr3 = new ArrayList<>();
        ArrayList<String> arr11 = new ArrayList<>();
        ArrayList<String> arr22 = new ArrayList<>();
        ArrayList<String> arr33 = new ArrayList<>();

        try {
            PhotoDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
            List<Photo> list = dao.findByUserIdAndIsDeleteOrderByDelDateDesc(Constants.userId, 1);
            // A null or empty result leaves arr empty, which leaves both outputs cleared below.
            if (list == null || list.size() <= 0) {
            } else {
                long timeout = Constants.RUBBISH_TIMEOUT;
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd E");
                for (int i = 0; i < list.size(); i++) {
                    Photo photo = list.get(i);
                    Date delDate = photo.getDelDate();
                    String fileName = photo.getFileName();
                    arr.add(fileName);

                    String createDateStr = "";
                    try {
                        // A missing or unformattable creation date becomes an empty string, so the
                        // name and date lists stay the same length.
                        createDateStr = dateFormat.format(photo.getCreateDate());
                    } catch (Exception e) {
                    }
                    arr3.add(createDateStr);
                }
            }
        } catch (Exception e) {
        }

        // Clearing and refilling keeps the same field instances, so a reference obtained from an
        // earlier call sees the new contents.
        photoOrVideoArr.clear();
        photoOrVideoArr2.clear();
        photoOrVideoArr.addAll(arr);
        photoOrVideoArr2.addAll(arr3);

        photoOrVideoArr.addAll(arr11);
        photoOrVideoArr2.addAll(arr33);

        return photoOrVideoArr;
    }

    /**
     * Holds data only after getPhotoOrVideoArr has run and filled it.
     */
    public ArrayList<String> getPhotoOrVideoArr2() {
        return photoOrVideoArr2;
    }

    public ArrayList<String> getPhotoOrVideoArr3() {
        return photoOrVideoArr3;
    }


    /**
     * Appends page number page of deleted photos. With a page length of 20 and page 3, it passes
     * 20 as the row count and 40 as the number of rows to skip.
     */
    public void loadDataFun() {
        // 加载当前页码的一页数据，追加到列表末尾

        final Activity activity = getActivity();
        // A fragment with no activity has nowhere to post the UI update, so nothing is loaded.
        if (activity == null) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean dataEmpty = false;
                boolean dataHasMore = true;
                try {
                    // The database is read on this worker thread. The lists are mutated here, and
                    // the adapter is told about it only afterwards, from the UI thread.
                    PhotoDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                    List<Photo> list = dao.findByUserIdAndIsDeleteOrderByDelDateDesc(Constants.userId, 1, pageSize, pageSize * (page - 1));
                    // No rows means the bin is exhausted, so the footer is told that this load was
                    // empty and that nothing more follows.
                    if (list == null || list.size() <= 0) {
                        dataHasMore = false;
                        dataEmpty = true;
                    } else {
                        // A short page is the last one. For example, 13 rows against a page length
                        // of 20 turns off further load-more calls.
                        if (list.size() < pageSize) dataHasMore = false;
                        try {
                            long timeout = Constants.RUBBISH_TIMEOUT;
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd E");
                            String tmpTitleStr = "";
                            for (int i = 0; i < list.size(); i++) {
                                Photo photo = list.get(i);
                                Date delDate = photo.getDelDate();
                                String fileName = photo.getFileName();
                                long diff = -1;
                                try {
                                    // The header text is the deletion day with its weekday. diff
                                    // counts whole days from that day to today by cutting both to
                                    // midnight through a format and reparse, so a photo deleted
                                    // three calendar days ago gives 3 whatever the hour.
                                    delDateStr = dateFormat3.format(delDate);
                                    Date delDate2 = dateFormat2.parse(dateFormat.format(delDate) + " 00:00:00");
                                    Date dateNow = dateFormat2.parse(dateFormat.format(new Date()) + " 00:00:00");
                                    diff = (dateNow.getTime() - delDate2.getTime()) / (24 * 3600 * 1000);
                                } catch (Exception e) {
                                }

                                // A header is inserted whenever the day changes; rows arrive
                                // newest deletion first, so photos from the same day stay
                                // together. tmpTitleStr starts empty on each call, so the first
                                // photo of each appended page gets its own header even when its
                                // day matches the last header already shown.
                                if (!tmpTitleStr.equals(delDateStr)) {
                                    tmpTitleStr = delDateStr;
                                    Title title = new Title(tmpTitleStr);
                                    objArr.add(title);
                                }

                                // objArr, photoArr and photoArr2 grow together, which keeps the
                                // lookup in onItemClick and the date list aligned.
                                objArr.add(photo);
                                photoArr.add(fileName);
                                String createDateStr = "";
                                try {
                                    createDateStr = dateFormat.format(photo.getCreateDate());
                                } catch (Exception e) {
                                }
                                photoArr2.add(createDateStr);
                            }
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including in the database lookup, is reported to the footer as
                    // an empty, final load.
                    dataHasMore = false;
                    dataEmpty = true;
                }

                boolean finalDataEmpty = dataEmpty;
                boolean finalDataHasMore = dataHasMore;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Notifying the adapter first shows the appended items before the footer
                        // learns whether to keep offering more.
                        galleryAdapter.notifyDataSetChanged();
                        synchronized (recyclerView) {
                            // 数据完更多数据，一定要掉用这个方法。
                            // 第一个参数：表示此次数据是否为空。
                            // 第二个参数：表示是否还有更多数据。
                            recyclerView.loadMoreFinish(finalDataEmpty, finalDataHasMore);
                        }
                    }
                });
            }
        }).start();

    }


    /**
     * Reloads everything shown so far in one query from offset zero; page 3 with a page length of
     * 20 asks for the first 60 rows. Rows are appended, so callers clear the lists first, as
     * loadData does.
     */
    public void loadDataAllPageFun() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean dataEmpty = false;
                boolean dataHasMore = true;
                try {
                    PhotoDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                    List<Photo> list = dao.findByUserIdAndIsDeleteOrderByDelDateDesc(Constants.userId, 1, pageSize * page, 0);
                    if (list == null || list.size() <= 0) {
                        dataHasMore = false;
                        dataEmpty = true;
                    } else {
                        // Fewer rows than pageSize*page means the end has been reached, for
                        // example 45 rows when 60 were requested.
                        if (list.size() < pageSize*page) dataHasMore = false;
                        try {
                            long timeout = Constants.RUBBISH_TIMEOUT;
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd E");
                            String tmpTitleStr = "";
                            for (int i = 0; i < list.size(); i++) {
                                Photo photo = list.get(i);
                                Date delDate = photo.getDelDate();
                                String fileName = photo.getFileName();
                                long diff = -1;
                                try {
                                    delDateStr = dateFormat3.format(delDate);
                                    Date delDate2 = dateFormat2.parse(dateFormat.format(delDate) + " 00:00:00");
                                    Date dateNow = dateFormat2.parse(dateFormat.format(new Date()) + " 00:00:00");
                                    diff = (dateNow.getTime() - delDate2.getTime()) / (24 * 3600 * 1000);
                                } catch (Exception e) {
                                }

                                // This pass starts at offset zero, so each deletion day gets one
                                // header, as long as its rows come back together.
                                if (!tmpTitleStr.equals(delDateStr)) {
                                    tmpTitleStr = delDateStr;
                                    Title title = new Title(tmpTitleStr);
                                    objArr.add(title);
                                }

                                objArr.add(photo);
                                photoArr.add(fileName);
                                String createDateStr = "";
                                try {
                                    createDateStr = dateFormat.format(photo.getCreateDate());
                                } catch (Exception e) {
                                }
                                photoArr2.add(createDateStr);
                            }
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                    dataHasMore = false;
                    dataEmpty = true;
                }

                boolean finalDataEmpty = dataEmpty;
                boolean finalDataHasMore = dataHasMore;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // page becomes the number of pages the loaded photos fill, rounded up. For
                        // example, 45 photos at 20 per page gives 2, plus 1 for the remainder, so
                        // 3, and the next load-more asks for page 4. An empty bin gives 0, which
                        // is raised to 1.
                        page = photoArr.size() / pageSize;
                        if (photoArr.size() % pageSize != 0) page = page + 1;
                        if (page <= 0) page = 1;
                        galleryAdapter.notifyDataSetChanged();
                        synchronized (recyclerView) {
                            // 数据完更多数据，一定要掉用这个方法。
                            // 第一个参数：表示此次数据是否为空。
                            // 第二个参数：表示是否还有更多数据。
                            recyclerView.loadMoreFinish(finalDataEmpty, finalDataHasMore);
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Runs on every resume. It wipes the lists and the shared header text, then reloads all pages
     * from the start in the background. It returns early only before onCreateView has created the
     * lists.
     */
    public void loadData() {
        if (objArr == null && photoArr == null) return;

        objArr.clear();
        photoArr.clear();
        photoArr2.clear();
        // Resetting the shared header text keeps a day left over from an earlier load from
        // labelling a photo whose date cannot be formatted.
        delDateStr = "";

        loadDataAllPageFun();

    }

    /**
     * Synchronous variant. It fills objArr and photoArr on the calling thread from a single DAO
     * query with the arguments Constants.userId, 1 and 0, groups the photos by deletion day, then
     * notifies the adapter. It leaves photoArr2 and page untouched.
     */
    public void loadDataBak() {
        if (objArr == null && photoArr == null) return;

        objArr.clear();
        photoArr.clear();
        try {
            PhotoDao dao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
            List<Photo> list = dao.findByUserIdAndIsDeleteOrderByDelDateDescByPage(Constants.userId, 1, 0);
            if (list == null && list.size() <= 0) return;

            long timeout = Constants.RUBBISH_TIMEOUT;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd E");
            String tmpTitleStr = "";
            for (int i = 0; i < list.size(); i++) {
                Photo photo = list.get(i);
                Date delDate = photo.getDelDate();
                String fileName = photo.getFileName();
                // This local shadows the field, so a failed format here yields an empty header key
                // instead of the previous day.
                String delDateStr = "";
                long diff = -1;
                try {
                    delDateStr = dateFormat3.format(delDate);
                    Date delDate2 = dateFormat2.parse(dateFormat.format(delDate) + " 00:00:00");
                    Date dateNow = dateFormat2.parse(dateFormat.format(new Date()) + " 00:00:00");
                    diff = (dateNow.getTime() - delDate2.getTime()) / (24 * 3600 * 1000);
                } catch (Exception e) {
                }

                if (!tmpTitleStr.equals(delDateStr)) {
                    tmpTitleStr = delDateStr;
                    Title title = new Title(tmpTitleStr);
                    objArr.add(title);
                }

                objArr.add(photo);
                photoArr.add(fileName);
            }
        } catch (Exception e) {
        }

        galleryAdapter.notifyDataSetChanged();
    }


    /**
     * Each return to the foreground rebuilds the grid from the database through loadData.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the Uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }
}
