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
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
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
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity that shows one project's progress and builds the mark overlay from the selected
 * MarkSettingV3, the project's parent chain and the stored Mark layout.
 */
public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener, GalleryFragment.OnFragmentInteractionListener, GalleryContentFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks {
    private String projId = null;
    private String projName = "";

    private MarkSettingV3 markSetting3;
    private LinearLayout markWrapper3;
    private Object initMark3Lock;

    LinearLayout markContent3;

    private LinearLayout contentWrapper3;
    private LinearLayout footerWrapper3;
    private LinearLayout titleWrapper3;
    private LinearLayout titleTextWrapper3;
    private LinearLayout logoWrapper3;
    private LinearLayout weatherWrapper3;
    private LinearLayout lngLatWrapper3;
    private LinearLayout altWrapper3;
    private LinearLayout addressWrapper3;
    private LinearLayout dateTimeWrapper3;
    private LinearLayout dateTime2Wrapper3;
    private LinearLayout dateTime3Wrapper3;

    private TextView tvTitle3;
    private TextView weatherTitle3;
    private TextView weatherContent3;

    private TextView tvLngTitle3;
    private TextView tvLatTitle3;
    private TextView tvAltTitle3;
    private TextView addressTitle3;
    private TextView dateTimeTitle3;
    private TextView dateTimeContent3;
    private TextView netDateTimeContent3;
    private TextView dateTime2Title3;
    private TextView dateTime2Content3;
    private TextView netDateTime2Content3;
    private TextView dateTime3Title3;
    private TextView dateTime3Content3;
    private TextView netDateTime3Content3;

    private TextView tvDegree3;
    private TextView tvCondition3;
    private TextView tvLngContent3;
    private TextView tvLatContent3;
    private TextView tvAltContent3;
    private TextView addressContent3;
    private ImageView ivLogo3;
    private ImageView ivFixLogo3;

    private LinearLayout proj1Wrapper3;
    private LinearLayout proj2Wrapper3;
    private LinearLayout proj3Wrapper3;
    private LinearLayout proj4Wrapper3;
    private LinearLayout proj5Wrapper3;
    private LinearLayout proj6Wrapper3;
    private LinearLayout proj7Wrapper3;
    private LinearLayout proj8Wrapper3;

    private LinearLayout babyBirthdayWrapper3;
    private TextView bornDayContent3;
    private TextView howOldContent3;

    private LinearLayout titleDayWrapper3;
    private TextView titleDayContent3;

    private LinearLayout titleTwoWrapper3;
    private TextView titleTwoContent3;
    private TextView titleTwo2Content3;

    private TextView tvProj1Title3;
    private TextView tvProj1Content3;
    private TextView tvProj2Title3;
    private TextView tvProj2Content3;
    private TextView tvProj3Title3;
    private TextView tvProj3Content3;
    private TextView tvProj4Title3;
    private TextView tvProj4Content3;
    private TextView tvProj5Title3;
    private TextView tvProj5Content3;
    private TextView tvProj6Title3;
    private TextView tvProj6Content3;
    private TextView tvProj7Title3;
    private TextView tvProj7Content3;
    private TextView tvProj8Title3;
    private TextView tvProj8Content3;

    private LinearLayout projWrapper3;
    private TextView tvProjTitle3;
    private TextView tvProjContent3;
    private LinearLayout subProjWrapper3;
    private TextView tvSubProjTitle3;
    private TextView tvSubProjContent3;

    private LinearLayout angleWrapper3;
    private TextView tvAngleTitle3;
    private TextView tvAngleContent3;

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
    private LinearLayout imeiWrapper3;
    private TextView imeiTitle3;
    private TextView imeiContent3;

    private String myMarkName;
    private String myMarkName2;
    private String myMarkName3;
    private String myMarkName4;
    private String myMarkName5;
    /**
     * Rebuilds the whole mark from scratch under initMark3Lock: resolves names from the project
     * chain, drops every view reference, re-parses the layout, then fills, orders, aligns and
     * styles the rows. Callers on other threads are serialized by the lock.
     */
    private void initMark3() {
        synchronized (initMark3Lock) {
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
            List<String> markNameList = new ArrayList<>();
            try {
                ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                // projId must parse as a long; a parse or database failure is swallowed and leaves
                // projectLevel at 0 and markNameList empty, so all names stay "".
                List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                if(projectList != null && projectList.size() > 0) {
                    projectLevel = 1;
                    Project project = projectList.get(0);
                    markNameList.add(project.getName());
                    // Walks up the parents, inserting each name at the front, so markNameList ends
                    // root-first; e.g. root A > B > leaf C gives [A, B, C] and projectLevel 3. A
                    // missing parent stops the walk early, and then projectLevel exceeds the list
                    // size.
                    while(project.getParentId() > 0) {
                        projectLevel ++;
                        projectList = projectDao.findById(project.getParentId());
                        if(projectList != null && projectList.size() > 0) {
                            project = projectList.get(0);
                            markNameList.add(0, project.getName());
                        } else {
                            break;
                        }
                    }
                }
            } catch (Exception e) {

            }

            // With logicalVer 1, level n fills the nth name slot: index 0 is projName, index 1 is
            // progressName, and indexes 2 to 9 are proj1Name to proj8Name. Deeper levels beyond 10
            // are ignored.
            if(markSetting3.logicalVer == 1) {
                // A broken parent chain makes projectLevel larger than the list; no names are then
                // taken, rather than indexing past the end.
                if(projectLevel <= markNameList.size()) {
                    if(projectLevel >= 1) {
                        projName = markNameList.get(0);
                    }
                    if(projectLevel >= 2) {
                        progressName = markNameList.get(1);
                    }
                    if(projectLevel >= 3 ) {
                        proj1Name = markNameList.get(2);
                    }
                    if( projectLevel >= 4 ) {
                        proj2Name = markNameList.get(3);
                    }
                    if(projectLevel >= 5) {
                        proj3Name = markNameList.get(4);
                    }
                    if(projectLevel >= 6) {
                        proj4Name = markNameList.get(5);
                    }
                    if(projectLevel >= 7) {
                        proj5Name = markNameList.get(6);
                    }
                    if(projectLevel >= 8) {
                        proj6Name = markNameList.get(7);
                    }
                    if(projectLevel >= 9) {
                        proj7Name = markNameList.get(8);
                    }
                    if(projectLevel >= 10) {
                        proj8Name = markNameList.get(9);
                    }
                }
            } else {
                // For other logical versions only the two nearest levels are used. For [A, B, C]
                // at level 3, projName is B and progressName is C; a single-entry chain gives
                // projName only.
                if(projectLevel <= markNameList.size()) {
                    if(markNameList.size() > 0) {
                        if(markNameList.size() >= 2) {
                            projName = markNameList.get(projectLevel - 2);
                            progressName = markNameList.get(projectLevel - 1);
                        } else {
                            projName = markNameList.get(0);
                        }
                    }

                }
            }

            // markSetting3 is already dereferenced above, so this check only guards the code below
            // it.
            if (markSetting3 == null) {
                return;
            }

            long markId = markSetting3.getMarkId();
            List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markId);
            if (markList == null || markList.size() <= 0)
                return;

            Mark mark = markList.get(0);

            // Every view field is set to null so that parseMark fills only the rows present in the
            // new layout; later null checks then skip rows this layout lacks.
            markContent3.removeAllViews();
            markWrapper3 = null;
            titleWrapper3 = null;
            tvTitle3 = null;
            titleTextWrapper3 = null;
            footerWrapper3  = null;
            logoWrapper3  = null;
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


            // When the mark switch is off, the cleared container stays empty and no records are
            // rebuilt.
            if(markSetting3.getMark() != 1) {
                return;
            }
            birthday = null;
            titleDayStartDate = null;
            titleTwoStartDate = null;

            long markTypeId = mark.getMarkTypeId();
            List<MarkType> markTypeList = DbUtils.getDbV2(getApplicationContext()).markTypeDao().findById(markTypeId);
            if(markTypeList != null && markTypeList.size() > 0) {
                markType = markTypeList.get(0);
                switch (markType.getName()) {
                    case "project":
                    case "countdown":
                        TitleDayDao titleDayDao = DbUtils.getDbV2(getApplicationContext()).titleDayDao();
                        long titleDayId = markSetting3.getTitleDay();
                        // An id of -1 or 0 means nothing was chosen. The first stored entry, by
                        // id, is picked and persisted so that later rebuilds reuse it.
                        if(titleDayId == -1 || titleDayId == 0) {
                            List<TitleDay> titleDayList = titleDayDao.findAllOrderById();
                            if(titleDayList != null && titleDayList.size() > 0) {
                                titleDayId = titleDayList.get(0).getId();
                                markSetting3.setTitleDay(titleDayId);
                                MarkSettingV3Factory.save(ProgressActivity.this, markSetting3);
                            }
                        }
                        if(titleDayId != -1 && titleDayId != 0) {
                            List<TitleDay> titleDayList = titleDayDao.findById(titleDayId);
                            if(titleDayList != null && titleDayList.size() > 0) {
                                TitleDay titleDay = titleDayList.get(0);
                                titleDayName = titleDay.getProjTitle();
                                titleDayStartDate = titleDay.getStartDate();
                                Date endDate = titleDay.getEndDate();
                                projectEndDate = endDate;
                                if(endDate != null) {
                                    try {
                                        // A format failure leaves projectEndDateStr null, as
                                        // cleared above.
                                        projectEndDateStr = MiscUtil.getDateFormatStr(endDate, markSetting3.getProjectEndDateFormat());
                                    } catch (Exception e) {

                                    }
                                }
                            }
                            // The button offers to switch when an entry exists and to add one
                            // otherwise; the countdown, baby and subject cases follow the same
                            // pattern.
                            tvChange.setText("切换项目");
                        } else {
                            titleDayName = null;
                            titleDayStartDate = null;
                            if(titleDayContent3 != null) {
                                titleDayContent3.setText("");
                            }
                            if(projectCountdownContent3 != null) {
                                projectCountdownContent3.setText("");
                            }
                            if(projectEndDateContent3 != null) {
                                projectEndDateContent3.setText("");
                            }
                            tvChange.setText("添加项目");
                        }
                        tvChange.setVisibility(View.VISIBLE);
                        break;
                    case "babyBirthday":
                        BabyBirthdayDao babyBirthdayDao = DbUtils.getDbV2(getApplicationContext()).babyBirthdayDao();
                        long babyId = markSetting3.getBaby();
                        if(babyId == -1 || babyId == 0) {
                                List<BabyBirthday> babyBirthdayList = babyBirthdayDao.findAllOrderById();
                                if (babyBirthdayList != null && babyBirthdayList.size() > 0) {
                                    babyId = babyBirthdayList.get(0).getId();
                                    markSetting3.setBaby(babyId);
                                    MarkSettingV3Factory.save(ProgressActivity.this, markSetting3);
                                }
                        }
                        if(babyId != -1 && babyId != 0) {
                            List<BabyBirthday> babyBirthdayList = babyBirthdayDao.findById(babyId);
                            if(babyBirthdayList != null && babyBirthdayList.size() > 0) {
                                BabyBirthday babyBirthday = babyBirthdayList.get(0);
                                babyName = babyBirthday.getName();
                                birthday = babyBirthday.getBirthday();
                            }
                            tvChange.setText("切换宝宝");
                        } else {
                            babyName = null;
                            birthday = null;
                            if(bornDayContent3 != null) {
                                bornDayContent3.setText("");
                            }
                            if(howOldContent3 != null) {
                                howOldContent3.setText("");
                            }
                            tvChange.setText("添加宝宝");
                        }

                        tvChange.setVisibility(View.VISIBLE);
                        break;
                    case "project2":
                        TitleTwoDao titleTwoDao = DbUtils.getDbV2(getApplicationContext()).titleTwoDao();
                        long titleTwoId = markSetting3.getTitleTwo();
                        if((titleTwoId == -1 || titleTwoId == 0)) {
                            List<TitleTwo> titleTwoList = titleTwoDao.findAllOrderById();
                            if(titleTwoList != null && titleTwoList.size() > 0) {
                                titleTwoId = titleTwoList.get(0).getId();
                                markSetting3.setTitleTwo(titleTwoId);
                                MarkSettingV3Factory.save(ProgressActivity.this, markSetting3);
                            }
                        }
                        if(titleTwoId != -1 && titleTwoId != 0) {
                            List<TitleTwo> titleTwoList = titleTwoDao.findById(titleTwoId);
                            if(titleTwoList != null && titleTwoList.size() > 0) {
                                TitleTwo titleTwo = titleTwoList.get(0);

                                titleTwoName = titleTwo.getProjTitle();
                                titleTwoName2 = titleTwo.getProjTitle2();
                                titleTwoStartDate = titleTwo.getStartDate();
                            }
                            tvChange.setText("切换科目");
                        } else {
                            titleTwoName = null;
                            titleTwoName2 = null;
                            titleTwoStartDate = null;
                            if(titleTwoContent3 != null) {
                                titleTwoContent3.setText("");
                            }
                            if(titleTwo2Content3 != null) {
                                titleTwo2Content3.setText("");
                            }
                            tvChange.setText("添加科目");
                        }
                        tvChange.setVisibility(View.VISIBLE);
                        break;
                }
            }

            String content = mark.getContent();

            System.out.println(content);
            // An empty or unparsable layout returns before any row is filled, leaving the
            // container empty.
            if(content != null && !content.equals("")) {

                JSONArray jsonArray = null;

                try {
                    jsonArray = JSONObject.parseArray(content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (jsonArray == null)
                    return;


                // parseMark creates the wrapper and text view fields for the items in the layout;
                // everything below relies on those fields.
                parseMark(markContent3, jsonArray);

                String itemSetting = mark.getItemSetting();
                if(itemSetting != null && !itemSetting.equals("")) {
                    try {
                        JSONObject object = JSONObject.parseObject(itemSetting);
                        object.getIntValue("sort");
                    } catch (Exception e) {

                    }
                }


                // Collects the visible items. The projN items are added only under logicalVer 1,
                // when the chain is deep enough to have a name for them; level 3 is needed for
                // projItem1.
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
                if(markSetting3.getLogicalVer() == 1) {
                    if(markSetting3.projItem1.getShow() == 1 && projectLevel > 2) {
                        itemArr3.add(markSetting3.projItem1);
                    }
                    if(markSetting3.projItem2.getShow() == 1 && projectLevel > 3) {
                        itemArr3.add(markSetting3.projItem2);
                    }
                    if(markSetting3.projItem3.getShow() == 1 && projectLevel > 4) {
                        itemArr3.add(markSetting3.projItem3);
                    }
                    if(markSetting3.projItem4.getShow() == 1 && projectLevel > 5) {
                        itemArr3.add(markSetting3.projItem4);
                    }
                    if(markSetting3.projItem5.getShow() == 1 && projectLevel > 6) {
                        itemArr3.add(markSetting3.projItem5);
                    }
                    if(markSetting3.projItem6.getShow() == 1 && projectLevel > 7) {
                        itemArr3.add(markSetting3.projItem6);
                    }
                    if(markSetting3.projItem7.getShow() == 1 && projectLevel > 8) {
                        itemArr3.add(markSetting3.projItem7);
                    }
                    if(markSetting3.projItem8.getShow() == 1 && projectLevel > 9) {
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


                // sort the shown items by their position
                for (int i = 0; i < itemArr3.size(); i++) {
                    // Bubble sort by pos, ascending. It is stable, so items with equal pos keep
                    // the insertion order above.
                    for (int j = 0; j < itemArr3.size() - i - 1; j++) {
                        if (itemArr3.get(j).getPos() > itemArr3.get(j + 1).getPos()) {
                            MarkItem markItem = itemArr3.get(j);
                            itemArr3.set(j, itemArr3.get(j + 1));
                            itemArr3.set(j + 1, markItem);
                        }
                    }
                }

                // Fixed rows come first: baby, title day, title two, countdown and end date. The
                // sorted items follow, keyed by item id, and each is added only if its own setting
                // is on and parseMark created its wrapper.
                if(contentWrapper3 != null) {
                    contentWrapper3.removeAllViews();
                    if(babyBirthdayWrapper3!= null) {
                        contentWrapper3.addView(babyBirthdayWrapper3);
                    }

                    if(titleDayWrapper3 != null) {
                        contentWrapper3.addView(titleDayWrapper3);
                    }
                    if(titleTwoWrapper3 != null) {
                        contentWrapper3.addView(titleTwoWrapper3);
                    }
                    if(projectCountdownWrapper3 != null) {
                        contentWrapper3.addView(projectCountdownWrapper3);
                    }

                    if(projectEndDateWrapper3 != null) {
                        if(markSetting3.getProjectEndDate() == 1) {
                            contentWrapper3.addView(projectEndDateWrapper3);
                        }

                    }

                    for (int i = 0; i < itemArr3.size(); i++) {
                        switch (itemArr3.get(i).getId()) {
                            case 0:
                                if(markSetting3.getWeather() == 1) {
                                    if(weatherWrapper3 != null) {
                                        contentWrapper3.addView(weatherWrapper3);
                                    }
                                }

                                break;
                            case 3:
                                if(markSetting3.getLocation() == 1) {
                                    if(addressWrapper3 != null) {
                                        contentWrapper3.addView(addressWrapper3);
                                    }
                                }
                                break;
                            case 1:
                                if(markSetting3.getLatLng() == 1) {
                                    if(lngLatWrapper3 != null) {
                                        contentWrapper3.addView(lngLatWrapper3);
                                    }
                                }
                                break;
                            case 2:
                                if(markSetting3.getAltitude() == 1) {
                                    if(altWrapper3 != null) {
                                        contentWrapper3.addView(altWrapper3);
                                    }
                                }
                                break;
                            case 11:
                                if(markSetting3.getAngle() == 1) {
                                    if(angleWrapper3 != null) {
                                        contentWrapper3.addView(angleWrapper3);
                                    }
                                }
                                break;
                            case 5:
                                if(markSetting3.getProject() == 1) {
                                    if(projWrapper3 != null) {
                                        contentWrapper3.addView(projWrapper3);
                                    }
                                }

                                break;
                            case 6:
                                if(markSetting3.getProgress() == 1) {
                                    if(subProjWrapper3 != null) {
                                        contentWrapper3.addView(subProjWrapper3);
                                    }
                                }
                                break;
                            case 7:
                                if(markSetting3.getDatetime() == 1) {
                                    if(dateTimeWrapper3 != null) {
                                        contentWrapper3.addView(dateTimeWrapper3);
                                    }
                                }
                                break;
                            case 8:
                                if(markSetting3.getCustom1() == 1) {
                                    if(custom1Wrapper3 != null) {
                                        contentWrapper3.addView(custom1Wrapper3);
                                    }
                                }
                                break;
                            case 9:
                                if(markSetting3.getCustom2() == 1) {
                                    if(custom2Wrapper3 != null) {
                                        contentWrapper3.addView(custom2Wrapper3);
                                    }
                                }
                                break;
                            case 10:
                                if(markSetting3.getCustom3() == 1) {
                                    if(custom3Wrapper3 != null) {
                                        contentWrapper3.addView(custom3Wrapper3);
                                    }
                                }
                                break;
                            case 13:
                                if(markSetting3.getCustom4() == 1) {
                                    if(custom4Wrapper3 != null) {
                                        contentWrapper3.addView(custom4Wrapper3);
                                    }
                                }
                                break;
                            case 14:
                                if(markSetting3.getCustom5() == 1) {
                                    if(custom5Wrapper3 != null) {
                                        contentWrapper3.addView(custom5Wrapper3);
                                    }
                                }
                                break;
                            case 17:
                                if(markSetting3.getCustom6() == 1) {
                                    if(custom6Wrapper3 != null) {
                                        contentWrapper3.addView(custom6Wrapper3);
                                    }
                                }
                                break;
                            case 18:
                                if(markSetting3.getCustom7() == 1) {
                                    if(custom7Wrapper3 != null) {
                                        contentWrapper3.addView(custom7Wrapper3);
                                    }
                                }
                                break;
                            case 19:
                                if(markSetting3.getCustom8() == 1) {
                                    if(custom8Wrapper3 != null) {
                                        contentWrapper3.addView(custom8Wrapper3);
                                    }
                                }
                                break;
                            case 20:
                                if(markSetting3.getCustom9() == 1) {
                                    if(custom9Wrapper3 != null) {
                                        contentWrapper3.addView(custom9Wrapper3);
                                    }
                                }
                                break;
                            case 21:
                                if(markSetting3.getCustom10() == 1) {
                                    if(custom10Wrapper3 != null) {
                                        contentWrapper3.addView(custom10Wrapper3);
                                    }
                                }
                                break;
                            case 23:
                                if(markSetting3.getProject1() == 1) {
                                    if(proj1Wrapper3 != null) {
                                        contentWrapper3.addView(proj1Wrapper3);
                                    }
                                }
                                break;
                            case 24:
                                if(markSetting3.getProject2() == 1) {
                                    if(proj2Wrapper3 != null) {
                                        contentWrapper3.addView(proj2Wrapper3);
                                    }
                                }
                                break;
                            case 25:
                                if(markSetting3.getProject3() == 1) {
                                    if(proj3Wrapper3 != null) {
                                        contentWrapper3.addView(proj3Wrapper3);
                                    }
                                }
                                break;
                            case 26:
                                if(markSetting3.getProject4() == 1) {
                                    if(proj4Wrapper3 != null) {
                                        contentWrapper3.addView(proj4Wrapper3);
                                    }
                                }
                                break;
                            case 27:
                                if(markSetting3.getProject5() == 1) {
                                    if(proj5Wrapper3 != null) {
                                        contentWrapper3.addView(proj5Wrapper3);
                                    }
                                }
                                break;
                            case 28:
                                if(markSetting3.getProject6() == 1) {
                                    if(proj6Wrapper3 != null) {
                                        contentWrapper3.addView(proj6Wrapper3);
                                    }
                                }
                                break;
                            case 29:
                                if(markSetting3.getProject7() == 1) {
                                    if(proj7Wrapper3 != null) {
                                        contentWrapper3.addView(proj7Wrapper3);
                                    }
                                }
                                break;
                            case 30:
                                if(markSetting3.getProject8() == 1) {
                                    if(proj8Wrapper3 != null) {
                                        contentWrapper3.addView(proj8Wrapper3);
                                    }
                                }
                                break;
                            case 15:
                                if(markSetting3.getDatetime2() == 1) {
                                    if(dateTime2Wrapper3 != null) {
                                        contentWrapper3.addView(dateTime2Wrapper3);
                                    }
                                }
                                break;
                            case 16:
                                if(markSetting3.getDatetime3() == 1) {
                                    if(dateTime3Wrapper3 != null) {
                                        contentWrapper3.addView(dateTime3Wrapper3);
                                    }
                                }
                                break;

                        }

                    }

                }



                // Record strings are reset on every rebuild; each one is set only when its item is
                // switched on, and otherwise stays "".
                imei = MiscUtil.getIMEI(this);
                project1Record = "";
                project2Record = "";
                project3Record = "";
                project4Record = "";
                project5Record = "";
                project6Record = "";
                project7Record = "";
                project8Record = "";
                projectRecord = "";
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

                List<String> projectTitles = MiscUtil.getDefaultProjectTitle(this);

                String projectTitle = markSetting3.getProjectName();
                // A blank title, or the untouched default label, is replaced by the per-level
                // default title. The full-width colon is then appended if it is missing.
                if(projectTitle == null || projectTitle.equals("") || projectTitle.equals("工程名称")) {
                    if(projectTitles.size() >= 1) {
                        projectTitle = projectTitles.get(0);
                    } else {
                        projectTitle = "工程名称：";
                    }
                }

                if(!projectTitle.endsWith("：")) {
                    projectTitle += "：";
                }

                // A fixed content set in the settings overrides the name taken from the project
                // chain.
                String projectContent = markSetting3.getProjectContent();
                if(projectContent != null && !projectContent.equals("")) {
                    projName = projectContent;
                }

                if(markSetting3.getProject() == 1) {
                    projectRecord = projectTitle + projName;
                }

                String progressTitle = markSetting3.getProgressName();
                if(progressTitle == null || progressTitle.equals("") || progressTitle.equals("施工地点")) {
                    if(projectTitles.size() >= 2) {
                        progressTitle = projectTitles.get(1);
                    } else {
                        progressTitle = "施工地点：";
                    }
                }
                if(!progressTitle.endsWith("：")) {
                    progressTitle += "：";
                }
                String progressContent = markSetting3.getProgressContent();
                if(progressContent != null && !progressContent.equals("")) {
                    progressName = progressContent;
                }
                // no title for an empty progress name
                String subProjTitle = (progressName == null || progressName.equals("")) ? "" : progressTitle;

                if(markSetting3.getProgress() == 1) {
                    progressRecord = subProjTitle + progressName;
                }

                String proj1Title = markSetting3.getProject1Name();
                if( proj1Title == null || proj1Title.equals("") || proj1Title.equals("一级目录")) {
                    if(projectTitles.size() >= 3) {
                        proj1Title = projectTitles.get(2);
                    } else {
                        proj1Title = "三级目录：";
                    }

                }
                if(!proj1Title.endsWith("：")) {
                    proj1Title += "：";
                }

                String proj1Content = markSetting3.getProject1Content();
                if(proj1Content != null && !proj1Content.equals("")) {
                    proj1Name = proj1Content;
                }

                // The level test matches the one used when collecting items, so a record exists
                // only where the chain supplies that level.
                if(markSetting3.logicalVer == 1 && markSetting3.getProject1() == 1 && projectLevel > 2)
                    project1Record = proj1Title + proj1Name;

                String proj2Title = markSetting3.getProject2Name();
                if(proj2Title == null || proj2Title.equals("") || proj2Title.equals("二级目录")) {
                    if(projectTitles.size() >= 4) {
                        proj2Title = projectTitles.get(3);
                    } else {
                        proj2Title = "四级目录：";
                    }

                }
                if(!proj2Title.endsWith("：")) {
                    proj2Title += "：";
                }

                String proj2Content = markSetting3.getProject2Content();
                if(proj2Content != null && !proj2Content.equals("")) {
                    proj2Name = proj2Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject2() == 1 && projectLevel > 3)
                    project2Record = proj2Title + proj2Name;

                String proj3Title = markSetting3.getProject3Name();
                if(proj3Title == null || proj3Title.equals("") || proj3Title.equals("三级目录")) {
                    if(projectTitles.size() >= 5) {
                        proj3Title = projectTitles.get(4);
                    } else {
                        proj3Title = "五级目录：";
                    }

                }
                if(!proj3Title.endsWith("：")) {
                    proj3Title += "：";
                }

                String proj3Content = markSetting3.getProject3Content();
                if(proj3Content != null && !proj3Content.equals("")) {
                    proj3Name = proj3Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject3() == 1 && projectLevel > 4)
                    project3Record = proj3Title + proj3Name;

                String proj4Title = markSetting3.getProject4Name();
                if(proj4Title == null || proj4Title.equals("") || proj4Title.equals("四级目录")) {
                    if(projectTitles.size() >= 6) {
                        proj4Title = projectTitles.get(5);
                    } else {
                        proj4Title = "六级目录：";
                    }

                }
                if(!proj4Title.endsWith("：")) {
                    proj4Title += "：";
                }

                String proj4Content = markSetting3.getProject4Content();
                if(proj4Content != null && !proj4Content.equals("")) {
                    proj4Name = proj4Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject4() == 1 && projectLevel > 5)
                    project4Record = proj4Title + proj4Name;

                String proj5Title = markSetting3.getProject5Name();
                if(proj5Title == null || proj5Title.equals("") || proj5Title.equals("五级目录")) {
                    if(projectTitles.size() >= 7) {
                        proj5Title = projectTitles.get(6);
                    } else {
                        proj5Title = "七级目录：";
                    }

                }
                if(!proj5Title.endsWith("：")) {
                    proj5Title += "：";
                }

                String proj5Content = markSetting3.getProject5Content();
                if(proj5Content != null && !proj5Content.equals("")) {
                    proj5Name = proj5Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject5() == 1 && projectLevel > 6)
                    project5Record = proj5Title + proj5Name;

                String proj6Title = markSetting3.getProject6Name();
                if(proj6Title == null || proj6Title.equals("") || proj6Title.equals("六级目录")) {
                    if(projectTitles.size() >= 8) {
                        proj6Title = projectTitles.get(7);
                    } else {
                        proj6Title = "八级目录：";
                    }

                }
                if(!proj6Title.endsWith("：")) {
                    proj6Title += "：";
                }

                String proj6Content = markSetting3.getProject6Content();
                if(proj6Content != null && !proj6Content.equals("")) {
                    proj6Name = proj6Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject6() == 1 && projectLevel > 7)
                    project6Record = proj6Title + proj6Name;

                String proj7Title = markSetting3.getProject7Name();
                if(proj7Title == null || proj7Title.equals("") || proj7Title.equals("七级目录")) {
                    if(projectTitles.size() >= 9) {
                        proj7Title = projectTitles.get(8);
                    } else {
                        proj7Title = "九级目录：";
                    }

                }
                if(!proj7Title.endsWith("：")) {
                    proj7Title += "：";
                }

                String proj7Content = markSetting3.getProject7Content();
                if(proj7Content != null && !proj7Content.equals("")) {
                    proj7Name = proj7Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject7() == 1 && projectLevel > 8)
                    project7Record = proj7Title + proj7Name;

                String proj8Title = markSetting3.getProject8Name();
                if(proj8Title == null || proj8Title.equals("") || proj8Title.equals("八级目录")) {
                    if(projectTitles.size() >= 10) {
                        proj8Title = projectTitles.get(9);
                    } else {
                        proj8Title = "十级目录：";
                    }

                }
                if(!proj8Title.endsWith("：")) {
                    proj8Title += "：";
                }

                String proj8Content = markSetting3.getProject8Content();
                if(proj8Content != null && !proj8Content.equals("")) {
                    proj8Name = proj8Content;
                }

                if(markSetting3.logicalVer == 1 && markSetting3.getProject8() == 1 && projectLevel > 9)
                    project8Record = proj8Title + proj8Name;

                if(tvProjTitle3 != null) tvProjTitle3.setText(projectTitle);
                if(tvSubProjTitle3 != null) tvSubProjTitle3.setText(subProjTitle);

                if(tvProj1Title3 != null) tvProj1Title3.setText(proj1Title);
                if(tvProj2Title3 != null) tvProj2Title3.setText(proj2Title);
                if(tvProj3Title3 != null) tvProj3Title3.setText(proj3Title);
                if(tvProj4Title3 != null) tvProj4Title3.setText(proj4Title);

                if(tvProj5Title3 != null) tvProj5Title3.setText(proj5Title);
                if(tvProj6Title3 != null) tvProj6Title3.setText(proj6Title);
                if(tvProj7Title3 != null) tvProj7Title3.setText(proj7Title);
                if(tvProj8Title3 != null) tvProj8Title3.setText(proj8Title);

                if(tvProjContent3 != null) tvProjContent3.setText(projName);
                if(tvSubProjContent3 != null) tvSubProjContent3.setText(progressName);

                if(tvProj1Content3 != null) tvProj1Content3.setText(proj1Name);
                if(tvProj2Content3 != null) tvProj2Content3.setText(proj2Name);
                if(tvProj3Content3 != null) tvProj3Content3.setText(proj3Name);
                if(tvProj4Content3 != null) tvProj4Content3.setText(proj4Name);

                if(tvProj5Content3 != null) tvProj5Content3.setText(proj5Name);
                if(tvProj6Content3 != null) tvProj6Content3.setText(proj6Name);
                if(tvProj7Content3 != null) tvProj7Content3.setText(proj7Name);
                if(tvProj8Content3 != null) tvProj8Content3.setText(proj8Name);

                if(weatherTitle3 != null) weatherTitle3.setText("天气：");
                if(tvLngTitle3 != null) {
                    if(markSetting3.getLatLngFormat3() == 0) {
                        tvLngTitle3.setText("经度：");
                    } else {
                        tvLngTitle3.setText("经纬度：");
                    }
                }

                if(tvLatTitle3 != null) {
                    if(markSetting3.getLatLngFormat3() == 0) {
                        tvLatTitle3.setText("纬度：");
                    } else {
                        tvLatTitle3.setText("");
                    }
                }

                if(tvAltTitle3 != null) tvAltTitle3.setText("海拔：");
                if(addressTitle3 != null) addressTitle3.setText("地址：");

                // progressName is never null here, because it was reset to "" at the top. An empty
                // sub-project row is dropped from the content.
                if(progressName.equals("") && subProjWrapper3 != null)
                    contentWrapper3.removeView(subProjWrapper3);

                if(dateTimeTitle3 != null) {
                    dateTimeTitle3.setText("时间：");
                }
                if(dateTime2Title3 != null) {
                    dateTime2Title3.setText("时间：");
                }
                if(dateTime3Title3 != null) {
                    dateTime3Title3.setText("时间：");
                }

                if(tvAngleTitle3 != null) {
                    tvAngleTitle3.setText("方位角：");
                }

                // a custom item without its own title takes the text before the colon as title
                String markName = markSetting3.getMyMarkName();
                String customTitle = markSetting3.getCustomTitle1();
                // customTitle must not be null for the first five custom items; items 6 to 10
                // coerce null to "" first. With "Team：A" and no title, the title becomes "Team"
                // and the content "A"; the full-width colon is checked before the ASCII one.
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom1Content3 != null) {
                    custom1Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom1Title3 != null) {
                        custom1Title3.setText(customTitle);
                    }
                } else {
                    if(custom1Title3 != null) {
                        // An untitled custom row collapses its title view to zero width.
                        custom1Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom1() == 1) {
                    markRemark = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName2();
                customTitle = markSetting3.getCustomTitle2();
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom2Content3 != null) {
                    custom2Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom2Title3 != null) {
                        custom2Title3.setText(customTitle);
                    }
                } else {
                    if(custom2Title3 != null) {
                        custom2Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom2() == 1) {
                    markCustom = customTitle + markName;
                }

                markName = markSetting3.getMyMarkName3();
                customTitle = markSetting3.getCustomTitle3();
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom3Content3 != null) {
                    custom3Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom3Title3 != null) {
                        custom3Title3.setText(customTitle);
                    }
                } else {
                    if(custom3Title3 != null) {
                        custom3Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom3() == 1) {
                    markCustom2 = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName4();
                customTitle = markSetting3.getCustomTitle4();
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                // The null check is on the title view while the content view is written, so both
                // must come from the same layout.
                if(custom4Title3 != null) custom4Content3.setText(markName);
                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom4Title3 != null) {
                        custom4Title3.setText(customTitle);
                    }
                } else {
                    if(custom4Title3 != null) {
                        custom4Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom4() == 1) {
                    markCustom4 = customTitle + markName;
                }

                markName = markSetting3.getMyMarkName5();
                customTitle = markSetting3.getCustomTitle5();
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom5Content3 != null) {
                    custom5Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom5Title3 != null) {
                        custom5Title3.setText(customTitle);
                    }
                } else {
                    if(custom5Title3 != null) {
                        custom5Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom5() == 1) {
                    markCustom5 = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName6();
                customTitle = markSetting3.getCustomTitle6();
                if(markName == null)
                    markName = "";
                if(customTitle == null)
                    customTitle = "";
                if(markName != null && !markName.equals("") && (customTitle == null || customTitle.equals(""))) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom6Content3 != null) {
                    custom6Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom6Title3 != null) {
                        custom6Title3.setText(customTitle);
                    }
                } else {
                    if(custom6Title3 != null) {
                        custom6Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom6() == 1) {
                    markCustom6 = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName7();
                customTitle = markSetting3.getCustomTitle7();
                if(markName == null)
                    markName = "";
                if(customTitle == null)
                    customTitle = "";
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom7Content3 != null) {
                    custom7Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom7Title3 != null) {
                        custom7Title3.setText(customTitle);
                    }
                } else {
                    if(custom7Title3 != null) {
                        custom7Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom7() == 1) {
                    markCustom7 = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName8();
                customTitle = markSetting3.getCustomTitle8();
                if(markName == null)
                    markName = "";
                if(customTitle == null)
                    customTitle = "";
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom8Content3 != null) {
                    custom8Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom8Title3 != null) {
                        custom8Title3.setText(customTitle);
                    }
                } else {
                    if(custom8Title3 != null) {
                        custom8Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom8() == 1) {
                    markCustom8 = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName9();
                customTitle = markSetting3.getCustomTitle9();
                if(markName == null)
                    markName = "";
                if(customTitle == null)
                    customTitle = "";
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom9Content3 != null) {
                    custom9Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom9Title3 != null) {
                        custom9Title3.setText(customTitle);
                    }
                } else {
                    if(custom9Title3 != null) {
                        custom9Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom9() == 1) {
                    markCustom9 = customTitle + markName;
                }


                markName = markSetting3.getMyMarkName10();
                customTitle = markSetting3.getCustomTitle10();
                if(markName == null)
                    markName = "";
                if(customTitle == null)
                    customTitle = "";
                if(markName != null && !markName.equals("") && customTitle.equals("")) {
                    if(markName.contains("：") || markName.contains(":")) {
                        int pos = -1;
                        pos = markName.indexOf("：");
                        if(pos < 0) {
                            pos = markName.indexOf(":");
                        }
                        customTitle = markName.substring(0, pos);
                        markName = markName.substring(pos + 1);
                    }
                }

                if(custom10Content3 != null) {
                    custom10Content3.setText(markName);
                }

                if(!customTitle.equals("")) {
                    if(!customTitle.endsWith("：")) {
                        customTitle += "：";
                    }
                    if(custom10Title3 != null) {
                        custom10Title3.setText(customTitle);
                    }
                } else {
                    if(custom10Title3 != null) {
                        custom10Title3.setWidth(0);
                    }
                }

                if(markSetting3.getCustom10() == 1) {
                    markCustom10 = customTitle + markName;
                }


                if(imeiTitle3 != null) imeiTitle3.setText("IMEI：");
                if(imeiContent3 != null) imeiContent3.setText(imei);

                // Background style 0 and any unknown value keep the black drawable; 7 uses the
                // custom drawable, tinted with getBgCustom as a hex string without '#'.
                int markColor = markSetting3.getMarkColor();
                int bg = R.drawable.rounder_background_black;

                switch (markSetting3.getBgColor()) {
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
                        bg = R.drawable.rounder_background_primary;
                        break;
                    case 7:
                        bg = R.drawable.rounder_background_custom2;
                        break;
                }

                int titleBg = R.drawable.rounder_12_background_blue;

                switch (markSetting3.getStandardMarkTitleBg()) {
                    case 0:
                        titleBg = R.drawable.rounder_12_background_black;
                        break;
                    case 1:
                        titleBg = R.drawable.rounder_12_background_blue;
                        break;
                    case 2:
                        titleBg = R.drawable.rounder_12_background_green;
                        break;
                    case 3:
                        titleBg = R.drawable.rounder_12_background_yellow;
                        break;
                    case 4:
                        titleBg = R.drawable.rounder_12_background_red;
                        break;
                    case 5:
                        titleBg = R.drawable.rounder_12_background_white;
                        break;
                    case 6:
                        titleBg = R.drawable.rounder_12_background_primary;
                        break;
                    case 7:
                        titleBg = R.drawable.rounder_12_background_custom;
                        break;
                }

                int titleTxt = Color.WHITE;

                switch (markSetting3.getStandardMarkTitleColor()) {
                    case 0:
                        titleTxt = Color.parseColor("#000000");
                        break;
                    case 1:
                        titleTxt = Color.parseColor("#1232ea");
                        break;
                    case 2:
                        titleTxt = Color.parseColor("#aadd5f");
                        break;
                    case 3:
                        titleTxt = Color.parseColor("#fff938");
                        break;
                    case 4:
                        titleTxt = Color.parseColor("#f70e2e");
                        break;
                    case 5:
                        titleTxt = Color.parseColor("#fcfcfc");
                        break;
                    case 6:
                        titleTxt = Color.parseColor("#ab67d9");
                        break;
                    case 7:
                        String txtCt = markSetting3.getTitleTxtCustom();
                        if(txtCt != null && !txtCt.equals("")) {
                            String colorStr = "#" + txtCt;
                            try {
                                int color = Color.parseColor(colorStr);
                                titleTxt = color;
                            } catch (Exception e) {

                            }
                        }
                        break;
                }

                if(titleWrapper3 != null) {
                    titleWrapper3.setBackgroundResource(titleBg);
                    if (titleBg == R.drawable.rounder_12_background_custom) {
                        // The drawable is shared from resources, so setColor may affect other
                        // users of the same resource. A bad hex string keeps the untinted
                        // resource.
                        GradientDrawable bg12Custom = (GradientDrawable)getResources().getDrawable(R.drawable.rounder_12_background_custom);

                        String customBg = markSetting3.getTitleBgCustom();
                        if (customBg != null) {
                            try {
                                if(!customBg.equals("")) {
                                    customBg = "#" + customBg;
                                    int bgColor = Color.parseColor(customBg);
                                    bg12Custom.setColor(bgColor);
                                    titleWrapper3.setBackground(bg12Custom);
                                }
                            } catch (Exception e) {

                            }

                        }
                    }
                    // Alpha is stored in twelfths: 12 gives 255, 6 gives 127 (integer division).
                    titleWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha() * 255 / 12);
                }

                String title = markSetting3.getStandardMarkTitle();
                if(title.equals("")) {
                    title = "施工记录";
                }
                if(tvTitle3 != null) tvTitle3.setText(title);

                if(titleWrapper3 != null) {
                    if(markSetting3.getStandardMarkTitleSwitch() == 0) {
                        LinearLayout.LayoutParams textLp = (LinearLayout.LayoutParams) titleWrapper3.getLayoutParams();
                        // Switch 0 hides the title bar by setting the existing params' height to
                        // 0, without calling setLayoutParams.
                        textLp.height = 0;
                    } else {
                        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(-1, -2);
                        titleWrapper3.setLayoutParams(textLp);
                    }
                }

                if(markWrapper3 != null) {
                    markWrapper3.setBackgroundResource(bg);
                    if (bg == R.drawable.rounder_background_custom2) {
                        GradientDrawable bgCustom = (GradientDrawable)getResources().getDrawable(R.drawable.rounder_background_custom2);

                        String customBg = markSetting3.getBgCustom();
                        if (customBg != null) {
                            try {
                                if(!customBg.equals("")) {
                                    customBg = "#" + customBg;
                                    int bgColor = Color.parseColor(customBg);
                                    bgCustom.setColor(bgColor);
                                    markWrapper3.setBackground(bgCustom);
                                }
                            } catch (Exception e) {

                            }

                        }
                    }
                    markWrapper3.getBackground().setAlpha(markSetting3.getBg() * 255/12);
                }


                if(tvTitle3 != null) tvTitle3.setTextColor(titleTxt);

                int fontSize3 = markSetting3.getFontSize();

                // widest title text, capped below, used to justify all titles to one width
                float titlePos = 0;
                TextPaint pe = null;

                if(weatherTitle3 != null) {
                    pe = weatherTitle3.getPaint();
                    titlePos = pe.measureText(weatherTitle3.getText().toString());
                    titlePos = (titlePos > 0) ? titlePos : 0;

                }
                float pos = 0;

                if(tvLngTitle3 != null) {

                    pe = (pe == null) ? tvLngTitle3.getPaint() : pe;
                    pos = pe.measureText(tvLngTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvLatTitle3 != null) {
                    pe = (pe == null) ? tvLatTitle3.getPaint() : pe;
                    pos = pe.measureText(tvLatTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;
                }

                if(tvAltTitle3 != null) {
                    pe = (pe == null) ? tvAltTitle3.getPaint() : pe;
                    pos = pe.measureText(tvAltTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;
                }

                if(addressTitle3 != null) {
                    pe = (pe == null) ? addressTitle3.getPaint() : pe;
                    pos = pe.measureText(addressTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;
                }

                if(tvProj1Title3 != null) {

                    pe = (pe == null) ? tvProj1Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj1Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj2Title3 != null) {

                    pe = (pe == null) ? tvProj2Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj2Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj3Title3 != null) {

                    pe = (pe == null) ? tvProj3Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj3Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj4Title3 != null) {

                    pe = (pe == null) ? tvProj4Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj4Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj5Title3 != null) {

                    pe = (pe == null) ? tvProj5Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj5Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj6Title3 != null) {

                    pe = (pe == null) ? tvProj6Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj6Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj7Title3 != null) {

                    pe = (pe == null) ? tvProj7Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj7Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProj8Title3 != null) {

                    pe = (pe == null) ? tvProj8Title3.getPaint() : pe;
                    pos = pe.measureText(tvProj8Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvProjTitle3 != null) {

                    pe = (pe == null) ? tvProjTitle3.getPaint() : pe;
                    pos = pe.measureText(tvProjTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvSubProjTitle3 != null) {

                    pe = (pe == null) ? tvSubProjTitle3.getPaint() : pe;
                    pos = pe.measureText(tvSubProjTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(dateTimeTitle3 != null) {

                    pe = (pe == null) ? dateTimeTitle3.getPaint() : pe;
                    pos = pe.measureText(dateTimeTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(dateTime2Title3 != null) {

                    pe = (pe == null) ? dateTime2Title3.getPaint() : pe;
                    pos = pe.measureText(dateTime2Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(dateTime3Title3 != null) {

                    pe = (pe == null) ? dateTime3Title3.getPaint() : pe;
                    pos = pe.measureText(dateTime3Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(tvAngleTitle3 != null) {

                    pe = (pe == null) ? tvAngleTitle3.getPaint() : pe;
                    pos = pe.measureText(tvAngleTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom1Title3 != null) {

                    pe = (pe == null) ? custom1Title3.getPaint() : pe;
                    pos = pe.measureText(custom1Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom2Title3 != null) {

                    pe = (pe == null) ? custom2Title3.getPaint() : pe;
                    pos = pe.measureText(custom2Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom3Title3 != null) {

                    pe = (pe == null) ? custom3Title3.getPaint() : pe;
                    pos = pe.measureText(custom3Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom4Title3 != null) {
                    pe = (pe == null) ? custom4Title3.getPaint() : pe;
                    pos = pe.measureText(custom4Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;
                }

                if(custom5Title3 != null) {
                    pe = (pe == null) ? custom5Title3.getPaint() : pe;
                    pos = pe.measureText(custom5Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;
                }

                if(custom6Title3 != null) {

                    pe = (pe == null) ? custom6Title3.getPaint() : pe;
                    pos = pe.measureText(custom6Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom7Title3 != null) {

                    pe = (pe == null) ? custom7Title3.getPaint() : pe;
                    pos = pe.measureText(custom7Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom8Title3 != null) {

                    pe = (pe == null) ? custom8Title3.getPaint() : pe;
                    pos = pe.measureText(custom8Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom9Title3 != null) {

                    pe = (pe == null) ? custom9Title3.getPaint() : pe;
                    pos = pe.measureText(custom9Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(custom10Title3 != null) {

                    pe = (pe == null) ? custom10Title3.getPaint() : pe;
                    pos = pe.measureText(custom10Title3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;

                }

                if(imeiTitle3 != null) {
                    pe = (pe == null) ? imeiTitle3.getPaint() : pe;
                    pos = pe.measureText(imeiTitle3.getText().toString());
                    titlePos = (titlePos < pos) ? pos : titlePos;
                }


                if(pe != null) {
                    // Caps the common width at the width of that six-character sample, so a long
                    // custom title cannot widen every row.
                    pos = pe.measureText("你好你你你：");
                    titlePos = (titlePos > pos) ? pos : titlePos;
                }

                if(weatherTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, weatherTitle3, titlePos);
                    }
                }

                if(tvLngTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvLngTitle3, titlePos);
                    }

                }

                if(tvLatTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvLatTitle3, titlePos);
                    }
                }

                if(tvAltTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvAltTitle3, titlePos);
                    }
                }

                if(addressTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, addressTitle3, titlePos);
                    }
                }

                if(tvProj1Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj1Title3, titlePos);
                    }
                }

                if(tvProj2Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj2Title3, titlePos);
                    }
                }

                if(tvProj3Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj3Title3, titlePos);
                    }
                }

                if(tvProj4Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj4Title3, titlePos);
                    }
                }

                if(tvProj5Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj5Title3, titlePos);
                    }
                }

                if(tvProj6Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj6Title3, titlePos);
                    }
                }

                if(tvProj7Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj7Title3, titlePos);
                    }
                }

                if(tvProj8Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProj8Title3, titlePos);
                    }
                }

                if(tvProjTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvProjTitle3, titlePos);
                    }
                }

                if(tvSubProjTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvSubProjTitle3, titlePos);
                    }
                }

                if(dateTimeTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, dateTimeTitle3, titlePos);
                    }
                }

                if(dateTime2Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, dateTime2Title3, titlePos);
                    }
                }

                if(dateTime3Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, dateTime3Title3, titlePos);
                    }
                }

                if(tvAngleTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, tvAngleTitle3, titlePos);
                    }
                }

                if(custom1Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        // An empty title is justified to width 0, so it takes no space.
                        if(custom1Title3.getText().equals("")) {
                            TextJustification.justify(this, custom1Title3, 0);
                        } else {
                            TextJustification.justify(this, custom1Title3, titlePos);
                        }
                    }
                }

                if(custom2Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom2Title3.getText().equals("")) {
                            TextJustification.justify(this, custom2Title3, 0);
                        } else {
                            TextJustification.justify(this, custom2Title3, titlePos);
                        }
                    }
                }

                if(custom3Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom3Title3.getText().equals("")) {
                            TextJustification.justify(this, custom3Title3, 0);
                        } else {
                            TextJustification.justify(this, custom3Title3, titlePos);
                        }
                    }
                }

                if(custom4Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom4Title3.getText().equals("")) {
                            TextJustification.justify(this, custom4Title3, 0);
                        } else {
                            TextJustification.justify(this, custom4Title3, titlePos);
                        }
                    }
                }

                if(custom5Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom5Title3.getText().equals("")) {
                            TextJustification.justify(this, custom5Title3, 0);
                        } else {
                            TextJustification.justify(this, custom5Title3, titlePos);
                        }
                    }
                }

                if(custom6Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom6Title3.getText().equals("")) {
                            TextJustification.justify(this, custom6Title3, 0);
                        } else {
                            TextJustification.justify(this, custom6Title3, titlePos);
                        }
                    }
                }

                if(custom7Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom7Title3.getText().equals("")) {
                            TextJustification.justify(this, custom7Title3, 0);
                        } else {
                            TextJustification.justify(this, custom7Title3, titlePos);
                        }
                    }
                }

                if(custom8Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom8Title3.getText().equals("")) {
                            TextJustification.justify(this, custom8Title3, 0);
                        } else {
                            TextJustification.justify(this, custom8Title3, titlePos);
                        }
                    }
                }

                if(custom9Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom9Title3.getText().equals("")) {
                            TextJustification.justify(this, custom9Title3, 0);
                        } else {
                            TextJustification.justify(this, custom9Title3, titlePos);
                        }
                    }
                }

                if(custom10Title3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        if(custom10Title3.getText().equals("")) {
                            TextJustification.justify(this, custom10Title3, 0);
                        } else {
                            TextJustification.justify(this, custom10Title3, titlePos);
                        }
                    }
                }

                if(imeiTitle3 != null) {
                    if(markSetting3.getTitleLeftAlign() != 1) {
                        TextJustification.justify(this, imeiTitle3, titlePos);
                    }
                }

                // a custom row is removed only when both its title and its content are empty
                if(custom1Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom1Title3 == null || custom1Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom1Content3 != null && !custom1Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom1Wrapper3);
                    }
                }

                if(custom2Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom2Title3 == null || custom2Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom2Content3 != null && !custom2Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom2Wrapper3);
                    }
                }

                if(custom3Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom3Title3 == null || custom3Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom3Content3 != null && !custom3Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom3Wrapper3);
                    }
                }

                if(custom4Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom4Title3 == null || custom4Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom4Content3 != null && !custom4Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom4Wrapper3);
                    }
                }
                if(custom5Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom5Title3 == null || custom5Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom5Content3 != null && !custom5Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom5Wrapper3);
                    }
                }

                if(custom6Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom6Title3 == null || custom6Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom6Content3 != null && !custom6Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom6Wrapper3);
                    }
                }

                if(custom7Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom7Title3 == null || custom7Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom7Content3 != null && !custom7Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom7Wrapper3);
                    }
                }

                if(custom8Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom8Title3 == null || custom8Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom8Content3 != null && !custom8Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom8Wrapper3);
                    }
                }

                if(custom9Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom9Title3 == null || custom9Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom9Content3 != null && !custom9Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom9Wrapper3);
                    }
                }

                if(custom10Wrapper3 != null) {
                    boolean blRemove = false;
                    if(custom10Title3 == null || custom10Title3.getText().equals("")) {
                        blRemove = true;
                    }
                    if(custom10Content3 != null && !custom10Content3.getText().equals("")) {
                        blRemove = false;
                    }
                    if(blRemove) {
                        contentWrapper3.removeView(custom10Wrapper3);
                    }
                }


                // move the last footerNum shown items from the content into the footer
                int footerNum = markSetting3.getFooterNum();
                // Walks the sorted items from the end and moves up to footerNum shown rows into
                // the footer, inserting each at index 0 so they keep their order. Rows that are
                // skipped use continue and do not count toward footerNum; e.g. footerNum 2 with a
                // hidden last item moves the two shown items before it.
                if(footerWrapper3 != null && itemArr3.size() > 0) {
                    int footerCount = 0;
                    for(int i = itemArr3.size() - 1; i >= 0 && footerCount < footerNum; i--) {
                        switch (itemArr3.get(i).getId()) {
                            case 0:
                                if(markSetting3.getWeather() == 1) {
                                    if(weatherWrapper3 != null) {
                                        contentWrapper3.removeView(weatherWrapper3);
                                        footerWrapper3.addView(weatherWrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 3:
                                if(markSetting3.getLocation() == 1) {
                                    if(addressWrapper3 != null) {
                                        contentWrapper3.removeView(addressWrapper3);
                                        footerWrapper3.addView(addressWrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 1:
                                if(markSetting3.getLatLng() == 1) {
                                    if(lngLatWrapper3 != null) {
                                        contentWrapper3.removeView(lngLatWrapper3);
                                        footerWrapper3.addView(lngLatWrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 2:
                                if(markSetting3.getAltitude() == 1) {
                                    if(altWrapper3 != null) {
                                        contentWrapper3.removeView(altWrapper3);
                                        footerWrapper3.addView(altWrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 11:
                                if(markSetting3.getAngle() == 1) {
                                    if(angleWrapper3 != null) {
                                        contentWrapper3.removeView(angleWrapper3);
                                        footerWrapper3.addView(angleWrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 5:
                                if(markSetting3.getProject() == 1) {
                                    if(projWrapper3 != null) {
                                        contentWrapper3.removeView(projWrapper3);
                                        footerWrapper3.addView(projWrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }
                                break;
                            case 6:
                                if(markSetting3.getProgress() == 1) {
                                    if(subProjWrapper3 != null) {
                                        if(progressName != null && !progressName.equals("")) {
                                            contentWrapper3.removeView(subProjWrapper3);
                                            footerWrapper3.addView(subProjWrapper3, 0);
                                        } else {
                                            continue;
                                        }

                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }
                                break;
                            case 7:
                                if(markSetting3.getDatetime() == 1) {
                                    if(dateTimeWrapper3 != null) {
                                        contentWrapper3.removeView(dateTimeWrapper3);
                                        footerWrapper3.addView(dateTimeWrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 15:
                                if(markSetting3.getDatetime2() == 1) {
                                    if(dateTime2Wrapper3 != null) {
                                        contentWrapper3.removeView(dateTime2Wrapper3);
                                        footerWrapper3.addView(dateTime2Wrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 16:
                                if(markSetting3.getDatetime3() == 1) {
                                    if(dateTime3Wrapper3 != null) {
                                        contentWrapper3.removeView(dateTime3Wrapper3);
                                        footerWrapper3.addView(dateTime3Wrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 23:
                                if(markSetting3.getProject1() == 1) {
                                    if(proj1Wrapper3 != null) {
                                        contentWrapper3.removeView(proj1Wrapper3);
                                        footerWrapper3.addView(proj1Wrapper3, 0);
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 24:
                                if(markSetting3.getProject2() == 1) {
                                    if(proj2Wrapper3 != null) {
                                        contentWrapper3.removeView(proj2Wrapper3);
                                        footerWrapper3.addView(proj2Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 25:
                                if(markSetting3.getProject3() == 1) {
                                    if(proj3Wrapper3 != null) {
                                        contentWrapper3.removeView(proj3Wrapper3);
                                        footerWrapper3.addView(proj3Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 26:
                                if(markSetting3.getProject4() == 1) {
                                    if(proj4Wrapper3 != null) {
                                        contentWrapper3.removeView(proj4Wrapper3);
                                        footerWrapper3.addView(proj4Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 27:
                                if(markSetting3.getProject5() == 1) {
                                    if(proj5Wrapper3 != null) {
                                        contentWrapper3.removeView(proj5Wrapper3);
                                        footerWrapper3.addView(proj5Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 28:
                                if(markSetting3.getProject6() == 1) {
                                    if(proj6Wrapper3 != null) {
                                        contentWrapper3.removeView(proj6Wrapper3);
                                        footerWrapper3.addView(proj6Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 29:
                                if(markSetting3.getProject7() == 1) {
                                    if(proj7Wrapper3 != null) {
                                        contentWrapper3.removeView(proj7Wrapper3);
                                        footerWrapper3.addView(proj7Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 30:
                                if(markSetting3.getProject8() == 1) {
                                    if(proj8Wrapper3 != null) {
                                        contentWrapper3.removeView(proj8Wrapper3);
                                        footerWrapper3.addView(proj8Wrapper3, 0);
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 8:
                                if(markSetting3.getCustom1() == 1) {
                                    if(custom1Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom1Title3 != null) {
                                            if(!custom1Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom1Content3 != null) {
                                            if(!custom1Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom1Wrapper3);
                                            footerWrapper3.addView(custom1Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;

                            case 9:
                                if(markSetting3.getCustom2() == 1) {
                                    if(custom2Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom2Title3 != null) {
                                            if(!custom2Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom2Content3 != null) {
                                            if(!custom2Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom2Wrapper3);
                                            footerWrapper3.addView(custom2Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 10:
                                if(markSetting3.getCustom3() == 1) {
                                    if(custom3Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom3Title3 != null) {
                                            if(!custom3Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom3Content3 != null) {
                                            if(!custom3Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(blShow) {
                                            contentWrapper3.removeView(custom3Wrapper3);
                                            footerWrapper3.addView(custom3Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;
                            case 13:
                                if(markSetting3.getCustom4() == 1) {
                                    if(custom4Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom4Title3 != null) {
                                            if(!custom4Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom4Content3 != null) {
                                            if(!custom4Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom4Wrapper3);
                                            footerWrapper3.addView(custom4Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }

                                break;

                            case 14:
                                if(markSetting3.getCustom5() == 1) {
                                    if(custom5Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom5Title3 != null) {
                                            if(!custom5Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom5Content3 != null) {
                                            if(!custom5Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom5Wrapper3);
                                            footerWrapper3.addView(custom5Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 17:
                                if(markSetting3.getCustom6() == 1) {
                                    if(custom6Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom6Title3 != null) {
                                            if(!custom6Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom6Content3 != null) {
                                            if(!custom6Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom6Wrapper3);
                                            footerWrapper3.addView(custom6Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 18:
                                if(markSetting3.getCustom7() == 1) {
                                    if(custom7Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom7Title3 != null) {
                                            if(!custom7Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom7Content3 != null) {
                                            if(!custom7Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom7Wrapper3);
                                            footerWrapper3.addView(custom7Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 19:
                                if(markSetting3.getCustom8() == 1) {
                                    if(custom8Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom8Title3 != null) {
                                            if(!custom8Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom8Content3 != null) {
                                            if(!custom8Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom8Wrapper3);
                                            footerWrapper3.addView(custom8Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 20:
                                if(markSetting3.getCustom9() == 1) {
                                    if(custom9Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom9Title3 != null) {
                                            if(!custom9Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom9Content3 != null) {
                                            if(!custom9Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom9Wrapper3);
                                            footerWrapper3.addView(custom9Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            case 21:
                                if(markSetting3.getCustom10() == 1) {
                                    if(custom10Wrapper3 != null) {
                                        boolean blShow = false;
                                        if(custom10Title3 != null) {
                                            if(!custom10Title3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }
                                        if(custom10Content3 != null) {
                                            if(!custom10Content3.getText().equals("")) {
                                                blShow = true;
                                            }
                                        }

                                        if(blShow) {
                                            contentWrapper3.removeView(custom10Wrapper3);
                                            footerWrapper3.addView(custom10Wrapper3, 0);
                                        } else {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }

                                } else {
                                    continue;
                                }

                                break;
                            default:
                                continue;
                        }
                        footerCount ++;
                    }

                }

                // The footer is added after all content rows, so it always renders last.
                if(footerWrapper3 != null) {
                    if(contentWrapper3 != null)
                        contentWrapper3.addView(footerWrapper3);
                }
                int resFooterBg = R.drawable.rounder_34_background_blue;
                // The footer uses the title colour setting and the title's custom hex, so it
                // matches the title bar.
                switch (markSetting3.getStandardMarkTitleBg()) {
                    case 0:
                        resFooterBg = R.drawable.rounder_34_background_black;
                        break;
                    case 1:
                        resFooterBg = R.drawable.rounder_34_background_blue;
                        break;
                    case 2:
                        resFooterBg = R.drawable.rounder_34_background_green;
                        break;
                    case 3:
                        resFooterBg = R.drawable.rounder_34_background_yellow;
                        break;
                    case 4:
                        resFooterBg = R.drawable.rounder_34_background_red;
                        break;
                    case 5:
                        resFooterBg = R.drawable.rounder_34_background_white;
                        break;
                    case 6:
                        resFooterBg = R.drawable.rounder_34_background_primary;
                        break;
                    case 7:
                        resFooterBg = R.drawable.rounder_34_background_custom;
                        break;
                }

                if(footerWrapper3 != null) {
                    footerWrapper3.setBackgroundResource(resFooterBg);
                    if (resFooterBg == R.drawable.rounder_34_background_custom) {
                        GradientDrawable bg34Custom = (GradientDrawable)getResources().getDrawable(R.drawable.rounder_34_background_custom);

                        String customBg = markSetting3.getTitleBgCustom();
                        if (customBg != null) {
                            try {
                                if(!customBg.equals("")) {
                                    customBg = "#" + customBg;
                                    int bgColor = Color.parseColor(customBg);
                                    bg34Custom.setColor(bgColor);
                                    footerWrapper3.setBackground(bg34Custom);
                                }
                            } catch (Exception e) {

                            }

                        }
                    }
                    footerWrapper3.getBackground().setAlpha(markSetting3.getTitleAlpha()*255/12);
                }

                if(footerWrapper3 != null) {
                    LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(-1, -2);
                    footerWrapper3.setLayoutParams(textLp);
                }

                // In combined lat/lng formats the latitude row is collapsed. This needs
                // tvLatTitle3 and tvLatContent3 to exist in the layout, or it throws.
                if(markSetting3.getLatLngFormat3() != 0) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)tvLatTitle3.getLayoutParams();
                    lp.height = 0;
                    lp = (LinearLayout.LayoutParams)tvLatContent3.getLayoutParams();
                    lp.height = 0;
                }


            }
        }
    }

    private String markRemark = null;
    private String markCustom = null;
    private String markCustom2 = null;
    private String markCustom4 = null;
    private String markCustom5 = null;
    private String markCustom6 = null;
    private String markCustom7 = null;
    private String markCustom8 = null;
    private String markCustom9 = null;
    private String markCustom10 = null;

    private String project1Record = null;
    private String project2Record = null;
    private String project3Record = null;
    private String project4Record = null;
    private String project5Record = null;
    private String project6Record = null;
    private String project7Record = null;
    private String project8Record = null;
    private String projectRecord = null;
    private String progressRecord = null;
    private String imei = null;

    String progressName;
    String proj1Name;
    String proj2Name;
    String proj3Name;
    String proj4Name;
    String proj5Name;
    String proj6Name;
    String proj7Name;
    String proj8Name;
    Project project;
    TextView tvChange;
}
