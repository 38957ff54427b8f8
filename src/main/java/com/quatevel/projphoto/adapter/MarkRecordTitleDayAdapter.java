/*
 * Shows title/day records as list rows, each with a name plus start and end dates, and lets the
 * user select, edit or delete a record. Rows read JSON objects from the caller's list. Tapping a
 * row marks it checked in memory and stores its titleDayId on the mark setting chosen by
 * markSettingId. Edit and delete open dialogs whose confirm buttons call save or delete against
 * the Room database, then ask the hosting MarkRecordTitleDayListActivity to reload. One edit form,
 * held in fields, is shared by every edit dialog; its date fields open pickers that write
 * yyyy-MM-dd text back into the form.
 */
package com.quatevel.projphoto.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.MarkRecordTitleDayListActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.dao.TitleDayDao;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.TitleDay;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The adapter keeps no database state of its own: selection lives in the JSON entries, and
 * persistent changes go straight through the DAOs returned by DbUtils.getDbV2.
 */
public class MarkRecordTitleDayAdapter extends RecyclerView.Adapter<MarkRecordTitleDayAdapter.MarkRecordTitleDayViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * The edit form and its three fields are replaced each time onCreateViewHolder runs. Every
     * edit dialog, save call and date picker therefore works on the most recently inflated form,
     * not on one per row.
     */
    private View recordView;
    private TextView tvTitle;
    private TextView tvDay;
    private TextView tvEndDay;
    /**
     * The caller's list is stored by reference. The adapter sets each entry's checked key in place
     * and takes its size from it, so the caller sees the selection and its own changes appear
     * after a notify.
     */
    private ArrayList<JSONObject> recordArr;
    /**
     * Id of the mark setting whose titleDay is overwritten when a row is tapped.
     */
    private long markSettingId;
    /**
     * There are two separate monitors, so a save and a delete may overlap, but two saves cannot,
     * and neither can two deletes.
     */
    private Object saveLock = new Object();
    private Object deleteLock = new Object();

    /**
     * This is the only view type; getItemViewType returns it for every position.
     */
    static final int TYPE_BABY = 1;

    /**
     * Holds the views of one item_mark_record_title_day row, looked up once by id so that
     * rebinding does not search the hierarchy again.
     */
    public static class MarkRecordTitleDayViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public TextView tvDesc;
        public TextView tvDesc2;
        public ImageView ivChecked;
        public TextView tvEdit;
        public TextView tvDelete;
        public LinearLayout llRecord;


        public MarkRecordTitleDayViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.name);
            tvDesc = itemView.findViewById(R.id.desc);
            tvDesc2 = itemView.findViewById(R.id.desc2);
            ivChecked = itemView.findViewById(R.id.select);
            tvEdit = itemView.findViewById(R.id.edit);
            tvDelete = itemView.findViewById(R.id.delete);
            llRecord = itemView.findViewById(R.id.ll_record);
        }
    }


    /**
     * The context must be a MarkRecordTitleDayListActivity, because the edit and delete confirm
     * buttons cast it to call loadData.
     */
    public MarkRecordTitleDayAdapter(Context context, ArrayList<JSONObject> list, long markSettingId) {
        this.mContext = context;
        this.recordArr = list;
        this.markSettingId = markSettingId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MarkRecordTitleDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_mark_record_title_day, parent, false);
        // Inflated with a null root so the form starts with no parent and can later be handed to a
        // dialog; this overwrites the shared form fields.
        recordView = inflater.inflate(R.layout.item_mark_record_title_day_edit, null, false);
        tvTitle = recordView.findViewById(R.id.title);
        tvDay = recordView.findViewById(R.id.day);
        tvEndDay = recordView.findViewById(R.id.end_day);

        // TYPE_NULL and a hidden cursor keep the keyboard away, so the date can only come from the
        // picker. Both focus and click open it, because the first tap on an unfocused field may
        // only move focus.
        tvDay.setCursorVisible(false);
        tvDay.setInputType(InputType.TYPE_NULL);

        tvDay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    selectDay();
                }
            }
        });
        tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDay();
            }
        });

        // The end-date field gets the same keyboard suppression and the same two triggers, but
        // opens the end-date picker.
        tvEndDay.setCursorVisible(false);
        tvEndDay.setInputType(InputType.TYPE_NULL);

        tvEndDay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    selectEndDay();
                }
            }
        });
        tvEndDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectEndDay();
            }
        });

        MarkRecordTitleDayViewHolder viewHolder = new MarkRecordTitleDayViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MarkRecordTitleDayViewHolder holder, int position) {
        JSONObject markRecord = recordArr.get(position);
        final long titleDayId = markRecord.getLongValue("titleDayId");
        String projTitle = markRecord.getString("name");
        String startDate;
        String endDate;
        // Missing desc or desc2 values become empty strings, so the labels never show null and the
        // edit handler can test for emptiness.
        String sdate = markRecord.getString("desc");
        String edate = markRecord.getString("desc2");
        if(sdate == null) {
            sdate = "";
        }
        if(edate == null) {
            edate = "";
        }
        // sdate and edate are reassigned above and so cannot be captured by the anonymous
        // listeners; startDate and endDate are assigned once, making them effectively final for
        // the edit handler.
        startDate = sdate;
        endDate = edate;

        int checked = markRecord.getIntValue("checked");

        holder.tvName.setText(projTitle);
        holder.tvDesc.setText("开始日期："+sdate);
        holder.tvDesc2.setText("结束日期："+edate);

        // A checked value of 1 shows the tick and turns all three texts orange. Any other value
        // hides the tick with INVISIBLE, which keeps its space, and uses gray.
        if(checked == 1) {
            holder.ivChecked.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(Color.parseColor("#ff6600"));
            holder.tvDesc.setTextColor(Color.parseColor("#ff6600"));
            holder.tvDesc2.setTextColor(Color.parseColor("#ff6600"));
        } else {
            holder.ivChecked.setVisibility(View.INVISIBLE);
            holder.tvName.setTextColor(Color.parseColor("#606266"));
            holder.tvDesc.setTextColor(Color.parseColor("#606266"));
            holder.tvDesc2.setTextColor(Color.parseColor("#606266"));
        }

        
        // Clears checked on every entry, sets it on this position, then stores this row's
        // titleDayId on the first setting found for markSettingId. Database errors are caught
        // silently, so the in-memory selection and redraw still happen.
        holder.llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (this) {
                    MyRoomDatabase db = null;
                    for(int i=0; i<recordArr.size(); i++) {
                        JSONObject mc = recordArr.get(i);
                        mc.put("checked", 0);
                    }
                    // Example: with three rows and the middle one tapped, the checked values
                    // become 0, 1, 0, and notifyDataSetChanged repaints one orange row.
                    recordArr.get(position).put("checked", 1);
                    try {
                        Context appContext = mContext.getApplicationContext();
                        db = DbUtils.getDbV2(appContext);
                        MarkSettingV3Dao markSettingV3Dao = db.markSettingV3Dao();
                        List<MarkSettingV3> markSettingV3List = markSettingV3Dao.findById(markSettingId);
                        if(markSettingV3List != null && markSettingV3List.size() > 0) {
                            MarkSettingV3 markSettingV3 = markSettingV3List.get(0);
                            markSettingV3.setTitleDay(titleDayId);
                            markSettingV3Dao.update(markSettingV3);
                        }
                    } catch(Exception e) {}
                    notifyDataSetChanged();
                }
            }
        });

        // Fills the shared form from this row before showing it. A date field is only overwritten
        // when this row has a date.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTitle.setText(projTitle);
                if(!startDate.equals("")) {
                    tvDay.setText(startDate);
                }
                if(!endDate.equals("")) {
                    tvEndDay.setText(endDate);
                }

                // Android does not allow adding a view that already has a parent. The form is
                // therefore detached from the container of any earlier dialog before this dialog
                // takes it; removeAllViews empties that container.
                ViewGroup parent = (ViewGroup) recordView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }

                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                mMaterialDialog.setTitle("添加项目")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setContentView(recordView).setMessage("支持所有布局文字大小颜色等设置。")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24.0f)
                        .setNegativeButtonTextSize(24.0f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // loadData and dismiss run after save returns, whether save wrote
                                // anything or returned early on an empty title.
                                save(titleDayId);
                                MarkRecordTitleDayListActivity mrtdla = (MarkRecordTitleDayListActivity) mContext;
                                mrtdla.loadData();
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        }).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion waits for confirmation in this dialog; cancelling or touching outside
                // only closes it.
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                mMaterialDialog.setTitle("删除项目")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定" + "删除项目" + "?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24.0f)
                        .setNegativeButtonTextSize(24.0f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // delete reports no result, so the reload and the success toast
                                // always follow it.
                                delete(titleDayId);
                                MarkRecordTitleDayListActivity mrtdla = (MarkRecordTitleDayListActivity) mContext;
                                mrtdla.loadData();
                                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        }).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                }).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordArr.size();
    }

    /**
     * Removes the TitleDay with this id and clears the reference on every mark setting that
     * pointed to it. Both steps run in one transaction, so they commit together. Any exception is
     * caught and not reported.
     */
    public void delete(long titleDayId) {
        synchronized (this.deleteLock) {
            try {
                Context appContext = mContext.getApplicationContext();
                MyRoomDatabase db = DbUtils.getDbV2(appContext);
                db.beginTransaction();

                TitleDayDao titleDayDao = db.titleDayDao();
                List<TitleDay> titleDayList = titleDayDao.findById(titleDayId);
                if (titleDayList != null && titleDayList.size() > 0) {
                    titleDayDao.delete(titleDayList.get(0));
                }

                MarkSettingV3Dao markSettingV3Dao = db.markSettingV3Dao();
                List<MarkSettingV3> markSettingV3List = markSettingV3Dao.findByTitleDay(titleDayId);
                if (markSettingV3List != null && markSettingV3List.size() > 0) {
                    MarkSettingV3 markSettingV3 = null;
                    for (int i = 0; i < markSettingV3List.size(); i++) {
                        markSettingV3 = markSettingV3List.get(i);
                        // Setting 0 makes the setting stop referring to the deleted id; the loop
                        // covers every setting that findByTitleDay returns.
                        markSettingV3.setTitleDay(0L);
                        markSettingV3Dao.update(markSettingV3);
                    }
                }

                db.setTransactionSuccessful();
                db.endTransaction();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Writes the form's title back to the TitleDay with this id, and each date only when its field
     * is non-empty; nothing is written when no record has the id. Dates are parsed as yyyy-MM-dd,
     * the pattern the pickers produce, so picked dates round-trip. A parse exception skips the
     * update call, so none of the changes are stored.
     */
    public void save(long titleDayId) {
        // Checked before taking the lock, so an empty title is rejected with a toast and never
        // reaches the database.
        if(tvTitle.getText().toString().equals("")) {
            Toast.makeText(mContext, "项目名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        synchronized (this.saveLock) {
            TitleDayDao titleDayDao = null;
            try {
                Context appContext = mContext.getApplicationContext();
                MyRoomDatabase db = DbUtils.getDbV2(appContext);
                titleDayDao = db.titleDayDao();
                List<TitleDay> titleDayList = titleDayDao.findById(titleDayId);
                if (titleDayList != null && titleDayList.size() > 0) {
                    TitleDay titleDay = titleDayList.get(0);
                    titleDay.setProjTitle(tvTitle.getText().toString());
                    SimpleDateFormat simpleDateFmt = new SimpleDateFormat("yyyy-MM-dd");
                    if(!tvDay.getText().toString().equals("")) {
                        titleDay.setStartDate(simpleDateFmt.parse(tvDay.getText().toString()));
                    }
                    if(!tvEndDay.getText().toString().equals("")) {
                        titleDay.setEndDate(simpleDateFmt.parse(tvEndDay.getText().toString()));
                    }
                    titleDayDao.update(titleDay);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Opens a picker that starts at the date in the start field, or at today when the field is
     * empty or does not split into three dash-separated parts. The text month is 1-based and
     * Calendar months are 0-based, so a month of 3 becomes index 2.
     */
    private void selectDay() {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String startDate = tvDay.getText().toString();
        if(startDate != null && !startDate.equals("")) {
            String[] startDateArr = startDate.split("-");
            if(startDateArr.length == 3) {
                year = Integer.parseInt(startDateArr[0]);
                month = Integer.parseInt(startDateArr[1]) - 1;
                day = Integer.parseInt(startDateArr[2]);
            }
        }

        // The calendar's current time of day is kept; only year, month and day come from the
        // picker. The result is formatted back to yyyy-MM-dd so that save and a later reopening of
        // the picker can parse it.
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = calendar.getTime();
                SimpleDateFormat simpleDateFmt = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = simpleDateFmt.format(date);
                tvDay.setText(dateStr);
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                mContext,
                DatePickerDialog.THEME_HOLO_LIGHT, listener, year, month, day
        );
        // The divider colour is set before show, but the positive button exists only after show,
        // so its colour is applied afterwards.
        DatePicker datePicker = datePickerDialog.getDatePicker();
        MiscUtil.setDatePickerDividerColor(mContext, datePicker);
        datePickerDialog.show();
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
                mContext.getResources().getColor(R.color.colorPrimary)
        );
    }

    /**
     * Works like selectDay, but reads the starting date from the end-date field and writes the
     * picked date back to it.
     */
    private void selectEndDay() {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String endDate = tvEndDay.getText().toString();
        if(endDate != null && !endDate.equals("")) {
            String[] endDateArr = endDate.split("-");
            if(endDateArr.length == 3) {
                year = Integer.parseInt(endDateArr[0]);
                month = Integer.parseInt(endDateArr[1]) - 1;
                day = Integer.parseInt(endDateArr[2]);
            }
        }

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = calendar.getTime();
                SimpleDateFormat simpleDateFmt = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = simpleDateFmt.format(date);
                tvEndDay.setText(dateStr);
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                mContext,
                DatePickerDialog.THEME_HOLO_LIGHT, listener, year, month, day
        );
        DatePicker datePicker = datePickerDialog.getDatePicker();
        MiscUtil.setDatePickerDividerColor(mContext, datePicker);
        datePickerDialog.show();
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
                mContext.getResources().getColor(R.color.colorPrimary)
        );
    }

    /**
     * Every row uses one layout, so the same constant type is returned for any position.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = TYPE_BABY;
        return viewType;
    }
}
