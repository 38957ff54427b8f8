/*
 * Lists projects as rows showing name, photo count, creation date and a choose checkbox, and lets
 * each row start an immigration run through a date-range dialog. One input layout holds start and
 * end date fields and an all-dates checkbox. It is inflated in onCreateViewHolder and kept in
 * adapter fields, so every row's button shows that same view inside an OptionMaterialDialog. On
 * confirm, the row's projId and either the two picked dates or empty strings are written to
 * Constants, and then ImmigrationSelectionActivity.startImmigration is called. Tapping a date
 * field opens selectDay, which only accepts a date that keeps start on or before end.
 */
package com.quatevel.projphoto.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.Constants;
import com.quatevel.projphoto.ImmigrationSelectionActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.util.MiscUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ImmigrationSelectionAdapter extends RecyclerView.Adapter<ImmigrationSelectionAdapter.ImmigrationSelectionViewHolder> {

    private final int CODE_EXPORT_LIST = 200;

    /**
     * Backing rows, each read for projId, name, cnt, choose and createDate; the row checkbox flips
     * the choose key in place, so the selection is held in these objects.
     */
    private ArrayList<JSONObject> immigrationArr = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Keeps the caller's list reference itself, so getItemCount and binding follow whatever that
     * list holds when the RecyclerView asks.
     */
    public ImmigrationSelectionAdapter(Context context, ArrayList<JSONObject> immigrationArr) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.immigrationArr = immigrationArr;
    }

    @Override
    public ImmigrationSelectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_immigration_selection, viewGroup, false);
        // The dialog layout is inflated again on each call and overwrites the shared fields below,
        // so the dialog and the date listeners use the layout from the most recent holder
        // creation.
        inputView = inflater.inflate(R.layout.item_immigration_input, viewGroup, false);

        llStartDate = inputView.findViewById(R.id.start_date);
        tvStartDate = inputView.findViewById(R.id.start_date_txt);
        ivStart = inputView.findViewById(R.id.start_date_img);

        llEndDate = inputView.findViewById(R.id.end_date);
        tvEndDate = inputView.findViewById(R.id.end_date_txt);
        ivEnd = inputView.findViewById(R.id.start_date_img);

        allImmigrationCheckbox = inputView.findViewById(R.id.all_immigration_checkbox);

        tvAllImmigration = inputView.findViewById(R.id.all_immigration_txt);

        ImmigrationSelectionViewHolder holder = new ImmigrationSelectionViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ImmigrationSelectionViewHolder holder, int position) {
        // getIntValue yields 0 when choose is missing, so such rows start unchecked; cnt must be
        // present because equals is called on it below.
        final JSONObject obj = immigrationArr.get(position);
        String projId = obj.getString("projId");
        String name = obj.getString("name"); // 项目
        String cnt = obj.getString("cnt"); // 照片数
        final int choose = obj.getIntValue("choose"); // 选中否
        String createDate = obj.getString("createDate"); // 创建日期

        holder.projectName.setText(name);
        // A count of "-1" is shown as "--" instead of a number.
        if (cnt.equals("-1")) {
            holder.photoCnt.setText("--");
        } else {
            holder.photoCnt.setText(cnt);
        }
        holder.immigrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                synchronized(ImmigrationSelectionAdapter.class) {
                    // A view can have only one parent, and the shared input view may still sit in
                    // the container of an earlier dialog, so that container is emptied before the
                    // view is reused as dialog content.
                    ViewGroup viewGroup = (ViewGroup) inputView.getParent();
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                    }

                    // Each time the dialog opens, both dates reset to today in yyyy-MM-dd, the
                    // same format selectDay splits and parses.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    Date curDate = new Date();
                    try {
                        String currentDateTime = formatter.format(curDate);
                        tvStartDate.setText(currentDateTime);
                        tvEndDate.setText(currentDateTime);
                    } catch(Exception e) {
                    }

                    final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(mContext);
                    mMaterialDialog
                        .setTitle("选择日期")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setContentView(inputView)
                        .setMessage("支持所有布局文字大小颜色等设置。")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // The list is cleared first so only this row's project is
                                    // passed, as one Long. A non-numeric projId or a context that
                                    // is not ImmigrationSelectionActivity throws into the empty
                                    // catch, which skips dismiss and leaves the dialog open.
                                    Constants.immigrationProjectList.clear();
                                    Constants.immigrationProjectList.add(Long.parseLong(projId));
                                    // Empty strings stand for no date range when all-dates is
                                    // checked; otherwise the texts currently shown in the two
                                    // fields are used.
                                    if (allImmigrationCheckbox.isChecked()) {
                                        Constants.immigrationStartDate = "";
                                        Constants.immigrationEndDate = "";
                                    } else {
                                        Constants.immigrationStartDate = tvStartDate.getText().toString();
                                        Constants.immigrationEndDate = tvEndDate.getText().toString();
                                    }
                                    ((ImmigrationSelectionActivity) mContext).startImmigration();

                                    // Dismissal comes after startImmigration, so it runs only if
                                    // every step above succeeded.
                                    mMaterialDialog.dismiss();
                                } catch (Exception e) {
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

        // Checked state comes from the row's choose value. Toggling uses a click listener, not a
        // checked-change listener, so this programmatic set writes nothing back when a holder is
        // recycled.
        holder.chooseCheckBox.setChecked(choose == 1);
        holder.chooseCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                synchronized(holder.chooseCheckBox) {
                    // Subtracting from 1 flips the stored value, so 1 becomes 0 and 0 becomes 1,
                    // and the view's own checked toggle stays in step.
                    int newChoose = 1 - obj.getIntValue("choose");
                    obj.put("choose", newChoose);
                }
            }
        });

        holder.createDate.setText(createDate);

        // These listeners are re-attached to the shared input views on every bind, each replacing
        // the last; they use only adapter fields, so which row is being bound does not change what
        // they do.
        llStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (allImmigrationCheckbox.isChecked()) return;
                // tvCurrentDate tells selectDay and its callback which field to fill and which
                // ordering check to apply.
                tvCurrentDate = tvStartDate;
                selectDay();
            }
        });
        llEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (allImmigrationCheckbox.isChecked()) return;
                tvCurrentDate = tvEndDate;
                selectDay();
            }
        });

        // Greys out both date fields and highlights the all-dates label while checked, and
        // restores the primary styling when unchecked; the date click listeners above also ignore
        // taps in the checked state.
        allImmigrationCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartDate.setTextColor(Color.parseColor("#cccccc"));
                    ivStart.setImageResource(R.drawable.select_down_grey);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndDate.setTextColor(Color.parseColor("#cccccc"));
                    ivEnd.setImageResource(R.drawable.select_down_grey);

                    tvAllImmigration.setTextColor(Color.parseColor("#ff6600"));
                } else {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.select_down);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.select_down);

                    tvAllImmigration.setTextColor(Color.parseColor("#606266"));
                }
            }
        });
        // Tapping the label toggles the checkbox. Since setChecked always changes the state here,
        // it also fires the checked-change listener above, so the same styling is applied twice.
        tvAllImmigration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = !allImmigrationCheckbox.isChecked();
                allImmigrationCheckbox.setChecked(isChecked);
                if (isChecked) {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartDate.setTextColor(Color.parseColor("#cccccc"));
                    ivStart.setImageResource(R.drawable.select_down_grey);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndDate.setTextColor(Color.parseColor("#cccccc"));
                    ivEnd.setImageResource(R.drawable.select_down_grey);

                    tvAllImmigration.setTextColor(Color.parseColor("#ff6600"));
                } else {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.select_down);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.select_down);

                    tvAllImmigration.setTextColor(Color.parseColor("#606266"));
                }
            }
        });
    }

    /**
     * Views of the shared dialog layout, assigned in onCreateViewHolder; tvCurrentDate points at
     * tvStartDate or tvEndDate while a date picker is open.
     */
    View inputView;
    TextView tvAllImmigration;
    CheckBox allImmigrationCheckbox;
    LinearLayout llStartDate;
    TextView tvStartDate;
    ImageView ivStart;
    LinearLayout llEndDate;
    TextView tvEndDate;
    ImageView ivEnd;
    TextView tvCurrentDate;

    /**
     * Opens a date picker seeded from tvCurrentDate's text, or today when that text does not split
     * into three parts, and writes the picked date back only if start stays on or before end.
     */
    private void selectDay() {
        final Activity activity = (Activity) mContext;
        if (activity == null) return;
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        String[] ds = tvCurrentDate.getText().toString().split("-");
        if (ds.length == 3) {
            mYear = Integer.parseInt(ds[0]);
            // Calendar months count from 0, so a text month of 5 becomes index 4; parseInt throws
            // on non-numeric parts, which this method does not catch.
            mMonth = Integer.parseInt(ds[1]) - 1;
            mDay = Integer.parseInt(ds[2]);
        }
        // theme 3: holo light
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, 3, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Reuses the calendar created above, so the picked year, month and day replace its
                // fields while the time of day is kept; only the formatted date is used
                // afterwards.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = calendar.getTime();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // Identity comparison decides which end is being edited. A start after the
                    // current end, or an end before the current start, shows a toast and returns
                    // without changing the text. Equal dates pass both checks.
                    if (tvCurrentDate == tvStartDate) { // 开始日期
                        String startDate = formatter.format(date);
                        String endDate = tvEndDate.getText().toString();
                        Date sDate = formatter.parse(startDate);
                        Date eDate = formatter.parse(endDate);
                        if (eDate.before(sDate)) {
                            Toast.makeText(activity, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else { // 结束日期
                        String startDate = tvStartDate.getText().toString();
                        String endDate = formatter.format(date);
                        Date sDate = formatter.parse(startDate);
                        Date eDate = formatter.parse(endDate);
                        if (sDate.after(eDate)) {
                            Toast.makeText(activity, "结束日期不能小于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Reached only when the order check passes; a parse failure on the other
                    // field's text goes to the empty catch and also leaves the text unchanged.
                    tvCurrentDate.setText(formatter.format(date));
                } catch (Exception e) {
                }
            }
        }, mYear, mMonth, mDay);

        // The divider is styled before show, but the positive button is recoloured after show,
        // because getButton returns the button only once the dialog has been created.
        MiscUtil.setDatePickerDividerColor(activity, datePickerDialog.getDatePicker());
        datePickerDialog.show();
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public int getItemCount() {
        return immigrationArr.size();
    }

    /**
     * Looks up the row views by id once per inflated item, so binding only sets values and
     * listeners.
     */
    public static class ImmigrationSelectionViewHolder extends RecyclerView.ViewHolder {

        private TextView projectName;
        private TextView photoCnt;
        private Button immigrationButton;
        private TextView createDate;
        private CheckBox chooseCheckBox;

        public ImmigrationSelectionViewHolder(View itemView) {
            super(itemView);

            projectName = (TextView)itemView.findViewById(R.id.proj_name);
            photoCnt = (TextView)itemView.findViewById(R.id.photo_cnt);
            immigrationButton = (Button)itemView.findViewById(R.id.immigration_button);
            createDate = (TextView)itemView.findViewById(R.id.create_date);
            chooseCheckBox = (CheckBox)itemView.findViewById(R.id.choose_checkbox);
        }
    }
}
