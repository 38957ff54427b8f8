/*
 * RecyclerView adapter that lists babies held as JSON objects, marks one as selected, and lets the
 * user edit or delete each entry through dialogs. Tapping a row moves the checked flag to that row
 * and stores its babyId on the mark setting row given by markSettingId. One shared edit form,
 * built in onCreateViewHolder, backs every row's edit dialog, and selectBirthday fills its
 * birthday field from a date picker. The confirm buttons call save or delete, then ask the hosting
 * MarkRecordBabyListActivity to reload, so the context passed in must be that activity or the cast
 * throws ClassCastException.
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
import com.quatevel.projphoto.MarkRecordBabyListActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.BabyBirthdayDao;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.model.BabyBirthday;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Row and edit-dialog state lives in adapter fields, not only in view holders, so the edit
 * handlers read whatever the shared form holds when they run.
 */
public class MarkRecordBabyAdapter extends RecyclerView.Adapter<MarkRecordBabyAdapter.MarkRecordBabyViewHolder> {
    private Context mContext;
    static final int TYPE_BABY = 1;
    /**
     * Each entry is expected to carry babyId, name, desc (the birthday text) and checked; the list
     * is used as passed in, so clicks change the caller's objects directly.
     */
    private ArrayList<JSONObject> recordArr;
    private LayoutInflater inflater;
    /**
     * Shared edit form plus its two fields; onCreateViewHolder replaces all three on every call,
     * so every row's edit dialog uses the form inflated last.
     */
    private View recordView;
    private TextView tvBabyName,tvBabyBirthday;
    /**
     * Id of the mark setting row whose selected baby is rewritten when a row is tapped.
     */
    private long markSettingId;
    /**
     * Separate monitors, so one save and one delete can run at the same time while two saves, or
     * two deletes, cannot.
     */
    private Object saveLock = new Object();
    private Object deleteLock = new Object();
    public MarkRecordBabyAdapter(Context mContext, ArrayList<JSONObject> recordArr,long markSettingId) {
        this.mContext=mContext;
        this.recordArr=recordArr;
        this.markSettingId=markSettingId;
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public MarkRecordBabyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View recordView = inflater.inflate(R.layout.item_mark_record_baby, parent, false);
        // Inflated with no parent so it can later be handed to a dialog as its content view.
        this.recordView = inflater.inflate(R.layout.item_mark_record_baby_edit, null, false);
        tvBabyName = (TextView) this.recordView.findViewById(R.id.baby_name);
        tvBabyBirthday = (TextView) this.recordView.findViewById(R.id.baby_birthday);
        tvBabyBirthday.setCursorVisible(false);
        // With no input type and a hidden cursor the field takes no typing, so a date can be set
        // only through the picker opened below.
        tvBabyBirthday.setInputType(InputType.TYPE_NULL);
        // Both focus and click open the picker: the first tap may only give the field focus, and a
        // later tap on an already focused field only fires onClick.
        tvBabyBirthday.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    selectBirthday();
                }
            }
        });
        tvBabyBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBirthday();
            }
        });
        return new MarkRecordBabyViewHolder(recordView);
    }

    @Override
    public void onBindViewHolder(final MarkRecordBabyViewHolder holder, final int position) {
        // position is captured as final by the listeners below, so they act on the index this row
        // had when it was bound.
        JSONObject baby=recordArr.get(position);
        final long babyId=baby.getLongValue("babyId");
        final String name=baby.getString("name");
        final String desc=baby.getString("desc");
        int checked=baby.getIntValue("checked");
        holder.tvName.setText(name);
        holder.tvDesc.setText("生日："+desc);
        // Only the value 1 counts as selected; any other value, or a missing key (read as 0),
        // draws the row unselected.
        if(checked==1){
            holder.ivChecked.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(Color.parseColor("#ff6600"));
            holder.tvDesc.setTextColor(Color.parseColor("#ff6600"));
        }else{
            // INVISIBLE rather than GONE keeps the check mark's space so row text stays aligned.
            holder.ivChecked.setVisibility(View.INVISIBLE);
            holder.tvName.setTextColor(Color.parseColor("#303133"));
            holder.tvDesc.setTextColor(Color.parseColor("#303133"));
        }
        holder.llRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here this is the click listener object, so the monitor is the listener of this
                // row, not the adapter.
                synchronized (this) {
                    // Clears every flag before setting the tapped one, keeping exactly one checked
                    // entry in the list.
                    for (int i = 0; i < recordArr.size(); i++) {
                        JSONObject bodyComponent1 = recordArr.get(i);
                        bodyComponent1.put("checked", 0);
                    }
                    JSONObject bodyComponent2 = recordArr.get(position);
                    bodyComponent2.put("checked", 1);
                    try {
                        MyRoomDatabase db = DbUtils.getDbV2(mContext.getApplicationContext());
                        MarkSettingV3Dao markSettingV3Dao = db.markSettingV3Dao();
                        // Only the first row found for markSettingId is updated; if none is found
                        // the database is left alone but the list still shows the new selection.
                        List<MarkSettingV3> markSettingV3s = markSettingV3Dao.findById(markSettingId);
                        if (markSettingV3s != null && markSettingV3s.size() > 0) {
                            MarkSettingV3 markSettingV3 = markSettingV3s.get(0);
                            markSettingV3.setBaby(babyId);
                            markSettingV3Dao.update(markSettingV3);
                        }
                    } catch (Exception e) {

                    }
                    // A full refresh is needed because both the old and the new selected rows
                    // change color.
                    notifyDataSetChanged();
                }
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefills the shared form with this row's values before it is shown.
                tvBabyName.setText(name);
                tvBabyBirthday.setText(desc);
                ViewGroup parent = null;
                // A view can have only one parent; removing it from the previous dialog's
                // container lets setContentView reuse it, otherwise adding it again would throw
                // IllegalStateException.
                if(recordView.getParent() != null) {
                    parent = (ViewGroup) recordView.getParent();
                    parent.removeAllViews();
                }
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                mMaterialDialog.setTitle("添加宝宝").setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f).setContentView(recordView).setMessage("支持所有布局文字大小颜色等设置。")
                        .setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24).setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // save may return early on empty fields after showing a toast, yet
                                // the list still reloads and the dialog still closes.
                                save(babyId);
                                ((MarkRecordBabyListActivity)mContext).loadData();
                                mMaterialDialog.dismiss();
                            }

                        }).setNegativeButton("取消", new View.OnClickListener() {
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
            public void onClick(View v) {
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                String title="删除宝宝";
                mMaterialDialog.setTitle(title).setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f).setMessage("您确定"+title+"?")
                        .setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24).setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // delete swallows its own errors, so the success toast and reload
                                // follow whether or not anything was removed.
                                delete(babyId);
                                ((MarkRecordBabyListActivity)mContext).loadData();
                                Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
                                mMaterialDialog.dismiss();
                            }

                        }).setNegativeButton("取消", new View.OnClickListener() {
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
        // Count comes straight from the backing list, so changes made to it outside the adapter
        // need a notify call before the view matches.
        return this.recordArr.size();
    }

    /**
     * Caches the row's child views once so binding does not repeat findViewById lookups.
     */
    public static class MarkRecordBabyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvDesc;
        public ImageView ivChecked;
        public TextView tvEdit;
        public TextView tvDelete;
        public LinearLayout llRecord;
        public MarkRecordBabyViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.name);
            tvDesc = (TextView) itemView.findViewById(R.id.desc);
            ivChecked = (ImageView) itemView.findViewById(R.id.select);
            tvEdit = (TextView) itemView.findViewById(R.id.edit);
            tvDelete = (TextView) itemView.findViewById(R.id.delete);
            llRecord = (LinearLayout) itemView.findViewById(R.id.ll_record);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so the type is a constant.
        return TYPE_BABY;
    }

    /**
     * Removes the baby record with this id and clears it from every mark setting that points at
     * it, setting their baby to 0.
     */
    public void delete(long babyId){
        synchronized (deleteLock) {
            try {
                MyRoomDatabase db = DbUtils.getDbV2(mContext.getApplicationContext());
                // Both changes are made in one transaction, so a failure before
                // setTransactionSuccessful leaves neither committed.
                db.beginTransaction();
                BabyBirthdayDao babyBirthdayDao=db.babyBirthdayDao();
                // Only the first matching record is deleted; if none exists the mark settings are
                // still cleared.
                List<BabyBirthday> babyBirthdays=babyBirthdayDao.findById(babyId);
                if(babyBirthdays!=null&&babyBirthdays.size()>0){
                    BabyBirthday babyBirthday=babyBirthdays.get(0);
                    babyBirthdayDao.delete(babyBirthday);
                }
                MarkSettingV3Dao markSettingV3Dao = db.markSettingV3Dao();
                // Settings found by baby id are each reset to 0, so none keeps a reference to the
                // removed record.
                List<MarkSettingV3> markSettingV3s = markSettingV3Dao.findByBaby(babyId);
                if (markSettingV3s != null && markSettingV3s.size() > 0) {
                    for(int i=0;i<markSettingV3s.size();i++) {
                        MarkSettingV3 markSettingV3 = markSettingV3s.get(i);
                        markSettingV3.setBaby(0);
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
     * Writes the shared form's name and birthday onto the existing record for babyId; nothing is
     * inserted when no record matches.
     */
    public void save(long babyId){
        // Checks run before taking the lock, and an empty field shows a toast and writes nothing.
        if(tvBabyName.getText().toString().equals("")){
            Toast.makeText(mContext,"宝宝姓名不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        if(tvBabyBirthday.getText().toString().equals("")){
            Toast.makeText(mContext,"宝宝生日不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        synchronized (saveLock) {
            try {
                MyRoomDatabase db = DbUtils.getDbV2(mContext.getApplicationContext());
                BabyBirthdayDao babyBirthdayDao=db.babyBirthdayDao();
                List<BabyBirthday> babyBirthdays=babyBirthdayDao.findById(babyId);
                if(babyBirthdays!=null&&babyBirthdays.size()>0) {
                    BabyBirthday babyBirthday = babyBirthdays.get(0);
                    babyBirthday.setName(tvBabyName.getText().toString());
                    // The text must match yyyy-MM-dd, the format selectBirthday writes; a
                    // ParseException lands in the catch below before update runs, so nothing is
                    // stored.
                    babyBirthday.setBirthday(new SimpleDateFormat("yyyy-MM-dd").parse(tvBabyBirthday.getText().toString()));
                    babyBirthdayDao.update(babyBirthday);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Opens a date picker that starts on the date already in the birthday field, or on today when
     * the field is empty or not in three dash-separated parts.
     */
    private void selectBirthday(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DATE);
        String currentBirthday=tvBabyBirthday.getText().toString();
        if(currentBirthday!=null&&!currentBirthday.equals("")){
            String[] birthArr=currentBirthday.split("-");
            if(birthArr.length==3){
                year=Integer.parseInt(birthArr[0]);
                // The stored month is 1-based but Calendar and DatePicker count months from 0, so
                // a month field of 03 becomes index 2.
                monthOfYear=Integer.parseInt(birthArr[1])-1;
                dayOfMonth=Integer.parseInt(birthArr[2]);
            }
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // onDateSet receives the 0-based month again, so it goes into the Calendar
                // unchanged, and the yyyy-MM-dd format below turns it back into 1-based text.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = calendar.getTime();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                tvBabyBirthday.setText(df.format(date));
            }
        }, year, monthOfYear, dayOfMonth);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        MiscUtil.setDatePickerDividerColor(mContext,datePicker);
        datePickerDialog.show();
        // getButton returns null until the dialog is shown, so the color is set only after show.
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
    }
}
