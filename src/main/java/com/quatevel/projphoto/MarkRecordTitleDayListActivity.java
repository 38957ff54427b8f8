/*
 * Lists the locally stored projects, each a title with optional start and end days, and checks the
 * one whose id matches the "titleDayId" extra. loadData maps each TitleDay row into a JSONObject
 * with titleDayId, name and checked, plus "desc" and "desc2" for whichever days are set. The
 * adapter, given the mark setting id, works from that list. One edit view is inflated once and
 * reused by every add dialog, and both of its day fields are filled only through a date picker.
 * New projects get the highest stored id plus one, and the list reloads after each save attempt
 * and on every resume.
 */
package com.quatevel.projphoto;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.MarkRecordTitleDayAdapter;
import com.quatevel.projphoto.dao.TitleDayDao;
import com.quatevel.projphoto.databinding.ActivityMarkRecorTitleDayListBinding;
import com.quatevel.projphoto.model.TitleDay;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Projects of the "project" and "countdown" marks (title, start and end day): pick, add, edit, delete.
 * Extras "titleDayId" (the selected one) and
 * "markSettingId"; the adapter writes the pick into the mark setting.
 */
@EActivity
public class MarkRecordTitleDayListActivity extends BaseActivity {

    private ActivityMarkRecorTitleDayListBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Content of the add dialog, inflated once and handed to each new dialog.
     */
    private View recordView;
    private TextView tvTitle;
    private TextView tvDay;
    private TextView tvEndDay;
    private OptionMaterialDialog mMaterialDialog;
    private MarkRecordTitleDayAdapter adapter;
    private ArrayList<JSONObject> recordArr = new ArrayList<>();
    private long titleDayId;
    private long markSettingId;
    /**
     * Serializes save calls on this instance, so reading the last id and inserting run together.
     */
    private Object saveLock = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarkRecorTitleDayListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        titleDayId = intent.getLongExtra("titleDayId", 0);
        markSettingId = intent.getLongExtra("markSettingId", 0);

        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "请选择项目", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Inflated without a parent so each dialog can take it as content.
        recordView = LayoutInflater.from(this).inflate(R.layout.item_mark_record_title_day_edit, null, false);
        tvTitle = recordView.findViewById(R.id.title);
        tvDay = recordView.findViewById(R.id.day);
        tvEndDay = recordView.findViewById(R.id.end_day);
        // Both day fields get the same setup. The loop variable is final, so each listener opens
        // the picker for its own field.
        for (final TextView tv : new TextView[]{tvDay, tvEndDay}) {
            tv.setCursorVisible(false);
            tv.setInputType(InputType.TYPE_NULL);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDay(tv);
                }
            });
        }

        adapter = new MarkRecordTitleDayAdapter(this, recordArr, markSettingId);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(adapter);

        binding.add.setText("+添加项目");
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three fields are cleared so a new dialog starts empty rather than showing
                // the last entry.
                tvTitle.setText("");
                tvDay.setText("");
                tvEndDay.setText("");
                // The reused view is still inside the previous dialog's container, and Android
                // refuses to add a view that already has a parent, so it is detached first.
                ViewGroup parent = (ViewGroup) recordView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                mMaterialDialog = new OptionMaterialDialog(MarkRecordTitleDayListActivity.this);
                mMaterialDialog.setTitle("添加项目").
                        setTitleTextColor(R.color.colorPrimary).
                        setContentView(recordView).
                        setPositiveButtonTextColor(R.color.colorPrimary).
                        setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The list reloads and the dialog closes after every save call,
                                // including one that stopped at the empty-title check.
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
                        setCanceledOnTouchOutside(true).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, which also fills the list the first time.
        loadData();
    }

    /**
     * Adds a project when its title is given; empty days stay unset. The new id is the last id plus one.
     */
    public void save() {
        // Only the title is required; either day may stay empty.
        if (tvTitle.getText().toString().equals("")) {
            Toast.makeText(this, "项目名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        synchronized (saveLock) {
            try {
                TitleDayDao dao = DbUtils.getDbV2(getApplicationContext()).titleDayDao();
                List<TitleDay> last = dao.findAllOrderByIdDesc();
                TitleDay titleDay = new TitleDay();
                // With stored ids 3 and 7, the descending list starts at 7 and the new project
                // gets 8; an empty table gives 1.
                titleDay.setId(last == null || last.size() == 0 ? 1 : last.get(0).getId() + 1);
                titleDay.setProjTitle(tvTitle.getText().toString());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // An empty day field leaves that date unset, so loadData later omits its "desc" or
                // "desc2" key.
                if (!tvDay.getText().toString().equals("")) titleDay.setStartDate(sdf.parse(tvDay.getText().toString()));
                if (!tvEndDay.getText().toString().equals("")) titleDay.setEndDate(sdf.parse(tvEndDay.getText().toString()));
                dao.insert(titleDay);
            } catch (Exception e) {
            }
        }
    }

    public void loadData() {
        // Locks on the activity so overlapping reloads cannot interleave clearing and refilling
        // recordArr.
        synchronized (this) {
            recordArr.clear();
            List<TitleDay> list = DbUtils.getDbV2(getApplicationContext()).titleDayDao().findAllOrderById();
            if (list != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                for (TitleDay titleDay : list) {
                    JSONObject obj = new JSONObject();
                    obj.put("titleDayId", titleDay.getId());
                    obj.put("name", titleDay.getProjTitle());
                    // An absent "titleDayId" extra reads as 0, so only a row stored with id 0
                    // would be checked.
                    obj.put("checked", titleDay.getId() == titleDayId ? 1 : 0);
                    // Dates are formatted only when present, so a row may carry both of desc and
                    // desc2, one of them, or neither.
                    if (titleDay.getStartDate() != null) obj.put("desc", sdf.format(titleDay.getStartDate()));
                    if (titleDay.getEndDate() != null) obj.put("desc2", sdf.format(titleDay.getEndDate()));
                    recordArr.add(obj);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void selectDay(final TextView tv) {
        // Starts at today. Month indexes from Calendar and DatePicker both count from 0 and pass
        // through unchanged.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                // Formatted with the pattern save parses, so picked text parses back.
                tv.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        MiscUtil.setDatePickerDividerColor(this, dialog.getDatePicker());
        dialog.show();
    }
}
