/*
 * Models one ad event with its identifiers, bid values, material and interaction codes and load
 * time, and turns it into a JSON string built on the base entity's output. toJsonString parses the
 * parent's JSON, adds each ad field unless filterMap holds a non-null value under that key, and
 * returns the result. If isMapException(filterMap) is false, or any parsing or put throws, the
 * parent's string is returned unchanged. appId() falls back to the SDK-wide app id, and
 * isAcTypeBlock checks the action type against the configured unit list.
 */
package com.milavex.sdk.base.models.point;

import android.text.TextUtils;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.core.AdConfigManager;
import com.milavex.sdk.core.AdProvider;
import com.milavex.sdk.core.ConfigManager;
import com.milavex.sdk.share.common.mta.PointEntityBase;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;

public class PointAd extends PointEntityBase {

    private String log_id;
    private String imp_id;
    private String code_id;
    /**
     * Zero stands for "not set": toJsonString writes loadTs only when it is greater than zero.
     */
    private long loadTs = 0;

    /**
     * Price and bid_floor are kept as strings and parsed only by their int getters.
     */
    private String price;
    private String bid_floor;
    private String bid_id;
    private String ad_id;
    private String custom_info;
    private String final_url;

    private String adm_id;

    public String appId;
    public int materialType = 0;
    public int interactiveType = 0;
    public int clickType = 0;

    /**
     * An empty value means no user click type, and uclick_t is then left out of the JSON.
     */
    public String userClickType = "";
    /**
     * Written to JSON only when positive, so the default 0 is never sent.
     */
    public int cc_m;


    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getImp_id() {
        return imp_id;
    }

    public void setImp_id(String imp_id) {
        this.imp_id = imp_id;
    }

    public String getCode_id() {
        return code_id;
    }

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }

    public void setLoadTs(long loadTs) {
        this.loadTs = loadTs;
    }

    public long getLoadTs() {
        return loadTs;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getCustom_info() {
        return custom_info;
    }

    public void setCustom_info(String custom_info) {
        this.custom_info = custom_info;
    }

    public String getFinal_url() {
        return final_url;
    }

    public void setFinal_url(String final_url) {
        this.final_url = final_url;
    }

    public int getPrice() {
        try {
            // A null, empty or non-integer string falls to the catch and yields 0; for example
            // "12.5" gives 0 because parseInt rejects decimals.
            return Integer.parseInt(price);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getBid_floor() {
        try {
            return Integer.parseInt(bid_floor);
        } catch (Exception e) {
            return 0;
        }
    }

    public void setBid_floor(String bid_floor) {
        this.bid_floor = bid_floor;
    }

    public String getBid_id() {
        return bid_id;
    }

    public void setBid_id(String bid_id) {
        this.bid_id = bid_id;
    }


    // Blocked when the action type appears in the configured list
    @Override
    public boolean isAcTypeBlock() {
        List<Integer> unitlist = ConfigManager.getInstance().getAdUnitList();
        Iterator iterator = unitlist.iterator();
        String unit;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            Integer tempStr = (Integer) iterator.next();

            // Each configured Integer is turned into its decimal string so it can be compared with
            // the string action type: 120 matches "120" but not "0120".
            unit = String.valueOf(tempStr);
        } while (!this.getAc_type().equals(unit));

        return true;
    }

    @Override
    public String appId() {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the SDK-wide app
        // id.
        return TextUtils.isEmpty(appId) ? MilaVexSdk.getInstance().getAppId() : appId;
    }

    @Override
    public AdProvider getDeviceContext() {
        return AdConfigManager.getInstance().getProvider();
    }

    public String getAdm_id() {
        return adm_id;
    }

    public void setAdm_id(String adm_id) {
        this.adm_id = adm_id;
    }

    public int getm_t() {
        return materialType;
    }

    public int getinter_t() {
        return interactiveType;
    }

    public int getclick_t() {
        return clickType;
    }


    public int getCc_m() {
        return cc_m;
    }

    public String getuclick_t() {
        return userClickType;
    }


    @Override
    public String toJsonString(Map<String, Object> filterMap) {
        if (isMapException(filterMap)) {
            // The parent's JSON is parsed so the ad fields can be merged into the same object; on
            // the fallback path the parent's toJsonString runs a second time.
            JSONTokener jsonTokener = new JSONTokener(super.toJsonString(filterMap));
            try {
                JSONObject jsonObject = new JSONObject(jsonTokener);
                // A key is skipped only when filterMap maps it to a non-null value; a key present
                // with a null value is still written.
                if (filterMap.get("ad_type") == null) {
                    jsonObject.put("ad_type", getAd_type());
                }
                if (filterMap.get("load_id") == null) {
                    jsonObject.put("load_id", getLoad_id());
                }
                if (filterMap.get("advid") == null) {
                    jsonObject.put("advid", getadvid());
                }
                if (filterMap.get("code_id") == null) {
                    jsonObject.put("code_id", getCode_id());
                }
                if (filterMap.get("imp_id") == null) {
                    // imp_id, price, bid_id and ad_id go in as raw fields, and org.json's put
                    // removes the key when the value is null.
                    jsonObject.put("imp_id", imp_id);
                }
                if (filterMap.get("loadTs") == null && loadTs > 0) {
                    jsonObject.put("loadTs", loadTs);
                }
                if (filterMap.get("price") == null) {
                    // Price is sent as its original string, while bid_floor goes through its
                    // getter as an int: with both set to "abc", price stays "abc" and bid_floor
                    // becomes 0.
                    jsonObject.put("price", price);
                }

                if (filterMap.get("_user_id") == null) {
                    jsonObject.put("_user_id", getSDK_User_id());
                }

                if (filterMap.get("bid_floor") == null) {
                    jsonObject.put("bid_floor", getBid_floor());
                }

                if (filterMap.get("bid_id") == null) {
                    jsonObject.put("bid_id", bid_id);
                }

                if (filterMap.get("ad_id") == null) {
                    jsonObject.put("ad_id", ad_id);
                }

                if (filterMap.get("custom_info") == null) {
                    jsonObject.put("custom_info", getCustom_info());
                }
                if (filterMap.get("s_id") == null) {
                    jsonObject.put("s_id", gets_id());
                }
                if (filterMap.get("accid") == null) {
                    jsonObject.put("accid", getaccid());
                }


                // Like loadTs, cc_m is written only when it is above zero.
                if (filterMap.get("cc_m") == null && getCc_m() > 0) {
                    jsonObject.put("cc_m", getCc_m());
                }
                if (filterMap.get("log_id") == null) {
                    jsonObject.put("log_id", getLog_id());
                }
                if (filterMap.get("inter_t") == null) {
                    jsonObject.put("inter_t", getinter_t());
                }
                if (filterMap.get("m_t") == null) {
                    jsonObject.put("m_t", getm_t());
                }
                if (filterMap.get("click_t") == null) {
                    jsonObject.put("click_t", getclick_t());
                }
                if (filterMap.get("adm_id") == null) {
                    jsonObject.put("adm_id", getAdm_id());
                }

                if (filterMap.get("uclick_t") == null && !TextUtils.isEmpty(userClickType)) {
                    jsonObject.put("uclick_t", userClickType);
                }

                return jsonObject.toString();
            } catch (Exception e) {

            }
        }
        return super.toJsonString(filterMap);
    }
}
