/*
 * Lists the locally stored babies, checks the one whose id matches the "babyId" extra and lets the
 * user add a new one through a dialog. loadData turns each BabyBirthday row into a JSONObject with
 * babyId, name, checked and a formatted birthday; the adapter, given the mark setting id, works
 * from that list. One edit view is inflated once and reused by every add dialog, and its birthday
 * field is filled only by a date picker. Saving assigns the next id by hand. The list is reloaded
 * after each save attempt and on every resume.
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
import com.quatevel.projphoto.adapter.MarkRecordBabyAdapter;
import com.quatevel.projphoto.dao.BabyBirthdayDao;
import com.quatevel.projphoto.databinding.ActivityMarkRecorBabyListBinding;
import com.quatevel.projphoto.model.BabyBirthday;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.ToolbarHelper;

import org.androidannotations.annotations.EActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Babies of the "babyBirthday" mark: pick, add, edit, delete. Extras "babyId" (the selected one) and
 * "markSettingId"; the adapter writes the pick into the mark setting.
 */
@EActivity
public class MarkRecordBabyListActivity extends BaseActivity {

    private ActivityMarkRecorBabyListBinding binding;
    private ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Content of the add dialog, inflated once in onCreate and reattached to each new dialog.
     */
    private View recordView;
    private TextView tvBabyName;
    private TextView tvBabyBirthday;
    private OptionMaterialDialog mMaterialDialog;
    private MarkRecordBabyAdapter adapter;
    private ArrayList<JSONObject> recordArr = new ArrayList<>();
    private long babyId;
    private long markSettingId;
    /**
     * Serializes save calls on this instance, so reading the last id and inserting run as one
     * step.
     */
    private Object saveLock = new Object();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarkRecorBabyListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        babyId = intent.getLongExtra("babyId", 0);
        markSettingId = intent.getLongExtra("markSettingId", 0);

        toolbarHelper.setMiddleTitle(this, (Toolbar) findViewById(R.id.toolbar), "请选择宝宝", false, R.drawable.ic_left);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Inflated without a parent so it can later be handed to a dialog as its content.
        recordView = LayoutInflater.from(this).inflate(R.layout.item_mark_record_baby_edit, null, false);
        tvBabyName = recordView.findViewById(R.id.baby_name);
        tvBabyBirthday = recordView.findViewById(R.id.baby_birthday);
        tvBabyBirthday.setCursorVisible(false);
        // With no input type and no cursor the soft keyboard does not open, so the value comes
        // only from selectDay.
        tvBabyBirthday.setInputType(InputType.TYPE_NULL);
        tvBabyBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDay(tvBabyBirthday);
            }
        });

        adapter = new MarkRecordBabyAdapter(this, recordArr, markSettingId);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(adapter);

        binding.add.setText("+添加宝宝");
        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvBabyName.setText("");
                tvBabyBirthday.setText("");
                // The view still sits in the previous dialog's container. A view that has a parent
                // cannot be added again, so that container is emptied first.
                ViewGroup parent = (ViewGroup) recordView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
                mMaterialDialog = new OptionMaterialDialog(MarkRecordBabyListActivity.this);
                mMaterialDialog.setTitle("添加宝宝").
                        setTitleTextColor(R.color.colorPrimary).
                        setContentView(recordView).
                        setPositiveButtonTextColor(R.color.colorPrimary).
                        setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The list reloads and the dialog closes after every save call,
                                // including one that returned early on an empty field.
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
        // Reloading here picks up changes made while the screen was away, and also fills the list
        // the first time.
        loadData();
    }

    /**
     * Adds a baby when name and birthday are both given; the new id is the last id plus one.
     */
    public void save() {
        // Both checks compare the raw text with "", so whitespace-only input counts as given.
        if (tvBabyName.getText().toString().equals("")) {
            Toast.makeText(this, "宝宝姓名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tvBabyBirthday.getText().toString().equals("")) {
            Toast.makeText(this, "宝宝生日不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        synchronized (saveLock) {
            try {
                BabyBirthdayDao dao = DbUtils.getDbV2(getApplicationContext()).babyBirthdayDao();
                List<BabyBirthday> last = dao.findAllOrderByIdDesc();
                BabyBirthday baby = new BabyBirthday();
                // Ids come from the list sorted by id descending. With ids 1, 2 and 5 stored, the
                // new baby gets 6; an empty table gives 1.
                baby.setId(last == null || last.size() == 0 ? 1 : last.get(0).getId() + 1);
                baby.setName(tvBabyName.getText().toString());
                // The text is in this pattern because selectDay writes it in the same form.
                baby.setBirthday(new SimpleDateFormat("yyyy-MM-dd").parse(tvBabyBirthday.getText().toString()));
                dao.insert(baby);
            } catch (Exception e) {
            }
        }
    }

    public void loadData() {
        // Locks on the activity so two reloads cannot interleave their clear and add steps on
        // recordArr.
        synchronized (this) {
            recordArr.clear();
            List<BabyBirthday> list = DbUtils.getDbV2(getApplicationContext()).babyBirthdayDao().findAllOrderById();
            if (list != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                for (BabyBirthday baby : list) {
                    JSONObject obj = new JSONObject();
                    obj.put("babyId", baby.getId());
                    obj.put("name", baby.getName());
                    // Only the baby whose id equals the "babyId" extra is checked; an absent extra
                    // reads as 0.
                    obj.put("checked", baby.getId() == babyId ? 1 : 0);
                    try {
                        // Formatting a null birthday throws; the exception is caught, and that
                        // entry simply has no "desc".
                        obj.put("desc", sdf.format(baby.getBirthday()));
                    } catch (Exception ex) {
                    }
                    recordArr.add(obj);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void selectDay(final TextView tv) {
        // The picker opens on today. Calendar and DatePicker both count months from 0, so the
        // month passes through unchanged.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                // Written as yyyy-MM-dd, the same pattern save parses.
                tv.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        MiscUtil.setDatePickerDividerColor(this, dialog.getDatePicker());
        dialog.show();
    }
}
