package com.quatevel.projphoto;

import android.content.Intent;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.DbUtils;
import java.util.List;

/**
 * Screen that edits the watermark ("mark") settings of a project; it redraws the preview when
 * marks are added and switches the selected mark when one is checked.
 */
public class ModifyMarkActivity extends BaseActivity   {

    //本次选中的mark的设置
    private MarkSettingV3 markSetting3;
    private String projId;
    /**
     * Serialises handling of the mark-checked broadcast, so the deselect-old / select-new / save
     * sequence for one check cannot interleave with another.
     */
    private  Object markSelectLock;  //  选中mark时的同步锁

    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);
        // A newly added mark can change the logo, fixed logo and location parts of the preview, so
        // those three are redrawn.
        if (intent.getAction().equals("com.quatevel.projphoto.MarkAddedBroadcast")) {
            showLogo();
            showFixLogo();
            showLocation();
        }

        if (intent.getAction().equals("com.quatevel.projphoto.MarkCheckedBroadcast")) {
            // Everything from reading the current selection to the final save runs under the lock,
            // so at most one setting per project ends up with isSelect set to 1.
            synchronized (markSelectLock) {
                // The checked mark id arrives in the "index" extra; if it is missing, 0 is used as
                // the mark id.
                long markCheckedId = intent.getLongExtra("index", 0);
                intent.getIntExtra("remark", 2);
                // A local copy is taken so the field stays untouched; without a project id the
                // settings are stored under project 0.
                String projId = this.projId;
                if (projId == null) projId = "0";
                //将现有的 selected置0
                MarkSettingV3 lastSelectedMarkSetting = MarkSettingV3Factory.getSelectedMarkSetting(ModifyMarkActivity.this, Long.parseLong(projId));
                // Clearing the old selection first keeps one selected setting per project; this
                // runs even when the same mark is checked again, and that setting is then
                // re-selected below.
                if (lastSelectedMarkSetting != null) {
                    lastSelectedMarkSetting.setIsSelect(0);
                    // The cleared flag is saved right away, so the old setting is already
                    // deselected in storage before the new one is loaded and saved.
                    MarkSettingV3Factory.save(ModifyMarkActivity.this, lastSelectedMarkSetting);
                }
                // Looks up the setting stored for this project and mark pair; null means this mark
                // has never been set up for this project.
                markSetting3 = MarkSettingV3Factory.getMarkSetting(ModifyMarkActivity.this, Long.parseLong(projId), markCheckedId);
                // Template defaults are loaded only for a newly created setting, so a setting the
                // user has already edited is never overwritten by its template.
                boolean isFirstCreate = false;
                //如果之前没有保存过该项目的设置，则新建
                if (markSetting3 == null) {
                    markSetting3 = new MarkSettingV3();
                    // A new setting starts at logical version 1 and takes the factory's current
                    // upgrade version as its local upgrade version.
                    markSetting3.setLogicalVer(1);
                    markSetting3.setLocalUpgradeVer(MarkSettingV3Factory.lastVer);
                    markSetting3.setProjId(Long.parseLong(projId));
                    isFirstCreate = true;
                }
                // Mark id and select flag are set on both new and existing settings; this is what
                // makes the checked mark the selected one.
                markSetting3.setMarkId(markCheckedId);
                markSetting3.setIsSelect(1);
                //加载模版的默认设置
                if (isFirstCreate) {
                    // The template row for the checked mark; only the first row returned is used,
                    // and no row leaves the new setting with its class defaults.
                    List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markCheckedId);
                    if (markList != null && markList.size() > 0) {
                        Mark markDef = markList.get(0);
                        String logoFileName = markDef.getLogoFileName();
                        // An empty or null logo file name leaves the logo fields as they were;
                        // otherwise the template logo is used and flagged as online.
                        if (logoFileName != null && !logoFileName.equals("")) {
                            markSetting3.setLogoFileName(logoFileName);
                            markSetting3.setIsLogoOnline(1);
                        }

                        String markTemplateSetting = markDef.getItemSetting();
                        // The template's item settings are a JSON text; null or empty text skips
                        // all template defaults except the logo.
                        if (markTemplateSetting != null && !markTemplateSetting.equals("")) {
                            // Any parse or field error is swallowed, and the setting is still
                            // saved below with whatever fields were applied before the failure.
                            try {
                                JSONObject jsonObject =   JSONObject.parseObject(markTemplateSetting);
                                if (jsonObject != null) {
                                    // Each item block below works the same way: a missing key
                                    // leaves that item's defaults alone, while a block that is
                                    // present but lacks "show", "pos" or "onOff" gets 0 from
                                    // getIntValue.
                                    JSONObject weatherMarkItemJson = jsonObject.getJSONObject("weather");
                                    if (weatherMarkItemJson != null) {
                                        // "show" and "pos" go onto the item object itself, while
                                        // "onOff" goes onto a separate switch on the setting.
                                        int show = weatherMarkItemJson.getIntValue("show");
                                        markSetting3.weatherMarkItem.setShow(show);
                                        int pos = weatherMarkItemJson.getIntValue("pos");
                                        markSetting3.weatherMarkItem.setPos(pos);
                                        int isOpen = weatherMarkItemJson.getIntValue("onOff");
                                        markSetting3.setWeather(isOpen);
                                    }
                                    // The JSON key is "lngLat" while the setting fields are named
                                    // latLng.
                                    JSONObject latLngMarkItemJson = jsonObject.getJSONObject("lngLat");
                                    if (latLngMarkItemJson != null) {
                                        int show = latLngMarkItemJson.getIntValue("show");
                                        markSetting3.latLngItem.setShow(show);
                                        int pos = latLngMarkItemJson.getIntValue("pos");
                                        markSetting3.latLngItem.setPos(pos);
                                        int isOpen = latLngMarkItemJson.getIntValue("onOff");
                                        markSetting3.setLatLng(isOpen);
                                    }
                                    // The "alt" block maps to the altitude switch.
                                    JSONObject altMarkItemJson = jsonObject.getJSONObject("alt");
                                    if (altMarkItemJson != null) {
                                        int show = altMarkItemJson.getIntValue("show");
                                        markSetting3.altItem.setShow(show);
                                        int pos = altMarkItemJson.getIntValue("pos");
                                        markSetting3.altItem.setPos(pos);
                                        int isOpen = altMarkItemJson.getIntValue("onOff");
                                        markSetting3.setAltitude(isOpen);
                                    }
                                    // The "address" block's onOff maps to the location switch, not
                                    // to an address setter.
                                    JSONObject addrMarkItemJson = jsonObject.getJSONObject("address");
                                    if (addrMarkItemJson != null) {
                                        int show = addrMarkItemJson.getIntValue("show");
                                        markSetting3.addrItem.setShow(show);
                                        int pos = addrMarkItemJson.getIntValue("pos");
                                        markSetting3.addrItem.setPos(pos);
                                        int isOpen = addrMarkItemJson.getIntValue("onOff");
                                        markSetting3.setLocation(isOpen);
                                    }
                                    // The "addressRef" block maps to the location-reference
                                    // switch.
                                    JSONObject addrRefMarkItemJson = jsonObject.getJSONObject("addressRef");
                                    if (addrRefMarkItemJson != null) {
                                        int show = addrRefMarkItemJson.getIntValue("show");
                                        markSetting3.addrRefItem.setShow(show);
                                        int pos = addrRefMarkItemJson.getIntValue("pos");
                                        markSetting3.addrRefItem.setPos(pos);
                                        int isOpen = addrRefMarkItemJson.getIntValue("onOff");
                                        markSetting3.setLocRef(isOpen);
                                    }
                                    JSONObject projMarkItem1Json = jsonObject.getJSONObject("proj1");
                                    if (projMarkItem1Json != null) {
                                        int show = projMarkItem1Json.getIntValue("show");
                                        markSetting3.projItem1.setShow(show);
                                        int pos = projMarkItem1Json.getIntValue("pos");
                                        markSetting3.projItem1.setPos(pos);
                                        int isOpen = projMarkItem1Json.getIntValue("onOff");
                                        markSetting3.setProject1(isOpen);
                                    }
                                    JSONObject projMarkItem2Json = jsonObject.getJSONObject("proj2");
                                    if (projMarkItem2Json != null) {
                                        int show = projMarkItem2Json.getIntValue("show");
                                        markSetting3.projItem2.setShow(show);
                                        int pos = projMarkItem2Json.getIntValue("pos");
                                        markSetting3.projItem2.setPos(pos);
                                        int isOpen = projMarkItem2Json.getIntValue("onOff");
                                        markSetting3.setProject2(isOpen);
                                    }
                                    JSONObject projMarkItem3Json = jsonObject.getJSONObject("proj3");
                                    if (projMarkItem3Json != null) {
                                        int show = projMarkItem3Json.getIntValue("show");
                                        markSetting3.projItem3.setShow(show);
                                        int pos = projMarkItem3Json.getIntValue("pos");
                                        markSetting3.projItem3.setPos(pos);
                                        int isOpen = projMarkItem3Json.getIntValue("onOff");
                                        markSetting3.setProject3(isOpen);
                                    }
                                    JSONObject projMarkItem4Json = jsonObject.getJSONObject("proj4");
                                    if (projMarkItem4Json != null) {
                                        int show = projMarkItem4Json.getIntValue("show");
                                        markSetting3.projItem4.setShow(show);
                                        int pos = projMarkItem4Json.getIntValue("pos");
                                        markSetting3.projItem4.setPos(pos);
                                        int isOpen = projMarkItem4Json.getIntValue("onOff");
                                        markSetting3.setProject4(isOpen);
                                    }
                                    JSONObject projMarkItem5Json = jsonObject.getJSONObject("proj5");
                                    if (projMarkItem5Json != null) {
                                        int show = projMarkItem5Json.getIntValue("show");
                                        markSetting3.projItem5.setShow(show);
                                        int pos = projMarkItem5Json.getIntValue("pos");
                                        markSetting3.projItem5.setPos(pos);
                                        int isOpen = projMarkItem5Json.getIntValue("onOff");
                                        markSetting3.setProject5(isOpen);
                                    }
                                    JSONObject projMarkItem6Json = jsonObject.getJSONObject("proj6");
                                    if (projMarkItem6Json != null) {
                                        int show = projMarkItem6Json.getIntValue("show");
                                        markSetting3.projItem6.setShow(show);
                                        int pos = projMarkItem6Json.getIntValue("pos");
                                        markSetting3.projItem6.setPos(pos);
                                        int isOpen = projMarkItem6Json.getIntValue("onOff");
                                        markSetting3.setProject6(isOpen);
                                    }
                                    JSONObject projMarkItem7Json = jsonObject.getJSONObject("proj7");
                                    if (projMarkItem7Json != null) {
                                        int show = projMarkItem7Json.getIntValue("show");
                                        markSetting3.projItem7.setShow(show);
                                        int pos = projMarkItem7Json.getIntValue("pos");
                                        markSetting3.projItem7.setPos(pos);
                                        int isOpen = projMarkItem7Json.getIntValue("onOff");
                                        markSetting3.setProject7(isOpen);
                                    }
                                    JSONObject projMarkItem8Json = jsonObject.getJSONObject("proj8");
                                    if (projMarkItem8Json != null) {
                                        int show = projMarkItem8Json.getIntValue("show");
                                        markSetting3.projItem8.setShow(show);
                                        int pos = projMarkItem8Json.getIntValue("pos");
                                        markSetting3.projItem8.setPos(pos);
                                        int isOpen = projMarkItem8Json.getIntValue("onOff");
                                        markSetting3.setProject8(isOpen);
                                    }
                                    // The plain "proj" block is separate from proj1..proj8 and has
                                    // its own item and switch.
                                    JSONObject projMarkItemJson = jsonObject.getJSONObject("proj");
                                    if (projMarkItemJson != null) {
                                        int show = projMarkItemJson.getIntValue("show");
                                        markSetting3.projItem.setShow(show);
                                        int pos = projMarkItemJson.getIntValue("pos");
                                        markSetting3.projItem.setPos(pos);
                                        int isOpen = projMarkItemJson.getIntValue("onOff");
                                        markSetting3.setProject(isOpen);
                                    }
                                    // The JSON key is "subProj" while the setting stores it as the
                                    // progress item and switch.
                                    JSONObject progressMarkItemJson = jsonObject.getJSONObject("subProj");
                                    if (progressMarkItemJson != null) {
                                        int show = progressMarkItemJson.getIntValue("show");
                                        markSetting3.progressItem.setShow(show);
                                        int pos = progressMarkItemJson.getIntValue("pos");
                                        markSetting3.progressItem.setPos(pos);
                                        int isOpen = progressMarkItemJson.getIntValue("onOff");
                                        markSetting3.setProgress(isOpen);
                                    }
                                    JSONObject dateMarkItemJson = jsonObject.getJSONObject("datetime");
                                    if (dateMarkItemJson != null) {
                                        int show = dateMarkItemJson.getIntValue("show");
                                        markSetting3.dateItem.setShow(show);
                                        int pos = dateMarkItemJson.getIntValue("pos");
                                        markSetting3.dateItem.setPos(pos);
                                        int isOpen = dateMarkItemJson.getIntValue("onOff");
                                        markSetting3.setDatetime(isOpen);
                                    }
                                    JSONObject dateMarkItem2Json = jsonObject.getJSONObject("datetime2");
                                    if (dateMarkItem2Json != null) {
                                        int show = dateMarkItem2Json.getIntValue("show");
                                        markSetting3.dateItem2.setShow(show);
                                        int pos = dateMarkItem2Json.getIntValue("pos");
                                        markSetting3.dateItem2.setPos(pos);
                                        int isOpen = dateMarkItem2Json.getIntValue("onOff");
                                        markSetting3.setDatetime2(isOpen);
                                    }
                                    JSONObject dateMarkItem3Json = jsonObject.getJSONObject("datetime3");
                                    if (dateMarkItem3Json != null) {
                                        int show = dateMarkItem3Json.getIntValue("show");
                                        markSetting3.dateItem3.setShow(show);
                                        int pos = dateMarkItem3Json.getIntValue("pos");
                                        markSetting3.dateItem3.setPos(pos);
                                        int isOpen = dateMarkItem3Json.getIntValue("onOff");
                                        markSetting3.setDatetime3(isOpen);
                                    }
                                    JSONObject angleItem = jsonObject.getJSONObject("angle");
                                    if (angleItem != null) {
                                        int show = angleItem.getIntValue("show");
                                        markSetting3.angleItem.setShow(show);
                                        int pos = angleItem.getIntValue("pos");
                                        markSetting3.angleItem.setPos(pos);
                                        int isOpen = angleItem.getIntValue("onOff");
                                        markSetting3.setAngle(isOpen);
                                    }
                                    JSONObject imeiItem = jsonObject.getJSONObject("imei");
                                    if (imeiItem != null) {
                                        int show = imeiItem.getIntValue("show");
                                        markSetting3.imeiItem.setShow(show);
                                        int pos = imeiItem.getIntValue("pos");
                                        markSetting3.imeiItem.setPos(pos);
                                        int isOpen = imeiItem.getIntValue("onOff");
                                        markSetting3.setImei(isOpen);
                                    }
                                    // Custom blocks have no onOff; "title" sets the custom title
                                    // and "content" sets the matching myMarkName field, and each
                                    // is applied only when present, so a missing one keeps the
                                    // default.
                                    JSONObject custom1Item = jsonObject.getJSONObject("custom1");
                                    if (custom1Item != null) {
                                        int show = custom1Item.getIntValue("show");
                                        markSetting3.custom1Item.setShow(show);
                                        int pos = custom1Item.getIntValue("pos");
                                        markSetting3.custom1Item.setPos(pos);
                                        String title = custom1Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle1(title);
                                        String content = custom1Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName(content);
                                    }
                                    JSONObject custom2Item = jsonObject.getJSONObject("custom2");
                                    if (custom2Item != null) {
                                        int show = custom2Item.getIntValue("show");
                                        markSetting3.custom2Item.setShow(show);
                                        int pos = custom2Item.getIntValue("pos");
                                        markSetting3.custom2Item.setPos(pos);
                                        String title = custom2Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle2(title);
                                        String content = custom2Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName2(content);
                                    }
                                    JSONObject custom3Item = jsonObject.getJSONObject("custom3");
                                    if (custom3Item != null) {
                                        int show = custom3Item.getIntValue("show");
                                        markSetting3.custom3Item.setShow(show);
                                        int pos = custom3Item.getIntValue("pos");
                                        markSetting3.custom3Item.setPos(pos);
                                        String title = custom3Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle3(title);
                                        String content = custom3Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName3(content);
                                    }
                                    JSONObject custom4Item = jsonObject.getJSONObject("custom4");
                                    if (custom4Item != null) {
                                        int show = custom4Item.getIntValue("show");
                                        markSetting3.custom4Item.setShow(show);
                                        int pos = custom4Item.getIntValue("pos");
                                        markSetting3.custom4Item.setPos(pos);
                                        String title = custom4Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle4(title);
                                        String content = custom4Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName4(content);
                                    }
                                    JSONObject custom5Item = jsonObject.getJSONObject("custom5");
                                    if (custom5Item != null) {
                                        int show = custom5Item.getIntValue("show");
                                        markSetting3.custom5Item.setShow(show);
                                        int pos = custom5Item.getIntValue("pos");
                                        markSetting3.custom5Item.setPos(pos);
                                        String title = custom5Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle5(title);
                                        String content = custom5Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName5(content);
                                    }
                                    JSONObject custom6Item = jsonObject.getJSONObject("custom6");
                                    if (custom6Item != null) {
                                        int show = custom6Item.getIntValue("show");
                                        markSetting3.custom6Item.setShow(show);
                                        int pos = custom6Item.getIntValue("pos");
                                        markSetting3.custom6Item.setPos(pos);
                                        String title = custom6Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle6(title);
                                        String content = custom6Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName6(content);
                                    }
                                    JSONObject custom7Item = jsonObject.getJSONObject("custom7");
                                    if (custom7Item != null) {
                                        int show = custom7Item.getIntValue("show");
                                        markSetting3.custom7Item.setShow(show);
                                        int pos = custom7Item.getIntValue("pos");
                                        markSetting3.custom7Item.setPos(pos);
                                        String title = custom7Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle7(title);
                                        String content = custom7Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName7(content);
                                    }
                                    JSONObject custom8Item = jsonObject.getJSONObject("custom8");
                                    if (custom8Item != null) {
                                        int show = custom8Item.getIntValue("show");
                                        markSetting3.custom8Item.setShow(show);
                                        int pos = custom8Item.getIntValue("pos");
                                        markSetting3.custom8Item.setPos(pos);
                                        String title = custom8Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle8(title);
                                        String content = custom8Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName8(content);
                                    }
                                    JSONObject custom9Item = jsonObject.getJSONObject("custom9");
                                    if (custom9Item != null) {
                                        int show = custom9Item.getIntValue("show");
                                        markSetting3.custom9Item.setShow(show);
                                        int pos = custom9Item.getIntValue("pos");
                                        markSetting3.custom9Item.setPos(pos);
                                        String title = custom9Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle9(title);
                                        String content = custom9Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName9(content);
                                    }
                                    JSONObject custom10Item = jsonObject.getJSONObject("custom10");
                                    if (custom10Item != null) {
                                        int show = custom10Item.getIntValue("show");
                                        markSetting3.custom10Item.setShow(show);
                                        int pos = custom10Item.getIntValue("pos");
                                        markSetting3.custom10Item.setPos(pos);
                                        String title = custom10Item.getString("title");
                                        if (title != null) markSetting3.setCustomTitle10(title);
                                        String content = custom10Item.getString("content");
                                        if (content != null) markSetting3.setMyMarkName10(content);
                                    }

                                    // Same shape as the custom blocks, with title and content
                                    // going to the project end date fields.
                                    JSONObject projectEndDateItem = jsonObject.getJSONObject("projectEndDate");
                                    if (projectEndDateItem != null) {
                                        int show = projectEndDateItem.getIntValue("show");
                                        markSetting3.projectEndDateItem.setShow(show);
                                        int pos = projectEndDateItem.getIntValue("pos");
                                        markSetting3.projectEndDateItem.setPos(pos);
                                        String title = projectEndDateItem.getString("title");
                                        if (title != null) markSetting3.setProjectEndDateTitle(title);
                                        String content = projectEndDateItem.getString("content");
                                        if (content != null)
                                            markSetting3.setProjectEndDateContent(content);
                                    }

                                    // For the title block, "show" sets hasTitle, "name" sets the
                                    // title text, and "onOff" sets a separate title switch;
                                    // missing ints become 0.
                                    JSONObject standardTitleJson = jsonObject.getJSONObject("title");
                                    if (standardTitleJson != null) {
                                        // Here the variable named onOff holds the "show" value;
                                        // the real "onOff" key is read further down.
                                        int onOff = standardTitleJson.getIntValue("show");
                                        String title = standardTitleJson.getString("name");
                                        markSetting3.setHasTitle(onOff);
                                        if (title != null)
                                            markSetting3.setStandardMarkTitle(title);
                                        int leftAlign = standardTitleJson.getIntValue("leftAlign");
                                        markSetting3.setTitleLeftAlign(leftAlign);
                                        int onOffSwitch = standardTitleJson.getIntValue("onOff");
                                        markSetting3.setStandardMarkTitleSwitch(onOffSwitch);
                                    }

                                    // For the logo, "show" sets hasLogo and "onOff" sets the logo
                                    // switch; this runs after the logo file name was applied
                                    // above.
                                    JSONObject logoJson = jsonObject.getJSONObject("logo");
                                    if (logoJson != null) {
                                        int show = logoJson.getIntValue("show");
                                        int onOff = logoJson.getIntValue("onOff");
                                        markSetting3.setHasLogo(show);
                                        markSetting3.setLogo(onOff);
                                    }
                                    // The top-level ints from here to footerNum are always
                                    // applied, and a key missing from the template sets the field
                                    // to 0.
                                    int sortValue = jsonObject.getIntValue("sort");
                                    markSetting3.setCanSort(sortValue);

                                    int datetimeFormat = jsonObject.getIntValue("datetimeFormat");
                                    markSetting3.setDateFormat(datetimeFormat);
                                    int datetimeFormat2 = jsonObject.getIntValue("datetimeFormat2");
                                    markSetting3.setDateFormat2(datetimeFormat2);
                                    int datetimeFormat3 = jsonObject.getIntValue("datetimeFormat3");
                                    markSetting3.setDateFormat3(datetimeFormat3);
                                    int addressFormat = jsonObject.getIntValue("addressFormat");
                                    markSetting3.setAddressFormat(addressFormat);
                                    int projectEndDateFormat = jsonObject.getIntValue("projectEndDateFormat");
                                    markSetting3.setProjectEndDateFormat(projectEndDateFormat);

                                    int bgMarkMode = jsonObject.getIntValue("bgMarkMode");
                                    markSetting3.setBgMarkMode(bgMarkMode);

                                    int hasFooter = jsonObject.getIntValue("footer");
                                    markSetting3.setHasFooter(hasFooter);
                                    int footerNum = jsonObject.getIntValue("footerNum");
                                    markSetting3.setFooterNum(footerNum);

                                    // Unlike the fields above, "pos", "bg" and "markWidth" are
                                    // applied only when the key is present, so a missing key keeps
                                    // the setting's own default instead of forcing 0.
                                    if (jsonObject.containsKey("pos")) {
                                        int pos = jsonObject.getIntValue("pos");
                                        markSetting3.setPos(pos);
                                    }
                                    if (jsonObject.containsKey("bg")) {
                                        int bg = jsonObject.getIntValue("bg");
                                        markSetting3.setBg(bg);
                                    }
                                    if (jsonObject.containsKey("markWidth")) {
                                        int markWidth = jsonObject.getIntValue("markWidth");
                                        markSetting3.setMarkWidth(markWidth);
                                    }

                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                }
                // This save runs for both new and existing settings; going by the name, it keeps
                // the setting's upload state as it was instead of resetting it.
                MarkSettingV3Factory.saveAndNotResetUpload(ModifyMarkActivity.this, markSetting3);
                // The preview is rebuilt only after the save, so it reflects the newly selected
                // setting.
                initAndShowMark();
            }
        }
    }
 }
