package com.quatevel.projphoto;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.dao.BabyBirthdayDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TitleDayDao;
import com.quatevel.projphoto.dao.TitleTwoDao;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.BabyBirthday;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkItem;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.MarkType;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.TitleDay;
import com.quatevel.projphoto.model.TitleTwo;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.TextJustification;
import java.util.ArrayList;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Camera screen that composes the watermark overlay from the user's template settings.
 */
public class TakePhotoActivity extends BaseActivity
        implements VipNotifyFragment.OnFragmentInteractionListener, View.OnTouchListener, SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {

    /**
     * Current template-three settings. initMark3 does nothing while this is null.
     */
    private MarkSettingV3 markSetting3;
    private boolean isMark3;
    LinearLayout markContent3;
    /**
     * Switched-on rows for the current rebuild, sorted by pos. The footer pass reads them from the
     * end.
     */
    ArrayList<MarkItem> itemArr3;
    //模板标题
    LinearLayout standardMarkTitle;
    TextView tvChange;
    TextView progressContent;
    TextView projectContent;

    String projName;
    String progressName;
    String proj1Name;
    String proj2Name;
    String proj3Name;
    String proj4Name;
    String proj5Name;
    String proj6Name;
    String proj7Name;
    String proj8Name;
    String projectRecord;
    String progressRecord;
    String project1Record;
    String project2Record;
    String project3Record;
    String project4Record;
    String project5Record;
    String project6Record;
    String project7Record;
    String project8Record;

    private String projId;
    private String imei;
    private String myMarkName;
    private String myMarkName2;
    private String myMarkName3;
    private String myMarkName4;
    private String myMarkName5;
    private String markRemark;
    private String markCustom;
    private String markCustom2;
    private String markCustom4;
    private String markCustom5;
    private String markCustom6;
    private String markCustom7;
    private String markCustom8;
    private String markCustom9;
    private String markCustom10;

    //模板三
    private LinearLayout titleWrapper3;
    private LinearLayout titleTextWrapper3;
    private LinearLayout footerWrapper3;
    private LinearLayout logoWrapper3;
    private ImageView ivLogo3;
    private ImageView ivFixLogo3;
    private LinearLayout markWrapper3;

    private TextView tvTitle3;
    private LinearLayout contentWrapper3;
    private LinearLayout weatherWrapper3;
    private TextView weatherTitle3;
    private TextView weatherContent3;
    private TextView tvDegree3;
    private TextView tvCondition3;
    private LinearLayout lngLatWrapper3;
    private TextView tvLngTitle3;
    private TextView tvLngContent3;
    private TextView tvLatTitle3;
    private TextView tvLatContent3;
    private LinearLayout altWrapper3;
    private TextView tvAltTitle3;
    private TextView tvAltContent3;
    private LinearLayout addressWrapper3;
    private TextView addressTitle3;
    private TextView addressContent3;
    private LinearLayout proj1Wrapper3;
    private TextView tvProj1Title3;
    private TextView tvProj1Content3;
    private LinearLayout proj2Wrapper3;
    private TextView tvProj2Title3;
    private TextView tvProj2Content3;
    private LinearLayout proj3Wrapper3;
    private TextView tvProj3Title3;
    private TextView tvProj3Content3;
    private LinearLayout proj4Wrapper3;
    private TextView tvProj4Title3;
    private TextView tvProj4Content3;
    private LinearLayout proj5Wrapper3;
    private TextView tvProj5Title3;
    private TextView tvProj5Content3;
    private LinearLayout proj6Wrapper3;
    private TextView tvProj6Title3;
    private TextView tvProj6Content3;
    private LinearLayout proj7Wrapper3;
    private TextView tvProj7Title3;
    private TextView tvProj7Content3;
    private LinearLayout proj8Wrapper3;
    private TextView tvProj8Title3;
    private TextView tvProj8Content3;
    private LinearLayout projWrapper3;
    private TextView tvProjTitle3;
    private TextView tvProjContent3;
    private LinearLayout subProjWrapper3;
    private TextView tvSubProjTitle3;
    private TextView tvSubProjContent3;
    private LinearLayout dateTimeWrapper3;
    private TextView dateTimeTitle3;
    private TextView dateTimeContent3;
    private TextView netDateTimeContent3;
    private LinearLayout dateTime2Wrapper3;
    private TextView dateTime2Title3;
    private TextView dateTime2Content3;
    private TextView netDateTime2Content3;
    private LinearLayout dateTime3Wrapper3;
    private TextView dateTime3Title3;
    private TextView dateTime3Content3;
    private TextView netDateTime3Content3;
    private LinearLayout babyBirthdayWrapper3;
    private TextView bornDayContent3;
    private TextView howOldContent3;
    private LinearLayout titleDayWrapper3;
    private TextView titleDayContent3;
    private LinearLayout titleTwoWrapper3;
    private TextView titleTwoContent3;
    private TextView titleTwo2Content3;
    private LinearLayout angleWrapper3;
    private TextView tvAngleTitle3;
    private TextView tvAngleContent3;
    private LinearLayout imeiWrapper3;
    private TextView imeiTitle3;
    private TextView imeiContent3;
    private LinearLayout custom1Wrapper3;
    private TextView custom1Title3;
    private TextView custom1Content3;
    private LinearLayout custom2Wrapper3;
    private TextView custom2Title3;
    private TextView custom2Content3;
    private LinearLayout custom3Wrapper3;
    private TextView custom3Title3;
    private TextView custom3Content3;
    private LinearLayout custom4Wrapper3;
    private TextView custom4Title3;
    private TextView custom4Content3;
    private LinearLayout custom5Wrapper3;
    private TextView custom5Title3;
    private TextView custom5Content3;
    private TextView custom6Title3;
    /**
     * Lock for initMark3. It must be non-null before initMark3 is first called.
     */
    private Object initMark3Lock;




    /**
     * Rebuilds template-three from markSetting3. It resolves directory names, loads the selected
     * baby, project or subject, parses the layout, orders and fills the rows, styles and justifies
     * the labels, and moves the last rows into the footer. Nothing happens when markSetting3 is
     * null or the mark id matches no row.
     */
    private void initMark3() {
        // Serialises rebuilds, so two callers cannot interleave view removal and re-adding on the
        // shared fields.
        synchronized (initMark3Lock) {
            if (markSetting3 != null) {
                // All names are reset before each rebuild, so values from a previous template or
                // project cannot leak into this one.
                proj1Name = "";
                proj2Name = "";
                proj3Name = "";
                proj4Name = "";
                proj5Name = "";
                proj6Name = "";
                proj7Name = "";
                proj8Name = "";
                projName = "";
                progressName = "";
                projectLevel = 0;
                //模板v3目录
                List<String> tmpPro = new ArrayList<String>();
                try{
                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                    List<Project> rst = projectDao.findById(Long.parseLong(projId));
                    if(rst!=null&&rst.size()>0) {
                        projectLevel = 1;
                        Project project = rst.get(0);
                        tmpPro.add(project.getName());
                        // Climbs parent links until getParentId() is 0 or less, prepending each
                        // name. So tmpPro runs from the root down to the selected project, and
                        // projectLevel counts the chain. Example: a chain root>A>B gives tmpPro
                        // [root, A, B] and a level of 3.
                        while(project.getParentId()>0) {
                            projectLevel++;
                            rst = projectDao.findById(project.getParentId());
                            if(rst!=null&&rst.size()>0) {
                                project = rst.get(0);
                                tmpPro.add(0,project.getName());
                            } else {
                                // A missing parent ends the climb. projectLevel has already been
                                // incremented for it, so it can exceed tmpPro.size(). The size
                                // guards below then skip the fill.
                                break;
                            }
                        }
                    }
                }catch (Exception e) {

                }
                if(markSetting3.logicalVer ==1) {
                    //按目录层级依次填充
                    if(projectLevel<=tmpPro.size()) {
                        if(projectLevel>=1) {
                            projName = tmpPro.get(0);
                        }
                        if(projectLevel>=2) {
                            progressName = tmpPro.get(1);
                        }
                        if(projectLevel>=3) {
                            proj1Name = tmpPro.get(2);
                        }
                        if(projectLevel>=4) {
                            proj2Name = tmpPro.get(3);
                        }
                        if(projectLevel>=5) {
                            proj3Name = tmpPro.get(4);
                        }
                        if(projectLevel>=6) {
                            proj4Name = tmpPro.get(5);
                        }
                        if(projectLevel>=7) {
                            proj5Name = tmpPro.get(6);
                        }
                        if(projectLevel>=8) {
                            proj6Name = tmpPro.get(7);
                        }
                        if(projectLevel>=9) {
                            proj7Name = tmpPro.get(8);
                        }
                        if(projectLevel>=10) {
                            proj8Name = tmpPro.get(9);
                        }
                    }
                } else {
                    //最后两级作为工程名称和施工地点
                    if(projectLevel<=tmpPro.size()&&tmpPro.size()>0) {
                        if(tmpPro.size()>=2) {
                            projName = tmpPro.get(projectLevel-2);
                            progressName = tmpPro.get(projectLevel-1);
                        } else if(tmpPro.size()>=1) {
                            projName = tmpPro.get(0);
                        }
                    }
                }
                long markId = markSetting3.getMarkId();
                List<Mark> rst = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markId);
                if(rst!=null&&rst.size()>0) {
                    Mark mark = rst.get(0);
                    isMark3 = true;
                    // Every view reference is cleared, because parseMark below recreates the
                    // views. A field left null means the new layout has no such view, and every
                    // later use checks for null.
                    markContent3.removeAllViews();
                    markWrapper3 = null;
                    titleWrapper3 = null;
                    tvTitle3 = null;
                    titleTextWrapper3 = null;
                    footerWrapper3 = null;
                    logoWrapper3 = null;
                    ivLogo3 = null;
                    ivFixLogo3 = null;
                    contentWrapper3 = null;
                    weatherWrapper3 = null;
                    weatherTitle3 = null;
                    weatherContent3 = null;
                    tvDegree3 = null;
                    tvCondition3 = null;
                    lngLatWrapper3 = null;
                    tvLngTitle3 = null;
                    tvLngContent3 = null;
                    tvLatTitle3 = null;
                    tvLatContent3 =  null;
                    altWrapper3 = null;
                    tvAltTitle3 = null;
                    tvAltContent3 =  null;
                    addressWrapper3 = null;
                    addressTitle3 = null;
                    addressContent3 = null;
                    dateTimeWrapper3 = null;
                    dateTimeTitle3 = null;
                    dateTimeContent3 = null;
                    dateTime2Wrapper3 = null;
                    dateTime2Title3 = null;
                    dateTime2Content3 = null;
                    dateTime3Wrapper3 = null;
                    dateTime3Title3 = null;
                    dateTime3Content3 = null;
                    netDateTimeContent3 = null;
                    netDateTime2Content3 = null;
                    netDateTime3Content3 = null;
                    babyBirthdayWrapper3 = null;
                    bornDayContent3 = null;
                    howOldContent3 = null;
                    titleDayWrapper3 = null;
                    titleDayContent3 = null;
                    titleTwoWrapper3 = null;
                    titleTwoContent3 = null;
                    titleTwo2Content3 = null;
                    angleWrapper3 = null;
                    tvAngleTitle3 = null;
                    tvAngleContent3 = null;
                    imeiWrapper3 = null;
                    imeiTitle3 = null;
                    imeiContent3 = null;
                    proj1Wrapper3 = null;
                    tvProj1Title3 = null;
                    tvProj1Content3 = null;
                    proj2Wrapper3 = null;
                    tvProj2Title3 = null;
                    tvProj2Content3 = null;
                    proj3Wrapper3 = null;
                    tvProj3Title3 = null;
                    tvProj3Content3 = null;
                    proj4Wrapper3 = null;
                    tvProj4Title3 = null;
                    tvProj4Content3 = null;
                    proj5Wrapper3 = null;
                    tvProj5Title3 = null;
                    tvProj5Content3 = null;
                    proj6Wrapper3 = null;
                    tvProj6Title3 = null;
                    tvProj6Content3 = null;
                    proj7Wrapper3 = null;
                    tvProj7Title3 = null;
                    tvProj7Content3 = null;
                    proj8Wrapper3 = null;
                    tvProj8Title3 = null;
                    tvProj8Content3 = null;
                    projWrapper3 = null;
                    tvProjTitle3 = null;
                    tvProjContent3 = null;
                    subProjWrapper3 = null;
                    tvSubProjTitle3 = null;
                    tvSubProjContent3 = null;
                    custom1Wrapper3 = null;
                    custom1Title3 = null;
                    custom1Content3 = null;
                    custom2Wrapper3 = null;
                    custom2Title3 = null;
                    custom2Content3 = null;
                    custom3Wrapper3 = null;
                    custom3Title3 = null;
                    custom3Content3 = null;
                    custom4Wrapper3 = null;
                    custom4Title3 = null;
                    custom4Content3 = null;
                    custom5Wrapper3 = null;
                    custom5Title3 = null;
                    custom5Content3 = null;
                    custom6Wrapper3 = null;
                    custom6Title3 = null;
                    custom6Content3 = null;
                    custom7Wrapper3 = null;
                    custom7Title3 = null;
                    custom7Content3 = null;
                    custom8Wrapper3 = null;
                    custom8Title3 = null;
                    custom8Content3 = null;
                    custom9Wrapper3 = null;
                    custom9Title3 = null;
                    custom9Content3 = null;
                    custom10Wrapper3 = null;
                    custom10Title3 = null;
                    custom10Content3 = null;
                    projectCountdownWrapper3 = null;
                    projectCountdownContent3 = null;
                    projectEndDateWrapper3 = null;
                    projectEndDateTitle3 = null;
                    projectEndDateContent3 = null;
                    projectCountdownStr= null;
                    projectEndDateStr  = null;
                    // When the mark switch is not 1, this returns right after the container is
                    // emptied, so no watermark is shown.
                    if(markSetting3.getMark()!=1) {
                        return;
                    }
                    //清除临时生日
                    birthday = null;
                    titleDayStartDate = null;
                    titleTwoStartDate =null;
                    long markTypeId = mark.getMarkTypeId();
                    List<MarkType> rst2 = DbUtils.getDbV2(getApplicationContext()).markTypeDao().findById(markTypeId);
                    if(rst2!=null&&rst2.size()>0) {
                        markType = rst2.get(0) ;
                        switch (markType.getName()) {
                            case "babyBirthday":
                                //读取宝宝数据
                                BabyBirthdayDao babyBirthdayDao = DbUtils.getDbV2(getApplicationContext()).babyBirthdayDao();
                                // An id of 0 or -1 means nothing is selected. The first row by id
                                // is chosen instead and saved back into the settings, so the
                                // choice persists. When no row exists, the id stays unset and the
                                // add-baby label is shown.
                                long baby = markSetting3.getBaby();
                                if(baby == -1 || baby == 0) {
                                    List<BabyBirthday> tmpBaby = babyBirthdayDao.findAllOrderById();
                                    if(tmpBaby != null && tmpBaby.size()>0) {
                                        baby = tmpBaby.get(0).getId();
                                        markSetting3.setBaby(baby);
                                        MarkSettingV3Factory.save(TakePhotoActivity.this,markSetting3);
                                    }
                                }
                                if(baby != -1 && baby != 0) {
                                    List<BabyBirthday> tmpBaby2 = babyBirthdayDao.findById(baby);
                                    if(tmpBaby2!=null&&tmpBaby2.size()>0){
                                        BabyBirthday tmpRstBaby = tmpBaby2.get(0);
                                        babyName = tmpRstBaby.getName();
                                        birthday = tmpRstBaby.getBirthday();
                                    }
                                    tvChange.setText("切换宝宝");
                                } else {
                                    babyName=null;
                                    birthday = null;
                                    if(bornDayContent3!=null) {
                                        bornDayContent3.setText("");
                                    }
                                    if(howOldContent3!=null) {
                                        howOldContent3.setText("");
                                    }
                                    tvChange.setText("添加宝宝");
                                }
                                // These offsets are set to the same values in all three typed
                                // cases.
                                poiBtnBottom = 45;
                                markPen3Bottom = 87;
                                tvChange.setVisibility(View.VISIBLE);
                                break;
                            case "countdown":
                            case "project":
                                //读取进度数据
                                TitleDayDao titleDayDao = DbUtils.getDbV2(getApplicationContext()).titleDayDao();
                                // Same fallback as the baby case: an unset id takes the first row
                                // by id and saves it. The countdown and project types share this
                                // one source.
                                long titleDay = markSetting3.getTitleDay();
                                if(titleDay == -1 || titleDay == 0) {
                                    List<TitleDay> tmpTitleDays = titleDayDao.findAllOrderById();
                                    if(tmpTitleDays != null && tmpTitleDays.size()>0) {
                                        titleDay = tmpTitleDays.get(0).getId();
                                        markSetting3.setTitleDay(titleDay);
                                        MarkSettingV3Factory.save(TakePhotoActivity.this,markSetting3);
                                    }
                                }
                                if(titleDay != -1 && titleDay != 0) {
                                    List<TitleDay> tmpTitleDay2 = titleDayDao.findById(titleDay);
                                    if(tmpTitleDay2!=null&&tmpTitleDay2.size()>0){
                                        TitleDay tmpRstTitleDay = tmpTitleDay2.get(0);
                                        titleDayName = tmpRstTitleDay.getProjTitle();
                                        titleDayStartDate = tmpRstTitleDay.getStartDate();
                                        projectEndDate = tmpRstTitleDay.getEndDate();
                                        if(projectEndDate !=null) {
                                            // A bad end-date format leaves projectEndDateStr null,
                                            // and the end date is then not shown as text.
                                            try{
                                                projectEndDateStr = MiscUtil.getDateFormatStr(projectEndDate ,markSetting3.getProjectEndDateFormat());
                                            }catch (Exception e) {

                                            }
                                        }
                                    }
                                    tvChange.setText("切换项目");
                                } else {
                                    titleDayName = null;
                                    titleDayStartDate = null;
                                    projectEndDate = null;
                                    if(titleDayContent3!=null) {
                                        titleDayContent3.setText("");
                                    }
                                    if(projectCountdownContent3!=null) {
                                        projectCountdownContent3.setText("");
                                    }
                                    if(projectEndDateContent3!=null) {
                                        projectEndDateContent3.setText("");
                                    }
                                    tvChange.setText("添加项目");
                                }
                                poiBtnBottom = 45;
                                markPen3Bottom = 87;
                                tvChange.setVisibility(View.VISIBLE);
                                break;
                            case "project2":
                                //读取进度二数据
                                TitleTwoDao titleTwoDao = DbUtils.getDbV2(getApplicationContext()).titleTwoDao();
                                // Same fallback as the baby case: an unset id takes the first row
                                // by id and saves it.
                                long titleTwo = markSetting3.getTitleTwo();
                                if(titleTwo == -1 || titleTwo == 0) {
                                    List<TitleTwo> tmpTitleTwos = titleTwoDao.findAllOrderById();
                                    if(tmpTitleTwos != null && tmpTitleTwos.size()>0) {
                                        titleTwo = tmpTitleTwos.get(0).getId();
                                        markSetting3.setTitleTwo(titleTwo);
                                        MarkSettingV3Factory.save(TakePhotoActivity.this,markSetting3);
                                    }
                                }
                                if(titleTwo != -1&&titleTwo != 0) {
                                    List<TitleTwo> tmpTitleTwo2 = titleTwoDao.findById(titleTwo);
                                    if(tmpTitleTwo2!=null&&tmpTitleTwo2.size()>0){
                                        TitleTwo tmpRstTitleTwo = tmpTitleTwo2.get(0);
                                        titleTwoName = tmpRstTitleTwo.getProjTitle();
                                        titleTwoName2 = tmpRstTitleTwo.getProjTitle2();
                                        titleTwoStartDate = tmpRstTitleTwo.getStartDate();
                                    }
                                    tvChange.setText("切换科目");
                                } else {
                                    titleTwoName = null;
                                    titleTwoName2 = null;
                                    titleTwoStartDate = null;
                                    if(titleTwoContent3!=null) {
                                        titleTwoContent3.setText("");
                                    }
                                    if(titleTwo2Content3!=null) {
                                        titleTwo2Content3.setText("");
                                    }
                                    tvChange.setText("添加科目");
                                }
                                poiBtnBottom = 45;
                                markPen3Bottom = 87;
                                tvChange.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                    String JSON1 = mark.getContent();
                    System.out.println(JSON1);
                    // Without layout JSON, the rebuild stops after the container was cleared,
                    // leaving the mark empty.
                    if(JSON1 == null || JSON1.equals("")){
                        return;
                    }
                    JSONArray jSonArr1 = null;
                    try {
                        jSonArr1 = JSONObject.parseArray(JSON1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Unparseable layout JSON is logged and treated like empty layout.
                    if(jSonArr1 == null){
                        return;
                    }
                    //解析布局
                    parseMark(markContent3,jSonArr1);
                    String JSON2 = mark.getItemSetting();
                    if(JSON2 != null && !JSON2.equals("")) {
                        JSONObject jsonObj2 = null;
                        try {
                            jsonObj2 = JSONObject.parseObject(JSON2);
                            int sort = jsonObj2.getIntValue("sort");
                        } catch (Exception e){

                        }
                    }
                    // The list is rebuilt in full each time, so rows switched off since the last
                    // call disappear.
                    itemArr3.clear();
                    if(markSetting3.weatherMarkItem.getShow() == 1) {
                        itemArr3.add(markSetting3.weatherMarkItem);
                    }

                    if(markSetting3.latLngItem.getShow() == 1) {
                        itemArr3.add(markSetting3.latLngItem);
                    }

                    if(markSetting3.altItem.getShow() == 1) {
                        itemArr3.add(markSetting3.altItem);
                    }

                    if(markSetting3.angleItem.getShow() == 1) {
                        itemArr3.add(markSetting3.angleItem);
                    }

                    if(markSetting3.addrItem.getShow() == 1) {
                        itemArr3.add(markSetting3.addrItem);
                    }

                    if(markSetting3.addrRefItem.getShow() == 1) {
                        itemArr3.add(markSetting3.addrRefItem);
                    }

                    if(markSetting3.projItem.getShow() == 1) {
                        itemArr3.add(markSetting3.projItem);
                    }


                    if(markSetting3.progressItem.getShow() == 1) {
                        itemArr3.add(markSetting3.progressItem);
                    }

                    // Directory levels 1 to 8 are listed only in the hierarchical mode, and only
                    // when the project chain is deep enough. projItem1 needs a level of at least
                    // 3, and projItemN needs a level of at least N+2, matching how tmpPro was
                    // filled.
                    if(markSetting3.getLogicalVer() == 1) {
                        if(markSetting3.projItem1.getShow() == 1 && projectLevel>2) {
                            itemArr3.add(markSetting3.projItem1);
                        }
                        if(markSetting3.projItem2.getShow() == 1  && projectLevel>3) {
                            itemArr3.add(markSetting3.projItem2);
                        }

                        if(markSetting3.projItem3.getShow() == 1  && projectLevel>4) {
                            itemArr3.add(markSetting3.projItem3);
                        }

                        if(markSetting3.projItem4.getShow() == 1  && projectLevel>5) {
                            itemArr3.add(markSetting3.projItem4);
                        }

                        if(markSetting3.projItem5.getShow() == 1  && projectLevel>6) {
                            itemArr3.add(markSetting3.projItem5);
                        }

                        if(markSetting3.projItem6.getShow() == 1  && projectLevel>7) {
                            itemArr3.add(markSetting3.projItem6);
                        }

                        if(markSetting3.projItem7.getShow() == 1  && projectLevel>8) {
                            itemArr3.add(markSetting3.projItem7);
                        }

                        if(markSetting3.projItem8.getShow() == 1  && projectLevel>9) {
                            itemArr3.add(markSetting3.projItem8);
                        }
                    }

                    if(markSetting3.dateItem.getShow() == 1) {
                        itemArr3.add(markSetting3.dateItem);
                    }

                    if(markSetting3.dateItem2.getShow() == 1) {
                        itemArr3.add(markSetting3.dateItem2);
                    }

                    if(markSetting3.dateItem3.getShow() == 1) {
                        itemArr3.add(markSetting3.dateItem3);
                    }

                    if(markSetting3.custom1Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom1Item);
                    }

                    if(markSetting3.custom2Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom2Item);
                    }

                    if(markSetting3.custom3Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom3Item);
                    }

                    if(markSetting3.custom4Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom4Item);
                    }

                    if(markSetting3.custom5Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom5Item);
                    }

                    if(markSetting3.custom6Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom6Item);
                    }

                    if(markSetting3.custom7Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom7Item);
                    }

                    if(markSetting3.custom8Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom8Item);
                    }

                    if(markSetting3.custom9Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom9Item);
                    }

                    if(markSetting3.custom10Item.getShow() == 1) {
                        itemArr3.add(markSetting3.custom10Item);
                    }

                    // Bubble sort by getPos() in ascending order. It is stable, so rows with equal
                    // pos keep their insertion order above. That insertion order is the tie-break.
                    for(int i=0;i< itemArr3.size();i++) {
                        for(int j=0;j< itemArr3.size()-i-1;j++) {
                            if(itemArr3.get(j).getPos()> itemArr3.get(j+1).getPos()) {
                                MarkItem t = itemArr3.get(j);
                                itemArr3.set(j, itemArr3.get(j+1));
                                itemArr3.set(j+1,t);
                            }
                        }
                    }
                    // The date, countdown and baby rows are always placed first, ahead of the
                    // sorted items, so their order does not depend on pos.
                    if(contentWrapper3!=null) {
                        contentWrapper3.removeAllViews();
                        if(babyBirthdayWrapper3!=null) {
                            contentWrapper3.addView(babyBirthdayWrapper3);
                        }
                        if(titleDayWrapper3!=null) {
                            contentWrapper3.addView(titleDayWrapper3);
                        }
                        if(titleTwoWrapper3!=null) {
                            contentWrapper3.addView(titleTwoWrapper3);
                        }
                        if(projectCountdownWrapper3!=null) {
                            contentWrapper3.addView(projectCountdownWrapper3);
                        }
                        // The end-date row needs both its wrapper and the end-date switch; the
                        // countdown row needs only its wrapper.
                        if(projectEndDateWrapper3!=null&& markSetting3.getProjectEndDate()==1) {
                            contentWrapper3.addView(projectEndDateWrapper3);
                        }
                        // Each case id maps a MarkItem to its wrapper. A row is added only when
                        // both the item's show flag and the matching markSetting3 switch are 1,
                        // and only when the parsed layout created that wrapper. Ids 4, 12 and 22
                        // add nothing.
                        for(int i=0;i< itemArr3.size();i++) {
                            MarkItem tmpItem = itemArr3.get(i);
                            switch (tmpItem.getId()) {

                                case 0:
                                    if(markSetting3.getWeather() ==1){
                                        if(weatherWrapper3!=null) {
                                            contentWrapper3.addView(weatherWrapper3);
                                        }
                                    }
                                    break;
                                case 1:
                                    if(markSetting3.getLatLng() ==1){
                                        if(lngLatWrapper3!=null) {
                                            contentWrapper3.addView(lngLatWrapper3);
                                        }
                                    }
                                    break;
                                case 2:
                                    if(markSetting3.getAltitude() ==1){
                                        if(altWrapper3!=null){
                                            contentWrapper3.addView(altWrapper3);
                                        }
                                    }
                                    break;
                                case 3:
                                    if(markSetting3.getLocation() ==1) {
                                        if(addressWrapper3!=null) {
                                            contentWrapper3.addView(addressWrapper3);
                                        }
                                    }
                                    break;
                                case 4:

                                    break;
                                case 5:
                                    if(markSetting3.getProject() ==1) {
                                        if(projWrapper3!=null) {
                                            contentWrapper3.addView(projWrapper3);
                                        }
                                    }
                                    break;
                                case 6:
                                    if(markSetting3.getProgress() ==1) {
                                        if(subProjWrapper3!=null){
                                            contentWrapper3.addView(subProjWrapper3);
                                        }
                                    }
                                    break;
                                case 7:
                                    if(markSetting3.getDatetime() ==1){
                                        if(dateTimeWrapper3!=null) {
                                            contentWrapper3.addView(dateTimeWrapper3);
                                        }
                                    }
                                    break;
                                case 8:
                                    if(markSetting3.getCustom1() ==1) {
                                        if(custom1Wrapper3!=null) {
                                            contentWrapper3.addView(custom1Wrapper3);
                                        }
                                    }
                                    break;
                                case 9:
                                    if(markSetting3.getCustom2() ==1) {
                                        if(custom2Wrapper3!=null) {
                                            contentWrapper3.addView(custom2Wrapper3);
                                        }
                                    }
                                    break;
                                case 10:
                                    if(markSetting3.getCustom3() ==1) {
                                        if(custom3Wrapper3!=null) {
                                            contentWrapper3.addView(custom3Wrapper3);
                                        }
                                    }
                                    break;
                                case 11:
                                    if(markSetting3.getAngle() ==1){
                                        if(angleWrapper3!=null){
                                            contentWrapper3.addView(angleWrapper3);
                                        }
                                    }
                                    break;
                                case 12:
                                    break;

                                case 13:
                                    if(markSetting3.getCustom4() ==1) {
                                        if(custom4Wrapper3!=null) {
                                            contentWrapper3.addView(custom4Wrapper3);
                                        }
                                    }
                                    break;
                                case 14:
                                    if(markSetting3.getCustom5() ==1) {
                                        if(custom5Wrapper3!=null) {
                                            contentWrapper3.addView(custom5Wrapper3);
                                        }
                                    }
                                    break;
                                case 15:
                                    if(markSetting3.getDatetime2() ==1){
                                        if(dateTime2Wrapper3!=null) {
                                            contentWrapper3.addView(dateTime2Wrapper3);
                                        }
                                    }
                                    break;
                                case 16:
                                    if(markSetting3.getDatetime3() ==1){
                                        if(dateTime3Wrapper3!=null) {
                                            contentWrapper3.addView(dateTime3Wrapper3);
                                        }
                                    }
                                    break;
                                case 17:
                                    if(markSetting3.getCustom6() ==1) {
                                        if(custom6Wrapper3!=null) {
                                            contentWrapper3.addView(custom6Wrapper3);
                                        }
                                    }
                                    break;
                                case 18:
                                    if(markSetting3.getCustom7() ==1) {
                                        if(custom7Wrapper3!=null) {
                                            contentWrapper3.addView(custom7Wrapper3);
                                        }
                                    }
                                    break;
                                case 19:
                                    if(markSetting3.getCustom8() ==1) {
                                        if(custom8Wrapper3!=null) {
                                            contentWrapper3.addView(custom8Wrapper3);
                                        }
                                    }
                                    break;
                                case 20:
                                    if(markSetting3.getCustom9() ==1) {
                                        if(custom9Wrapper3!=null) {
                                            contentWrapper3.addView(custom9Wrapper3);
                                        }
                                    }
                                    break;
                                case 21:
                                    if(markSetting3.getCustom10() ==1) {
                                        if(custom10Wrapper3!=null) {
                                            contentWrapper3.addView(custom10Wrapper3);
                                        }
                                    }
                                    break;

                                case 22:

                                    break;

                                case 23:
                                    if(markSetting3.getProject1() ==1) {
                                        if(proj1Wrapper3!=null) {
                                            contentWrapper3.addView(proj1Wrapper3);
                                        }
                                    }
                                    break;
                                case 24:
                                    if(markSetting3.getProject2() ==1) {
                                        if(proj2Wrapper3!=null) {
                                            contentWrapper3.addView(proj2Wrapper3);
                                        }
                                    }
                                    break;
                                case 25:
                                    if(markSetting3.getProject3() ==1) {
                                        if(proj3Wrapper3!=null) {
                                            contentWrapper3.addView(proj3Wrapper3);
                                        }
                                    }
                                    break;
                                case 26:
                                    if(markSetting3.getProject4() ==1) {
                                        if(proj4Wrapper3!=null) {
                                            contentWrapper3.addView(proj4Wrapper3);
                                        }
                                    }
                                    break;
                                case 27:
                                    if(markSetting3.getProject5() ==1) {
                                        if(proj5Wrapper3!=null) {
                                            contentWrapper3.addView(proj5Wrapper3);
                                        }
                                    }
                                    break;
                                case 28:
                                    if(markSetting3.getProject6() ==1) {
                                        if(proj6Wrapper3!=null) {
                                            contentWrapper3.addView(proj6Wrapper3);
                                        }
                                    }
                                    break;
                                case 29:
                                    if(markSetting3.getProject7() ==1) {
                                        if(proj7Wrapper3!=null) {
                                            contentWrapper3.addView(proj7Wrapper3);
                                        }
                                    }
                                    break;
                                case 30:
                                    if(markSetting3.getProject8() ==1) {
                                        if(proj8Wrapper3!=null) {
                                            contentWrapper3.addView(proj8Wrapper3);
                                        }
                                    }
                                    break;
                            }
                        }
                    }
                    // Records start empty and are filled only for switched-on rows. A row that is
                    // off therefore contributes "" rather than stale text.
                    projectRecord="";
                    progressRecord="";
                    project1Record="";
                    project2Record="";
                    project3Record="";
                    project4Record="";
                    project5Record="";
                    project6Record="";
                    project7Record="";
                    project8Record="";
                    markRemark = "";
                    markCustom = "";
                    markCustom2 = "";
                    markCustom4 = "";
                    markCustom5 = "";
                    markCustom6 = "";
                    markCustom7 = "";
                    markCustom8 = "";
                    markCustom9 = "";
                    markCustom10 = "";

                    List<String> tmpNames = MiscUtil.getDefaultProjectTitle(this);

                    String projectName= markSetting3.getProjectName();
                    // An empty title, or one equal to the built-in placeholder, falls back to the
                    // user's default title list and then to a fixed label.
                    if(projectName == null || projectName.equals("") || projectName.equals("工程名称")) {
                        if(tmpNames.size()>=1) {
                            projectName = tmpNames.get(0);
                        } else {
                            if(Constants.englishMark) {
                                projectName = "project:";
                            }else {
                                projectName = "工程名称：";
                            }
                        }
                    }
                    // Titles always end in a colon. A title already ending in the ASCII colon
                    // still gets another colon appended, since only the full-width colon is
                    // checked.
                    if(!projectName.endsWith("：")){
                        if(Constants.englishMark) {
                            projectName+=":";
                        }else {
                            projectName+="：";
                        }
                    }
                    String projectField = projectName;
                    String proName= markSetting3.getProjectContent();
                    // Non-empty content set in the settings overrides the name taken from the
                    // directory chain.
                    if(proName!=null&&!proName.equals("")) {
                        projName = proName;
                    }
                    if(markSetting3.getProject()==1){
                        projectRecord = projectField+projName;
                    }
                    String progressName2= markSetting3.getProgressName();
                    if(progressName2 == null || progressName2.equals("") || progressName2.equals("施工地点")) {
                        if(tmpNames.size()>=2) {
                            progressName2 = tmpNames.get(1);
                        } else {
                            if(Constants.englishMark) {
                                progressName2 = "subProject:";
                            }else {
                                progressName2 = "施工地点：";
                            }
                        }
                    }
                    if(!progressName2.endsWith("：")){
                        if(Constants.englishMark) {
                            progressName2+=":";
                        }else {
                            progressName2+="：";
                        }
                    }
                    String progressField = progressName2;
                    String progressName= markSetting3.getProgressContent();
                    if(progressName!=null&&!progressName.equals("")) {
                        this.progressName = progressName;
                    }
                    // With no progress name, the label is blanked too, so the record holds no bare
                    // title.
                    if(this.progressName==null||this.progressName.equals("")) {
                        progressField="";
                    }
                    if(markSetting3.getProgress()==1){
                        progressRecord = progressField+this.progressName;
                    }
                    String proj1Name2= markSetting3.getProject1Name();
                    // The placeholder checked here names one level and the fallback label names
                    // another. Each projN keeps this pairing, shifted by two levels from the
                    // setting's name.
                    if(proj1Name2 == null || proj1Name2.equals("") || proj1Name2.equals("一级目录")) {
                        if(tmpNames.size()>=3) {
                            proj1Name2 = tmpNames.get(2);
                        } else {
                            proj1Name2 = "三级目录：";
                        }
                    }
                    if(!proj1Name2.endsWith("：")){
                        proj1Name2+="：";
                    }
                    String proj1Field = proj1Name2;
                    String proName1= markSetting3.getProject1Content();
                    if(proName1!=null&&!proName1.equals("")) {
                        proj1Name = proName1;
                    }
                    // As with the rows, directory records are only filled in hierarchical mode and
                    // at a deep enough level.
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject1()==1 && projectLevel>2){
                            project1Record = proj1Field+proj1Name;
                        }
                    }
                    String proj2Name2= markSetting3.getProject2Name();
                    if(proj2Name2 == null || proj2Name2.equals("") || proj2Name2.equals("二级目录")) {
                        if(tmpNames.size()>=4) {
                            proj2Name2 = tmpNames.get(3);
                        } else {
                            proj2Name2 = "四级目录：";
                        }
                    }
                    if(!proj2Name2.endsWith("：")){
                        proj2Name2+="：";
                    }
                    String proj2Field = proj2Name2;
                    String proName2= markSetting3.getProject2Content();
                    if(proName2!=null&&!proName2.equals("")) {
                        proj2Name = proName2;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject2()==1 && projectLevel>3){
                            project2Record = proj2Field+proj2Name;
                        }
                    }
                    String proj3Name2= markSetting3.getProject3Name();
                    if(proj3Name2 == null || proj3Name2.equals("") || proj3Name2.equals("三级目录")) {
                        if(tmpNames.size()>=5) {
                            proj3Name2 = tmpNames.get(4);
                        } else {
                            proj3Name2 = "五级目录：";
                        }
                    }
                    if(!proj3Name2.endsWith("：")){
                        proj3Name2+="：";
                    }
                    String proj3Field = proj3Name2;
                    String proName3= markSetting3.getProject3Content();
                    if(proName3!=null&&!proName3.equals("")) {
                        proj3Name = proName3;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject3()==1 && projectLevel>4){
                            project3Record = proj3Field+proj3Name;
                        }
                    }
                    String proj4Name2= markSetting3.getProject4Name();
                    if(proj4Name2 == null || proj4Name2.equals("") || proj4Name2.equals("四级目录")) {
                        if(tmpNames.size()>=6) {
                            proj4Name2 = tmpNames.get(5);
                        } else {
                            proj4Name2 = "六级目录：";
                        }
                    }
                    if(!proj4Name2.endsWith("：")){
                        proj4Name2+="：";
                    }
                    String proj4Field = proj4Name2;
                    String proName4= markSetting3.getProject4Content();
                    if(proName4!=null&&!proName4.equals("")) {
                        proj4Name = proName4;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject4()==1 && projectLevel>5){
                            project4Record = proj4Field+proj4Name;
                        }
                    }
                    String proj5Name2= markSetting3.getProject5Name();
                    if(proj5Name2 == null || proj5Name2.equals("") || proj5Name2.equals("五级目录")) {
                        if(tmpNames.size()>=7) {
                            proj5Name2 = tmpNames.get(6);
                        } else {
                            proj5Name2 = "七级目录：";
                        }
                    }
                    if(!proj5Name2.endsWith("：")){
                        proj5Name2+="：";
                    }
                    String proj5Field = proj5Name2;
                    String proName5= markSetting3.getProject5Content();
                    if(proName5!=null&&!proName5.equals("")) {
                        proj5Name = proName5;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject5()==1 && projectLevel>6){
                            project5Record = proj5Field+proj5Name;
                        }
                    }
                    String proj6Name2= markSetting3.getProject6Name();
                    if(proj6Name2 == null || proj6Name2.equals("") || proj6Name2.equals("六级目录")) {
                        if(tmpNames.size()>=8) {
                            proj6Name2 = tmpNames.get(7);
                        } else {
                            proj6Name2 = "八级目录：";
                        }
                    }
                    if(!proj6Name2.endsWith("：")){
                        proj6Name2+="：";
                    }
                    String proj6Field = proj6Name2;
                    String proName6= markSetting3.getProject6Content();
                    if(proName6!=null&&!proName6.equals("")) {
                        proj6Name = proName6;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject6()==1 && projectLevel>7){
                            project6Record = proj6Field+proj6Name;
                        }
                    }
                    String proj7Name2= markSetting3.getProject7Name();
                    if(proj7Name2 == null || proj7Name2.equals("") || proj7Name2.equals("七级目录")) {
                        if(tmpNames.size()>=9) {
                            proj7Name2 = tmpNames.get(8);
                        } else {
                            proj7Name2 = "九级目录：";
                        }
                    }
                    if(!proj7Name2.endsWith("：")){
                        proj7Name2+="：";
                    }
                    String proj7Field = proj7Name2;
                    String proName7= markSetting3.getProject7Content();
                    if(proName7!=null&&!proName7.equals("")) {
                        proj7Name = proName7;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject7()==1 && projectLevel>8){
                            project7Record = proj7Field+proj7Name;
                        }
                    }
                    String proj8Name2= markSetting3.getProject8Name();
                    if(proj8Name2 == null || proj8Name2.equals("") || proj8Name2.equals("八级目录")) {
                        if(tmpNames.size()>=10) {
                            proj8Name2 = tmpNames.get(9);
                        } else {
                            proj8Name2 = "十级目录：";
                        }
                    }
                    if(!proj8Name2.endsWith("：")){
                        proj8Name2+="：";
                    }
                    String proj8Field = proj8Name2;
                    String proName8= markSetting3.getProject8Content();
                    if(proName8!=null&&!proName8.equals("")) {
                        proj8Name = proName8;
                    }
                    if(markSetting3.getLogicalVer() ==1) {
                        if(markSetting3.getProject8()==1 && projectLevel>9){
                            project8Record = proj8Field+proj8Name;
                        }
                    }
                    if(tvProjTitle3!=null) {
                        tvProjTitle3.setText(projectField);
                    }
                    if(tvSubProjTitle3!=null) {
                        tvSubProjTitle3.setText(progressField);
                    }
                    if(tvProj1Title3!=null) {
                        tvProj1Title3.setText(proj1Field);
                    }
                    if(tvProj2Title3!=null) {
                        tvProj2Title3.setText(proj2Field);
                    }
                    if(tvProj3Title3!=null) {
                        tvProj3Title3.setText(proj3Field);
                    }
                    if(tvProj4Title3!=null) {
                        tvProj4Title3.setText(proj4Field);
                    }
                    if(tvProj5Title3!=null) {
                        tvProj5Title3.setText(proj5Field);
                    }
                    if(tvProj6Title3!=null) {
                        tvProj6Title3.setText(proj6Field);
                    }
                    if(tvProj7Title3!=null) {
                        tvProj7Title3.setText(proj7Field);
                    }
                    if(tvProj8Title3!=null) {
                        tvProj8Title3.setText(proj8Field);
                    }
                    if(tvProjContent3!=null) {
                        tvProjContent3.setText(projName);
                    }
                    if(tvSubProjContent3!=null) {
                        tvSubProjContent3.setText(this.progressName);
                    }
                    if(tvProj1Content3!=null) {
                        tvProj1Content3.setText(proj1Name);
                    }
                    if(tvProj2Content3!=null) {
                        tvProj2Content3.setText(proj2Name);
                    }
                    if(tvProj3Content3!=null) {
                        tvProj3Content3.setText(proj3Name);
                    }
                    if(tvProj4Content3!=null) {
                        tvProj4Content3.setText(proj4Name);
                    }
                    if(tvProj5Content3!=null) {
                        tvProj5Content3.setText(proj5Name);
                    }
                    if(tvProj6Content3!=null) {
                        tvProj6Content3.setText(proj6Name);
                    }
                    if(tvProj7Content3!=null) {
                        tvProj7Content3.setText(proj7Name);
                    }
                    if(tvProj8Content3!=null) {
                        tvProj8Content3.setText(proj8Name);
                    }

                    if (weatherTitle3!=null) {
                        if(Constants.englishMark) {
                            weatherTitle3.setText("weather:");
                        }else {
                            weatherTitle3.setText("天气：");
                        }
                    }
                    if (tvLngTitle3 != null){
                        if(markSetting3.getLatLngFormat3() == 0) {
                            if(Constants.englishMark) {
                                tvLngTitle3.setText("lng:");
                            }else {
                                tvLngTitle3.setText("经度：");

                            }
                        } else {
                            if(Constants.englishMark) {
                                tvLngTitle3.setText("lng&lat:");
                            }else {
                                tvLngTitle3.setText("经纬度：");
                            }
                        }
                    }
                    if(tvLatTitle3!=null){
                        if(markSetting3.getLatLngFormat3() == 0) {
                            if(Constants.englishMark) {
                                tvLatTitle3.setText("lat:");
                            }else {
                                tvLatTitle3.setText("纬度：");
                            }
                        } else {
                            tvLatTitle3.setText("");
                        }
                    }
                    if (tvAltTitle3 != null) {
                        if(Constants.englishMark) {
                            tvAltTitle3.setText("alt:");
                        }else {
                            tvAltTitle3.setText("海拔：");
                        }
                    }
                    if (addressTitle3 != null) {
                        if(Constants.englishMark) {
                            addressTitle3.setText("address:");
                        }else {
                            addressTitle3.setText("地址：");
                        }
                    }
                    // An empty progress name removes the subproject row even if it was switched
                    // on.
                    if(this.progressName.equals("")) {
                        if(subProjWrapper3!=null) {
                            contentWrapper3.removeView(subProjWrapper3);
                        }
                    }
                    if (dateTimeTitle3 != null) {
                        if(Constants.englishMark) {
                            dateTimeTitle3.setText("datetime:");
                        }else {
                            dateTimeTitle3.setText("时间：");
                        }
                    }
                    if (dateTime2Title3 != null) {
                        dateTime2Title3.setText("时间：");
                    }
                    if (dateTime3Title3 != null) {
                        dateTime3Title3.setText("时间：");
                    }
                    if (tvAngleTitle3 != null) {
                        tvAngleTitle3.setText("方位角：");
                    }

                    String customName = markSetting3.getMyMarkName();
                    String customTitle= markSetting3.getCustomTitle1();
                    // When no separate title is set and the text holds a colon, the text is split
                    // at the first full-width colon, or else at the first ASCII colon. Example:
                    // "Team：A" gives the title "Team" and the text "A".
                    if(customName!=null&&!customName.equals("")&&customTitle.equals("")) {
                        if(customName.contains("：")||customName.contains(":")) {
                            int index = customName.indexOf("：");
                            if(index<0) {
                                index = customName.indexOf(":");
                            }
                            customTitle = customName.substring(0,index);
                            customName = customName.substring(index+1);
                        }
                    }
                    if(custom1Content3!=null) {
                        custom1Content3.setText(customName);
                    }
                    if(!customTitle.equals("")) {
                        if(!customTitle.endsWith("：")) {
                            customTitle+="：";
                        }
                        if(custom1Title3!=null) {
                            custom1Title3.setText(customTitle);
                        }
                    } else {
                        if(custom1Title3!=null) {
                            custom1Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom1()==1){
                        markRemark =customTitle+customName;
                    }

                    String customName2 = markSetting3.getMyMarkName2();
                    String customTitle2 = markSetting3.getCustomTitle2();
                    if(customName2!=null&&!customName2.equals("")&&customTitle2.equals("")) {
                        if(customName2.contains("：")||customName2.contains(":")) {
                            int index = customName2.indexOf("：");
                            if(index<0) {
                                index = customName2.indexOf(":");
                            }
                            customTitle2 = customName2.substring(0,index);
                            customName2 = customName2.substring(index+1);
                        }
                    }
                    if (custom2Content3 != null) {
                        custom2Content3.setText(customName2);
                    }
                    if(!customTitle2.equals("")) {
                        if(!customTitle2.endsWith("：")) {
                            customTitle2+="：";
                        }
                        if(custom2Title3!=null) {
                            custom2Title3.setText(customTitle2);
                        }
                    } else {
                        if(custom2Title3!=null) {
                            custom2Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom2()==1){
                        markCustom =customTitle2+customName2;
                    }

                    String customName3 = markSetting3.getMyMarkName3();
                    String customTitle3 = markSetting3.getCustomTitle3();
                    if(customName3!=null&&!customName3.equals("")&&customTitle3.equals("")) {
                        if(customName3.contains("：")||customName3.contains(":")) {
                            int index = customName3.indexOf("：");
                            if(index<0) {
                                index = customName3.indexOf(":");
                            }
                            customTitle3 = customName3.substring(0,index);
                            customName3 = customName3.substring(index+1);
                        }
                    }
                    if(custom3Content3!=null) {
                        custom3Content3.setText(customName3);
                    }
                    if(!customTitle3.equals("")) {
                        if(!customTitle3.endsWith("：")) {
                            customTitle3+="：";
                        }
                        if(custom3Title3!=null) {
                            custom3Title3.setText(customTitle3);
                        }
                    } else {
                        if(custom3Title3!=null) {
                            custom3Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom3()==1){
                        markCustom2 = customTitle3+customName3;
                    }

                    String customName4 = markSetting3.getMyMarkName4();
                    String customTitle4 = markSetting3.getCustomTitle4();
                    if(customName4!=null&&!customName4.equals("")&&customTitle4.equals("")) {
                        if(customName4.contains("：")||customName4.contains(":")) {
                            int index = customName4.indexOf("：");
                            if(index<0) {
                                index = customName4.indexOf(":");
                            }
                            customTitle4 = customName4.substring(0,index);
                            customName4 = customName4.substring(index+1);
                        }
                    }
                    if(custom4Content3!=null) {
                        custom4Content3.setText(customName4);
                    }
                    if(!customTitle4.equals("")) {
                        if(!customTitle4.endsWith("：")) {
                            customTitle4+="：";
                        }
                        if(custom4Title3!=null) {
                            custom4Title3.setText(customTitle4);
                        }
                    } else {
                        if(custom4Title3!=null) {
                            custom4Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom4()==1){
                        markCustom4 = customTitle4+customName4;
                    }

                    String customName5 = markSetting3.getMyMarkName5();
                    String customTitle5 = markSetting3.getCustomTitle5();
                    if(customName5!=null&&!customName5.equals("")&&customTitle5.equals("")) {
                        if(customName5.contains("：")||customName5.contains(":")) {
                            int index = customName5.indexOf("：");
                            if(index<0) {
                                index = customName5.indexOf(":");
                            }
                            customTitle5 = customName5.substring(0,index);
                            customName5 = customName5.substring(index+1);
                        }
                    }
                    if(custom5Content3!=null) {
                        custom5Content3.setText(customName5);
                    }
                    if(!customTitle5.equals("")) {
                        if(!customTitle5.endsWith("：")) {
                            customTitle5+="：";
                        }
                        if(custom5Title3!=null) {
                            custom5Title3.setText(customTitle5);
                        }
                    } else {
                        if(custom5Title3!=null) {
                            custom5Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom5()==1){
                        markCustom5 = customTitle5+customName5;
                    }

                    String customName6 = markSetting3.getMyMarkName6();
                    String customTitle6 = markSetting3.getCustomTitle6();
                    // Nulls are turned into "" here, so the equals calls below are always called
                    // on a string.
                    if(customName6==null) {
                        customName6 = "";
                    }
                    if(customTitle6==null) {
                        customTitle6 = "";
                    }
                    // customTitle6 can no longer be null at this point, so only the empty check
                    // decides.
                    if(customName6!=null&&!customName6.equals("")&&(customTitle6==null||customTitle6.equals(""))) {
                        if(customName6.contains("：")||customName6.contains(":")) {
                            int index = customName6.indexOf("：");
                            if(index<0) {
                                index = customName6.indexOf(":");
                            }
                            customTitle6 = customName6.substring(0,index);
                            customName6 = customName6.substring(index+1);
                        }
                    }
                    if(custom6Content3!=null) {
                        custom6Content3.setText(customName6);
                    }
                    if(!customTitle6.equals("")) {
                        if(!customTitle6.endsWith("：")) {
                            customTitle6+="：";
                        }
                        if(custom6Title3!=null) {
                            custom6Title3.setText(customTitle6);
                        }
                    } else {
                        if(custom6Title3!=null) {
                            custom6Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom6()==1){
                        markCustom6 = customTitle6+customName6;
                    }

                    String customName7 = markSetting3.getMyMarkName7();
                    String customTitle7 = markSetting3.getCustomTitle7();
                    if(customName7==null) {
                        customName7 = "";
                    }
                    if(customTitle7==null) {
                        customTitle7 = "";
                    }
                    if(customName7!=null&&!customName7.equals("")&&customTitle7.equals("")) {
                        if(customName7.contains("：")||customName7.contains(":")) {
                            int index = customName7.indexOf("：");
                            if(index<0) {
                                index = customName7.indexOf(":");
                            }
                            customTitle7 = customName7.substring(0,index);
                            customName7 = customName7.substring(index+1);
                        }
                    }
                    if(custom7Content3!=null) {
                        custom7Content3.setText(customName7);
                    }
                    if(!customTitle7.equals("")) {
                        if(!customTitle7.endsWith("：")) {
                            customTitle7+="：";
                        }
                        if(custom7Title3!=null){
                            custom7Title3.setText(customTitle7);
                        }
                    } else {
                        if(custom7Title3!=null) {
                            custom7Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom7()==1){
                        markCustom7 = customTitle7+customName7;
                    }

                    String customName8 = markSetting3.getMyMarkName8();
                    String customTitle8  = markSetting3.getCustomTitle8();
                    if(customName8==null) {
                        customName8 = "";
                    }
                    if(customTitle8==null) {
                        customTitle8 = "";
                    }
                    if(customName8!=null&&!customName8.equals("")&&customTitle8.equals("")) {
                        if(customName8.contains("：")||customName8.contains(":")) {
                            int index = customName8.indexOf("：");
                            if(index<0) {
                                index = customName8.indexOf(":");
                            }
                            customTitle8 = customName8.substring(0,index);
                            customName8 = customName8.substring(index+1);
                        }
                    }
                    if(custom8Content3!=null) {
                        custom8Content3.setText(customName8);
                    }
                    if(!customTitle8.equals("")) {
                        if(!customTitle8.endsWith("：")) {
                            customTitle8+="：";
                        }
                        if(custom8Title3!=null) {
                            custom8Title3.setText(customTitle8);
                        }
                    } else {
                        if(custom8Title3!=null) {
                            custom8Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom8()==1){
                        markCustom8 = customTitle8+customName8;
                    }

                    String customName9 = markSetting3.getMyMarkName9();
                    String customTitle9 = markSetting3.getCustomTitle9();
                    if(customName9==null) {
                        customName9 = "";
                    }
                    if(customTitle9==null) {
                        customTitle9 = "";
                    }
                    if(customName9!=null&&!customName9.equals("")&&customTitle9.equals("")) {
                        if(customName9.contains("：")||customName9.contains(":")) {
                            int index = customName9.indexOf("：");
                            if(index<0) {
                                index = customName9.indexOf(":");
                            }
                            customTitle9 = customName9.substring(0,index);
                            customName9 = customName9.substring(index+1);
                        }
                    }
                    if(custom9Content3!=null) {
                        custom9Content3.setText(customName9);
                    }
                    if(!customTitle9.equals("")) {
                        if(!customTitle9.endsWith("：")) {
                            customTitle9+="：";
                        }
                        if(custom9Title3!=null) {
                            custom9Title3.setText(customTitle9);
                        }
                    } else {
                        if(custom9Title3!=null) {
                            custom9Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom9()==1){
                        markCustom9 = customTitle9+customName9;
                    }

                    String customName10 = markSetting3.getMyMarkName10();
                    String customTitle10=  markSetting3.getCustomTitle10();

                    if(customName10==null) {
                        customName10 = "";
                    }
                    if(customTitle10==null) {
                        customTitle10 = "";
                    }
                    if(customName10!=null&&!customName10.equals("")&&customTitle10.equals("")) {
                        if(customName10.contains("：")||customName10.contains(":")) {
                            int index = customName10.indexOf("：");
                            if(index<0) {
                                index = customName10.indexOf(":");
                            }
                            customTitle10 = customName10.substring(0,index);
                            customName10 = customName10.substring(index+1);
                        }
                    }
                    if(custom10Content3!=null) {
                        custom10Content3.setText(customName10);
                    }
                    if(!customTitle10.equals("")) {
                        if(!customTitle10.endsWith("：")) {
                            customTitle10+="：";
                        }
                        if(custom10Title3!=null) {
                            custom10Title3.setText(customTitle10);
                        }
                    } else {
                        if(custom10Title3!=null) {
                            custom10Title3.setWidth(0);
                        }
                    }
                    if(markSetting3.getCustom10()==1){
                        markCustom10 = customTitle10+customName10;
                    }
                    String endDateTitle= markSetting3.getProjectEndDateTitle();
                    if(projectEndDateTitle3 != null && markSetting3.getProjectEndDate() == 1) {
                        projectEndDateTitle3.setText(endDateTitle);
                    }

                    if (imeiTitle3 != null) {
                        imeiTitle3.setText("IMEI：");
                    }
                    if(imeiContent3!=null) {
                        imeiContent3.setText(imei);
                    }
                    // The result of this call is not used.
                    markSetting3.getMarkColor();
                    int bgDrawable= R.drawable.rounder_background_black;
                    // Ids 0 to 7 select a preset background. Any other id keeps the black default.
                    switch (markSetting3.getBgColor()) {

                        case 0:
                            bgDrawable = R.drawable.rounder_background_black;
                            break;
                        case 1:
                            bgDrawable = R.drawable.rounder_background_blue;
                            break;
                        case 2:
                            bgDrawable = R.drawable.rounder_background_green;
                            break;
                        case 3:
                            bgDrawable = R.drawable.rounder_background_yellow;
                            break;
                        case 4:
                            bgDrawable = R.drawable.rounder_background_red;
                            break;
                        case 5:
                            bgDrawable = R.drawable.rounder_background_white;
                            break;
                        case 6:
                            bgDrawable = R.drawable.__picker_rounder_background_primary;
                            break;
                        case 7:
                            bgDrawable = R.drawable.rounder_background_custom2;
                            break;
                    }
                    int titleBgDrawable= R.drawable.rounder_12_background_blue;
                    // Out-of-range ids keep the blue default.
                    switch (markSetting3.getStandardMarkTitleBg()) {

                        case 0:
                            titleBgDrawable = R.drawable.rounder_12_background_black;
                            break;
                        case 1:
                            titleBgDrawable = R.drawable.rounder_12_background_blue;
                            break;
                        case 2:
                            titleBgDrawable = R.drawable.rounder_12_background_green;
                            break;
                        case 3:
                            titleBgDrawable = R.drawable.rounder_12_background_yellow;
                            break;
                        case 4:
                            titleBgDrawable = R.drawable.rounder_12_background_red;
                            break;
                        case 5:
                            titleBgDrawable = R.drawable.rounder_12_background_white;
                            break;
                        case 6:
                            titleBgDrawable = R.drawable.rounder_12_background_primary;
                            break;
                        case 7:
                            titleBgDrawable = R.drawable.rounder_12_background_custom;
                            break;
                    }
                    int titleTextColor= 0xffffffff;
                    // Out-of-range ids keep white. Id 7 reads a hex string without "#". An
                    // unparseable value also keeps white.
                    switch (markSetting3.getStandardMarkTitleColor()) {

                        case 0:
                            titleTextColor = Color.parseColor("#000000");
                            break;
                        case 1:
                            titleTextColor = Color.parseColor("#1232ea");
                            break;
                        case 2:
                            titleTextColor = Color.parseColor("#aadd5f");
                            break;
                        case 3:
                            titleTextColor = Color.parseColor("#fff938");
                            break;
                        case 4:
                            titleTextColor = Color.parseColor("#f70e2e");
                            break;
                        case 5:
                            titleTextColor = Color.parseColor("#fcfcfc");
                            break;
                        case 6:
                            titleTextColor = Color.parseColor("#ab67d9");
                            break;
                        case 7:
                            String tmpColor = markSetting3.getTitleTxtCustom();
                            if(tmpColor !=null && !tmpColor.equals("")) {
                                tmpColor = "#"+tmpColor;
                                try {
                                    titleTextColor = Color.parseColor(tmpColor);
                                } catch (Exception e) {

                                }
                            }
                            break;
                    }

                    if(titleWrapper3!=null) {
                        titleWrapper3.setBackgroundResource(titleBgDrawable);
                        if(titleBgDrawable==R.drawable.rounder_12_background_custom) {
                            // The custom drawable is recoloured from the stored hex value. An
                            // empty or unparseable value keeps the drawable's own colour.
                            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_12_background_custom);
                            String customColor = markSetting3.getTitleBgCustom();
                            if(customColor!=null) {
                                try {
                                    if(!customColor.equals("")) {
                                        myGrad.setColor(Color.parseColor("#"+customColor));
                                        titleWrapper3.setBackground(myGrad);
                                    }
                                }catch (Exception e) {

                                }
                            }
                        }
                        // Alpha is stored on a 0 to 12 scale. Example: 6 gives 255*6/12 = 127,
                        // using integer division.
                        titleWrapper3.getBackground().setAlpha(255 * markSetting3.getTitleAlpha()/12);
                    }
                    showLogo();
                    showFixLogo();
                    showLocation();
                    String markTitle= markSetting3.getStandardMarkTitle();
                    // An empty title falls back to a fixed label. English mode always overrides
                    // the title text.
                    if(markTitle.equals("")) {
                        markTitle = "施工记录";
                    }
                    if(tvTitle3!=null) {
                        tvTitle3.setText(markTitle);
                        if(Constants.englishMark){
                            tvTitle3.setText("project memo");
                        }
                    }
                    if(titleWrapper3!=null) {
                        // A switch value of 0 collapses the title bar to zero height. Any other
                        // value restores match-parent width and wrap-content height.
                        if(markSetting3.getStandardMarkTitleSwitch() == 0) {
                            ((LinearLayout.LayoutParams)titleWrapper3.getLayoutParams()).height = 0;
                        } else {
                            LinearLayout.LayoutParams autoImageParams = new LinearLayout.LayoutParams(-1, -2);
                            titleWrapper3.setLayoutParams(autoImageParams);
                        }
                    }
                    if(markWrapper3!=null) {
                        markWrapper3.setBackgroundResource(bgDrawable);
                        if(bgDrawable== R.drawable.rounder_background_custom2) {
                            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_background_custom2);
                            String customColor = markSetting3.getBgCustom();
                            if(customColor!=null) {
                                try {
                                    if(!customColor.equals("")) {
                                        myGrad.setColor(Color.parseColor("#"+customColor));
                                        markWrapper3.setBackground(myGrad);
                                    }
                                }catch (Exception e) {

                                }
                            }
                        }
                        // Same 0 to 12 alpha scale as the title bar. Example: 12 gives the full
                        // value, 255.
                        markWrapper3.getBackground().setAlpha(255 * markSetting3.getBg()/12);
                    }
                    if(tvTitle3!=null) {
                        tvTitle3.setTextColor(titleTextColor);
                    }
                    // maxWidth ends as the widest title text among the title views that exist, so
                    // all labels can be justified to one common width.
                    float maxWidth = 0;
                    TextPaint paint = null;
                    if(weatherTitle3!=null) {
                        paint = weatherTitle3.getPaint();
                        maxWidth = paint.measureText(weatherTitle3.getText().toString())>maxWidth?paint.measureText(weatherTitle3.getText().toString()):maxWidth;
                    }
                    if(tvLngTitle3!=null) {
                        if(paint==null) {
                            paint = tvLngTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(tvLngTitle3.getText().toString())>maxWidth?paint.measureText(tvLngTitle3.getText().toString()):maxWidth;
                    }
                    if(tvLatTitle3!=null) {
                        if(paint==null) {
                            paint = tvLatTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(tvLatTitle3.getText().toString())>maxWidth?paint.measureText(tvLatTitle3.getText().toString()):maxWidth;
                    }
                    if(tvAltTitle3!=null) {
                        if(paint==null) {
                            paint = tvAltTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(tvAltTitle3.getText().toString())>maxWidth?paint.measureText(tvAltTitle3.getText().toString()):maxWidth;
                    }
                    if(addressTitle3!=null) {
                        if(paint==null) {
                            paint = addressTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(addressTitle3.getText().toString())>maxWidth?paint.measureText(addressTitle3.getText().toString()):maxWidth;
                    }
                    if(tvProj1Title3!=null) {
                        if(paint==null) {
                            paint = tvProj1Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj1Title3.getText().toString())>maxWidth?paint.measureText(tvProj1Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj2Title3!=null) {
                        if(paint==null) {
                            paint = tvProj2Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj2Title3.getText().toString())>maxWidth?paint.measureText(tvProj2Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj3Title3!=null) {
                        if(paint==null) {
                            paint = tvProj3Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj3Title3.getText().toString())>maxWidth?paint.measureText(tvProj3Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj4Title3!=null) {
                        if(paint==null) {
                            paint = tvProj4Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj4Title3.getText().toString())>maxWidth?paint.measureText(tvProj4Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj5Title3!=null) {
                        if(paint==null) {
                            paint = tvProj5Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj5Title3.getText().toString())>maxWidth?paint.measureText(tvProj5Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj6Title3!=null) {
                        if(paint==null) {
                            paint = tvProj6Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj6Title3.getText().toString())>maxWidth?paint.measureText(tvProj6Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj7Title3!=null) {
                        if(paint==null) {
                            paint = tvProj7Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj7Title3.getText().toString())>maxWidth?paint.measureText(tvProj7Title3.getText().toString()):maxWidth;
                    }
                    if(tvProj8Title3!=null) {
                        if(paint==null) {
                            paint = tvProj8Title3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProj8Title3.getText().toString())>maxWidth?paint.measureText(tvProj8Title3.getText().toString()):maxWidth;
                    }
                    if(tvProjTitle3!=null) {
                        if(paint==null) {
                            paint = tvProjTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(tvProjTitle3.getText().toString())>maxWidth?paint.measureText(tvProjTitle3.getText().toString()):maxWidth;
                    }
                    if(tvSubProjTitle3!=null) {
                        if(paint==null) {
                            paint = tvSubProjTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(tvSubProjTitle3.getText().toString())>maxWidth?paint.measureText(tvSubProjTitle3.getText().toString()):maxWidth;
                    }
                    if(dateTimeTitle3!=null) {
                        if(paint==null) {
                            paint = dateTimeTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(dateTimeTitle3.getText().toString())>maxWidth?paint.measureText(dateTimeTitle3.getText().toString()):maxWidth;
                    }
                    if(dateTime2Title3!=null) {
                        if(paint==null) {
                            paint = dateTime2Title3.getPaint();
                        }
                        maxWidth = paint.measureText(dateTime2Title3.getText().toString())>maxWidth?paint.measureText(dateTime2Title3.getText().toString()):maxWidth;
                    }
                    if(dateTime3Title3!=null) {
                        if(paint==null) {
                            paint = dateTime3Title3.getPaint();
                        }
                        maxWidth = paint.measureText(dateTime3Title3.getText().toString())>maxWidth?paint.measureText(dateTime3Title3.getText().toString()):maxWidth;
                    }
                    if(tvAngleTitle3!=null) {
                        if(paint==null) {
                            paint = tvAngleTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(tvAngleTitle3.getText().toString())>maxWidth?paint.measureText(tvAngleTitle3.getText().toString()):maxWidth;
                    }
                    if(custom1Title3!=null) {
                        if(paint==null) {
                            paint = custom1Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom1Title3.getText().toString())>maxWidth?paint.measureText(custom1Title3.getText().toString()):maxWidth;
                    }
                    if(custom2Title3!=null) {
                        if(paint==null) {
                            paint = custom2Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom2Title3.getText().toString())>maxWidth?paint.measureText(custom2Title3.getText().toString()):maxWidth;
                    }
                    if(custom3Title3!=null) {
                        if(paint==null) {
                            paint = custom3Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom3Title3.getText().toString())>maxWidth?paint.measureText(custom3Title3.getText().toString()):maxWidth;
                    }
                    if(custom4Title3!=null) {
                        if(paint==null) {
                            paint = custom4Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom4Title3.getText().toString())>maxWidth?paint.measureText(custom4Title3.getText().toString()):maxWidth;
                    }
                    if(custom5Title3!=null) {
                        if(paint==null) {
                            paint = custom5Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom5Title3.getText().toString())>maxWidth?paint.measureText(custom5Title3.getText().toString()):maxWidth;
                    }
                    if(custom6Title3!=null) {
                        if(paint==null) {
                            paint = custom6Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom6Title3.getText().toString())>maxWidth?paint.measureText(custom6Title3.getText().toString()):maxWidth;
                    }
                    if(custom7Title3!=null) {
                        if(paint==null) {
                            paint = custom7Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom7Title3.getText().toString())>maxWidth?paint.measureText(custom7Title3.getText().toString()):maxWidth;
                    }
                    if(custom8Title3!=null) {
                        if(paint==null) {
                            paint = custom8Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom8Title3.getText().toString())>maxWidth?paint.measureText(custom8Title3.getText().toString()):maxWidth;
                    }
                    if(custom9Title3!=null) {
                        if(paint==null) {
                            paint = custom9Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom9Title3.getText().toString())>maxWidth?paint.measureText(custom9Title3.getText().toString()):maxWidth;
                    }
                    if(custom10Title3!=null) {
                        if(paint==null) {
                            paint = custom10Title3.getPaint();
                        }
                        maxWidth = paint.measureText(custom10Title3.getText().toString())>maxWidth?paint.measureText(custom10Title3.getText().toString()):maxWidth;
                    }
                    if(imeiTitle3!=null) {
                        if(paint==null) {
                            paint = imeiTitle3.getPaint();
                        }
                        maxWidth = paint.measureText(imeiTitle3.getText().toString())>maxWidth?paint.measureText(imeiTitle3.getText().toString()):maxWidth;
                    }
                    // paint stays null only when no title view exists; then maxWidth stays 0 and
                    // the justify calls below have no title view to act on.
                    if(paint!=null) {
                        String tvStr = "你好你你你：";
                        if(Constants.englishMark) {
                            tvStr = "subProject:";
                        }
                        // The sample string is measured with the first title paint found, so the
                        // cap follows that view's font size.
                        float maxWidth2 = paint.measureText(tvStr);
                        // Caps the shared title width at the width of the sample string measured
                        // just above, so one long label cannot push every other label wider than
                        // that sample.
                        maxWidth = maxWidth>maxWidth2?maxWidth2:maxWidth;
                    }
                    if(weatherTitle3 !=null) {
                        // A value of 1 keeps titles left-aligned. Any other value stretches each
                        // title to the shared maxWidth.
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,weatherTitle3,maxWidth);
                        }
                    }
                    if(tvLngTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvLngTitle3,maxWidth);
                        }
                    }
                    if(tvLatTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvLatTitle3,maxWidth);
                        }
                    }
                    if(tvAltTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvAltTitle3,maxWidth);
                        }
                    }
                    if(addressTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,addressTitle3,maxWidth);
                        }
                    }
                    if(tvProj1Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj1Title3,maxWidth);
                        }
                    }
                    if(tvProj2Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj2Title3,maxWidth);
                        }
                    }
                    if(tvProj3Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj3Title3,maxWidth);
                        }
                    }
                    if(tvProj4Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj4Title3,maxWidth);
                        }
                    }
                    if(tvProj5Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj5Title3,maxWidth);
                        }
                    }
                    if(tvProj6Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj6Title3,maxWidth);
                        }
                    }
                    if(tvProj7Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj7Title3,maxWidth);
                        }
                    }
                    if(tvProj8Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProj8Title3,maxWidth);
                        }
                    }
                    if(tvProjTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvProjTitle3,maxWidth);
                        }
                    }
                    if(tvSubProjTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvSubProjTitle3,maxWidth);
                        }
                    }
                    if(dateTimeTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,dateTimeTitle3,maxWidth);
                        }
                    }
                    if(dateTime2Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,dateTime2Title3,maxWidth);
                        }
                    }
                    if(dateTime3Title3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,dateTime3Title3,maxWidth);
                        }
                    }
                    if(tvAngleTitle3!=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,tvAngleTitle3,maxWidth);
                        }
                    }
                    if(custom1Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            // An empty custom title is justified to width 0, so an untitled custom
                            // row takes no label space.
                            if(custom1Title3.getText().equals("")) {
                                TextJustification.justify(this,custom1Title3,0);
                            } else {
                                TextJustification.justify(this,custom1Title3,maxWidth);
                            }
                        }
                    }
                    if(custom2Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom2Title3.getText().equals("")) {
                                TextJustification.justify(this,custom2Title3,0);
                            } else {
                                TextJustification.justify(this,custom2Title3,maxWidth);
                            }
                        }
                    }
                    if(custom3Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom3Title3.getText().equals("")) {
                                TextJustification.justify(this,custom3Title3,0);
                            } else {
                                TextJustification.justify(this,custom3Title3,maxWidth);
                            }

                        }
                    }
                    if(custom4Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom4Title3.getText().equals("")) {
                                TextJustification.justify(this,custom4Title3,0);
                            } else {
                                TextJustification.justify(this,custom4Title3,maxWidth);
                            }
                        }
                    }
                    if(custom5Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom5Title3.getText().equals("")) {
                                TextJustification.justify(this,custom5Title3,0);
                            } else {
                                TextJustification.justify(this,custom5Title3,maxWidth);
                            }
                        }
                    }
                    if(custom6Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom6Title3.getText().equals("")) {
                                TextJustification.justify(this,custom6Title3,0);
                            } else {
                                TextJustification.justify(this,custom6Title3,maxWidth);
                            }
                        }
                    }
                    if(custom7Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom7Title3.getText().equals("")) {
                                TextJustification.justify(this,custom7Title3,0);
                            } else {
                                TextJustification.justify(this,custom7Title3,maxWidth);
                            }
                        }
                    }
                    if(custom8Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom8Title3.getText().equals("")) {
                                TextJustification.justify(this,custom8Title3,0);
                            } else {
                                TextJustification.justify(this,custom8Title3,maxWidth);
                            }
                        }
                    }
                    if(custom9Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom9Title3.getText().equals("")) {
                                TextJustification.justify(this,custom9Title3,0);
                            } else {
                                TextJustification.justify(this,custom9Title3,maxWidth);
                            }
                        }
                    }
                    if(custom10Title3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            if(custom10Title3.getText().equals("")) {
                                TextJustification.justify(this,custom10Title3,0);
                            } else {
                                TextJustification.justify(this,custom10Title3,maxWidth);
                            }
                        }
                    }


                    if(imeiTitle3 !=null) {
                        if(markSetting3.getTitleLeftAlign()!=1) {
                            TextJustification.justify(this,imeiTitle3,maxWidth);
                        }
                    }

                    //标题和内容都为空时移除
                    if(custom1Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom1Title3!=null&&!custom1Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom1Content3!=null&&!custom1Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom1Wrapper3);
                        }
                    }
                    if(custom2Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom2Title3!=null&&!custom2Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom2Content3!=null&&!custom2Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom2Wrapper3);
                        }
                    }

                    if(custom3Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom3Title3!=null&&!custom3Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom3Content3!=null&&!custom3Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom3Wrapper3);
                        }
                    }
                    if(custom4Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom4Title3!=null&&!custom4Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom4Content3!=null&&!custom4Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom4Wrapper3);
                        }
                    }
                    if(custom5Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom5Title3!=null&&!custom5Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom5Content3!=null&&!custom5Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom5Wrapper3);
                        }
                    }
                    if(custom6Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom6Title3!=null&&!custom6Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom6Content3!=null&&!custom6Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom6Wrapper3);
                        }
                    }
                    if(custom6Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom6Title3!=null&&!custom6Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom6Content3!=null&&!custom6Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom6Wrapper3);
                        }
                    }
                    if(custom7Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom7Title3!=null&&!custom7Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom7Content3!=null&&!custom7Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom7Wrapper3);
                        }
                    }
                    if(custom8Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom8Title3!=null&&!custom8Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom8Content3!=null&&!custom8Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom8Wrapper3);
                        }
                    }
                    if(custom9Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom9Title3!=null&&!custom9Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom9Content3!=null&&!custom9Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom9Wrapper3);
                        }
                    }
                    if(custom10Wrapper3!=null) {
                        boolean isEmpty = true;
                        if(custom10Title3!=null&&!custom10Title3.getText().equals(""))
                            isEmpty = false;

                        if(custom10Content3!=null&&!custom10Content3.getText().equals(""))
                            isEmpty = false;

                        if(isEmpty) {
                            contentWrapper3.removeView(custom10Wrapper3);
                        }
                    }
                    int nums = markSetting3.getFooterNum();

                    //从末尾起把最多nums项移到底部
                    if(footerWrapper3 !=null && itemArr3.size()>0) {
                        int numsTemp = 0;
                        int k= itemArr3.size()-1;
                        for(;k>=0;k--) {
                            // A footer count of 0 or less moves nothing, because the check runs
                            // before the first item.
                            if(numsTemp>=nums)
                                break;
                            MarkItem tmpItem = itemArr3.get(k);
                            boolean topItem = false;
                            switch (tmpItem.getId()) {
                                case 0:
                                    if(markSetting3.getWeather() ==1) {
                                        if(weatherWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(weatherWrapper3);
                                            footerWrapper3.addView(weatherWrapper3,0);
                                        }
                                    }
                                    break;
                                case 1:
                                    if(markSetting3.getLatLng() ==1) {
                                        if(lngLatWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(lngLatWrapper3);
                                            footerWrapper3.addView(lngLatWrapper3,0);
                                        }
                                    }
                                    break;
                                case 2:
                                    if(markSetting3.getAltitude() ==1){
                                        if(altWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(altWrapper3);
                                            footerWrapper3.addView(altWrapper3,0);
                                        }
                                    }
                                    break;
                                case 3:
                                    if(markSetting3.getLocation() ==1) {
                                        if(addressWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(addressWrapper3);
                                            footerWrapper3.addView(addressWrapper3,0);
                                        }
                                    }
                                    break;
                                case 4:

                                    break;
                                case 5:
                                    if(markSetting3.getProject() ==1) {
                                        if(projWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(projWrapper3);
                                            footerWrapper3.addView(projWrapper3,0);
                                        }
                                    }
                                    break;
                                case 6:
                                    if(markSetting3.getProgress() ==1) {
                                        // Unlike the first pass, an empty progress name keeps this
                                        // row out of the footer. That matches its earlier removal
                                        // from the content.
                                        if(subProjWrapper3!=null && this.progressName!=null && !this.progressName.equals("")) {
                                            topItem = true;
                                            contentWrapper3.removeView(subProjWrapper3);
                                            footerWrapper3.addView(subProjWrapper3,0);
                                        }
                                    }
                                    break;
                                case 7:
                                    if(markSetting3.getDatetime() ==1){
                                        if(dateTimeWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(dateTimeWrapper3);
                                            footerWrapper3.addView(dateTimeWrapper3,0);
                                        }
                                    }
                                    break;
                                case 8:
                                    if(markSetting3.getCustom1() ==1){
                                        if(custom1Wrapper3!=null) {
                                            // Custom rows whose title and text are both empty were
                                            // removed above. They are skipped here as well, so
                                            // they are not re-added to the footer.
                                            boolean isEmpty = true;
                                            if (custom1Title3 != null && !custom1Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom1Content3 != null && !custom1Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom1Wrapper3);
                                                footerWrapper3.addView(custom1Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 9:
                                    if(markSetting3.getCustom2() ==1){
                                        if(custom2Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom2Title3 != null && !custom2Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom2Content3 != null && !custom2Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom2Wrapper3);
                                                footerWrapper3.addView(custom2Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 10:
                                    if(markSetting3.getCustom3() ==1){
                                        if(custom3Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom3Title3 != null && !custom3Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom3Content3 != null && !custom3Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom3Wrapper3);
                                                footerWrapper3.addView(custom3Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 11:
                                    if(markSetting3.getAngle() ==1){
                                        if(angleWrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(angleWrapper3);
                                            footerWrapper3.addView(angleWrapper3,0);
                                        }
                                    }
                                    break;
                                case 12:

                                    break;
                                case 13:
                                    if(markSetting3.getCustom4() ==1){
                                        if(custom4Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom4Title3 != null && !custom4Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom4Content3 != null && !custom4Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom4Wrapper3);
                                                footerWrapper3.addView(custom4Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 14:
                                    if(markSetting3.getCustom5() ==1){
                                        if(custom5Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom5Title3 != null && !custom5Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom5Content3 != null && !custom5Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom5Wrapper3);
                                                footerWrapper3.addView(custom5Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 15:
                                    if(markSetting3.getDatetime2() ==1) {
                                        if(dateTime2Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(dateTime2Wrapper3);
                                            footerWrapper3.addView(dateTime2Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 16:
                                    if(markSetting3.getDatetime3() ==1){
                                        if(dateTime3Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(dateTime3Wrapper3);
                                            footerWrapper3.addView(dateTime3Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 17:
                                    if(markSetting3.getCustom6() ==1){
                                        if(custom6Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom6Title3 != null && !custom6Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom6Content3 != null && !custom6Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom6Wrapper3);
                                                footerWrapper3.addView(custom6Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 18:
                                    if(markSetting3.getCustom7() ==1){
                                        if(custom7Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom7Title3 != null && !custom7Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom7Content3 != null && !custom7Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom7Wrapper3);
                                                footerWrapper3.addView(custom7Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 19:
                                    if(markSetting3.getCustom8() ==1){
                                        if(custom8Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom8Title3 != null && !custom8Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom8Content3 != null && !custom8Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom8Wrapper3);
                                                footerWrapper3.addView(custom8Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 20:
                                    if(markSetting3.getCustom9() ==1){
                                        if(custom9Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom9Title3 != null && !custom9Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom9Content3 != null && !custom9Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom9Wrapper3);
                                                footerWrapper3.addView(custom9Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 21:
                                    if(markSetting3.getCustom10() ==1){
                                        if(custom10Wrapper3!=null) {
                                            boolean isEmpty = true;
                                            if (custom10Title3 != null && !custom10Title3.getText().equals(""))
                                                isEmpty = false;

                                            if (custom10Content3 != null && !custom10Content3.getText().equals(""))
                                                isEmpty = false;

                                            if (!isEmpty) {
                                                topItem = true;
                                                contentWrapper3.removeView(custom10Wrapper3);
                                                footerWrapper3.addView(custom10Wrapper3, 0);
                                            }
                                        }
                                    }
                                    break;
                                case 22:

                                    break;

                                case 23:
                                    if(markSetting3.getProject1() ==1) {
                                        if(proj1Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj1Wrapper3);
                                            footerWrapper3.addView(proj1Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 24:
                                    if(markSetting3.getProject2() ==1) {
                                        if(proj2Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj2Wrapper3);
                                            footerWrapper3.addView(proj2Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 25:
                                    if(markSetting3.getProject3() ==1) {
                                        if(proj3Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj3Wrapper3);
                                            footerWrapper3.addView(proj3Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 26:
                                    if(markSetting3.getProject4() ==1) {
                                        if(proj4Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj4Wrapper3);
                                            footerWrapper3.addView(proj4Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 27:
                                    if(markSetting3.getProject5() ==1) {
                                        if(proj5Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj5Wrapper3);
                                            footerWrapper3.addView(proj5Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 28:
                                    if(markSetting3.getProject6() ==1) {
                                        if(proj6Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj6Wrapper3);
                                            footerWrapper3.addView(proj6Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 29:
                                    if(markSetting3.getProject7() ==1) {
                                        if(proj7Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj7Wrapper3);
                                            footerWrapper3.addView(proj7Wrapper3,0);
                                        }
                                    }
                                    break;
                                case 30:
                                    if(markSetting3.getProject8() ==1) {
                                        if(proj8Wrapper3!=null) {
                                            topItem = true;
                                            contentWrapper3.removeView(proj8Wrapper3);
                                            footerWrapper3.addView(proj8Wrapper3,0);
                                        }
                                    }
                                    break;
                            }
                            // Only rows that were really moved count toward the limit. Hidden,
                            // missing or empty rows are skipped without using up the limit, so the
                            // loop may reach further up the list.
                            if(topItem) {
                                numsTemp++;
                            }
                        }
                    }
                    // The footer is appended last, after all row moves, so it always sits below
                    // the rows still left in the content.
                    if(footerWrapper3 !=null && contentWrapper3 != null) {
                        contentWrapper3.addView(footerWrapper3);
                    }
                    //底部背景
                    int titleBgDrawable2 = R.drawable.rounder_34_background_blue;
                    // The footer takes its colour from the title background setting, so the title
                    // and footer always match. Only the corner shape differs.
                    switch (markSetting3.getStandardMarkTitleBg()) {

                        case 0:
                            titleBgDrawable2 = R.drawable.rounder_34_background_black;
                            break;
                        case 1:
                            titleBgDrawable2 = R.drawable.rounder_34_background_blue;
                            break;
                        case 2:
                            titleBgDrawable2 = R.drawable.rounder_34_background_green;
                            break;
                        case 3:
                            titleBgDrawable2 = R.drawable.rounder_34_background_yellow;
                            break;
                        case 4:
                            titleBgDrawable2 = R.drawable.rounder_34_background_red;
                            break;
                        case 5:
                            titleBgDrawable2 = R.drawable.rounder_34_background_white;
                            break;
                        case 6:
                            titleBgDrawable2 = R.drawable.rounder_34_background_primary;
                            break;
                        case 7:
                            titleBgDrawable2 = R.drawable.rounder_34_background_custom;
                            break;
                    }
                    if(footerWrapper3 !=null) {
                        footerWrapper3.setBackgroundResource(titleBgDrawable2);
                        if(titleBgDrawable2==R.drawable.rounder_34_background_custom) {
                            GradientDrawable myGrad = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_34_background_custom);
                            String customColor = markSetting3.getTitleBgCustom();
                            if(customColor!=null) {
                                try {
                                    if(!customColor.equals("")) {
                                        myGrad.setColor(Color.parseColor("#"+customColor));
                                        footerWrapper3.setBackground(myGrad);
                                    }
                                }catch (Exception e) {

                                }
                            }
                        }
                        // The footer uses the title alpha, not the body alpha.
                        footerWrapper3.getBackground().setAlpha(255 * markSetting3.getTitleAlpha()/12);
                    }
                    if(footerWrapper3 != null) {
                        LinearLayout.LayoutParams autoImageParams = new LinearLayout.LayoutParams(-1, -2);
                        footerWrapper3.setLayoutParams(autoImageParams);
                    }
                    // In the combined latitude/longitude format, both values appear in one row, so
                    // the separate latitude label and value are collapsed to zero height.
                    if(markSetting3.getLatLngFormat3() != 0) {
                        ((LinearLayout.LayoutParams)tvLatTitle3.getLayoutParams()).height = 0;
                        ((LinearLayout.LayoutParams)tvLatContent3.getLayoutParams()).height = 0;

                    }
                }
            }
       }

    }
}
