/*
 * Immutable Device message carried in a bid request. A BidResponseBuilder gathers the values, and
 * its build calls the package-private constructor, which copies each builder field across.
 * BidResponseAdapter, held in ADAPTER, encodes and decodes it.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.share.proto.ProtoAdapter;
import com.milavex.sdk.share.proto.ProtoMessage;

import java.util.Map;

// Device message of a bid request (missing): BidResponseAdapter is its codec, BidResponseBuilder its builder.
public final class Device extends ProtoMessage {
    private static final long serialVersionUID = 0L;
    /**
     * Each instance passes ADAPTER to its superclass, so the codec must exist before any Device is
     * built; the static initializer ensures this.
     */
    public static final ProtoAdapter<Device> ADAPTER = new BidResponseAdapter();

    /**
     * Integer and String fields are null when the builder never set them, so readers must handle
     * absent values.
     */
    public final Integer carrier, connectionType, deviceType, screenHeight, os, ppi, screenWidth;
    public final String did, didMd5, ifaMd5, dpid, dpidMd5, hwVersion, ip, oid;
    public final String oidMd5, ifa, ipv6, make, model, osVersion, userAgent, mac;
    public final String macMd5, ssid, wifiMac, romVersion, updateMark, updateTime, bootMark, bootTime;
    public final String sysCompilingTime, birthTime, paid14, hmsVersion, hwagVersion, caid, caidMd5, deviceName;
    public final String deviceNameMd5, hardwareMachine, physicalMemory, hardDiskSize, country, language, timeZone, cpuNum;
    public final java.util.List<String> installedApps;
    public final Banner geo;
    public final Map<String, String> extraFields;

    /**
     * Copies field by field; a field added to both the builder and this class needs a line here,
     * or it stays null.
     */
    Device(BidResponseBuilder b, UnknownFieldSet unknownFields) {
        super(ADAPTER, unknownFields);
        this.carrier = b.carrier;
        this.connectionType = b.connectionType;
        this.deviceType = b.deviceType;
        this.did = b.did;
        this.didMd5 = b.didMd5;
        this.ifaMd5 = b.ifaMd5;
        this.dpid = b.dpid;
        this.dpidMd5 = b.dpidMd5;
        this.screenHeight = b.screenHeight;
        this.hwVersion = b.hwVersion;
        this.ip = b.ip;
        this.oid = b.oid;
        this.oidMd5 = b.oidMd5;
        this.ifa = b.ifa;
        this.ipv6 = b.ipv6;
        this.make = b.make;
        this.model = b.model;
        this.os = b.os;
        this.osVersion = b.osVersion;
        this.ppi = b.ppi;
        this.userAgent = b.userAgent;
        this.screenWidth = b.screenWidth;
        this.mac = b.mac;
        this.macMd5 = b.macMd5;
        this.ssid = b.ssid;
        this.wifiMac = b.wifiMac;
        this.romVersion = b.romVersion;
        this.updateMark = b.updateMark;
        this.updateTime = b.updateTime;
        this.bootMark = b.bootMark;
        this.bootTime = b.bootTime;
        this.sysCompilingTime = b.sysCompilingTime;
        this.birthTime = b.birthTime;
        this.paid14 = b.paid14;
        this.hmsVersion = b.hmsVersion;
        this.hwagVersion = b.hwagVersion;
        this.caid = b.caid;
        this.caidMd5 = b.caidMd5;
        this.deviceName = b.deviceName;
        this.deviceNameMd5 = b.deviceNameMd5;
        this.hardwareMachine = b.hardwareMachine;
        this.physicalMemory = b.physicalMemory;
        this.hardDiskSize = b.hardDiskSize;
        this.country = b.country;
        this.language = b.language;
        this.timeZone = b.timeZone;
        this.cpuNum = b.cpuNum;
        // installedApps goes through ProtoUtils.immutableCopyOf with its field name. extraFields
        // below keeps the builder's own map object, so later changes to the builder's map show up
        // in this message.
        this.installedApps = ProtoUtils.immutableCopyOf("installedApps", b.installedApps);
        this.geo = b.geo;
        this.extraFields = b.extraFields;
    }
}
