/*
 * Shows a three-column grid of either photos or videos, grouped under title rows by street or by
 * creation day, for the current user or team or for one project and its sub-projects, and
 * optionally limited to a date range picked in a dialog. onResume, onActivityResult, the date
 * dialog and changeContentType all call loadData, which rebuilds every page loaded so far through
 * loadDataFunAllPage. The grid's load-more callback advances page and appends one more page
 * through loadDataFun. Both loaders query the DAOs on a new thread, build a list of Title and item
 * rows plus a matching list of file names, then swap or append them into objArr and photoArr on
 * the UI thread. A tap opens a preview built from photoArr; a long press first runs
 * getPhotoOrVideoArr, which fills the three parallel lists that the picker screens read.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.VideoPreviewActivity_;
import com.quatevel.projphoto.adapter.GalleryAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.VideoDao;
import com.quatevel.projphoto.listener.MyPagerListener;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Title;
import com.quatevel.projphoto.model.Video;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.VideoPicker;

public class GalleryContentFragment extends Fragment {
    /**
     * Content kind: 0 selects the photo queries and Photo rows, any other value selects the video
     * queries and Video rows. It is changed only through changeContentType, which also reloads.
     */
    private int type = 0;

    /**
     * Number of pages loaded so far, starting at 1. onLoadMore increments it before loadDataFun
     * fetches, and loadDataFunAllPage recomputes it from the rebuilt list when uiPage is 1.
     */
    private int page = 1;
    /**
     * Rows per page: the LIMIT of every paged query and the row count at or above which a batch
     * reports that more may exist.
     */
    private int pageSize = Constants.uiPageSize;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String search = "";

    /**
     * Set in onResume; loadData, loadDataFun and loadDataFunAllPage return at once while it is
     * still null, so no load can start before the first resume.
     */
    private Activity activity = null;
    /**
     * Project id as decimal text, or empty for no project filter. The loaders parse it with
     * Long.parseLong inside their try blocks, so text that is not a number ends the query step
     * early with nothing loaded.
     */
    private String mParam1;
    /**
     * Grouping key: when it equals "地点", rows are ordered by street and get a title per street;
     * any other value orders rows by creation date and gives a title per day.
     */
    private String mParam2;
    private OnFragmentInteractionListener mListener;

    private String startDateStr = "";
    private String endDateStr = "";

    /**
     * Rows shown by galleryAdapter, in order: a Title object followed by the Photo or Video
     * objects of its group. The click handlers index it by adapter position and cast by view type,
     * so its order must match the adapter exactly.
     */
    ArrayList<Object> objArr;
    /**
     * File names of the Photo or Video rows in objArr, in display order with titles left out. The
     * tap handler searches it for the tapped file to pick the preview start index.
     */
    ArrayList<String> photoArr;
    /**
     * Filled together by getPhotoOrVideoArr; the same index refers to the same item in all three:
     * the plain file name here, "name#id" in the second list, and the yyyy-MM-dd day in the third.
     */
    ArrayList<String> photoOrVideoArr;
    ArrayList<String> photoOrVideoArr2;
    ArrayList<String> photoOrVideoArr3;

    SwipeMenuRecyclerView recyclerView;
    private GalleryAdapter galleryAdapter;

    LinearLayout searchWrapper;
    ImageView searchBtn;
    ImageView closeBtn;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them;
     * arguments travel in the Bundle set by newInstance instead.
     */
    public GalleryContentFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GalleryContentFragment.
     */
    public static GalleryContentFragment newInstance(String param1, String param2) {
        // The two strings go into the arguments Bundle rather than fields, so they survive
        // re-creation; onCreate reads them back into mParam1 and mParam2.
        GalleryContentFragment fragment = new GalleryContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Controls of the date-range form; all of them are looked up in inputView, not in the
     * fragment's own layout.
     */
    TextView tvStartDate;
    ImageView ivStart;
    TextView tvEndDate;
    ImageView ivEnd;
    LinearLayout llStartDate;
    LinearLayout llEndDate;
    CheckBox allSearchCheckBox;
    TextView allSearchTextView;
    /**
     * Date-range form inflated once per view creation and handed to every dialog opened from
     * searchBtn, so its dates and checkbox state carry over between openings.
     */
    View inputView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam1 and mParam2 stay null; the loaders call equals on them inside
        // their try blocks, which then throws and leaves the grid empty.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to its container itself.
        View v = inflater.inflate(R.layout.fragment_gallery_content, container, false);

        // New lists are made for each view creation. Loads only change objArr in place and then
        // notify galleryAdapter, which was built with this same list, so code that assigns a new
        // list to objArr must also give it to the adapter.
        objArr = new ArrayList();
        photoArr = new ArrayList();
        photoOrVideoArr = new ArrayList();
        photoOrVideoArr2 = new ArrayList();
        photoOrVideoArr3 = new ArrayList();
        galleryAdapter = new GalleryAdapter(getContext(), objArr);

        recyclerView = (SwipeMenuRecyclerView) v.findViewById(R.id.gallery_recycler_view);

        searchWrapper = (LinearLayout) v.findViewById(R.id.search_wrapper);
        searchBtn = (ImageView) v.findViewById(R.id.search_btn);
        closeBtn = (ImageView) v.findViewById(R.id.close_btn);

        // The container is passed only to resolve layout parameters; the form is not attached and
        // has no parent until a dialog adds it.
        inputView = inflater.inflate(R.layout.item_gallery_input, container, false);
        tvStartDate = (TextView) inputView.findViewById(R.id.start_date_txt);
        ivStart = (ImageView) inputView.findViewById(R.id.start_date_img);
        tvEndDate = (TextView) inputView.findViewById(R.id.end_date_txt);
        ivEnd = (ImageView) inputView.findViewById(R.id.end_date_img);
        llStartDate = (LinearLayout) inputView.findViewById(R.id.start_date);
        llEndDate = (LinearLayout) inputView.findViewById(R.id.end_date);

        allSearchCheckBox = (CheckBox) inputView.findViewById(R.id.all_search_checkbox);
        allSearchTextView = (TextView) inputView.findViewById(R.id.all_search_txt);
        return v;
    }

    /**
     * Runs after onCreateView, so every view field used below is already set; wires the grid, the
     * load-more callback and the date-form controls.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Three columns; the span lookup below lets title rows fill a full row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();

        // With span count 3, a title row takes all 3 spans, so each group starts on a fresh line;
        // photo and video rows take one cell each.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // title rows (view type 2) span the whole row
                return (galleryAdapter.getItemViewType(position) == 2) ? manager.getSpanCount() : 1;
            }
        });

        // Taps and long presses are routed by adapter view type: 1 is a Photo row and 3 a Video
        // row, as the casts show; any other type, such as a title, does nothing.
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(getContext(), new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // photo item: preview the loaded photos starting at the tapped one
                if (galleryAdapter.getItemViewType(position) == 1) {
                    Photo photo = (Photo)objArr.get(position);
                    String url = photo.getFileName();

                    // Stays 0 when the tapped file name is not in photoArr, so the preview then
                    // opens at the first photo. The scan stops at the first match, so duplicate
                    // file names open at the earliest one.
                    int fos = 0;
                    for(int i=0; i<photoArr.size(); i++){
                        String fileName = photoArr.get(i);
                        if(fileName != null && fileName.equals(url)){
                            fos = i;
                            break;
                        }
                    }


                    // The static list is cleared before refilling so names from an earlier preview
                    // cannot remain; it gets a snapshot of every loaded name, in grid order with
                    // titles left out.
                    PhotoPreview.originalPhotos.clear();
                    PhotoPreview.originalPhotos.addAll(photoArr);
                    // The pager listener is set both on the static field and through the builder,
                    // and each call gets its own instance tied to the current activity.
                    PhotoPreview.pagerListener = new MyPagerListener(getActivity());
                    PhotoPreview.builder()
                            .setShowDeleteButton(false)
                            .setCurrentItem(fos)
                            .setPagerListener(new MyPagerListener(getActivity()))
                            .start(getActivity());
                }
                // video item: open the video preview
                else if (galleryAdapter.getItemViewType(position) == 3) {
                    // The video preview needs a live activity to build and start the intent; when
                    // the fragment is detached the tap is ignored.
                    Context act = getActivity();
                    if(act == null){
                        return;
                    }

                    Video video = (Video)objArr.get(position);
                    String url = video.getFileName();
                    String lat = video.getLat();
                    String lng = video.getLng();
                    String addr = video.getAddr();

                    // The file name and location travel as string extras under the keys url, lng,
                    // lat and addr, which form the contract with VideoPreviewActivity_.
                    Intent intent = new Intent(act, VideoPreviewActivity_.class);
                    intent.putExtra("url", url);
                    intent.putExtra("lng", lng);
                    intent.putExtra("lat", lat);
                    intent.putExtra("addr", addr);
                    act.startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (galleryAdapter.getItemViewType(position) == 1) {
                    // getPhotoOrVideoArr must run first: it re-queries and fills all three lists,
                    // and the next two getters only return the fields it just filled. Its query
                    // runs on this thread, without paging and without the date range.
                    ArrayList<String> photoOrVideoArrX = getPhotoOrVideoArr();
                    ArrayList<String> photoOrVideoArr2X = getPhotoOrVideoArr2();
                    ArrayList<String> photoOrVideoArr3X = getPhotoOrVideoArr3();

                    // The picker's static lists are cleared and refilled in the same order, so
                    // originalPhotos holds "name#id" entries and createDateStrList the matching
                    // day strings index for index.
                    PhotoPicker.originalPhotos.clear();
                    PhotoPicker.originalPhotos.addAll(photoOrVideoArr2X);
                    PhotoPicker.createDateStrList.clear();
                    PhotoPicker.createDateStrList.addAll(photoOrVideoArr3X);
                    PhotoPicker.pagerListener = new MyPagerListener(getActivity());

                    // A photo count of Integer.MAX_VALUE removes any selection limit; setOrigin
                    // gets the plain file names in the same order as the static lists.
                    PhotoPicker.builder()
                            .setPhotoCount(Integer.MAX_VALUE)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setOrigin(photoOrVideoArrX)
                            .start(getActivity());
                }
                else if (galleryAdapter.getItemViewType(position) == 3) {
                    ArrayList<String> photoOrVideoArrX = getPhotoOrVideoArr();
                    ArrayList<String> photoOrVideoArr2X = getPhotoOrVideoArr2();
                    ArrayList<String> photoOrVideoArr3X = getPhotoOrVideoArr3();

                    // Same setup as the photo picker above, on VideoPicker's static lists:
                    // "name#id" entries and matching days, with no selection limit.
                    VideoPicker.originalPhotos.clear();
                    VideoPicker.originalPhotos.addAll(photoOrVideoArr2X);
                    VideoPicker.createDateStrList.clear();
                    VideoPicker.createDateStrList.addAll(photoOrVideoArr3X);
                    VideoPicker.pagerListener = new MyPagerListener(getActivity());

                    VideoPicker.builder()
                            .setPhotoCount(Integer.MAX_VALUE)
                            .setShowCamera(false)
                            .setPreviewEnabled(true)
                            .setOrigin(photoOrVideoArrX)
                            .start(getActivity());
                }
            }
        }));

        recyclerView.setAdapter(galleryAdapter);


        // 使用默认的加载更多的View。
        recyclerView.useDefaultLoadMore();

        // 设置加载更多监听。
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented before loading so the offset (page-1)*pageSize skips the
                // rows already shown; with pageSize 20, the second load-more makes page 3 and
                // fetches from offset 40.
                page++;
                loadDataFun();
            }
        });


        // This runs before the checked-change listener is registered below, so its styling is not
        // applied here; allSearch already starts as true to match.
        allSearchCheckBox.setChecked(true);

        // Both labels start at today in yyyy-MM-dd, the format that selectDay splits and that the
        // loaders extend with times of day.
        try {
            SimpleDateFormat formatDate=new SimpleDateFormat("yyyy-MM-dd");
            Date date= new Date();
            startDateStr = formatDate.format(date);
            endDateStr = formatDate.format(date);

            tvStartDate.setText(startDateStr);
            tvEndDate.setText(endDateStr);
        } catch (Exception e) {

        }


        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A View can have only one parent, and inputView may still sit in the previous
                // dialog's container; removing it there lets setContentView attach it again.
                // removeAllViews clears that whole container, not only inputView.
                final ViewGroup parent = (ViewGroup) (inputView.getParent());
                if(parent!=null){
                    parent.removeAllViews();
                }


                // Each opening resets both dates to today; the all-dates checkbox keeps whatever
                // state it had.
                SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();

                try {
                    String now = formatDate.format(date);
                    tvStartDate.setText(now);
                    tvEndDate.setText(now);
                } catch (Exception e) {

                }


                // Only the positive button reloads, using the date labels and allSearch as they
                // stand at that moment; the negative button and an outside touch just close the
                // dialog.
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
                mMaterialDialog.setTitle("选择日期")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setContentView(inputView)
                        .setMessage("支持所有布局文字大小颜色等设置。")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // loadData reloads every loaded page at once (page*pageSize rows
                                // from offset 0 when uiPage is 1), so the new filter applies to
                                // the whole grid.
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
                        .show();
            }
        });


        // Date rows do nothing while all-dates is checked; otherwise tvCurrentDate records which
        // label selectDay should read and write.
        llStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(allSearchCheckBox.isChecked()){
                    return;
                }

                tvCurrentDate = tvStartDate;
                selectDay();
            }
        });

        // Same as the start row, aimed at the end-date label.
        llEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(allSearchCheckBox.isChecked()){
                    return;
                }

                tvCurrentDate = tvEndDate;
                selectDay();
            }
        });

        // Keeps allSearch in step with the checkbox: checked greys out the date controls,
        // unchecked highlights them. allSearch decides between the unfiltered queries and the
        // CreateDateBetween ones.
        allSearchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean yes) {
                allSearch = yes;

                if(yes){
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartDate.setTextColor(Color.parseColor("#cccccc"));
                    ivStart.setImageResource(R.drawable.select_down_grey);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndDate.setTextColor(Color.parseColor("#cccccc"));
                    ivEnd.setImageResource(R.drawable.select_down_grey);

                    allSearchTextView.setTextColor(Color.parseColor("#ff6600"));
                }
                else{
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.__picker_select_down);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.__picker_select_down);

                    allSearchTextView.setTextColor(Color.parseColor("#606266"));
                }
            }
        });

        allSearchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the checkbox; setChecked always changes the state here, so the listener
                // above runs first and sets allSearch and the styling. This handler then styles
                // again, and in the unchecked case its label color is the one that remains.
                boolean l = allSearchCheckBox.isChecked() ? false : true;
                allSearchCheckBox.setChecked(l);
                allSearch = l;

                if(allSearch){
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartDate.setTextColor(Color.parseColor("#cccccc"));
                    ivStart.setImageResource(R.drawable.select_down_grey);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndDate.setTextColor(Color.parseColor("#cccccc"));
                    ivEnd.setImageResource(R.drawable.select_down_grey);

                    allSearchTextView.setTextColor(Color.parseColor("#ff6600"));
                }
                else{
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.__picker_select_down);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.__picker_select_down);

                    allSearchTextView.setTextColor(Color.parseColor("#cccccc"));
                }
            }
        });
    }

    /**
     * The label selectDay reads its starting date from and writes the picked date to; it must be
     * set before selectDay runs, since selectDay reads its text without a null check.
     */
    TextView tvCurrentDate = null;

    /**
     * Opens a date picker seeded from tvCurrentDate and writes the picked day back only if the
     * range stays ordered: start no later than end.
     */
    private void selectDay(){
        final Context act = getActivity();
        if(act == null){
            return;
        }

        // The picker starts at today unless the label splits into three parts on "-". Calendar
        // months count from 0, so a month part of 03 gives m = 2. A part that is not a number
        // throws NumberFormatException, which is not caught here.
        final Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DATE);

        String selDate = tvCurrentDate.getText().toString();
        if(selDate != null && !selDate.equals("")){
            String[] selDateArr = selDate.split("-");
            if(selDateArr.length == 3){
                y = Integer.parseInt(selDateArr[0]);
                m = Integer.parseInt(selDateArr[1]) - 1;
                d = Integer.parseInt(selDateArr[2]);
            }
        }


        DatePickerDialog dialog = new DatePickerDialog(act,
                3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int month, int dayOfMonth) {
                // The picked day goes into the same calendar and is formatted back to yyyy-MM-dd;
                // both labels are then parsed so the comparison is at day precision.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, dayOfMonth);

                final Date date = calendar.getTime();

                SimpleDateFormat formatDate=new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // When editing the start date, it is rejected if the end date is earlier;
                    // equal days pass because before is strict. The toast and return leave the
                    // label as it was.
                    if(tvCurrentDate == tvStartDate){
                        String s2 = formatDate.format(date);
                        String s1 = tvEndDate.getText().toString();

                        Date d1 = formatDate.parse(s2);
                        Date d2 = formatDate.parse(s1);

                        if(d2.before(d1)){
                            Toast.makeText(act, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    else{
                        // When editing the end date, it is rejected if the start date is later;
                        // equal days pass because after is strict.
                        String s1 = tvStartDate.getText().toString();
                        String s2 = formatDate.format(date);

                        Date d1 = formatDate.parse(s1);
                        Date d2 = formatDate.parse(s2);

                        if(d1.after(d2)){
                            Toast.makeText(act, "结束日期不能小于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // The label changes only after the check passes. Any parse failure, for
                    // example a label not in yyyy-MM-dd, is swallowed and leaves the label
                    // unchanged.
                    tvCurrentDate.setText(formatDate.format(date));
                } catch (Exception e) {

                }
            }
        }, y, m, d);
        // show comes before getButton because an alert dialog creates its buttons only when shown;
        // called earlier, getButton would return null.
        MiscUtil.setDatePickerDividerColor(act, dialog.getDatePicker());
        dialog.show();

        Button btnSubmit = dialog.getButton(DatePickerDialog.BUTTON_POSITIVE);
        btnSubmit.setTextColor(act.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * True means no date filter: the loaders pick the queries without a CreateDateBetween range.
     * Kept in step with allSearchCheckBox by both of its handlers.
     */
    boolean allSearch = true;

    /**
     * Full reload: replaces the grid with pages 1 through page. The lock on the activity covers
     * only starting the worker thread; the query itself runs after the lock is released.
     */
    void loadData(){
        Activity act = activity;
        if(act == null){
            return;
        }

        synchronized (act) {
            loadDataFunAllPage();
        }
    }

    /**
     * Appends the page numbered page: it fetches it on a worker thread, groups it under titles and
     * adds it to the end of objArr and photoArr, then tells the grid whether more exists.
     */
    void loadDataFun(){
        Activity act = activity;
        if(act == null){
            return;
        }

        // Before the database is ready nothing is queried and loadMoreFinish is not called.
        if(!Constants.dbInit){
            return;
        }

        // The day labels are widened to whole days, 00:00:00 to 23:59:59, and read here on the
        // calling thread before the worker starts, so the query uses the values at call time.
        final String startDate = tvStartDate.getText().toString() + " 00:00:00";
        final String endDate = tvEndDate.getText().toString() + " 23:59:59";

        new Thread(new Runnable() {
            @Override
            public void run() {
                // uiPage comes from the first row of findAllOrderByIdDesc and stays 0 when there
                // are no rows or the read fails. 1 selects the LIMIT/OFFSET queries, any other
                // value fetches the whole result, and 0 also forces hasMore to false below.
                int uiPage = 0;
                try{
                    List<Conf> confArr = DbUtils.getDbV2(activity.getApplicationContext()).confDao().findAllOrderByIdDesc();

                    if(confArr != null && confArr.size() > 0){
                        Conf conf = confArr.get(0);
                        uiPage = conf.getUiPage();
                    }
                }catch (Exception e){

                }


                // Results are collected in local lists and published only on the UI thread, so
                // objArr and photoArr are never changed from this worker.
                final ArrayList tmpObjArr = new ArrayList();
                final ArrayList tmpPhotoArr = new ArrayList();

                boolean dataEmpty = true;
                boolean hasMore = false;
                try {
                    // DAOs are reached through getActivity(); if the fragment detached in the
                    // meantime this throws inside the try and nothing is loaded.
                    ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                    PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                    VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();

                    List<Project> proj = null;

                    // A project filter is resolved into ids: each project findById returns is
                    // expanded into itself plus all its non-deleted descendants.
                    if (! mParam1.equals("")) {
                        long p = Long.parseLong(mParam1);
                        proj = projectDao.findById(p);
                    }

                    List<Long> tmpIdArr = new ArrayList();
                    if (proj != null && proj.size() > 0) {
                        for(int i=0; i<proj.size(); i++){
                            Project item = proj.get(i);

                            List<Long> oneArr = getAllSubProjId(item);
                            if(oneArr != null && oneArr.size() > 0){
                                tmpIdArr.addAll(oneArr);
                            }
                        }
                    }

                    // a project was requested but has no ids: nothing to show
                    if(tmpIdArr.size() <= 0 && !mParam1.equals("")){
                        dataEmpty = true;
                    }
                    else if(type == 0){
                        List<Photo> photoArr = null;

                        if(mParam2.equals("地点")){
                            // This if has no braces: the inner else belongs to the workMode test,
                            // and the last else of this chain belongs to the mParam1 test and
                            // handles the project scope.
                            if (mParam1.equals(""))
                                if (Constants.workMode == 0) {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            // Paged form: LIMIT pageSize at OFFSET
                                            // (page-1)*pageSize; with pageSize 20 and page 2 it
                                            // returns rows 21 to 40.
                                            photoArr = photoDao.findByAllOrderByStreetDesc(Constants.userId, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            photoArr = photoDao.findByAllOrderByStreetDesc(Constants.userId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, startDate, endDate, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            photoArr = photoDao.findByCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, startDate, endDate);
                                        }
                                    }
                                } else {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByUserIdAndTeamIdOrderByStreetDesc(Constants.userId, Constants.teamId, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            photoArr = photoDao.findByUserIdAndTeamIdOrderByStreetDesc(Constants.userId, Constants.teamId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            photoArr = photoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate);
                                        }
                                    }
                                }
                            else {
                                // Project scope: tmpIdArr holds the project and its descendants,
                                // and no user or team condition is added.
                                if(allSearch){
                                    if(uiPage == 1){
                                        photoArr = photoDao.findByAllProjIdOrderByStreetDesc(tmpIdArr, pageSize, (page-1)*pageSize);
                                    }
                                    else{
                                        photoArr = photoDao.findByAllProjIdOrderByStreetDesc(tmpIdArr);
                                    }
                                }
                                else{
                                    if(uiPage == 1){
                                        photoArr = photoDao.findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(tmpIdArr, startDate, endDate, pageSize, (page-1)*pageSize);
                                    }
                                    else{
                                        photoArr = photoDao.findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(tmpIdArr, startDate, endDate);
                                    }
                                }
                            }
                        }
                        else{
                            // Same structure as the street branch, with date-ordered queries
                            // instead.
                            if (mParam1.equals(""))
                                if (Constants.workMode == 0) {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByAllOrderByCreateDateDesc(Constants.userId, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            photoArr = photoDao.findByAllOrderByCreateDateDesc(Constants.userId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, startDate, endDate, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            photoArr = photoDao.findByCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, startDate, endDate);
                                        }
                                    }
                                } else {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByUserIdAndTeamIdOrderByCreateDateDesc(Constants.userId, Constants.teamId, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            photoArr = photoDao.findByUserIdAndTeamIdOrderByCreateDateDesc(Constants.userId, Constants.teamId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            photoArr = photoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate);
                                        }
                                    }
                                }
                            else {
                                if(allSearch){
                                    if(uiPage == 1){
                                        photoArr = photoDao.findByAllProjIdOrderByCreateDateDesc(tmpIdArr, pageSize, (page-1)*pageSize);
                                    }
                                    else{
                                        photoArr = photoDao.findByAllProjIdOrderByCreateDateDesc(tmpIdArr);
                                    }
                                }
                                else{
                                    if(uiPage == 1){
                                        photoArr = photoDao.findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(tmpIdArr, startDate, endDate, pageSize, (page-1)*pageSize);
                                    }
                                    else{
                                        photoArr = photoDao.findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(tmpIdArr, startDate, endDate);
                                    }
                                }
                            }
                        }

                        // A full batch suggests more rows: with pageSize 20, a batch of 20 sets
                        // hasMore and one of 19 does not. An unpaged result of 20 or more also
                        // sets it unless uiPage is 0.
                        if (photoArr != null && photoArr.size() > 0) {
                            if(photoArr.size() >= pageSize){
                                hasMore = true;
                            }

                            dataEmpty = false;

                            // A Title is added whenever the row's key differs from the previous
                            // row's. The key starts empty on each call, so an appended page opens
                            // with its own title even when it continues the last group; a first
                            // row with no date has an empty key and gets no title.
                            String lastStreet = "";
                            for (int i = 0; i < photoArr.size(); i++) {
                                Photo photo = photoArr.get(i);
                                String url = photo.getFileName();
                                String street = photo.getStreet();

                                String createDate = "";

                                // Day key as yyyy-MM-dd followed by the weekday name in the
                                // default locale; stays empty when the row has no date.
                                Date date = photo.getCreateDate();
                                if (date != null) {
                                    try {
                                        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd E");
                                        createDate = formatDate.format(date);
                                    } catch (Exception e) {

                                    }
                                }

                                // A null street, the literal text "null" and an empty street all
                                // get the same placeholder, so such rows share one group.
                                if (street == null || street.equals("null") || street.equals("")) {
                                    street = "未知地点";
                                }

                                // Both branches add the same row and file name; they differ only
                                // in which key decides where a title goes.
                                if(mParam2.equals("地点")){
                                    if(!lastStreet.equals(street)){
                                        lastStreet = street;

                                        Title title = new Title(street);
                                        tmpObjArr.add(title);
                                    }

                                    tmpObjArr.add(photo);
                                    tmpPhotoArr.add(url);
                                }
                                else{
                                    if(!lastStreet.equals(createDate)){
                                        lastStreet = createDate;

                                        Title title = new Title(createDate);
                                        tmpObjArr.add(title);
                                    }

                                    tmpObjArr.add(photo);
                                    tmpPhotoArr.add(url);
                                }
                            }
                        }
                    }

                    else {
                        // Video branch: the same choice of query as the photo branch, made on
                        // videoDao, with Video rows as the result.
                        List<Video> videoArr = null;
                        if(mParam2.equals("地点")){
                            // No braces here either: the inner else goes with the workMode test
                            // and the last else with the mParam1 test.
                            if (mParam1.equals(""))
                                if (Constants.workMode == 0) {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByAllOrderByStreetDesc(Constants.userId, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            videoArr = videoDao.findByAllOrderByStreetDesc(Constants.userId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, startDate, endDate, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            videoArr = videoDao.findByCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, startDate, endDate);
                                        }
                                    }
                                } else {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByUserIdAndTeamIdOrderByStreetDesc(Constants.userId, Constants.teamId, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            videoArr = videoDao.findByUserIdAndTeamIdOrderByStreetDesc(Constants.userId, Constants.teamId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            videoArr = videoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate);
                                        }
                                    }
                                }
                            else{
                                // Project scope for videos: filtered only by tmpIdArr.
                                if(allSearch){
                                    if(uiPage == 1){
                                        videoArr = videoDao.findByAllProjIdOrderByStreetDesc(tmpIdArr, pageSize, (page-1)*pageSize);
                                    }
                                    else{
                                        videoArr = videoDao.findByAllProjIdOrderByStreetDesc(tmpIdArr);
                                    }
                                }
                                else{
                                    if(uiPage == 1){
                                        videoArr = videoDao.findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(tmpIdArr, startDate, endDate, pageSize, (page-1)*pageSize);
                                    }
                                    else{
                                        videoArr = videoDao.findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(tmpIdArr, startDate, endDate);
                                    }
                                }
                            }
                        }
                        else{
                            // Date-ordered video queries, with the same scope, date-range and
                            // paging choices as above.
                            if (mParam1.equals(""))
                                if (Constants.workMode == 0) {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByAllOrderByCreateDateDesc(Constants.userId, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            videoArr = videoDao.findByAllOrderByCreateDateDesc(Constants.userId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, startDate, endDate, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            videoArr = videoDao.findByCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, startDate, endDate);
                                        }
                                    }
                                } else {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByUserIdAndTeamIdOrderByCreateDateDesc(Constants.userId, Constants.teamId, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            videoArr = videoDao.findByUserIdAndTeamIdOrderByCreateDateDesc(Constants.userId, Constants.teamId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate, pageSize, (page-1)*pageSize);
                                        }
                                        else{
                                            videoArr = videoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate);
                                        }
                                    }
                                }
                            else{
                                if(allSearch){
                                    if(uiPage == 1){
                                        videoArr = videoDao.findByAllProjIdOrderByCreateDateDesc(tmpIdArr, pageSize, (page-1)*pageSize);
                                    }
                                    else{
                                        videoArr = videoDao.findByAllProjIdOrderByCreateDateDesc(tmpIdArr);
                                    }
                                }
                                else{
                                    if(uiPage == 1){
                                        videoArr = videoDao.findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(tmpIdArr, startDate, endDate, pageSize, (page-1)*pageSize);
                                    }
                                    else{
                                        videoArr = videoDao.findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(tmpIdArr, startDate, endDate);
                                    }
                                }
                            }
                        }

                        // Same rule as for photos: a batch of at least pageSize rows sets hasMore,
                        // and any rows clear dataEmpty.
                        if (videoArr != null && videoArr.size() > 0) {
                            if(videoArr.size() >= pageSize){
                                hasMore = true;
                            }

                            dataEmpty = false;

                            // Video rows are grouped exactly like photos: a Title on each change
                            // of street or day, with the key starting empty for this batch.
                            String lastStreet = "";
                            for (int i = 0; i < videoArr.size(); i++) {
                                Video video = videoArr.get(i);
                                String url = video.getFileName();
                                String street = video.getStreet();

                                String createDate = "";

                                Date date = video.getCreateDate();
                                if (date != null) {
                                    try {
                                        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd E");
                                        createDate = formatDate.format(date);
                                    } catch (Exception e) {

                                    }
                                }

                                if (street == null || street.equals("null") || street.equals("")) {
                                    street = "未知地点";
                                }

                                if(mParam2.equals("地点")){
                                    if(!lastStreet.equals(street)){
                                        lastStreet = street;

                                        Title title = new Title(street);
                                        tmpObjArr.add(title);
                                    }

                                    tmpObjArr.add(video);
                                    tmpPhotoArr.add(url);
                                }
                                else{
                                    if(!lastStreet.equals(createDate)){
                                        lastStreet = createDate;

                                        Title title = new Title(createDate);
                                        tmpObjArr.add(title);
                                    }

                                    tmpObjArr.add(video);
                                    tmpPhotoArr.add(url);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Rows gathered before the failure stay in the local lists and are still
                    // published below.
                    System.out.println(e.toString());
                }

                // If the fragment detached while querying, nothing is published and loadMoreFinish
                // is not called.
                Activity act = getActivity();
                if(act == null){
                    return;
                }

                // With uiPage 0, no Conf row said to page, so the grid is told there is nothing
                // more to load even after a full batch.
                if(uiPage == 0){
                    hasMore = false;
                }

                final boolean dataEmpty2 = dataEmpty;
                final boolean hasMore2 = hasMore;

                // Both runnables join the UI queue in order, so the rows are in place before
                // loadMoreFinish reports the empty and more-data flags. Locking recyclerView
                // orders the list update against the finish call.
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (recyclerView) {
                            // Appends to what is already shown; photoArr grows in step so it stays
                            // aligned with the item rows.
                            objArr.addAll(tmpObjArr);
                            photoArr.addAll(tmpPhotoArr);
                            galleryAdapter.notifyDataSetChanged();
                        }
                    }
                });

                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (recyclerView) {
                            recyclerView.loadMoreFinish(dataEmpty2, hasMore2);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Same query choices as loadDataFun, but fetches pages 1 through page in one query and
     * replaces the whole grid, so a new filter or content type applies to everything loaded so
     * far.
     */
    void loadDataFunAllPage(){
        Activity act = activity;
        if(act == null){
            return;
        }

        if(!Constants.dbInit){
            return;
        }

        // As in loadDataFun: the day labels are read on the calling thread and widened to whole
        // days before the worker starts.
        final String startDate = tvStartDate.getText().toString() + " 00:00:00";
        final String endDate = tvEndDate.getText().toString() + " 23:59:59";

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same uiPage rule: 0 without a Conf row, 1 for LIMIT queries, and here it also
                // decides whether page is recomputed after the reload.
                int uiPage = 0;
                try{
                    List<Conf> confArr = DbUtils.getDbV2(activity.getApplicationContext()).confDao().findAllOrderByIdDesc();

                    if(confArr != null && confArr.size() > 0){
                        Conf conf = confArr.get(0);
                        uiPage = conf.getUiPage();
                    }
                }catch (Exception e){

                }

                final ArrayList tmpObjArr = new ArrayList();
                final ArrayList tmpPhotoArr = new ArrayList();

                boolean dataEmpty = true;
                boolean hasMore = false;
                try {
                    ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
                    PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
                    VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();

                    List<Project> proj = null;

                    // Same project-id expansion as in loadDataFun; an id that is not a number ends
                    // the query step with nothing loaded.
                    if (! mParam1.equals("")) {
                        long p = Long.parseLong(mParam1);
                        proj = projectDao.findById(p);
                    }

                    List<Long> tmpIdArr = new ArrayList();
                    if (proj != null && proj.size() > 0) {
                        for(int i=0; i<proj.size(); i++){
                            Project item = proj.get(i);

                            List<Long> oneArr = getAllSubProjId(item);
                            if(oneArr != null && oneArr.size() > 0){
                                tmpIdArr.addAll(oneArr);
                            }
                        }
                    }

                    // a project was requested but has no ids: nothing to show
                    if(tmpIdArr.size() <= 0 && !mParam1.equals("")){
                        dataEmpty = true;
                    }
                    else if(type == 0){
                        List<Photo> photoArr = null;

                        // The query choice matches loadDataFun; only the paged form changes to
                        // LIMIT page*pageSize from offset 0.
                        if(mParam2.equals("地点")){
                            if (mParam1.equals(""))
                                if (Constants.workMode == 0) {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            // With page 3 and pageSize 20 this returns the first
                                            // 60 rows, covering every page loaded so far in one
                                            // query.
                                            photoArr = photoDao.findByAllOrderByStreetDesc(Constants.userId, page*pageSize, 0);
                                        }
                                        else{
                                            photoArr = photoDao.findByAllOrderByStreetDesc(Constants.userId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, startDate, endDate, page*pageSize, 0);
                                        }
                                        else{
                                            photoArr = photoDao.findByCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, startDate, endDate);
                                        }
                                    }
                                } else {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByUserIdAndTeamIdOrderByStreetDesc(Constants.userId, Constants.teamId, page*pageSize, 0);
                                        }
                                        else{
                                            photoArr = photoDao.findByUserIdAndTeamIdOrderByStreetDesc(Constants.userId, Constants.teamId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate, page*pageSize, 0);
                                        }
                                        else{
                                            photoArr = photoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate);
                                        }
                                    }
                                }
                            else {
                                // Project scope, covering all loaded pages at once.
                                if(allSearch){
                                    if(uiPage == 1){
                                        photoArr = photoDao.findByAllProjIdOrderByStreetDesc(tmpIdArr, page*pageSize, 0);
                                    }
                                    else{
                                        photoArr = photoDao.findByAllProjIdOrderByStreetDesc(tmpIdArr);
                                    }
                                }
                                else{
                                    if(uiPage == 1){
                                        photoArr = photoDao.findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(tmpIdArr, startDate, endDate, page*pageSize, 0);
                                    }
                                    else{
                                        photoArr = photoDao.findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(tmpIdArr, startDate, endDate);
                                    }
                                }
                            }
                        }
                        else{
                            // Date-ordered photo queries, each paged form again starting at offset
                            // 0.
                            if (mParam1.equals(""))
                                if (Constants.workMode == 0) {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByAllOrderByCreateDateDesc(Constants.userId, page*pageSize, 0);
                                        }
                                        else{
                                            photoArr = photoDao.findByAllOrderByCreateDateDesc(Constants.userId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, startDate, endDate, page*pageSize, 0);
                                        }
                                        else{
                                            photoArr = photoDao.findByCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, startDate, endDate);
                                        }
                                    }
                                } else {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByUserIdAndTeamIdOrderByCreateDateDesc(Constants.userId, Constants.teamId, page*pageSize, 0);
                                        }
                                        else{
                                            photoArr = photoDao.findByUserIdAndTeamIdOrderByCreateDateDesc(Constants.userId, Constants.teamId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            photoArr = photoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate, page*pageSize, 0);
                                        }
                                        else{
                                            photoArr = photoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate);
                                        }
                                    }
                                }
                            else {
                                if(allSearch){
                                    if(uiPage == 1){
                                        photoArr = photoDao.findByAllProjIdOrderByCreateDateDesc(tmpIdArr, page*pageSize, 0);
                                    }
                                    else{
                                        photoArr = photoDao.findByAllProjIdOrderByCreateDateDesc(tmpIdArr);
                                    }
                                }
                                else{
                                    if(uiPage == 1){
                                        photoArr = photoDao.findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(tmpIdArr, startDate, endDate, page*pageSize, 0);
                                    }
                                    else{
                                        photoArr = photoDao.findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(tmpIdArr, startDate, endDate);
                                    }
                                }
                            }
                        }

                        // The threshold stays pageSize, not page*pageSize: with page 3, pageSize
                        // 20 and 45 rows returned, hasMore is still set.
                        if (photoArr != null && photoArr.size() > 0) {
                            if(photoArr.size() >= pageSize){
                                hasMore = true;
                            }

                            dataEmpty = false;

                            // Grouping restarts at the first row, so a full reload has exactly one
                            // title per change of key across all pages.
                            String lastStreet = "";
                            for (int i = 0; i < photoArr.size(); i++) {
                                Photo photo = photoArr.get(i);
                                String url = photo.getFileName();
                                String street = photo.getStreet();

                                String createDate = "";

                                Date date = photo.getCreateDate();
                                if (date != null) {
                                    try {
                                        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd E");
                                        createDate = formatDate.format(date);
                                    } catch (Exception e) {

                                    }
                                }

                                if (street == null || street.equals("null") || street.equals("")) {
                                    street = "未知地点";
                                }

                                if(mParam2.equals("地点")){
                                    if(!lastStreet.equals(street)){
                                        lastStreet = street;

                                        Title title = new Title(street);
                                        tmpObjArr.add(title);
                                    }

                                    tmpObjArr.add(photo);
                                    tmpPhotoArr.add(url);
                                }
                                else{
                                    if(!lastStreet.equals(createDate)){
                                        lastStreet = createDate;

                                        Title title = new Title(createDate);
                                        tmpObjArr.add(title);
                                    }

                                    tmpObjArr.add(photo);
                                    tmpPhotoArr.add(url);
                                }
                            }
                        }
                    }

                    else {
                        // Video counterpart of the photo branch above, with the same offset-0
                        // paging.
                        List<Video> videoArr = null;
                        if(mParam2.equals("地点")){
                            if (mParam1.equals(""))
                                if (Constants.workMode == 0) {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByAllOrderByStreetDesc(Constants.userId, page*pageSize, 0);
                                        }
                                        else{
                                            videoArr = videoDao.findByAllOrderByStreetDesc(Constants.userId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, startDate, endDate, page*pageSize, 0);
                                        }
                                        else{
                                            videoArr = videoDao.findByCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, startDate, endDate);
                                        }
                                    }
                                } else {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByUserIdAndTeamIdOrderByStreetDesc(Constants.userId, Constants.teamId, page*pageSize, 0);
                                        }
                                        else{
                                            videoArr = videoDao.findByUserIdAndTeamIdOrderByStreetDesc(Constants.userId, Constants.teamId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate, page*pageSize, 0);
                                        }
                                        else{
                                            videoArr = videoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByStreetDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate);
                                        }
                                    }
                                }
                            else{
                                // Project scope for videos across all loaded pages.
                                if(allSearch){
                                    if(uiPage == 1){
                                        videoArr = videoDao.findByAllProjIdOrderByStreetDesc(tmpIdArr, page*pageSize, 0);
                                    }
                                    else{
                                        videoArr = videoDao.findByAllProjIdOrderByStreetDesc(tmpIdArr);
                                    }
                                }
                                else{
                                    if(uiPage == 1){
                                        videoArr = videoDao.findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(tmpIdArr, startDate, endDate, page*pageSize, 0);
                                    }
                                    else{
                                        videoArr = videoDao.findByAllProjIdAndCreateDateBetweenOrderByStreetDesc(tmpIdArr, startDate, endDate);
                                    }
                                }
                            }
                        }
                        else{
                            // Date-ordered video queries, each paged form starting at offset 0.
                            if (mParam1.equals(""))
                                if (Constants.workMode == 0) {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByAllOrderByCreateDateDesc(Constants.userId, page*pageSize, 0);
                                        }
                                        else{
                                            videoArr = videoDao.findByAllOrderByCreateDateDesc(Constants.userId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, startDate, endDate, page*pageSize, 0);
                                        }
                                        else{
                                            videoArr = videoDao.findByCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, startDate, endDate);
                                        }
                                    }
                                } else {
                                    if(allSearch){
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByUserIdAndTeamIdOrderByCreateDateDesc(Constants.userId, Constants.teamId, page*pageSize, 0);
                                        }
                                        else{
                                            videoArr = videoDao.findByUserIdAndTeamIdOrderByCreateDateDesc(Constants.userId, Constants.teamId);
                                        }
                                    }
                                    else{
                                        if(uiPage == 1){
                                            videoArr = videoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate, page*pageSize, 0);
                                        }
                                        else{
                                            videoArr = videoDao.findByUserIdAndTeamIdAndCreateDateBetweenOrderByCreateDateDesc(
                                                    Constants.userId, Constants.teamId, startDate, endDate);
                                        }
                                    }
                                }
                            else{
                                if(allSearch){
                                    if(uiPage == 1){
                                        videoArr = videoDao.findByAllProjIdOrderByCreateDateDesc(tmpIdArr, page*pageSize, 0);
                                    }
                                    else{
                                        videoArr = videoDao.findByAllProjIdOrderByCreateDateDesc(tmpIdArr);
                                    }
                                }
                                else{
                                    if(uiPage == 1){
                                        videoArr = videoDao.findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(tmpIdArr, startDate, endDate, page*pageSize, 0);
                                    }
                                    else{
                                        videoArr = videoDao.findByAllProjIdAndCreateDateBetweenOrderByCreateDateDesc(tmpIdArr, startDate, endDate);
                                    }
                                }
                            }
                        }

                        // Same hasMore and dataEmpty rules as the photo branch.
                        if (videoArr != null && videoArr.size() > 0) {
                            if(videoArr.size() >= pageSize){
                                hasMore = true;
                            }

                            dataEmpty = false;

                            // Video rows grouped under titles the same way as photos.
                            String lastStreet = "";
                            for (int i = 0; i < videoArr.size(); i++) {
                                Video video = videoArr.get(i);
                                String url = video.getFileName();
                                String street = video.getStreet();

                                String createDate = "";

                                Date date = video.getCreateDate();
                                if (date != null) {
                                    try {
                                        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd E");
                                        createDate = formatDate.format(date);
                                    } catch (Exception e) {

                                    }
                                }

                                if (street == null || street.equals("null") || street.equals("")) {
                                    street = "未知地点";
                                }

                                if(mParam2.equals("地点")){
                                    if(!lastStreet.equals(street)){
                                        lastStreet = street;

                                        Title title = new Title(street);
                                        tmpObjArr.add(title);
                                    }

                                    tmpObjArr.add(video);
                                    tmpPhotoArr.add(url);
                                }
                                else{
                                    if(!lastStreet.equals(createDate)){
                                        lastStreet = createDate;

                                        Title title = new Title(createDate);
                                        tmpObjArr.add(title);
                                    }

                                    tmpObjArr.add(video);
                                    tmpPhotoArr.add(url);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Partial results gathered before the failure still replace the grid below.
                    System.out.println(e.toString());
                }

                // Nothing is published to a detached fragment, and loadMoreFinish is not called
                // then.
                Activity act = getActivity();
                if(act == null){
                    return;
                }

                // With uiPage 0 the grid is told there is nothing more to load.
                if(uiPage == 0){
                    hasMore = false;
                }

                final boolean dataEmpty2 = dataEmpty;
                final boolean hasMore2 = hasMore;

                // Copied into a final local so the UI runnable can decide whether to recompute
                // page.
                final int finalUiPage = uiPage;
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (recyclerView) {
                            // Clear and refill happen in one UI-thread runnable before a single
                            // notify, so the adapter never sees a half-built list.
                            objArr.clear();
                            photoArr.clear();

                            objArr.addAll(tmpObjArr);
                            photoArr.addAll(tmpPhotoArr);

                            // page becomes objArr.size() / pageSize rounded up, with title rows
                            // counted: with pageSize 20, 45 rows give 2 remainder 5, so page 3; 40
                            // rows give 2; 0 rows give 0, which is raised to 1.
                            if(finalUiPage == 1){
                                page = objArr.size() / pageSize;
                                if((objArr.size() % pageSize) != 0){
                                    page++;
                                }

                                if(page <= 0){
                                    page = 1;
                                }
                            }

                            galleryAdapter.notifyDataSetChanged();
                        }
                    }
                });

                // Queued after the list swap, so the load-more state reflects the new rows.
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (recyclerView) {
                            recyclerView.loadMoreFinish(dataEmpty2, hasMore2);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Depth-first walk that returns the project's own id followed by each non-deleted child's
     * subtree: A with children B (whose child is D) and C gives [A, B, D, C]. It runs database
     * calls on the calling thread and needs getActivity() to be non-null.
     */
    private List<Long> getAllSubProjId(Project proj){
        ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();

        List<Long> arr = new ArrayList();
        arr.add(proj.getId());

        // Only children whose isDel is 0 are followed, so a deleted project hides its whole
        // subtree.
        List<Project> tmpArr = projectDao.findByParentIdAndIsDel(proj.getId(), 0);
        if(tmpArr != null && tmpArr.size() > 0){
            for(int i=0; i<tmpArr.size(); i++){
                List<Long> oneArr = getAllSubProjId(tmpArr.get(i));
                arr.addAll(oneArr);
            }
        }

        return arr;
    }

    /**
     * Forwards the Uri to the host activity while the fragment is attached; does nothing after
     * onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; otherwise attaching fails at once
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
        // Drops the host reference so onButtonPressed becomes a no-op once detached.
        mListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result, whatever its request or result code, triggers a full reload so changes made
        // in the returned screen appear.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // activity is stored before loadData, so this is the first point at which any load can
        // run.
        activity = getActivity();
        loadData();
    }

    /**
     * page is not reset, so when uiPage is 1 the reload fetches page*pageSize rows of the new
     * content type.
     */
    public void changeContentType(int type){
        this.type = type;

        loadData();
    }

    /**
     * Fills the three parallel lists from an unpaged query that ignores the date range and
     * allSearch; without a project it uses the userId-only queries whatever the workMode. It
     * returns photoOrVideoArr and must run before getPhotoOrVideoArr2 and getPhotoOrVideoArr3 are
     * read.
     */
    public ArrayList<String> getPhotoOrVideoArr() {
        ArrayList<String> srcArr = new ArrayList();
        ArrayList<String> srcArr2 = new ArrayList();
        ArrayList<String> srcArr3 = new ArrayList();

        ArrayList<Object> tmpPhotoArr = new ArrayList();

        try {
            ProjectDao projectDao = DbUtils.getDbV2(getActivity().getApplicationContext()).projectDao();
            PhotoDao photoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).photoDao();
            VideoDao videoDao = DbUtils.getDbV2(getActivity().getApplicationContext()).videoDao();

            List<Project> proj = null;
            if (! mParam1.equals("")) {
                long p = Long.parseLong(mParam1);

                proj = projectDao.findById(p);
            }

            List<Long> tmpIdArr = new ArrayList();
            if (proj != null && proj.size() > 0) {
                for(int i=0; i<proj.size(); i++){
                    Project item = proj.get(i);

                    List<Long> oneArr = getAllSubProjId(item);
                    if(oneArr != null && oneArr.size() > 0){
                        tmpIdArr.addAll(oneArr);
                    }
                }
            }

            // If a project was requested but produced no ids, this is skipped and all three lists
            // end up empty.
            if(tmpIdArr.size() > 0 || mParam1.equals("")){
                if(type == 0){
                    List<Photo> photoArr = null;
                    if(mParam2.equals("地点")){
                        if(mParam1.equals("")){
                            photoArr = photoDao.findByAllOrderByStreetDesc(Constants.userId);
                        }
                        else{
                            photoArr = photoDao.findByAllProjIdOrderByStreetDesc(tmpIdArr);
                        }
                    }
                    else{
                        if(mParam1.equals("")){
                            photoArr = photoDao.findByAllOrderByCreateDateDesc(Constants.userId);
                        }
                        else{
                            photoArr = photoDao.findByAllProjIdOrderByCreateDateDesc(tmpIdArr);
                        }
                    }

                    // Rows are walked in query order, and each item adds one entry to each of the
                    // three lists, so they stay the same length.
                    if (photoArr != null && photoArr.size() > 0) {
                        String lastStreet = "";

                        for (int i = 0; i < photoArr.size(); i++) {
                            Photo photo = photoArr.get(i);
                            String url = photo.getFileName();
                            String street = photo.getStreet();

                            String createDate = "";
                            Date date = photo.getCreateDate();
                            if(date != null){
                                try {
                                    SimpleDateFormat formatDate=new SimpleDateFormat("yyyy-MM-dd E");
                                    createDate = formatDate.format(date);
                                } catch (Exception e) {

                                }
                            }


                            if (street == null || street.equals("null") || street.equals("")) {
                                street = "未知地点";
                            }

                            if(mParam2.equals("地点")){
                                if(!lastStreet.equals(street)){
                                    lastStreet = street;
                                    tmpPhotoArr.add(new Title(street));
                                }

                                tmpPhotoArr.add(photo);
                                srcArr.add(url);
                                // Second-list entries join the file name and the row id with "#":
                                // a file a.jpg with id 7 gives "a.jpg#7".
                                srcArr2.add(url + "#" + photo.getId());

                                // Day without the weekday, or empty when the row has no date, so
                                // the third list keeps one entry per item.
                                String createDate2 = "";
                                date = photo.getCreateDate();
                                if(date != null){
                                    try {
                                        SimpleDateFormat formatDate=new SimpleDateFormat("yyyy-MM-dd");
                                        createDate2 = formatDate.format(date);
                                    } catch (Exception e) {

                                    }
                                }

                                srcArr3.add(createDate2);
                            }
                            else{
                                if(!lastStreet.equals(createDate)){
                                    lastStreet = createDate;
                                    tmpPhotoArr.add(new Title(createDate));
                                }

                                tmpPhotoArr.add(photo);
                                srcArr.add(url);
                                // Same three entries as in the street branch; only the key used
                                // for titles differs.
                                srcArr2.add(url + "#" + photo.getId());

                                String createDate2 = "";
                                date = photo.getCreateDate();
                                if(date != null){
                                    try {
                                        SimpleDateFormat formatDate=new SimpleDateFormat("yyyy-MM-dd");
                                        createDate2 = formatDate.format(date);
                                    } catch (Exception e) {

                                    }
                                }

                                srcArr3.add(createDate2);
                            }
                        }
                    }
                }
                else {
                    List<Video> videoArr = null;
                    if(mParam2.equals("地点")){
                        if(mParam1.equals("")){
                            videoArr = videoDao.findByAllOrderByStreetDesc(Constants.userId);
                        }
                        else{
                            videoArr = videoDao.findByAllProjIdOrderByStreetDesc(tmpIdArr);
                        }
                    }
                    else{
                        if(mParam1.equals("")){
                            videoArr = videoDao.findByAllOrderByCreateDateDesc(Constants.userId);
                        }
                        else{
                            videoArr = videoDao.findByAllProjIdOrderByCreateDateDesc(tmpIdArr);
                        }
                    }

                    // Video rows fill the three lists the same way, one entry each per item.
                    if (videoArr != null && videoArr.size() > 0) {
                        String lastStreet = "";

                        for (int i = 0; i < videoArr.size(); i++) {
                            Video video = videoArr.get(i);
                            String url = video.getFileName();
                            String street = video.getStreet();

                            String createDate = "";
                            Date date = video.getCreateDate();
                            if(date != null){
                                try {
                                    SimpleDateFormat formatDate=new SimpleDateFormat("yyyy-MM-dd E");
                                    createDate = formatDate.format(date);
                                } catch (Exception e) {

                                }
                            }

                            if (street == null || street.equals("null") || street.equals("")) {
                                street = "未知地点";
                            }

                            if(mParam2.equals("地点")){
                                if(!lastStreet.equals(street)){
                                    lastStreet = street;
                                    tmpPhotoArr.add(new Title(street));
                                }

                                tmpPhotoArr.add(video);
                                srcArr.add(url);
                                // Same "name#id" form as photos, using the video's id.
                                srcArr2.add(url + "#" + video.getId());

                                String createDate2 = "";
                                date = video.getCreateDate();
                                if(date != null){
                                    try {
                                        SimpleDateFormat formatDate=new SimpleDateFormat("yyyy-MM-dd");
                                        createDate2 = formatDate.format(date);
                                    } catch (Exception e) {

                                    }
                                }

                                srcArr3.add(createDate2);
                            }
                            else{
                                if(!lastStreet.equals(createDate)){
                                    lastStreet = createDate;
                                    tmpPhotoArr.add(new Title(createDate));
                                }

                                tmpPhotoArr.add(video);
                                srcArr.add(url);
                                // Same three entries per video as in the street branch.
                                srcArr2.add(url + "#" + video.getId());

                                String createDate2 = "";
                                date = video.getCreateDate();
                                if(date != null){
                                    try {
                                        SimpleDateFormat formatDate=new SimpleDateFormat("yyyy-MM-dd");
                                        createDate2 = formatDate.format(date);
                                    } catch (Exception e) {

                                    }
                                }

                                srcArr3.add(createDate2);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Entries gathered before a failure are still copied into the fields below.
            System.out.println(e.toString());
        }

        // The same list objects are cleared and refilled rather than replaced, so earlier
        // references and getters 2 and 3 now see this call's entries.
        photoOrVideoArr.clear();
        photoOrVideoArr2.clear();
        photoOrVideoArr3.clear();

        photoOrVideoArr.addAll(srcArr);
        photoOrVideoArr2.addAll(srcArr2);
        photoOrVideoArr3.addAll(srcArr3);
        return photoOrVideoArr;
    }

    /**
     * Returns the list filled by the last getPhotoOrVideoArr call; it is empty until that first
     * call.
     */
    public ArrayList<String> getPhotoOrVideoArr2() {
        return photoOrVideoArr2;
    }

    /**
     * Returns the day list filled by the last getPhotoOrVideoArr call, index-aligned with the
     * other two.
     */
    public ArrayList<String> getPhotoOrVideoArr3() {
        return photoOrVideoArr3;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called by onButtonPressed with the Uri it was given, while the fragment is attached.
         */
        void onFragmentInteraction(Uri uri);
    }
}
