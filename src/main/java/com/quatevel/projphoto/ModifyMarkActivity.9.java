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
import com.quatevel.projphoto.dao.BabyBirthdayDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TitleDayDao;
import com.quatevel.projphoto.dao.TitleTwoDao;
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
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.TextJustification;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Activity that rebuilds the watermark preview from the saved watermark settings and the stored
 * project tree, then lays out its rows, titles, colours and footer.
 */
public class ModifyMarkActivity extends BaseActivity {

    private String projId;
    ArrayList<MarkItem> itemArr3;
    String projName;
    String proj1Name;
    String proj2Name;
    String proj3Name;
    String proj4Name;
    String proj5Name;
    String proj6Name;
    String proj7Name;
    String proj8Name;
    String progressName;


    LinearLayout markPen3LL;
    TextView tvChange;
    private MarkSettingV3 markSetting3;


    private String imei;
    private String lngLat;
    private Double gpsAlt;


    private String weatherCondition;
    private String weatherWind;
    private String weather;
    private String weatherDegree;
    private String weatherHumidity;
    private String myMarkName;
    private String myMarkName2;
    private String myMarkName3;
    private String myMarkName4;
    private String myMarkName5;
    private String poiName;
    private String province;
    private String city;
    private String district;
    private String town;
    private String street;
    private String streetNum;
    private String originStrDate;
    private Date netDate;
    private String originLngLat;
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
    private String proj1Record;
    private String proj2Record;
    private String proj3Record;
    private String proj4Record;
    private String proj5Record;
    private String proj6Record;
    private String proj7Record;
    private String proj8Record;
    private String projRecord;
    private String progressRecord;

    TextView progressContent;
    TextView projectContent;
    LinearLayout standardMarkTitle;
    TextView standardMarkTitleTxt;


    LinearLayout markContent3;


    private float imgRatio;


    private Object initMark3Lock;
    private boolean isMark3;
    private LinearLayout titleWrapper3;
    private LinearLayout titleTextWrapper3;
    private LinearLayout footerWrapper3;
    private ImageView ivLogo3;
    private ImageView ivFixLogo3;
    private LinearLayout logoWrapper3;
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

    // 按当前水印设置重建水印视图：项目层级、宝宝/项目/科目信息、日期、位置、天气及各项的排列
    private void initMark3() {
        // The rebuild resets and then refills dozens of shared view and text fields. Holding
        // initMark3Lock keeps two rebuilds from interleaving those writes.
        synchronized (initMark3Lock) {
            // Without settings there is nothing to build. Returning here leaves every earlier
            // field and view as it was.
            if (markSetting3 == null) {
                return;
            }
            // Every level name starts empty. A shallower project then never shows a name left over
            // from a deeper one built earlier.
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
            // projectLevel counts how many nodes were walked from the selected project up to the
            // root. It stays 0 when the lookup fails or finds nothing.
            projectLevel = 0;

            // projects is built root-first. The selected project goes in first, and each parent is
            // inserted at index 0. For a chain root > A > B, projects ends as [root, A, B] with
            // projectLevel 3.
            List<String> projects = new ArrayList<>();
            try {
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                // projId must parse as a long. A parse or database failure is swallowed by the
                // empty catch below and leaves projects empty.
                List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                if (projectList != null && projectList.size() > 0) {
                    projectLevel = 1;
                    Project project = projectList.get(0);
                    projects.add(project.getName());
                    // The walk follows getParentId() until it reaches a value of 0 or less, so the
                    // root is the node with no positive parent id.
                    while (project.getParentId() > 0) {
                        projectLevel++;
                        projectList = projectDao.findById(project.getParentId());
                        if (projectList != null && projectList.size() > 0) {
                            project = projectList.get(0);
                            projects.add(0, project.getName());
                        } else {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }

            // When logicalVer is 1, each tree level maps to its own slot. Index 0 (the root) goes
            // to projName, index 1 to progressName, and indexes 2 to 9 to proj1Name to proj8Name.
            // With a 4-level chain, proj3Name and the slots after it stay empty.
            if (markSetting3.logicalVer == 1) {
                // projectLevel is increased once per parent before the lookup, so a broken chain
                // can leave it larger than projects.size(). This guard then skips the mapping, so
                // no index runs past the list.
                if (projectLevel <= projects.size()) {
                    if (projectLevel >= 1) {
                        projName = projects.get(0);
                    }
                    if (projectLevel >= 2) {
                        progressName = projects.get(1);
                    }
                    if (projectLevel >= 3) {
                        proj1Name = projects.get(2);
                    }
                    if (projectLevel >= 4) {
                        proj2Name = projects.get(3);
                    }
                    if (projectLevel >= 5) {
                        proj3Name = projects.get(4);
                    }
                    if (projectLevel >= 6) {
                        proj4Name = projects.get(5);
                    }
                    if (projectLevel >= 7) {
                        proj5Name = projects.get(6);
                    }
                    if (projectLevel >= 8) {
                        proj6Name = projects.get(7);
                    }
                    if (projectLevel >= 9) {
                        proj7Name = projects.get(8);
                    }
                    if (projectLevel >= 10) {
                        proj8Name = projects.get(9);
                    }
                }
            } else {
                // When logicalVer is not 1, only the two deepest levels are used. The parent of
                // the selected project becomes projName and the selected project becomes
                // progressName. For [root, A, B], projName is A and progressName is B.
                if (projectLevel <= projects.size() && projects.size() > 0) {
                    if (projects.size() >= 2) {
                        projName = projects.get(projectLevel - 2);
                        progressName = projects.get(projectLevel - 1);
                    } else {
                        projName = projects.get(0);
                    }
                }
            }

            long markId = markSetting3.getMarkId();
            // The watermark template row is required. If it is missing, the method returns before
            // clearing the container, so the previous preview stays on screen.
            List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markId);
            Mark mark = null;
            if (markList != null && markList.size() > 0) {
                mark = markList.get(0);
                isMark3 = true;
            } else {
                return;
            }

            // All child views are dropped and every view reference is nulled. parseMark then
            // assigns only the views that the template actually contains, and every later step
            // checks each reference for null before using it.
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
            tvLatContent3 = null;
            altWrapper3 = null;
            tvAltTitle3 = null;
            tvAltContent3 = null;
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
            projectEndDateWrapper3 = null;
            projectEndDateTitle3 = null;
            projectEndDateContent3 = null;
            projectCountdownStr = null;
            projectEndDateStr = null;

            // The special headline data (baby, day-counter project, two-line subject) is loaded
            // only when getMark() is 1. The start dates are cleared first, so a template of
            // another type never shows an old counter.
            if (markSetting3.getMark() == 1) {
                birthday = null;
                titleDayStartDate = null;
                titleTwoStartDate = null;
                long markTypeId = mark.getMarkTypeId();
                List<MarkType> markTypeList = DbUtils.getDbV2(getApplicationContext()).markTypeDao().findById(markTypeId);
                if (markTypeList != null && markTypeList.size() > 0) {
                    markType = markTypeList.get(0);
                    // The headline kind is chosen by the mark type's stored name. A name not
                    // listed here gets no headline data and leaves tvChange untouched.
                    switch (markType.getName()) {
                        case "babyBirthday": {
                            BabyBirthdayDao babyBirthdayDao = DbUtils.getDbV2(getApplicationContext()).babyBirthdayDao();
                            long babyId = markSetting3.getBaby();
                            BabyBirthday babyBirthday = null;
                            // A baby id of -1 or 0 means none has been chosen yet. The lowest-id
                            // baby is then picked and saved back to the settings, so the same baby
                            // stays selected on later rebuilds.
                            if (babyId == -1 || babyId == 0) {
                                List<BabyBirthday> babyBirthdayList = babyBirthdayDao.findAllOrderById();
                                if (babyBirthdayList != null && babyBirthdayList.size() > 0) {
                                    babyBirthday = babyBirthdayList.get(0);
                                    babyId = babyBirthday.getId();
                                    markSetting3.setBaby(babyId);
                                    MarkSettingV3Factory.save(this, markSetting3);
                                }
                            }
                            // The change button reads "switch" when a baby is selected and "add"
                            // when none exists. In both cases it is shown, and extra bottom
                            // padding is reserved for it.
                            if (babyId != -1 && babyId != 0) {
                                List<BabyBirthday> babyBirthdayList = babyBirthdayDao.findById(babyId);
                                if (babyBirthdayList != null && babyBirthdayList.size() > 0) {
                                    babyBirthday = babyBirthdayList.get(0);
                                    babyName = babyBirthday.getName();
                                    birthday = babyBirthday.getBirthday();
                                }
                                tvChange.setText("切换宝宝");
                            } else {
                                babyName = null;
                                birthday = null;
                                // These views were nulled above, so at this point the checks are
                                // always false. The branch only has an effect if the views get
                                // recreated.
                                if (bornDayContent3 != null)
                                    bornDayContent3.setText("");
                                if (howOldContent3 != null)
                                    howOldContent3.setText("");
                                tvChange.setText("添加宝宝");
                            }
                            tvChange.setVisibility(View.VISIBLE);
                            markPen3LL.setPadding(0, 0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 45));
                            break;
                        }
                        // "countdown" has no break, so it falls through into "project". Both types
                        // therefore load the same TitleDay record, start date and end date.
                        case "countdown": {
                            // 与 project 共用同一处理
                        }
                        case "project": {
                            TitleDayDao titleDayDao = DbUtils.getDbV2(getApplicationContext()).titleDayDao();
                            long titleDayId = markSetting3.getTitleDay();
                            TitleDay titleDay = null;
                            // An id of -1 or 0 falls back to the first TitleDay by id and persists
                            // that choice, following the same rule as the baby selection above.
                            if (titleDayId == -1 || titleDayId == 0) {
                                List<TitleDay> titleDayList = titleDayDao.findAllOrderById();
                                if (titleDayList != null && titleDayList.size() > 0) {
                                    titleDay = titleDayList.get(0);
                                    titleDayId = titleDay.getId();
                                    markSetting3.setTitleDay(titleDayId);
                                    MarkSettingV3Factory.save(this, markSetting3);
                                }
                            }

                            if (titleDayId != -1 && titleDayId != 0) {
                                List<TitleDay> titleDayList = titleDayDao.findById(titleDayId);
                                if (titleDayList != null && titleDayList.size() > 0) {
                                    titleDay = titleDayList.get(0);
                                    titleDayName = titleDay.getProjTitle();
                                    titleDayStartDate = titleDay.getStartDate();
                                    projectEndDate = titleDay.getEndDate();
                                    // The end date is formatted with its own format setting. A
                                    // format failure leaves projectEndDateStr null, as set during
                                    // the reset.
                                    if (projectEndDate != null) {
                                        try {
                                            projectEndDateStr = MiscUtil.getDateFormatStr(projectEndDate, markSetting3.getProjectEndDateFormat());
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                                tvChange.setText("切换项目");
                            } else {
                                titleDayName = null;
                                titleDayStartDate = null;

                                if (titleDayContent3 != null)
                                    titleDayContent3.setText("");
                                if (projectCountdownContent3 != null)
                                    projectCountdownContent3.setText("");
                                if (projectEndDateContent3 != null)
                                    projectEndDateContent3.setText("");
                                tvChange.setText("添加项目");
                            }
                            tvChange.setVisibility(View.VISIBLE);
                            markPen3LL.setPadding(0, 0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 45));
                            break;
                        }
                        case "project2": {
                            TitleTwoDao titleTwoDao = DbUtils.getDbV2(getApplicationContext()).titleTwoDao();
                            long titleTwoId = markSetting3.getTitleTwo();
                            TitleTwo titleTwo = null;
                            // A TitleTwo id of -1 or 0 falls back to the first record and saves
                            // it, following the same rule as the other headline kinds.
                            if (titleTwoId == -1 || titleTwoId == 0) {
                                List<TitleTwo> titleTwoList = titleTwoDao.findAllOrderById();
                                if (titleTwoList != null && titleTwoList.size() > 0) {
                                    titleTwo = titleTwoList.get(0);
                                    titleTwoId = titleTwo.getId();
                                    markSetting3.setTitleTwo(titleTwoId);
                                    MarkSettingV3Factory.save(this, markSetting3);
                                }
                            }

                            if (titleTwoId != -1 && titleTwoId != 0) {
                                List<TitleTwo> titleTwoList = titleTwoDao.findById(titleTwoId);
                                if (titleTwoList != null && titleTwoList.size() > 0) {
                                    titleTwo = titleTwoList.get(0);
                                    titleTwoName = titleTwo.getProjTitle();
                                    titleTwoName2 = titleTwo.getProjTitle2();
                                    titleTwoStartDate = titleTwo.getStartDate();
                                }
                                tvChange.setText("切换科目");
                            } else {
                                titleTwoName = null;
                                titleTwoName2 = null;
                                titleTwoStartDate = null;
                                if (titleTwoContent3 != null)
                                    titleTwoContent3.setText("");
                                if (titleTwo2Content3 != null)
                                    titleTwo2Content3.setText("");
                                tvChange.setText("添加科目");
                            }
                            tvChange.setVisibility(View.VISIBLE);
                            markPen3LL.setPadding(0, 0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 45));
                            break;
                        }
                    }

                }
                // The birthday counter is 1-based. Both dates are truncated to midnight through a
                // yyyy-MM-dd round-trip, and the day difference is then increased by 1, so the
                // birth date itself gives 1, shown as "born today". Example: born 2020-01-01,
                // today 2020-01-10 gives (9 days) + 1 = day 10.
                if (birthday != null) {
                    Date curDate = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        // Formatting and re-parsing with yyyy-MM-dd drops the time of day. Without
                        // this, a photo taken in the afternoon would still count as the same day
                        // number only by chance of integer division.
                        curDate = sdf.parse(sdf.format(curDate));
                        long days = (curDate.getTime() - birthday.getTime()) / (3600 * 1000 * 24) + 1;
                        if (days == 1) {
                            bornDayStr = "今天刚出生";
                        } else {
                            bornDayStr = "出生第" + days + "天";
                        }
                    } catch (Exception e) {
                    }
                    // The age is computed field by field from the yyyy-MM-dd strings. The day part
                    // is also 1-based, so a birth on the 5th, viewed on the 5th, counts as 1 day.
                    try {
                        String birthdayStr = sdf.format(birthday);
                        String nowDateStr = sdf.format(curDate);
                        curDate = sdf.parse(nowDateStr);
                        int year = Integer.parseInt(nowDateStr.substring(0, 4)) - Integer.parseInt(birthdayStr.substring(0, 4));
                        int month = Integer.parseInt(nowDateStr.substring(5, 7)) - Integer.parseInt(birthdayStr.substring(5, 7));
                        long day = Integer.parseInt(nowDateStr.substring(8, 10)) - Integer.parseInt(birthdayStr.substring(8, 10)) + 1;
                        // A negative day borrows one month. If the month then goes negative, one
                        // year is borrowed (never below 0) and 12 is added to the month.
                        if (day < 0) {
                            month--;
                            if (month < 0) {
                                //借年
                                if (year > 0)
                                    year--;
                                //借月
                                month += 12;
                            }
                            // After borrowing, the day count is recomputed from the most recent
                            // month-anniversary of the birth, built from the birth year and month
                            // plus the elapsed years and months. A month past 12 rolls over into
                            // the next year.
                            int bornMonth = Integer.parseInt(birthdayStr.substring(5, 7)) + month;
                            int bornYear = Integer.parseInt(birthdayStr.substring(0, 4)) + year;
                            if (bornMonth > 12) {
                                bornYear++;
                                bornMonth -= 12;
                            }
                            String bornMonthStr = bornMonth + "";
                            if (bornMonthStr.length() < 2) {
                                bornMonthStr = "0" + bornMonthStr;
                            }
                            String bornDayStrTmp = birthdayStr.substring(8, 10);
                            // The anniversary date is parsed from an unpadded month string.
                            // bornMonthStr is padded but is not the value used here.
                            Date lastBirthday = sdf.parse(bornYear + "-" + bornMonth + "-" + bornDayStrTmp);
                            day = (curDate.getTime() - lastBirthday.getTime()) / (3600 * 1000 * 24) + 1;
                        } else if (month < 0) {
                            year--;
                            month += 12;
                        }
                        // Only non-zero parts are written. When there are years but no months, "零"
                        // is inserted so the text still reads naturally. For example, 2 years and
                        // 5 days renders as 2岁零5天.
                        String birthdayFmtStr = "";
                        if (year > 0) {
                            birthdayFmtStr += year + "岁";
                        }
                        if (month > 0) {
                            birthdayFmtStr += month + "个月";
                        } else if (birthdayFmtStr.length() > 0) {
                            birthdayFmtStr += "零";
                        }
                        if (day > 0) {
                            birthdayFmtStr += day + "天";
                        }
                        howOldStr = birthdayFmtStr;
                    } catch (Exception e) {
                    }
                }
                // The day counter for a project is also 1-based and measured from its start date
                // to today at midnight. The start date itself shows as day 1.
                if (titleDayStartDate != null) {
                    Date curDate = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        curDate = sdf.parse(sdf.format(curDate));
                        long days = (curDate.getTime() - titleDayStartDate.getTime()) / (3600 * 1000 * 24) + 1;
                        titleDayStartDateStr = "第" + days + "天";
                    } catch (Exception e) {
                    }
                }
                if (titleTwoStartDate != null) {
                    Date curDate = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        curDate = sdf.parse(sdf.format(curDate));
                        long days = (curDate.getTime() - titleTwoStartDate.getTime()) / (3600 * 1000 * 24) + 1;
                        titleTwoStartDateStr = "第" + days + "天";
                    } catch (Exception e) {
                    }
                }
                // The countdown is measured from the photo's own date (the part of originStrDate
                // before the space), not from today. It counts whole days to the end date and is
                // clamped at 0 once the end date has passed.
                if (projectEndDate != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        String sDate = originStrDate;
                        int iSpace = sDate.indexOf(" ");
                        if (iSpace > 0)
                            sDate = sDate.substring(0, iSpace);
                        Date curDate = sdf.parse(sDate);
                        // There is no +1 here, unlike the counters above. An end date equal to the
                        // photo date gives 0.
                        long days = (projectEndDate.getTime() - curDate.getTime()) / (3600 * 1000 * 24);
                        projectCountdownStr = days < 0 ? 0 + "" : (days + "");
                    } catch (Exception e) {
                    }
                }
                String content = mark.getContent();
                System.out.println(content);
                // An empty or unparsable template stops the rebuild. After the reset, the
                // container is left empty.
                if (content != null && !content.equals("")) {
                    JSONArray arr = null;
                    try {
                        arr = JSONObject.parseArray(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (arr != null) {
                        // parseMark fills markContent3 and assigns the view fields used below.
                        // Everything after this point depends on which of those fields it sets.
                        parseMark(markContent3, arr);
                        String itemSettingStr = mark.getItemSetting();
                        JSONObject itemSettings = null;
                        int itemSetting = 0;
                        // The item setting is read, but itemSetting is not used later in this
                        // method. A bad JSON value just leaves it at 0.
                        if (itemSettingStr != null && !itemSettingStr.equals("")) {
                            try {
                                itemSettings = JSONObject.parseObject(itemSettingStr);
                                itemSetting = itemSettings.getIntValue("sort");
                            } catch (Exception e) {
                            }
                        }
                        //收集要显示的项并按pos排序
                        itemArr3.clear();
                        // Only items whose show flag is 1 join the ordering list. Items left out
                        // are never placed, even if their view exists.
                        if (markSetting3.weatherMarkItem.getShow() == 1) {
                            itemArr3.add(markSetting3.weatherMarkItem);
                        }
                        if (markSetting3.latLngItem.getShow() == 1) {
                            itemArr3.add(markSetting3.latLngItem);
                        }
                        if (markSetting3.altItem.getShow() == 1) {
                            itemArr3.add(markSetting3.altItem);
                        }
                        if (markSetting3.angleItem.getShow() == 1) {
                            itemArr3.add(markSetting3.angleItem);
                        }
                        if (markSetting3.addrItem.getShow() == 1) {
                            itemArr3.add(markSetting3.addrItem);
                        }
                        if (markSetting3.addrRefItem.getShow() == 1) {
                            itemArr3.add(markSetting3.addrRefItem);
                        }
                        if (markSetting3.projItem.getShow() == 1) {
                            itemArr3.add(markSetting3.projItem);
                        }
                        if (markSetting3.progressItem.getShow() == 1) {
                            itemArr3.add(markSetting3.progressItem);
                        }
                        // Deeper level items are listed only when logicalVer is 1 and the tree is
                        // deep enough. projItem1 needs at least 3 levels, and each later item
                        // needs one more, up to 10 levels for projItem8.
                        if (markSetting3.getLogicalVer() == 1) {
                            if (markSetting3.projItem1.getShow() == 1 && projectLevel > 2) {
                                itemArr3.add(markSetting3.projItem1);
                            }
                            if (markSetting3.projItem2.getShow() == 1 && projectLevel > 3) {
                                itemArr3.add(markSetting3.projItem2);
                            }
                            if (markSetting3.projItem3.getShow() == 1 && projectLevel > 4) {
                                itemArr3.add(markSetting3.projItem3);
                            }
                            if (markSetting3.projItem4.getShow() == 1 && projectLevel > 5) {
                                itemArr3.add(markSetting3.projItem4);
                            }
                            if (markSetting3.projItem5.getShow() == 1 && projectLevel > 6) {
                                itemArr3.add(markSetting3.projItem5);
                            }
                            if (markSetting3.projItem6.getShow() == 1 && projectLevel > 7) {
                                itemArr3.add(markSetting3.projItem6);
                            }
                            if (markSetting3.projItem7.getShow() == 1 && projectLevel > 8) {
                                itemArr3.add(markSetting3.projItem7);
                            }
                            if (markSetting3.projItem8.getShow() == 1 && projectLevel > 9) {
                                itemArr3.add(markSetting3.projItem8);
                            }
                        }
                        if (markSetting3.dateItem.getShow() == 1) {
                            itemArr3.add(markSetting3.dateItem);
                        }
                        if (markSetting3.dateItem2.getShow() == 1) {
                            itemArr3.add(markSetting3.dateItem2);
                        }
                        if (markSetting3.dateItem3.getShow() == 1) {
                            itemArr3.add(markSetting3.dateItem3);
                        }
                        if (markSetting3.custom1Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom1Item);
                        }
                        if (markSetting3.custom2Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom2Item);
                        }
                        if (markSetting3.custom3Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom3Item);
                        }
                        if (markSetting3.custom4Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom4Item);
                        }
                        if (markSetting3.custom5Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom5Item);
                        }
                        if (markSetting3.custom6Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom6Item);
                        }
                        if (markSetting3.custom7Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom7Item);
                        }
                        if (markSetting3.custom8Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom8Item);
                        }
                        if (markSetting3.custom9Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom9Item);
                        }
                        if (markSetting3.custom10Item.getShow() == 1) {
                            itemArr3.add(markSetting3.custom10Item);
                        }
                        // This is a bubble sort by getPos(), ascending. It only swaps on a strict
                        // greater-than, so items with equal pos keep the order in which they were
                        // added above.
                        for (int i = 0; i < itemArr3.size(); i++) {
                            for (int j = 0; j < itemArr3.size() - i - 1; j++) {
                                if (itemArr3.get(j).getPos() > itemArr3.get(j + 1).getPos()) {
                                    MarkItem tempItem = itemArr3.get(j);
                                    itemArr3.set(j, itemArr3.get(j + 1));
                                    itemArr3.set(j + 1, tempItem);
                                }
                            }
                        }
                        // originLngLat must look like "经度：x\n纬度：y", with longitude first. A
                        // newline at index 0, or no newline at all, skips reformatting, and lngLat
                        // keeps its earlier value.
                        if (originLngLat != null) {
                            int iBr = originLngLat.indexOf("\n");
                            if (iBr > 0) {
                                String lngStr = originLngLat.substring(0, iBr);
                                String latStr = originLngLat.substring(iBr + 1);
                                lngStr = lngStr.replace("经度：", "");
                                latStr = latStr.replace("纬度：", "");
                                double lat = 0;
                                double lng = 0;
                                try {
                                    // Each coordinate is first tried as a plain decimal. If that
                                    // fails, it is taken as degree text: the north/east prefix is
                                    // removed and the south/west prefix becomes a minus sign
                                    // before conversion.
                                    lat = Double.parseDouble(latStr);
                                } catch (Exception e) {
                                    lat = MiscUtil.convertToDecimal(latStr.replaceAll("北纬", "").replaceAll("南纬", "-"));
                                }
                                try {
                                    lng = Double.parseDouble(lngStr);
                                } catch (Exception e) {
                                    lng = MiscUtil.convertToDecimal(lngStr.replaceAll("东经", "").replaceAll("西经", "-"));
                                }
                                // Both coordinates are then formatted again using the two lat/lng
                                // format settings. Any parse failure inside the converter is not
                                // caught here.
                                lngLat = MiscUtil.getLatLngFormatStr(lat, lng, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2());
                            }
                        }
                        //时间
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat sdf_file = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
                        try {
                            // The file timestamp has millisecond precision, yyyyMMdd_HHmmssSSS.
                            // Because the source string has whole seconds, the SSS part is always
                            // 000.
                            saveFileTimestamp = sdf_file.format(sdf.parse(originStrDate));
                            strDate3 = MiscUtil.getDateFormatStr(sdf.parse(originStrDate), markSetting3.getDateFormat());
                            strDate3_2 = MiscUtil.getDateFormatStr(sdf.parse(originStrDate), markSetting3.getDateFormat2());
                            strDate3_3 = MiscUtil.getDateFormatStr(sdf.parse(originStrDate), markSetting3.getDateFormat3());
                        } catch (Exception e) {
                        }
                        // Network time comes from the Date response header of an HTTPS request.
                        // The request runs on its own thread because network access is not allowed
                        // on the main thread, and join() makes the rebuild wait for the result.
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //联网获取网络时间
                                try {
                                    URL url = new URL("https://www.baidu.cn");//取得资源对象
                                    URLConnection uc = url.openConnection();//生成连接对象
                                    uc.connect(); //发出连接
                                    long ld = uc.getDate(); //取得网站日期时间
                                    Date date = new Date(ld);
                                    netDate = date;
                                } catch (Exception e) {
                                    // On any failure netDate is reset to null, so the network-time
                                    // strings below are not refreshed.
                                    netDate = null;
                                }
                            }
                        });
                        t.start();
                        try {
                            t.join();
                        } catch (Exception e) {
                        }
                        if (netDate != null) {
                            strNetDate3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat());
                            strNetDate3_2 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat2());
                            strNetDate3_3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat3());
                        }
                        // The weather text is rebuilt only when all four parts are present.
                        // Otherwise the previous text, if any, is kept.
                        if (weatherCondition != null && weatherDegree != null && weatherWind != null && weatherHumidity != null) {
                            weather = MiscUtil.getWeatherFormatStr(weatherCondition, weatherDegree, weatherWind, weatherHumidity, markSetting3.getWeatherFormat());
                        }
                        address3 = MiscUtil.getAddressFormatStr(province, city, district, town, street, streetNum, poiName, markSetting3.getAddressFormat());
                        // Headline rows go first, in a fixed order: baby, day counter, subject,
                        // countdown, then the end date when it is switched on. The sorted items
                        // come after them.
                        if (contentWrapper3 != null) {
                            contentWrapper3.removeAllViews();
                            if (babyBirthdayWrapper3 != null) {
                                contentWrapper3.addView(babyBirthdayWrapper3);
                            }
                            if (titleDayWrapper3 != null) {
                                contentWrapper3.addView(titleDayWrapper3);
                            }
                            if (titleTwoWrapper3 != null) {
                                contentWrapper3.addView(titleTwoWrapper3);
                            }
                            if (projectCountdownWrapper3 != null) {
                                contentWrapper3.addView(projectCountdownWrapper3);
                            }
                            if (projectEndDateWrapper3 != null && markSetting3.getProjectEndDate() == 1) {
                                contentWrapper3.addView(projectEndDateWrapper3);
                            }
                            // Each item id maps to one row. A row is added only when its settings
                            // switch is 1 and parseMark created the view. Ids 4, 12 and 22 have no
                            // case here, so those items are never placed.
                            for (int i = 0; i < itemArr3.size(); i++) {
                                switch (itemArr3.get(i).getId()) {
                                    case 0: {
                                        if (markSetting3.getWeather() == 1) {
                                            // Weather, coordinates and address rows are also
                                            // skipped when their text is empty.
                                            if (weatherWrapper3 != null && weather != null && !weather.equals("")) {
                                                contentWrapper3.addView(weatherWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 1: {
                                        if (markSetting3.getLatLng() == 1) {
                                            if (lngLatWrapper3 != null && lngLat != null && !lngLat.equals("")) {
                                                contentWrapper3.addView(lngLatWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 2: {
                                        if (markSetting3.getAltitude() == 1) {
                                            // The altitude row appears only for a known altitude
                                            // above 0. A value of 0 or below sea level is hidden.
                                            if (altWrapper3 != null && gpsAlt != null && gpsAlt > 0) {
                                                contentWrapper3.addView(altWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 3: {
                                        if (markSetting3.getLocation() == 1) {
                                            if (addressWrapper3 != null && address3 != null && !address3.equals("")) {
                                                contentWrapper3.addView(addressWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 5: {
                                        if (markSetting3.getProject() == 1) {
                                            if (projWrapper3 != null) {
                                                contentWrapper3.addView(projWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 6: {
                                        if (markSetting3.getProgress() == 1) {
                                            if (subProjWrapper3 != null) {
                                                contentWrapper3.addView(subProjWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 7: {
                                        if (markSetting3.getDatetime() == 1) {
                                            if (dateTimeWrapper3 != null) {
                                                contentWrapper3.addView(dateTimeWrapper3);
                                            }

                                        }
                                        break;
                                    }
                                    case 8: {
                                        if (markSetting3.getCustom1() == 1) {
                                            if (custom1Wrapper3 != null) {
                                                contentWrapper3.addView(custom1Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 9: {
                                        if (markSetting3.getCustom2() == 1) {
                                            if (custom2Wrapper3 != null) {
                                                contentWrapper3.addView(custom2Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 10: {
                                        if (markSetting3.getCustom3() == 1) {
                                            if (custom3Wrapper3 != null) {
                                                contentWrapper3.addView(custom3Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 11: {
                                        if (markSetting3.getAngle() == 1) {
                                            if (angleWrapper3 != null) {
                                                contentWrapper3.addView(angleWrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 13: {
                                        if (markSetting3.getCustom4() == 1) {
                                            if (custom4Wrapper3 != null) {
                                                contentWrapper3.addView(custom4Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 14: {
                                        if (markSetting3.getCustom5() == 1) {
                                            if (custom5Wrapper3 != null) {
                                                contentWrapper3.addView(custom5Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 15: {
                                        if (markSetting3.getDatetime2() == 1) {
                                            if (dateTime2Wrapper3 != null) {
                                                contentWrapper3.addView(dateTime2Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 16: {
                                        if (markSetting3.getDatetime3() == 1) {
                                            if (dateTime3Wrapper3 != null) {
                                                contentWrapper3.addView(dateTime3Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 17: {
                                        if (markSetting3.getCustom6() == 1) {
                                            if (custom6Wrapper3 != null) {
                                                contentWrapper3.addView(custom6Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 18: {
                                        if (markSetting3.getCustom7() == 1) {
                                            if (custom7Wrapper3 != null) {
                                                contentWrapper3.addView(custom7Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 19: {
                                        if (markSetting3.getCustom8() == 1) {
                                            if (custom8Wrapper3 != null) {
                                                contentWrapper3.addView(custom8Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 20: {
                                        if (markSetting3.getCustom9() == 1) {
                                            if (custom9Wrapper3 != null) {
                                                contentWrapper3.addView(custom9Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 21: {
                                        if (markSetting3.getCustom10() == 1) {
                                            if (custom10Wrapper3 != null) {
                                                contentWrapper3.addView(custom10Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 23: {
                                        if (markSetting3.getProject1() == 1) {
                                            if (proj1Wrapper3 != null) {
                                                contentWrapper3.addView(proj1Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 24: {
                                        if (markSetting3.getProject2() == 1) {
                                            if (proj2Wrapper3 != null) {
                                                contentWrapper3.addView(proj2Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 25: {
                                        if (markSetting3.getProject3() == 1) {
                                            if (proj3Wrapper3 != null) {
                                                contentWrapper3.addView(proj3Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 26: {
                                        if (markSetting3.getProject4() == 1) {
                                            if (proj4Wrapper3 != null) {
                                                contentWrapper3.addView(proj4Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 27: {
                                        if (markSetting3.getProject5() == 1) {
                                            if (proj5Wrapper3 != null) {
                                                contentWrapper3.addView(proj5Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 28: {
                                        if (markSetting3.getProject6() == 1) {
                                            if (proj6Wrapper3 != null) {
                                                contentWrapper3.addView(proj6Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 29: {
                                        if (markSetting3.getProject7() == 1) {
                                            if (proj7Wrapper3 != null) {
                                                contentWrapper3.addView(proj7Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                    case 30: {
                                        if (markSetting3.getProject8() == 1) {
                                            if (proj8Wrapper3 != null) {
                                                contentWrapper3.addView(proj8Wrapper3);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // All record strings are reset to empty. A row that is switched off
                        // therefore gives an empty record rather than an old one.
                        imei = MiscUtil.getIMEI(this);
                        proj1Record = "";
                        proj2Record = "";
                        proj3Record = "";
                        proj4Record = "";
                        proj5Record = "";
                        proj6Record = "";
                        proj7Record = "";
                        proj8Record = "";
                        projRecord = "";
                        progressRecord = "";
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
                        List<String> projectTitle = MiscUtil.getDefaultProjectTitle(this);
                        String projStr = markSetting3.getProjectName();
                        // An empty label, or one equal to the built-in default, is replaced with
                        // the first user-defined project title, or with a fixed label if there is
                        // none. Every label is then made to end with a full-width colon.
                        if (projStr == null || projStr.equals("") || projStr.equals("工程名称")) {
                            if (projectTitle.size() >= 1) {
                                projStr = projectTitle.get(0);
                            } else {
                                projStr = "工程名称：";
                            }
                        }
                        if (!projStr.endsWith("：")) {
                            projStr += "：";
                        }
                        // Text typed in the settings overrides the name taken from the project
                        // tree.
                        String projNameStr = markSetting3.getProjectContent();
                        if (projNameStr != null && !projNameStr.equals("")) {
                            projName = projNameStr;
                        }
                        if (markSetting3.getProject() == 1) {
                            projRecord = projStr + projName;
                        }
                        String subProjStr = markSetting3.getProgressName();
                        if (subProjStr == null || subProjStr.equals("") || subProjStr.equals("施工地点")) {
                            if (projectTitle.size() >= 2) {
                                subProjStr = projectTitle.get(1);
                            } else {
                                subProjStr = "施工地点：";
                            }
                        }
                        if (!subProjStr.endsWith("：")) {
                            subProjStr += "：";
                        }
                        String subProjNameStr = markSetting3.getProgressContent();
                        if (subProjNameStr != null && !subProjNameStr.equals("")) {
                            progressName = subProjNameStr;
                        }
                        // With no progress name, the label is blanked as well, so the row shows
                        // nothing at all.
                        if (progressName == null || progressName.equals("")) {
                            subProjStr = "";
                        }
                        if (markSetting3.getProgress() == 1) {
                            progressRecord = subProjStr + progressName;
                        }
                        //proj1Record
                        String proj1Str = markSetting3.getProject1Name();
                        // Note the offset. The default checked for proj1 is "一级目录", but the
                        // fallback text is "三级目录", matching the third entry of projectTitle. Each
                        // later slot follows the same two-step shift.
                        if (proj1Str == null || proj1Str.equals("") || proj1Str.equals("一级目录")) {
                            if (projectTitle.size() >= 3) {
                                proj1Str = projectTitle.get(2);
                            } else {
                                proj1Str = "三级目录：";
                            }
                        }
                        if (!proj1Str.endsWith("：")) {
                            proj1Str += "：";
                        }
                        String proj1NameStr = markSetting3.getProject1Content();
                        if (proj1NameStr != null && !proj1NameStr.equals("")) {
                            proj1Name = proj1NameStr;
                        }
                        // A level record is written only under logicalVer 1, with its switch on
                        // and a tree deep enough to reach that level, using the same depth rule as
                        // the item list.
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject1() == 1 && projectLevel > 2) {
                            proj1Record = proj1Str + proj1Name;
                        }
                        //proj2Record
                        String proj2Str = markSetting3.getProject2Name();
                        if (proj2Str == null || proj2Str.equals("") || proj2Str.equals("二级目录")) {
                            if (projectTitle.size() >= 4) {
                                proj2Str = projectTitle.get(3);
                            } else {
                                proj2Str = "四级目录：";
                            }
                        }
                        if (!proj2Str.endsWith("：")) {
                            proj2Str += "：";
                        }
                        String proj2NameStr = markSetting3.getProject2Content();
                        if (proj2NameStr != null && !proj2NameStr.equals("")) {
                            proj2Name = proj2NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject2() == 1 && projectLevel > 3) {
                            proj2Record = proj2Str + proj2Name;
                        }
                        //proj3Record
                        String proj3Str = markSetting3.getProject3Name();
                        if (proj3Str == null || proj3Str.equals("") || proj3Str.equals("三级目录")) {
                            if (projectTitle.size() >= 5) {
                                proj3Str = projectTitle.get(4);
                            } else {
                                proj3Str = "五级目录：";
                            }
                        }
                        if (!proj3Str.endsWith("：")) {
                            proj3Str += "：";
                        }
                        String proj3NameStr = markSetting3.getProject3Content();
                        if (proj3NameStr != null && !proj3NameStr.equals("")) {
                            proj3Name = proj3NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject3() == 1 && projectLevel > 4) {
                            proj3Record = proj3Str + proj3Name;
                        }
                        //proj4Record
                        String proj4Str = markSetting3.getProject4Name();
                        if (proj4Str == null || proj4Str.equals("") || proj4Str.equals("四级目录")) {
                            if (projectTitle.size() >= 6) {
                                proj4Str = projectTitle.get(5);
                            } else {
                                proj4Str = "六级目录：";
                            }
                        }
                        if (!proj4Str.endsWith("：")) {
                            proj4Str += "：";
                        }
                        String proj4NameStr = markSetting3.getProject4Content();
                        if (proj4NameStr != null && !proj4NameStr.equals("")) {
                            proj4Name = proj4NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject4() == 1 && projectLevel > 5) {
                            proj4Record = proj4Str + proj4Name;
                        }
                        //proj5Record
                        String proj5Str = markSetting3.getProject5Name();
                        if (proj5Str == null || proj5Str.equals("") || proj5Str.equals("五级目录")) {
                            if (projectTitle.size() >= 7) {
                                proj5Str = projectTitle.get(6);
                            } else {
                                proj5Str = "七级目录：";
                            }
                        }
                        if (!proj5Str.endsWith("：")) {
                            proj5Str += "：";
                        }
                        String proj5NameStr = markSetting3.getProject5Content();
                        if (proj5NameStr != null && !proj5NameStr.equals("")) {
                            proj5Name = proj5NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject5() == 1 && projectLevel > 6) {
                            proj5Record = proj5Str + proj5Name;
                        }
                        //proj6Record
                        String proj6Str = markSetting3.getProject6Name();
                        if (proj6Str == null || proj6Str.equals("") || proj6Str.equals("六级目录")) {
                            if (projectTitle.size() >= 8) {
                                proj6Str = projectTitle.get(7);
                            } else {
                                proj6Str = "八级目录：";
                            }
                        }
                        if (!proj6Str.endsWith("：")) {
                            proj6Str += "：";
                        }
                        String proj6NameStr = markSetting3.getProject6Content();
                        if (proj6NameStr != null && !proj6NameStr.equals("")) {
                            proj6Name = proj6NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject6() == 1 && projectLevel > 7) {
                            proj6Record = proj6Str + proj6Name;
                        }
                        //proj7Record
                        String proj7Str = markSetting3.getProject7Name();
                        if (proj7Str == null || proj7Str.equals("") || proj7Str.equals("七级目录")) {
                            if (projectTitle.size() >= 9) {
                                proj7Str = projectTitle.get(8);
                            } else {
                                proj7Str = "九级目录：";
                            }
                        }
                        if (!proj7Str.endsWith("：")) {
                            proj7Str += "：";
                        }
                        String proj7NameStr = markSetting3.getProject7Content();
                        if (proj7NameStr != null && !proj7NameStr.equals("")) {
                            proj7Name = proj7NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject7() == 1 && projectLevel > 8) {
                            proj7Record = proj7Str + proj7Name;
                        }
                        //proj8Record
                        String proj8Str = markSetting3.getProject8Name();
                        if (proj8Str == null || proj8Str.equals("") || proj8Str.equals("八级目录")) {
                            if (projectTitle.size() >= 10) {
                                proj8Str = projectTitle.get(9);
                            } else {
                                proj8Str = "十级目录：";
                            }
                        }
                        if (!proj8Str.endsWith("：")) {
                            proj8Str += "：";
                        }
                        String proj8NameStr = markSetting3.getProject8Content();
                        if (proj8NameStr != null && !proj8NameStr.equals("")) {
                            proj8Name = proj8NameStr;
                        }
                        if (markSetting3.logicalVer == 1 && markSetting3.getProject8() == 1 && projectLevel > 9) {
                            proj8Record = proj8Str + proj8Name;
                        }
                        if (tvProjTitle3 != null) {
                            tvProjTitle3.setText(projStr);
                        }
                        if (tvSubProjTitle3 != null) {
                            tvSubProjTitle3.setText(subProjStr);
                        }
                        if (tvProj1Title3 != null) {
                            tvProj1Title3.setText(proj1Str);
                        }
                        if (tvProj2Title3 != null) {
                            tvProj2Title3.setText(proj2Str);
                        }
                        if (tvProj3Title3 != null) {
                            tvProj3Title3.setText(proj3Str);
                        }
                        if (tvProj4Title3 != null) {
                            tvProj4Title3.setText(proj4Str);
                        }
                        if (tvProj5Title3 != null) {
                            tvProj5Title3.setText(proj5Str);
                        }
                        if (tvProj6Title3 != null) {
                            tvProj6Title3.setText(proj6Str);
                        }
                        if (tvProj7Title3 != null) {
                            tvProj7Title3.setText(proj7Str);
                        }
                        if (tvProj8Title3 != null) {
                            tvProj8Title3.setText(proj8Str);
                        }

                        if (tvProjContent3 != null) {
                            tvProjContent3.setText(projName);
                        }
                        if (tvSubProjContent3 != null) {
                            tvSubProjContent3.setText(progressName);
                        }
                        if (tvProj1Content3 != null) {
                            tvProj1Content3.setText(proj1Name);
                        }
                        if (tvProj2Content3 != null) {
                            tvProj2Content3.setText(proj2Name);
                        }
                        if (tvProj3Content3 != null) {
                            tvProj3Content3.setText(proj3Name);
                        }
                        if (tvProj4Content3 != null) {
                            tvProj4Content3.setText(proj4Name);
                        }
                        if (tvProj5Content3 != null) {
                            tvProj5Content3.setText(proj5Name);
                        }
                        if (tvProj6Content3 != null) {
                            tvProj6Content3.setText(proj6Name);
                        }
                        if (tvProj7Content3 != null) {
                            tvProj7Content3.setText(proj7Name);
                        }
                        if (tvProj8Content3 != null) {
                            tvProj8Content3.setText(proj8Name);
                        }

                        if (weatherTitle3 != null) {
                            weatherTitle3.setText("天气：");
                        }
                        if (tvLngTitle3 != null) {
                            // A non-zero getLatLngFormat3 means one combined coordinate row. The
                            // latitude title is then blank, and its height is set to 0 near the
                            // end.
                            if (markSetting3.getLatLngFormat3() == 0) {
                                tvLngTitle3.setText("经度：");
                            } else {
                                tvLngTitle3.setText("经纬度：");
                            }
                        }
                        if (tvLatTitle3 != null) {
                            if (markSetting3.getLatLngFormat3() == 0) {
                                tvLatTitle3.setText("纬度：");
                            } else {
                                tvLatTitle3.setText("");
                            }
                        }
                        if (tvAltTitle3 != null) {
                            tvAltTitle3.setText("海拔：");
                        }
                        if (addressTitle3 != null) {
                            addressTitle3.setText("地址：");
                        }
                        // The progress row is taken out when the name is empty. This runs before
                        // the footer step, which then also skips it because of the same empty
                        // check.
                        if (progressName.equals("")) {
                            if (subProjWrapper3 != null) {
                                contentWrapper3.removeView(subProjWrapper3);
                            }
                        }
                        if (dateTimeTitle3 != null) {
                            dateTimeTitle3.setText("时间：");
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
                        String titleName = markSetting3.getMyMarkName();
                        String titleContent = markSetting3.getCustomTitle1();
                        // When no separate title is set and the name holds a colon (full-width
                        // preferred, then ASCII), the text before the colon becomes the title and
                        // the rest becomes the content. For example, "备注:ABC" gives title "备注："
                        // and content "ABC".
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom1Content3 != null)
                            custom1Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom1Title3 != null)
                                custom1Title3.setText(titleContent);
                        } else {
                            // An empty title has its width set to 0, so the content starts at the
                            // left edge instead of after a blank label.
                            if (custom1Title3 != null)
                                custom1Title3.setWidth(0);
                        }
                        // The value saved with the photo is title plus content, and only while the
                        // item is switched on.
                        if (markSetting3.getCustom1() == 1) {
                            markRemark = titleContent + titleName;
                        }
                        titleName = markSetting3.getMyMarkName2();
                        titleContent = markSetting3.getCustomTitle2();
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom2Content3 != null)
                            custom2Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom2Title3 != null)
                                custom2Title3.setText(titleContent);
                        } else {
                            if (custom2Title3 != null)
                                custom2Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom2() == 1) {
                            markCustom = titleContent + titleName;
                        }
                        titleName = markSetting3.getMyMarkName3();
                        titleContent = markSetting3.getCustomTitle3();
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom3Content3 != null)
                            custom3Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom3Title3 != null)
                                custom3Title3.setText(titleContent);
                        } else {
                            if (custom3Title3 != null)
                                custom3Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom3() == 1) {
                            markCustom2 = titleContent + titleName;
                        }
                        titleName = markSetting3.getMyMarkName4();
                        titleContent = markSetting3.getCustomTitle4();
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom4Content3 != null) {
                            custom4Content3.setText(titleName);
                        }
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom4Title3 != null)
                                custom4Title3.setText(titleContent);
                        } else {
                            if (custom4Title3 != null)
                                custom4Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom4() == 1) {
                            markCustom4 = titleContent + titleName;
                        }
                        titleName = markSetting3.getMyMarkName5();
                        titleContent = markSetting3.getCustomTitle5();
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom5Content3 != null)
                            custom5Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom5Title3 != null)
                                custom5Title3.setText(titleContent);
                        } else {
                            if (custom5Title3 != null)
                                custom5Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom5() == 1) {
                            markCustom5 = titleContent + titleName;
                        }
                        //custom6Title3,custom6Content3
                        titleName = markSetting3.getMyMarkName6();
                        titleContent = markSetting3.getCustomTitle6();
                        if (titleName == null)
                            titleName = "";
                        if (titleContent == null)
                            titleContent = "";
                        if (titleName != null && !titleName.equals("") && (titleContent == null || titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom6Content3 != null)
                            custom6Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom6Title3 != null)
                                custom6Title3.setText(titleContent);
                        } else {
                            if (custom6Title3 != null)
                                custom6Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom6() == 1) {
                            markCustom6 = titleContent + titleName;
                        }
                        //custom7Title3,custom7Content3
                        titleName = markSetting3.getMyMarkName7();
                        titleContent = markSetting3.getCustomTitle7();
                        if (titleName == null)
                            titleName = "";
                        if (titleContent == null)
                            titleContent = "";
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom7Content3 != null)
                            custom7Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom7Title3 != null)
                                custom7Title3.setText(titleContent);
                        } else {
                            if (custom7Title3 != null)
                                custom7Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom7() == 1) {
                            markCustom7 = titleContent + titleName;
                        }
                        //custom8Title3,custom8Content3
                        titleName = markSetting3.getMyMarkName8();
                        titleContent = markSetting3.getCustomTitle8();
                        if (titleName == null)
                            titleName = "";
                        if (titleContent == null)
                            titleContent = "";
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom8Content3 != null)
                            custom8Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom8Title3 != null)
                                custom8Title3.setText(titleContent);
                        } else {
                            if (custom8Title3 != null)
                                custom8Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom8() == 1) {
                            markCustom8 = titleContent + titleName;
                        }
                        //custom9Title3,custom9Content3
                        titleName = markSetting3.getMyMarkName9();
                        titleContent = markSetting3.getCustomTitle9();
                        if (titleName == null)
                            titleName = "";
                        if (titleContent == null)
                            titleContent = "";
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom9Content3 != null)
                            custom9Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom9Title3 != null)
                                custom9Title3.setText(titleContent);
                        } else {
                            if (custom9Title3 != null)
                                custom9Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom9() == 1) {
                            markCustom9 = titleContent + titleName;
                        }
                        //custom10Title3,custom10Content3
                        titleName = markSetting3.getMyMarkName10();
                        titleContent = markSetting3.getCustomTitle10();
                        if (titleName == null)
                            titleName = "";
                        if (titleContent == null)
                            titleContent = "";
                        if (titleName != null && !titleName.equals("") && (titleContent.equals("")) && (titleName.contains("：") || titleName.contains(":"))) {
                            int iCol = titleName.indexOf("：");
                            if (iCol < 0) {
                                iCol = titleName.indexOf(":");
                            }
                            titleContent = titleName.substring(0, iCol);
                            titleName = titleName.substring(iCol + 1);
                        }
                        if (custom10Content3 != null)
                            custom10Content3.setText(titleName);
                        if (!titleContent.equals("")) {
                            if (!titleContent.endsWith("：")) {
                                titleContent += "：";
                            }
                            if (custom10Title3 != null)
                                custom10Title3.setText(titleContent);
                        } else {
                            if (custom10Title3 != null)
                                custom10Title3.setWidth(0);
                        }
                        if (markSetting3.getCustom10() == 1) {
                            markCustom10 = titleContent + titleName;
                        }
                        String titleName2 = markSetting3.getProjectEndDateTitle();
                        if (projectEndDateTitle3 != null)
                            projectEndDateTitle3.setText(titleName2);
                        if (imeiTitle3 != null)
                            imeiTitle3.setText("IMEI：");
                        if (imeiContent3 != null)
                            imeiContent3.setText(imei);

                        int markColor = markSetting3.getMarkColor();
                        int bg = markSetting3.getBgColor();
                        // Background ids 0 to 7 map to drawables. Any other id keeps the black
                        // default. The main body uses bg, while the title strip and footer share
                        // the standard-title colour choice.
                        int bgRes = R.drawable.rounder_background_black;
                        switch (bg) {
                            case 0:
                                bgRes = R.drawable.rounder_background_black;
                                break;
                            case 1:
                                bgRes = R.drawable.rounder_background_blue;
                                break;
                            case 2:
                                bgRes = R.drawable.rounder_background_green;
                                break;
                            case 3:
                                bgRes = R.drawable.rounder_background_yellow;
                                break;
                            case 4:
                                bgRes = R.drawable.rounder_background_red;
                                break;
                            case 5:
                                bgRes = R.drawable.rounder_background_white;
                                break;
                            case 6:
                                bgRes = R.drawable.__picker_rounder_background_primary;
                                break;
                            case 7:
                                bgRes = R.drawable.rounder_background_custom2;
                                break;
                        }


                        int standardMarkTitleBg = markSetting3.getStandardMarkTitleBg();
                        // Unknown title background ids fall back to blue here, but the title text
                        // colour falls back to white.
                        int standardMarkTitleBgRes = R.drawable.rounder_12_background_blue;
                        switch (standardMarkTitleBg) {
                            case 0:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_black;
                                break;
                            case 1:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_blue;
                                break;
                            case 2:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_green;
                                break;
                            case 3:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_yellow;
                                break;
                            case 4:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_red;
                                break;
                            case 5:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_white;
                                break;
                            case 6:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_primary;
                                break;
                            case 7:
                                standardMarkTitleBgRes = R.drawable.rounder_12_background_custom;
                                break;
                        }
                        int titleTxtColor = Color.WHITE;
                        switch (markSetting3.getStandardMarkTitleColor()) {
                            case 0:
                                titleTxtColor = Color.parseColor("#000000");
                                break;
                            case 1:
                                titleTxtColor = Color.parseColor("#1232ea");
                                break;
                            case 2:
                                titleTxtColor = Color.parseColor("#aadd5f");
                                break;
                            case 3:
                                titleTxtColor = Color.parseColor("#fff938");
                                break;
                            case 4:
                                titleTxtColor = Color.parseColor("#f70e2e");
                                break;
                            case 5:
                                titleTxtColor = Color.parseColor("#fcfcfc");
                                break;
                            case 6:
                                titleTxtColor = Color.parseColor("#ab67d9");
                                break;
                            case 7:
                                // Custom colours are stored as hex without "#". An empty or bad
                                // value keeps the white default.
                                String titleTxtColorStr = markSetting3.getTitleTxtCustom();
                                if (titleTxtColorStr != null && !titleTxtColorStr.equals("")) {
                                    titleTxtColorStr = "#" + titleTxtColorStr;
                                    try {
                                        titleTxtColor = Color.parseColor(titleTxtColorStr);
                                    } catch (Exception e) {
                                    }
                                }
                                break;
                        }
                        if (titleWrapper3 != null) {
                            titleWrapper3.setBackgroundResource(standardMarkTitleBgRes);
                            if (standardMarkTitleBgRes == R.drawable.rounder_12_background_custom) {
                                // The custom-colour drawable is loaded and tinted in code. The
                                // background set just before stays in place if the colour string
                                // is empty or invalid.
                                GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_12_background_custom);
                                String colorStr = markSetting3.getTitleBgCustom();
                                if (colorStr != null) {
                                    try {
                                        if (!colorStr.equals("")) {
                                            int color = Color.parseColor("#" + colorStr);
                                            drawable.setColor(color);
                                            titleWrapper3.setBackground(drawable);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            // Transparency is stored on a 0 to 12 scale and mapped to 0 to 255
                            // with integer math. For example, 6 gives 6*255/12 = 127.
                            titleWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
                        }
                        showLogo();
                        showFixLogo();
                        showLocation();
                        String title = markSetting3.getStandardMarkTitle();
                        if (title.equals("")) {
                            title = "施工记录";
                        }
                        if (tvTitle3 != null) {
                            tvTitle3.setText(title);
                        }
                        if (titleWrapper3 != null) {
                            // A switch value of 0 hides the title strip by setting its height to 0
                            // on the existing params. Any other value restores full-width,
                            // wrap-content params.
                            if (markSetting3.getStandardMarkTitleSwitch() == 0) {
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleWrapper3.getLayoutParams();
                                params.height = 0;
                            } else {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                titleWrapper3.setLayoutParams(params);
                            }
                        }
                        if (markWrapper3 != null) {
                            markWrapper3.setBackgroundResource(bgRes);
                            if (bgRes == R.drawable.rounder_background_custom2) {
                                GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_background_custom2);
                                String colorStr = markSetting3.getBgCustom();
                                if (colorStr != null) {
                                    try {
                                        if (!colorStr.equals("")) {
                                            int color = Color.parseColor("#" + colorStr);
                                            drawable.setColor(color);
                                            markWrapper3.setBackground(drawable);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            markWrapper3.getBackground().setAlpha(markSetting3.getBg() * 255 / 12);
                        }
                        if (tvTitle3 != null) {
                            tvTitle3.setTextColor(titleTxtColor);
                        }

                        // The font size is the setting plus 6, scaled by the image ratio. The
                        // standard title text is 1.2 times that. For example, setting 10 at ratio
                        // 1.5 gives fz 24 and title 28.
                        int fz = (int) ((markSetting3.getFontSize() + 6) * imgRatio);

                        standardMarkTitleTxt.setTextSize((int) (fz * 1.2));
                        float maxWidth = 0;
                        // One paint, taken from the first title view present, measures every
                        // title. All titles are assumed to share its font size, and the widest
                        // title sets the common width.
                        TextPaint paint2 = null;
                        if (weatherTitle3 != null) {
                            float fzWidth2 = weatherTitle3.getPaint().measureText(weatherTitle3.getText().toString());
                            paint2 = weatherTitle3.getPaint();
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvLngTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = tvLngTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvLngTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvLatTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = tvLatTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvLatTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvAltTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = tvAltTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvAltTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (addressTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = addressTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(addressTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj1Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj1Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj1Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj2Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj2Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj2Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj3Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj3Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj3Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj4Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj4Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj4Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj5Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj5Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj5Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj6Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj6Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj6Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj7Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj7Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj7Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvProj8Title3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProj8Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProj8Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }

                        if (tvProjTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = tvProjTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvProjTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (tvSubProjTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = tvSubProjTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvSubProjTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }

                        if (dateTimeTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = dateTimeTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(dateTimeTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }

                        if (dateTime2Title3 != null) {
                            if (paint2 == null) {
                                paint2 = dateTime2Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(dateTime2Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }

                        if (dateTime3Title3 != null) {
                            if (paint2 == null) {
                                paint2 = dateTime3Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(dateTime3Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }

                        if (tvAngleTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = tvAngleTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(tvAngleTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom1Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom1Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom1Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom2Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom2Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom2Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom3Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom3Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom3Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom4Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom4Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom4Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom5Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom5Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom5Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom6Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom6Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom6Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom7Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom7Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom7Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom8Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom8Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom8Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom9Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom9Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom9Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (custom10Title3 != null) {
                            if (paint2 == null) {
                                paint2 = custom10Title3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(custom10Title3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        if (imeiTitle3 != null) {
                            if (paint2 == null) {
                                paint2 = imeiTitle3.getPaint();
                            }
                            float fzWidth2 = paint2.measureText(imeiTitle3.getText().toString());
                            float nextWidth = fzWidth2 > maxWidth ? fzWidth2 : maxWidth;
                            maxWidth = nextWidth;
                        }
                        // 标题宽度上限为六个字宽
                        if (paint2 != null) {
                            String maxTitle2 = "你好你你你：";
                            float maxTitle2Width = paint2.measureText(maxTitle2);
                            maxWidth = maxTitle2Width < maxWidth ? maxTitle2Width : maxWidth;
                        }
                        // When titleLeftAlign is not 1, each title is spread to the common width
                        // so that all the colons line up.
                        if (weatherTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, weatherTitle3, maxWidth);
                        }

                        if (tvLngTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvLngTitle3, maxWidth);
                        }
                        if (tvLatTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvLatTitle3, maxWidth);
                        }
                        if (tvAltTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvAltTitle3, maxWidth);
                        }
                        if (addressTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, addressTitle3, maxWidth);
                        }
                        if (tvProj1Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj1Title3, maxWidth);
                        }
                        if (tvProj2Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj2Title3, maxWidth);
                        }
                        if (tvProj3Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj3Title3, maxWidth);
                        }
                        if (tvProj4Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj4Title3, maxWidth);
                        }
                        if (tvProj5Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj5Title3, maxWidth);
                        }
                        if (tvProj6Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj6Title3, maxWidth);
                        }
                        if (tvProj7Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj7Title3, maxWidth);
                        }
                        if (tvProj8Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProj8Title3, maxWidth);
                        }
                        if (tvProjTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvProjTitle3, maxWidth);
                        }
                        if (tvSubProjTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvSubProjTitle3, maxWidth);
                        }
                        if (dateTimeTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, dateTimeTitle3, maxWidth);
                        }
                        if (dateTime2Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, dateTime2Title3, maxWidth);
                        }
                        if (dateTime3Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, dateTime3Title3, maxWidth);
                        }
                        if (tvAngleTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, tvAngleTitle3, maxWidth);
                        }
                        if (custom1Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            // An empty custom title is justified to width 0, so it takes no space.
                            if (custom1Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom1Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom1Title3, maxWidth);
                            }
                        }
                        if (custom2Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom2Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom2Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom2Title3, maxWidth);
                            }
                        }
                        if (custom3Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom3Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom3Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom3Title3, maxWidth);
                            }
                        }
                        if (custom4Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom4Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom4Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom4Title3, maxWidth);
                            }
                        }
                        if (custom5Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom5Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom5Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom5Title3, maxWidth);
                            }
                        }
                        if (custom6Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom6Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom6Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom6Title3, maxWidth);
                            }
                        }
                        if (custom7Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom7Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom7Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom7Title3, maxWidth);
                            }
                        }
                        if (custom8Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom8Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom8Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom8Title3, maxWidth);
                            }
                        }
                        if (custom9Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom9Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom9Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom9Title3, maxWidth);
                            }
                        }
                        if (custom10Title3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            if (custom10Title3.getText().equals("")) {
                                TextJustification.justify(ModifyMarkActivity.this, custom10Title3, 0);
                            } else {
                                TextJustification.justify(ModifyMarkActivity.this, custom10Title3, maxWidth);
                            }
                        }
                        if (imeiTitle3 != null && markSetting3.getTitleLeftAlign() != 1) {
                            TextJustification.justify(ModifyMarkActivity.this, imeiTitle3, maxWidth);
                        }

                        // 标题和内容都为空的自定义项不显示
                        if (custom1Wrapper3 != null) {
                            boolean hide = true;
                            if (custom1Title3 != null && !custom1Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom1Content3 != null && !custom1Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom1Wrapper3);
                            }
                        }
                        if (custom2Wrapper3 != null) {
                            boolean hide = true;
                            if (custom2Title3 != null && !custom2Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom2Content3 != null && !custom2Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom2Wrapper3);
                            }
                        }
                        if (custom3Wrapper3 != null) {
                            boolean hide = true;
                            if (custom3Title3 != null && !custom3Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom3Content3 != null && !custom3Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom3Wrapper3);
                            }
                        }
                        if (custom4Wrapper3 != null) {
                            boolean hide = true;
                            if (custom4Title3 != null && !custom4Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom4Content3 != null && !custom4Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom4Wrapper3);
                            }
                        }
                        if (custom5Wrapper3 != null) {
                            boolean hide = true;
                            if (custom5Title3 != null && !custom5Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom5Content3 != null && !custom5Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom5Wrapper3);
                            }
                        }
                        if (custom6Wrapper3 != null) {
                            boolean hide = true;
                            if (custom6Title3 != null && !custom6Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom6Content3 != null && !custom6Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom6Wrapper3);
                            }
                        }
                        if (custom7Wrapper3 != null) {
                            boolean hide = true;
                            if (custom7Title3 != null && !custom7Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom7Content3 != null && !custom7Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom7Wrapper3);
                            }
                        }
                        if (custom8Wrapper3 != null) {
                            boolean hide = true;
                            if (custom8Title3 != null && !custom8Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom8Content3 != null && !custom8Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom8Wrapper3);
                            }
                        }
                        if (custom9Wrapper3 != null) {
                            boolean hide = true;
                            if (custom9Title3 != null && !custom9Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom9Content3 != null && !custom9Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom9Wrapper3);
                            }
                        }
                        if (custom10Wrapper3 != null) {
                            boolean hide = true;
                            if (custom10Title3 != null && !custom10Title3.getText().equals("")) {
                                hide = false;
                            }
                            if (custom10Content3 != null && !custom10Content3.getText().equals("")) {
                                hide = false;
                            }
                            if (hide) {
                                contentWrapper3.removeView(custom10Wrapper3);
                            }
                        }
                        // 从最后一项往前，把最多 footerNum 项移入底栏
                        int maxFooterNum = markSetting3.getFooterNum();
                        int curFooterNum = 0;
                        if (footerWrapper3 != null && itemArr3.size() > 0) {
                            for (int ii = itemArr3.size() - 1; ii >= 0; ii--) {
                                if (curFooterNum >= maxFooterNum)
                                    break;
                                switch (itemArr3.get(ii).getId()) {
                                    case 6: {
                                        // A move only counts toward the limit when a row was
                                        // actually moved. Items that are switched off or missing
                                        // let the walk continue to earlier items.
                                        if (markSetting3.getProgress() == 1 && subProjWrapper3 != null &&
                                                progressName != null && !progressName.equals("")) {
                                            contentWrapper3.removeView(subProjWrapper3);
                                            footerWrapper3.addView(subProjWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 5: {
                                        if (markSetting3.getProject() == 1 && projWrapper3 != null) {
                                            contentWrapper3.removeView(projWrapper3);
                                            footerWrapper3.addView(projWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 0: {
                                        if (markSetting3.getWeather() == 1 && weatherWrapper3 != null) {
                                            contentWrapper3.removeView(weatherWrapper3);
                                            footerWrapper3.addView(weatherWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 1: {
                                        if (markSetting3.getLatLng() == 1 && lngLatWrapper3 != null) {
                                            contentWrapper3.removeView(lngLatWrapper3);
                                            footerWrapper3.addView(lngLatWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 3: {
                                        if (markSetting3.getLocation() == 1 && addressWrapper3 != null) {
                                            contentWrapper3.removeView(addressWrapper3);
                                            footerWrapper3.addView(addressWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 2: {
                                        if (markSetting3.getAltitude() == 1 && altWrapper3 != null) {
                                            contentWrapper3.removeView(altWrapper3);
                                            footerWrapper3.addView(altWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 7: {
                                        if (markSetting3.getDatetime() == 1 && dateTimeWrapper3 != null) {
                                            contentWrapper3.removeView(dateTimeWrapper3);
                                            footerWrapper3.addView(dateTimeWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 15: {
                                        if (markSetting3.getDatetime2() == 1 && dateTime2Wrapper3 != null) {
                                            contentWrapper3.removeView(dateTime2Wrapper3);
                                            footerWrapper3.addView(dateTime2Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 16: {
                                        if (markSetting3.getDatetime3() == 1 && dateTime3Wrapper3 != null) {
                                            contentWrapper3.removeView(dateTime3Wrapper3);
                                            footerWrapper3.addView(dateTime3Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 8: {
                                        if (markSetting3.getCustom1() == 1 && custom1Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom1Title3 != null && !custom1Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom1Content3 != null && !custom1Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom1Wrapper3);
                                                footerWrapper3.addView(custom1Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 9: {
                                        if (markSetting3.getCustom2() == 1 && custom2Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom2Title3 != null && !custom2Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom2Content3 != null && !custom2Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom2Wrapper3);
                                                footerWrapper3.addView(custom2Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 10: {
                                        if (markSetting3.getCustom3() == 1 && custom3Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom3Title3 != null && !custom3Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom3Content3 != null && !custom3Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom3Wrapper3);
                                                footerWrapper3.addView(custom3Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 13: {
                                        if (markSetting3.getCustom4() == 1 && custom4Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom4Title3 != null && !custom4Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom4Content3 != null && !custom4Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom4Wrapper3);
                                                footerWrapper3.addView(custom4Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 14: {
                                        if (markSetting3.getCustom5() == 1 && custom5Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom5Title3 != null && !custom5Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom5Content3 != null && !custom5Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom5Wrapper3);
                                                footerWrapper3.addView(custom5Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 11: {
                                        if (markSetting3.getAngle() == 1 && angleWrapper3 != null) {
                                            contentWrapper3.removeView(angleWrapper3);
                                            footerWrapper3.addView(angleWrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 17: {
                                        if (markSetting3.getCustom6() == 1 && custom6Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom6Title3 != null && !custom6Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom6Content3 != null && !custom6Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom6Wrapper3);
                                                footerWrapper3.addView(custom6Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 18: {
                                        if (markSetting3.getCustom7() == 1 && custom7Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom7Title3 != null && !custom7Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom7Content3 != null && !custom7Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom7Wrapper3);
                                                footerWrapper3.addView(custom7Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 19: {
                                        if (markSetting3.getCustom8() == 1 && custom8Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom8Title3 != null && !custom8Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom8Content3 != null && !custom8Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom8Wrapper3);
                                                footerWrapper3.addView(custom8Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 20: {
                                        if (markSetting3.getCustom9() == 1 && custom9Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom9Title3 != null && !custom9Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom9Content3 != null && !custom9Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom9Wrapper3);
                                                footerWrapper3.addView(custom9Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 21: {
                                        if (markSetting3.getCustom10() == 1 && custom10Wrapper3 != null) {
                                            boolean hide = true;
                                            if (custom10Title3 != null && !custom10Title3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (custom10Content3 != null && !custom10Content3.getText().equals("")) {
                                                hide = false;
                                            }
                                            if (!hide) {
                                                contentWrapper3.removeView(custom10Wrapper3);
                                                footerWrapper3.addView(custom10Wrapper3, 0);
                                                curFooterNum++;
                                            }
                                        }
                                        break;
                                    }
                                    case 23: {
                                        if (markSetting3.getProject1() == 1 && proj1Wrapper3 != null) {
                                            contentWrapper3.removeView(proj1Wrapper3);
                                            footerWrapper3.addView(proj1Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 24: {
                                        if (markSetting3.getProject2() == 1 && proj2Wrapper3 != null) {
                                            contentWrapper3.removeView(proj2Wrapper3);
                                            footerWrapper3.addView(proj2Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 25: {
                                        if (markSetting3.getProject3() == 1 && proj3Wrapper3 != null) {
                                            contentWrapper3.removeView(proj3Wrapper3);
                                            footerWrapper3.addView(proj3Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 26: {
                                        if (markSetting3.getProject4() == 1 && proj4Wrapper3 != null) {
                                            contentWrapper3.removeView(proj4Wrapper3);
                                            footerWrapper3.addView(proj4Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 27: {
                                        if (markSetting3.getProject5() == 1 && proj5Wrapper3 != null) {
                                            contentWrapper3.removeView(proj5Wrapper3);
                                            footerWrapper3.addView(proj5Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 28: {
                                        if (markSetting3.getProject6() == 1 && proj6Wrapper3 != null) {
                                            contentWrapper3.removeView(proj6Wrapper3);
                                            footerWrapper3.addView(proj6Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 29: {
                                        if (markSetting3.getProject7() == 1 && proj7Wrapper3 != null) {
                                            contentWrapper3.removeView(proj7Wrapper3);
                                            footerWrapper3.addView(proj7Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                    case 30: {
                                        if (markSetting3.getProject8() == 1 && proj8Wrapper3 != null) {
                                            contentWrapper3.removeView(proj8Wrapper3);
                                            footerWrapper3.addView(proj8Wrapper3, 0);
                                            curFooterNum++;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // The footer is appended after all the content rows, even when it is
                        // empty, so it always sits at the bottom of the body.
                        if (footerWrapper3 != null && contentWrapper3 != null) {
                            contentWrapper3.addView(footerWrapper3);
                        }
                        // The footer uses the same colour choice and alpha as the title strip, but
                        // with its own drawable set. Unknown ids fall back to blue.
                        int titleBgRes3 = R.drawable.rounder_34_background_blue;
                        switch (standardMarkTitleBg) {
                            case 0:
                                titleBgRes3 = R.drawable.rounder_34_background_black;
                                break;
                            case 1:
                                titleBgRes3 = R.drawable.rounder_34_background_blue;
                                break;
                            case 2:
                                titleBgRes3 = R.drawable.rounder_34_background_green;
                                break;
                            case 3:
                                titleBgRes3 = R.drawable.rounder_34_background_yellow;
                                break;
                            case 4:
                                titleBgRes3 = R.drawable.rounder_34_background_red;
                                break;
                            case 5:
                                titleBgRes3 = R.drawable.rounder_34_background_white;
                                break;
                            case 6:
                                titleBgRes3 = R.drawable.rounder_34_background_primary;
                                break;
                            case 7:
                                titleBgRes3 = R.drawable.rounder_34_background_custom;
                                break;
                        }
                        if (footerWrapper3 != null) {
                            footerWrapper3.setBackgroundResource(titleBgRes3);
                            if (titleBgRes3 == R.drawable.rounder_34_background_custom) {
                                GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_34_background_custom);
                                String colorStr = markSetting3.getTitleBgCustom();
                                if (colorStr != null) {
                                    try {
                                        if (!colorStr.equals("")) {
                                            int color = Color.parseColor("#" + colorStr);
                                            drawable.setColor(color);
                                            footerWrapper3.setBackground(drawable);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            footerWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
                        }
                        if (footerWrapper3 != null) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            footerWrapper3.setLayoutParams(params);
                        }
                        // In combined coordinate mode the latitude title and content are collapsed
                        // to height 0. This assumes parseMark created both views.
                        if (markSetting3.getLatLngFormat3() != 0) {
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvLatTitle3.getLayoutParams();
                            params.height = 0;
                            params = (LinearLayout.LayoutParams) tvLatContent3.getLayoutParams();
                            params.height = 0;
                        }
                    }
                }
            }
        }
    }
}
