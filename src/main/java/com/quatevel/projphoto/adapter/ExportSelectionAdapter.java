/*
 * Shows one row per project for choosing what to export, and opens a date and hour range dialog
 * from each row's export button. Confirming the dialog replaces that project's Export records with
 * a single new one and then opens the export list screen. The adapter owns one input layout, kept
 * in shared fields, and reuses it as the content of every dialog. selectDay and selectTime write
 * into whichever TextView the last date or time click stored in tvCurrentDate or tvCurrentTime.
 * Both pickers refuse a choice that would put the start after the end.
 */
package com.quatevel.projphoto.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.ExportListActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.ExportDao;
import com.quatevel.projphoto.model.Export;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Binds the project objects in exportArr to rows, and shares one set of dialog input views among
 * all rows.
 */
public class ExportSelectionAdapter extends RecyclerView.Adapter<ExportSelectionAdapter.ExportSelectionViewHolder> {

    private LayoutInflater inflater;
    /**
     * Each entry is read for the keys projId, name, cnt, choose and createDate. The constructor
     * stores the caller's list reference, so a change to choose made here is seen by the caller.
     */
    private ArrayList<JSONObject> exportArr = new ArrayList<>();

    private Context mContext;
    /**
     * Dialog content and its child views. These fields are reassigned each time onCreateViewHolder
     * runs, so they always refer to the input layout inflated most recently.
     */
    View inputView;
    LinearLayout llStartDate;
    LinearLayout llEndDate;
    LinearLayout llStartTime;
    LinearLayout llEndTime;
    CheckBox allExportCheckbox;
    TextView tvStartDate;
    TextView tvEndDate;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvAllExport;
    /**
     * Target TextView for selectDay. The start or end date click listener must set it before
     * calling selectDay.
     */
    TextView tvCurrentDate;
    /**
     * Target TextView for selectTime. The start or end hour click listener sets it before calling
     * selectTime.
     */
    TextView tvCurrentTime;
    ImageView ivStart;
    ImageView ivEnd;
    ImageView ivStartTime;
    ImageView ivEndTime;
    /**
     * Request code that is passed with the export list screen when it is started for a result.
     */
    private final int CODE_EXPORT_LIST = 200;

    public ExportSelectionAdapter(Context context, ArrayList<JSONObject> exportArr) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.exportArr = exportArr;
    }
    @Override
    public ExportSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Row layout; its child views are looked up once, in the holder constructor.
        View view = inflater.inflate(R.layout.item_export_selection,parent,false);

        // A fresh input layout is inflated with each row holder and stored in the shared fields. A
        // later export dialog shows whichever one was inflated last.
        inputView = inflater.inflate(R.layout.item_export_input,parent,false);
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

        return new ExportSelectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExportSelectionViewHolder holder, int position) {
        // Values are read from the JSON object at this position. The string cnt is compared
        // directly below, so a missing "cnt" key would fail there.
        JSONObject obj = exportArr.get(position);
        String projId = obj.getString("projId");
        String name = obj.getString("name");
        String cnt = obj.getString("cnt");
        int choose = obj.getIntValue("choose");
        String createDateStr = obj.getString("createDate");

        holder.projectName.setText(name);
        // A count of "-1" is shown as "--" and any other value is shown as given.
        if(cnt.equals("-1")){
            holder.photoCnt.setText("--");
        }else{
            holder.photoCnt.setText(cnt);
        }
        holder.exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler locks on the class object while it resets and shows the
                // dialog.
                synchronized (ExportSelectionAdapter.class){
                    // Android gives a view only one parent. The shared input view is detached from
                    // the container of an earlier dialog before setContentView hands it to a new
                    // one. removeAllViews clears every child of that container.
                    ViewGroup parent = (ViewGroup) inputView .getParent();
                    if (parent != null) {
                        parent.removeAllViews();
                    }
                    // Each time the dialog opens, its fields reset to today's date for both ends
                    // and to hours 00 and 23. This makes the default range the whole current day.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date=new Date();
                    try {
                        String format = simpleDateFormat.format(date);
                        tvStartDate.setText(format);
                        tvEndDate.setText(format);
                    }catch (Exception e){
                        //ignore
                    }
                    tvStartTime.setText("00");
                    tvEndTime.setText("23");

                    OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                    // The title, message and buttons use fixed text. The positive button saves the
                    // export and the negative button only dismisses.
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
                                    try {
                                        // Both handles come from DbUtils.getDbV2. The DAO does the
                                        // work and the database object brackets it in a
                                        // transaction.
                                        ExportDao exportDao = DbUtils.getDbV2(mContext.getApplicationContext()).exportDao();
                                        MyRoomDatabase roomDb = DbUtils.getDbV2(mContext.getApplicationContext());
                                        // Deleting the old exports and inserting the new one
                                        // happen inside one transaction. This leaves the project
                                        // with exactly the one Export created below once the
                                        // commit succeeds.
                                        roomDb.beginTransaction();
                                        // projId is parsed as a long. A non-numeric value throws,
                                        // and the outer empty catch swallows it.
                                        List<Export> exportList = exportDao.findByProjId(Long.parseLong(projId));
                                        if(null != exportList && exportList.size() > 0){
                                            for(int i = 0; i < exportList.size(); i++){
                                                exportDao.delete(exportList.get(i));
                                            }
                                        }

                                        // The new record starts as not complete and is stamped
                                        // with the current time.
                                        Export export = new Export();
                                        export.setProjId(Long.parseLong(projId));
                                        export.setIsComplete(0);
                                        export.setCreateDate(new Date());
                                        // With "all export" ticked, only the flag is stored and no
                                        // start or end date is set.
                                        if (allExportCheckbox.isChecked()){
                                            export.setIsAllExport(1);
                                        }else{
                                            export.setIsAllExport(0);

                                            // The date text and the two-digit hour text are joined
                                            // into the "yyyy-MM-dd HH" form that is parsed below.
                                            String startTime = tvStartDate.getText().toString() + " "+ tvStartTime.getText().toString();
                                            String endTime = tvEndDate.getText().toString() + " "+ tvEndTime.getText().toString();
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
                                            try {
                                                Date start = simpleDateFormat.parse(startTime);
                                                Date end = simpleDateFormat.parse(endTime);
                                                Calendar instance = Calendar.getInstance();
                                                instance.setTime(end);
                                                // One day is added to the end, so the stored end
                                                // lies a day after the chosen end hour. An end of
                                                // day D at hour 23 becomes day D+1 at 23:00. A parse
                                                // failure is swallowed and leaves both dates unset.
                                                instance.add(Calendar.DATE, 1);

                                                Date startDate = start;
                                                Date endDate = instance.getTime();
                                                export.setStartDate(startDate);
                                                export.setEndDate(endDate);
                                            }catch (Exception e){
                                                //ignore
                                            }
                                        }
                                        // The insert, commit and end of the transaction all come
                                        // after the optional date parsing, whatever that parsing's
                                        // outcome.
                                        exportDao.insert(export);
                                        roomDb.setTransactionSuccessful();
                                        roomDb.endTransaction();

                                        // mContext is cast to Activity here, so the adapter must
                                        // be built with an Activity context. The dialog is
                                        // dismissed only after the screen is started.
                                        Intent intent = new Intent(mContext, ExportListActivity.class);
                                        ((Activity)mContext).startActivityForResult(intent, CODE_EXPORT_LIST);
                                        mMaterialDialog.dismiss();
                                    }catch (Exception e){
                                    }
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
            }
        });
        // The checkbox reflects the stored flag, where 1 means ticked and any other value means
        // unticked.
        holder.chooseCheckBox.setChecked(choose == 1 ? true : false);
        holder.chooseCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (holder.chooseCheckBox){
                    // The flag is flipped in place in the JSON object: 0 becomes 1 and 1 becomes
                    // 0. A missing key reads as 0 through getIntValue, so the first tap sets it to
                    // 1.
                    int tmp = 1 - obj.getIntValue("choose");
                    obj.put("choose", tmp);
                }
            }
        });
        holder.createDate.setText(createDateStr);

        // These listeners attach to the shared input views on every bind. While "all export" is
        // ticked, taps on the date and hour fields are ignored.
        llStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allExportCheckbox.isChecked()) return;
                tvCurrentDate = tvStartDate;
                selectDay();
            }
        });
        llEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allExportCheckbox.isChecked()) return;
                tvCurrentDate = tvEndDate;
                selectDay();
            }
        });
        llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allExportCheckbox.isChecked()) return;
                tvCurrentTime = tvStartTime;
                selectTime();
            }
        });
        llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allExportCheckbox.isChecked()) return;
                tvCurrentTime = tvEndTime;
                selectTime();
            }
        });
        // Ticking greys out the four range fields and highlights the "all export" label. Unticking
        // restores the primary border, text colour and arrow icons.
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
                }else{
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.select_down);
                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.select_down);
                    llStartTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartTime.setTextColor(Color.parseColor("#ff6600"));
                    ivStartTime.setImageResource(R.drawable.select_down);
                    llEndTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndTime.setTextColor(Color.parseColor("#ff6600"));
                    ivEndTime.setImageResource(R.drawable.select_down);
                    tvAllExport.setTextColor(Color.parseColor("#606266"));
                }
            }
        });
        // Tapping the label toggles the checkbox. setChecked also triggers the change listener
        // above on a state change, which applies the same styling that this block repeats.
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
                }else{
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.select_down);
                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.select_down);
                    llStartTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartTime.setTextColor(Color.parseColor("#ff6600"));
                    ivStartTime.setImageResource(R.drawable.select_down);
                    llEndTime.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndTime.setTextColor(Color.parseColor("#ff6600"));
                    ivEndTime.setImageResource(R.drawable.select_down);
                    tvAllExport.setTextColor(Color.parseColor("#606266"));
                }
            }
        });
    }

    /**
     * Opens a date picker that starts at the date shown in tvCurrentDate, or at today if that text
     * is empty. The picked date is written back only when it keeps start on or before end.
     */
    private void selectDay() {
        Activity mContext = (Activity)this.mContext;
        if (mContext == null) return;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String o = tvCurrentDate.getText().toString();
        // With empty text the picker keeps today's year, month and day taken from the calendar.
        if (o == null || o.equals("")) {

        } else {
            // Text such as "Y-M-D" splits into three parts. One is subtracted from the month
            // because Calendar months start at 0. Text that splits into any other number of parts
            // leaves today's values.
            String[] split = o.split("-");
            if (split.length == 3) {
                year = Integer.parseInt(split[0]);
                month = Integer.parseInt(split[1]) - 1;
                day = Integer.parseInt(split[2]);
            }
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                mContext,
                android.app.AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    // The picked values are set on the same calendar used for the defaults, then
                    // formatted back to "yyyy-MM-dd" so they can be compared with the other end.
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        Date time = calendar.getTime();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            // When editing the start, the new start is checked against the current
                            // end date text. When editing the end, the current start is checked
                            // against the new end. An equal date on both ends is accepted.
                            if (tvCurrentDate == tvStartDate) {
                                String format1 = simpleDateFormat.format(time);
                                String endStr = tvEndDate.getText().toString();
                                Date startDate = simpleDateFormat.parse(format1);
                                Date endDate = simpleDateFormat.parse(endStr);
                                if (endDate.before(startDate)) {
                                    // When the range is rejected, a toast is shown and the return
                                    // leaves the TextView unchanged.
                                    Toast.makeText(mContext, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                String startStr = tvStartDate.getText().toString();
                                String format1 = simpleDateFormat.format(time);
                                Date startDate = simpleDateFormat.parse(startStr);
                                Date endDate = simpleDateFormat.parse(format1);
                                if (startDate.after(endDate)) {
                                    Toast.makeText(mContext, "结束日期不能小于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // This is reached only when the check passes. A parse failure in the
                            // check jumps to the catch and skips the write as well.
                            tvCurrentDate.setText(simpleDateFormat.format(time));
                        }catch (Exception e){
                            //ignore
                        }
                    }
                },
                year,
                month,
                day);
        //设置切割线
        MiscUtil.setDatePickerDividerColor(mContext,datePickerDialog.getDatePicker());
        datePickerDialog.show();
        // Dialog buttons exist only after show, so the positive button is recoloured after the
        // call.
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Opens a 0 to 23 hour picker for tvCurrentTime. The chosen hour is written back as two digits
     * when it keeps the start hour on or before the end hour.
     */
    private void selectTime() {
        Activity mContext = (Activity)this.mContext;
        if (mContext == null) return;
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour field, 0 to 11. It is used only when the current text is
        // empty.
        int hour = calendar.get(Calendar.HOUR);
        String o = tvCurrentTime.getText().toString();
        if (o == null || o.equals("")) {

        } else {
            // Hour text such as "07" has no colon, so it splits into one part and parses as 7.
            String[] split = o.split(":");
            if (split.length == 1) {
                hour = Integer.parseInt(split[0]);
            }
        }
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_number_picker, null);

        NumberPicker numberPicker = (NumberPicker)inflate.findViewById(R.id.number_picker);
        // The 0 to 23 range covers every value the "HH" pattern accepts.
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(23);
        numberPicker.setValue(hour);

        final AlertDialog dialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle("")
                .setView(inflate)
                .setPositiveButton("确定", (dialog1, which) -> {
                    // Single digits are zero-padded, so 7 becomes "07". This matches the "HH"
                    // pattern and the default texts "00" and "23".
                    String hour1 = "" + numberPicker.getValue();
                    if (hour1.length() == 1) hour1 = "0" + hour1;
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
                    try{
                        // The start and end are rebuilt as date plus hour, so the same calendar
                        // day with start 10 and end 08 is rejected. Equal times pass.
                        if (tvCurrentTime == tvStartTime) {
                            String startTime = tvStartDate.getText().toString() + " "+ hour1;
                            String endTime = tvEndDate.getText().toString() + " "+ tvEndTime.getText().toString();
                            Date startDate = simpleDateFormat.parse(startTime);
                            Date endDate = simpleDateFormat.parse(endTime);
                            if (endDate.before(startDate)) {
                                Toast.makeText(mContext, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            String startTime = tvStartDate.getText().toString() + " "+ tvStartTime.getText().toString();
                            String endTime = tvEndDate.getText().toString() + " "+ hour1;
                            Date startDate = simpleDateFormat.parse(startTime);
                            Date endDate = simpleDateFormat.parse(endTime);
                            if (startDate.after(endDate)) {
                                Toast.makeText(mContext, "结束日期不能小于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }catch (Exception e){
                        //ignore
                    }
                    // The hour is also written when parsing in the check threw, because the catch
                    // falls through to this line.
                    tvCurrentTime.setText(hour1);
                })
                .setNegativeButton("取消", null).create();

        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

    }

    @Override
    public int getItemCount() {
        // The row count follows the list that was passed to the constructor.
        return exportArr.size();
    }

    /**
     * Caches the row's child views so that onBindViewHolder can fill them without looking them up
     * again.
     */
    public static class ExportSelectionViewHolder extends RecyclerView.ViewHolder {

        private TextView projectName;
        private TextView photoCnt;
        private Button exportButton;
        private TextView createDate;
        private CheckBox chooseCheckBox;

        public ExportSelectionViewHolder(View itemView) {
            super(itemView);
            projectName = (TextView)itemView.findViewById(R.id.proj_name);
            photoCnt = (TextView)itemView.findViewById(R.id.photo_cnt);
            exportButton = (Button)itemView.findViewById(R.id.export_button);
            createDate = (TextView)itemView.findViewById(R.id.create_date);
            chooseCheckBox = (CheckBox) itemView.findViewById(R.id.choose_checkbox);
        }
    }
}
