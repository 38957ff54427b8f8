/*
 * Binds second-level title records (JSON objects with titleTwoId, name, name2, desc and checked)
 * into list rows and lets the user select, edit or delete each one. Tapping a row marks it as the
 * only checked entry and writes its titleTwoId into the MarkSettingV3 record found by
 * markSettingId. Edit fills one shared edit layout, shows it in a dialog, and on confirm save()
 * updates the TitleTwo row from that layout's fields. Delete removes the TitleTwo row and clears
 * references to it in a single transaction. Both confirm paths cast mContext to
 * MarkRecordTitleTwoListActivity and call its loadData(), so the adapter must be created with that
 * activity as its context.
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.MarkRecordTitleTwoListActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.dao.TitleTwoDao;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.TitleTwo;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <h3> MarkRecordTitleTwoAdapter </h3>
 * <p>
 *  二级标题
 * </p>
 **/
public class MarkRecordTitleTwoAdapter extends RecyclerView.Adapter<MarkRecordTitleTwoAdapter.MarkRecordTitleTwoViewHolder> {

    /**
     * The only view type; getItemViewType returns it for every position.
     */
    final static int TYPE_BABY = 1;

    // --------------添加二级标题----------
    private TextView tvTitle;
    /**
     * Text fields inside the shared edit layout; save() reads them and selectDay() writes tvDay,
     * so they must point at the layout the open dialog shows.
     */
    private TextView tvTitle2;
    private TextView tvDay;
    /**
     * Edit layout used as dialog content; onCreateViewHolder replaces it with a fresh copy each
     * time, so every dialog and save() use the most recently inflated one.
     */
    private View recordView;

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The caller's list, mutated in place: a row click rewrites the "checked" value of every
     * entry.
     */
    private ArrayList<JSONObject> recordArr;
    /**
     * Id of the MarkSettingV3 record whose titleTwo is overwritten when a row is tapped.
     */
    private long markSettingId;
    /**
     * Separate locks, so save() calls exclude each other and delete() calls exclude each other,
     * but a save and a delete can overlap.
     */
    private Object saveLock = new Object();
    private Object deleteLock = new Object();

    public MarkRecordTitleTwoAdapter(Context mContext, ArrayList<JSONObject> recordArr, long markSettingId) {
        this.mContext = mContext;
        this.recordArr = recordArr;
        this.markSettingId = markSettingId;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MarkRecordTitleTwoAdapter.MarkRecordTitleTwoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = inflater.inflate(R.layout.item_mark_record_title_two, parent, false);

        // Inflated without a parent so it can later be attached to a dialog; the tvTitle, tvTitle2
        // and tvDay fields are re-pointed to this new copy.
        recordView = inflater.inflate(R.layout.item_mark_record_title_two_edit, null, false);
        tvTitle = recordView.findViewById(R.id.title);
        tvTitle2 = recordView.findViewById(R.id.title2);

        // ------------事件监听-----------------
        tvDay = recordView.findViewById(R.id.day);
        // Hiding the cursor and using TYPE_NULL keeps the keyboard from opening, so the date
        // changes only through the picker. Gaining focus opens the picker on the first tap, and
        // later clicks reopen it once the field already has focus.
        tvDay.setCursorVisible(false);
        tvDay.setInputType(InputType.TYPE_NULL);
        tvDay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    selectDay();
                }
            }
        });
        tvDay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectDay();
            }
        });

        return new MarkRecordTitleTwoViewHolder(view);
    }

    public void onBindViewHolder(final MarkRecordTitleTwoViewHolder holder, final int position) {
        // fastjson's getLongValue and getIntValue give 0 when a key is absent, so a record without
        // "checked" is drawn unchecked.
        JSONObject object = recordArr.get(position);
        final long titleTwoId = object.getLongValue("titleTwoId");
        final String name = object.getString("name");
        final String name2 = object.getString("name2");
        final String desc = object.getString("desc");
        int checked = object.getIntValue("checked");
        holder.tvName.setText(name + " ▪ " + name2);
        holder.tvDesc.setText("开始日期：" + desc);
        // Only the value 1 highlights the row in orange with the check icon; any other value shows
        // the dark default text and hides the icon.
        if (checked == 1) {
            holder.ivChecked.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(Color.parseColor("#ff6600"));
            holder.tvDesc.setTextColor(Color.parseColor("#ff6600"));
        } else {
            holder.ivChecked.setVisibility(View.INVISIBLE);
            holder.tvName.setTextColor(Color.parseColor("#303133"));
            holder.tvDesc.setTextColor(Color.parseColor("#303133"));
        }

        // 点击选中二级标题
        holder.llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 更新
                synchronized (this) {
                    // All entries are cleared before the tapped one is set, so exactly one entry
                    // is checked in memory. For example, with three rows, tapping position 2
                    // leaves checked values 0, 0, 1.
                    for (int i = 0; i < recordArr.size(); i++) {
                        recordArr.get(i).put("checked", 0);
                    }
                    recordArr.get(position).put("checked", 1);

                    // 覆盖水印选中的二级记录
                    try {
                        // If no MarkSettingV3 matches markSettingId, nothing is written, but the
                        // in-memory selection still changes. Database exceptions are swallowed,
                        // and the list is refreshed either way.
                        Context context = mContext.getApplicationContext();
                        MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(context).markSettingV3Dao();
                        List<MarkSettingV3> markSettingV3List = markSettingV3Dao.findById(markSettingId);
                        if (markSettingV3List != null && markSettingV3List.size() > 0) {
                            MarkSettingV3 markSettingV3 = markSettingV3List.get(0);
                            markSettingV3.setTitleTwo(titleTwoId);
                            markSettingV3Dao.update(markSettingV3);
                        }
                    } catch (Exception e) {

                    }
                    // A full refresh is needed because the previously checked row also has to lose
                    // its highlight.
                    notifyDataSetChanged();
                }
            }
        });
        // 编辑二级标题
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ---------------打开添加二级标题对话框----------
                tvTitle.setText(name);
                tvTitle2.setText(name2);
                tvDay.setText(desc);

                // A view can have only one parent, and recordView may still sit inside an earlier
                // dialog's container. Emptying that container detaches it, so setContentView can
                // add it again.
                ViewGroup parent = (ViewGroup) recordView.getParent();
                if (parent != null) {
                    // 把布局从parent中移除
                    parent.removeAllViews();
                }

                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                mMaterialDialog.setTitle("添加科目")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setContentView(recordView)
                        .setMessage("支持所有布局文字大小颜色等设置。")
                        // -----------对话框样式设置--------------
                        .setPositiveButtonTextColor(R.color.colorPrimary) //给确定按钮设置颜色
                        .setPositiveButtonTextSize(24)                   //给确定按钮设置字体大小
                        .setNegativeButtonTextSize(24)                   //给取消按钮设置字体大小
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                // 保存
                                save(titleTwoId);

                                // 重新加载数据
                                ((MarkRecordTitleTwoListActivity) mContext).loadData();


                                // 关闭弹窗
                                mMaterialDialog.dismiss();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mMaterialDialog.dismiss();
                    }
                })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                            }
                        })
                        .show();

                // ---------------打开添加二级标题对话框结束----------


            }
        });
        // 删除二级标题
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                mMaterialDialog.setTitle("删除科目")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定" + "删除科目" + "?")
                        // -----------对话框样式设置--------------
                        .setPositiveButtonTextColor(R.color.colorPrimary) //给确定按钮设置颜色
                        .setPositiveButtonTextSize(24)                   //给确定按钮设置字体大小
                        .setNegativeButtonTextSize(24)                   //给取消按钮设置字体大小
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // 删除二级标题
                                delete(titleTwoId);

                                // 重新加载数据
                                ((MarkRecordTitleTwoListActivity) mContext).loadData();

                                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                                // 关闭弹窗
                                mMaterialDialog.dismiss();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mMaterialDialog.dismiss();
                    }
                })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {

                            }
                        })
                        .show();


            }
        });
    }

    public int getItemCount() {
        return recordArr.size();
    }

    public int getItemViewType(int position) {
        return TYPE_BABY;
    }

    /**
     * In one transaction, deletes the first TitleTwo row matching the id and sets titleTwo to 0 on
     * every MarkSettingV3 that referenced it, so no setting keeps pointing at the removed record.
     * If any step throws, the exception is swallowed and the transaction is not marked successful.
     */
    public void delete(long titleTwoId) {
        synchronized (deleteLock) {
            try {
                MyRoomDatabase db = DbUtils.getDbV2(mContext.getApplicationContext());
                db.beginTransaction();
                TitleTwoDao titleTwoDao = db.titleTwoDao();
                List<TitleTwo> titleTwoList = titleTwoDao.findById(titleTwoId);
                if (titleTwoList != null && titleTwoList.size() > 0) {
                    TitleTwo titleTwo = titleTwoList.get(0);
                    titleTwoDao.delete(titleTwo);
                }
                // 覆盖水印选中的二级记录
                MarkSettingV3Dao markSettingV3Dao = db.markSettingV3Dao();
                List<MarkSettingV3> markSettingV3List = markSettingV3Dao.findByTitleTwo(titleTwoId);
                if (markSettingV3List != null && markSettingV3List.size() > 0) {
                    for (int i = 0; i < markSettingV3List.size(); i++) {
                        MarkSettingV3 markSettingV3 = markSettingV3List.get(i);
                        markSettingV3.setTitleTwo(0L);
                        markSettingV3Dao.update(markSettingV3);
                    }
                }
                db.setTransactionSuccessful();  //调用此方法之后，EndTransaction才会提交事务，否则会回滚事务
                db.endTransaction();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Validates the edit layout's fields, then updates the first TitleTwo row matching the id with
     * both titles and the start date. An unknown id changes nothing, and database or parse errors
     * are swallowed.
     */
    public void save(long titleTwoId) {
        if (tvTitle.getText().toString().equals("")) {
            Toast.makeText(mContext, "科目名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tvTitle.getText().toString().equals("")) {
            Toast.makeText(mContext, "姓名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tvDay.getText().toString().equals("")) {
            Toast.makeText(mContext, "开始日期不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        synchronized (saveLock) {
            try {
                Context context = mContext.getApplicationContext();
                TitleTwoDao titleTwoDao = DbUtils.getDbV2(context).titleTwoDao();
                List<TitleTwo> titleTwoList = titleTwoDao.findById(titleTwoId);
                if (titleTwoList != null && titleTwoList.size() > 0) {
                    TitleTwo titleTwo = titleTwoList.get(0);
                    titleTwo.setProjTitle(tvTitle.getText().toString());
                    titleTwo.setProjTitle2(tvTitle2.getText().toString());
                    // The date text is parsed before update() runs, so text not in yyyy-MM-dd form
                    // throws and skips the whole update. The picker always writes this format.
                    titleTwo.setStartDate(new SimpleDateFormat("yyyy-MM-dd").parse(tvDay.getText().toString()));
                    titleTwoDao.update(titleTwo);
                }
            } catch (Exception e) {

            }
        }
    }


    // ----------------添加二级标题--------------------
    private void selectDay() {
        // The picker defaults to today's date and is overridden by the field's current text when
        // that text splits into three parts on "-".
        final Calendar calendar = Calendar.getInstance();
        int cYear = calendar.get(Calendar.YEAR);
        int cMonth = calendar.get(Calendar.MONTH);
        int cDay = calendar.get(Calendar.DAY_OF_MONTH);

        String date = tvDay.getText().toString();
        if (date != null && !date.equals("")) {
            String dateArr[] = date.split("-");
            if (dateArr.length == 3) {
                cYear = Integer.parseInt(dateArr[0]);
                // Calendar months start at 0, so a month part of 5 in the text becomes 4 for the
                // picker.
                cMonth = Integer.parseInt(dateArr[1]) - 1;
                cDay = Integer.parseInt(dateArr[2]);
            }
        }

        DatePickerDialog dialog = new DatePickerDialog(mContext, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Reuses the calendar created when the picker opened, so the time of day stays at
                // that moment; only the date is formatted back into the field.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = calendar.getTime();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tvDay.setText(sdf.format(date));
            }
        }, cYear, cMonth, cDay);

        DatePicker myDatePicker = dialog.getDatePicker();

        // 设置 Divider 的颜色
        MiscUtil.setDatePickerDividerColor(mContext, myDatePicker);

        dialog.show();

        // Dialog buttons are only available after show(), so the button color is set after the
        // dialog is displayed.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Caches each row's name, description, check icon, edit and delete buttons and clickable
     * container, looked up once by id.
     */
    public static class MarkRecordTitleTwoViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvDesc;   // 描述
        public ImageView ivChecked;
        public TextView tvEdit;
        public TextView tvDelete;

        public LinearLayout llRecord;

        public MarkRecordTitleTwoViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.name);
            tvDesc = (TextView) itemView.findViewById(R.id.desc);
            ivChecked = (ImageView) itemView.findViewById(R.id.select);
            tvEdit = (TextView) itemView.findViewById(R.id.edit);
            tvDelete = (TextView) itemView.findViewById(R.id.delete);
            llRecord = (LinearLayout) itemView.findViewById(R.id.ll_record);

        }
    }
}
