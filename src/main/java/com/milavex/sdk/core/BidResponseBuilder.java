/*
 * Holds a mutable value for each Device field while a message is assembled field by field; build
 * then passes the builder and the collected unknown fields to the Device constructor.
 */
package com.milavex.sdk.core;

import java.util.Map;

// Builder of the bid request's Device message (missing): BidResponseAdapter fills it field by field.
final class BidResponseBuilder extends ProtoBase {
    public Integer carrier, connectionType, deviceType, screenHeight, os, ppi, screenWidth;
    public String did, didMd5, ifaMd5, dpid, dpidMd5, hwVersion, ip, oid;
    public String oidMd5, ifa, ipv6, make, model, osVersion, userAgent, mac;
    public String macMd5, ssid, wifiMac, romVersion, updateMark, updateTime, bootMark, bootTime;
    public String sysCompilingTime, birthTime, paid14, hmsVersion, hwagVersion, caid, caidMd5, deviceName;
    public String deviceNameMd5, hardwareMachine, physicalMemory, hardDiskSize, country, language, timeZone, cpuNum;
    /**
     * installedApps and extraFields start as empty mutable containers, so a decoder can add
     * entries without a null check.
     */
    public java.util.List<String> installedApps = ProtoUtils.newMutableList();
    public Banner geo;
    public Map<String, String> extraFields = ProtoUtils.newMutableMap();

    public Device build() {
        return new Device(this, buildUnknownFields());
    }
}
