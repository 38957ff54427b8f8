package com.milavex.sdk.core;

import java.util.List;

public final class AdConfigBuilder extends ProtoBase {
    public AppInfo2 adStrategy;
    public Device deviceConfig;
    public String hostUrl;
    public List adUnitList = ProtoUtils.newMutableList();
    public UserInfo2 appConfig;
    public String appVersion;
    public String channelId;
    public List excludeList = ProtoUtils.newMutableList();
    public String signature;

    /**
     * String fields start empty rather than null, so build always passes non-null strings.
     */
    public AdConfigBuilder() {
        this.hostUrl = "";
        this.appVersion = "";
        this.channelId = "";
        this.signature = "";
    }

    public BidRequest build() {
        return new BidRequest(this.adStrategy, this.deviceConfig, this.hostUrl, this.adUnitList, this.appConfig, this.appVersion, this.channelId, this.excludeList, this.signature, getUnknownFields());
    }
}
