package com.quatevel.projphoto;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.adapter.InputHistoryAdapter;
import com.quatevel.projphoto.adapter.RecyclerItemListener;
import com.quatevel.projphoto.dao.InputHistoryDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.InputHistory;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.TextJustification;
import com.quatevel.projphoto.util.ToolbarHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen for the photo watermark settings of one project. Each field switch is stored on the
 * project's own setting, while colours, position, font size, background and the title switch are
 * stored on the shared default setting.
 */
public class MarkSettingActivity extends BaseActivity  implements EasyPermissions.PermissionCallbacks {

    private String projId;

    Toolbar toolbar;

    private ToolbarHelper toolbarHelper;
    View radioView;
    RadioGroup radioGroup;

    ScrollView scrollView;

    Switch mark;

    LinearLayout left;

    LinearLayout right;

    LinearLayout advanceSetting;

    Switch weather;

    Switch addressRef;

    Switch address;

    Switch altitude;

    Switch angle;

    Switch imei;

    EditText imeiNotofy;

    Switch lngLat;

    Switch project;

    TextView tvProject;

    TextView tvProgress;

    Switch progress;

    Switch date;

    Switch custom1;

    Switch custom2;

    Switch custom3;

    Switch custom4;

    Switch custom5;

    Switch switchStandardMarkTitle;

    LinearLayout white;
    LinearLayout blue;
    LinearLayout green;
    LinearLayout yellow;
    LinearLayout black;
    LinearLayout red;
    LinearLayout primary;

    LinearLayout bgWhite;
    LinearLayout bgBlue;
    LinearLayout bgGreen;
    LinearLayout bgYellow;
    LinearLayout bgBlack;
    LinearLayout bgRed;
    LinearLayout bgPrimary;

    LinearLayout titleWhite;
    LinearLayout titleBlue;
    LinearLayout titleGreen;
    LinearLayout titleYellow;
    LinearLayout titleBlack;
    LinearLayout titleRed;
    LinearLayout titlePrimary;

    LinearLayout titleTxtWhite;
    LinearLayout titleTxtBlue;
    LinearLayout titleTxtGreen;
    LinearLayout titleTxtYellow;
    LinearLayout titleTxtBlack;
    LinearLayout titleTxtRed;
    LinearLayout titleTxtPrimary;

    EditText standardMarkTitle;

    EditText editTextCustom0;

    EditText editTextCustom1;

    EditText editTextCustom2;

    EditText editTextCustom4;

    EditText editTextCustom5;

    EditText editTextDate;

    EditText editTextLatLng;

    EditText editProjectName;

    EditText editProgressName;

    EditText editTextProject;

    EditText editTextProgress;

    LinearLayout historyLL;

    LinearLayout historyLL2;

    LinearLayout cloudStatus;

    LinearLayout cloudStatus2;

    SwipeMenuRecyclerView recyclerView;

    InputHistoryAdapter adapter;

    SwipeMenuRecyclerView recyclerView2;

    InputHistoryAdapter adapter2;

    View inputView;
    View twoInputView;

    private View markStyleView;
    TextView weatherTitle;
    TextView addressTitle;
    TextView lngTitle;
    TextView latTitle;
    TextView projectTitle;
    TextView progressTitle;
    TextView remarkTitle;
    RadioButton rbSimple;
    RadioButton rbStandard;

    SeekBar seekBar;

    SeekBar bgSeekBar;

    ArrayList<String> historyArr;

    int currentType;

    EditText tmpLeftEditText;
    EditText tmpRightEditText;
    EditText tmpEditText;

    private static final String[] STATE = { Manifest.permission.READ_PHONE_STATE };

    MarkSetting markSetting;
    MarkSetting markSetting2;

    private Double lat;
    private Double lng;
    private String projectContent;
    private String progressContent;
    private boolean hasPrivilege;
    private boolean running;

    private ImageView moreView;

    /**
     * Builds the whole settings screen and attaches every listener. projId must be a numeric
     * string, because it is passed to Long.parseLong here and again in the background thread; any
     * other value throws NumberFormatException.
     */
    void init() {
        // Loads the setting saved for this project. A null result means the project has none yet.
        markSetting = MarkSettingFactory.getMarkSetting(this,Long.parseLong(projId));

        // When the project has no setting, the default setting is used as a template. For any
        // project other than "0", the id is set to 0 and the project id is bound before anything
        // is saved, so that saving this object is tied to this project.
        if (markSetting == null) {
            markSetting = MarkSettingFactory.getMarkSetting(this);
            if (!projId.equals("0")) {
                markSetting.setId(0L);
                markSetting.setProjId(Long.parseLong(projId));
            }
        }

        // markSetting2 is always the default setting, never the project one. Every style control
        // below reads and writes it, so those choices apply across projects.
        markSetting2 = MarkSettingFactory.getMarkSetting(this);

        // Display-only field: with no focus and no key listener, typing into it is impossible.
        imeiNotofy.setFocusable(false);

        imeiNotofy.setKeyListener(null);

        // false lets the ScrollView keep intercepting touches, so the page still scrolls when a
        // gesture starts on a child.
        scrollView.requestDisallowInterceptTouchEvent(false);

        // These layouts are inflated with no parent, so they stay detached views that are later
        // placed in dialogs. The history list and text fields are looked up inside them.
        inputView = LayoutInflater.from(this).inflate(R.layout.item_input_history,null,false);

        twoInputView = LayoutInflater.from(this).inflate(R.layout.item_two_input_history,null,false);

        markStyleView = LayoutInflater.from(this).inflate(R.layout.item_mark_style,null,false);
        weatherTitle = (TextView)markStyleView.findViewById(R.id.weather_title);
        addressTitle = (TextView)markStyleView.findViewById(R.id.address_title);
        lngTitle = (TextView)markStyleView.findViewById(R.id.lng_title);
        latTitle = (TextView)markStyleView.findViewById(R.id.lat_title);
        projectTitle = (TextView)markStyleView.findViewById(R.id.project_title);
        progressTitle = (TextView)markStyleView.findViewById(R.id.progress_title);
        remarkTitle = (TextView)markStyleView.findViewById(R.id.remark_title);

        // all titles are justified to the width of a four-character label with colon
        int w = (int)weatherTitle.getPaint().measureText("你好你你：");
        TextJustification.justify(this,weatherTitle,w);
        TextJustification.justify(this,addressTitle,w);
        TextJustification.justify(this,lngTitle,w);
        TextJustification.justify(this,latTitle,w);
        TextJustification.justify(this,projectTitle,w);
        TextJustification.justify(this,progressTitle,w);
        TextJustification.justify(this,remarkTitle,w);

        rbSimple = (RadioButton)markStyleView.findViewById(R.id.simple);
        rbStandard = (RadioButton)markStyleView.findViewById(R.id.standard);
        // The two style buttons are not in a RadioGroup. Exclusivity is kept by hand: checking one
        // unchecks the other, and unchecking never cascades because only the isChecked branch
        // acts.
        rbSimple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbStandard.setChecked(false);
                }
            }
        });
        rbStandard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbSimple.setChecked(false);
                }
            }
        });

        // In the two-field layout, the right-hand box reuses the id editText from the single-field
        // layout. Each lookup is scoped to its own inflated view, so the two ids do not clash.
        tmpEditText = (EditText)inputView.findViewById(R.id.editText);
        tmpLeftEditText = (EditText)twoInputView.findViewById(R.id.leftEditText);
        tmpRightEditText = (EditText)twoInputView.findViewById(R.id.editText);

        recyclerView = (SwipeMenuRecyclerView)inputView.findViewById(R.id.recycler_view);
        recyclerView2 = (SwipeMenuRecyclerView)twoInputView.findViewById(R.id.recycler_view);
        historyLL = (LinearLayout)inputView.findViewById(R.id.history_ll);
        historyLL2 = (LinearLayout)twoInputView.findViewById(R.id.history_ll);

        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView2.setLayoutManager(new GridLayoutManager(this,1));

        // Both adapters wrap the same historyArr list. A removal done through either adapter
        // changes what the other shows, and positions always index into this one list.
        adapter = new InputHistoryAdapter(this,historyArr);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Tapping a history entry copies it into the single-input box unchanged.
                String str = historyArr.get(position);
                tmpEditText.setText(str);
            }

            @Override
            public void onItemLongClick(View view, final int position) {

                final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingActivity.this);
                dialog.setTitle("删除历史记录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除历史记录?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定",new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Deletes only the first stored row whose text and type match.
                                    // currentType must still hold the history type that filled
                                    // historyArr, or the lookup finds nothing and only the
                                    // on-screen entry is removed.
                                    String str = historyArr.get(position);
                                    InputHistoryDao inputHistoryDao = DbUtils.getDbV2(getApplicationContext()).inputHistoryDao();
                                    List<InputHistory> list = inputHistoryDao.findByTxtAndTxtType(str,currentType);
                                    if (list != null && list.size() > 0) {
                                        inputHistoryDao.delete(list.get(0));
                                    }
                                    // Here the in-memory removal sits inside the try, so if the
                                    // database call throws, the list and the dialog are left as
                                    // they were.
                                    historyArr.remove(position);
                                    adapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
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
        }));
        // Second adapter over the same historyArr, used by the two-field layout.
        adapter2 = new InputHistoryAdapter(this,historyArr);
        recyclerView2.setAdapter(adapter2);
        recyclerView2.addOnItemTouchListener(new RecyclerItemListener(this, new RecyclerItemListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                String str = historyArr.get(position);
                // Splits a stored "label：value" entry, trying the full-width colon first and the
                // ASCII colon second. Example: "地点：A栋" gives left "地点" and right "A栋". With no
                // colon, or a colon at index 0 (p is not greater than 0), left stays empty and the
                // whole string goes to the right box.
                int p = str.indexOf("：");
                if (p < 0) {
                    p = str.indexOf(":");
                }
                String left = "";
                if (p > 0) {
                    left = str.substring(0,p);
                    str = str.substring(p+1);
                }
                tmpLeftEditText.setText(left);
                tmpRightEditText.setText(str);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingActivity.this);
                dialog.setTitle("删除历史记录")
                        .setTitleTextColor(R.color.colorPrimary)
                        .setTitleTextSize(22.5f)
                        .setMessage("您确定删除历史记录?")
                        .setPositiveButtonTextColor(R.color.colorPrimary)
                        .setPositiveButtonTextSize(24)
                        .setNegativeButtonTextSize(24)
                        .setPositiveButton("确定",new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Same lookup-and-delete as the single-input list. Unlike that
                                    // one, the removal below runs even if the database call
                                    // throws, so the entry always leaves the screen.
                                    String str = historyArr.get(position);
                                    InputHistoryDao inputHistoryDao = DbUtils.getDbV2(getApplicationContext()).inputHistoryDao();
                                    List<InputHistory> list = inputHistoryDao.findByTxtAndTxtType(str,currentType);
                                    if (list != null && list.size() > 0) {
                                        inputHistoryDao.delete(list.get(0));
                                    }
                                } catch (Exception e) {
                                }
                                historyArr.remove(position);
                                adapter2.notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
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
        }));

        // The radio layout is inflated detached, like the other dialog views.
        radioView = LayoutInflater.from(this).inflate(R.layout.item_radio,null,false);
        radioGroup = (RadioGroup)radioView.findViewById(R.id.radio);

        // Standard toolbar: the left button closes the screen and the second right button is kept
        // as moreView for the menu built in topRightMenu.
        toolbarHelper.setMiddleTitle(this, toolbar, "水印设置", false,R.drawable.ic_left,R.drawable.ic_more);
        toolbarHelper.leftBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        moreView = toolbarHelper.rightBtnView2;

        // TYPE_NULL with a hidden cursor turns the field into a tap target that never shows the
        // keyboard. Both focus and click open the editor, because the first tap on an unfocused
        // field delivers focus rather than a click.
        standardMarkTitle.setCursorVisible(false);
        standardMarkTitle.setInputType(InputType.TYPE_NULL);
        standardMarkTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // The custom rows follow the same tap-target pattern. editTextCustom0..5 (there is no 3)
        // open customEdit1..5 in that order.
        editTextCustom0.setCursorVisible(false);
        editTextCustom0.setInputType(InputType.TYPE_NULL);
        editTextCustom0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // Shows a sample of the saved date format rather than an editable value.
        editTextDate.setText("格式 "+MiscUtil.getDateFormatStr(markSetting.getDateFormat()));
        editTextDate.setCursorVisible(false);
        editTextDate.setInputType(InputType.TYPE_NULL);
        editTextDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // lat and lng may still be null here if no location has arrived yet. The format helper
        // receives them as they are.
        editTextLatLng.setText("格式 "+MiscUtil.getLatLngFormatStr(lat,lng,markSetting.getLatLngFormat()));
        editTextLatLng.setCursorVisible(false);
        editTextLatLng.setInputType(InputType.TYPE_NULL);
        editTextLatLng.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // project
        String projectName = markSetting.getProjectName();
        String progressName = markSetting.getProgressName();
        // An empty or null project name falls back to the default label.
        if (projectName == null || projectName.equals("")) {
            projectName = "工程名称";
        }
        // The progress name is taken from the setting only if this project has its own saved
        // setting. Otherwise the default label is always shown, even if the default setting holds
        // a name.
        if (MarkSettingFactory.markSettingExist(this,Long.parseLong(projId))) {
            if (progressName == null || progressName.equals("")) {
                progressName = "施工地点";
            }
        } else {
            progressName = "施工地点";
        }
        tvProject.setText(projectName);
        String projectContent = markSetting.getProjectContent();
        // The getter result must not be null, because equals is called on it. An empty value keeps
        // whatever this.projectContent already held.
        if (!projectContent.equals("")) {
            this.projectContent = projectContent;
        }
        editProjectName.setText(this.projectContent);
        tvProgress.setText(progressName);
        editTextProject.setCursorVisible(false);
        editTextProject.setInputType(InputType.TYPE_NULL);
        editTextProject.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        String progressContent = markSetting.getProgressContent();
        // Progress content is reused only from a project-specific setting, never from the default
        // template.
        if (!progressContent.equals("") && (MarkSettingFactory.markSettingExist(this,Long.parseLong(projId)))) {
            this.progressContent = progressContent;
        }
        editProgressName.setText(this.progressContent);
        editTextProgress.setCursorVisible(false);
        editTextProgress.setInputType(InputType.TYPE_NULL);
        editTextProgress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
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

        // Every switch is given its stored state before its listener is attached, so this initial
        // setChecked does not trigger a save.
        mark.setChecked(markSetting.getMark()!=0);

        // Colour codes used by all four palettes: 0 red, 1 blue, 2 green, 3 yellow, 4 black, 5
        // white, 6 primary. A value outside 0..6 leaves no swatch highlighted.
        switch (markSetting2.getStandardMarkTitleBg()) {
            case  0:
                titleRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  1:
                titleBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  2:
                titleGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  3:
                titleYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  4:
                titleBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  5:
                titleWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  6:
                titlePrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }
        switch (markSetting2.getStandardMarkTitleTxtColor()) {
            case  0:
                titleTxtRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  1:
                titleTxtBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  2:
                titleTxtGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  3:
                titleTxtYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  4:
                titleTxtBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  5:
                titleTxtWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  6:
                titleTxtPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }
        switch (markSetting2.getMarkColor()) {
            case  0:
                red.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  1:
                blue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  2:
                green.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  3:
                yellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  4:
                black.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  5:
                white.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  6:
                primary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }
        switch (markSetting2.getBgColor()) {
            case  0:
                bgRed.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  1:
                bgBlue.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  2:
                bgGreen.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  3:
                bgYellow.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  4:
                bgBlack.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  5:
                bgWhite.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  6:
                bgPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }

        // Pattern shared by every control below. Without privilege, the switch is put back to its
        // saved state and one reason is reported, checked in this order: maintenance mode, not
        // logged in (opens the login screen with request code 200), server login failed, no
        // permission. Nothing is saved in that case.
        mark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if  (!hasPrivilege) {
                    mark.setChecked(markSetting.getMark()!=0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    } else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this,"没有此操作权限！",Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Stores the flag as 1 or 0, saves the project setting, then reloads so the
                // preview reflects the change.
                markSetting.setMark(isChecked?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this,markSetting);
                reloadMarkSetting();
            }
        });

        // pos 0 highlights the left button and 1 highlights the right; any other value highlights
        // neither.
        int pos = markSetting2.getPos();
        switch (pos) {
            case  0:
                left.setBackgroundResource(R.drawable.rounder_background_red);
                break;
            case  1:
                right.setBackgroundResource(R.drawable.rounder_background_red);
                break;
        }

        weather.setChecked(markSetting.getWeather()!=0);
        weather.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    weather.setChecked(markSetting.getWeather()!=0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    } else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this,"没有此操作权限！",Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setWeather(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this,markSetting);
                reloadMarkSetting();
            }
        });

        // locRef is the flag behind the addressRef switch, which is separate from the location
        // flag behind the address switch.
        addressRef.setChecked(markSetting.getLocRef()!=0);
        addressRef.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    addressRef.setChecked(markSetting.getLocRef() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setLocRef(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        address.setChecked(markSetting.getLocation()!=0);
        address.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    address.setChecked(markSetting.getLocation() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setLocation(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        altitude.setChecked(markSetting.getAltitude()!=0);
        altitude.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    altitude.setChecked(markSetting.getAltitude() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setAltitude(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        angle.setChecked(markSetting.getAngle()!=0);
        angle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    angle.setChecked(markSetting.getAngle() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setAngle(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        imei.setChecked(markSetting.getImei()!=0);
        imei.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    imei.setChecked(markSetting.getImei() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Turning IMEI on requires READ_PHONE_STATE. If the permission is missing, an
                // explanation dialog leads to the request (code 100), and the method returns
                // without saving the flag. Turning it off never asks for the permission.
                if (b) {
                    if (!EasyPermissions.hasPermissions(MarkSettingActivity.this, STATE)) {
                        final OptionMaterialDialog dialog = new OptionMaterialDialog(MarkSettingActivity.this);
                        dialog.setTitle("需要开启以下权限")
                                .setTitleTextColor(R.color.colorPrimary)
                                .setMessage("获取手机信息\n\n用于获取IMEI码")
                                .setPositiveButtonTextColor(R.color.colorPrimary)
                                .setPositiveButtonTextSize(24)
                                .setNegativeButtonTextSize(24)
                                .setPositiveButton("下一步", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        EasyPermissions.requestPermissions(MarkSettingActivity.this, "\"获取手机信息\"权限已拒绝，将无法获取IMEI码，请打开权限？", 100, STATE);
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        })
                                .setCanceledOnTouchOutside(false)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                })
                                .show();
                        return;
                    }
                }
                markSetting.setImei(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        lngLat.setChecked(markSetting.getLatLng()!=0);
        lngLat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    lngLat.setChecked(markSetting.getLatLng() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setLatLng(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        project.setChecked(markSetting.getProject()!=0);
        project.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    project.setChecked(markSetting.getProject() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setProject(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        progress.setChecked(markSetting.getProgress()!=0);
        progress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    progress.setChecked(markSetting.getProgress() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setProgress(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        date.setChecked(markSetting.getDatetime()!=0);
        date.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    date.setChecked(markSetting.getDatetime() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setDatetime(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        custom1.setChecked(markSetting.getCustom1()!=0);
        custom1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The custom switches are gated only when their row has a title or a name. An
                // empty custom row can be toggled without privilege.
                String customName1 = markSetting.getMyMarkName();
                String customTitle1 = markSetting.getCustomTitle1();
                if  (!hasPrivilege && (!customTitle1.equals("") || !customName1.equals(""))) {
                    custom1.setChecked(markSetting.getCustom1() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setCustom1(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        custom2.setChecked(markSetting.getCustom2()!=0);
        custom2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String customName2 = markSetting.getMyMarkName2();
                String customTitle2 = markSetting.getCustomTitle2();
                if  (!hasPrivilege && (!customTitle2.equals("") || !customName2.equals(""))) {
                    custom2.setChecked(markSetting.getCustom2() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setCustom2(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        custom3.setChecked(markSetting.getCustom3()!=0);
        custom3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String customName3 = markSetting.getMyMarkName3();
                String customTitle3 = markSetting.getCustomTitle3();
                if  (!hasPrivilege && (!customTitle3.equals("") || !customName3.equals(""))) {
                    custom3.setChecked(markSetting.getCustom3() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setCustom3(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        custom4.setChecked(markSetting.getCustom4()!=0);
        custom4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String customName4 = markSetting.getMyMarkName4();
                String customTitle4 = markSetting.getCustomTitle4();
                if  (!hasPrivilege && (!customTitle4.equals("") || !customName4.equals(""))) {
                    custom4.setChecked(markSetting.getCustom4() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setCustom4(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        custom5.setChecked(markSetting.getCustom5()!=0);
        custom5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String customName5 = markSetting.getMyMarkName5();
                String customTitle5 = markSetting.getCustomTitle5();
                if  (!hasPrivilege && (!customTitle5.equals("") || !customName5.equals(""))) {
                    custom5.setChecked(markSetting.getCustom5() != 0);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting.setCustom5(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting);
                reloadMarkSetting();
            }
        });

        // The title switch is stored on the default setting and reloaded through
        // reloadMarkSetting2, unlike the field switches above.
        switchStandardMarkTitle.setChecked(markSetting2.getStandardMarkTitleSwitch()==0?false:true);
        switchStandardMarkTitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if  (!hasPrivilege) {
                    switchStandardMarkTitle.setChecked(markSetting2.getStandardMarkTitleSwitch()==0?false:true);
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting2.setStandardMarkTitleSwitch(b?1:0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // Every swatch in the group is first reset to plain white, and then only the
                // chosen one gets the highlight drawable, so exactly one stays marked. The code
                // saved below must match the colour table used at start-up.
                white.setBackgroundColor(Color.WHITE);
                blue.setBackgroundColor(Color.WHITE);
                green.setBackgroundColor(Color.WHITE);
                yellow.setBackgroundColor(Color.WHITE);
                black.setBackgroundColor(Color.WHITE);
                red.setBackgroundColor(Color.WHITE);
                primary.setBackgroundColor(Color.WHITE);
                white.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(5);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                blue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(1);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                green.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(2);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                yellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(3);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                black.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(4);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                red.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        primary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                primary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setMarkColor(6);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titleWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // Title background palette: same reset-then-highlight rule and the same colour
                // codes, stored as standardMarkTitleBg.
                titleWhite.setBackgroundColor(Color.WHITE);
                titleBlue.setBackgroundColor(Color.WHITE);
                titleGreen.setBackgroundColor(Color.WHITE);
                titleYellow.setBackgroundColor(Color.WHITE);
                titleBlack.setBackgroundColor(Color.WHITE);
                titleRed.setBackgroundColor(Color.WHITE);
                titlePrimary.setBackgroundColor(Color.WHITE);
                titleWhite.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(5);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titleBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleBlue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(1);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titleGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleGreen.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(2);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titleYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleYellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(3);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titleBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleBlack.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(4);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titleRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleRed.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titlePrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titlePrimary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleBg(6);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titleTxtWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // Title text palette: same rule and codes, stored as standardMarkTitleTxtColor.
                titleTxtWhite.setBackgroundColor(Color.WHITE);
                titleTxtBlue.setBackgroundColor(Color.WHITE);
                titleTxtGreen.setBackgroundColor(Color.WHITE);
                titleTxtYellow.setBackgroundColor(Color.WHITE);
                titleTxtBlack.setBackgroundColor(Color.WHITE);
                titleTxtRed.setBackgroundColor(Color.WHITE);
                titleTxtPrimary.setBackgroundColor(Color.WHITE);
                titleTxtWhite.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(5);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titleTxtBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleTxtBlue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(1);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titleTxtGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleTxtGreen.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(2);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titleTxtYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleTxtYellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(3);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titleTxtBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleTxtBlack.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(4);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titleTxtRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleTxtRed.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        titleTxtPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                titleTxtPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setStandardMarkTitleTxtColor(6);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        bgWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // Watermark background palette: same rule and codes, stored as bgColor.
                bgWhite.setBackgroundColor(Color.WHITE);
                bgBlue.setBackgroundColor(Color.WHITE);
                bgGreen.setBackgroundColor(Color.WHITE);
                bgYellow.setBackgroundColor(Color.WHITE);
                bgBlack.setBackgroundColor(Color.WHITE);
                bgRed.setBackgroundColor(Color.WHITE);
                bgPrimary.setBackgroundColor(Color.WHITE);
                bgWhite.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(5);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        bgBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                bgBlue.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(1);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        bgGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                bgGreen.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(2);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        bgYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                bgYellow.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(3);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        bgBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                bgBlack.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(4);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        bgRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                bgRed.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        bgPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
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
                bgPrimary.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setBgColor(6);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // Position 0 is the left side and 1 is the right. The other button gets the white
                // drawable explicitly, because these buttons are not reset as a group.
                left.setBackgroundResource(R.drawable.rounder_background_red);
                right.setBackgroundResource(R.drawable.rounder_background_white);
                markSetting2.setPos(0);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasPrivilege) {
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this,"系统维护中，请稍后再试！",Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                left.setBackgroundResource(R.drawable.rounder_background_white);
                right.setBackgroundResource(R.drawable.rounder_background_red);
                markSetting2.setPos(1);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }
        });

        // The progress is set before setMax(12) while the default maximum is still larger, so
        // stored values 0..12 are applied without clamping. The listener is attached afterwards,
        // so this does not save.
        seekBar.setProgress(markSetting2.getFontSize());
        seekBar.setMax(12);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The privilege check applies only to user drags (b is true). The revert call
                // below comes back with b false, passes the check and saves the already-stored
                // value again.
                if  (b && !hasPrivilege) {
                    seekBar.setProgress(markSetting2.getFontSize());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // The slider position 0..12 is saved directly as the font size step.
                markSetting2.setFontSize(i);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Background slider: same ordering and gating as the font size slider, with its stored
        // value kept in bg.
        bgSeekBar.setProgress(markSetting2.getBg());
        bgSeekBar.setMax(12);
        bgSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if  (b && !hasPrivilege) {
                    bgSeekBar.setProgress(markSetting2.getBg());
                    if (Constants.isMaintenanceMode) {
                        Toast.makeText(MarkSettingActivity.this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                    } else if (!Constants.isLogin) {
                        Intent intent2 = new Intent(MarkSettingActivity.this, WxLoginActivity_.class);
                        startActivityForResult(intent2, 200);
                    }  else if (!Constants.isServerLogin) {
                        Toast.makeText(MarkSettingActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MarkSettingActivity.this, "没有此操作权限！", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                markSetting2.setBg(i);
                MarkSettingFactory.save(MarkSettingActivity.this, markSetting2);
                reloadMarkSetting2();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // An empty stored title shows the default record title.
        String standardMarkTitle = markSetting.getStandardMarkTitle();
        if (standardMarkTitle.equals("")) {
            standardMarkTitle = "施工记录";
        }
        this.standardMarkTitle.setText(standardMarkTitle);

        // Builds each custom row's display text as "title：name", using a full-width colon only
        // when both parts are present. Example: title "A" with name "B" gives "A：B"; name only
        // gives "B"; both empty gives "".
        String s = "";
        String customName = markSetting.getMyMarkName();
        String customTitle = markSetting.getCustomTitle1();
        if (!customTitle.equals("")) {
            s = s + customTitle;
        }
        if (!customName.equals("")) {
            if (!s.equals("")) {
                s = s + "：";
            }
            s = s + customName;
        }
        editTextCustom0.setText(s);

        s = "";
        customName = markSetting.getMyMarkName2();
        customTitle = markSetting.getCustomTitle2();
        if (!customTitle.equals("")) {
            s = s + customTitle;
        }
        if (!customName.equals("")) {
            if (!s.equals("")) {
                s = s + "：";
            }
            s = s + customName;
        }
        editTextCustom1.setText(s);

        s = "";
        customName = markSetting.getMyMarkName3();
        customTitle = markSetting.getCustomTitle3();
        if (!customTitle.equals("")) {
            s = s + customTitle;
        }
        if (!customName.equals("")) {
            if (!s.equals("")) {
                s = s + "：";
            }
            s = s + customName;
        }
        editTextCustom2.setText(s);

        s = "";
        customName = markSetting.getMyMarkName4();
        customTitle = markSetting.getCustomTitle4();
        if (!customTitle.equals("")) {
            s = s + customTitle;
        }
        if (!customName.equals("")) {
            if (!s.equals("")) {
                s = s + "：";
            }
            s = s + customName;
        }
        editTextCustom4.setText(s);

        s = "";
        customName = markSetting.getMyMarkName5();
        customTitle = markSetting.getCustomTitle5();
        if (!customTitle.equals("")) {
            s = s + customTitle;
        }
        if (!customName.equals("")) {
            if (!s.equals("")) {
                s = s + "：";
            }
            s = s + customName;
        }
        editTextCustom5.setText(s);

        advanceSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // projId is passed on as the same string so the advanced screen edits the same
                // project.
                Intent intent = new Intent(MarkSettingActivity.this,AdvanceMarkSettingActivity.class);
                intent.putExtra("projId",projId);
                startActivity(intent);
            }
        });

        // Without location permission, an explanation dialog is shown first and then the request
        // is made with code 101. Location starts right away only if the permission is already
        // granted.
        if (!EasyPermissions.hasPermissions(this, LOCATION)) {
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog.setTitle("需要开启以下权限")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("定位\n\n用于获取当前地点的经纬度")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            EasyPermissions.requestPermissions(MarkSettingActivity.this, "\"定位\"权限已拒绝，将无法获取当前地点的经纬度，请打开权限？", 101, LOCATION);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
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
            startLocation();
        }

        // The toolbar menu is built after the toolbar helper has set up moreView.
        topRightMenu();

        // while the activity runs, refresh the cloud status rows once per second
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the UI thread because it uses the database. If the project has a
                // nonzero parentId, the parent project is used instead, so sub-projects show the
                // cloud state of their top project.
                ProjectDao projectDao = DbUtils.getDbV2(MarkSettingActivity.this.getApplicationContext()).projectDao();
                List<Project> list1 = projectDao.findById(Long.parseLong(projId));
                Project tmpProject = null;
                if (list1 != null && list1.size() > 0) {
                    tmpProject = list1.get(0);
                    long parentId = tmpProject.getParentId();
                    if (parentId != 0) {
                        List<Project> list2 = projectDao.findById(parentId);
                        if (list2 != null && list2.size() > 0) {
                            tmpProject = list2.get(0);
                        }
                    }
                }
                // With no matching project, the thread ends without touching the status rows.
                if (tmpProject == null) {
                    return;
                }
                // Polls once per second for as long as running stays true. If running is false on
                // entry, the rows are never updated.
                while(running) {
                    // Copied into a final local so the UI runnable can capture it.
                    final Project tmpProject1 = tmpProject;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Cloud row one shows only for the project's creator when the setting
                            // is marked as uploaded; row two shows only for other users under the
                            // same upload condition. A hidden row is set to height 0 instead of
                            // being removed, so it can be shown again on a later tick.
                            if (tmpProject1.getCreateUserId() == Constants.userId && markSetting.getIsUpload() == 1) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                cloudStatus.setLayoutParams(layoutParams);
                            } else {
                                ViewGroup.LayoutParams layoutParams = cloudStatus.getLayoutParams();
                                layoutParams.height = 0;
                                cloudStatus.setLayoutParams(layoutParams);
                            }
                            if (tmpProject1.getCreateUserId() != Constants.userId && markSetting.getIsUpload() == 1) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                cloudStatus2.setLayoutParams(layoutParams);
                            } else {
                                ViewGroup.LayoutParams layoutParams = cloudStatus2.getLayoutParams();
                                layoutParams.height = 0;
                                cloudStatus2.setLayoutParams(layoutParams);
                            }
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }
        }).start();
    }
}
