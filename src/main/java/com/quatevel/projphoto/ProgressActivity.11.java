package com.quatevel.projphoto;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.PartCountSetting;
import com.quatevel.projphoto.model.PartCountSettingFactory;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class ProgressActivity extends BaseActivity implements
        ProgressFragment.OnFragmentInteractionListener,
        GalleryFragment.OnFragmentInteractionListener,
        GalleryContentFragment.OnFragmentInteractionListener,
        EasyPermissions.PermissionCallbacks {
    EditText editText;
    /**
     * 本工程开始时间
     */
    TextView tvStartDate, tvStartTime;
    /**
     * 本工程结束时间
     */
    TextView tvEndDate, tvEndTime;
    /**
     * 当前正在编辑的日期、时间控件（开始或结束）。
     */
    TextView tvCurrentDate, tvCurrentTime;
    FloatingActionButton fab;
    private OptionMaterialDialog takePhotoOptionMaterialDialog;
    private View takePhotoOptionView;
    private View modeView;
    private RadioGroup radioGroup;

    private int CODE_CUST_TAKE_PHOTO = 3;

    private String projId = null;
    private String projName = "";
    Project project;
    private PartCountSetting partCountSetting;
    private String originPartName;
    private String notPart;
    private String part;
    private int showModeId;
    private int rbId, rbId2;

    /**
     * @Description: 检查云端是否有新的水印设置，有则弹窗提示，否则直接拍照。
     */
    private void shareProjectTakePhoto() {

        new Thread( new Runnable() {
            @Override
            public void run() {
                MarkSettingV3 markSettingV3 = MarkSettingV3Factory.getSelectedMarkSetting(getApplicationContext(), project.getId());
                int ver = 0;
                String markUuid = "";
                String logoName = "";
                if (markSettingV3 != null) {
                    long markId = markSettingV3.getMarkId();
                    List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markId);
                    if (markList != null && markList.size() > 0) {
                        markUuid = markList.get(0).getUuid();
                    }
                    logoName = markSettingV3.getLogoFileName();
                    ver = markSettingV3.getVer();
                }

                // Both ids default to empty and ver to 0 when no mark setting is selected, so the
                // check still runs for a project without one.
                String uri = Constants.CLOUD_API_URL + "safe/markSettingExCheck?uuid=" + project.getUuid() + "&uuid2=" + markUuid + "&ver=" + ver;
                String res = HttpUtils.quickGet(uri);
                // A failed request or any errCode other than 1 falls through to taking the photo
                // directly.
                if (res != null) {
                    JSONObject jObj = JSONObject.parseObject(res);
                    if (jObj != null && jObj.getIntValue("errCode") == 1) {
                        boolean flag = false;
                        if (jObj.getIntValue("dataSource") == 1) {
                            flag = true;
                        }

                        // 本地水印图片已不存在时同样需要提示
                        if( !flag && (logoName != null && !logoName.equals("")) && markSettingV3.getIsLogoOnline() == 0) {
                            String logoFilePath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo" + File.separator + logoName;

                            try {
                                // A missing local logo file raises the prompt even when the server
                                // reports no newer setting.
                                flag = !new File( logoFilePath ).exists();
                            } catch( Exception e ){

                            }
                        }

                        if( flag ) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // takePhotoOptionView is reused for every dialog and a view
                                    // can have only one parent, so it is detached first;
                                    // removeAllViews clears the whole old container.
                                    ViewGroup parent = (ViewGroup) takePhotoOptionView.getParent();
                                    if (parent != null) {
                                        parent.removeAllViews();
                                    }
                                    takePhotoOptionMaterialDialog = new OptionMaterialDialog(ProgressActivity.this);
                                    takePhotoOptionMaterialDialog.setTitle("有新水印设置")
                                            .setTitleTextColor(R.color.colorPrimary)
                                            .setTitleTextSize(22.5f)
                                            .setContentView(takePhotoOptionView)
                                            .setMessage("")
                                            .setPositiveButtonTextColor(R.color.colorPrimary)
                                            .setPositiveButtonTextSize(24)
                                            .setNegativeButtonTextSize(24)
                                            .setNegativeButton("取消", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    takePhotoOptionMaterialDialog.dismiss();
                                                }
                                            })
                                            .setCanceledOnTouchOutside(true)
                                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {

                                                }
                                            })
                                            .show();
                                }
                            });
                            // The photo is not taken when the prompt is shown; the dialog only
                            // offers cancel.
                            return;
                        }
                    }
                }

                // Starting the camera activity must run on the UI thread, not on this worker
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        takePhoto();
                    }
                });
            }
        } ).start();
    }
    /**
     * @Description: 开始拍照前，先检查相机权限；已授予则继续检查定位权限。
     */
    private void checkCameraPermission() {
            if (!EasyPermissions.hasPermissions(this, CAMERA)) {
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
                mMaterialDialog.setTitle("需要开启以下权限")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setMessage("相机\n\n用于拍摄工程施工照片。")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("下一步", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                                EasyPermissions.requestPermissions(ProgressActivity.this, "\"相机\"权限已拒绝，将无法拍摄工程施工照片，请打开权限？", 100, CAMERA);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(false)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        })
                        .show();
            } else {
                // The location check runs only after the camera permission is held; on a fresh
                // grant the flow continues from the permission callbacks.
                checkLocationPermission();
            }
    }

    private void loadRadioGroup() {
        // Clears old buttons so reopening the dialog does not stack duplicates; the new buttons
        // get fresh ids, which is why rbId and rbId2 are reassigned.
        radioGroup.removeAllViews();
        RadioButton rb0 = new RadioButton(this);
        rb0.setText("多级目录模式");
        radioGroup.addView(rb0);
        rbId = rb0.getId();
        RadioButton rb1 = new RadioButton(this);
        rb1.setText("对比模式（如施工前、中、后）");
        radioGroup.addView(rb1);
        rbId2 = rb1.getId();

        try {
            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
            List<Conf> confList = confDao.findAllOrderByIdDesc();
            if (confList != null && confList.size() > 0) {
                Conf conf = confList.get(0);
                // The newest Conf row wins; -1 means unset and keeps the current showModeId.
                if (conf.getShowMode() != -1) {
                    showModeId = conf.getShowMode();
                }
            }
        }catch (Exception ignored) { }

        // Any mode other than 0 selects the comparison mode button.
        if (showModeId == 0) {
            radioGroup.check(rb0.getId());
        }else {
            radioGroup.check(rb1.getId());
        }
    }

    private void selectDay() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        String dateStr = tvCurrentDate.getText().toString();
        if( dateStr != null && !dateStr.equals( "" ) ) {
            String[] arr = dateStr.split("-");
            if (arr.length == 3) {
                // Expects "yyyy-MM-dd"; the month is stored one-based and the picker wants it
                // zero-based, e.g. "2024-05-01" gives month 4. Non-numeric parts throw here.
                year = Integer.parseInt( arr[0] );
                month = Integer.parseInt( arr[1] )-1;
                day = Integer.parseInt( arr[2] );
            }
        }

        DatePickerDialog dialog = new DatePickerDialog(ProgressActivity.this,
                3,
                new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                // Reuses the calendar captured when the dialog was built, so the hour, minute and
                // second of that moment stay in the resulting date.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = calendar.getTime();
                // The pattern keeps the hour so the stored hour texts can be appended and parsed;
                // e.g. "2024-05-01 00" plus " 08" parses as "2024-05-01 00", since parse ignores
                // trailing text after the pattern is matched.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
                try {
                    if( tvCurrentDate == tvStartDate ) {
                        String startDateStr = simpleDateFormat.format( date ) + " " + tvStartTime.getText().toString();
                        String endDateStr = tvEndDate.getText().toString()+ " " + tvEndTime.getText().toString();
                        // Only the day and the "HH" part taken from the calendar count here, so
                        // the picked hour text does not change the comparison; an equal start and
                        // end passes.
                        Date startDate = simpleDateFormat.parse( startDateStr );
                        Date endDate = simpleDateFormat.parse( endDateStr );
                        // On a rejected date the label keeps its old value and the dialog still
                        // closes.
                        if( endDate.before( startDate )  ) {
                            Toast.makeText( ProgressActivity.this, "开始日期不能大于结束日期", Toast.LENGTH_SHORT ).show();
                            return;
                        }
                    } else {
                        String startDateStr = tvStartDate.getText().toString() + " " + tvStartTime.getText().toString();
                        String endDateStr = simpleDateFormat.format( date ) + " " + tvEndTime.getText().toString();
                        Date startDate = simpleDateFormat.parse( startDateStr );
                        Date endDate = simpleDateFormat.parse( endDateStr );
                        if( startDate.after( endDate )  ) {
                            Toast.makeText( ProgressActivity.this, "结束日期不能小于开始日期", Toast.LENGTH_SHORT ).show();
                            return;
                        }
                    }

                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                    tvCurrentDate.setText( simpleDateFormat2.format( date ) );
                } catch( Exception e ) {

                }
            }
        },year, month, day);
        MiscUtil.setDatePickerDividerColor(ProgressActivity.this, dialog.getDatePicker());
        dialog.show();
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * @Description: 选择小时（0-23），并校验开始时间不晚于结束时间。
     */
    private void selectTime() {
        int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        String timeStr = tvCurrentTime.getText().toString();
        if( timeStr != null && !timeStr.equals( "" ) ) {
            String[] arr = timeStr.split(":");
            // A stored hour has no colon, so a single part is the only accepted form; "08:30"
            // would leave the current hour in place.
            if (arr.length == 1) {
                hours = Integer.parseInt( arr[0] );
            }
        }

        View view = LayoutInflater.from(ProgressActivity.this).inflate(R.layout.item_number_picker, null);
        NumberPicker picker = (NumberPicker) view.findViewById(R.id.number_picker);
        picker.setMinValue(0);
        picker.setMaxValue(23);
        // A stored value outside 0 to 23 is clamped by the picker, but a non-numeric one throws
        // from parseInt before the dialog is built.
        picker.setValue( hours );

        AlertDialog dialog = new AlertDialog.Builder(ProgressActivity.this,3).setTitle("")
                .setView(view)
                .setPositiveButton("确定", (dialog1, which) -> {
                    // Pads to two digits so the label matches the "HH" pattern used for parsing,
                    // e.g. 7 becomes "07".
                    String hour = "" + picker.getValue();
                    if (hour.length() == 1) {
                        hour = "0" + hour;
                    }

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");

                    try {
                        // Unlike the date path, a parse failure here falls through and the hour is
                        // still written, so an empty date never blocks choosing an hour.
                        if( tvCurrentTime == tvStartTime ) {
                            String startDateStr = tvStartDate.getText().toString() + " " + hour;
                            String endDateStr = tvEndDate.getText().toString()+ " " + tvEndTime.getText().toString();
                            Date startDate = simpleDateFormat.parse( startDateStr );
                            Date endDate = simpleDateFormat.parse( endDateStr );
                            if( endDate.before( startDate ) ) {
                                Toast.makeText( ProgressActivity.this, "开始日期不能大于结束日期", Toast.LENGTH_SHORT ).show();
                                return;
                            }
                        } else {
                            String startDateStr = tvStartDate.getText().toString() + " " + tvStartTime.getText().toString();
                            String endDateStr = tvEndDate.getText().toString() + " " + hour;
                            Date startDate = simpleDateFormat.parse( startDateStr );
                            Date endDate = simpleDateFormat.parse( endDateStr );
                            if( startDate.after( endDate )  ) {
                                Toast.makeText( ProgressActivity.this, "结束日期不能小于开始日期", Toast.LENGTH_SHORT ).show();
                                return;
                            }
                        }
                    } catch( Exception e ){

                    }

                    tvCurrentTime.setText( hour );
                }).setNegativeButton("取消", null).create();
        dialog.show();
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));

    }



    private void modeChoose() {
        // modeView is reused across dialogs, so it is detached from its previous container before
        // being set as content again.
        ViewGroup parent = (ViewGroup) modeView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        loadRadioGroup();
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ProgressActivity.this);
        mMaterialDialog.setTitle("工程模式设置")
                .setTitleTextColor(R.color.colorPrimary)
                .setContentView(modeView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24)
                .setNegativeButtonTextSize(24)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            ConfDao confDao = DbUtils.getDbV2(getApplicationContext()).confDao();
                            List<Conf> confList = confDao.findAllOrderByIdDesc();
                            // Updates the newest Conf row only, or creates the first one when the
                            // table is empty.
                            if( confList != null && confList.size() > 0 ) {
                                Conf conf = confList.get(0);
                                // Saves showModeId as it is held in the field; this method does
                                // not read the radio group's current check.
                                conf.setShowMode(showModeId);
                                confDao.update(conf);
                            } else {
                                Conf conf = new Conf();
                                conf.setShowMode(showModeId);
                                confDao.insert(conf);
                            }
                            Toast.makeText(ProgressActivity.this,"设置成功",Toast.LENGTH_SHORT).show();
                            mMaterialDialog.dismiss();
                        }catch (Exception e){
                            Toast.makeText(ProgressActivity.this,"设置失败",Toast.LENGTH_SHORT).show();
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
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .show();
    }

    /**
     * @Description: 按分部设置更新分部输入框的文字、颜色和字号，并附加自动计数。
     */
    void showPart() {
        PartSetting partSetting = PartSettingFactory.getPartSetting(ProgressActivity.this);
        if (partSetting == null) return;

        int textColor;
        // Colour index 0 to 6 maps to a fixed colour, 7 to a custom hex code from txtCustom
        // without its "#", and anything else to -1, which as an ARGB int is opaque white.
        switch (partSetting.getColor()) {
            case 0:
                textColor = Color.parseColor("#f70e2e");
                break;
            case 1:
                textColor = Color.parseColor("#1232ea");
                break;
            case 2:
                textColor = Color.parseColor("#aadd5f");
                break;
            case 3:
                textColor = Color.parseColor("#fff938");
                break;
            case 4:
                textColor = Color.parseColor("#000000");
                break;
            case 5:
                textColor = Color.parseColor("#fcfcfc");
                break;
            case 6:
                textColor = Color.parseColor("#ab67d9");
                break;
            case 7:
                String tmp = "-1";
                String txtCustom = partSetting.getTxtCustom();
                if( txtCustom != null && !txtCustom.equals( "" ) ) {
                    txtCustom = "#" + txtCustom;
                    try {
                        textColor = Color.parseColor(txtCustom);
                    } catch( Exception e ) {
                        // An invalid custom code falls back to -1, the same white as the default
                        // case.
                        textColor = Integer.parseInt( tmp );
                    }
                } else {
                    textColor =  Integer.parseInt( tmp );
                }
                break;
            default:
                textColor = -1;
                break;
        }
        editText.setTextColor(textColor);
        // The stored font size is offset by 6, e.g. setting 10 gives 16sp text.
        editText.setTextSize(partSetting.getFontSize() + 6);
        String partNames = "";
        // notPart "0" uses the indexed part name plus a before, during or after suffix from part;
        // any other value, including null, uses the user's own part name.
        if (notPart != null && notPart.equals("0")) {
            if (partSetting.getPart() == 1) {
                partNames = (String) PartSettingFactory.getPartNameMap(ProgressActivity.this).get(Integer.toString(partSetting.getPartNameIndex()) );
                if (partNames == null || partNames.equals("关闭")) {
                    partNames = "";
                }
                if( !partNames.equals( "" ) ) {
                    // part must not be null here, or the string switch throws; values other than
                    // "0", "1" and "2" add no suffix.
                    switch (part) {
                        case "0":
                            partNames += "前";
                            break;
                        case "1":
                            partNames += "中";
                            break;
                        case "2":
                            partNames += "后";
                            break;
                    }
                }
                // originPartName is only set on this branch and keeps the name without the count.
                originPartName = partNames;
                editText.setText(partNames);
            }else {
                editText.setText( "" );
            }
        } else {
            if (partSetting.getPart2() == 1) {
                partNames = partSetting.getMyPartName();
                // The literal text "null" is treated as empty; a real null would throw here.
                if (partNames.equals("null")) {
                    partNames = "";
                }
                editText.setText(partNames);
            }else {
                editText.setText( "" );
            }
        }

        // projId must hold a number; a null or non-numeric id throws.
        partCountSetting = PartCountSettingFactory.getPartCountSetting(ProgressActivity.this,Long.parseLong(projId));
        if( partCountSetting != null && partCountSetting.getAutoCount() == 1 ) {
            int lastCount = partCountSetting.getLastCount();
            // A count of 0 means no count yet, so no "#" suffix is added.
            if( lastCount != 0 ) {
                partNames = editText.getText().toString() + "#" + lastCount;
                editText.setText( partNames );
            }
        }
    }

    /**
     * @Description: 在UI线程中按最新的计数更新分部输入框中 # 后的数字。
     */
    void updatePart() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the count again so the field reflects the latest saved value.
                partCountSetting = PartCountSettingFactory.getPartCountSetting(ProgressActivity.this,Long.parseLong(projId));
                if( partCountSetting != null && partCountSetting.getAutoCount() == 1 ) {
                    int lastCount = partCountSetting.getLastCount();
                    if( lastCount != 0 ) {
                        String partNames = editText.getText().toString();
                        int i = partNames.indexOf( "#" );
                        String subPart = "";
                        // Text before the first "#" is kept; when "#" is missing or first, the
                        // prefix is dropped, e.g. "Wall#3" becomes "Wall#4" but "Wall" becomes
                        // "#4".
                        if( i > 0 ) {
                            subPart = partNames.substring( 0,  i );
                        }
                        partNames = subPart + "#" + lastCount;
                        editText.setText( partNames );
                    }
                }
            }
        });

    }

    /**
     * @Description: 打开自定义拍照页面，并禁用拍照按钮以防重复点击。
     */
    private void takePhoto() {
        // fab doubles as the single-launch guard; it is disabled whether or not the activity
        // starts, so it must be re-enabled elsewhere before another photo.
        if( fab.isClickable() ) {
            Intent intent = new Intent(ProgressActivity.this, TakePhotoActivity_.class);
            Bundle bundle = new Bundle();
            bundle.putString("projId", projId);
            bundle.putString("projName", projName);
            // This path always starts with part "-1" and notPart "1", independent of the fields of
            // the same names.
            bundle.putString("part", "-1");
            bundle.putString("notPart", "1");
            intent.putExtras(bundle);
            startActivityForResult(intent, CODE_CUST_TAKE_PHOTO);
        }

        fab.setClickable( false );
    }

}
