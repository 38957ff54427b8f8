/*
 * Lists stored TitleTwo records as selectable rows and lets the user add new ones through a
 * dialog. The intent supplies the id of the currently chosen record and a setting id. loadData
 * reads every record ordered by id, turns each into a JSON row marked checked when its id matches,
 * and refreshes the adapter bound to the shared recordArr list. The add button shows one reused
 * form view inside a new dialog; confirming runs save, which validates the form and inserts a
 * record with the next id, then loadData rebuilds the list, which also happens on every resume.
 */
package com.quatevel.projphoto;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.MarkRecordTitleTwoAdapter;
import com.quatevel.projphoto.dao.TitleTwoDao;
import com.quatevel.projphoto.model.TitleTwo;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_mark_recor_title_two_list)
public class MarkRecordTitleTwoListActivity extends BaseActivity {

    @ViewById(R.id.recycler_view) SwipeMenuRecyclerView recyclerView;
    @ViewById Toolbar toolbar;
    @ViewById(R.id.add) TextView tvAdd;

    /**
     * Form inflated once in init and reused by every add dialog; tvTitle, tvTitle2 and tvDay point
     * into it, so the add handler clears them before each showing.
     */
    private View recordView;
    private TextView tvTitle;
    private TextView tvTitle2;
    private TextView tvDay;
    private OptionMaterialDialog mMaterialDialog;

    private MarkRecordTitleTwoAdapter markRecordTitleTwoAdapter;
    /**
     * Backing list handed to the adapter; loadData clears and refills this same instance, so the
     * adapter keeps seeing it.
     */
    private ArrayList<JSONObject> recordArr;

    private String markTypeStr = null;
    private long markSettingId;

    /**
     * Id of the record to show as checked; 0 when the extra is absent, so then only a record whose
     * id is 0 would be checked.
     */
    private long titleTwoId;

    private Object saveLock = new Object();
    private Object addLock = new Object();

    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras fall back to 0 when missing.
            titleTwoId = intent.getLongExtra("titleTwoId", 0);
            markSettingId = intent.getLongExtra("markSettingId", 0);
        }
    }

    @AfterViews
    void init() {

        this.tvAdd.setText("+添加科目");
        // Inflated without a parent so each dialog can attach it as its content.
        this.recordView = LayoutInflater.from(this).inflate(R.layout.item_mark_record_title_two_edit, null, false);
        this.tvTitle = this.recordView.findViewById(R.id.title);
        this.tvTitle2 = this.recordView.findViewById(R.id.title2);
        this.tvDay = this.recordView.findViewById(R.id.day);

        // 开始日期不允许输入
        this.tvDay.setCursorVisible(false);
        // TYPE_NULL keeps the keyboard away, so the date can only come from the picker opened on
        // focus or click.
        this.tvDay.setInputType(InputType.TYPE_NULL);
        this.tvDay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectDay();
                }
            }
        });
        this.tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDay();
            }
        });

        toolbarHelper.setMiddleTitle(MarkRecordTitleTwoListActivity.this, toolbar, "请选择科目", false, R.drawable.ic_left);

        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recordArr = new ArrayList<>();
        markRecordTitleTwoAdapter = new MarkRecordTitleTwoAdapter(this, recordArr, markSettingId);

        // A one-column grid lays the rows out as a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(markRecordTitleTwoAdapter);

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (addLock) {
                    tvTitle.setText("");
                    tvTitle2.setText("");
                    tvDay.setText("");
                    // A view can have only one parent, and the previous dialog's container still
                    // holds recordView after dismissal; clearing that container detaches it,
                    // otherwise attaching it again would throw IllegalStateException.
                    ViewGroup parent = (ViewGroup) recordView.getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }
                    mMaterialDialog = new OptionMaterialDialog(MarkRecordTitleTwoListActivity.this);
                    mMaterialDialog.setTitle("添加科目").
                            setTitleTextColor(R.color.colorPrimary).
                            setTitleTextSize(22.5f).
                            setContentView(recordView).
                            setMessage("支持所有布局文字大小颜色等设置。").
                            setPositiveButtonTextColor(R.color.colorPrimary).
                            setPositiveButtonTextSize(24f).
                            setNegativeButtonTextSize(24f).
                            setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // save returns early with a toast when a field is empty, but
                                    // loadData and dismiss still run, so the dialog closes even
                                    // when nothing was stored.
                                    save();
                                    loadData();
                                    mMaterialDialog.dismiss();
                                }
                            }).
                            setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mMaterialDialog.dismiss();
                                }
                            }).
                            setCanceledOnTouchOutside(true).
                            setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            }).show();
                }
            }
        });
    }

    /**
     * Checks title, second title and day in that order and reports only the first empty one. It
     * then builds the record, parses the day, takes the id one above the last id and inserts. Any
     * exception from parsing, the id lookup or the insert is caught and ignored without a message.
     */
    public void save() {

        if (tvTitle.getText().toString().equals("")) {
            Toast.makeText(this, "科目名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (tvTitle2.getText().toString().equals("")) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (tvDay.getText().toString().equals("")) {
            Toast.makeText(this, "开始日期不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        synchronized (saveLock) {

            TitleTwo titleTwo = new TitleTwo();
            titleTwo.setProjTitle(tvTitle.getText().toString());
            titleTwo.setProjTitle2(tvTitle2.getText().toString());

            // Same pattern that selectDay writes into tvDay, so the text it produced parses back.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date startDate = sdf.parse(tvDay.getText().toString());
                titleTwo.setStartDate(startDate);
                TitleTwoDao titleTwoDao = DbUtils.getDbV2(getApplicationContext()).titleTwoDao();

                long lastId = MiscUtil.getLastTitleTwoId(titleTwoDao);

                // New id is the last id plus one, e.g. a last id of 7 gives 8.
                titleTwo.setId(lastId + 1);
                titleTwoDao.insert(titleTwo);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Opens a date picker that starts at the date already in tvDay, or today when the field is
     * empty or not three dash-separated parts.
     */
    private void selectDay() {

        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String strDate = tvDay.getText().toString();

        if (strDate != null && !strDate.equals("")) {
            // The field holds a 1-based month while Calendar and DatePicker use 0-based months, so
            // "03" parses to 3 and becomes 2, which is March.
            String[] strArr = strDate.split("-");
            if (strArr.length == 3) {
                year = Integer.parseInt(strArr[0]);
                month = Integer.parseInt(strArr[1]) - 1;
                day = Integer.parseInt(strArr[2]);
            }
        }

        DatePickerDialog dialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Reuses the outer calendar; only year, month and day are set, and the time of day
                // it still carries is dropped by the date-only format.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = calendar.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tvDay.setText(sdf.format(date));
            }
        }, year, month, day);

        MiscUtil.setDatePickerDividerColor(this, dialog.getDatePicker());

        // getButton returns null until the dialog has been shown, so the colour is applied after
        // show.
        dialog.show();
        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextColor(getResources().getColor(R.color.colorPrimary));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the first one after init, which is how the list is first
        // filled.
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Synchronized on the activity while it empties and refills recordArr. Each row gets keys
     * titleTwoId, name, name2, checked (1 or 0), desc and type. desc is the start date formatted
     * as year-month-day; when formatting throws, as a missing date would cause, the row just lacks
     * desc.
     */
    public void loadData() {

        synchronized (this) {

            recordArr.clear();

            TitleTwoDao titleTwoDao = DbUtils.getDbV2(getApplicationContext()).titleTwoDao();
            List<TitleTwo> titleTwos = titleTwoDao.findAllOrderById();

            if (titleTwos != null && titleTwos.size() > 0) {
                for (int i = 0; i < titleTwos.size(); i++) {
                    TitleTwo titleTwo = titleTwos.get(i);
                    long id = titleTwo.getId();
                    String name = titleTwo.getProjTitle();
                    String name2 = titleTwo.getProjTitle2();
                    Date startDate = titleTwo.getStartDate();

                    JSONObject obj = new JSONObject();
                    obj.put("titleTwoId", id);
                    obj.put("name", name);
                    obj.put("name2", name2);

                    // At most one row is checked per id match with the intent's titleTwoId; when
                    // several records share that id, each is checked.
                    if (titleTwoId == id) {
                        obj.put("checked", 1);
                    } else {
                        obj.put("checked", 0);
                    }

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        obj.put("desc", sdf.format(startDate));
                    } catch (Exception ex) {
                    }
                    obj.put("type", "titleTwo");
                    recordArr.add(obj);
                }
            }

            // Signals a full refresh since recordArr, the adapter's list, was rebuilt in place.
            markRecordTitleTwoAdapter.notifyDataSetChanged();
        }
    }

}
