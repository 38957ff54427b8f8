package com.quatevel.projphoto;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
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
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.TextJustification;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MarkSettingPreviewActivity extends BaseActivity {

    LinearLayout markContent3;

    private MarkSettingV3 markSetting3;

    TextView progressContent;

    String progressName;
    String proj1Name;
    String proj2Name;
    String proj3Name;
    String proj4Name;
    String proj5Name;
    String proj6Name;
    String proj7Name;
    String proj8Name;
    String projName;

    TextView projectContent;

    LinearLayout standardMarkTitle;

    TextView standardMarkTitleTxt;

    private String projId;

    ArrayList<MarkItem> itemArr3;

    private Double gpsAlt;
    private String weather;
    private String lngLat;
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
    private String imei;

    private String myMarkName;
    private String myMarkName2;
    private String myMarkName3;
    private String myMarkName4;
    private String myMarkName5;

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

    private TextView custom1Content3;

    private LinearLayout custom2Wrapper3;

    private TextView custom2Title3;

    private TextView custom2Content3;

    private LinearLayout custom3Wrapper3;

    private TextView custom3Title3;

    private TextView custom3Content3;

    private LinearLayout custom4Wrapper3;

    private TextView custom4Title3;


    private void initMark3() {
        // All of the preview is rebuilt under initMark3Lock, so two rebuilds cannot interleave
        // their view resets and re-adds.
        synchronized (initMark3Lock) {
            // Without a loaded setting there is nothing to render, so the old views are kept as
            // they are.
            if (markSetting3 == null) return;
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
            // projectLevel counts the depth of the selected project: 1 for a root project, plus 1
            // for each parent found. It stays 0 when projId does not resolve to a project.
            projectLevel = 0;
            List<String> prjNames = new ArrayList<>();
            List<Project> projList = null;
            try {
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                // projId must be a numeric string. A parse failure falls into the empty catch
                // below, and projectLevel stays 0.
                projList = projectDao.findById(Long.parseLong(projId)); //找到已选择的工程
                if (projList != null && projList.size() > 0) {
                    projectLevel = 1;
                    Project selectedProj = projList.get(0);
                    prjNames.add(selectedProj.getName());
                    // The walk goes up through parentId until it reaches a root (parentId <= 0),
                    // inserting each parent at the front. prjNames therefore ends up ordered root
                    // first and selected project last.
                    while (selectedProj.getParentId() > 0) {
                        projectLevel++;
                        projList = projectDao.findById(selectedProj.getParentId());
                        if (projList != null && projList.size() > 0) {
                            selectedProj = projList.get(0);
                            prjNames.add(0, selectedProj.getName());
                        } else {
                            // A missing parent stops the walk. projectLevel has already counted
                            // that step, so it can be one higher than prjNames.size(); the size
                            // checks below guard against that.
                            break;
                        }
                    }
                }
            } catch (Exception e) {

            }

            // With logicalVer 1, each depth fills its own field: level 1 is projName, level 2 is
            // progressName, and levels 3 to 10 are proj1Name to proj8Name. Deeper levels are
            // ignored.
            if (markSetting3.logicalVer == 1) {
                if (projectLevel <= prjNames.size()) {
                    if (projectLevel >= 1) {
                        projName = prjNames.get(0);
                    }
                    if (projectLevel >= 2) {
                        progressName = prjNames.get(1);
                    }
                    if (projectLevel >= 3) {
                        proj1Name = prjNames.get(2);
                    }
                    if (projectLevel >= 4) {
                        proj2Name = prjNames.get(3);
                    }
                    if (projectLevel >= 5) {
                        proj3Name = prjNames.get(4);
                    }
                    if (projectLevel >= 6) {
                        proj4Name = prjNames.get(5);
                    }
                    if (projectLevel >= 7) {
                        proj5Name = prjNames.get(6);
                    }
                    if (projectLevel >= 8) {
                        proj6Name = prjNames.get(7);
                    }
                    if (projectLevel >= 9) {
                        proj7Name = prjNames.get(8);
                    }
                    if (projectLevel >= 10) {
                        proj8Name = prjNames.get(9);
                    }
                }
            } else {
                // For any other logicalVer, only the last two names in the chain are used: the
                // parent becomes projName and the selected project becomes progressName. A
                // single-level chain fills projName alone.
                if (projectLevel <= prjNames.size() && prjNames.size() > 0) {
                    if (prjNames.size() >= 2) {
                        projName = prjNames.get(projectLevel - 2);
                        progressName = prjNames.get(projectLevel - 1);
                    } else {
                        projName = prjNames.get(0);
                    }
                }
            }

            long markId = markSetting3.getMarkId();
            List<Mark> marks = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markId);
            Mark mark;
            // Without a stored mark record, the method returns before any views are cleared, so
            // the old preview stays on screen.
            if (marks == null || marks.size() <= 0) {
                return;
            }
            mark = marks.get(0);
            isMark3 = true;
            //水印内容栏初始化
            markContent3.removeAllViews();
            // Every cached row reference is cleared, because parseMark below only recreates the
            // views that the current mark layout declares. Rows a layout does not define stay
            // null, and every later step checks for null.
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


            // Only mark mode 1 goes on to fill in the content. Other modes leave the container
            // cleared.
            if (markSetting3.getMark() != 1) return;

            birthday = null;
            titleDayStartDate = null;
            titleTwoStartDate = null;
            long markTypeId = mark.getMarkTypeId();
            List<MarkType> types = DbUtils.getDbV2(getApplicationContext()).markTypeDao().findById(markTypeId);
            if (types != null && types.size() > 0) {
                markType = types.get(0);
                switch (markType.getName()) {
                    case "babyBirthday":
                        BabyBirthdayDao babyBirthdayDao = DbUtils.getDbV2(getApplicationContext()).babyBirthdayDao();
                        long babyBirthdayId = markSetting3.getBaby();

                        // A baby id of -1 or 0 means none has been chosen. The lowest-id record is
                        // taken instead and saved back into the setting, so the same choice is
                        // kept next time.
                        if (babyBirthdayId == -1 || babyBirthdayId == 0) {
                            List<BabyBirthday> birthdays = babyBirthdayDao.findAllOrderById();
                            if (birthdays != null && birthdays.size() > 0) {
                                babyBirthdayId = birthdays.get(0).getId();
                                markSetting3.setBaby(babyBirthdayId);
                                MarkSettingV3Factory.save(this, markSetting3);
                            }
                        }
                        // If there is still no baby record, the birthday fields and texts are
                        // emptied, so the age lines show nothing.
                        if (babyBirthdayId == -1 || babyBirthdayId == 0) {
                            babyName = null;
                            birthday = null;
                            if (bornDayContent3 != null) bornDayContent3.setText("");
                            if (howOldContent3 != null) howOldContent3.setText("");
                            break;
                        }
                        List<BabyBirthday> birthdays = babyBirthdayDao.findById(babyBirthdayId);
                        if (birthdays != null && birthdays.size() > 0) {
                            BabyBirthday birthdayItem = birthdays.get(0);
                            babyName = birthdayItem.getName();
                            birthday = birthdayItem.getBirthday();
                        }
                        break;
                    case "countdown":
                    case "project":
                        TitleDayDao titleDayDao = DbUtils.getDbV2(getApplicationContext()).titleDayDao();
                        long titleDayId = markSetting3.getTitleDay();
                        // The countdown and project types share the title-day record. The same
                        // rule applies: an id of -1 or 0 takes the first record by id and saves
                        // it.
                        if (titleDayId == -1 || titleDayId == 0) {
                            List<TitleDay> titleDayItems = titleDayDao.findAllOrderById();
                            if (titleDayItems != null && titleDayItems.size() > 0) {
                                TitleDay titleDayItem = titleDayItems.get(0);
                                titleDayId = titleDayItem.getId();
                                markSetting3.setTitleDay(titleDayId);
                                MarkSettingV3Factory.save(this, markSetting3);
                            }
                        }
                        if (titleDayId == -1 || titleDayId == 0) {
                            titleDayName = null;
                            titleDayStartDate = null;
                            if (titleDayContent3 != null) titleDayContent3.setText("");
                            if (projectCountdownContent3 != null) projectCountdownContent3.setText("");
                            if (projectEndDateContent3 != null) projectEndDateContent3.setText("");
                            break;
                        }
                        List<TitleDay> titleDays = titleDayDao.findById(titleDayId);
                        if (titleDays != null && titleDays.size() > 0) {
                            TitleDay titleDay = titleDays.get(0);
                            titleDayName = titleDay.getProjTitle();
                            titleDayStartDate = titleDay.getStartDate();
                            projectEndDate = titleDay.getEndDate();
                            if (projectEndDate != null) {
                                try {
                                    // An end date that cannot be formatted leaves
                                    // projectEndDateStr null, but the countdown is still
                                    // calculated from projectEndDate.
                                    projectEndDateStr = MiscUtil.getDateFormatStr(projectEndDate, markSetting3.getProjectEndDateFormat());
                                } catch (Exception e) {
                                    //Do nothing.
                                }
                            }
                        }
                        break;
                    case "project2":
                        TitleTwoDao titleTwoDao = DbUtils.getDbV2(getApplicationContext()).titleTwoDao();
                        long titleTwoId = markSetting3.getTitleTwo();
                        // Same -1/0 fallback-and-save rule for the two-title record.
                        if (titleTwoId == -1 || titleTwoId == 0) {
                            List<TitleTwo> titleTwoItems = titleTwoDao.findAllOrderById();
                            if (titleTwoItems != null && titleTwoItems.size() > 0) {
                                TitleTwo titleTwoItem = titleTwoItems.get(0);
                                titleTwoId = titleTwoItem.getId();
                                markSetting3.setTitleTwo(titleTwoId);
                                MarkSettingV3Factory.save(this, markSetting3);
                            }
                        }
                        if (titleTwoId == -1 || titleTwoId == 0) {
                            titleTwoName = null;
                            titleTwoName2 = null;
                            titleTwoStartDate = null;
                            if (titleTwoContent3 != null) titleTwoContent3.setText("");
                            if (titleTwo2Content3 != null) titleTwo2Content3.setText("");
                            break;
                        }
                        List<TitleTwo> titleTwos = titleTwoDao.findById(titleTwoId);
                        if (titleTwos != null && titleTwos.size() > 0) {
                            TitleTwo titleTwo = titleTwos.get(0);
                            titleTwoName = titleTwo.getProjTitle();
                            titleTwoName2 = titleTwo.getProjTitle2();
                            titleTwoStartDate = titleTwo.getStartDate();
                        }
                        break;
                }
            }
            if (birthday != null) {
                Date today = new Date();
                SimpleDateFormat simpleDateFormatToDays = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    today = simpleDateFormatToDays.parse(simpleDateFormatToDays.format(today));
                    // Day counts are whole days plus one, so the day of birth itself is day 1.
                    // Both dates are taken at local midnight: today is truncated by the
                    // format-and-parse round trip. For example, a birthday on 2020-03-01 seen on
                    // 2020-03-10 gives 9 days + 1 = 10.
                    long days = (today.getTime() - birthday.getTime()) / (3600 * 1000 * 24) + 1;
                    // A count of exactly 1 means the birth date is today, which gets its own
                    // wording instead of a day number.
                    if (days == 1) bornDayStr = "今天刚出生";
                    else bornDayStr = "出生第" + days + "天";
                } catch (Exception e) {

                }
                try {
                    String strBirthdayDate = simpleDateFormatToDays.format(birthday);
                    String strTodayDate = simpleDateFormatToDays.format(today);
                    Date todayDate = simpleDateFormatToDays.parse(strTodayDate);
                    // The age is worked out field by field from the "yyyy-MM-dd" strings, so the
                    // substring offsets 0–4, 5–7 and 8–10 depend on that exact pattern.
                    int years = Integer.parseInt(strTodayDate.substring(0, 4)) - Integer.parseInt(strBirthdayDate.substring(0, 4));
                    int months = Integer.parseInt(strTodayDate.substring(5, 7)) - Integer.parseInt(strBirthdayDate.substring(5, 7));
                    // The day difference also counts the start day. For example, a birthday on the
                    // 5th seen on the 5th gives 1, not 0.
                    long days = Integer.parseInt(strTodayDate.substring(8, 10)) - Integer.parseInt(strBirthdayDate.substring(8, 10)) + 1;
                    // A negative day difference means this month's anniversary is still ahead. The
                    // code borrows a month, and then a year if the months go negative, and
                    // recounts the days from the last monthly anniversary.
                    if (days < 0) {
                        if (--months < 0) {
                            if (years > 0) years--;
                            months += 12;
                        }
                        // The last monthly anniversary is the birth date moved forward by the
                        // borrowed years and months. Any month past 12 is carried into the next
                        // year, for example month 14 becomes month 2 of the following year.
                        int year = Integer.parseInt(strBirthdayDate.substring(0, 4)) + years;
                        int month = Integer.parseInt(strBirthdayDate.substring(5, 7)) + months;
                        if (month > 12) {
                            year++;
                            month -= 12;
                        }
                        String strMonth = "" + month;
                        if (strMonth.length() < 2) strMonth = "0" + strMonth;
                        Date dateThisMonth = simpleDateFormatToDays.parse(year + "-" + month + "-" + strBirthdayDate.substring(8, 10));
                        // The day count is recounted against that anniversary with the same +1
                        // rule. For example, an anniversary on 03-20 seen on 04-05 gives 16 + 1 =
                        // 17.
                        days = (todayDate.getTime() - dateThisMonth.getTime()) / (3600 * 1000 * 24) + 1;
                    } else if (months < 0) {
                        years--;
                        months += 12;
                    }
                    String ageStr = "";
                    if (years > 0) ageStr += years + "岁";
                    // "零" is added only when there is a year part but no month part, so a whole
                    // number of years still reads naturally before the day count.
                    if (months > 0) ageStr += months + "个月";
                    else if (ageStr.length() > 0) ageStr += "零";
                    if (days > 0) ageStr += days + "天";
                    howOldStr = ageStr;
                } catch (Exception e) {

                }
            }

            if (titleDayStartDate != null) {
                Date today = new Date();
                SimpleDateFormat simpleDateFormatToDays = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    today = simpleDateFormatToDays.parse(simpleDateFormatToDays.format(today));
                    // Start-date counters use the same midnight truncation and +1 rule as the
                    // birthday, so the start date itself shows as day 1.
                    long days =  (today.getTime() - titleDayStartDate.getTime()) / (3600 * 1000 * 24) + 1;
                    titleDayStartDateStr = "第" + days + "天";
                } catch (Exception e) {

                }
            }

            if (titleTwoStartDate != null) {
                Date today = new Date();
                SimpleDateFormat simpleDateFormatToDays = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    today = simpleDateFormatToDays.parse(simpleDateFormatToDays.format(today));
                    long days =  (today.getTime() - titleTwoStartDate.getTime()) / (3600 * 1000 * 24) + 1;
                    titleTwoStartDateStr = "第" + days + "天";
                } catch (Exception e) {

                }
            }

            if (projectEndDate != null) {
                Date today = new Date();
                SimpleDateFormat simpleDateFormatToDays = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    today = simpleDateFormatToDays.parse(simpleDateFormatToDays.format(today));
                    // The countdown has no +1, and a past end date shows 0 instead of a negative
                    // number. For example, an end date three days ahead gives 3.
                    long days =  (projectEndDate.getTime() -today.getTime())  / (3600 * 1000 * 24);
                    projectCountdownStr = "" + (days < 0 ? 0 : days);

                } catch (Exception e) {

                }

            }
            // When there is no end date, or its calculation failed, the countdown text still gets
            // a value, so the view bound to it never shows null.
            if (projectCountdownStr == null) {
                projectCountdownStr = "0";
            }

            String strMarkContent = mark.getContent();
            System.out.println(strMarkContent);
            // An empty or non-JSON mark content stops the rebuild after the views were cleared,
            // which leaves an empty preview.
            if (strMarkContent == null || strMarkContent.equals("")) return;
            JSONArray jsonArr = null;
            try {
                jsonArr = JSONObject.parseArray(strMarkContent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (jsonArr == null) return;
            // parseMark builds the row views from the JSON layout and assigns the wrapper and text
            // fields that the rest of this method fills in.
            parseMark(markContent3, jsonArr);
            String itemSetting = mark.getItemSetting();
            if (itemSetting != null && !itemSetting.equals("")) {
                try {
                    JSONObject settingObj = JSONObject.parseObject(itemSetting);
                    int sort = settingObj.getIntValue("sort");
                } catch (Exception e) {

                }
            }
            //遍历排序
            itemArr3.clear();
            // Only rows with show == 1 enter itemArr3. That list decides both the row order in the
            // content area and which rows can move to the footer.
            if (markSetting3.weatherMarkItem.getShow() == 1) itemArr3.add(markSetting3.weatherMarkItem);
            if (markSetting3.latLngItem.getShow() == 1) itemArr3.add(markSetting3.latLngItem);
            if (markSetting3.altItem.getShow() == 1) itemArr3.add(markSetting3.altItem);
            if (markSetting3.angleItem.getShow() == 1) itemArr3.add(markSetting3.angleItem);
            if (markSetting3.addrItem.getShow() == 1) itemArr3.add(markSetting3.addrItem);
            if (markSetting3.addrRefItem.getShow() == 1) itemArr3.add(markSetting3.addrRefItem);
            if (markSetting3.projItem.getShow() == 1) itemArr3.add(markSetting3.projItem);
            if (markSetting3.progressItem.getShow() == 1) itemArr3.add(markSetting3.progressItem);
            //添加多级目录
            if (markSetting3.getLogicalVer() == 1) {
                // Extra directory levels are offered only with logicalVer 1, and only when the
                // project chain is deep enough to have a name for that level. For example,
                // projItem1 needs at least 3 levels.
                if (markSetting3.projItem1.getShow() == 1 && projectLevel > 2) itemArr3.add(markSetting3.projItem1);
                if (markSetting3.projItem2.getShow() == 1 && projectLevel > 3) itemArr3.add(markSetting3.projItem2);
                if (markSetting3.projItem3.getShow() == 1 && projectLevel > 4) itemArr3.add(markSetting3.projItem3);
                if (markSetting3.projItem4.getShow() == 1 && projectLevel > 5) itemArr3.add(markSetting3.projItem4);
                if (markSetting3.projItem5.getShow() == 1 && projectLevel > 6) itemArr3.add(markSetting3.projItem5);
                if (markSetting3.projItem6.getShow() == 1 && projectLevel > 7) itemArr3.add(markSetting3.projItem6);
                if (markSetting3.projItem7.getShow() == 1 && projectLevel > 8) itemArr3.add(markSetting3.projItem7);
                if (markSetting3.projItem8.getShow() == 1 && projectLevel > 9) itemArr3.add(markSetting3.projItem8);
            }
            if (markSetting3.dateItem.getShow() == 1) itemArr3.add(markSetting3.dateItem);
            if (markSetting3.dateItem2.getShow() == 1) itemArr3.add(markSetting3.dateItem2);
            if (markSetting3.dateItem3.getShow() == 1) itemArr3.add(markSetting3.dateItem3);
            //添加自定义
            if (markSetting3.custom1Item.getShow() == 1) itemArr3.add(markSetting3.custom1Item);
            if (markSetting3.custom2Item.getShow() == 1) itemArr3.add(markSetting3.custom2Item);
            if (markSetting3.custom3Item.getShow() == 1) itemArr3.add(markSetting3.custom3Item);
            if (markSetting3.custom4Item.getShow() == 1) itemArr3.add(markSetting3.custom4Item);
            if (markSetting3.custom5Item.getShow() == 1) itemArr3.add(markSetting3.custom5Item);
            if (markSetting3.custom6Item.getShow() == 1) itemArr3.add(markSetting3.custom6Item);
            if (markSetting3.custom7Item.getShow() == 1) itemArr3.add(markSetting3.custom7Item);
            if (markSetting3.custom8Item.getShow() == 1) itemArr3.add(markSetting3.custom8Item);
            if (markSetting3.custom9Item.getShow() == 1) itemArr3.add(markSetting3.custom9Item);
            if (markSetting3.custom10Item.getShow() == 1) itemArr3.add(markSetting3.custom10Item);

            // This is a stable bubble sort by pos. Items with equal pos keep the order in which
            // they were added above.
            for (int outer = 0; outer < itemArr3.size(); outer++) {
                for (int inner = 0; inner < itemArr3.size() - outer - 1; inner++) {
                    if (itemArr3.get(inner).getPos() > itemArr3.get(inner + 1).getPos()) {
                        //swap the items
                        MarkItem temp = itemArr3.get(inner);
                        itemArr3.set(inner, itemArr3.get(inner + 1));
                        itemArr3.set(inner + 1, temp);
                    }
                }
            }

            // originLngLat is expected to hold two lines: longitude first, then latitude, each
            // with its label.
            if (originLngLat != null) {
                int i = originLngLat.indexOf("\n");
                // When there is no line break, or it is at index 0, the formatted lngLat is left
                // unchanged.
                if (i > 0) {
                    String strLng = originLngLat.substring(0, i);
                    String strLat = originLngLat.substring(i + 1);
                    strLng = strLng.replace("经度：", "");
                    strLat = strLat.replace("纬度：", "");
                    double dLat;
                    try {
                        // A plain decimal is tried first. Otherwise the value is read as
                        // degrees-minutes-seconds, with south latitude and west longitude turned
                        // into a leading minus sign.
                        dLat = Double.parseDouble(strLat);
                    } catch (Exception ex) {
                        String strLatDMS = strLat.replaceAll("北纬", "");
                        strLatDMS = strLatDMS.replaceAll("南纬", "-");
                        dLat = MiscUtil.convertToDecimal(strLatDMS);
                    }
                    double dLng;
                    try {
                        dLng = Double.parseDouble(strLng);
                    } catch (Exception ex) {
                        String strLngDMS = strLng.replaceAll("东经", "");
                        strLngDMS = strLngDMS.replaceAll("西经", "-");
                        dLng = MiscUtil.convertToDecimal(strLngDMS);
                    }
                    lngLat = MiscUtil.getLatLngFormatStr(dLat, dLng, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2());
                }
            }

            try {
                strDate3 = MiscUtil.getDateFormatStr(new Date(), markSetting3.getDateFormat());
                strDate3_2 = MiscUtil.getDateFormatStr(new Date(), markSetting3.getDateFormat2());
                strDate3_3 = MiscUtil.getDateFormatStr(new Date(), markSetting3.getDateFormat3());
            } catch (Exception e) {

            }

            // Read the network time from the server's Date header
            Thread thread1 = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL url = new URL("http://www.baidu.cn");
                        URLConnection uc = url.openConnection();
                        uc.connect();
                        long ld = uc.getDate();
                        netDate = new Date(ld);
                    } catch (Exception e) {
                        netDate = null;
                    }
                }
            });

            thread1.start();
            try {
                // join() blocks the calling thread until the request ends, so the network dates
                // below are set before the rows are filled.
                thread1.join();
            } catch (Exception ie) {

            }
            if (netDate != null) {
                strNetDate3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat());
                strNetDate3_2  = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat2());
                strNetDate3_3  = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat3());
            }
            // Special rows such as birthday, title day, countdown and end date always come first.
            // The remaining rows follow in the sorted itemArr3 order.
            if (contentWrapper3 != null) {
                contentWrapper3.removeAllViews();
                if (babyBirthdayWrapper3 != null) contentWrapper3.addView(babyBirthdayWrapper3);
                if (titleDayWrapper3 != null) contentWrapper3.addView(titleDayWrapper3);
                if (titleTwoWrapper3 != null) contentWrapper3.addView(titleTwoWrapper3);
                if (projectCountdownWrapper3 != null) contentWrapper3.addView(projectCountdownWrapper3);
                if (projectEndDateWrapper3 != null && markSetting3.getProjectEndDate() == 1) contentWrapper3.addView(projectEndDateWrapper3);
                for (int i = 0; i < itemArr3.size(); i++) {
                    switch (itemArr3.get(i).getId()) {
                        case 0:
                            // Weather, coordinates, altitude and address rows are added only when
                            // they have a value to show, for example an altitude above 0.
                            if (markSetting3.getWeather() == 1 && weatherWrapper3 != null && weather != null && !weather.equals("")) contentWrapper3.addView(weatherWrapper3);
                            break;
                        case 1:
                            if (markSetting3.getLatLng() == 1 && lngLatWrapper3 != null && lngLat != null && !lngLat.equals("")) contentWrapper3.addView(lngLatWrapper3);
                            break;
                        case 2:
                            if (markSetting3.getAltitude() == 1 && altWrapper3 != null && gpsAlt != null && gpsAlt > 0) contentWrapper3.addView(altWrapper3);
                            break;
                        case 3:
                            if (markSetting3.getLocation() == 1 && addressWrapper3 != null && address3 != null && !address3.equals("")) contentWrapper3.addView(addressWrapper3);
                            break;
                        case 5:
                            if (markSetting3.getProject() == 1 && projWrapper3 != null) contentWrapper3.addView(projWrapper3);
                            break;
                        case 6:
                            if (markSetting3.getProgress() == 1 && subProjWrapper3 != null) contentWrapper3.addView(subProjWrapper3);
                            break;
                        case 7:
                            if (markSetting3.getDatetime() == 1 && dateTimeWrapper3 != null) contentWrapper3.addView(dateTimeWrapper3);
                            break;
                        case 8:
                            if (markSetting3.getCustom1() == 1 && custom1Wrapper3 != null) contentWrapper3.addView(custom1Wrapper3);
                            break;
                        case 9:
                            if (markSetting3.getCustom2() == 1 && custom2Wrapper3 != null) contentWrapper3.addView(custom2Wrapper3);
                            break;
                        case 10:
                            if (markSetting3.getCustom3() == 1 && custom3Wrapper3 != null) contentWrapper3.addView(custom3Wrapper3);
                            break;
                        case 13:
                            if (markSetting3.getCustom4() == 1 && custom4Wrapper3 != null) contentWrapper3.addView(custom4Wrapper3);
                            break;
                        case 14:
                            if (markSetting3.getCustom5() == 1 && custom5Wrapper3 != null) contentWrapper3.addView(custom5Wrapper3);
                            break;
                        case 15:
                            if (markSetting3.getDatetime2() == 1 && dateTime2Wrapper3 != null) contentWrapper3.addView(dateTime2Wrapper3);
                            break;
                        case 16:
                            if (markSetting3.getDatetime3() == 1 && dateTime3Wrapper3 != null) contentWrapper3.addView(dateTime3Wrapper3);
                            break;
                        case 17:
                            if (markSetting3.getCustom6() == 1 && custom6Wrapper3 != null) contentWrapper3.addView(custom6Wrapper3);
                            break;
                        case 18:
                            if (markSetting3.getCustom7() == 1 && custom7Wrapper3 != null) contentWrapper3.addView(custom7Wrapper3);
                            break;
                        case 19:
                            if (markSetting3.getCustom8() == 1 && custom8Wrapper3 != null) contentWrapper3.addView(custom8Wrapper3);
                            break;
                        case 20:
                            if (markSetting3.getCustom9() == 1 && custom9Wrapper3 != null) contentWrapper3.addView(custom9Wrapper3);
                            break;
                        case 21:
                            if (markSetting3.getCustom10() == 1 && custom10Wrapper3 != null) contentWrapper3.addView(custom10Wrapper3);
                            break;
                        case 23:
                            if (markSetting3.getProject1() == 1 && proj1Wrapper3 != null) contentWrapper3.addView(proj1Wrapper3);
                            break;
                        case 24:
                            if (markSetting3.getProject2() == 1 && proj2Wrapper3 != null) contentWrapper3.addView(proj2Wrapper3);
                            break;
                        case 25:
                            if (markSetting3.getProject3() == 1 && proj3Wrapper3 != null) contentWrapper3.addView(proj3Wrapper3);
                            break;
                        case 26:
                            if (markSetting3.getProject4() == 1 && proj4Wrapper3 != null) contentWrapper3.addView(proj4Wrapper3);
                            break;
                        case 27:
                            if (markSetting3.getProject5() == 1 && proj5Wrapper3 != null) contentWrapper3.addView(proj5Wrapper3);
                            break;
                        case 28:
                            if (markSetting3.getProject6() == 1 && proj6Wrapper3 != null) contentWrapper3.addView(proj6Wrapper3);
                            break;
                        case 29:
                            if (markSetting3.getProject7() == 1 && proj7Wrapper3 != null) contentWrapper3.addView(proj7Wrapper3);
                            break;
                        case 30:
                            if (markSetting3.getProject8() == 1 && proj8Wrapper3 != null) contentWrapper3.addView(proj8Wrapper3);
                            break;
                        default:
                            break;
                    }
                }
            }

            //剩余部分设置标题和内容

            imei = MiscUtil.getIMEI(this);

            projRecord = "";
            progressRecord = "";
            proj1Record = "";
            proj2Record = "";
            proj3Record = "";
            proj4Record = "";
            proj5Record = "";
            proj6Record = "";
            proj7Record = "";
            proj8Record = "";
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

            List<String> defaultProjectTitle = MiscUtil.getDefaultProjectTitle(this);

            String projTitle = markSetting3.getProjectName();
            // An empty title, or the stock placeholder, is replaced by the user's default project
            // titles by position, then by the built-in label. Titles always end with a full-width
            // colon.
            if (projTitle == null || projTitle.equals("") || projTitle.equals("工程名称")) {
                if (defaultProjectTitle.size() >= 1) {
                    projTitle = defaultProjectTitle.get(0);
                } else projTitle = "工程名称：";
            }
            if (!projTitle.endsWith("：")) projTitle = projTitle + "：";
            String strContent = markSetting3.getProjectContent();
            // Content typed into the setting overrides the name taken from the project chain.
            if (strContent != null && !strContent.equals("")) projName = strContent;
            // A record text is made only when the row is enabled and the chain reaches that depth.
            // Otherwise the record stays empty, as reset above.
            if (markSetting3.getProject() == 1 && projectLevel > 0) projRecord = projTitle + projName;

            String progressTitle = markSetting3.getProgressName();
            if (progressTitle == null || progressTitle.equals("") || progressTitle.equals("施工地点")) {
                if (defaultProjectTitle.size() >= 2) {
                    progressTitle = defaultProjectTitle.get(1);
                } else progressTitle = "施工地点：";
            }
            if (!progressTitle.endsWith("：")) progressTitle = progressTitle + "：";
            strContent = markSetting3.getProgressContent();
            if (strContent != null && !strContent.equals("")) progressName = strContent;
            // An empty progress name also empties its title, and the row is removed from the
            // content area further down.
            if (progressName == null || progressName.equals("")) progressTitle = "";
            if (markSetting3.getProgress() == 1 && projectLevel > 1) progressRecord = progressTitle + progressName;

            String proj1Title = markSetting3.getProject1Name();
            // The fallback labels are offset by two from the placeholder names, because proj1 is
            // the third level after the project and progress levels.
            if (proj1Title == null || proj1Title.equals("") || proj1Title.equals("一级目录")) {
                if (defaultProjectTitle.size() >= 3) {
                    proj1Title = defaultProjectTitle.get(2);
                } else proj1Title = "三级目录：";
            }
            if (!proj1Title.endsWith("：")) proj1Title = proj1Title + "：";
            strContent = markSetting3.getProject1Content();
            if (strContent != null && !strContent.equals("")) proj1Name = strContent;
            if (markSetting3.getProject1() == 1 && projectLevel > 2) proj1Record = proj1Title + proj1Name;

            String proj2Title = markSetting3.getProject2Name();
            if (proj2Title == null || proj2Title.equals("") || proj2Title.equals("二级目录")) {
                if (defaultProjectTitle.size() >= 4) {
                    proj2Title = defaultProjectTitle.get(3);
                } else proj2Title = "四级目录：";
            }
            if (!proj2Title.endsWith("：")) proj2Title = proj2Title + "：";
            strContent = markSetting3.getProject2Content();
            if (strContent != null && !strContent.equals("")) proj2Name = strContent;
            if (markSetting3.getProject2() == 1 && projectLevel > 3) proj2Record = proj2Title + proj2Name;

            String proj3Title = markSetting3.getProject3Name();
            if (proj3Title == null || proj3Title.equals("") || proj3Title.equals("三级目录")) {
                if (defaultProjectTitle.size() >= 5) {
                    proj3Title = defaultProjectTitle.get(4);
                } else proj3Title = "五级目录：";
            }
            if (!proj3Title.endsWith("：")) proj3Title = proj3Title + "：";
            strContent = markSetting3.getProject3Content();
            if (strContent != null && !strContent.equals("")) proj3Name = strContent;
            if (markSetting3.getProject3() == 1 && projectLevel > 4) proj3Record = proj3Title + proj3Name;

            String proj4Title = markSetting3.getProject4Name();
            if (proj4Title == null || proj4Title.equals("") || proj4Title.equals("四级目录")) {
                if (defaultProjectTitle.size() >= 6) {
                    proj4Title = defaultProjectTitle.get(5);
                } else proj4Title = "六级目录：";
            }
            if (!proj4Title.endsWith("：")) proj4Title = proj4Title + "：";
            strContent = markSetting3.getProject4Content();
            if (strContent != null && !strContent.equals("")) proj4Name = strContent;
            if (markSetting3.getProject4() == 1 && projectLevel > 5) proj4Record = proj4Title + proj4Name;

            String proj5Title = markSetting3.getProject5Name();
            if (proj5Title == null || proj5Title.equals("") || proj5Title.equals("五级目录")) {
                if (defaultProjectTitle.size() >= 7) {
                    proj5Title = defaultProjectTitle.get(6);
                } else proj5Title = "七级目录：";
            }
            if (!proj5Title.endsWith("：")) proj5Title = proj5Title + "：";
            strContent = markSetting3.getProject5Content();
            if (strContent != null && !strContent.equals("")) proj5Name = strContent;
            if (markSetting3.getProject5() == 1 && projectLevel > 6) proj5Record = proj5Title + proj5Name;

            String proj6Title = markSetting3.getProject6Name();
            if (proj6Title == null || proj6Title.equals("") || proj6Title.equals("六级目录")) {
                if (defaultProjectTitle.size() >= 8) {
                    proj6Title = defaultProjectTitle.get(7);
                } else proj6Title = "八级目录：";
            }
            if (!proj6Title.endsWith("：")) proj6Title = proj6Title + "：";
            strContent = markSetting3.getProject6Content();
            if (strContent != null && !strContent.equals("")) proj6Name = strContent;
            if (markSetting3.getProject6() == 1 && projectLevel > 7) proj6Record = proj6Title + proj6Name;

            String proj7Title = markSetting3.getProject7Name();
            if (proj7Title == null || proj7Title.equals("") || proj7Title.equals("七级目录")) {
                if (defaultProjectTitle.size() >= 9) {
                    proj7Title = defaultProjectTitle.get(8);
                } else proj7Title = "九级目录：";
            }
            if (!proj7Title.endsWith("：")) proj7Title = proj7Title + "：";
            strContent = markSetting3.getProject7Content();
            if (strContent != null && !strContent.equals("")) proj7Name = strContent;
            if (markSetting3.getProject7() == 1 && projectLevel > 8) proj7Record = proj7Title + proj7Name;

            String proj8Title = markSetting3.getProject8Name();
            if (proj8Title == null || proj8Title.equals("") || proj8Title.equals("八级目录")) {
                if (defaultProjectTitle.size() >= 10) {
                    proj8Title = defaultProjectTitle.get(9);
                } else proj8Title = "十级目录：";
            }
            if (!proj8Title.endsWith("：")) proj8Title = proj8Title + "：";
            strContent = markSetting3.getProject8Content();
            if (strContent != null && !strContent.equals("")) proj8Name = strContent;
            if (markSetting3.getProject8() == 1 && projectLevel > 9) proj8Record = proj8Title + proj8Name;

            if (tvProjTitle3 != null) tvProjTitle3.setText(projTitle);
            if (tvSubProjTitle3 != null) tvSubProjTitle3.setText(progressTitle);
            if (tvProj1Title3 != null) tvProj1Title3.setText(proj1Title);
            if (tvProj2Title3 != null) tvProj2Title3.setText(proj2Title);
            if (tvProj3Title3 != null) tvProj3Title3.setText(proj3Title);
            if (tvProj4Title3 != null) tvProj4Title3.setText(proj4Title);
            if (tvProj5Title3 != null) tvProj5Title3.setText(proj5Title);
            if (tvProj6Title3 != null) tvProj6Title3.setText(proj6Title);
            if (tvProj7Title3 != null) tvProj7Title3.setText(proj7Title);
            if (tvProj8Title3 != null) tvProj8Title3.setText(proj8Title);

            if (tvProjContent3 != null) tvProjContent3.setText(projName);
            if (tvSubProjContent3 != null) tvSubProjContent3.setText(progressName);
            if (tvProj1Content3 != null) tvProj1Content3.setText(proj1Name);
            if (tvProj2Content3 != null) tvProj2Content3.setText(proj2Name);
            if (tvProj3Content3 != null) tvProj3Content3.setText(proj3Name);
            if (tvProj4Content3 != null) tvProj4Content3.setText(proj4Name);
            if (tvProj5Content3 != null) tvProj5Content3.setText(proj5Name);
            if (tvProj6Content3 != null) tvProj6Content3.setText(proj6Name);
            if (tvProj7Content3 != null) tvProj7Content3.setText(proj7Name);
            if (tvProj8Content3 != null) tvProj8Content3.setText(proj8Name);

            String title = "天气：";
            if (weatherTitle3 != null) weatherTitle3.setText(title);
            if (tvLngTitle3 != null) {
                // A lat/lng format of 0 shows longitude and latitude on separate rows. Any other
                // value puts both in the longitude row and empties the latitude title; that row is
                // collapsed to zero height at the end of the method.
                if (markSetting3.getLatLngFormat3() == 0) {
                    title = "经度：";
                } else {
                    title = "经纬度：";
                }
                tvLngTitle3.setText(title);
            }
            if (tvLatTitle3 != null) {
                if (markSetting3.getLatLngFormat3() == 0) {
                    title = "纬度：";
                    tvLatTitle3.setText(title);
                } else {
                    title = "";  //经纬度模式
                    tvLatTitle3.setText(title);
                }
            }
            title = "海拔：";
            if (tvAltTitle3 != null) tvAltTitle3.setText(title);
            title = "地址：";
            if (addressTitle3 != null) addressTitle3.setText(title);

            if (progressName.equals("") && subProjWrapper3 != null) {
                contentWrapper3.removeView(subProjWrapper3);
            }

            title = "时间：";
            if (dateTimeTitle3 != null) dateTimeTitle3.setText(title);
            if (dateTime2Title3 != null) dateTime2Title3.setText(title);
            if (dateTime3Title3 != null) dateTime3Title3.setText(title);

            title = "方位角：";
            if (tvAngleTitle3 != null) tvAngleTitle3.setText(title);

            String custom = markSetting3.getMyMarkName();
            String customTitle = markSetting3.getCustomTitle1();
            // When no separate title is set, a custom text of the form "title：content" or
            // "title:content" is split at the first full-width colon, or at the first ASCII colon
            // if there is none.
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom1Content3 != null) custom1Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom1Title3 != null) custom1Title3.setText(customTitle);
            } else {
                // With no title, the title view gets zero width, so the content lines up at the
                // left edge.
                if (custom1Title3 != null) custom1Title3.setWidth(0);
            }
            if (markSetting3.getCustom1() == 1) markRemark = customTitle + custom;

            custom = markSetting3.getMyMarkName2();
            customTitle = markSetting3.getCustomTitle2();
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom2Content3 != null) custom2Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom2Title3 != null) custom2Title3.setText(customTitle);
            }else {
                if (custom2Title3 != null) custom2Title3.setWidth(0);
            }
            if (markSetting3.getCustom2() == 1) markCustom = customTitle + custom;

            custom = markSetting3.getMyMarkName3();
            customTitle = markSetting3.getCustomTitle3();
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom3Content3 != null) custom3Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom3Title3 != null) custom3Title3.setText(customTitle);
            }else {
                if (custom3Title3 != null) custom3Title3.setWidth(0);
            }
            if (markSetting3.getCustom3() == 1) markCustom2  = customTitle + custom;

            custom = markSetting3.getMyMarkName4();
            customTitle = markSetting3.getCustomTitle4();
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom4Title3 != null) {
                custom4Content3.setText(custom);
            }
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom4Title3 != null) custom4Title3.setText(customTitle);
            }else {
                if (custom4Title3 != null) custom4Title3.setWidth(0);
            }
            if (markSetting3.getCustom4() == 1) markCustom4 = customTitle + custom;


            custom = markSetting3.getMyMarkName5();
            customTitle = markSetting3.getCustomTitle5();
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom5Content3 != null) custom5Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom5Title3 != null) custom5Title3.setText(customTitle);
            }else {
                if (custom5Title3 != null) custom5Title3.setWidth(0);
            }
            if (markSetting3.getCustom5() == 1) markCustom5 = customTitle + custom;

            custom = markSetting3.getMyMarkName6();
            customTitle = markSetting3.getCustomTitle6();
            // From custom6 on, null settings are turned into empty strings before they are used.
            if (custom == null) custom = "";
            if (customTitle == null) customTitle = "";
            if (custom != null && !custom.equals("") && (customTitle == null || customTitle.equals("")) && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom6Content3 != null) custom6Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom6Title3 != null) custom6Title3.setText(customTitle);
            }else {
                if (custom6Title3 != null) custom6Title3.setWidth(0);
            }
            if (markSetting3.getCustom6() == 1) markCustom6 = customTitle + custom;

            custom = markSetting3.getMyMarkName7();
            customTitle = markSetting3.getCustomTitle7();
            if (custom == null) custom = "";
            if (customTitle == null) customTitle = "";
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom7Content3 != null) custom7Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom7Title3 != null) custom7Title3.setText(customTitle);
            }else {
                if (custom7Title3 != null) custom7Title3.setWidth(0);
            }
            if (markSetting3.getCustom7() == 1) markCustom7 = customTitle + custom;


            custom = markSetting3.getMyMarkName8();
            customTitle = markSetting3.getCustomTitle8();
            if (custom == null) custom = "";
            if (customTitle == null) customTitle = "";
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom8Content3 != null) custom8Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom8Title3 != null) custom8Title3.setText(customTitle);
            }else {
                if (custom8Title3 != null) custom8Title3.setWidth(0);
            }
            if (markSetting3.getCustom8() == 1) markCustom8 = customTitle + custom;

            custom = markSetting3.getMyMarkName9();
            customTitle = markSetting3.getCustomTitle9();
            if (custom == null) custom = "";
            if (customTitle == null) customTitle = "";
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom9Content3 != null) custom9Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom9Title3 != null) custom9Title3.setText(customTitle);
            }else {
                if (custom9Title3 != null) custom9Title3.setWidth(0);
            }
            if (markSetting3.getCustom9() == 1) markCustom9 = customTitle + custom;

            custom = markSetting3.getMyMarkName10();
            customTitle = markSetting3.getCustomTitle10();
            if (custom == null) custom = "";
            if (customTitle == null) customTitle = "";
            if (custom != null && !custom.equals("") && customTitle.equals("") && (custom.contains("：") || custom.contains(":"))) {
                int j = custom.indexOf("：");
                if (j < 0) j = custom.indexOf(":");
                String strTitle = custom.substring(0, j);
                String descr = custom.substring(j + 1);
                custom = descr;
                customTitle = strTitle;
            }
            if (custom10Content3 != null) custom10Content3.setText(custom);
            if (!customTitle.equals("")) {
                if (!customTitle.endsWith("：")) customTitle = customTitle + "：";
                if (custom10Title3 != null) custom10Title3.setText(customTitle);
            }else {
                if (custom10Title3 != null) custom10Title3.setWidth(0);
            }
            if (markSetting3.getCustom10() == 1) markCustom10  = customTitle + custom;

            title = "IMEI：";
            if (imeiTitle3 != null) imeiTitle3.setText(title);
            if (imeiContent3 != null) imeiContent3.setText(imei);

            title =  markSetting3.getStandardMarkTitle();
            if (tvSubTitle != null) tvSubTitle.setText(title);
            title =  markSetting3.getSubTitleContent();
            if (tvSubTitle2 != null) tvSubTitle2.setText(title);

            String courierPhone = markSetting3.getCourierContent();
            String courierPhoneTitle = markSetting3.getCourierTitle();
            if (courierPhone != null && !courierPhone.equals("") && (courierPhoneTitle == null || courierPhoneTitle.equals("")) && (courierPhone.contains("：") || courierPhone.contains(":"))) {
                int j = courierPhone.indexOf("：");
                if (j < 0) j = courierPhone.indexOf(":");
                String strTitle = courierPhone.substring(0, j);
                String descr = courierPhone.substring(j + 1);
                courierPhone = descr;
                courierPhoneTitle = strTitle;
            }
            if (courierContent3 != null) courierContent3.setText(courierPhone);
            if (courierPhoneTitle != null && !courierPhoneTitle.equals("")) {
                if (!courierPhoneTitle.endsWith("：")) courierPhoneTitle = courierPhoneTitle + "：";
                if (courierTitle3 != null) courierTitle3.setText(courierPhoneTitle);
            }else {
                // With no courier title, the built-in label is shown.
                if (courierTitle3 != null) courierTitle3.setText("配送师傅：");
            }

            if (weatherWrapper3 != null && markSetting3.getWeatherHightlight() == 1) {
                String color = markSetting3.getWeatherHightlightColor();
                // A highlight is a left-to-right gradient from the chosen "#RRGGBB" colour to the
                // same colour at alpha 0x22. The colour must be six hex digits after '#',
                // otherwise parseColor throws.
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                weatherWrapper3.setBackground(gradientDrawable);
            }
            if (lngLatWrapper3 != null && markSetting3.getLngLatHightlight() == 1) {
                String color = markSetting3.getLngLatHightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                lngLatWrapper3.setBackground(gradientDrawable);
            }
            if (altWrapper3 != null && markSetting3.getAltHightlight() == 1) {
                String color = markSetting3.getAltHightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                altWrapper3.setBackground(gradientDrawable);
            }
            if (addressWrapper3 != null && markSetting3.getAddrHightlight() == 1) {
                String color = markSetting3.getAddrHightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                addressWrapper3.setBackground(gradientDrawable);
            }
            if (dateTimeWrapper3 != null && markSetting3.getDatetimeHightlight() == 1) {
                String color = markSetting3.getDatetimeHightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                dateTimeWrapper3.setBackground(gradientDrawable);
            }
            if (angleWrapper3 != null && markSetting3.getAngleHightlight() == 1) {
                String color = markSetting3.getAngleHightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                angleWrapper3.setBackground(gradientDrawable);
            }
            if (projWrapper3 != null && markSetting3.getProj1Hightlight() == 1) {
                String color = markSetting3.getProj1HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                projWrapper3.setBackground(gradientDrawable);
            }
            if (subProjWrapper3 != null && markSetting3.getProj2Hightlight() == 1) {
                String color = markSetting3.getProj2HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                subProjWrapper3.setBackground(gradientDrawable);
            }
            if (proj1Wrapper3 != null && markSetting3.getProj3Hightlight() == 1) {
                String color = markSetting3.getProj3HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj1Wrapper3.setBackground(gradientDrawable);
            }
            if (proj2Wrapper3 != null && markSetting3.getProj4Hightlight() == 1) {
                String color = markSetting3.getProj4HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj2Wrapper3.setBackground(gradientDrawable);
            }
            if (proj3Wrapper3 != null && markSetting3.getProj5Hightlight() == 1) {
                String color = markSetting3.getProj5HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj3Wrapper3.setBackground(gradientDrawable);
            }
            if (proj4Wrapper3 != null && markSetting3.getProj6Hightlight() == 1) {
                String color = markSetting3.getProj6HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj4Wrapper3.setBackground(gradientDrawable);
            }
            if (proj5Wrapper3 != null && markSetting3.getProj7Hightlight() == 1) {
                String color = markSetting3.getProj7HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj5Wrapper3.setBackground(gradientDrawable);
            }
            if (proj6Wrapper3 != null && markSetting3.getProj8Hightlight() == 1) {
                String color = markSetting3.getProj8HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj6Wrapper3.setBackground(gradientDrawable);
            }
            if (proj7Wrapper3 != null && markSetting3.getProj9Hightlight() == 1) {
                String color = markSetting3.getProj9HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj7Wrapper3.setBackground(gradientDrawable);
            }
            if (proj8Wrapper3 != null && markSetting3.getProj10Hightlight() == 1) {
                String color = markSetting3.getProj10HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                proj8Wrapper3.setBackground(gradientDrawable);
            }
            if (custom1Wrapper3 != null && markSetting3.getCustom1Hightlight() == 1) {
                String color = markSetting3.getCustom1HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom1Wrapper3.setBackground(gradientDrawable);
            }
            if (custom2Wrapper3 != null && markSetting3.getCustom2Hightlight() == 1) {
                String color = markSetting3.getCustom2HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom2Wrapper3.setBackground(gradientDrawable);
            }
            if (custom3Wrapper3 != null && markSetting3.getCustom3Hightlight() == 1) {
                String color = markSetting3.getCustom3HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom3Wrapper3.setBackground(gradientDrawable);
            }
            if (custom4Wrapper3 != null && markSetting3.getCustom4Hightlight() == 1) {
                String color = markSetting3.getCustom4HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom4Wrapper3.setBackground(gradientDrawable);
            }
            if (custom5Wrapper3 != null && markSetting3.getCustom5Hightlight() == 1) {
                String color = markSetting3.getCustom5HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom5Wrapper3.setBackground(gradientDrawable);
            }
            if (custom6Wrapper3 != null && markSetting3.getCustom6Hightlight() == 1) {
                String color = markSetting3.getCustom6HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom6Wrapper3.setBackground(gradientDrawable);
            }
            if (custom7Wrapper3 != null && markSetting3.getCustom7Hightlight() == 1) {
                String color = markSetting3.getCustom7HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom7Wrapper3.setBackground(gradientDrawable);
            }
            if (custom8Wrapper3 != null && markSetting3.getCustom8Hightlight() == 1) {
                String color = markSetting3.getCustom8HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom8Wrapper3.setBackground(gradientDrawable);
            }
            if (custom9Wrapper3 != null && markSetting3.getCustom9Hightlight() == 1) {
                String color = markSetting3.getCustom9HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom9Wrapper3.setBackground(gradientDrawable);
            }
            if (custom10Wrapper3 != null && markSetting3.getCustom10Hightlight() == 1) {
                String color = markSetting3.getCustom10HightlightColor();
                if (color == null || color.equals("")) color = "#cca421";
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(color),
                                Color.parseColor("#22" + (color.substring(1)))});
                custom10Wrapper3.setBackground(gradientDrawable);
            }

            int color = markSetting3.getMarkColor();
            // The mark colour read above is overwritten at once; only the background setting picks
            // the drawable.
            color = markSetting3.getBgColor();
            int bg = R.drawable.rounder_background_black;
            switch (color) {
                case 0:
                    bg = R.drawable.rounder_background_black;
                    break;
                case 1:
                    bg = R.drawable.rounder_background_blue;
                    break;
                case 2:
                    bg = R.drawable.rounder_background_green;
                    break;
                case 3:
                    bg = R.drawable.rounder_background_yellow;
                    break;
                case 4:
                    bg = R.drawable.rounder_background_red;
                    break;
                case 5:
                    bg = R.drawable.rounder_background_white;
                    break;
                case 6:
                    bg = R.drawable.__picker_rounder_background_primary;
                    break;
                case 7:
                    bg = R.drawable.rounder_background_custom2;
                    break;
                default:
                    break;
            }
            // One title-background index, from 0 to 7, selects the matching drawable for every
            // title, subtitle and footer shape, plus the second text colour. Index 7 means the
            // custom hex colour.
            color = markSetting3.getStandardMarkTitleBg();
            int bg_12_b = R.drawable.rounder_12_background_blue;
            switch (color) {
                case 0:
                    bg_12_b = R.drawable.rounder_12_background_black;
                    break;
                case 1:
                    bg_12_b = R.drawable.rounder_12_background_blue;
                    break;
                case 2:
                    bg_12_b = R.drawable.rounder_12_background_green;
                    break;
                case 3:
                    bg_12_b = R.drawable.rounder_12_background_yellow;
                    break;
                case 4:
                    bg_12_b = R.drawable.rounder_12_background_red;
                    break;
                case 5:
                    bg_12_b = R.drawable.rounder_12_background_white;
                    break;
                case 6:
                    bg_12_b = R.drawable.rounder_12_background_primary;
                    break;
                case 7:
                    bg_12_b = R.drawable.rounder_12_background_custom;
                    break;
                default:
                    break;
            }


            int bg_123 = R.drawable.rounder_123_background_blue;
            switch (color) {
                case 0:
                    bg_123 = R.drawable.rounder_123_background_black;
                    break;
                case 1:
                    bg_123 = R.drawable.rounder_123_background_blue;
                    break;
                case 2:
                    bg_123 = R.drawable.rounder_123_background_green;
                    break;
                case 3:
                    bg_123 = R.drawable.rounder_123_background_yellow;
                    break;
                case 4:
                    bg_123 = R.drawable.rounder_123_background_red;
                    break;
                case 5:
                    bg_123 = R.drawable.rounder_123_background_white;
                    break;
                case 6:
                    bg_123 = R.drawable.rounder_123_background_primary;
                    break;
                case 7:
                    bg_123 = R.drawable.rounder_123_background_custom;
                    break;
                default:
                    break;
            }

            int bg_24_b = R.drawable.rounder_24_background_blue;
            switch (color) {
                case 0:
                    bg_24_b = R.drawable.rounder_24_background_black;
                    break;
                case 1:
                    bg_24_b = R.drawable.rounder_24_background_blue;
                    break;
                case 2:
                    bg_24_b = R.drawable.rounder_24_background_green;
                    break;
                case 3:
                    bg_24_b = R.drawable.rounder_24_background_yellow;
                    break;
                case 4:
                    bg_24_b = R.drawable.rounder_24_background_red;
                    break;
                case 5:
                    bg_24_b = R.drawable.rounder_24_background_white;
                    break;
                case 6:
                    bg_24_b = R.drawable.rounder_24_background_primary;
                    break;
                case 7:
                    bg_24_b = R.drawable.rounder_24_background_custom;
                    break;
                default:
                    break;
            }

            // Color derived from the title background setting
            int textColor2 = -1;
            switch (color) {
                case 0:
                    textColor2 = Color.parseColor("#000000");
                    break;
                case 1:
                    textColor2 = Color.parseColor("#1232ea");
                    break;
                case 2:
                    textColor2 = Color.parseColor("#aadd5f");
                    break;
                case 3:
                    textColor2 = Color.parseColor("#fff938");
                    break;
                case 4:
                    textColor2 = Color.parseColor("#f70e2e");
                    break;
                case 5:
                    textColor2 = Color.parseColor("#fcfcfc");
                    break;
                case 6:
                    textColor2 = Color.parseColor("#ab67d9");
                    break;
                case 7:
                    // A custom colour is stored without '#'. An empty or invalid value falls back
                    // to white.
                    String strColorCode = markSetting3.getTitleBgCustom();
                    if (strColorCode != null && !strColorCode.equals("")) {
                        strColorCode = "#" + strColorCode;
                        try {
                            textColor2 = Color.parseColor(strColorCode);
                        } catch (Exception ex) {
                            textColor2 = Color.WHITE;
                        }
                    } else {
                        textColor2 = Color.WHITE;
                    }
                    break;
                default:
                    break;
            }

            // Color derived from the title text color setting
            int textColor = -1;
            switch (markSetting3.getStandardMarkTitleColor()) {
                case 0:
                    textColor = Color.parseColor("#000000");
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
                    textColor = Color.parseColor("#f70e2e");
                    break;
                case 5:
                    textColor = Color.parseColor("#fcfcfc");
                    break;
                case 6:
                    textColor = Color.parseColor("#ab67d9");
                    break;
                case 7:
                    String strColorCode = markSetting3.getTitleTxtCustom();
                    if (strColorCode != null && !strColorCode.equals("")) {
                        strColorCode = "#" + strColorCode;
                        try {
                            textColor = Color.parseColor(strColorCode);
                        } catch (Exception ex) {
                            textColor = Color.WHITE;
                        }
                    } else {
                        textColor = Color.WHITE;
                    }
                    break;
                default:
                    break;
            }

            if (titleWrapper3 != null) {
                titleWrapper3.setBackgroundResource(bg_12_b);
                if (bg_12_b == R.drawable.rounder_12_background_custom) {
                    GradientDrawable dr = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_12_background_custom);
                    String sColor = markSetting3.getTitleBgCustom();
                    if (sColor != null && !sColor.equals(""))
                        try {
                            dr.setColor(Color.parseColor("#" + sColor));
                            titleWrapper3.setBackground(dr);
                        } catch (Exception ex) {
                        }
                }
                // Alpha settings run from 0 to 12 and map onto 0–255. For example, 6 gives 6 * 255
                // / 12 = 127.
                titleWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
            }
            if (subTitleWrapper3 != null) {
                subTitleWrapper3.setBackgroundResource(bg_123);
                if (bg_123 == R.drawable.rounder_123_background_custom) {
                    GradientDrawable dr = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_123_background_custom);
                    String sColor = markSetting3.getTitleBgCustom();
                    if (sColor != null && !sColor.equals(""))
                        try {
                            dr.setColor(Color.parseColor("#" + sColor));
                            subTitleWrapper3.setBackground(dr);
                        } catch (Exception ex) {
                        }
                }
                subTitleWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
            }
            if (subTitle2BottomWrapper3 != null) {
                subTitle2BottomWrapper3.setBackgroundResource(bg_24_b);
                if (bg_24_b == R.drawable.rounder_24_background_custom) {
                    GradientDrawable dr = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_24_background_custom);
                    String sColor = markSetting3.getTitleBgCustom();
                    if (sColor != null && !sColor.equals(""))
                        try {
                            dr.setColor(Color.parseColor("#" + sColor));
                            subTitle2BottomWrapper3.setBackground(dr);
                        } catch (Exception ex) {
                        }
                }
                subTitle2BottomWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
            }

            showLogo();
            showFixLogo();
            showLocation();

            title = markSetting3.getStandardMarkTitle();
            if (title.equals("")) title = "施工记录";
            if (tvTitle3 != null) tvTitle3.setText(title);
            if (tvSubTitle != null) tvSubTitle.setTextColor(textColor);
            if (tvSubTitle2 != null) tvSubTitle2.setTextColor(textColor2);

            if (titleWrapper3 != null) {
                // A title switch of 0 hides the title by setting its height to 0 rather than
                // removing it, so the view references stay valid.
                if (markSetting3.getStandardMarkTitleSwitch() == 0) {
                    ((LinearLayout.LayoutParams) titleWrapper3.getLayoutParams()).height = 0;
                } else {
                    LinearLayout.LayoutParams vLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    titleWrapper3.setLayoutParams(vLayout);
                }
            }

            if (titleCompoundWrapper3 != null) {
                if (markSetting3.getStandardMarkTitleSwitch() == 0) {
                    ((LinearLayout.LayoutParams) titleCompoundWrapper3.getLayoutParams()).height = 0;
                } else {
                    LinearLayout.LayoutParams vLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    titleCompoundWrapper3.setLayoutParams(vLayout);
                }
            }

            if (markWrapper3 != null) {
                markWrapper3.setBackgroundResource(bg);
                if (bg == R.drawable.rounder_background_custom2) {
                    GradientDrawable dr = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_background_custom2);
                    String sColor = markSetting3.getBgCustom();
                    if (sColor != null && !sColor.equals(""))
                        try {
                            dr.setColor(Color.parseColor("#" + sColor));
                            markWrapper3.setBackground(dr);
                        } catch (Exception ex) {
                        }
                }
                markWrapper3.getBackground().setAlpha(markSetting3.getBg() * 255 / 12);

            }

            if (tvTitle3 != null) tvTitle3.setTextColor(textColor);
            if (tvSubTitle != null) tvSubTitle.setTextColor(textColor);
            if (tvSubTitle2 != null) tvSubTitle2.setTextColor(textColor2);

            //小字部分
            int fontSize = (int) ((markSetting3.getFontSize() + 6) * imgRatio);
            standardMarkTitleTxt.setTextSize((float) ((int) (fontSize * 1.2)));
            if (tvSubTitle != null) tvSubTitle.setTextSize((float) ((int) (fontSize * 1.2)));

            TextPaint p = null;
            float maxLen = 0;


            // The widest row title is measured with the first available paint, so all titles can
            // be justified to one width.
            if (weatherTitle3 != null) {
                title = weatherTitle3.getText().toString();
                p = weatherTitle3.getPaint();
                maxLen = p.measureText(title);
                if (!(maxLen > 0)) maxLen = 0;
            }
            if (tvLngTitle3 != null) {
                title = tvLngTitle3.getText().toString();
                if (p == null) p = tvLngTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvLatTitle3 != null) {
                title = tvLatTitle3.getText().toString();
                if (p == null) p = tvLatTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvAltTitle3 != null) {
                title = tvAltTitle3.getText().toString();
                if (p == null) p = tvAltTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (addressTitle3 != null) {
                title = addressTitle3.getText().toString();
                if (p == null) p = addressTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj1Title3 != null) {
                title = tvProj1Title3.getText().toString();
                if (p == null) p = tvProj1Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj2Title3 != null) {
                title = tvProj2Title3.getText().toString();
                if (p == null) p = tvProj2Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj3Title3 != null) {
                title = tvProj3Title3.getText().toString();
                if (p == null) p = tvProj3Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj4Title3 != null) {
                title = tvProj4Title3.getText().toString();
                if (p == null) p = tvProj4Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj5Title3 != null) {
                title = tvProj5Title3.getText().toString();
                if (p == null) p = tvProj5Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj6Title3 != null) {
                title = tvProj6Title3.getText().toString();
                if (p == null) p = tvProj6Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj7Title3 != null) {
                title = tvProj7Title3.getText().toString();
                if (p == null) p = tvProj7Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProj8Title3 != null) {
                title = tvProj8Title3.getText().toString();
                if (p == null) p = tvProj8Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvProjTitle3 != null) {
                title = tvProjTitle3.getText().toString();
                if (p == null) p = tvProjTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvSubProjTitle3 != null) {
                title = tvSubProjTitle3.getText().toString();
                if (p == null) p = tvSubProjTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (dateTimeTitle3 != null) {
                title = dateTimeTitle3.getText().toString();
                if (p == null) p = dateTimeTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (dateTime2Title3 != null) {
                title = dateTime2Title3.getText().toString();
                if (p == null) p = dateTime2Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (dateTime3Title3 != null) {
                title = dateTime3Title3.getText().toString();
                if (p == null) p = dateTime3Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (tvAngleTitle3 != null) {
                title = tvAngleTitle3.getText().toString();
                if (p == null) p = tvAngleTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom1Title3 != null) {
                title = custom1Title3.getText().toString();
                if (p == null) p = custom1Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom2Title3 != null) {
                title = custom2Title3.getText().toString();
                if (p == null) p = custom2Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom3Title3 != null) {
                title = custom3Title3.getText().toString();
                if (p == null) p = custom3Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom4Title3 != null) {
                title = custom4Title3.getText().toString();
                if (p == null) p = custom4Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom5Title3 != null) {
                title = custom5Title3.getText().toString();
                if (p == null) p = custom5Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom6Title3 != null) {
                title = custom6Title3.getText().toString();
                if (p == null) p = custom6Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom7Title3 != null) {
                title = custom7Title3.getText().toString();
                if (p == null) p = custom7Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom8Title3 != null) {
                title = custom8Title3.getText().toString();
                if (p == null) p = custom8Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom9Title3 != null) {
                title = custom9Title3.getText().toString();
                if (p == null) p = custom9Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            if (custom10Title3 != null) {
                title = custom10Title3.getText().toString();
                if (p == null) p = custom10Title3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            title = markSetting3.getProjectEndDateTitle();
            if (projectEndDateTitle3 != null) {
                projectEndDateTitle3.setText(title);
            }
            if (imeiTitle3 != null) {
                title = imeiTitle3.getText().toString();
                if (p == null) p = imeiTitle3.getPaint();
                float len = p.measureText(title);
                if (maxLen < len) maxLen = len;
            }
            // The common width is capped at the width of a six-character sample, so one long title
            // cannot push all the content too far right.
            if (p != null) {
                String strMaxLen = "你好你你你：";
                float maxLen2 = p.measureText(strMaxLen);
                if (maxLen > maxLen2) maxLen = maxLen2;
            }

            if (weatherTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, weatherTitle3, maxLen);
            }
            if (tvLngTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvLngTitle3, maxLen);
            }
            if (tvLatTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvLatTitle3, maxLen);
            }
            if (tvAltTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvAltTitle3, maxLen);
            }
            if (addressTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, addressTitle3, maxLen);
            }
            if (tvProj1Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj1Title3, maxLen);
            }
            if (tvProj2Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj2Title3, maxLen);
            }
            if (tvProj3Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj3Title3, maxLen);
            }
            if (tvProj4Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj4Title3, maxLen);
            }
            if (tvProj5Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj5Title3, maxLen);
            }
            if (tvProj6Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj6Title3, maxLen);
            }
            if (tvProj7Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj7Title3, maxLen);
            }
            if (tvProj8Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProj8Title3, maxLen);
            }
            if (tvProjTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvProjTitle3, maxLen);
            }
            if (tvSubProjTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvSubProjTitle3, maxLen);
            }
            if (dateTimeTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, dateTimeTitle3, maxLen);
            }
            if (dateTime2Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, dateTime2Title3, maxLen);
            }
            if (dateTime3Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, dateTime3Title3, maxLen);
            }
            if (tvAngleTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) TextJustification.justify(MarkSettingPreviewActivity.this, tvAngleTitle3, maxLen);
            }
            if (custom1Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    // An empty custom title is justified to width 0, so it takes up no space.
                    if (custom1Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom1Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom1Title3, maxLen);
                }
            }
            if (custom2Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom2Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom2Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom2Title3, maxLen);
                }
            }
            if (custom3Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom3Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom3Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom3Title3, maxLen);
                }
            }
            if (custom4Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom4Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom4Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom4Title3, maxLen);
                }
            }
            if (custom5Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom5Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom5Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom5Title3, maxLen);
                }
            }
            if (custom6Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom6Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom6Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom6Title3, maxLen);
                }
            }
            if (custom7Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom7Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom7Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom7Title3, maxLen);
                }
            }
            if (custom8Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom8Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom8Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom8Title3, maxLen);
                }
            }
            if (custom9Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom9Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom9Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom9Title3, maxLen);
                }
            }
            if (custom10Title3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1) {
                    if (custom10Title3.getText().equals(""))
                        TextJustification.justify(MarkSettingPreviewActivity.this, custom10Title3, 0);
                    else TextJustification.justify(MarkSettingPreviewActivity.this, custom10Title3, maxLen);
                }
            }

            if (imeiTitle3 != null) {
                if (markSetting3.getTitleLeftAlign() != 1)
                    TextJustification.justify(MarkSettingPreviewActivity.this, imeiTitle3, maxLen);
            }

            // Remove custom rows whose title and content are both empty
            if (custom1Wrapper3 != null) {
                // A custom row is removed when its title is empty or missing and its content is
                // missing or empty.
                boolean canRemove = false;
                if (custom1Title3 == null || custom1Title3.getText().equals("")) canRemove = true;
                if (custom1Content3 != null && !custom1Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom1Wrapper3);
                }
            }

            if (custom2Wrapper3 != null) {
                boolean canRemove = false;
                if (custom2Title3 == null || custom2Title3.getText().equals("")) canRemove = true;
                if (custom2Content3 != null && !custom2Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom2Wrapper3);
                }
            }

            if (custom3Wrapper3 != null) {
                boolean canRemove = false;
                if (custom3Title3 == null || custom3Title3.getText().equals("")) canRemove = true;
                if (custom3Content3 != null && !custom3Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom3Wrapper3);
                }
            }

            if (custom4Wrapper3 != null) {
                boolean canRemove = false;
                if (custom4Title3 == null || custom4Title3.getText().equals("")) canRemove = true;
                if (custom4Content3 != null && !custom4Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom4Wrapper3);
                }
            }

            if (custom5Wrapper3 != null) {
                boolean canRemove = false;
                if (custom5Title3 == null || custom5Title3.getText().equals("")) canRemove = true;
                if (custom5Content3 != null && !custom5Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom5Wrapper3);
                }
            }

            if (custom6Wrapper3 != null) {
                boolean canRemove = false;
                if (custom6Title3 == null || custom6Title3.getText().equals("")) canRemove = true;
                if (custom6Content3 != null && !custom6Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom6Wrapper3);
                }
            }

            if (custom7Wrapper3 != null) {
                boolean canRemove = false;
                if (custom7Title3 == null || custom7Title3.getText().equals("")) canRemove = true;
                if (custom7Content3 != null && !custom7Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom7Wrapper3);
                }
            }

            if (custom8Wrapper3 != null) {
                boolean canRemove = false;
                if (custom8Title3 == null || custom8Title3.getText().equals("")) canRemove = true;
                if (custom8Content3 != null && !custom8Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom8Wrapper3);
                }
            }

            if (custom9Wrapper3 != null) {
                boolean canRemove = false;
                if (custom9Title3 == null || custom9Title3.getText().equals("")) canRemove = true;
                if (custom9Content3 != null && !custom9Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom9Wrapper3);
                }
            }

            if (custom10Wrapper3 != null) {
                boolean canRemove = false;
                if (custom10Title3 == null || custom10Title3.getText().equals("")) canRemove = true;
                if (custom10Content3 != null && !custom10Content3.getText().equals("")) canRemove = false;
                if (canRemove) {
                    contentWrapper3.removeView(custom10Wrapper3);
                }
            }

            // Move the last footerNum shown items into the footer
            int footerNum = markSetting3.getFooterNum();
            if (footerWrapper3 != null && itemArr3.size() > 0) {
                int footerItemCount = 0;
                for (int i = itemArr3.size() - 1; i >= 0 && footerItemCount < footerNum; i--) {
                    switch (itemArr3.get(i).getId()) {
                        case 0:
                            if (markSetting3.getWeather() == 1 && weatherWrapper3 != null) {
                                contentWrapper3.removeView(weatherWrapper3);
                                footerWrapper3.addView(weatherWrapper3, 0);
                                break;
                            }
                            continue;
                        case 1:
                            if (markSetting3.getLatLng() == 1 && lngLatWrapper3 != null) {
                                contentWrapper3.removeView(lngLatWrapper3);
                                footerWrapper3.addView(lngLatWrapper3, 0);
                                break;
                            }
                            continue;
                        case 2:
                            if (markSetting3.getAltitude() == 1 && altWrapper3 != null) {
                                contentWrapper3.removeView(altWrapper3);
                                footerWrapper3.addView(altWrapper3, 0);
                                break;
                            }
                            continue;
                        case 3:
                            if (markSetting3.getLocation() == 1 && addressWrapper3 != null) {
                                contentWrapper3.removeView(addressWrapper3);
                                footerWrapper3.addView(addressWrapper3, 0);
                                break;
                            }
                            continue;
                        case 5:
                            if (markSetting3.getProject() == 1 && projWrapper3 != null) {
                                contentWrapper3.removeView(projWrapper3);
                                footerWrapper3.addView(projWrapper3, 0);
                                break;
                            }
                            continue;
                        case 6:
                            // An empty progress row is never moved into the footer, matching its
                            // removal from the content area above.
                            if (markSetting3.getProgress() == 1 && subProjWrapper3 != null && progressName != null && !progressName.equals("")) {
                                contentWrapper3.removeView(subProjWrapper3);
                                footerWrapper3.addView(subProjWrapper3, 0);
                                break;
                            }
                            continue;
                        case 7:
                            if (markSetting3.getDatetime() == 1 && dateTimeWrapper3 != null) {
                                contentWrapper3.removeView(dateTimeWrapper3);
                                footerWrapper3.addView(dateTimeWrapper3, 0);
                                break;
                            }
                            continue;
                        case 8:
                            if (markSetting3.getCustom1() == 1 && custom1Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom1Title3 != null && !custom1Title3.getText().equals("")) canMove = true;
                                if (custom1Content3 != null && !custom1Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom1Wrapper3);
                                    footerWrapper3.addView(custom1Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 9:
                            if (markSetting3.getCustom2() == 1 && custom2Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom2Title3 != null && !custom2Title3.getText().equals("")) canMove = true;
                                if (custom2Content3 != null && !custom2Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom2Wrapper3);
                                    footerWrapper3.addView(custom2Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 10:
                            if (markSetting3.getCustom3() == 1 && custom3Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom3Title3 != null && !custom3Title3.getText().equals("")) canMove = true;
                                if (custom3Content3 != null && !custom3Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom3Wrapper3);
                                    footerWrapper3.addView(custom3Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 11:
                            if (markSetting3.getAngle() == 1 && angleWrapper3 != null) {
                                contentWrapper3.removeView(angleWrapper3);
                                footerWrapper3.addView(angleWrapper3, 0);
                                break;
                            }
                            continue;
                        case 13:
                            if (markSetting3.getCustom4() == 1 && custom4Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom4Title3 != null && !custom4Title3.getText().equals("")) canMove = true;
                                if (custom4Content3 != null && !custom4Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom4Wrapper3);
                                    footerWrapper3.addView(custom4Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 14:
                            if (markSetting3.getCustom5() == 1 && custom5Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom5Title3 != null && !custom5Title3.getText().equals("")) canMove = true;
                                if (custom5Content3 != null && !custom5Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom5Wrapper3);
                                    footerWrapper3.addView(custom5Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 15:
                            if (markSetting3.getDatetime2() == 1 && dateTime2Wrapper3 != null) {
                                contentWrapper3.removeView(dateTime2Wrapper3);
                                footerWrapper3.addView(dateTime2Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 16:
                            if (markSetting3.getDatetime3() == 1 && dateTime3Wrapper3 != null) {
                                contentWrapper3.removeView(dateTime3Wrapper3);
                                footerWrapper3.addView(dateTime3Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 17:
                            if (markSetting3.getCustom6() == 1 && custom6Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom6Title3 != null && !custom6Title3.getText().equals("")) canMove = true;
                                if (custom6Content3 != null && !custom6Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom6Wrapper3);
                                    footerWrapper3.addView(custom6Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 18:
                            if (markSetting3.getCustom7() == 1 && custom7Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom7Title3 != null && !custom7Title3.getText().equals("")) canMove = true;
                                if (custom7Content3 != null && !custom7Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom7Wrapper3);
                                    footerWrapper3.addView(custom7Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 19:
                            if (markSetting3.getCustom8() == 1 && custom8Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom8Title3 != null && !custom8Title3.getText().equals("")) canMove = true;
                                if (custom8Content3 != null && !custom8Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom8Wrapper3);
                                    footerWrapper3.addView(custom8Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 20:
                            if (markSetting3.getCustom9() == 1 && custom9Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom9Title3 != null && !custom9Title3.getText().equals("")) canMove = true;
                                if (custom9Content3 != null && !custom9Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom9Wrapper3);
                                    footerWrapper3.addView(custom9Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 21:
                            if (markSetting3.getCustom10() == 1 && custom10Wrapper3 != null) {
                                boolean canMove = false;
                                if (custom10Title3 != null && !custom10Title3.getText().equals("")) canMove = true;
                                if (custom10Content3 != null && !custom10Content3.getText().equals("")) canMove = true;
                                if (canMove) {
                                    contentWrapper3.removeView(custom10Wrapper3);
                                    footerWrapper3.addView(custom10Wrapper3, 0);
                                    break;
                                }
                            }
                            continue;
                        case 23:
                            if (markSetting3.getProject1() == 1 && proj1Wrapper3 != null) {
                                contentWrapper3.removeView(proj1Wrapper3);
                                footerWrapper3.addView(proj1Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 24:
                            if (markSetting3.getProject2() == 1 && proj2Wrapper3 != null) {
                                contentWrapper3.removeView(proj2Wrapper3);
                                footerWrapper3.addView(proj2Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 25:
                            if (markSetting3.getProject3() == 1 && proj3Wrapper3 != null) {
                                contentWrapper3.removeView(proj3Wrapper3);
                                footerWrapper3.addView(proj3Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 26:
                            if (markSetting3.getProject4() == 1 && proj4Wrapper3 != null) {
                                contentWrapper3.removeView(proj4Wrapper3);
                                footerWrapper3.addView(proj4Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 27:
                            if (markSetting3.getProject5() == 1 && proj5Wrapper3 != null) {
                                contentWrapper3.removeView(proj5Wrapper3);
                                footerWrapper3.addView(proj5Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 28:
                            if (markSetting3.getProject6() == 1 && proj6Wrapper3 != null) {
                                contentWrapper3.removeView(proj6Wrapper3);
                                footerWrapper3.addView(proj6Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 29:
                            if (markSetting3.getProject7() == 1 && proj7Wrapper3 != null) {
                                contentWrapper3.removeView(proj7Wrapper3);
                                footerWrapper3.addView(proj7Wrapper3, 0);
                                break;
                            }
                            continue;
                        case 30:
                            if (markSetting3.getProject8() == 1 && proj8Wrapper3 != null) {
                                contentWrapper3.removeView(proj8Wrapper3);
                                footerWrapper3.addView(proj8Wrapper3, 0);
                                break;
                            }
                            continue;
                        default:
                            continue;
                    }
                    footerItemCount++;
                }
            }

            if (footerWrapper3 != null && contentWrapper3 != null) {
                // The footer is re-added as the last child of the content area, after everything
                // that did not move into it.
                contentWrapper3.addView(footerWrapper3);
            }

            color = markSetting3.getStandardMarkTitleBg();
            int bg_15_b = R.drawable.rounder_34_background_blue;
            switch (color) {
                case 0:
                    bg_15_b = R.drawable.rounder_34_background_black;
                    break;
                case 1:
                    bg_15_b = R.drawable.rounder_34_background_blue;
                    break;
                case 2:
                    bg_15_b = R.drawable.rounder_34_background_green;
                    break;
                case 3:
                    bg_15_b = R.drawable.rounder_34_background_yellow;
                    break;
                case 4:
                    bg_15_b = R.drawable.rounder_34_background_red;
                    break;
                case 5:
                    bg_15_b = R.drawable.rounder_34_background_white;
                    break;
                case 6:
                    bg_15_b = R.drawable.rounder_34_background_primary;
                    break;
                case 7:
                    bg_15_b = R.drawable.rounder_34_background_custom;
                    break;
                default:
                    break;
            }

            if (footerWrapper3 != null) {
                footerWrapper3.setBackgroundResource(bg_15_b);
                if (bg_15_b == R.drawable.rounder_34_background_custom) {
                    GradientDrawable dr = (GradientDrawable) getResources().getDrawable(R.drawable.rounder_34_background_custom);

                    String sColor = markSetting3.getTitleBgCustom();

                    if (sColor != null && !sColor.equals(""))
                        try {
                            dr.setColor(Color.parseColor("#" + sColor));
                            footerWrapper3.setBackground(dr);
                        } catch (Exception ex) {
                        }
                }
                footerWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
            }

            if (footerWrapper3 != null) {
                LinearLayout.LayoutParams vLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                footerWrapper3.setLayoutParams(vLayout);
            }

            // In the combined lat/lng mode, the latitude row is collapsed to zero height. This
            // assumes both latitude views were created by the layout.
            if (markSetting3.getLatLngFormat3() != 0) {
                ((LinearLayout.LayoutParams) tvLatTitle3.getLayoutParams()).height = 0;
                ((LinearLayout.LayoutParams) tvLatContent3.getLayoutParams()).height = 0;
            }

        }
    }
}
