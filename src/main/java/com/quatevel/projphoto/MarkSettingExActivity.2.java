package com.quatevel.projphoto;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.GridLayoutManager;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.InputHistoryAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.ControllerDao;
import com.quatevel.projphoto.dao.InputHistoryDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.Controller;
import com.quatevel.projphoto.model.InputHistory;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.TextJustification;
import com.quatevel.projphoto.util.UtilValidate;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen for editing the watermark settings of one project, or of all new projects when projId is
 * "0". Every change is written straight to the stored MarkSettingV3 through
 * MarkSettingV3Factory.save; there is no separate save step.
 */
public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static ImageView moreView;
    InputHistoryAdapter adapter;
    InputHistoryAdapter adapter2;
    InputHistoryAdapter adapter3;
    InputHistoryAdapter adapter4;
    EditText addrFormat;
    ImageView addrMore;
    TextView addressTitle;
    LinearLayout advanceSetting;
    ImageView altMore;
    EditText angleFormat;
    ImageView angleMore;
    TextView backTop;
    LinearLayout bgBlack;
    LinearLayout bgBlue;
    LinearLayout bgCustom;
    LinearLayout bgGreen;
    LinearLayout bgPrimary;
    LinearLayout bgRed;
    SeekBar bgSeekBar;
    LinearLayout bgWhite;
    LinearLayout bgYellow;
    LinearLayout black;
    LinearLayout blue;
    ImageView btnMinus;
    ImageView btnPlus;
    LinearLayout center;
    LinearLayout cloudStatus;
    LinearLayout cloudStatus2;
    LinearLayout copyBtn;
    Button copyOptionButton;
    View copyOptionView;
    Button copyShareOptionButton;
    EditText courierContent;
    LinearLayout custom;
    ImageView custom10More;
    ImageView custom1More;
    ImageView custom2More;
    ImageView custom3More;
    ImageView custom4More;
    ImageView custom5More;
    ImageView custom6More;
    ImageView custom7More;
    ImageView custom8More;
    ImageView custom9More;
    ImageView datetimeMore;
    RadioGroup dotRadioGroup2;
    EditText editTextCustom0;
    EditText editTextCustom1;
    EditText editTextCustom10;
    EditText editTextCustom2;
    EditText editTextCustom4;
    EditText editTextCustom5;
    EditText editTextCustom6;
    EditText editTextCustom7;
    EditText editTextCustom8;
    EditText editTextCustom9;
    EditText editTextDate;
    EditText editTextLatLng;
    EditText editTextProgress;
    EditText editTextProject;
    EditText editTextProject1;
    EditText editTextProject2;
    EditText editTextProject3;
    EditText editTextProject4;
    EditText editTextProject5;
    EditText editTextProject6;
    EditText editTextProject7;
    EditText editTextProject8;
    EditText editTextTitle;
    FloatingActionButton fab;
    View footerDescView;
    LinearLayout green;
    Button helpOptionButton;
    LinearLayout historyLL;
    LinearLayout historyLL2;
    LinearLayout historyLL4;
    EditText imeiNotofy;
    View inputView;
    View inputView2;
    ImageView ivLocation;
    ImageView ivTitleLogo;
    TextView latTitle;
    LinearLayout left;
    RadioGroup lineRadioGroup2;
    LinearLayout llBottom;
    LinearLayout llMarkStyle;
    LinearLayout llTop;
    TextView lngTitle;
    ImageView lnglatMore;
    SeekBar logoSizeSeekBar;
    OptionMaterialDialog mCopyMaterialDialog;
    Switch mark;
    LinearLayout markLL;
    MarkSettingV3 markSetting3;
    private View markStyleView;
    SeekBar markWidthSeekBar;
    private View modeDowngradeView;
    private View modeUpgradeView;
    private PartSetting partSetting;
    LinearLayout pasteBtn;
    LinearLayout previewBtn;
    LinearLayout primary;
    Switch progress;
    TextView progressTitle;
    ImageView proj10More;
    ImageView proj1More;
    ImageView proj2More;
    ImageView proj3More;
    ImageView proj4More;
    ImageView proj5More;
    ImageView proj6More;
    ImageView proj7More;
    ImageView proj8More;
    ImageView proj9More;
    Switch project;
    Switch project1;
    EditText projectEndDateFormat;
    TextView projectEndDateTitle;
    TextView projectTitle;
    RadioGroup radioGroup;
    RadioGroup radioGroup2;
    RadioGroup radioGroup3;
    View radioView;
    View radioView2;
    View radioView3;
    RadioButton rbSimple;
    RadioButton rbStandard;
    SwipeMenuRecyclerView recyclerView;
    SwipeMenuRecyclerView recyclerView2;
    SwipeMenuRecyclerView recyclerView3;
    SwipeMenuRecyclerView recyclerView4;
    LinearLayout red;
    TextView remarkTitle;
    LinearLayout right;
    ScrollView scrollView;
    SeekBar seekBar;
    EditText standardMarkTitle;
    EditText subTitle;
    Switch switchQrcode;
    SeekBar titleAlphaSeekBar;
    LinearLayout titleBlack;
    LinearLayout titleBlue;
    LinearLayout titleCustom;
    LinearLayout titleGreen;
    LinearLayout titlePrimary;
    LinearLayout titleRed;
    LinearLayout titleTxtBlack;
    LinearLayout titleTxtBlue;
    LinearLayout titleTxtCustom;
    LinearLayout titleTxtGreen;
    LinearLayout titleTxtPrimary;
    LinearLayout titleTxtRed;
    LinearLayout titleTxtWhite;
    int currentType;

    /**
     * Builds the whole screen. The order matters: projId is settled first, then the settings are
     * loaded, then the project chain is read, and only after that are the views filled and the
     * listeners attached. Several listeners read markSetting3 and projId when they fire.
     */
    void init() {
        modeUpgradeView = LayoutInflater.from(this).inflate(R.layout.item_mode_mark_setting_upgrade, null, false);
        modeDowngradeView = LayoutInflater.from(this).inflate(R.layout.item_mode_mark_setting_downgrade, null, false);
        copyOptionView = LayoutInflater.from(this).inflate(R.layout.item_copy_option, null);
        copyOptionButton = copyOptionView.findViewById(R.id.copy_option);
        copyShareOptionButton = copyOptionView.findViewById(R.id.copy_share_option);
        helpOptionButton = copyOptionView.findViewById(R.id.help_option);
        footerDescView = LayoutInflater.from(this).inflate(R.layout.item_footer_desc, null);

        toolbarHelper.setMiddleTitle(this, toolbar, "水印设置", false, R.drawable.ic_left, -1, -1, R.drawable.ic_more);
        moreView = toolbarHelper.rightBtnView2;

        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {finish();}
        });

        // A missing projId is turned into "0" so the Long.parseLong(projId) calls below and in the
        // listeners always get a number. "0" stands for the settings used by all new projects.
        if (projId == null) {
            projId = "0";
            tvProjectName.setText("所有新建工程的水印设置");
        } else if (projId.equals("0")) {
            tvProjectName.setText("所有新建工程的水印设置");
        } else {
            // If the lookup fails, the project-name label keeps its layout text and setup goes on.
            try {
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                if (projectList != null && projectList.size() > 0) {
                    Project project = projectList.get(0);
                    tvProjectName.setText(project.getName() + "的水印设置");
                }
            } catch (Exception e) {

            }
        }
        // When no setting can be loaded, init stops here. None of the listeners below are
        // attached, so the screen stays inert.
        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
        if (markSetting3 == null) {return;}
        // Reset on every init so values from an earlier pass cannot leak into this project's
        // fields.
        project1Content = "";
        project2Content = "";
        project3Content = "";
        project4Content = "";
        project5Content = "";
        project6Content = "";
        project7Content = "";
        project8Content = "";
        projectContent = "";
        progressContent = "";
        projectLevel = 0;
        projectNameArr = new ArrayList<>();
        // Walks from the project up through its parents. Each name is inserted at the front, so
        // projectNameArr ends up root first. Example: C under B under A gives ["A","B","C"] with
        // projectLevel 3.
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            List<Project> projectList = projectDao.findById(Long.parseLong(projId));
            if (projectList != null && projectList.size() > 0) {
                projectLevel++;
                Project p1Project = projectList.get(0);
                projectNameArr.add(p1Project.getName());
                // A parentId of 0 or below ends the walk at the root.
                while (p1Project.getParentId() > 0) {
                    projectLevel++;
                    List<Project> pojectList2 = projectDao.findById(p1Project.getParentId());
                    if (pojectList2 != null && pojectList2.size() > 0) {
                        p1Project = pojectList2.get(0);
                        projectNameArr.add(0, p1Project.getName());
                    } else {
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        // logicalVer 1 places every level in its own slot, root first, up to ten levels. Example:
        // ["A","B","C"] gives projectContent A, progressContent B and project1Content C.
        if (markSetting3.logicalVer == 1) {
            // Skips filling when a broken parent link left projectLevel larger than the number of
            // names.
            if (projectLevel <= projectNameArr.size()) {
                if (projectLevel >= 1) {
                    projectContent = projectNameArr.get(0);
                }
                if (projectLevel >= 2) {
                    progressContent = projectNameArr.get(1);
                }
                if (projectLevel >= 3) {
                    project1Content = projectNameArr.get(2);
                }
                if (projectLevel >= 4) {
                    project2Content = projectNameArr.get(3);
                }
                if (projectLevel >= 5) {
                    project3Content = projectNameArr.get(4);
                }
                if (projectLevel >= 6) {
                    project4Content = projectNameArr.get(5);
                }
                if (projectLevel >= 7) {
                    project5Content = projectNameArr.get(6);
                }
                if (projectLevel >= 8) {
                    project6Content = projectNameArr.get(7);
                }
                if (projectLevel >= 9) {
                    project7Content = projectNameArr.get(8);
                }
                if (projectLevel >= 10) {
                    project8Content = projectNameArr.get(9);
                }
            }
        } else {
            // Any other logicalVer shows only the two deepest levels. Example: ["A","B","C"] with
            // level 3 gives projectContent B and progressContent C. A single name goes to
            // projectContent only.
            if (projectLevel <= projectNameArr.size() && projectNameArr.size() > 0) {
                if (projectNameArr.size() >= 2) {
                    projectContent = projectNameArr.get(projectLevel -2);
                    progressContent = projectNameArr.get(projectLevel -1);
                } else {
                    projectContent = projectNameArr.get(0);
                }
            }
        }


        // Keeps the values derived from the hierarchy before stored text overrides them further
        // down.
        originalProjectContent = projectContent;
        originalProgressContent = progressContent;

        // Without a part setting, init stops before the receiver is registered and before any
        // listeners are attached.
        partSetting = PartSettingFactory.getPartSetting(this);
        if (partSetting == null) {return;}
        // The receiver listens for the mark-checked broadcast while this screen is alive.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quatevel.projphoto.MarkCheckedBroadcast");
        receiver = new MyRecceiver(this);
        registerReceiver(receiver, intentFilter);

        // Shown for reading only. With no key listener and no focus, it cannot be edited.
        imeiNotofy.setFocusable(false);
        imeiNotofy.setKeyListener(null);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.smoothScrollTo(0, 0);
            }
        });
        // The scroll-change listener exists only on API 23 and later. On older devices the
        // back-to-top button keeps its initial visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    // The jump-to-top controls are hidden exactly when the view is already at the
                    // top.
                    if (scrollView.getScrollY() == 0) {
                        fab.setVisibility(View.INVISIBLE);
                        backTop.setVisibility(View.INVISIBLE);
                    } else {
                        fab.setVisibility(View.VISIBLE);
                        backTop.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        scrollView.requestDisallowInterceptTouchEvent(false);
        previewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores repeated taps so only one preview screen opens.
                if (isFastClick()) {return;}
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingPreviewActivity_.class);
                intent.putExtra("projId", projId);
                // The preview gets sample strings built with the current format settings. The
                // weather and address values come from fixed samples or the activity's location
                // fields, not from live data.
                intent.putExtra("latLng", MiscUtil.getLatLngFormatStr(lat, lng, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2()));
                intent.putExtra("weather", MiscUtil.getWeatherFormatStr("晴", "12°C", "东北风 ≤3级", "湿度50%", markSetting3.getWeatherFormat()));
                intent.putExtra("address", MiscUtil.getAddressFormatStr(province, city, district, town, street, streetNum, poiName, markSetting3.getAddressFormat()));
                startActivity(intent);
            }
        });
        // When copy and paste are switched off, the buttons are hidden, but their listeners are
        // still attached below.
        if (Constants.closeCopyAndPaste) {
            copyBtn.setVisibility(View.GONE);
        }
        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // copyOptionView is inflated once and reused. A view can have only one parent, so
                // it is detached from the previous dialog's container before it is handed to a new
                // dialog. This removes every child of that container.
                ViewGroup parent = ((ViewGroup)copyOptionView.getParent());
                if (parent != null) {
                    parent.removeAllViews();
                }
                mCopyMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                mCopyMaterialDialog.setTitle("请选择")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setContentView(copyOptionView)
                        .setMessage("支持所有布局文字大小颜色等设置。")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mCopyMaterialDialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
            }
        });
        if (Constants.closeCopyAndPaste) {
            pasteBtn.setVisibility(View.GONE);
        }
        pasteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MiscUtil.isFastClick()) {return;}
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                try {
                    ClipData clipData = clipboardManager.getPrimaryClip();
                    // Only the first clipboard item is read. Non-text items are ignored without a
                    // message.
                    if (clipData != null && clipData.getItemCount() > 0) {
                        ClipData.Item item = clipData.getItemAt(0);
                        if (item.getText() != null) {
                            // The clipboard text must be the encoded form produced by the copy
                            // buttons. A null or empty result means the content is not a watermark
                            // setting.
                            String result = MiscUtil.decode3Des(item.getText().toString());
                            if (result == null || result.equals("")) {
                                Toast.makeText(MarkSettingExActivity.this,"剪切板内容为空或者无效的水印设置！",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            pasteMarkSetting(result);
                            Toast.makeText(MarkSettingExActivity.this,"粘贴并设置成功！",Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(MarkSettingExActivity.this,"粘贴失败！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        copyOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MiscUtil.isFastClick()) {return;}
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                try {
                    // The JSON round trip turns the setting into a mutable JSONObject, so the mark
                    // name can be added alongside its fields.
                    JSONObject object = JSONObject.parseObject(JSONObject.toJSONString(markSetting3));
                    Mark mark = null;
                    List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markSetting3.getMarkId());

                    // markName is added only when the referenced mark still exists. Otherwise the
                    // copy carries just the mark id.
                    if (markList != null && markList.size() > 0) {
                        mark = markList.get(0);
                        object.put("markName", mark.getName());
                    }
                    // The JSON is encoded before it goes to the clipboard, and paste expects this
                    // same encoding.
                    ClipData clipData = ClipData.newPlainText("label", MiscUtil.encode3Des(object.toJSONString()));
                    clipboardManager.setPrimaryClip(clipData);
                    Toast.makeText(MarkSettingExActivity.this,"复制成功！",Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(MarkSettingExActivity.this,"复制失败！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        copyShareOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same payload as the plain copy, but handed to the system share chooser instead
                // of the clipboard.
                try {
                    JSONObject object = JSONObject.parseObject(JSONObject.toJSONString(markSetting3));
                    Mark mark = null;
                    List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markSetting3.getMarkId());

                    if (markList != null && markList.size() > 0) {
                        mark = markList.get(0);
                        object.put("markName", mark.getName());
                    }
                    String shareData = MiscUtil.encode3Des(object.toJSONString());
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareData);
                    startActivity(Intent.createChooser(shareIntent,"分享"));
                } catch (Exception e) {
                    Toast.makeText(MarkSettingExActivity.this,"复制分享失败！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        helpOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingCopyHelpActivity_.class);
                startActivity(intent);
            }
        });
        // The four history panels are inflated once and reused by the edit dialogs.
        inputView = LayoutInflater.from(this).inflate(R.layout.item_input_history, null, false);
        inputView2 = LayoutInflater.from(this).inflate(R.layout.item_input_5_history, null, false);
        twoInputView = LayoutInflater.from(this).inflate(R.layout.item_two_input_history, null, false);
        twoInputView2 = LayoutInflater.from(this).inflate(R.layout.item_two_input_history3, null, false);
        markStyleView = LayoutInflater.from(this).inflate(R.layout.item_mark_style, null, false);
        weatherTitle = markStyleView.findViewById(R.id.weather_title);
        addressTitle = markStyleView.findViewById(R.id.address_title);
        lngTitle = markStyleView.findViewById(R.id.lng_title);
        latTitle = markStyleView.findViewById(R.id.lat_title);
        projectTitle = markStyleView.findViewById(R.id.project_title);
        progressTitle = markStyleView.findViewById(R.id.progress_title);
        remarkTitle = markStyleView.findViewById(R.id.remark_title);
        int weatherWidth = (int)weatherTitle.getPaint().measureText("你好你你：");
        TextJustification.justify(this, weatherTitle, weatherWidth);
        TextJustification.justify(this, addressTitle, weatherWidth);
        TextJustification.justify(this, lngTitle, weatherWidth);
        TextJustification.justify(this, latTitle, weatherWidth);
        TextJustification.justify(this, projectTitle, weatherWidth);
        TextJustification.justify(this, progressTitle, weatherWidth);
        TextJustification.justify(this, remarkTitle, weatherWidth);
        rbSimple = markStyleView.findViewById(R.id.simple);
        rbStandard = markStyleView.findViewById(R.id.standard);
        rbSimple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rbStandard.setChecked(false);
                }
            }
        });
        rbStandard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rbSimple.setChecked(false);
                }
            }
        });
        tmpEditText = inputView.findViewById(R.id.editText);
        tmpEditText2 = inputView2.findViewById(R.id.editText);
        tmpLeftEditText = twoInputView.findViewById(R.id.leftEditText);
        tmpRightEditText = twoInputView.findViewById(R.id.editText);
        recyclerView = inputView.findViewById(R.id.recycler_view);
        recyclerView2 = twoInputView.findViewById(R.id.recycler_view);
        recyclerView3 = inputView2.findViewById(R.id.recycler_view);
        tmpLeftEditText2 = twoInputView2.findViewById(R.id.leftEditText);
        tmpRightEditText2 = twoInputView2.findViewById(R.id.editText);
        recyclerView4 = twoInputView2.findViewById(R.id.recycler_view);
        historyLL = inputView.findViewById(R.id.history_ll);
        historyLL2 = twoInputView.findViewById(R.id.history_ll);
        historyLL4 = twoInputView2.findViewById(R.id.history_ll);
        // A one-column grid gives a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView3.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView4.setLayoutManager(new GridLayoutManager(this, 1));
        // All four adapters are built on the same historyArr list. Whichever panel is filling it
        // decides what every adapter would show.
        adapter = new InputHistoryAdapter(this, historyArr);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes historyArr directly, so the list must not change between
                // binding and the tap.
                String content = historyArr.get(position);
                tmpEditText.setText(content);
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                dialog.setTitle("删除历史记录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除历史记录?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    String txt = historyArr.get(position);
                                    InputHistoryDao inputHistoryDao = DbUtils.getDbV2(getApplicationContext()).inputHistoryDao();
                                    // Deletes only the first stored row that matches both the text
                                    // and currentType. currentType must still hold the type of the
                                    // open panel.
                                    List<InputHistory> historyList = inputHistoryDao.findByTxtAndTxtType(txt, currentType);
                                    if (historyList != null && historyList.size() > 0) {
                                        inputHistoryDao.delete(historyList.get(0));
                                    }
                                    // The entry is removed from the screen only after the database
                                    // step, because both are inside the same try. If the database
                                    // call throws, the entry stays.
                                    historyArr.remove(position);
                                    adapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
            }
        }));

        // Two-field panel. Its entries are stored as "left：right".
        adapter2 = new InputHistoryAdapter(this, historyArr);
        recyclerView2.setAdapter(adapter2);
        recyclerView2.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                String content = historyArr.get(position);
                int m = -1;
                // The full-width colon is tried first, then the ASCII colon. Example: "地点：A区"
                // gives left "地点" and right "A区".
                m = content.indexOf("：");
                if (m < 0) {
                    m = content.indexOf(":");
                }
                String left = "";
                // With no colon, or with the colon at index 0, the left field is empty and the
                // right field gets the whole text. A leading colon is kept.
                if (m > 0) {
                    left = content.substring(0, m);
                    content = content.substring(m + 1);
                }
                tmpLeftEditText.setText(left);
                tmpRightEditText.setText(content);
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                dialog.setTitle("删除历史记录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除历史记录?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    String txt = historyArr.get(position);
                                    InputHistoryDao inputHistoryDao = DbUtils.getDbV2(getApplicationContext()).inputHistoryDao();
                                    List<InputHistory> historyList = inputHistoryDao.findByTxtAndTxtType(txt, currentType);
                                    if (historyList != null && historyList.size() > 0) {
                                        inputHistoryDao.delete(historyList.get(0));
                                    }
                                } catch (Exception e) {

                                }

                                // In this panel the entry is removed from the list even when the
                                // database delete throws.
                                historyArr.remove(position);
                                adapter2.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
            }
        }));

        // Single-field panel backed by the item_input_5_history layout.
        adapter3 = new InputHistoryAdapter(this, historyArr);
        recyclerView3.setAdapter(adapter3);
        recyclerView3.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                String content = historyArr.get(position);
                tmpEditText2.setText(content);
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                dialog.setTitle("删除历史记录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除历史记录?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    String txt = historyArr.get(position);
                                    InputHistoryDao inputHistoryDao = DbUtils.getDbV2(getApplicationContext()).inputHistoryDao();
                                    List<InputHistory> historyList = inputHistoryDao.findByTxtAndTxtType(txt, currentType);
                                    if (historyList != null && historyList.size() > 0) {
                                        inputHistoryDao.delete(historyList.get(0));
                                    }
                                    historyArr.remove(position);
                                    adapter3.notifyDataSetChanged();
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
            }
        }));

        // Second two-field panel. It splits entries the same way as recyclerView2.
        adapter4 = new InputHistoryAdapter(this, historyArr);
        recyclerView4.setAdapter(adapter4);
        recyclerView4.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                String content = historyArr.get(position);
                int m = -1;
                m = content.indexOf("：");
                if (m < 0) {
                    m = content.indexOf(":");
                }
                String left = "";
                if (m > 0) {
                    left = content.substring(0, m);
                    content = content.substring(m + 1);
                }
                tmpLeftEditText2.setText(left);
                tmpRightEditText2.setText(content);
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                dialog.setTitle("删除历史记录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除历史记录?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                try {
                                    String txt = historyArr.get(position);
                                    InputHistoryDao inputHistoryDao = DbUtils.getDbV2(getApplicationContext()).inputHistoryDao();
                                    List<InputHistory> historyList = inputHistoryDao.findByTxtAndTxtType(txt, currentType);
                                    if (historyList != null && historyList.size() > 0) {
                                        inputHistoryDao.delete(historyList.get(0));
                                    }
                                    historyArr.remove(position);
                                    adapter4.notifyDataSetChanged();
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
            }
        }));

        // The radio layouts are inflated once and reused as dialog content.
        radioView = LayoutInflater.from(this).inflate(R.layout.item_radio, null, false);
        radioView2 = LayoutInflater.from(this).inflate(R.layout.item_radio2, null, false);
        radioGroup = radioView.findViewById(R.id.radio);
        radioGroup2 = radioView2.findViewById(R.id.radio);
        dotRadioGroup2 = radioView2.findViewById(R.id.radio_dot);
        lineRadioGroup2 = radioView2.findViewById(R.id.radio_line);
        radioView3 = LayoutInflater.from(this).inflate(R.layout.item_radio_title, null, false);
        editTextTitle = radioView3.findViewById(R.id.title);
        radioGroup3 = radioView3.findViewById(R.id.radio);

        // The chosen mark comes back through onActivityResult with request code 203. Nothing opens
        // if no setting is loaded.
        llMarkStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkListActivity_.class);
                if (markSetting3 != null) {
                    long markIdSelcted = markSetting3.getMarkId();
                    // A projId that does not parse is left out of the extras, and the list opens
                    // anyway.
                    try {
                        intent.putExtra("projId", Long.parseLong(projId));
                    } catch (Exception ex) {

                    }
                    intent.putExtra("markId", markIdSelcted);
                    startActivityForResult(intent, 203);
                }
            }
        });

        // These EditTexts act as buttons. TYPE_NULL suppresses the keyboard, and the edit dialog
        // opens instead. Both focus and click are handled because the first tap on an unfocused
        // field only gives it focus.
        standardMarkTitle.setCursorVisible(false);
        standardMarkTitle.setInputType(InputType.TYPE_NULL);
        standardMarkTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    standardMarkTitleEdit();
                }
            }
        });
        standardMarkTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                standardMarkTitleEdit();
            }
        });

        editTextCustom0.setCursorVisible(false);
        editTextCustom0.setInputType(InputType.TYPE_NULL);
        editTextCustom0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit1();
                }
            }
        });
        editTextCustom0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit1();
            }
        });

        editTextCustom1.setCursorVisible(false);
        editTextCustom1.setInputType(InputType.TYPE_NULL);
        editTextCustom1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit2();
                }
            }
        });
        editTextCustom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit2();
            }
        });

        editTextCustom2.setCursorVisible(false);
        editTextCustom2.setInputType(InputType.TYPE_NULL);
        editTextCustom2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit3();
                }
            }
        });
        editTextCustom2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit3();
            }
        });

        editTextCustom4.setCursorVisible(false);
        editTextCustom4.setInputType(InputType.TYPE_NULL);
        editTextCustom4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit4();
                }
            }
        });
        editTextCustom4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit4();
            }
        });

        editTextCustom5.setCursorVisible(false);
        editTextCustom5.setInputType(InputType.TYPE_NULL);
        editTextCustom5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit5();
                }
            }
        });
        editTextCustom5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit5();
            }
        });

        editTextCustom6.setCursorVisible(false);
        editTextCustom6.setInputType(InputType.TYPE_NULL);
        editTextCustom6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit6();
                }
            }
        });
        editTextCustom6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit6();
            }
        });

        editTextCustom7.setCursorVisible(false);
        editTextCustom7.setInputType(InputType.TYPE_NULL);
        editTextCustom7.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit7();
                }
            }
        });
        editTextCustom7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit7();
            }
        });

        editTextCustom8.setCursorVisible(false);
        editTextCustom8.setInputType(InputType.TYPE_NULL);
        editTextCustom8.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit8();
                }
            }
        });
        editTextCustom8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit8();
            }
        });

        editTextCustom9.setCursorVisible(false);
        editTextCustom9.setInputType(InputType.TYPE_NULL);
        editTextCustom9.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit9();
                }
            }
        });
        editTextCustom9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit9();
            }
        });

        editTextCustom10.setCursorVisible(false);
        editTextCustom10.setInputType(InputType.TYPE_NULL);
        editTextCustom10.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    customEdit10();
                }
            }
        });
        editTextCustom10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customEdit10();
            }
        });

        // The date field shows an example rendered with the stored format, prefixed by "格式 ".
        editTextDate.setText("格式 " + MiscUtil.getDateFormatStr(markSetting3.getDateFormat()));
        editTextDate.setCursorVisible(false);
        editTextDate.setInputType(InputType.TYPE_NULL);
        editTextDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    dateFormatClick();
                }
            }
        });
        editTextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateFormatClick();
            }
        });

        projectEndDateFormat.setCursorVisible(false);
        projectEndDateFormat.setInputType(InputType.TYPE_NULL);
        projectEndDateFormat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    projectEndDateFormatClick();
                }
            }
        });
        projectEndDateFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectEndDateFormatClick();
            }
        });

        // Tapping the title opens the same dialog as tapping the field.
        projectEndDateTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectEndDateFormatClick();
            }
        });

        editTextLatLng.setText("格式 " + MiscUtil.getLatLngFormatStr(lat, lng, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2()));
        editTextLatLng.setCursorVisible(false);
        editTextLatLng.setInputType(InputType.TYPE_NULL);
        editTextLatLng.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    latLngFormatClick();
                }
            }
        });
        editTextLatLng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                latLngFormatClick();
            }
        });

        // Weather formats are previewed with fixed sample values, so the example looks the same
        // regardless of real weather.
        weatherFormat.setText("格式 " + MiscUtil.getWeatherFormatStr("晴", "12°C", "东北风 ≤3级", "湿度50%", markSetting3.getWeatherFormat()));
        weatherFormat.setCursorVisible(false);
        weatherFormat.setInputType(InputType.TYPE_NULL);
        weatherFormat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    weatherFormatClick();
                }
            }
        });
        weatherFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weatherFormatClick();
            }
        });

        angleFormat.setText("格式 " + MiscUtil.getAngleFormatStr("10°(西)", "20°", "30°", markSetting3.getAngleFormat()));
        angleFormat.setCursorVisible(false);
        angleFormat.setInputType(InputType.TYPE_NULL);
        angleFormat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    angleFormatClick();
                }
            }
        });
        angleFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                angleFormatClick();
            }
        });

        addrFormat.setCursorVisible(false);
        addrFormat.setInputType(InputType.TYPE_NULL);
        addrFormat.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    addrFormatClick();
                }
            }
        });
        addrFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addrFormatClick();
            }
        });

        editTextProject1.setCursorVisible(false);
        editTextProject1.setInputType(InputType.TYPE_NULL);
        editTextProject1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project1Click();
                }
            }
        });
        editTextProject1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project1Click();
            }
        });

        editTextProject2.setCursorVisible(false);
        editTextProject2.setInputType(InputType.TYPE_NULL);
        editTextProject2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project2Click();
                }
            }
        });
        editTextProject2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project2Click();
            }
        });

        editTextProject3.setCursorVisible(false);
        editTextProject3.setInputType(InputType.TYPE_NULL);
        editTextProject3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project3Click();
                }
            }
        });
        editTextProject3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project3Click();
            }
        });

        editTextProject4.setCursorVisible(false);
        editTextProject4.setInputType(InputType.TYPE_NULL);
        editTextProject4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project4Click();
                }
            }
        });
        editTextProject4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project4Click();
            }
        });

        editTextProject5.setCursorVisible(false);
        editTextProject5.setInputType(InputType.TYPE_NULL);
        editTextProject5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project5Click();
                }
            }
        });
        editTextProject5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project5Click();
            }
        });

        editTextProject6.setCursorVisible(false);
        editTextProject6.setInputType(InputType.TYPE_NULL);
        editTextProject6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project6Click();
                }
            }
        });
        editTextProject6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project6Click();
            }
        });

        editTextProject7.setCursorVisible(false);
        editTextProject7.setInputType(InputType.TYPE_NULL);
        editTextProject7.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project7Click();
                }
            }
        });
        editTextProject7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project7Click();
            }
        });

        editTextProject8.setCursorVisible(false);
        editTextProject8.setInputType(InputType.TYPE_NULL);
        editTextProject8.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    project8Click();
                }
            }
        });
        editTextProject8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                project8Click();
            }
        });

        // An empty stored project label falls back to "工程名称".
        String projectName = markSetting3.getProjectName();
        String progressName = markSetting3.getProgressName();
        if (projectName == null || projectName.equals("")) {
            projectName = "工程名称";
        }
        // A stored progress label is used only when a setting exists for this project. Otherwise
        // "施工地点" is always shown.
        if (MarkSettingFactory.markSettingExist(MarkSettingExActivity.this, Long.parseLong(projId))) {
            if (progressName == null || progressName.equals("")) {
                progressName = "施工地点";
            }
        } else {
            progressName = "施工地点";
        }
        tvProject.setText(projectName);
        // Stored project content overrides the value taken from the hierarchy unless the stored
        // value is the empty string. The getter is assumed to return non-null here.
        String tmpProjectContent = markSetting3.getProjectContent();
        if (!tmpProjectContent.equals("")) {
            projectContent = tmpProjectContent;
        }
        editTextProject.setText(projectContent);
        tvProgress.setText(progressName);
        editTextProject.setCursorVisible(false);
        editTextProject.setInputType(InputType.TYPE_NULL);
        editTextProject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    projectClick();
                }
            }
        });
        editTextProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                projectClick();
            }
        });
        String tmpProgressContent = markSetting3.getProgressContent();
        // Stored progress content wins only when it is non-empty and a setting exists for this
        // project. Otherwise the hierarchy value stays.
        if (!tmpProgressContent.equals("") && MarkSettingFactory.markSettingExist(MarkSettingExActivity.this, Long.parseLong(projId))) {
            progressContent = tmpProgressContent;
        }
        editTextProgress.setText(progressContent);
        editTextProgress.setCursorVisible(false);
        editTextProgress.setInputType(InputType.TYPE_NULL);
        editTextProgress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    progressClick();
                }
            }
        });
        editTextProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressClick();
            }
        });


        // Any non-zero stored mark value counts as on.
        mark.setChecked(markSetting3.getMark() == 0 ? false : true);

        // Colour indices used by all four palettes: 0 black, 1 blue, 2 green, 3 yellow, 4 red, 5
        // white, 6 primary, 7 custom. Only the stored choice gets the red outline. An unknown
        // index leaves none highlighted.
        switch (markSetting3.getStandardMarkTitleBg()) {
            case 0:
                titleBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                titleBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                titleGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                titleYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                titleRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                titleWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 6:
                titlePrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 7:
                titleCustom.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            default:
                break;
        }

        switch (markSetting3.getStandardMarkTitleColor()) {
            case 0:
                titleTxtBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                titleTxtBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                titleTxtGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                titleTxtYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                titleTxtRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                titleTxtWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 6:
                titleTxtPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 7:
                titleTxtCustom.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            default:
                break;
        }
        switch (markSetting3.getMarkColor()) {
            case 0:
                black.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                blue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                green.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                yellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                red.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                white.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 6:
                primary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 7:
                custom.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            default:
                break;
        }
        switch (markSetting3.getBgColor()) {
            case 0:
                bgBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                bgBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                bgGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 3:
                bgYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 4:
                bgRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 5:
                bgWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 6:
                bgPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 7:
                bgCustom.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            default:
                break;
        }
        // Only the value 1 turns the QR switch on.
        switchQrcode.setChecked(markSetting3.getQrcode() == 1 ? true : false);

        switchQrcode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Without privilege, nothing is saved. Depending on state, the user gets a
                // maintenance message, the WeChat login screen (request 200), a no-permission
                // message or a network message.
                if (!hasPrivilege) {
                    mark.setChecked(markSetting3.getMark() == 0 ? false : true);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                // The QR change is saved and the preview is rebuilt at once.
                markSetting3.setQrcode(b ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });

        mark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Resets the switch to the stored value. That setChecked fires this listener once
                // more, but the second call sets the same state, so no further callback follows.
                if (!hasPrivilege) {
                    mark.setChecked(markSetting3.getMark() == 0 ? false : true);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                markSetting3.setMark(b ? 1 : 0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }
        });

        // Position indices: 0 left, 1 right, 2 centre. Any other value leaves all three plain.
        switch (markSetting3.getPos()) {
            case 0:
                left.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 1:
                right.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case 2:
                center.setBackgroundResource(R.drawable.rounder_background_red);
                break;

        }

        white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                // Every swatch is cleared to white first, so only the tapped one ends up outlined.
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                white.setBackgroundResource(R.drawable.rounder_background_red);
                // 5 is the white index in the colour table above.
                markSetting3.setMarkColor(5);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                blue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setMarkColor(1);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                green.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setMarkColor(2);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setMarkColor(3);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                black.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setMarkColor(0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                red.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setMarkColor(4);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        primary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                custom.setBackgroundColor(Color.WHITE);
                primary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setMarkColor(6);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });

        custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                // Custom colours are stored as hex digits without '#'. If the stored value does
                // not parse, the picker opens without a starting colour. The result comes back
                // with request 207 for text, 204 for title background, 205 for title text and 206
                // for background.
                Intent intent = new Intent(MarkSettingExActivity.this, MyColorPicker_.class);
                String color = markSetting3.getTxtCustom();
                if (color != null && ! color.equals("")) {
                    try {
                        intent.putExtra("lastColor", Color.parseColor("#" + color));
                    } catch (Exception e) {

                    }
                }
                startActivityForResult(intent, 207);
            }
        });

        titleWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titleWhite.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(5);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(1);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(2);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(3);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(4);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titlePrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleCustom.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleBg(6);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                Intent intent = new Intent(MarkSettingExActivity.this, MyColorPicker_.class);
                String color = markSetting3.getTitleBgCustom();
                if (color != null && ! color.equals("")) {
                    try {
                        intent.putExtra("lastColor", Color.parseColor("#" + color));
                    } catch (Exception e) {

                    }
                }
                startActivityForResult(intent, 204);
            }
        });

        titleTxtWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtWhite.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(5);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(1);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(2);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(3);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(4);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtCustom.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setStandardMarkTitleColor(6);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        titleTxtCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                Intent intent = new Intent(MarkSettingExActivity.this, MyColorPicker_.class);
                String color = markSetting3.getTitleTxtCustom();
                if (color != null && ! color.equals("")) {
                    try {
                        intent.putExtra("lastColor", Color.parseColor("#" + color));
                    } catch (Exception e) {

                    }
                }
                startActivityForResult(intent, 205);
            }
        });

        bgWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgWhite.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(5);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(1);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(2);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(3);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(4);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgCustom.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setBgColor(6);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        bgCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                Intent intent = new Intent(MarkSettingExActivity.this, MyColorPicker_.class);
                String color = markSetting3.getBgCustom();
                if (color != null && ! color.equals("")) {
                    try {
                        intent.putExtra("lastColor", Color.parseColor("#" + color));
                    } catch (Exception e) {

                    }
                }
                startActivityForResult(intent, 206);
            }
        });

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                left.setBackgroundResource(R.drawable.rounder_background_red);
                right.setBackgroundResource(R.drawable.rounder_background_white);
                center.setBackgroundResource(R.drawable.rounder_background_white);
                markSetting3.setPos(0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                left.setBackgroundResource(R.drawable.rounder_background_white);
                right.setBackgroundResource(R.drawable.rounder_background_red);
                center.setBackgroundResource(R.drawable.rounder_background_white);
                markSetting3.setPos(1);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                left.setBackgroundResource(R.drawable.rounder_background_white);
                right.setBackgroundResource(R.drawable.rounder_background_white);
                center.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setPos(2);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }
        });
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                // Choosing top for the watermark moves the part mark to the bottom, so the two
                // always sit at opposite edges. The partSetting value is 1 here and 0 in the
                // bottom case.
                llTop.setBackgroundResource(R.drawable.rounder_background_red);
                llBottom.setBackgroundResource(R.drawable.rounder_background_white);
                markSetting3.setPosVertical(0);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                if (partSetting != null) {
                    partSetting.setPosVertical(1);
                    PartSettingFactory.save(MarkSettingExActivity.this, partSetting);
                }
                Toast.makeText(MarkSettingExActivity.this, "记号垂直位置自动设为[底部]", Toast.LENGTH_SHORT).show();
            }
        });
        llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                llTop.setBackgroundResource(R.drawable.rounder_background_white);
                llBottom.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting3.setPosVertical(1);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                if (partSetting != null) {
                    partSetting.setPosVertical(0);
                    PartSettingFactory.save(MarkSettingExActivity.this, partSetting);
                }
                Toast.makeText(MarkSettingExActivity.this, "记号垂直位置自动设为[顶部]", Toast.LENGTH_SHORT).show();
            }
        });
        // Progress is set before the max, so it is first clamped to the default max of 100.
        // setMax(16) then clamps any larger stored value to 16.
        seekBar.setProgress(markSetting3.getFontSize());
        seekBar.setMax(16);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Programmatic changes, including the revert below, return here. This keeps a
                // revert from saving or from showing the denial again.
                if (!b) { // 事件非人为触发，结束后续处理
                    return;
                }
                if (!hasPrivilege) {
                    // Snaps the bar back to the stored value when the user may not change it.
                    seekBar.setProgress(markSetting3.getFontSize());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                markSetting3.setFontSize(progress);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Valid range 0 to 12, clamped in the same way as the font-size bar.
        titleAlphaSeekBar.setProgress(markSetting3.getTitleAlpha());
        titleAlphaSeekBar.setMax(12);
        titleAlphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (!b) { // 事件非人为触发，结束后续处理
                    return;
                }
                if (!hasPrivilege) {
                    titleAlphaSeekBar.setProgress(markSetting3.getTitleAlpha());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                markSetting3.setTitleAlpha(progress);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        bgSeekBar.setProgress(markSetting3.getBg());
        bgSeekBar.setMax(12);
        bgSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (!b) { // 事件非人为触发，结束后续处理
                    return;
                }
                if (!hasPrivilege) {
                    bgSeekBar.setProgress(markSetting3.getBg());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                markSetting3.setBg(progress);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // An empty stored title falls back to "施工记录".
        String standardMarkTitleStr = markSetting3.getStandardMarkTitle();
        if (standardMarkTitleStr.equals("")) {
            standardMarkTitleStr = "施工记录";
        }

        standardMarkTitle.setText(standardMarkTitleStr);

        // Each custom line is shown as "title：value". Either part may be empty. Example: title
        // "楼层", value "3F" shows "楼层：3F". Value only shows "3F"; title only shows "楼层".
        String projectName0 = markSetting3.getMyMarkName();
        String customTitle0 = markSetting3.getCustomTitle1();
        if (UtilValidate.isEmpty(projectName0)) {
            projectName0 = "";
        } if (UtilValidate.isEmpty(customTitle0)) {
            customTitle0 = "";
        }
        String contentShow = "";
        if (!customTitle0.equals("")) {
            contentShow += customTitle0;
        }
        if (!projectName0.equals("")) {
            if (! contentShow.equals("")) {
                contentShow += "：";
            }
            contentShow += projectName0;
        }

        editTextCustom0.setText(contentShow);


        String projectName00 = markSetting3.getMyMarkName2();
        String customTitle00 = markSetting3.getCustomTitle2();
        if (UtilValidate.isEmpty(projectName00)) {
            projectName00 = "";
        } if (UtilValidate.isEmpty(customTitle00)) {
            customTitle00 = "";
        }
        String contentShow0 = "";
        if (!customTitle00.equals("")) {
            contentShow0 += customTitle00;
        }
        if (!projectName00.equals("")) {
            if (! contentShow0.equals("")) {
                contentShow0 += "：";
            }
            contentShow0 += projectName00;
        }

        editTextCustom1.setText(contentShow0);

        String projectName2 = markSetting3.getMyMarkName3();
        String customTitle2 = markSetting3.getCustomTitle3();
        if (UtilValidate.isEmpty(projectName2)) {
            projectName2 = "";
        } if (UtilValidate.isEmpty(customTitle2)) {
            customTitle2 = "";
        }
        String contentShow2 = "";
        if (!customTitle2.equals("")) {
            contentShow2 += customTitle2;
        }
        if (!projectName2.equals("")) {
            if (! contentShow2.equals("")) {
                contentShow2 += "：";
            }
            contentShow2 += projectName2;
        }

        editTextCustom2.setText(contentShow2);

        String projectName3 = markSetting3.getMyMarkName4();
        String customTitle3 = markSetting3.getCustomTitle4();
        if (UtilValidate.isEmpty(projectName3)) {
            projectName3 = "";
        } if (UtilValidate.isEmpty(customTitle3)) {
            customTitle3 = "";
        }
        String contentShow3 = "";
        if (!customTitle3.equals("")) {
            contentShow3 += customTitle3;
        }
        if (!projectName3.equals("")) {
            if (! contentShow3.equals("")) {
                contentShow3 += "：";
            }
            contentShow3 += projectName3;
        }

        editTextCustom4.setText(contentShow3);

        String projectName4 = markSetting3.getMyMarkName5();
        String customTitle4 = markSetting3.getCustomTitle5();
        if (UtilValidate.isEmpty(projectName4)) {
            projectName4 = "";
        } if (UtilValidate.isEmpty(customTitle4)) {
            customTitle4 = "";
        }
        String contentShow4 = "";
        if (!customTitle4.equals("")) {
            contentShow4 += customTitle4;
        }
        if (!projectName4.equals("")) {
            if (! contentShow4.equals("")) {
                contentShow4 += "：";
            }
            contentShow4 += projectName4;
        }

        editTextCustom5.setText(contentShow4);

        String projectName5 = markSetting3.getMyMarkName6();
        String customTitle5 = markSetting3.getCustomTitle6();
        if (UtilValidate.isEmpty(projectName5)) {
            projectName5 = "";
        } if (UtilValidate.isEmpty(customTitle5)) {
            customTitle5 = "";
        }
        String contentShow5 = "";
        if (!customTitle5.equals("")) {
            contentShow5 += customTitle5;
        }
        if (!projectName5.equals("")) {
            if (! contentShow5.equals("")) {
                contentShow5 += "：";
            }
            contentShow5 += projectName5;
        }

        editTextCustom6.setText(contentShow5);

        String projectName6 = markSetting3.getMyMarkName7();
        String customTitle6 = markSetting3.getCustomTitle7();
        if (UtilValidate.isEmpty(projectName6)) {
            projectName6 = "";
        } if (UtilValidate.isEmpty(customTitle6)) {
            customTitle6 = "";
        }
        String contentShow6 = "";
        if (!customTitle6.equals("")) {
            contentShow6 += customTitle6;
        }
        if (!projectName6.equals("")) {
            if (! contentShow6.equals("")) {
                contentShow6 += "：";
            }
            contentShow6 += projectName6;
        }

        editTextCustom7.setText(contentShow6);

        String projectName7 = markSetting3.getMyMarkName8();
        String customTitle7 = markSetting3.getCustomTitle8();
        if (UtilValidate.isEmpty(projectName7)) {
            projectName7 = "";
        } if (UtilValidate.isEmpty(customTitle7)) {
            customTitle7 = "";
        }
        String contentShow7 = "";
        if (!customTitle7.equals("")) {
            contentShow7 += customTitle7;
        }
        if (!projectName7.equals("")) {
            if (! contentShow7.equals("")) {
                contentShow7 += "：";
            }
            contentShow7 += projectName7;
        }

        editTextCustom8.setText(contentShow7);

        String projectName8 = markSetting3.getMyMarkName9();
        String customTitle8 = markSetting3.getCustomTitle9();
        if (UtilValidate.isEmpty(projectName8)) {
            projectName8 = "";
        } if (UtilValidate.isEmpty(customTitle8)) {
            customTitle8 = "";
        }
        String contentShow8 = "";
        if (!customTitle8.equals("")) {
            contentShow8 += customTitle8;
        }
        if (!projectName8.equals("")) {
            if (! contentShow8.equals("")) {
                contentShow8 += "：";
            }
            contentShow8 += projectName8;
        }

        editTextCustom9.setText(contentShow8);

        String projectName9 = markSetting3.getMyMarkName10();
        String customTitle9 = markSetting3.getCustomTitle10();
        if (UtilValidate.isEmpty(projectName9)) {
            projectName9 = "";
        } if (UtilValidate.isEmpty(customTitle9)) {
            customTitle9 = "";
        }
        String contentShow9 = "";
        if (!customTitle9.equals("")) {
            contentShow9 += customTitle9;
        }
        if (!projectName9.equals("")) {
            if (! contentShow9.equals("")) {
                contentShow9 += "：";
            }
            contentShow9 += projectName9;
        }

        editTextCustom10.setText(contentShow9);
        advanceSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                // Advanced settings open only for privileged users and receive the same projId
                // string.
                Intent intent = new Intent(MarkSettingExActivity.this, AdvanceMarkSettingExActivity.class);
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        // Without location permission, an explanation dialog comes first and the system request
        // (code 101) follows only after "下一步". With permission already granted, the storage check
        // runs instead.
        if (!EasyPermissions.hasPermissions(this, LOCATION)) {
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(MarkSettingExActivity.this);
            mMaterialDialog.setTitle("需要开启以下权限")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("定位\n\n用于获取当前地点的经纬度")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24f)
                    .setNegativeButtonTextSize(24f)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mMaterialDialog.dismiss();
                            EasyPermissions.requestPermissions(MarkSettingExActivity.this, "\"定位\"权限已拒绝，将无法获取当前地点的经纬度，请打开权限？", 101, LOCATION);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mMaterialDialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }

                    }).show();
        } else {
            hasStoragePermission();
        }

        ivTitleLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                Intent intent = new Intent(MarkSettingExActivity.this, LogoActivity_.class);
                // Logo choice returns with request code 208. The location variant below uses 209
                // with from=location.
                startActivityForResult(intent, 208);
            }
        });

        // Logo size range is 0 to 12. Each change rebuilds the preview.
        logoSizeSeekBar.setProgress(markSetting3.getLogoSize());
        logoSizeSeekBar.setMax(12);
        logoSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (!b) { // 事件非人为触发，结束后续处理
                    return;
                }
                if (!hasPrivilege) {
                    logoSizeSeekBar.setProgress(markSetting3.getLogoSize());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                markSetting3.setLogoSize(progress);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                reloadMarkSetting();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;

                }
                Intent intent = new Intent(MarkSettingExActivity.this, LogoActivity_.class);
                intent.putExtra("from", "location");
                startActivityForResult(intent, 209);
            }
        });

        tvFooterNum.setText("" + markSetting3.getFooterNum());
        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All clicks run on the UI thread. The class lock additionally serialises any
                // other code that locks on this class.
                synchronized (MarkSettingExActivity.class) {
                    // The footer count never goes below 0.
                    if (markSetting3.getFooterNum() <= 0) {
                        Toast.makeText(MarkSettingExActivity.this, "底部个数不能少于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    markSetting3.setFooterNum(markSetting3.getFooterNum() - 1);
                    MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                    tvFooterNum.setText("" + markSetting3.getFooterNum());

                    reloadMarkSetting();
                }
            }
        });


        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synchronized (MarkSettingExActivity.class) {
                    // The footer count cannot exceed the number of rows currently in markLL.
                    if (markSetting3.getFooterNum() >= markLL.getChildCount()) {
                        Toast.makeText(MarkSettingExActivity.this, "底部个数不能大于" + markLL.getChildCount() + "个", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    markSetting3.setFooterNum(markSetting3.getFooterNum() + 1);
                    MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
                    tvFooterNum.setText("" + markSetting3.getFooterNum());
                    reloadMarkSetting();
                }
            }
        });

        tvFooterDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // footerDescView is reused across dialogs, so it is detached from its previous
                // container first.
                ViewGroup parent = ((ViewGroup)footerDescView.getParent());
                if (parent != null) {
                    parent.removeAllViews();
                }
                final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingExActivity.this);
                dialog.setTitle("水印底部个数")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setContentView(footerDescView)
                        .setMessage("支持所有布局文字大小颜色等设置。")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24f)
                        .setNegativeButtonTextSize(24f)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        }).show();
            }
        });

        markWidthSeekBar.setProgress(markSetting3.getMarkWidth());
        markWidthSeekBar.setMax(12);
        markWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (!b) { // 事件非人为触发，结束后续处理
                    return;
                }
                if (!hasPrivilege) {
                    markWidthSeekBar.setProgress(markSetting3.getMarkWidth());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingExActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!Constants.isLogin) {
                            MarkSettingExActivity activity = MarkSettingExActivity.this;
                            Intent intent = new Intent(MarkSettingExActivity.this, WxLoginActivity_.class);
                            activity.startActivityForResult(intent, 200);
                        } else if (Constants.isServerLogin) {
                            Toast.makeText(MarkSettingExActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MarkSettingExActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                markSetting3.setMarkWidth(progress);
                MarkSettingV3Factory.save(MarkSettingExActivity.this, markSetting3);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        topRightMenu();
        // 异步更新

        new Thread(new Runnable() {
            @Override
            public void run() {
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                Project project = null;
                if (projectList != null && projectList.size() > 0) {
                    project = projectList.get(0);
                    long parentProjectId = project.getParentId();
                    // For a child project, ownership is checked on its direct parent.
                    if (parentProjectId != 0) {
                        List<Project> parentlist = projectDao.findById(parentProjectId);
                        if (parentlist != null && parentlist.size() > 0) {
                            project = parentlist.get(0);
                        }
                    }
                }
                // With no project, both status rows are collapsed to zero height and the thread
                // ends.
                if (project == null) {
                    ViewGroup.LayoutParams params = cloudStatus.getLayoutParams();
                    params.height = 0;
                    cloudStatus.setLayoutParams(params);

                    ViewGroup.LayoutParams params2 = cloudStatus2.getLayoutParams();
                    params2.height = 0;
                    cloudStatus2.setLayoutParams(params2);
                } else {
                    Project tmpProject = project;
                    while (running) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A project created by another user (creator id neither 0 nor the
                                // current user) uses the second status row. Own or unowned
                                // projects use the first. Either row is shown only when isUpload
                                // is 1.
                                if (tmpProject.getCreateUserId() != 0 && tmpProject.getCreateUserId() != Constants.userId) {
                                    ViewGroup.LayoutParams params = cloudStatus.getLayoutParams();
                                    params.height = 0;
                                    cloudStatus.setLayoutParams(params);

                                    if (markSetting3 != null && markSetting3.getIsUpload() == 1) {
                                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        cloudStatus2.setLayoutParams(params);

                                    } else {
                                        params = cloudStatus2.getLayoutParams();
                                        params.height = 0;
                                        cloudStatus2.setLayoutParams(params);
                                    }
                                } else {
                                    ViewGroup.LayoutParams params = cloudStatus2.getLayoutParams();
                                    params.height = 0;
                                    cloudStatus2.setLayoutParams(params);

                                    if (markSetting3 != null && markSetting3.getIsUpload() == 1) {
                                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        cloudStatus.setLayoutParams(params);
                                    } else {
                                        params = cloudStatus.getLayoutParams();
                                        params.height = 0;
                                        cloudStatus.setLayoutParams(params);
                                    }
                                }
                            }
                        });
                        try {
                            Thread.sleep(1000);
                        } catch (Exception ex) {

                        }
                    }
                }
            }
        }).start();

        int showUpgrade = 0;
        int showDowngrade = 0;
        try {
            ControllerDao controllerDao = DbUtils.getDbV2(getApplicationContext()).controllerDao();
            // Controls how often the upgrade or downgrade offer appears. The first visit creates
            // the record from the newest Conf row, which defaults to on when none exists, and
            // shows the offer.
            List<Controller> list = controllerDao.findByName(Constants.MARK_SETTING_EX_UPGRADE_DOWNGRADE);
            if (list == null || list.size() <= 0) {
                int markSettingUpgrade = 1;
                int markSettingDowngrade = 1;
                List<Conf> list1 = DbUtils.getDbV2(getApplicationContext()).confDao().findAllOrderByIdDesc();
                if (list1 != null && list1.size() > 0) {
                    Conf conf = list1.get(0);
                    markSettingUpgrade = conf.getMarkSettingUpgrade();
                    markSettingDowngrade = conf.getMarkSettingDowngrade();
                }
                Controller controller = new Controller();
                controller.setName(Constants.MARK_SETTING_EX_UPGRADE_DOWNGRADE);
                // Stays on only if both the upgrade and downgrade flags are non-zero.
                controller.setOnOff(markSettingUpgrade != 0 && markSettingDowngrade != 0 ?  1 : 0);
                controller.setTimes(controller.getTimes() + 1);
                controller.setLastDate(new Date());
                controller.setCreateDate(new Date());
                controller.setUpdateDate(new Date());
                controllerDao.insert(controller);
                showUpgrade = 1;
                showDowngrade = 1;
            } else {
                Controller controller = list.get(0);
                int onOff = controller.getOnOff();
                if (onOff == 0) {
                    showUpgrade = 0;
                    showDowngrade = 0;
                } else {
                    // After more than the maximum number of visits, the offer is switched off for
                    // good, because onOff 0 is saved below.
                    if (controller.getTimes() > Constants.MARK_SETTING_EX_UPGRADE_DOWNGRADE_MAX_TIMES) {
                        onOff = 0;
                        showUpgrade = 0;
                        showDowngrade = 0;
                    } else {
                        // shown at most once per day
                        Date lastDate = controller.getLastDate();
                        // Shows again only if the last visit is at least 24 hours old. Example: a
                        // visit 23 hours ago is after the cutoff, so nothing is shown.
                        if (lastDate == null || !lastDate.after(new Date(System.currentTimeMillis() - (24 * 60 * 60 * 1000)))) {
                            showUpgrade = 1;
                            showDowngrade = 1;
                        } else {
                            showUpgrade = 0;
                            showDowngrade = 0;
                        }
                    }
                }
                // Every visit updates the counter and the last date, even when nothing was shown.
                try {
                    controller.setOnOff(onOff);
                    controller.setTimes(controller.getTimes() + 1);
                    controller.setLastDate(new Date());
                    controller.setUpdateDate(new Date());
                    controllerDao.update(controller);
                } catch (Exception ex) {

                }
            }
        } catch (Exception e) {
            // If the controller data cannot be read, the offer is shown.
            showUpgrade = 1;
            showDowngrade = 1;
        }

        // logicalVer 0 is offered the upgrade and logicalVer 1 the downgrade. Other versions get
        // neither.
        if (markSetting3.logicalVer == 0 && showUpgrade == 1) {
            modeUpgrade();
        } else if (markSetting3.logicalVer == 1 && showDowngrade == 1) {
            modeDowngrade();
        }

        subTitle.setCursorVisible(false);
        subTitle.setInputType(InputType.TYPE_NULL);
        subTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    subTitleEdit();
                }
            }
        });
        subTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subTitleEdit();
            }
        });

        courierContent.setCursorVisible(false);
        courierContent.setInputType(InputType.TYPE_NULL);
        courierContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    courierEdit();
                }
            }
        });
        courierContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                courierEdit();
            }
        });

        weatherMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every "more" button opens the same screen and selects the item through itemCode
                // plus the projId string.
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "weather");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        lnglatMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "lnglat");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        altMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "alt");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });


        addrMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "addr");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        datetimeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "datetime");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        angleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "angle");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj1More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj1");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj2More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj2");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj3More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj3");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj4More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj4");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj5More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj5");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj6More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj6");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj7More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj7");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj8More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj8");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj9More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj9");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        proj10More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "proj10");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom1More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom1");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom2More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom2");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom3More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom3");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom4More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom4");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom5More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom5");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom6More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom6");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom7More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom7");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom8More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom8");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom9More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom9");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

        custom10More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarkSettingExActivity.this, MarkSettingExMoreActivity_.class);
                intent.putExtra("itemCode", "custom10");
                intent.putExtra("projId", projId);
                startActivity(intent);
            }
        });

    }

}
