/*
 * Lists projects queried with parent id 0 for the current user, one page at a time, each with a
 * photo count, and lets the user tick rows. The batch button opens a dialog to pick a date and
 * hour range, or all dates, and writes pending Export rows to the Room database before opening
 * ExportListActivity. Rows are JSONObjects in exportArr, and their choose flag (0 or 1) is shared
 * by the select-all checkbox and the export dialog. loadData queries on a worker thread and
 * appends on the UI thread; onResume clears and reloads, and the load-more listener raises page
 * first. The dialog's input view is inflated once and reattached on each opening, and selectDay
 * and selectTime write into whichever view tvCurrentDate or tvCurrentTime points at, keeping start
 * no later than end.
 */
package com.quatevel.projphoto.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.ExportListActivity;
import com.quatevel.projphoto.ExportSelectionActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.UploadSettingActivity_;
import com.quatevel.projphoto.adapter.ExportSelectionAdapter;
import com.quatevel.projphoto.dao.ExportDao;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.model.Export;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ExportContentFragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores its two strings; onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    /**
     * Compared against a fixed label in loadData and in the export dialog, so it picks both the
     * project query and the negative key for batch rows; because equals is called on it, the
     * fragment must be made through newInstance with a non-null second argument.
     */
    private String mParam2;
    Team team = null;
    /**
     * Request code for ExportListActivity; the call is made on the host activity, so any result
     * goes to the activity's onActivityResult, not this fragment's.
     */
    private final int CODE_EXPORT_LIST = 200;

    /**
     * Name filter for loadData: empty means no filter, otherwise it is wrapped as %text% for a
     * LIKE query. onResume resets it to empty.
     */
    public String searchText;

    SwipeMenuRecyclerView recyclerView;
    CheckBox batchCheckBox;
    Button batchBtn;

    /**
     * One JSONObject per listed project with keys projId and cnt (both strings), name, createDate,
     * and choose (int 0 or 1). It is changed only on the UI thread.
     */
    private ArrayList<JSONObject> exportArr;
    private ExportSelectionAdapter exportSelectionAdapter;

    public ExportContentFragment() {
    }

    /**
     * Passing values through the arguments bundle, not constructor fields, lets them survive when
     * the system recreates the fragment with the no-arg constructor.
     */
    public static ExportContentFragment newInstance(String param1, String param2) {
        ExportContentFragment fragment = new ExportContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor, and then both
        // mParam fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * inputView is the dialog content for the export date range; it and the views below are
     * created once per onCreateView, so picked values stay in them between dialog openings until
     * the batch button resets them.
     */
    View inputView;
    LinearLayout llStartDate;
    TextView tvStartDate;
    ImageView ivStart;
    LinearLayout llEndDate;
    TextView tvEndDate;
    ImageView ivEnd;
    LinearLayout llStartTime;
    TextView tvStartTime;
    ImageView ivStartTime;
    LinearLayout llEndTime;
    TextView tvEndTime;
    ImageView ivEndTime;
    CheckBox allExportCheckbox;
    TextView tvAllExport;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_export_content, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        batchCheckBox = view.findViewById(R.id.batch_checkbox);
        batchBtn = view.findViewById(R.id.batch_btn);
        // The list must exist before onActivityCreated builds the adapter on this same instance;
        // later clear and addAll calls show up only through that shared reference and
        // notifyDataSetChanged.
        exportArr = new ArrayList<>();

        // Inflated with container only for layout params and not attached; the export dialog
        // attaches it later.
        inputView = inflater.inflate(R.layout.item_export_input, container, false);
        llStartDate = inputView.findViewById(R.id.start_date);
        tvStartDate = inputView.findViewById(R.id.start_date_txt);
        ivStart = inputView.findViewById(R.id.start_date_img);
        llEndDate = inputView.findViewById(R.id.end_date);
        tvEndDate = inputView.findViewById(R.id.end_date_txt);
        ivEnd = inputView.findViewById(R.id.end_date_img);
        llStartTime = inputView.findViewById(R.id.start_time);
        tvStartTime = inputView.findViewById(R.id.start_time_txt);
        ivStartTime = inputView.findViewById(R.id.start_time_img);
        llEndTime = inputView.findViewById(R.id.end_time);
        tvEndTime = inputView.findViewById(R.id.end_time_txt);
        ivEndTime = inputView.findViewById(R.id.end_time_img);
        allExportCheckbox = inputView.findViewById(R.id.all_export_checkbox);
        tvAllExport = inputView.findViewById(R.id.all_export_txt);
        return view;
    }


    /**
     * Pages start at 1 and loadData uses offset (page - 1) * pageSize, so with a page size of 20,
     * page 3 reads rows 40 to 59.
     */
    private int page = 1;
    private int pageSize = Constants.uiPageSize;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter wraps exportArr itself, so exportArr must never be replaced with a new list,
        // only cleared or appended.
        exportSelectionAdapter = new ExportSelectionAdapter(getActivity(), exportArr);
        // A span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(exportSelectionAdapter);
        recyclerView.useDefaultLoadMore();

        /**
         * 加载更多。
         */
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before loadData so the query asks for the next offset; with a
                // page size of 20, going from page 1 to 2 moves the offset from 0 to 20.
                page++;
                loadData();
            }
        });

        // Select-all sets choose to 1 or 0 on every row loaded so far; rows appended later by
        // load-more arrive with choose 0.
        batchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                synchronized (UploadSettingActivity_.class) {
                    for (int i = 0; i< exportArr.size(); i++) {
                        exportArr.get(i).put("choose", isChecked?1:0);
                    }
                    exportSelectionAdapter.notifyDataSetChanged();
                }
            }
        });

        batchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (ExportSelectionActivity.class) {
                    Activity activity = getActivity();
                    if (activity == null) return;

                    // The scan stops at the first chosen row because the check only needs to know
                    // that at least one exists.
                    boolean isMutilChoose = false;
                    for (int i=0;i<exportArr.size();i++) {
                        JSONObject item = exportArr.get(i);
                        String cnt = item.getString("cnt");
                        int choose = item.getIntValue("choose");
                        if (choose == 1) {
                            isMutilChoose = true;
                            break;
                        }
                    }

                    // With nothing chosen the dialog is not opened.
                    if (!isMutilChoose) {
                        Toast.makeText(getActivity(), "至少选择一个工程", Toast.LENGTH_SHORT).show();
                        return ;
                    }

                    // 输入日期布局
                    ViewGroup parent = (ViewGroup) inputView.getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }

                    // 初始化start,end日期
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date();
                    try {
                        String dateStr = formatter.format(date);
                        tvStartDate.setText(dateStr);
                        tvEndDate.setText(dateStr);
                    } catch (Exception e) {
                        // ignore
                    }
                    tvStartTime.setText("00");
                    tvEndTime.setText("23");

                    // A new dialog is built on each click; the button callbacks capture
                    // mMaterialDialog so they can dismiss it themselves.
                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());
                    mMaterialDialog
                            .setTitle("选择日期")
                            .setTitleTextColor(R.color.colorPrimary)
                            .setTitleTextSize(22.5f)
                            .setContentView(inputView)
                            .setMessage("支持所有布局文字大小颜色等设置。")
                            .setPositiveButtonTextColor(R.color.colorPrimary)
                            .setPositiveButtonTextSize(24.0f)
                            .setNegativeButtonTextSize(24.0f)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Validation runs before any write. Each chosen row's project
                                    // must exist and its team must exist, and the first miss shows
                                    // a toast and returns with the dialog still open and nothing
                                    // written. A non-numeric projId or any other exception ends in
                                    // the generic error toast.
                                    try {
                                        // 检查权限
                                        ProjectDao projectDao = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();
                                        TeamDao teamDao = DbUtils.getDbV2(activity.getApplicationContext()).teamDao();

                                        for (int i = 0; i< exportArr.size(); i++) {
                                            JSONObject item = exportArr.get(i);
                                            int choose  = item.getIntValue("choose");
                                            String projId  = item.getString("projId");
                                            String name = item.getString("name");

                                            if (choose == 1) {
                                                List<Project> subProjList = projectDao.findById(Long.parseLong(projId));
                                                if (subProjList == null || subProjList.size() <= 0) {
                                                    Toast.makeText(activity, "错误代码: 1040208，project为空", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                List<Team> teamList = teamDao.findById(subProjList.get(0).getTeamId());
                                                if (teamList == null || teamList.size() <= 0) {
                                                    Toast.makeText(activity, "错误代码: 1040209，team为空", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }

                                                teamList.get(0).getIsVipValid();
                                            }
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(activity, "错误代码: 1040211，导出处理错误", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // Two write modes. With select-all ticked, a single Export row
                                    // under a negative key stands for the whole selection;
                                    // otherwise each chosen project gets its own row.
                                    if (batchCheckBox.isChecked()) {
                                        try {
                                            ExportDao exportDao = DbUtils.getDbV2(activity.getApplicationContext()).exportDao();
                                            MyRoomDatabase db = DbUtils.getDbV2(activity.getApplicationContext());
                                            // The transaction wraps delete-then-insert so the old
                                            // rows and the new row are committed together.
                                            db.beginTransaction();

                                            // 获取projId
                                            long projId;
                                            // The key is -1 when mParam2 equals the label and -2
                                            // otherwise, so the two list variants keep separate
                                            // batch rows.
                                            if (!mParam2.equals("我创建的")) {
                                                projId = -2L;
                                            } else {
                                                projId = -1L;
                                            }

                                            // 删除临时导出项目
                                            List<Export> exportList = exportDao.findByProjId(projId);
                                            if (exportList != null && exportList.size() > 0) {
                                                for (int j = 0; j < exportList.size(); j++) {
                                                    Export export = exportList.get(j);
                                                    exportDao.delete(export);
                                                }
                                            }

                                            Export export = new Export();
                                            export.setProjId(projId);
                                            // isComplete 0 marks the row as pending; isAllExport 1
                                            // skips the range, and in that case no start or end
                                            // date is set here.
                                            export.setIsComplete(0);
                                            if (allExportCheckbox.isChecked()) {
                                                export.setIsAllExport(1);
                                            } else {
                                                export.setIsAllExport(0);

                                                // The date text and the hour text are joined with a
                                                // space, for example "yyyy-MM-dd" plus " 00", to
                                                // match the "yyyy-MM-dd HH" pattern below.
                                                String startDateStr = tvStartDate.getText().toString() + " " + tvStartTime.getText().toString();
                                                String endDateStr = tvEndDate.getText().toString() + " " + tvEndTime.getText().toString();

                                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH");
                                                try {
                                                    // If either string fails to parse, the catch below
                                                    // swallows it and the row is still inserted, without
                                                    // start or end dates set by this code.
                                                    Date startDate = formatter.parse(startDateStr);
                                                    Date endDate = formatter.parse(endDateStr);

                                                    // +1
                                                    Calendar c = Calendar.getInstance();
                                                    c.setTime(endDate);
                                                    c.add(Calendar.DATE, 1);
                                                    endDate = c.getTime();

                                                    export.setStartDate(startDate);
                                                    export.setEndDate(endDate);
                                                } catch (Exception e) {
                                                    // ignore
                                                }
                                            }

                                            // createDate is the moment of insertion, set in both
                                            // modes.
                                            export.setCreateDate(new Date());
                                            exportDao.insert(export);

                                            // The commit is reached only if every step above
                                            // succeeded; only then is the list screen opened and
                                            // the dialog dismissed.
                                            db.setTransactionSuccessful();
                                            db.endTransaction();

                                            // ExportListActivity starts after the commit, so its
                                            // queries can see the new row.
                                            Intent intent = new Intent(activity, ExportListActivity.class);
                                            activity.startActivityForResult(intent, CODE_EXPORT_LIST);
                                            mMaterialDialog.dismiss();
                                        } catch (Exception e) {
                                            // ignore
                                        }
                                    } else {
                                        try {
                                            MyRoomDatabase db = DbUtils.getDbV2(getActivity().getApplicationContext());
                                            ExportDao exportDao = db.exportDao();

                                            // In per-project mode, one transaction covers every
                                            // chosen project, so all the replaced rows are
                                            // committed together.
                                            db.beginTransaction();
                                            for (int i = 0; i< exportArr.size(); i++) {
                                                JSONObject item = exportArr.get(i);
                                                int choose  = item.getIntValue("choose");
                                                String projId  = item.getString("projId");

                                                // Only chosen rows are written; each chosen projId
                                                // has its earlier rows deleted and one new row
                                                // inserted.
                                                if (choose == 1) {

                                                    // 删除临时导出项目
                                                    List<Export> exportList = exportDao.findByProjId(Long.parseLong(projId));
                                                    if (exportList != null && exportList.size() > 0) {
                                                        for (int j = 0; j < exportList.size(); j++) {
                                                            Export export = exportList.get(j);
                                                            exportDao.delete(export);
                                                        }
                                                    }

                                                    Export export = new Export();
                                                    export.setProjId(Long.parseLong(projId));
                                                    export.setIsComplete(0);
                                                    export.setCreateDate(new Date());

                                                    if (allExportCheckbox.isChecked()) {
                                                        export.setIsAllExport(1);
                                                    } else {
                                                        export.setIsAllExport(0);

                                                        // The same range text and next-day end rule as the
                                                        // batch branch apply to every project in this pass,
                                                        // so all rows share one range.
                                                        String startDateStr = tvStartDate.getText().toString() + " " + tvStartTime.getText().toString();
                                                        String endDateStr = tvEndDate.getText().toString() + " " + tvEndTime.getText().toString();

                                                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH");
                                                        try {
                                                            Date startDate = formatter.parse(startDateStr);
                                                            Date endDate = formatter.parse(endDateStr);

                                                            // +1
                                                            Calendar c = Calendar.getInstance();
                                                            c.setTime(endDate);
                                                            c.add(Calendar.DATE, 1);
                                                            endDate = c.getTime();

                                                            export.setStartDate(startDate);
                                                            export.setEndDate(endDate);
                                                        } catch (Exception e) {
                                                            // ignore
                                                        }
                                                    }

                                                    // On a parse failure the row is still inserted,
                                                    // keeping only isAllExport 0 and createDate from
                                                    // this code.
                                                    exportDao.insert(export);
                                                }
                                            }
                                            // The commit and the list screen follow the whole
                                            // loop, so a mid-loop exception skips both and the
                                            // dialog stays open.
                                            db.setTransactionSuccessful();
                                            db.endTransaction();
                                            Intent intent = new Intent(activity, ExportListActivity.class);
                                            activity.startActivityForResult(intent, CODE_EXPORT_LIST);
                                            mMaterialDialog.dismiss();
                                        } catch (Exception e) {
                                            // ignore
                                        }
                                    }
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel closes the dialog without writing anything.
                                    mMaterialDialog.dismiss();
                                }
                            })
                            .setCanceledOnTouchOutside(true)
                            .show();
                }

            }
        });

        // Each date or hour field ignores clicks while all-export is ticked. Before opening the
        // picker it points the shared target at itself, so the picker callback writes to the right
        // field.
        llStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allExportCheckbox.isChecked()) return ;

                tvCurrentDate = tvStartDate;
                selectDay();
            }
        });
        llEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allExportCheckbox.isChecked()) return ;

                tvCurrentDate = tvEndDate;
                selectDay();
            }
        });
        llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allExportCheckbox.isChecked()) return ;

                tvCurrentTime = tvStartTime;
                selectTime();
            }
        });
        llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allExportCheckbox.isChecked()) return ;

                tvCurrentTime = tvEndTime;
                selectTime();
            }
        });
        // When ticked, the four range fields turn grey and the label turns orange, and the reverse
        // happens when unticked. The click guards above are what block editing; this listener only
        // changes looks.
        allExportCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartDate.setTextColor(Color.parseColor("#cccccc"));
                    ivStart.setImageResource(R.drawable.select_down_grey);
                    llEndDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndDate.setTextColor(Color.parseColor("#cccccc"));
                    ivEnd.setImageResource(R.drawable.select_down_grey);

                    llStartTime.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartTime.setTextColor(Color.parseColor("#cccccc"));
                    ivStartTime.setImageResource(R.drawable.select_down_grey);
                    llEndTime.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndTime.setTextColor(Color.parseColor("#cccccc"));
                    ivEndTime.setImageResource(R.drawable.select_down_grey);

                    tvAllExport.setTextColor(Color.parseColor("#ff6600"));
                } else {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.__picker_select_down);
                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.__picker_select_down);

                    llStartTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartTime.setTextColor(Color.parseColor("#ff6600"));
                    ivStartTime.setImageResource(R.drawable.__picker_select_down);
                    llEndTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndTime.setTextColor(Color.parseColor("#ff6600"));
                    ivEndTime.setImageResource(R.drawable.__picker_select_down);

                    tvAllExport.setTextColor(Color.parseColor("#606266"));
                }
            }
        });
        // The label toggles the checkbox. setChecked also fires the listener above, so both apply
        // the same styling for the new state.
        tvAllExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = !allExportCheckbox.isChecked();
                allExportCheckbox.setChecked(isChecked);
                if (isChecked) {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartDate.setTextColor(Color.parseColor("#cccccc"));
                    ivStart.setImageResource(R.drawable.select_down_grey);
                    llEndDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndDate.setTextColor(Color.parseColor("#cccccc"));
                    ivEnd.setImageResource(R.drawable.select_down_grey);

                    llStartTime.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartTime.setTextColor(Color.parseColor("#cccccc"));
                    ivStartTime.setImageResource(R.drawable.select_down_grey);
                    llEndTime.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndTime.setTextColor(Color.parseColor("#cccccc"));
                    ivEndTime.setImageResource(R.drawable.select_down_grey);

                    tvAllExport.setTextColor(Color.parseColor("#ff6600"));
                } else {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.__picker_select_down);
                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.__picker_select_down);

                    llStartTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartTime.setTextColor(Color.parseColor("#ff6600"));
                    ivStartTime.setImageResource(R.drawable.__picker_select_down);
                    llEndTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndTime.setTextColor(Color.parseColor("#ff6600"));
                    ivEndTime.setImageResource(R.drawable.__picker_select_down);

                    tvAllExport.setTextColor(Color.parseColor("#606266"));
                }
            }
        });
    }

    /**
     * Target for selectDay, set by the start or end date click listener just before the call.
     */
    TextView tvCurrentDate;
    /**
     * Opens a DatePickerDialog seeded from the target field's date. On set, it checks the new date
     * against the other bound at hour precision and writes yyyy-MM-dd to the target, or shows a
     * toast and leaves the target unchanged.
     */
    private void selectDay() {
        Activity activity = getActivity();
        if (activity == null) return;
        // These defaults to today apply only if the field text is not a three-part date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String date = tvCurrentDate.getText().toString();
        if (date != null && !date.equals("")) {
            // The field text is written by this class only in yyyy-MM-dd form. Month is reduced by
            // 1 because Calendar months start at 0, so "05" becomes 4.
            String[] tmp = date.split("-");
            if (tmp.length == 3) {
                year = Integer.parseInt(tmp[0]);
                month = Integer.parseInt(tmp[1]) - 1;
                day = Integer.parseInt(tmp[2]);
            }
        }

        // The listener reuses the captured calendar, setting only year, month and day and keeping
        // its time of day.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        Date currentDate = calendar.getTime();
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH");
                        try {
                            // When editing the start, a start later than the end is rejected with
                            // a toast and the text is kept.
                            if (tvCurrentDate == tvStartDate) {
                                String startDate = formatter.format(currentDate) + " " + tvStartTime.getText().toString();
                                String endDate = tvEndDate.getText().toString() + " " + tvEndTime.getText().toString();

                                Date startDateD = formatter.parse(startDate);
                                Date endDateD = formatter.parse(endDate);
                                if (endDateD.before(startDateD)) {
                                    Toast.makeText(activity, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Only the date part is shown, because the hour lives in its
                                    // own field.
                                    SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
                                    String dateStr = formatter1.format(currentDate);
                                    tvCurrentDate.setText(dateStr);
                                }
                            } else {
                                // When editing the end, an end earlier than the start is rejected
                                // the same way.
                                String startDate = tvStartDate.getText().toString() + " " + tvStartTime.getText().toString();
                                String endDate = formatter.format(currentDate) + " " + tvEndTime.getText().toString();

                                Date startDateD = formatter.parse(startDate);
                                Date endDateD = formatter.parse(endDate);
                                if (startDateD.after(endDateD)) {
                                    Toast.makeText(activity, "结束日期不能小于开始日期", Toast.LENGTH_SHORT).show();
                                } else {
                                    SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
                                    String dateStr = formatter1.format(currentDate);
                                    tvCurrentDate.setText(dateStr);
                                }
                            }
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                }, year, month, day);
        MiscUtil.setDatePickerDividerColor(activity, datePickerDialog.getDatePicker());
        datePickerDialog.show();
        //修改dialog中的Button颜色
        Button btPositive = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btPositive.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Target for selectTime, set by the start or end hour click listener just before the call.
     */
    TextView tvCurrentTime;
    /**
     * Shows an hour-only NumberPicker in an AlertDialog. On confirm, it zero-pads the value,
     * checks it against the other bound at hour precision, and writes it to the target field.
     */
    private void selectTime() {
        Activity activity = getActivity();
        if (activity == null) return;
        Calendar calendar = Calendar.getInstance();

        int hour = calendar.get(Calendar.HOUR);

        // Hour fields hold plain two-digit text such as "00", which split(":") returns as one
        // part, so it seeds the picker directly: "00" gives 0.
        String time = tvCurrentTime.getText().toString();
        if (time != null && !time.equals("")) {
            String[] tmp = time.split(":");
            if (tmp.length == 1) {
                hour = Integer.parseInt(tmp[0]);
            }
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.item_number_picker, null);
        NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.number_picker);
        // The range 0 to 23 matches the HH pattern used in every range parse.
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(23);
        numberPicker.setValue(hour);
        AlertDialog datePickerDialog = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle("")
                .setView(view)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Zero-padding keeps the field two digits: 7 becomes "07" and 15 stays "15".
                    String hourText = "" + numberPicker.getValue();
                    if (hourText.length() == 1) {
                        hourText = "0" + hourText;
                    }

                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH");
                    try {
                        // A rejected value returns before setText, so the field keeps its old
                        // hour. If parsing fails, the check is skipped and the value is still
                        // written.
                        if (tvCurrentTime == tvStartTime) {
                            String startDate = tvStartDate.getText().toString() + " " + hourText;
                            String endDate = tvEndDate.getText().toString() + " " + tvEndTime.getText().toString();

                            Date startDateD = formatter.parse(startDate);
                            Date endDateD = formatter.parse(endDate);
                            if (endDateD.before(startDateD)) {
                                Toast.makeText(activity, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            String startDate = tvStartDate.getText().toString() + " " + tvStartTime.getText().toString();
                            String endDate = tvEndDate.getText().toString() + " " + hourText;

                            Date startDateD = formatter.parse(startDate);
                            Date endDateD = formatter.parse(endDate);
                            if (startDateD.after(endDateD)) {
                                Toast.makeText(activity, "结束日期不能小于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // ignore
                    }
                    tvCurrentTime.setText(hourText);
                })
                .setNegativeButton("取消", null)
                .create();
        datePickerDialog.show();
        //修改dialog中的Button颜色
        Button btPositive = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btPositive.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Opens a 24-hour TimePickerDialog with hour and minute, seeded from the current time or from
     * text of the form HH:mm. On set, it checks the result against the other bound and writes the
     * HH:mm text or shows a toast.
     */
    private void selectTimeBak() {
        Activity activity = getActivity();
        if (activity == null) return;
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);

        String time = tvCurrentTime.getText().toString();
        if (time != null && !time.equals("")) {
            String[] tmp = time.split(":");
            // The seed is taken from the text only when it splits into exactly two parts, such as
            // "08:30"; anything else keeps the current time.
            if (tmp.length == 2) {
                hour = Integer.parseInt(tmp[0]);
                minute = Integer.parseInt(tmp[1]);
            }
        }
        TimePickerDialog datePickerDialog = new TimePickerDialog(activity, AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);

                Date currentDate = calendar.getTime();

                // formatter makes the HH:mm text shown in a field, and formatter2 parses the full
                // date-and-time string used for the comparison.
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                try {
                    if (tvCurrentTime == tvStartTime) {
                        String startDate = tvStartDate.getText().toString() + formatter.format(currentDate);
                        String endDate = tvEndDate.getText().toString() + tvEndTime.getText().toString();

                        Date startDateD = formatter2.parse(startDate);
                        Date endDateD = formatter2.parse(endDate);
                        if (endDateD.before(startDateD)) {
                            Toast.makeText(activity, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
                        } else {
                            String dateStr = formatter.format(currentDate);
                            tvCurrentDate.setText(dateStr);
                        }
                    } else {
                        String startDate = tvStartDate.getText().toString() + tvStartTime.getText().toString();
                        String endDate = tvEndDate.getText().toString() + formatter.format(currentDate);

                        Date startDateD = formatter2.parse(startDate);
                        Date endDateD = formatter2.parse(endDate);
                        if (startDateD.after(endDateD)) {
                            Toast.makeText(activity, "结束日期不能小于开始日期", Toast.LENGTH_SHORT).show();
                        } else {
                            String dateStr = formatter.format(currentDate);
                            tvCurrentDate.setText(dateStr);
                        }
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        }, hour, minute, true);
        datePickerDialog.show();
        //修改dialog中的Button颜色
        Button btPositive = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btPositive.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Looks up the platform ids "hour" and "minute" to find the TimePicker's inner NumberPickers
     * and recolours both dividers. Any failure, such as a missing id or field, is printed and
     * swallowed, leaving the default look.
     */
    private void setTimePickerDividerColor(TimePicker timePicker, int color) {
        try {
            int hourId = Resources.getSystem().getIdentifier("hour", "id", "android");
            int minuteId = Resources.getSystem().getIdentifier("minute", "id", "android");

            NumberPicker mHourNumberPicker = timePicker.findViewById(hourId);
            NumberPicker mMinuteNumberPicker = timePicker.findViewById(minuteId);
            changeNumberPickerDivider(mHourNumberPicker, color);
            changeNumberPickerDivider(mMinuteNumberPicker, color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces NumberPicker's private mSelectionDivider drawable through reflection.
     * getDeclaredField throws NoSuchFieldException if the field does not exist on the running
     * platform, and the caller handles that.
     */
    private void changeNumberPickerDivider(NumberPicker numberPicker, int color)
            throws Exception {
        Field numberPickerField = NumberPicker.class.getDeclaredField("mSelectionDivider");
        numberPickerField.setAccessible(true);
        numberPickerField.set(numberPicker, new ColorDrawable(color));
        // invalidate makes the picker redraw with the new drawable.
        numberPicker.invalidate();
    }

    /**
     * Each return to the fragment clears the filter and the rows, then reloads at the current page
     * value.
     */
    @Override
    public void onResume() {
        super.onResume();

        searchText = "";
        exportArr.clear();
        loadData();
    }

    /**
     * Runs the project query on a new thread, then posts results to the UI thread. It returns at
     * once if the fragment is not attached to an activity.
     */
    public void loadData() {
        Activity activity = getActivity();
        if (activity == null) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ProjectDao db = DbUtils.getDbV2(activity.getApplicationContext()).projectDao();

                    List<Project> subProjList;
                    ArrayList<JSONObject> tmpExportArr = new ArrayList<>();
                    // Four queries come from two choices: empty searchText or not, and whether
                    // mParam2 equals the label. All four take parent id 0, a limit of pageSize and
                    // offset (page - 1) * pageSize.
                    if (searchText.equals("")) {
                        if (mParam2.equals("我创建的")) {
                            subProjList = db.findByUserIdAndCreateUserIdAndParentId(Constants.userId,
                                    Constants.userId, 0L, pageSize, (page -1 )*pageSize);
                        } else {
                            subProjList = db.findByUserIdAndCreateUserIdNotAndParentId(Constants.userId,
                                    Constants.userId, 0L, pageSize, (page -1 )*pageSize);
                        }
                    } else {
                        if (mParam2.equals("我创建的")) {
                            subProjList = db.findByUserIdAndCreateUserIdAndParentIdAndNameLike(Constants.userId,
                                    Constants.userId, 0L, "%"+searchText+"%", pageSize, (page -1 )*pageSize);
                        } else {
                            subProjList = db.findByUserIdAndCreateUserIdNotAndParentIdAndNameLike(Constants.userId,
                                    Constants.userId, 0L, "%"+searchText+"%", pageSize, (page -1 )*pageSize);
                        }
                    }
                    // Each project costs one extra count query on the worker thread, so a page of
                    // N projects makes N + 1 database calls.
                    if (subProjList != null && subProjList.size() > 0) {
                        PhotoDao photoDao = DbUtils.getDbV2(activity.getApplicationContext()).photoDao();
                        for (int i = 0; i < subProjList.size(); i++) {
                            Project tmpProj = subProjList.get(i);

                            int cnt = photoDao.findCntByUserIdAndProjIdAndIsDelThan6(Constants.userId, tmpProj.getId(), 0);
                            cnt += 0;
                            JSONObject jsonObject = new JSONObject();
                            long projId = tmpProj.getId();
                            String projName = tmpProj.getName();
                            Date createDate = tmpProj.getCreateDate();
                            // projId and cnt are stored as strings; the export dialog turns projId
                            // back into a number with Long.parseLong.
                            jsonObject.put("projId", projId+"");
                            jsonObject.put("name", projName);
                            jsonObject.put("cnt", cnt+"");
                            jsonObject.put("choose", 0);
                            // If createDate is null or formatting fails, the exception is
                            // swallowed and the row simply lacks the createDate key.
                            try {
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String dateStr = formatter.format(createDate);
                                jsonObject.put("createDate", dateStr);
                            } catch (Exception e) {
                            }


                            tmpExportArr.add(jsonObject);
                        }
                    }
                    // Both runnables are posted from the same worker thread to the main looper, so
                    // they run in order and the second sees the rows the first added.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            synchronized(recyclerView) {
                                // addAll appends, so rows from earlier pages stay and load-more
                                // grows the list.
                                exportArr.addAll(tmpExportArr);
                                exportSelectionAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            synchronized(recyclerView) {
                                // A full page means more may exist: with a page size of 20, a
                                // 20-row result sets hasMore true and a 7-row result sets it
                                // false; dataEmpty looks at the whole list, not just this page.
                                boolean dataEmpty = exportArr.size()<=0;
                                boolean hasMore = tmpExportArr.size()>=pageSize;
                                recyclerView.loadMoreFinish(dataEmpty, hasMore);
                            }
                        }
                    });

                } catch (Exception e ) {
                    // Any failure in the query or the loop is swallowed here, so nothing is
                    // posted, the list is left as it was, and loadMoreFinish is not called.
                    System.out.println();
                }
            }
        }).start();

    }



    /**
     * Returns the given project's id followed by the ids of all its descendants, gathered
     * depth-first. Recursion ends only at projects with no children, so parent links must form a
     * tree. Example: A with children B and C, where B has child D, gives [A, B, D, C].
     */
    private List<Long> getAllSubProjId(ProjectDao db, Project project) {
        List<Long> ret = new ArrayList<>();
        ret.add(project.getId());

        // children proj list
        List<Project> childProjList = db.findByParentIdAndIsDel(project.getId(), 0);
        if (childProjList != null && childProjList.size() > 0) {
            for (int j=0;j<childProjList.size();j++) {
                Project tmpProj = childProjList.get(j);
                List<Long> childRet = getAllSubProjId(db, tmpProj);
                ret.addAll(childRet);
            }
        }

        return ret;
    }
}
