package com.quatevel.projphoto;
import android.content.Intent;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.model.Mark;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.util.DbUtils;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen for choosing which mark a project's photos carry, and for building that mark's setting
 * from the mark's own item setting the first time it is chosen. It listens for the mark-checked
 * broadcast and handles runtime permission results through EasyPermissions.
 */
public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Serializes whole selection changes so two mark-checked broadcasts cannot both clear and set
     * the selected flag at the same time. This would leave two settings selected, or none.
     */
    private Object markSelectLock;
    /**
     * Guards loadData so a reload started by a selection change does not overlap another reload
     * that holds the same lock.
     */
    private Object loadDataLock;

    /**
     * Setting of the mark selected most recently. It is replaced on every mark-checked broadcast.
     */
    MarkSettingV3 markSetting3;
    /**
     * Kept as a string. Wherever a number is needed it is parsed, and null is read as project 0,
     * so a missing project id still gives a key instead of a NullPointerException.
     */
    private String projId;
    private MyRecceiver receiver;
    private boolean running;

    /**
     * Handles the mark-checked broadcast, whose "index" extra is the chosen mark id. Only one
     * setting per project should stay selected: the old one is cleared and saved first, then the
     * new one is loaded or created, flagged and saved. If no setting exists yet for this project
     * and mark, the defaults come from the mark's itemSetting JSON.
     */
    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);
        // Actions other than the mark-checked broadcast are left to the base class alone. A null
        // action would throw here, because equals is called on it.
        if (intent.getAction().equals("com.quatevel.projphoto.MarkCheckedBroadcast")) {
            synchronized (markSelectLock){
                // A missing extra gives mark id 0. Id 0 still goes through lookup and save like
                // any other id.
                long markItemId = intent.getLongExtra("index", 0);
                // The previous selection must be cleared before the new one is set. Should the new
                // mark be the same as the old one, it is read again below and set back to 1, so
                // the order keeps the final state selected.
                MarkSettingV3 selectedMark = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId == null? "0" : projId));
                if (selectedMark != null){
                    //原选择标记
                    selectedMark.setIsSelect(0);
                    // The save is named so that it does not reset the upload state. Changing only
                    // the selection flag should not mark the setting for upload again.
                    MarkSettingV3Factory.saveAndNotResetUpload(this, selectedMark);
                }
                // True only when no stored setting exists. Only then are defaults copied from the
                // mark, so a user's saved edits are never overwritten by the template.
                boolean isUseDefultSetting = false;
                markSetting3 = MarkSettingV3Factory.getMarkSetting(this, Long.parseLong(projId == null? "0" : projId), markItemId);
                if (markSetting3 == null){
                    markSetting3 = new MarkSettingV3();
                    // The new setting gets the same project key as the lookup, with null read as
                    // 0. A later lookup with the same key then finds it.
                    markSetting3.setProjId(Long.parseLong(projId == null? "0" : projId));
                    isUseDefultSetting = true;
                }
                markSetting3.setMarkId(markItemId);
                markSetting3.setIsSelect(1);
                if (isUseDefultSetting){
                    // New setting: take the defaults from the mark's own item setting
                    List<Mark> markList = DbUtils.getDbV2(getApplicationContext()).markDao().findById(markItemId);
                    // If the mark row is gone, or the list is empty, the new setting keeps the
                    // MarkSettingV3 constructor defaults and is still saved and selected.
                    if (markList != null && markList.size() > 0){
                        Mark mark = markList.get(0);
                        String itemSettingStr = mark.getItemSetting();
                        // A null or empty itemSetting skips parsing entirely, so the setting keeps
                        // its constructor defaults.
                        if (itemSettingStr != null && !itemSettingStr.equals("")){
                            // Any parse or type error in the JSON is caught at the end of this
                            // block. Fields copied before the error stay applied, and the partly
                            // filled setting is still saved. Applying the keys in a different
                            // order would change which fields survive a bad entry.
                            try {
                                JSONObject itemSetting = JSONObject.parseObject(itemSettingStr);
                                if (itemSetting != null){
                                    // Each item is an object with show, pos and onOff. getIntValue
                                    // gives 0 for a missing key, so a present item without "show"
                                    // hides that row, rather than keeping the default. A wholly
                                    // absent item leaves the defaults untouched. For example,
                                    // {"weather":{"pos":2}} sets show 0, pos 2 and the weather
                                    // switch 0.
                                    JSONObject item = itemSetting.getJSONObject("weather");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.weatherMarkItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.weatherMarkItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setWeather(onOff);
                                    }
                                    // The JSON key "lngLat" feeds latLngItem and setLatLng. Key
                                    // names and field names differ in order here, so they must be
                                    // matched by hand.
                                    item = itemSetting.getJSONObject("lngLat");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.latLngItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.latLngItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setLatLng(onOff);
                                    }
                                    item = itemSetting.getJSONObject("alt");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.altItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.altItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setAltitude(onOff);
                                    }
                                    // "address" maps to addrItem and setLocation, and "addressRef"
                                    // maps to addrRefItem and setLocRef. The JSON names do not
                                    // match the setter names.
                                    item = itemSetting.getJSONObject("address");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.addrItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.addrItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setLocation(onOff);
                                    }
                                    item = itemSetting.getJSONObject("addressRef");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.addrRefItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.addrRefItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setLocRef(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj1");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem1.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem1.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject1(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj2");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem2.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem2.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject2(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj3");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem3.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem3.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject3(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj4");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem4.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem4.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject4(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj5");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem5.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem5.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject5(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj6");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem6.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem6.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject6(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj7");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem7.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem7.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject7(onOff);
                                    }
                                    item = itemSetting.getJSONObject("proj8");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem8.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem8.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject8(onOff);
                                    }
                                    // "proj" is the plain project row, separate from proj1 to
                                    // proj8. "subProj" maps to progressItem and setProgress.
                                    item = itemSetting.getJSONObject("proj");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.projItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.projItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProject(onOff);
                                    }
                                    item = itemSetting.getJSONObject("subProj");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.progressItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.progressItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setProgress(onOff);
                                    }
                                    item = itemSetting.getJSONObject("datetime");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.dateItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.dateItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setDatetime(onOff);
                                    }
                                    item = itemSetting.getJSONObject("datetime2");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.dateItem2.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.dateItem2.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setDatetime2(onOff);
                                    }
                                    item = itemSetting.getJSONObject("datetime3");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.dateItem3.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.dateItem3.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setDatetime3(onOff);
                                    }
                                    item = itemSetting.getJSONObject("angle");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.angleItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.angleItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setAngle(onOff);
                                    }
                                    item = itemSetting.getJSONObject("imei");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.imeiItem.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.imeiItem.setPos(pos);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setImei(onOff);
                                    }
                                    // Custom items carry a title and content instead of onOff. A
                                    // missing title or content keeps the current value rather than
                                    // writing null. Content goes into the MyMarkName fields:
                                    // custom1 into setMyMarkName, and customN into setMyMarkNameN.
                                    item = itemSetting.getJSONObject("custom1");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom1Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom1Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle1(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom2");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom2Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom2Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle2(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName2(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom3");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom3Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom3Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle3(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName3(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom4");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom4Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom4Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle4(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName4(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom5");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom5Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom5Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle5(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName5(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom6");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom6Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom6Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle6(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName6(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom7");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom7Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom7Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle7(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName7(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom8");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom8Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom8Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle8(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName8(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom9") ;
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom9Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom9Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle9(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName9(content);
                                        }
                                    }
                                    item = itemSetting.getJSONObject("custom10");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        markSetting3.custom10Item.setShow(show);
                                        int pos = item.getIntValue("pos");
                                        markSetting3.custom10Item.setPos(pos);
                                        String title = item.getString("title");
                                        if (title != null){
                                            markSetting3.setCustomTitle10(title);
                                        }
                                        String content = item.getString("content");
                                        if (content != null){
                                            markSetting3.setMyMarkName10(content);
                                        }
                                    }

                                    // The title item uses "name" for the title text, and
                                    // "leftAlign" for alignment, where a missing key gives 0. Its
                                    // show value goes to setHasTitle and its onOff to the title
                                    // switch.
                                    item = itemSetting.getJSONObject("title");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        String name = item.getString("name");
                                        markSetting3.setHasTitle(show);
                                        if (name != null){
                                            markSetting3.setStandardMarkTitle(name);
                                        }
                                        int leftAlign = item.getIntValue("leftAlign");
                                        markSetting3.setTitleLeftAlign(leftAlign);
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setStandardMarkTitleSwitch(onOff);
                                    }

                                    // The logo item has no pos; show maps to setHasLogo and onOff
                                    // to setLogo.
                                    item = itemSetting.getJSONObject("logo");
                                    if (item != null){
                                        int show = item.getIntValue("show");
                                        int onOff = item.getIntValue("onOff");
                                        markSetting3.setHasLogo(show);
                                        markSetting3.setLogo(onOff);
                                    }
                                    // These top-level values are always written. If the key is
                                    // missing, the value becomes 0 and replaces the constructor
                                    // default. Only pos, bg and markWidth below are guarded with
                                    // containsKey, so a missing key there keeps the default.
                                    int sort = itemSetting.getIntValue("sort");
                                    markSetting3.setCanSort(sort);
                                    int datetimeFormat = itemSetting.getIntValue("datetimeFormat");
                                    markSetting3.setDateFormat(datetimeFormat);
                                    int datetimeFormat2 = itemSetting.getIntValue("datetimeFormat2");
                                    markSetting3.setDateFormat2(datetimeFormat2);
                                    int datetimeFormat3 = itemSetting.getIntValue("datetimeFormat3");
                                    markSetting3.setDateFormat3(datetimeFormat3);
                                    int addressFormat = itemSetting.getIntValue("addressFormat");
                                    markSetting3.setAddressFormat(addressFormat);
                                    int bgMarkMode = itemSetting.getIntValue("bgMarkMode");
                                    markSetting3.setBgMarkMode(bgMarkMode);
                                    int footer = itemSetting.getIntValue("footer");
                                    markSetting3.setHasFooter(footer);
                                    int footerNum = itemSetting.getIntValue("footerNum");
                                    markSetting3.setFooterNum(footerNum);
                                    if (itemSetting.containsKey("pos")){
                                        int pos = itemSetting.getIntValue("pos");
                                        markSetting3.setPos(pos);
                                    }
                                    if (itemSetting.containsKey("bg")){
                                        int bg = itemSetting.getIntValue("bg");
                                        markSetting3.setBg(bg);
                                    }
                                    if (itemSetting.containsKey("markWidth")){
                                        int markWidth = itemSetting.getIntValue("markWidth");
                                        markSetting3.setMarkWidth(markWidth);
                                    }
                                }
                            }catch (Exception e){
                                // The failure is only printed. The user sees no error, and the
                                // save below still runs.
                                System.out.println(e.toString());
                            }
                        }
                    }
                }
                // Always saved, so the chosen mark is stored as selected even when no defaults
                // could be read.
                MarkSettingV3Factory.saveAndNotResetUpload(this, markSetting3);
                // The view is rebuilt before the data is loaded. The order is kept so that
                // loadData fills the view for the newly selected setting.
                loadView();
                synchronized (loadDataLock){
                    loadData();
                }
            }
        }
    }

    /**
     * Location updates are stopped, and running is cleared before the base teardown. The receiver
     * is unregistered only if one was registered, so unregisterReceiver is never called on null.
     */
    @Override
    protected void onDestroy() {
        stopLocation();
        running = false;
        super.onDestroy();
        if (receiver != null){
            unregisterReceiver(receiver);
        }
    }

    /**
     * The base class gets the result first. EasyPermissions then dispatches it to this class's
     * granted and denied callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        System.out.println("1");
    }

}
