package com.milavex.sdk.share.common.mta;

import com.milavex.sdk.core.DeviceIdentity;

// Base of an ad's report point (missing): ad type, load id and the ids of the ad's account and user.
public abstract class PointEntityBase extends PointEntitySuper {
    private String ad_type = "";
    private String load_id = "";
    private String advid = "";
    private String accid = "";
    private String s_id = "";

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public String getLoad_id() {
        return load_id;
    }

    public void setLoad_id(String load_id) {
        this.load_id = load_id;
    }

    public String getadvid() {
        return advid;
    }

    public String getaccid() {
        return accid;
    }

    public String gets_id() {
        return s_id;
    }

    public String getSDK_User_id() {
        return DeviceIdentity.getDeviceId();
    }
}
