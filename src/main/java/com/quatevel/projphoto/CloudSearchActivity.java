/*
 * Lets the user edit photo-search criteria (a keyword, a date range or all dates, and a set of
 * members) and hands them back to the caller as a RESULT_OK intent with the extras keyword,
 * startDate, endDate, userList and firstName. onCreate reads the same extras so that an earlier
 * search is shown again, and init, run once views are bound, wires every listener and then
 * restores those values into the widgets. The date range is kept only as the text of searchDate,
 * either "全部日期" or "start 至 end", and the search button parses that text back. Members are picked
 * in CloudUserActivity_, started with CODE_SEARCH_USER, whose answer arrives in onActivityResult.
 */
package com.quatevel.projphoto;

import android.app.DatePickerDialog;
import org.androidannotations.annotations.EActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.quatevel.projphoto.util.UtilValidate;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.ViewById;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

//搜索
@EActivity(R.layout.activity_cloud_search)
public class CloudSearchActivity extends BaseActivity {
    /**
     * Builds the centered toolbar title and exposes leftBtnView, which init uses as the back
     * button.
     */
    private ToolbarHelper toolbarHelper = new ToolbarHelper();

    private String projUuid;
    /**
     * Request code for the member picker; onActivityResult only reacts to results carrying this
     * code.
     */
    private final int CODE_SEARCH_USER = 100;
    /**
     * Uuids of the chosen members, passed to the picker and returned with the search; null when
     * the incoming intent had no such extra.
     */
    ArrayList<String> userList = null;
    /**
     * These start as empty strings but onCreate overwrites them with getStringExtra, which yields
     * null for a missing extra, so later checks go through UtilValidate rather than equals.
     */
    private String startDateStr = "";
    private String endDateStr = "";
    private String keyword = "";
    private String firstName = "";

    /**
     * Points at tvStartDate or tvEndDate, whichever date row was tapped last; selectDay reads the
     * preset date from it and writes the picked date back, so it must be assigned before selectDay
     * is called.
     */
    TextView tvCurrentDate;
    //在当前Activity先得到inputView对象
    View  inputView;

    @ViewById
    Toolbar toolbar;
    @ViewById(R.id.search_date_ll)
    LinearLayout llSearchDate;
    @ViewById(R.id.photo_user)
    LinearLayout llPhotoUser;
    @ViewById(R.id.search)
    Button btnSearch;
    @ViewById
    TextView searchDate;
    @ViewById(R.id.user_first)
    TextView firstUser;
    @ViewById(R.id.user_last)
    TextView lastUser;
    @ViewById
    EditText searchKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are only stored here; they are applied to the widgets at the end of init, once
        // the views exist.
        Intent intent = getIntent();
        if (intent != null) {
            projUuid = intent.getStringExtra("projUuid");
            this.firstName = intent.getStringExtra("firstName");
            this.startDateStr = intent.getStringExtra("startDate");
            this.endDateStr = intent.getStringExtra("endDate");
            this.keyword = intent.getStringExtra("keyword");
            this.userList = intent.getStringArrayListExtra("userList");

        }

    }

    /**
     * These live inside inputView, a separately inflated layout, so init looks them up by id
     * instead of having them injected.
     */
    LinearLayout llStartDate, llEndDate;
    TextView tvStartDate, tvEndDate, tvAllSearch;
    ImageView ivStart, ivEnd;
    CheckBox allSearchCheckbox;
    /**
     * Runs after the annotated views are bound, so toolbar, searchDate and the other injected
     * fields are usable here.
     */
    @AfterViews
    void init() {
        toolbarHelper.setMiddleTitle(this, this.toolbar, "搜索云盘照片",false, R.drawable.ic_back);

        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CloudSearchActivity.this.finish();
            }
        });



        //加载layout里面实际出来的UI
        inputView = LayoutInflater.from(this).inflate(R.layout.item_cloud_input, null);
        // inputView is inflated once with no parent and reused for every opening of the date
        // dialog, so checkbox state and dates persist between openings apart from the date reset
        // done when the dialog opens.
        llStartDate = inputView.findViewById(R.id.start_date);
        tvStartDate = (TextView) inputView.findViewById(R.id.start_date_txt);
        ivStart = (ImageView) inputView.findViewById(R.id.start_date_img);

        llEndDate= inputView.findViewById(R.id.end_date);
        tvEndDate = (TextView) inputView.findViewById(R.id.end_date_txt);
        ivEnd = (ImageView) inputView.findViewById(R.id.start_date_img);

        allSearchCheckbox = inputView.findViewById(R.id.all_search_checkbox);
        tvAllSearch = inputView.findViewById(R.id.all_search_txt);

        llStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While "all dates" is checked, both date rows ignore taps.
                if (allSearchCheckbox.isChecked()) {
                    return;
                }
                tvCurrentDate = tvStartDate;
                selectDay();
            }
        });

        llEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (allSearchCheckbox.isChecked()) {
                    return;
                }
                tvCurrentDate = tvEndDate;
                selectDay();
            }
        });

        // Checked greys out both date rows (#cccccc border, text and arrow) and highlights the
        // label in #ff6600; unchecked restores the orange rows and a grey label.
        allSearchCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartDate.setTextColor(Color.parseColor("#cccccc"));
                    ivStart.setImageResource(R.drawable.select_down_grey);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndDate.setTextColor(Color.parseColor("#cccccc"));
                    ivEnd.setImageResource(R.drawable.select_down_grey);

                    tvAllSearch.setTextColor(Color.parseColor("#ff6600"));
                } else {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.__picker_select_down);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.__picker_select_down);

                    tvAllSearch.setTextColor(Color.parseColor("#606266"));
                }
            }
        });

        // Tapping the label flips the checkbox; since the state always changes, setChecked also
        // fires the listener above, so the same styling is applied twice with the same result.
        tvAllSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = !allSearchCheckbox.isChecked();
                allSearchCheckbox.setChecked(isChecked);

                if (isChecked) {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvStartDate.setTextColor(Color.parseColor("#cccccc"));
                    ivStart.setImageResource(R.drawable.select_down_grey);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_grey);
                    tvEndDate.setTextColor(Color.parseColor("#cccccc"));
                    ivEnd.setImageResource(R.drawable.select_down_grey);

                    tvAllSearch.setTextColor(Color.parseColor("#ff6600"));
                } else {
                    llStartDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvStartDate.setTextColor(Color.parseColor("#ff6600"));
                    ivStart.setImageResource(R.drawable.__picker_select_down);

                    llEndDate.setBackgroundResource(R.drawable.rounder_border_primary);
                    tvEndDate.setTextColor(Color.parseColor("#ff6600"));
                    ivEnd.setImageResource(R.drawable.__picker_select_down);

                    tvAllSearch.setTextColor(Color.parseColor("#606266"));
                }

            }
        });

        //点击日期
        llSearchDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //处理如果之前打开过再次要打开的时候，删除掉inputView
                ViewGroup parent = (ViewGroup) inputView.getParent();
                if(parent != null){
                    parent.removeAllViews();
                }

                // Every opening resets both dates to today in yyyy-MM-dd, the format selectDay
                // later splits and parses.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date currentDate = new Date();
                try {
                    String strCurrentDate = dateFormat.format(currentDate);
                    tvStartDate.setText(strCurrentDate);
                    tvEndDate.setText(strCurrentDate);
                } catch (Exception e) {
                }

                // Dialog 显示
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(CloudSearchActivity.this);
                mMaterialDialog.setTitle("选择日期")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setContentView(inputView)
                        .setMessage("支持所有布局文字大小颜色等设置。")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize((float) 24.0)
                        .setNegativeButtonTextSize((float) 24.0)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The label text set here is the only record of the chosen range;
                                // the search button reads it back rather than the date views.
                                if (allSearchCheckbox.isChecked()) {
                                    searchDate.setText("全部日期");
                                }
                                else {
                                    String dateStr = tvStartDate.getText().toString() +  " 至 "
                                            + tvEndDate.getText().toString();
                                    searchDate.setText(dateStr);
                                }

                                mMaterialDialog.dismiss();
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

        //点击成员
        llPhotoUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the project and the current selection so the picker can pre-check members.
                Intent intent = new Intent(CloudSearchActivity.this, CloudUserActivity_.class);
                intent.putExtra("projUuid", projUuid);
                if (userList != null) {
                    intent.putStringArrayListExtra("userList", userList);
                }
                intent.putExtra("firstName", firstName);
                startActivityForResult(intent, CODE_SEARCH_USER);
            }
        });

        // Defaults, overwritten further down when the caller passed earlier criteria.
        searchDate.setText("全部日期");
        firstUser.setText("");
        lastUser.setText("工程全部成员");
        //提交搜索
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("keyword", searchKeyword.getText().toString());
                // Trace: with text "A 至 B", where A and B are yyyy-MM-dd, indexOf returns 10,
                // substring(0, 10) gives A and substring(13) gives B, pos + 3 skipping the
                // three-character separator. Without a separator neither date extra is added.
                if (searchDate.getText().toString().equals("全部日期")) {
                    intent.putExtra("startDate", "");
                    intent.putExtra("endDate", "");
                }
                else {
                    String dateText = searchDate.getText().toString();
                    int pos = dateText.indexOf(" 至 ");
                    if (pos > 0) {
                        String startDate = dateText.substring(0, pos);
                        intent.putExtra("startDate", startDate);
                        String endDate = dateText.substring(pos+3);
                        intent.putExtra("endDate", endDate);
                    }
                }

                // userList is attached only when non-null, while firstName is always put, possibly
                // null or empty.
                if (userList != null) {
                    intent.putStringArrayListExtra("userList", userList);
                }
                intent.putExtra("firstName", firstName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        if (UtilValidate.isNotEmpty(keyword)) {
            searchKeyword.setText(keyword);
        }

        // Both bounds are required; a one-sided range falls back to all dates.
        if (UtilValidate.isEmpty(startDateStr) == false && UtilValidate.isEmpty(endDateStr) == false) {
            searchDate.setText(startDateStr + " 至 " + endDateStr);
        } else {
            searchDate.setText("全部日期");
        }

        // No name means all members, and a name with a null or one-element list shows just the
        // name, while more entries give "name等N人". A name with an empty list matches no branch and
        // keeps the default label.
        if (UtilValidate.isEmpty(firstName)) {
            lastUser.setText("工程全部成员");
        }else if (userList == null || userList.size() == 1) {
            lastUser.setText(firstName);
        } else if (userList != null && userList.size() > 1) {
            lastUser.setText(firstName + "等" + userList.size() + "人");
        }
    }

    /**
     * Opens a date picker preset from tvCurrentDate, checks the pick against the other bound and
     * writes it back into tvCurrentDate.
     */
    private void selectDay() {
        // 第一步：获取日历实例
        final Calendar calendar = Calendar.getInstance();

        final CloudSearchActivity activity = this;

        // 获取当前年月日
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Example: a month part of "03" becomes 2, since Calendar and DatePickerDialog count
        // months from zero. Text that does not split into three parts keeps today's date.
        String currentDate = tvCurrentDate.getText().toString();
        if (currentDate != null && currentDate.equals("") == false) {
            String[] temp = currentDate.split("-");
            if (temp.length == 3) {
                year = Integer.parseInt(temp[0]);
                month = Integer.parseInt(temp[1]) - 1;
                day = Integer.parseInt(temp[2]);
            }
        }

        // 第二步：实例化DatePickerDialog对象
        final DatePickerDialog dialog =  new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener(){
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth ){
                // 重新设置当前时间
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date date = calendar.getTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // A parse failure, for example when the other date view is empty, is swallowed and
                // the text stays unchanged.
                try {
                    // Both dates go through format and parse so time of day drops out; before and
                    // after are strict, so equal start and end dates pass, and a rejected pick
                    // shows a toast and returns without writing.
                    if (tvCurrentDate == tvStartDate) {
                        String startDate = dateFormat.format(date);
                        String endDate = tvEndDate.getText().toString();
                        Date startDate2 = dateFormat.parse(startDate);
                        Date endDate2 = dateFormat.parse(endDate);
                        if (endDate2.before(startDate2)) {
                            Toast.makeText(activity, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    else {
                        String startDate = tvStartDate.getText().toString();
                        String endDate = dateFormat.format(date);
                        Date startDate2 = dateFormat.parse(startDate);
                        Date endDate2 = dateFormat.parse(endDate);
                        if (startDate2.after(endDate2)) {
                            Toast.makeText(activity, "结束日期不能小于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }


                    tvCurrentDate.setText(dateFormat.format(date));
                }
                catch (Exception e) {

                }

            }
            // 设置初始日期
        }, year,month,day);

        // Divider styling is applied to the picker before the dialog is shown.
        MiscUtil.setDatePickerDividerColor(this, dialog.getDatePicker());

        dialog.show();

        //自己修改"确定"按钮颜色
        Button positionButton = dialog.getButton(DatePickerDialog.BUTTON_POSITIVE);
        positionButton.setTextColor( getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes are ignored.
        if (requestCode == CODE_SEARCH_USER && resultCode == RESULT_OK) {
            firstName = data.getStringExtra("firstName");
            this.userList = data.getStringArrayListExtra("userList");
            // With a missing list only firstName changes. Zero entries show all members, one shows
            // the name alone in firstUser, and more show the name plus "等N个人".
            if (userList != null) {
                if (userList.size() == 0) {
                    firstUser.setText("");
                    lastUser.setText("工程全部成员");
                }
                else if (userList.size() == 1) {
                    firstUser.setText(firstName);
                    lastUser.setText("");
                }
                else {
                    firstUser.setText(firstName);
                    lastUser.setText("等" + userList.size() + "个人");
                }
            }
        }
    }

}
