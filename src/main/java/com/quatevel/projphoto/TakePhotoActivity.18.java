package com.quatevel.projphoto;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.camera.MyJCameraView;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.PartCountSetting;
import com.quatevel.projphoto.model.PartCountSettingFactory;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import java.util.ArrayList;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener,
        View.OnTouchListener, SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {

    MyJCameraView jCameraView;

    EditText editText;
    TextView projectContent;
    TextView progressContent;

    TextView tvMark;

    TextView tvMark2;

    private float xBearing, yBearing, zBearing;

    private int rotation;
    private String strDate;
    private String alt, weather, address, lngLat;

    private String projectProgressName;
    String progressName;

    RadioButton rbSimple;

    private String part, notPart;

    private String projId;

    private MarkSetting markSetting, markSetting2;
    private MarkSettingV3 markSetting3;

    private String myMarkName, myMarkName2, myMarkName3, myMarkName4, myMarkName5;

    private String imei;

    private View markStyleView; // 水印风格选择

    private void markStyleSelect() {
        // A view can have only one parent. markStyleView is reused each time the dialog opens, so
        // it has to be detached from its previous container first, or setContentView would fail
        // when adding it again.
        ViewGroup p = (ViewGroup) markStyleView.getParent();
        if (p != null) {
            p.removeAllViews(); // 把child_view 从构造的父View中移除
        }
        final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
        mMaterialDialog.setTitle("选择水印风格")
                .setTitleTextColor(R.color.colorPrimary)
                .setTitleTextSize(22.5f)
                .setContentView(markStyleView)
                .setMessage("支持所有布局文字大小颜色等设置。")
                .setPositiveButtonTextColor(R.color.colorPrimary)
                .setPositiveButtonTextSize(24f)
                .setNegativeButtonTextSize(24f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both mark settings always get the same style: 0 for the simple radio
                        // button, 1 otherwise. They are saved before initMark so the redraw reads
                        // the new style.
                        if (rbSimple.isChecked()) {
                            markSetting.setStyle(0);
                            markSetting2.setStyle(0);
                        } else {
                            markSetting.setStyle(1);
                            markSetting2.setStyle(1);
                        }
                        MarkSettingFactory.save(TakePhotoActivity.this, markSetting);
                        MarkSettingFactory.save(TakePhotoActivity.this, markSetting2);

                        initMark();
                        mMaterialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mMaterialDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                    }
                }).show();
    }

    public void getMarkSetting() {
        // A null projId is looked up as project 0.
        this.markSetting = MarkSettingFactory.getMarkSetting(this, Long.parseLong(projId == null ? "0" : projId));

        if (this.markSetting == null) {
            // With no saved setting for this project, the default watermark is used. For a real
            // project its id is reset to 0 and it is bound to this projId.
            this.markSetting = MarkSettingFactory.getMarkSetting(this); //默认水印
            if (!projId.equals("0")) {
                this.markSetting.setId(0l);
                markSetting.setProjId(Long.parseLong(projId));
            }
        }
    }

    private boolean enterMarkList;

    private boolean backMarkList;

    ArrayList<MarkItem> itemArr;

    @Override
    protected void onPause() {
        backMarkList = false;
        // While the mark list screen is being opened, the camera, sensors, location and clock
        // threads keep running so returning doesn't restart them.
        if (!enterMarkList) {

            stopWeatherThread();

            stopTimeThread();
            stopNetTimeThread();
            stopLocation();
            stopGDLocation();
            stopBDLocation();
            jCameraView.onPause();
            //關閉重力感應器
            stopSensor();

            // -1 marks the orientation as unknown until the sensor reports again.
            rotation = -1;
        }
        super.onPause();
    }

    private String originPartName;

    private PartCountSetting partCountSetting;

    void showPart() {
        int lastCount, fontsize;
        String partName, partNameStr;
        PartSetting partSetting = PartSettingFactory.getPartSetting(this);
        if (partSetting == null)
            return;
        int color = partSetting.getColor();

        int mColor = Color.WHITE;
        switch (color) {

            case 0:
                mColor = Color.parseColor("#f70e2e");//红色
                break;
            case 1:
                mColor = Color.parseColor("#1232ea");//蓝色
                break;
            case 2:
                mColor = Color.parseColor("#aadd5f");//绿色
                break;
            case 3:
                mColor = Color.parseColor("#fff938");//黄色
                break;
            case 4:
                mColor = Color.parseColor("#000000");//黑色
                break;
            case 5:
                mColor = Color.parseColor("#fcfcfc");//白色
                break;
            case 6:
                mColor = Color.parseColor("#ab67d9");//紫色
                break;
            case 7:
                String txtCustom = partSetting.getTxtCustom(); // 用户自定义颜色
                if (txtCustom == null || txtCustom.equals("")) {
                    mColor = Color.WHITE;
                } else {
                    // The custom colour is stored without '#'. An empty value or one
                    // Color.parseColor rejects falls back to white rather than throwing.
                    String mColorStr = "#" + txtCustom;
                    try {
                        mColor = Color.parseColor(mColorStr);
                    } catch (Exception ex) {
                        mColor = Color.WHITE;
                    }
                }
                break;
            default:
                mColor = Color.WHITE;
                break;
        }
        editText.setTextColor(mColor);
        // Stored font sizes are offsets; 6 is added to get the size in sp. showMark uses the same
        // offset.
        fontsize = partSetting.getFontSize() + 6;
        editText.setTextSize(fontsize);

        // notPart "0" uses the preset part-name list plus a 前/中/后 suffix chosen by part. Any other
        // value, including null, uses the user's own part name.
        if (notPart != null && notPart.equals("0")) {
            if (partSetting.getPart() == 1) {
                partName = (String) PartSettingFactory.getPartNameMap(this).get(Integer.toString(partSetting.getPartNameIndex()));
                // "关闭" in the name list means no part name, so no suffix is added either.
                if (partName == null || partName.equals("关闭"))
                    partName = "";

                if (!partName.equals("")) {
                    switch (part) {
                        case "0":
                            partName += "前";
                            break;
                        case "1":
                            partName += "中";
                            break;
                        case "2":
                            partName += "后";
                            break;
                        default:
                            break;
                    }
                }
                originPartName = partName;
                editText.setText(partName);
            } else
                editText.setText("");
        } else {
            if(partSetting.getPart2()==1) {
                partNameStr=partSetting.getMyPartName();
                // The literal string "null" is treated as an empty part name.
                partName=partNameStr.equals("null") ? "" : partNameStr;
                editText.setText(partName);
            } else
                editText.setText("");
        }

        partCountSetting = PartCountSettingFactory.getPartCountSetting(this, Long.parseLong(projId));
        if (partCountSetting != null && partCountSetting.getAutoCount() == 1) {  // 自动计数
            lastCount = partCountSetting.getLastCount();
            if (lastCount != 0) {
                // Auto counting appends the stored count to the part name, for example "墙" with
                // lastCount 3 gives "墙3". A count of 0 leaves the name bare.
                partName = editText.getText().toString() + lastCount;
                editText.setText(partName);
            }
        }
    }

    void updatePart() {
        String partName;
        partCountSetting = PartCountSettingFactory.getPartCountSetting(this, Long.parseLong(projId));
        if (partCountSetting != null && partCountSetting.getAutoCount() == 1) {  // 自动计数
            int newCount = partCountSetting.getLastCount();
            // oldCount is taken to be the count shown before the last step. It is only stripped
            // when it is positive.
            int oldCount = newCount - partCountSetting.getStepCount();
            // A count of 0 means nothing has been counted yet. The text is then left as it is.
            if (newCount != 0) {

                partName = editText.getText().toString();
                // 去掉末尾的上一次计数，再接上新的计数
                if (oldCount > 0 && partName.endsWith("" + oldCount)) {
                    String searchStr = "" + oldCount;
                    int lastIndex = partName.lastIndexOf(searchStr);
                    if (lastIndex >= 0)
                        partName = partName.substring(0, lastIndex);
                }

                partName = partName + newCount;
                editText.setText(partName);
            }
        }
    }

    void showMark() {
        String customTitle1, customTitle2, customTitle3, customTitle4, customTitle5;
        int fontsize;
        String markText="",mark;
        int mColor = Color.WHITE, mBgColor = Color.WHITE;

        if (markSetting == null)
            return;

        switch (markSetting.getMarkColor()) {
            case 0:
                mColor = Color.parseColor("#000000");//黑色
                break;
            case 1:
                mColor = Color.parseColor("#1232ea");//蓝色
                break;
            case 2:
                mColor = Color.parseColor("#aadd5f");//绿色
                break;
            case 3:
                mColor = Color.parseColor("#fff938");//黄色
                break;
            case 4:
                mColor = Color.parseColor("#f70e2e");//红色
                break;
            case 5:
                mColor = Color.parseColor("#fcfcfc");//白色
                break;
            case 6:
                mColor = Color.parseColor("#ab67d9");//紫色
                break;
        }

        switch (markSetting.getBgColor()) {
            case 0:
                mBgColor = Color.parseColor("#000000");//黑色
                break;
            case 1:
                mBgColor = Color.parseColor("#1232ea");//蓝色
                break;
            case 2:
                mBgColor = Color.parseColor("#aadd5f");//绿色
                break;
            case 3:
                mBgColor = Color.parseColor("#fff938");//黄色
                break;
            case 4:
                mBgColor = Color.parseColor("#f70e2e");//红色
                break;
            case 5:
                mBgColor = Color.parseColor("#fcfcfc");//白色
                break;
            case 6:
                mBgColor = Color.parseColor("#ab67d9");//紫色
                break;
        }

        myMarkName=markSetting.getMyMarkName();
        myMarkName2=markSetting.getMyMarkName2();
        myMarkName3=markSetting.getMyMarkName3();
        myMarkName4=markSetting.getMyMarkName4();
        myMarkName5=markSetting.getMyMarkName5();

        customTitle1 = markSetting.getCustomTitle1();    //自定义标题1
        customTitle2 = markSetting.getCustomTitle2();    //自定义标题2
        customTitle3 = markSetting.getCustomTitle3();    //自定义标题3
        customTitle4 = markSetting.getCustomTitle4();    //自定义标题4
        customTitle5 = markSetting.getCustomTitle5();    //自定义标题5



        if (markSetting.getMark() == 1) {
            // Lines are emitted in the order of itemArr, not by id, so reordering itemArr reorders
            // the watermark. Ids with no case, such as 4 and 12, add nothing.
            for (int i = 0; i < itemArr.size(); i++) {
                switch (itemArr.get(i).getId()) {
                    // 	0天气
                    case 0:
                        // 	1经纬度
                        // 	2海拔
                        // 	3地址
                        // 	5工程内容
                        // 	6施工地点[或 6进度名称]
                        // 	8自定义标题1
                        // 	9自定义标题2
                        // 	10自定义标题3
                        // 	11罗盘
                        // 	13自定义标题4
                        // 	14自定义标题5

                        if(markSetting.getWeather()==1 && weather!=null)
                            markText=markText+"天气："+weather+"\n";
                        break;

                    case 1:
                        if(markSetting.getLatLng()==1 && lngLat!=null)
                            markText=markText+lngLat+"\n";
                        break;

                    case 2:
                        // When altitude is enabled but unknown, the label is still shown with an
                        // empty value.
                        if(markSetting.getAltitude()==1 && alt!=null)
                            markText=markText+"海拔："+alt+"米"+"\n";
                        else if(markSetting.getAltitude()==1)
                            markText=markText+"海拔："+"\n";
                        break;

                    case 3:
                        if(markSetting.getLocation()==1 && address!=null)
                            markText=markText+"地址："+address+"\n";
                        break;

                    case 5:
                        if(markSetting.getProject()==1) {
                            String projectContentText = markSetting.getProjectContent();
                            String projectTitleText = markSetting.getProjectName();
                            if(projectTitleText==null || projectTitleText.equals(""))
                                projectTitleText="工程名称";
                            // With no explicit project content, the text before the first newline
                            // of projectProgressName is used. For example, "工程A\n三楼" gives "工程A".
                            // nIndex>0 means a leading newline yields nothing.
                            if (projectContentText == null || projectContentText.equals("")) {
                                if (projectProgressName != null) {
                                    int nIndex = projectProgressName.indexOf("\n");
                                    if (nIndex > 0)
                                        projectContentText = projectProgressName.substring(0, nIndex);
                                }
                            }
                            if (projectContentText != null && !projectContentText.equals("")) {
                                mark = projectTitleText + "：" + projectContentText;
                                markText = markText + mark + "\n";
                            }
                        }
                        break;

                    case 6:
                        if(markSetting.getProgress()==1) {
                            String progressTitleText = markSetting.getProgressName();
                            // Without a saved setting for this project the title is always "施工地点",
                            // whatever progressName holds.
                            if(!MarkSettingFactory.markSettingExist(this, Long.parseLong(projId)))
                                progressTitleText = "施工地点";
                            else if(progressTitleText==null || progressTitleText.equals(""))
                                progressTitleText = "施工地点";

                            String progressContentText = markSetting.getProgressContent();
                            // With a saved setting, the explicit progress content wins, and the
                            // text after the first newline is only a fallback. Without one, that
                            // text is always used. For example, "工程A\n三楼" gives "三楼".
                            if(MarkSettingFactory.markSettingExist(this, Long.parseLong(projId))) {
                                if (progressContentText == null || progressContentText.equals("")) {
                                    if (projectProgressName != null) {
                                        int nIndex = projectProgressName.indexOf("\n");
                                        if (nIndex > 0)
                                            progressContentText = projectProgressName.substring(nIndex + 1);
                                    }
                                }
                            }else {
                                if (projectProgressName != null) {
                                    int nIndex = projectProgressName.indexOf("\n");
                                    if (nIndex > 0)
                                        progressContentText = projectProgressName.substring(nIndex + 1);
                                    else
                                        progressContentText = "";
                                } else
                                    progressContentText = "";
                            }

                            if(progressContentText != null && !progressContentText.equals("")) {
                                mark = progressTitleText + "：" + progressContentText;
                                markText = markText + mark + "\n";
                            }
                        }
                        break;

                    case 7:
                        if(markSetting.getDatetime()==1 && strDate!=null)
                            markText=markText+"时间："+strDate+"\n";
                        break;

                    case 8:
                        // A custom line appears if it has either a title or a value. The format is
                        // "title：value", or just the one that is present. The value "备注：" on its
                        // own is treated as unset for line 1.
                        if(((myMarkName!=null && !myMarkName.equals("")) && !myMarkName.equals("备注："))
                               ||((customTitle1!=null && !customTitle1.equals(""))))
                            if(markSetting.getCustom1()==1) {
                                if(customTitle1!=null && !customTitle1.equals(""))
                                    mark = customTitle1;
                                else
                                    mark="";
                                if(myMarkName!=null && !myMarkName.equals("")) {
                                    if(customTitle1!=null && !customTitle1.equals(""))
                                        mark=mark+"：";
                                    mark = mark + myMarkName;
                                }
                                mark=mark+"\n";
                                markText = markText + mark;
                            }
                        break;

                    case 9:
                        if(((myMarkName2!=null && !myMarkName2.equals(""))
                                ||((customTitle2!=null) && !customTitle2.equals("")))
                             && markSetting.getCustom2()==1) {
                            if(customTitle2!=null && !customTitle2.equals(""))
                                mark = customTitle2;
                            else
                                mark = "";
                            if (myMarkName2 != null && !myMarkName2.equals("")) {
                                if(customTitle2!=null && !customTitle2.equals(""))
                                    mark=mark+"：";
                                mark = mark + myMarkName2;
                            }
                            mark=mark+"\n";
                            markText = markText + mark;
                        }
                        break;

                    case 10:
                        if(((myMarkName3!=null) && !myMarkName3.equals(""))
                                ||((customTitle3!=null) && !customTitle3.equals("")))
                            if(markSetting.getCustom3()==1) {
                                if(customTitle3!=null && !customTitle3.equals(""))
                                    mark = customTitle3;
                                else
                                    mark = "";
                                if (myMarkName3 != null && !myMarkName3.equals("")) {
                                    if(customTitle3!=null && !customTitle3.equals(""))
                                        mark=mark+"：";
                                    mark = mark + myMarkName3;
                                }
                                mark = mark + "\n";
                                markText = markText + mark;
                            }
                            break;

                    case 11:
                        if(markSetting.getAngle()==1) {
                            // Heading sectors are 30° wide around each cardinal point (345–15 is
                            // north, 75–105 is east, and so on), and the diagonals fill the 60°
                            // gaps between them. Anything outside 0–360 falls through to 西北.
                            float chaju = xBearing;
                            mark = roundDegree(chaju);
                            if((chaju >= 0 && chaju <= 15)
                                    || (chaju <= 360 && chaju >= 345))
                                mark = mark + "(北)";
                            else if (chaju > 15 && chaju < 75)
                                mark = mark + "(东北)";
                            else if (chaju >= 75 && chaju <= 105)
                                mark = mark + "(东)";
                            else if (chaju > 105 && chaju < 165)
                                mark = mark + "(东南)";
                            else if (chaju >= 165 && chaju <= 195)
                                mark = mark + "(南)";
                            else if (chaju > 195 && chaju < 255)
                                mark = mark + "(西南)";
                            else if (chaju >= 255 && chaju <= 285)
                                mark = mark + "(西)";
                            else
                                mark = mark + "(西北)";
                            mark = "方位角：" + mark + "\n";
                            // Pitch and roll are rounded the same way as the heading, but get no
                            // direction label.
                            mark = mark + "仰俯角：" + roundDegree(yBearing) + " 翻转角：" + roundDegree(zBearing) + "\n";
                            markText = markText + mark;
                        }
                        break;

                    case 13:
                        if(((myMarkName4!=null && !myMarkName4.equals(""))
                                || ((customTitle4) !=null && !customTitle4.equals("")))
                            && markSetting.getCustom4()==1){
                            if(customTitle4!=null && !customTitle4.equals(""))
                                mark = customTitle4;
                            else
                                mark = "";
                            if (myMarkName4 != null && !myMarkName4.equals("")) {
                                if(customTitle4!=null && !customTitle4.equals(""))
                                    mark=mark+"：";
                                mark = mark + myMarkName4;
                            }
                            mark=mark+"\n";
                            markText = markText + mark;
                        }
                        break;

                    case 14:
                        if(((myMarkName5!=null && !myMarkName5.equals(""))
                                || ((customTitle5) !=null && !customTitle5.equals("")))
                                && markSetting.getCustom5()==1){
                            if(customTitle5!=null && !customTitle5.equals(""))
                                mark = customTitle5;
                            else
                                mark = "";
                            if (myMarkName5 != null && !myMarkName5.equals("")) {
                                if(customTitle5!=null && !customTitle5.equals(""))
                                    mark=mark+"：";
                                mark = mark + myMarkName5;
                            }
                            mark=mark+"\n";
                            markText = markText + mark;
                        }
                        break;

                }
            }

            // Every line is added with a trailing newline, so the last one is removed to avoid an
            // empty bottom line in the TextView.
            if(markText.endsWith("\n")){
                markText=markText.substring(0,markText.length()-1);
            }

            // Font size and background opacity come from markSetting3, while colours and visible
            // items come from markSetting.
            fontsize = markSetting3.getFontSize()+6;
            if(!markText.equals("")) {
                tvMark.setTextColor(mColor);
                tvMark.setTextSize(fontsize);//文字大小
                tvMark.setSingleLine(false);
                tvMark.setText(markText);
            }else
                tvMark.setText("");

            // imei must be non-null here, because only the empty string is checked.
            if(markSetting.getImei()==1 && !imei.equals("")) {
                tvMark2.setTextColor(mColor);
                tvMark2.setTextSize(fontsize);//文字大小
                tvMark2.setSingleLine(false);
                tvMark2.setText("IMEI：" + imei);

                LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                tvMark2.setLayoutParams(textViewLayoutParams);
            }else{
                // Collapsing the height hides the IMEI row without removing the view. The branch
                // above restores WRAP_CONTENT when it is shown again.
                tvMark2.getLayoutParams().height = 0;
            }
        }else {
            // With the watermark turned off, both text views are cleared but still get the
            // background colour below.
            tvMark.setText("");
            tvMark2.setText("");
        }

        // 高8位为ALPHA（0完全透明，255完全不透明），低24位为RGB
        int A, R, G, B;
        // Opacity is scaled from a 0–12 setting to the 0–255 alpha range: a setting of 12 gives
        // 255 (opaque), 6 gives 127 and 0 gives fully transparent. Only the alpha comes from
        // markSetting3; the RGB comes from the bgColor switch above.
        A = (int) (markSetting3.getBg() * 255 / 12);
        // Split the packed background colour into its channels so it can be rebuilt with the
        // computed alpha. Any alpha already in mBgColor is dropped.
        R = (mBgColor & 0xff0000) >> 16;
        G = (mBgColor & 0x00ff00) >> 8;
        B = (mBgColor & 0x0000ff);
        tvMark.setBackgroundColor(Color.argb(A, R, G, B));// 实现文本框背景透明

        tvMark2.setBackgroundColor(Color.argb(A, R, G, B));// 实现文本框背景透明
    }

    public String roundDegree(float f) {
        // Works in tenths. Only a tenths digit of 9 rounds up; anything lower is cut off. For
        // example, 12.34 gives n=123 and m=3, so "12°". 12.9 gives n=129 and m=9, so "13°".
        int n = Math.round(f*10);

        // For a negative angle Java's % gives a non-positive m, so it is always below 9. For
        // example, -12.9 gives n=-129 and m=-9, so (n-m)/10 = -12 and the result is "-12°".
        int m=n%10;
        n=(n-m)/10;
        if(m<9) {
            return n + "°";
        }
        else {
            return (n+1)+"°";
        }
    }
}
