package com.quatevel.projphoto;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.util.TextJustification;
import java.util.ArrayList;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Camera screen that builds the photo watermark overlay from the current MarkSetting. Its fields
 * hold the title and content views of each watermark row, so one row can be added or removed as a
 * unit.
 */
public class TakePhotoActivity extends BaseActivity
        implements VipNotifyFragment.OnFragmentInteractionListener, View.OnTouchListener,
        SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {
    ArrayList<MarkItem> itemArr;
    LinearLayout standardMarkTitle;
    LinearLayout markTitle;
    TextView standardMarkTitleTxt;
    LinearLayout projectWrapper;
    TextView projectTitle;
    TextView projectContent;
    LinearLayout progressWrapper;
    TextView progressTitle;
    TextView progressContent;

    LinearLayout weatherWrapper;
    TextView weatherTitle;
    TextView weatherContent;
    LinearLayout lngWrapper;
    TextView lngTitle;
    TextView lngContent;
    LinearLayout latWrapper;
    TextView latTitle;
    TextView latContent;
    LinearLayout altWrapper;
    TextView altTitle;
    TextView altContent;
    LinearLayout addressWrapper;
    TextView addressTitle;
    TextView addressContent;
    LinearLayout custom1Wrapper;
    TextView custom1Title;
    TextView custom1Content;
    LinearLayout custom2Wrapper;
    TextView custom2Title;
    TextView custom2Content;
    LinearLayout custom3Wrapper;
    TextView custom3Title;
    TextView custom3Content;
    LinearLayout custom4Wrapper;
    TextView custom4Title;
    TextView custom4Content;
    LinearLayout custom5Wrapper;
    TextView custom5Title;
    TextView custom5Content;
    LinearLayout datetimeWrapper;
    TextView dateTitle;
    TextView dateContent;
    LinearLayout angelWrapper;
    TextView angelTitle;
    TextView angelContent;
    LinearLayout angelWrapper2;
    TextView angelTitle2;
    TextView angelContent2;
    LinearLayout angelWrapper3;
    TextView angelTitle3;
    TextView angelContent3;
    LinearLayout imeiWrapper;
    TextView imeiTitle;
    TextView imeiContent;
    private Object initMarkLock;
    LinearLayout markLL;
    LinearLayout markLL2;
    LinearLayout markWrapper;
    LinearLayout markContent2;
    String progressName;
    String progressRecord;
    String projectRecord;
    private String projId;
    private MarkSetting markSetting; // 水印设置
    private String markRemark; // 水印备注
    private MarkSetting markSetting2;
    private String markCustom;
    private String markCustom2;
    private String markCustom4;
    private String markCustom5;
    private String projectProgressName; // 工程内容与施工地点内容，以换行分隔
    private String imei;
    private String myMarkName;
    private String myMarkName2;
    private String myMarkName3;
    private String myMarkName4;
    private String myMarkName5;

    /**
     * Rebuilds the watermark from markSetting. It returns at once when markSetting is null.
     * Otherwise it runs under initMarkLock, so two rebuilds cannot interleave their clear, add and
     * sort on itemArr.
     */
    private void initMark() {
        if (markSetting == null) {
            return;
        }

        synchronized (initMarkLock) {
            // 加入水印文本
            itemArr.clear();
            if (markSetting.weatherMarkItem.getShow() == 1) {
                itemArr.add(markSetting.weatherMarkItem);
            }
            if (markSetting.latLngItem.getShow() == 1) {
                itemArr.add(markSetting.latLngItem);
            }
            if (markSetting.altItem.getShow() == 1) {
                itemArr.add(markSetting.altItem);
            }
            if (markSetting.angleItem.getShow() == 1) {
                itemArr.add(markSetting.angleItem);
            }
            if (markSetting.addrItem.getShow() == 1) {
                itemArr.add(markSetting.addrItem);
            }
            if (markSetting.addrRefItem.getShow() == 1) {
                itemArr.add(markSetting.addrRefItem);
            }
            if (markSetting.projItem.getShow() == 1) {
                itemArr.add(markSetting.projItem);
            }
            if (markSetting.progressItem.getShow() == 1) {
                itemArr.add(markSetting.progressItem);
            }
            if (markSetting.dateItem.getShow() == 1) {
                itemArr.add(markSetting.dateItem);
            }
            if (markSetting.custom1Item.getShow() == 1) {
                itemArr.add(markSetting.custom1Item);
            }
            if (markSetting.custom2Item.getShow() == 1) {
                itemArr.add(markSetting.custom2Item);
            }
            if (markSetting.custom3Item.getShow() == 1) {
                itemArr.add(markSetting.custom3Item);
            }
            if (markSetting.custom4Item.getShow() == 1) {
                itemArr.add(markSetting.custom4Item);
            }
            if (markSetting.custom5Item.getShow() == 1) {
                itemArr.add(markSetting.custom5Item);
            }

            // Sorts ascending by pos, so the rows appear in the configured order. The sort is
            // stable: items with equal pos keep the order they were added above. For example,
            // weather at pos 3 and date at pos 3 stay weather first.
            for (int j = 0; j < itemArr.size(); j++) {
                // 按 pos 冒泡排序
                for (int i = 0; i < itemArr.size() - j - 1; i++) {
                    if (itemArr.get(i).getPos() > itemArr.get(i + 1).getPos()) {
                        // swap list[i] with list[i + 1]
                        MarkItem temp = itemArr.get(i);
                        itemArr.set(i, itemArr.get(i + 1));
                        itemArr.set(i + 1, temp);
                    }
                }
            }

            // Resets the composed strings first, so a row hidden in this pass cannot keep text
            // from an earlier pass.
            projectRecord = "";
            progressRecord = "";
            markRemark = "";
            markCustom = "";
            markCustom2 = "";
            markCustom4 = "";
            markCustom5 = "";

            // region 工程名称 + 内容
            String projectName = markSetting.getProjectName();
            // An empty or null project title falls back to the default label. Any title lacking a
            // full-width colon gets one appended, so "名称" becomes "名称：".
            if (projectName == null || projectName.equals("")) {
                projectName = "工程名称：";
            }
            if (!projectName.endsWith("：")) {
                projectName += "：";
            }
            // 施工地点
            String progressName = markSetting.getProgressName();
            // A custom location title is honoured only when projId is set and a saved setting
            // exists for it. Otherwise the default label is forced. Long.parseLong throws if
            // projId is not numeric.
            if (projId != null && MarkSettingFactory.markSettingExist(this, Long.parseLong(projId))) {
                if (progressName == null || progressName.equals("")) {
                    progressName = "施工地点：";
                }
            } else {
                progressName = "施工地点：";
            }

            if (!progressName.endsWith("：")) {
                progressName += "：";
            }
            String projectContent = markSetting.getProjectContent();
            // Project content falls back to the text before the first newline of
            // projectProgressName. For example, "A\nB" gives "A". The fallback is skipped when the
            // newline is at index 0 or absent. getProjectContent is assumed non-null here, since
            // equals is called on it.
            if (projectProgressName != null && projectContent.equals("")) {
                int indexOfSlash = projectProgressName.indexOf("\n");
                if (indexOfSlash > 0 && projectContent.equals("")) {
                    projectContent = projectProgressName.substring(0, indexOfSlash);
                }
            }

            String progressContent = markSetting.getProgressContent();
            // Without a saved setting for this project, location content always comes from the
            // text after the first newline, for example "A\nB" gives "B". Any stored value is
            // discarded. With a saved setting, the stored value wins and this text is used only
            // when that value is empty.
            if (projId == null || !MarkSettingFactory.markSettingExist(this, Long.parseLong(projId))) {
                progressContent = "";
                if (projectProgressName != null) {
                    int indexOfSlash = projectProgressName.indexOf("\n");
                    if (indexOfSlash > 0) {
                        progressContent = projectProgressName.substring(indexOfSlash + 1);
                    }
                }
            } else {
                if (projectProgressName != null && progressContent.equals("")) {
                    int indexOfSlash = projectProgressName.indexOf("\n");
                    if (indexOfSlash > 0 && progressContent.equals("")) {
                        progressContent = projectProgressName.substring(indexOfSlash + 1);
                    }
                }
            }

            projectRecord = projectName + projectContent;
            progressRecord = progressName + progressContent;
            // endregion 工程名称 + 内容

            // region 水印备注
            String myMarkName = markSetting.getMyMarkName();
            String customTitle = markSetting.getCustomTitle1();
            // When no explicit title is set, a remark such as "备注:abc" is split at its first
            // colon. The full-width colon is looked for before the ASCII one. Here the result is
            // title "备注" and content "abc". If the text is "：abc", the title comes out empty.
            if (myMarkName != null && !myMarkName.equals("")) {
                if (customTitle.equals("")) {
                    if (myMarkName.contains("：") || myMarkName.contains(":")) {
                        int indexOfSlash = myMarkName.indexOf("：");
                        if (indexOfSlash < 0) {
                            indexOfSlash = myMarkName.indexOf(":");
                        }
                        customTitle = myMarkName.substring(0, indexOfSlash);
                        myMarkName = myMarkName.substring(indexOfSlash + 1);
                    }
                }
            }

            // The colon is added only when there is a title. An untitled remark therefore shows
            // its bare content, with no leading "：".
            markRemark = customTitle;
            if (!customTitle.equals("")) {
                markRemark += "：";
            }
            markRemark += myMarkName;
            // This and the following blocks repeat the same title and colon splitting for custom
            // fields 2 to 5. The results go to markCustom, markCustom2, markCustom4 and
            // markCustom5.
            String myMarkName2 = markSetting.getMyMarkName2();
            customTitle = markSetting.getCustomTitle2();
            if (myMarkName2 != null && !myMarkName2.equals("")) {
                if (customTitle.equals("")) {
                    if (myMarkName2.contains("：") || myMarkName2.contains(":")) {
                        int indexOfSlash = myMarkName2.indexOf("：");
                        if (indexOfSlash < 0) {
                            indexOfSlash = myMarkName2.indexOf(":");
                        }
                        customTitle = myMarkName2.substring(0, indexOfSlash);
                        myMarkName2 = myMarkName2.substring(indexOfSlash + 1);
                    }
                }
            }

            markCustom = customTitle;
            if (!customTitle.equals("")) {
                markCustom += "：";
            }
            markCustom += myMarkName2;
            String myMarkName3 = markSetting.getMyMarkName3();
            customTitle = markSetting.getCustomTitle3();
            if (myMarkName3 != null && !myMarkName3.equals("")) {
                if (customTitle.equals("")) {
                    if (myMarkName3.contains("：") || myMarkName3.contains(":")) {
                        int indexOfSlash = myMarkName3.indexOf("：");
                        if (indexOfSlash < 0) {
                            indexOfSlash = myMarkName3.indexOf(":");
                        }
                        customTitle = myMarkName3.substring(0, indexOfSlash);
                        myMarkName3 = myMarkName3.substring(indexOfSlash + 1);
                    }
                }
            }

            markCustom2 = customTitle;
            if (!customTitle.equals("")) {
                markCustom2 += "：";
            }
            markCustom2 += myMarkName3;
            String myMarkName4 = markSetting.getMyMarkName4();
            customTitle = markSetting.getCustomTitle4();
            if (myMarkName4 != null && !myMarkName4.equals("")) {
                if (customTitle.equals("")) {
                    if (myMarkName4.contains("：") || myMarkName4.contains(":")) {
                        int indexOfSlash = myMarkName4.indexOf("：");
                        if (indexOfSlash < 0) {
                            indexOfSlash = myMarkName4.indexOf(":");
                        }
                        customTitle = myMarkName4.substring(0, indexOfSlash);
                        myMarkName4 = myMarkName4.substring(indexOfSlash + 1);
                    }
                }
            }

            markCustom4 = customTitle;
            if (!customTitle.equals("")) {
                markCustom4 += "：";
            }
            markCustom4 += myMarkName4;
            String myMarkName5 = markSetting.getMyMarkName5();
            customTitle = markSetting.getCustomTitle5();
            if (myMarkName5 != null && !myMarkName5.equals("")) {
                if (customTitle.equals("")) {
                    if (myMarkName5.contains("：") || myMarkName5.contains(":")) {
                        int indexOfSlash = myMarkName5.indexOf("：");
                        if (indexOfSlash < 0) {
                            indexOfSlash = myMarkName5.indexOf(":");
                        }
                        customTitle = myMarkName5.substring(0, indexOfSlash);
                        myMarkName5 = myMarkName5.substring(indexOfSlash + 1);
                    }
                }
            }

            markCustom5 = customTitle;
            if (!customTitle.equals("")) {
                markCustom5 += "：";
            }
            markCustom5 += myMarkName5;
            // endregion 水印备注

            if (markSetting2.getStyle() == 0) {
                markLL.setVisibility(View.VISIBLE);
                markLL2.setVisibility(View.INVISIBLE);
            } else { // 新水印类型
                markLL.setVisibility(View.INVISIBLE);
                markLL2.setVisibility(View.VISIBLE);
                // Both containers are emptied before any row is re-added. Each row view is a
                // single shared instance, and addView would fail on a view that already has a
                // parent.
                markContent2.removeAllViews();
                markTitle.setBackgroundResource(R.drawable.rounder_12_background_blue);
                markWrapper.removeAllViews();
                for (int i = 0; i < itemArr.size(); i++) {
                    // Rows are added in sorted pos order. Each row also needs its own matching
                    // switch on markSetting. Ids 4 and 12 have no case, so those items never add a
                    // row.
                    switch (itemArr.get(i).getId()) {
                        case 0:
                            // 天气
                            if (markSetting.getWeather() == 1) {
                                markWrapper.addView(weatherWrapper);
                            }
                            break;
                        case 1:
                            // 经纬度
                            if (markSetting.getLatLng() == 1) {
                                // The lat/lng item expands into two rows, longitude and then
                                // latitude.
                                markWrapper.addView(lngWrapper);
                                markWrapper.addView(latWrapper);
                            }
                            break;
                        case 2:
                            // 海拔
                            if (markSetting.getAltitude() == 1) {
                                markWrapper.addView(altWrapper);
                            }
                            break;
                        case 3:
                            // 地址
                            if (markSetting.getLocation() == 1) {
                                markWrapper.addView(addressWrapper);
                            }
                            break;
                        case 5:
                            // 工程名称
                            if (markSetting.getProject() == 1) {
                                markWrapper.addView(projectWrapper);
                            }
                            break;
                        case 6:
                            // 施工地点
                            if (markSetting.getProgress() == 1) {
                                markWrapper.addView(progressWrapper);
                            }
                            break;
                        case 7:
                            // 日期时间
                            if (markSetting.getDatetime() == 1) {
                                markWrapper.addView(datetimeWrapper);
                            }
                            break;
                        case 8:
                            // 自定义水印
                            if (markSetting.getCustom1() == 1) {
                                markWrapper.addView(custom1Wrapper);
                            }
                            break;
                        case 9:
                            // 自定义水印
                            if (markSetting.getCustom2() == 1) {
                                markWrapper.addView(custom2Wrapper);
                            }
                            break;
                        case 10:
                            // 自定义水印
                            if (markSetting.getCustom3() == 1) {
                                markWrapper.addView(custom3Wrapper);
                            }
                            break;
                        case 11:
                            // 角度
                            if (markSetting.getAngle() == 1) {
                                // The angle item expands into three rows in a fixed order:
                                // azimuth, pitch, roll.
                                markWrapper.addView(angelWrapper);
                                markWrapper.addView(angelWrapper2);
                                markWrapper.addView(angelWrapper3);
                            }
                            break;
                        case 13:
                            // 自定义水印
                            if (markSetting.getCustom4() == 1) {
                                markWrapper.addView(custom4Wrapper);
                            }
                            break;
                        case 14:
                            // 自定义水印
                            if (markSetting.getCustom5() == 1) {
                                markWrapper.addView(custom5Wrapper);
                            }
                            break;
                        default:
                            break;
                    }
                }
                // The IMEI row always goes last, whatever the pos values are.
                if (markSetting.getImei() == 1) {
                    markWrapper.addView(imeiWrapper);
                }
                // When the mark switch is off, the title and rows are never attached, so the whole
                // watermark shows empty.
                if (markSetting.getMark() == 1) {
                    markContent2.addView(markTitle);
                    markContent2.addView(markWrapper);
                }

                weatherTitle.setText("天气：");
                lngTitle.setText("经度：");
                latTitle.setText("纬度：");
                altTitle.setText("海拔：");
                addressTitle.setText("地址：");

                // The project and location labels and contents are worked out again here with the
                // same rules as above, this time for the text views.
                projectName = markSetting.getProjectName();
                if (projectName == null || projectName.equals("")) {
                    projectName = "工程名称：";
                }
                if (!projectName.endsWith("：")) {
                    projectName += "：";
                }
                projectTitle.setText(projectName);
                // 施工地点
                progressName = markSetting.getProgressName();
                if (projId != null && MarkSettingFactory.markSettingExist(this, Long.parseLong(projId))) {
                    if (progressName == null || progressName.equals("")) {
                        progressName = "施工地点：";
                    }
                } else {
                    progressName = "施工地点：";
                }
                if (!progressName.endsWith("：")) {
                    progressName += "：";
                }
                progressTitle.setText(progressName);

                projectContent = markSetting.getProjectContent();
                if (projectProgressName != null && projectContent.equals("")) {
                    int indexOfSlash = projectProgressName.indexOf("\n");
                    if (indexOfSlash > 0 && projectContent.equals("")) {
                        projectContent = projectProgressName.substring(0, indexOfSlash);
                    }
                }
                progressContent = markSetting.getProgressContent();
                if (projId == null || !MarkSettingFactory.markSettingExist(this, Long.parseLong(projId))) {
                    progressContent = "";
                    if (projectProgressName != null) {
                        int indexOfSlash = projectProgressName.indexOf("\n");
                        if (indexOfSlash > 0) {
                            progressContent = projectProgressName.substring(indexOfSlash + 1);
                        }
                    }
                } else {
                    if (projectProgressName != null && progressContent.equals("")) {
                        int indexOfSlash = projectProgressName.indexOf("\n");
                        if (indexOfSlash > 0 && progressContent.equals("")) {
                            progressContent = projectProgressName.substring(indexOfSlash + 1);
                        }
                    }
                }
                this.projectContent.setText(projectContent);
                this.progressContent.setText(progressContent);
                // The location row is dropped whenever its content ends up empty, even when its
                // switch is on.
                if (progressContent.equals("")) {
                    markWrapper.removeView(progressWrapper);
                }
                dateTitle.setText("时间：");
                angelTitle.setText("方位角：");
                angelTitle2.setText("俯仰角：");
                angelTitle3.setText("翻转角：");
                myMarkName = markSetting.getMyMarkName();
                customTitle = markSetting.getCustomTitle1();
                if (myMarkName != null && !myMarkName.equals("")) {
                    if (customTitle.equals("")) {
                        if (myMarkName.contains("：") || myMarkName.contains(":")) {
                            int indexOfSlash = myMarkName.indexOf("：");
                            if (indexOfSlash < 0) {
                                indexOfSlash = myMarkName.indexOf(":");
                            }
                            customTitle = myMarkName.substring(0, indexOfSlash);
                            myMarkName = myMarkName.substring(indexOfSlash + 1);
                        }
                    }
                }
                // When a custom title is empty, its title view is set to width 0, so the content
                // sits flush left. Titles that are present get a trailing full-width colon.
                custom1Content.setText(myMarkName);
                if (!customTitle.equals("")) {
                    if (!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    custom1Title.setText(customTitle);
                } else {
                    custom1Title.setWidth(0);
                }
                myMarkName2 = markSetting.getMyMarkName2();
                customTitle = markSetting.getCustomTitle2();
                if (myMarkName2 != null && !myMarkName2.equals("")) {
                    if (customTitle.equals("")) {
                        if (myMarkName2.contains("：") || myMarkName2.contains(":")) {
                            int indexOfSlash = myMarkName2.indexOf("：");
                            if (indexOfSlash < 0) {
                                indexOfSlash = myMarkName2.indexOf(":");
                            }
                            customTitle = myMarkName2.substring(0, indexOfSlash);
                            myMarkName2 = myMarkName2.substring(indexOfSlash + 1);
                        }
                    }
                }
                custom2Content.setText(myMarkName2);
                if (!customTitle.equals("")) {
                    if (!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    custom2Title.setText(customTitle);
                } else {
                    custom2Title.setWidth(0);
                }
                myMarkName3 = markSetting.getMyMarkName3();
                customTitle = markSetting.getCustomTitle3();
                if (myMarkName3 != null && !myMarkName3.equals("")) {
                    if (customTitle.equals("")) {
                        if (myMarkName3.contains("：") || myMarkName3.contains(":")) {
                            int indexOfSlash = myMarkName3.indexOf("：");
                            if (indexOfSlash < 0) {
                                indexOfSlash = myMarkName3.indexOf(":");
                            }
                            customTitle = myMarkName3.substring(0, indexOfSlash);
                            myMarkName3 = myMarkName3.substring(indexOfSlash + 1);
                        }
                    }
                }
                custom3Content.setText(myMarkName3);
                if (!customTitle.equals("")) {
                    if (!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    custom3Title.setText(customTitle);
                } else {
                    custom3Title.setWidth(0);
                }
                myMarkName4 = markSetting.getMyMarkName4();
                customTitle = markSetting.getCustomTitle4();
                if (myMarkName4 != null && !myMarkName4.equals("")) {
                    if (customTitle.equals("")) {
                        if (myMarkName4.contains("：") || myMarkName4.contains(":")) {
                            int indexOfSlash = myMarkName4.indexOf("：");
                            if (indexOfSlash < 0) {
                                indexOfSlash = myMarkName4.indexOf(":");
                            }
                            customTitle = myMarkName4.substring(0, indexOfSlash);
                            myMarkName4 = myMarkName4.substring(indexOfSlash + 1);
                        }
                    }
                }
                custom4Content.setText(myMarkName4);
                if (!customTitle.equals("")) {
                    if (!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    custom4Title.setText(customTitle);
                } else {
                    custom4Title.setWidth(0);
                }
                myMarkName5 = markSetting.getMyMarkName5();
                customTitle = markSetting.getCustomTitle5();
                if (myMarkName5 != null && !myMarkName5.equals("")) {
                    if (customTitle.equals("")) {
                        if (myMarkName5.contains("：") || myMarkName5.contains(":")) {
                            int indexOfSlash = myMarkName5.indexOf("：");
                            if (indexOfSlash < 0) {
                                indexOfSlash = myMarkName5.indexOf(":");
                            }
                            customTitle = myMarkName5.substring(0, indexOfSlash);
                            myMarkName5 = myMarkName5.substring(indexOfSlash + 1);
                        }
                    }
                }
                custom5Content.setText(myMarkName5);
                if (!customTitle.equals("")) {
                    if (!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    custom5Title.setText(customTitle);
                } else {
                    custom5Title.setWidth(0);
                }
                imeiTitle.setText("IMEI：");
                imeiContent.setText(imei);

                int textcolor = Color.WHITE;
                int bgcolor = R.drawable.rounder_background_black;
                int bgcolor2 = R.drawable.rounder_12_background_blue;
                int bgcolor3 = Color.WHITE;
                // Colour indexes 0 to 6 pick a text colour. Any other value keeps the default
                // white. The same 0 to 6 mapping is used for the title text colour further below.
                switch (markSetting.getMarkColor()) {
                    case 0:
                        textcolor = Color.parseColor("#000000");
                        break;
                    case 1:
                        textcolor = Color.parseColor("#1232ea");
                        break;
                    case 2:
                        textcolor = Color.parseColor("#aadd5f");
                        break;
                    case 3:
                        textcolor = Color.parseColor("#fff938");
                        break;
                    case 4:
                        textcolor = Color.parseColor("#f70e2e");
                        break;
                    case 5:
                        textcolor = Color.parseColor("#fcfcfc");
                        break;
                    case 6:
                        textcolor = Color.parseColor("#ab67d9");
                        break;
                    default:
                        break;
                }
                // Background indexes 0 to 6 pick a drawable. Values outside that range keep the
                // black default.
                switch (markSetting.getBgColor()) {
                    case 0:
                        bgcolor = R.drawable.rounder_background_black;
                        break;
                    case 1:
                        bgcolor = R.drawable.rounder_background_blue;
                        break;
                    case 2:
                        bgcolor = R.drawable.rounder_background_green;
                        break;
                    case 3:
                        bgcolor = R.drawable.rounder_background_yellow;
                        break;
                    case 4:
                        bgcolor = R.drawable.rounder_background_red;
                        break;
                    case 5:
                        bgcolor = R.drawable.rounder_background_white;
                        break;
                    case 6:
                        bgcolor = R.drawable.__picker_rounder_background_primary;
                        break;
                    default:
                        break;
                }
                switch (markSetting.getStandardMarkTitleBg()) {
                    case 0:
                        bgcolor2 = R.drawable.rounder_12_background_black;
                        break;
                    case 1:
                        bgcolor2 = R.drawable.rounder_12_background_blue;
                        break;
                    case 2:
                        bgcolor2 = R.drawable.rounder_12_background_green;
                        break;
                    case 3:
                        bgcolor2 = R.drawable.rounder_12_background_yellow;
                        break;
                    case 4:
                        bgcolor2 = R.drawable.rounder_12_background_red;
                        break;
                    case 5:
                        bgcolor2 = R.drawable.rounder_12_background_white;
                        break;
                    case 6:
                        bgcolor2 = R.drawable.rounder_12_background_primary;
                        break;
                    default:
                        break;
                }
                switch (markSetting.getStandardMarkTitleTxtColor()) {
                    case 0:
                        bgcolor3 = Color.parseColor("#000000");
                        break;
                    case 1:
                        bgcolor3 = Color.parseColor("#1232ea");
                        break;
                    case 2:
                        bgcolor3 = Color.parseColor("#aadd5f");
                        break;
                    case 3:
                        bgcolor3 = Color.parseColor("#fff938");
                        break;
                    case 4:
                        bgcolor3 = Color.parseColor("#f70e2e");
                        break;
                    case 5:
                        bgcolor3 = Color.parseColor("#fcfcfc");
                        break;
                    case 6:
                        bgcolor3 = Color.parseColor("#ab67d9");
                        break;
                    default:
                        break;
                }
                standardMarkTitle.setBackgroundResource(bgcolor2);
                // The title background is set to 204 of 255 alpha, which is 80% opaque.
                // getBackground returns the drawable that was just set, so this line must follow
                // setBackgroundResource.
                standardMarkTitle.getBackground().setAlpha(204); // 80%
                String standardMarkTitleStr = markSetting.getStandardMarkTitle();
                if (standardMarkTitleStr.equals("")) {
                    standardMarkTitleStr = "施工记录";
                }
                standardMarkTitleTxt.setText(standardMarkTitleStr);
                int isStandardMarkTitle = markSetting.getStandardMarkTitleSwitch();
                // Switch 0 hides the title strip by setting its height to 0. Otherwise fresh
                // MATCH_PARENT/WRAP_CONTENT params restore it, replacing any earlier 0 height.
                if (isStandardMarkTitle == 0) {
                    ((LinearLayout.LayoutParams) standardMarkTitle.getLayoutParams()).height = 0;
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    standardMarkTitle.setLayoutParams(params);
                }
                markContent2.setBackgroundResource(bgcolor);
                // Bg is on a 0 to 12 scale and is mapped to alpha 0 to 255. For example, bg 6
                // gives 6*255/12 = 127 by integer division. Values above 12 would give an alpha
                // beyond 255.
                markContent2.getBackground().setAlpha((int) (markSetting.getBg() * 255 / 12));// 透明度, 0透明, 值大不透明
                standardMarkTitleTxt.setTextColor(bgcolor3);
                weatherTitle.setTextColor(textcolor);
                weatherContent.setTextColor(textcolor);
                lngTitle.setTextColor(textcolor);
                lngContent.setTextColor(textcolor);
                latTitle.setTextColor(textcolor);
                latContent.setTextColor(textcolor);
                altTitle.setTextColor(textcolor);
                altContent.setTextColor(textcolor);
                addressTitle.setTextColor(textcolor);
                addressContent.setTextColor(textcolor);
                projectTitle.setTextColor(textcolor);
                this.projectContent.setTextColor(textcolor);
                progressTitle.setTextColor(textcolor);
                this.progressContent.setTextColor(textcolor);
                dateTitle.setTextColor(textcolor);
                dateContent.setTextColor(textcolor);
                angelTitle.setTextColor(textcolor);
                angelContent.setTextColor(textcolor);
                angelTitle2.setTextColor(textcolor);
                angelContent2.setTextColor(textcolor);
                angelTitle3.setTextColor(textcolor);
                angelContent3.setTextColor(textcolor);
                custom1Title.setTextColor(textcolor);
                custom2Title.setTextColor(textcolor);
                custom3Title.setTextColor(textcolor);
                custom4Title.setTextColor(textcolor);
                custom5Title.setTextColor(textcolor);
                custom1Content.setTextColor(textcolor);
                custom2Content.setTextColor(textcolor);
                custom3Content.setTextColor(textcolor);
                custom4Content.setTextColor(textcolor);
                custom5Content.setTextColor(textcolor);
                imeiTitle.setTextColor(textcolor);
                imeiContent.setTextColor(textcolor);

                int markFontSize = markSetting.getFontSize();
                // The title text is 1.2 times the row text size, truncated. For example, font size
                // 4 gives a row size of 10 and a title size of 12.
                int standardTitleSixe = (int) ((markFontSize + 6) * 1.2);
                standardMarkTitleTxt.setTextSize(standardTitleSixe);
                weatherTitle.setTextSize(markFontSize + 6);
                // The paint is read only after weatherTitle gets its new size, so all widths below
                // are measured at the row size.
                TextPaint pp = weatherTitle.getPaint();

                // 标题对齐宽度：取最宽标题与六字宽度中的较小者
                int textsSiez = (int) pp.measureText("你好你你你：");

                // The alignment width is the widest current title, capped at the width of six
                // characters. Titles therefore must already hold their final text before this
                // point. angelTitle2 and angelTitle3 are not measured, only angelTitle.
                int maxpp = 0;
                float newPP = pp.measureText(weatherTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(lngTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(latTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(altTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(addressTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(projectTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(progressTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(dateTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(angelTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(custom1Title.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(custom2Title.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(custom3Title.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(custom4Title.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(custom5Title.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }
                newPP = pp.measureText(imeiTitle.getText().toString());
                if (maxpp < newPP) {
                    maxpp = (int) newPP;
                }

                if (maxpp < textsSiez) {
                    textsSiez = maxpp;
                }

                TextJustification.justify(this, weatherTitle, textsSiez);
                weatherContent.setTextSize(markFontSize + 6);
                lngTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, lngTitle, textsSiez);
                lngContent.setTextSize(markFontSize + 6);
                latTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, latTitle, textsSiez);
                latContent.setTextSize(markFontSize + 6);
                altTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, altTitle, textsSiez);
                altContent.setTextSize(markFontSize + 6);
                addressTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, addressTitle, textsSiez);
                addressContent.setTextSize(markFontSize + 6);
                projectTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, projectTitle, textsSiez);
                this.projectContent.setTextSize(markFontSize + 6);
                progressTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, progressTitle, textsSiez);
                this.progressContent.setTextSize(markFontSize + 6);
                dateTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, dateTitle, textsSiez);
                dateContent.setTextSize(markFontSize + 6);
                // 方位角
                angelTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, angelTitle, textsSiez);
                angelTitle2.setTextSize(markFontSize + 6);
                TextJustification.justify(this, angelTitle2, textsSiez);
                angelTitle3.setTextSize(markFontSize + 6);
                TextJustification.justify(this, angelTitle3, textsSiez);
                angelContent.setTextSize(markFontSize + 6);
                angelContent2.setTextSize(markFontSize + 6);
                angelContent3.setTextSize(markFontSize + 6);
                custom1Title.setTextSize(markFontSize + 6);
                // getText returns a CharSequence, and it is compared with a String using equals.
                if (custom1Title.getText().equals(""))
                    TextJustification.justify(this, custom1Title, 0);
                else
                    TextJustification.justify(this, custom1Title, textsSiez);
                custom1Content.setTextSize(markFontSize + 6);
                custom2Title.setTextSize(markFontSize + 6);
                if (custom2Title.getText().equals(""))
                    TextJustification.justify(this, custom2Title, 0);
                else
                    TextJustification.justify(this, custom2Title, textsSiez);
                custom2Content.setTextSize(markFontSize + 6);
                custom3Title.setTextSize(markFontSize + 6);
                if (custom3Title.getText().equals(""))
                    TextJustification.justify(this, custom3Title, 0);
                else
                    TextJustification.justify(this, custom3Title, textsSiez);
                custom3Content.setTextSize(markFontSize + 6);
                custom4Title.setTextSize(markFontSize + 6);
                if (custom4Title.getText().equals(""))
                    TextJustification.justify(this, custom4Title, 0);
                else
                    TextJustification.justify(this, custom4Title, textsSiez);
                custom4Content.setTextSize(markFontSize + 6);
                custom5Title.setTextSize(markFontSize + 6);
                if (custom5Title.getText().equals(""))
                    TextJustification.justify(this, custom5Title, 0);
                else
                    TextJustification.justify(this, custom5Title, textsSiez);
                custom5Content.setTextSize(markFontSize + 6);
                imeiTitle.setTextSize(markFontSize + 6);
                TextJustification.justify(this, imeiTitle, textsSiez);
                imeiContent.setTextSize(markFontSize + 6);
                // 如果自定义的标题和内容都空则去除
                if (custom1Title.getText().toString().equals("") && custom1Content.getText().toString().equals("")) {
                    markWrapper.removeView(custom1Wrapper);
                }
                if (custom2Title.getText().toString().equals("") && custom2Content.getText().toString().equals("")) {
                    markWrapper.removeView(custom2Wrapper);
                }
                if (custom3Title.getText().toString().equals("") && custom3Content.getText().toString().equals("")) {
                    markWrapper.removeView(custom3Wrapper);
                }
                if (custom4Title.getText().toString().equals("") && custom4Content.getText().toString().equals("")) {
                    markWrapper.removeView(custom4Wrapper);
                }
                if (custom5Title.getText().toString().equals("") && custom5Content.getText().toString().equals("")) {
                    markWrapper.removeView(custom5Wrapper);
                }
            }
        }
    }
}
