package com.quatevel.projphoto;

import android.content.Intent;
import android.view.View;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives broadcasts for mark changes and POI picks, and keeps the selected watermark setting and
 * the strings derived from it in step with them.
 */
public class TakePhotoActivity extends BaseActivity  implements VipNotifyFragment.OnFragmentInteractionListener,
        View.OnTouchListener, SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {
    /**
     * Held for the whole mark-checked handling, so two checked broadcasts cannot each clear and
     * set the selection at once and leave two settings marked as selected.
     */
    private Object markSelectLock = new Object(); //标记更改锁

    /**
     * The selected watermark setting for the current project. It is replaced whenever a
     * mark-checked broadcast arrives.
     */
    private MarkSettingV3 markSetting3 = null;

    /**
     * May be null. The mark-checked handling then treats it as project 0 rather than failing.
     */
    private String projId ;

    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String town;

    private String address3;
    private String poiName2;

    /**
     * The current time formatted with the setting's three date formats. These are rebuilt each
     * time a mark is checked, so a format change takes effect at once.
     */
    private String strDate3;
    private String strDate3_2;
    private String strDate3_3;

    /**
     * Stays null until a network time is known. While it is null, the strNetDate3 strings keep
     * their previous values when a mark is checked.
     */
    private Date netDate;
    private String strNetDate3;
    private String strNetDate3_2;
    private String strNetDate3_3;

    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);

        // intent.getAction() is dereferenced directly, so a broadcast with a null action throws
        // here.
        if(intent.getAction().equals("com.quatevel.projphoto.MarkAddedBroadcast") ){
            showLogo();
            showFixLogo();
            showLocation();
        }
        if(intent.getAction().equals("com.quatevel.projphoto.MarkCheckedBroadcast") ){
            // Switching the selected mark means clearing the old selection, loading or creating
            // the new setting, saving it, and recomputing the derived strings. All of these steps
            // must run as one unit.
            synchronized (markSelectLock) {
                // When the "index" extra is missing, the mark id defaults to 0.
                long markId = intent.getLongExtra("index", 0);
                intent.getIntExtra("remark", 2);

                // A null projId falls back to "0". Long.parseLong would throw on null, and it
                // would also throw on a projId that is not numeric.
                String projIdStr = projId;
                if(projIdStr == null)
                    projIdStr = "0";
                MarkSettingV3 markSettingTmp = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projIdStr));
                // The previous selection is cleared and saved before the new one is marked. This
                // keeps at most one setting per project with isSelect = 1.
                if(markSettingTmp != null) {
                    markSettingTmp.setIsSelect(0);
                    // The save here uses saveAndNotResetUpload, like the final save further down.
                    MarkSettingV3Factory.saveAndNotResetUpload(this, markSettingTmp);
                }

                boolean newMark = false;
                // Looks up a stored setting for this project and mark. Only when none exists is a
                // fresh one built and filled from the mark's own item configuration.
                markSetting3 = MarkSettingV3Factory.getMarkSetting(this, Long.parseLong(projIdStr), markId);
                if(markSetting3 == null){
                    markSetting3 = new MarkSettingV3();
                    // A fresh setting starts at logical version 1. Its upgrade version is the
                    // factory's lastVer, so the settings upgrade treats it as already current.
                    markSetting3.setLogicalVer(1);
                    markSetting3.setLocalUpgradeVer(MarkSettingV3Factory.lastVer);
                    markSetting3.setProjId(Long.parseLong(projIdStr));
                    newMark = true;
                }

                // The mark id and the selected flag are set for both a reused setting and a fresh
                // one.
                markSetting3.setMarkId(markId);
                markSetting3.setIsSelect(1);

                // A setting that already exists keeps its saved values. Only a fresh one is seeded
                // from the mark record, so reselecting a mark never overwrites the user's edits.
                if(newMark) {

                    // 新建的设置，从 db 中的水印读取配置
                    List<Mark> marks = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markId);
                    // An empty result is treated the same as null. Only the first matching mark is
                    // used.
                    if (marks == null || marks.size() <= 0)
                        marks = null;
                    if (marks != null) {
                        Mark mark = marks.get(0);

                        String logo = mark.getLogoFileName();
                        // An empty logo name is ignored. A non-empty one also flags the logo as
                        // online.
                        if (logo != null && !logo.equals("")) {
                            markSetting3.setLogoFileName(logo);
                            markSetting3.setIsLogoOnline(1);
                        }
                        String itemSetting = mark.getItemSetting();
                        if (itemSetting != null && !itemSetting.equals("")) {
                            // A malformed itemSetting throws inside this try. The exception is
                            // only printed, and the setting is still saved below with whatever
                            // fields were filled before the failure.
                            try {
                                JSONObject settingObj = JSONObject.parseObject(itemSetting);
                                if (settingObj != null) {

                                    // Most item blocks carry three integers. "show" and "pos" go
                                    // to the item object, and "onOff" goes to the matching switch
                                    // on the setting. fastjson's getIntValue returns 0 for a
                                    // missing key, so an absent field sets 0 rather than keeping
                                    // the default.
                                    int show, pos, onOff;

                                    JSONObject obj1 = settingObj.getJSONObject("weather");
                                    // Each item block is optional. A missing block leaves that
                                    // item at the fresh setting's defaults.
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.weatherMarkItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.weatherMarkItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setWeather(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("lngLat");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.latLngItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.latLngItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setLatLng(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("alt");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.altItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.altItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setAltitude(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("address");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.addrItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.addrItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setLocation(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("addressRef");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.addrRefItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.addrRefItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setLocRef(onOff);
                                    }
                                    //region 工程
                                    obj1 = settingObj.getJSONObject("proj1");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem1.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem1.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject1(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj2");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem2.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem2.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject2(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj3");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem3.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem3.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject3(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj4");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem4.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem4.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject4(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj5");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem5.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem5.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject5(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj6");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem6.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem6.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject6(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj7");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem7.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem7.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject7(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj8");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem8.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem8.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject8(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("proj");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProject(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("subProj");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.progressItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.progressItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setProgress(onOff);
                                    }
                                    //endregion

                                    obj1 = settingObj.getJSONObject("datetime");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.dateItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.dateItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setDatetime(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("datetime2");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.dateItem2.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.dateItem2.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setDatetime2(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("datetime3");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.dateItem3.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.dateItem3.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setDatetime3(onOff);
                                    }

                                    obj1 = settingObj.getJSONObject("angle");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.angleItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.angleItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setAngle(onOff);
                                    }
                                    obj1 = settingObj.getJSONObject("imei");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.imeiItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.imeiItem.setPos(pos);
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setImei(onOff);
                                    }

                                    //region 自定义
                                    obj1 = settingObj.getJSONObject("custom1");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom1Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom1Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle1(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom2");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom2Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom2Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle2(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName2(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom3");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom3Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom3Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle3(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName3(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom4");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom4Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom4Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle4(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName4(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom5");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom5Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom5Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle5(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName5(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom6");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom6Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom6Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle6(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName6(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom7");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom7Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom7Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle7(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName7(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom8");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom8Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom8Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle8(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName8(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom9");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom9Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom9Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle9(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName9(value);
                                        }
                                    }

                                    obj1 = settingObj.getJSONObject("custom10");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.custom10Item.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.custom10Item.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setCustomTitle10(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setMyMarkName10(value);
                                        }
                                    }

                                    // projectEndDate follows the same shape as the custom blocks.
                                    // Its format is read separately from the top-level
                                    // "projectEndDateFormat".
                                    obj1 = settingObj.getJSONObject("projectEndDate");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        markSetting3.projectEndDateItem.setShow(show);
                                        pos = obj1.getIntValue("pos");
                                        markSetting3.projectEndDateItem.setPos(pos);
                                        String title = obj1.getString("title");
                                        if (title != null) {
                                            markSetting3.setProjectEndDateTitle(title);
                                        }
                                        String value = obj1.getString("content");
                                        if (value != null) {
                                            markSetting3.setProjectEndDateContent(value);
                                        }
                                    }
                                    //endregion

                                    obj1 = settingObj.getJSONObject("title");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        String name = obj1.getString("name");
                                        markSetting3.setHasTitle(show);
                                        if (name != null)
                                            markSetting3.setStandardMarkTitle(name);
                                        show = obj1.getIntValue("leftAlign");
                                        markSetting3.setTitleLeftAlign(show);
                                        show = obj1.getIntValue("onOff");
                                        markSetting3.setStandardMarkTitleSwitch(show);
                                    }

                                    // Logo visibility and the logo switch come from this block.
                                    // The logo file name was already taken from the mark record
                                    // above.
                                    obj1 = settingObj.getJSONObject("logo");
                                    if (obj1 != null) {
                                        show = obj1.getIntValue("show");
                                        onOff = obj1.getIntValue("onOff");
                                        markSetting3.setHasLogo(show);
                                        markSetting3.setLogo(onOff);
                                    }

                                    // These top-level keys are read unconditionally, so any of
                                    // them that is missing sets 0 on the setting.
                                    int value = settingObj.getIntValue("sort");

                                    markSetting3.setCanSort(value);

                                    value = settingObj.getIntValue("datetimeFormat");
                                    markSetting3.setDateFormat(value);

                                    value = settingObj.getIntValue("datetimeFormat2");
                                    markSetting3.setDateFormat2(value);

                                    value = settingObj.getIntValue("datetimeFormat3");
                                    markSetting3.setDateFormat3(value);

                                    value = settingObj.getIntValue("addressFormat");
                                    markSetting3.setAddressFormat(value);

                                    value = settingObj.getIntValue("projectEndDateFormat");
                                    markSetting3.setProjectEndDateFormat(value);

                                    value = settingObj.getIntValue("bgMarkMode");
                                    markSetting3.setBgMarkMode(value);

                                    value = settingObj.getIntValue("footer");
                                    markSetting3.setHasFooter(value);

                                    value = settingObj.getIntValue("footerNum");
                                    markSetting3.setFooterNum(value);

                                    // pos, bg and markWidth are set only when their key exists.
                                    // Without it the fresh setting's defaults stay, instead of
                                    // being forced to 0.
                                    if (settingObj.containsKey("pos")) {
                                        value = settingObj.getIntValue("pos");
                                        markSetting3.setPos(value);
                                    }

                                    if (settingObj.containsKey("bg")) {
                                        value = settingObj.getIntValue("bg");
                                        markSetting3.setBg(value);
                                    }

                                    if (settingObj.containsKey("markWidth")) {
                                        value = settingObj.getIntValue("markWidth");
                                        markSetting3.setMarkWidth(value);
                                    }
                                }
                            }catch (Exception e){
                                System.out.println(e.toString());
                            }
                        }
                    }
                }
                // The setting is saved whether it was reused, freshly seeded, or only partly
                // seeded after a parse error.
                MarkSettingV3Factory.saveAndNotResetUpload(this, markSetting3);

                // The date strings are rebuilt with the newly selected setting's formats, so the
                // next displayed mark uses them.
                strDate3 = MiscUtil.getDateFormatStr(new Date(), markSetting3.getDateFormat());
                strDate3_2 = MiscUtil.getDateFormatStr(new Date(), markSetting3.getDateFormat2());
                strDate3_3 = MiscUtil.getDateFormatStr(new Date(), markSetting3.getDateFormat3());

                // The network date strings are refreshed only when a network time exists.
                // Otherwise they keep the values formatted under the previous mark's formats.
                if(netDate != null) {
                    strNetDate3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat());
                    strNetDate3_2 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat2());
                    strNetDate3_3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat3());
                }

                // The address is rebuilt from the stored address parts, the picked POI name, and
                // the new address format. Any of these may still be null at this point.
                address3 = MiscUtil.getAddressFormatStr(province, city, district, town, street, streetNum, poiName2, markSetting3.getAddressFormat());

                // Runs while markSelectLock is still held, so the mark is drawn from the
                // just-updated setting and strings.
                initAndShowMark();
            }
        }
        // This only stores the POI name. address3 is not rebuilt here, so the new name appears in
        // the address the next time a mark is checked.
        if(intent.getAction().equals("com.quatevel.projphoto.PoiCheckedBroadcast") ){
            poiName2 = intent.getStringExtra("poiName");

        }

    }
}
