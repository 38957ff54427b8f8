/*
 * Request configuration message built on ProtoBase, holding app, device, network and locale fields
 * plus free-form headers and params maps. Its constructor fills every String field with an empty
 * string and every Integer field with 0, so a fresh instance carries no null scalars; only
 * placement and deviceInfo start null.
 */
package com.milavex.sdk.core;

import java.util.Map;

public final class AdConfig extends ProtoBase {

    public Map headers;
    public Integer errorCode;
    public Integer resultCode;
    public Placement placement;

    public String deviceId;
    public String imei;
    public String oaid;
    public String pkgName;
    public String version;
    public String channel;

    public Integer networkType;
    public String carrier;
    public String ip;
    public String userAgent;
    public Integer screenWidth;
    /**
     * screenHeight is a String while screenWidth is an Integer, so it defaults to an empty string
     * rather than 0.
     */
    public String screenHeight;
    public String density;
    public String language;

    public String model;
    public String brand;
    public String osVersion;
    public String sdkVersion;
    public String appName;

    public Map params;
    public String region;
    public String timezone;
    public String country;
    public String locale;
    public Integer orientation;
    public DeviceInfo deviceInfo;


    public AdConfig() {
        this.pkgName = "";
        this.version = "";
        this.channel = "";
        this.errorCode = 0;
        this.resultCode = 0;
        this.deviceId = "";
        this.imei = "";
        this.oaid = "";
        this.networkType = 0;
        this.carrier = "";
        this.ip = "";
        this.userAgent = "";
        this.screenWidth = 0;
        this.screenHeight = "";
        this.density = "";
        this.language = "";
        this.model = "";
        this.brand = "";
        this.osVersion = "";
        this.sdkVersion = "";
        this.appName = "";
        this.region = "";
        this.timezone = "";
        this.country = "";
        this.locale = "";
        this.orientation = 0;
        // headers and params start as fresh maps rather than null, so callers can add to them
        // straight after construction.
        this.headers = ProtoUtils.newMutableMap();
        this.params = ProtoUtils.newMutableMap();
    }
}
