/*
 * A plain data holder for one bid-response ad, with public fields and no behaviour. It holds
 * identifiers, an integer price, the placement material, the trackers field, interaction types,
 * click targets, app and privacy details, and two maps of ExtField extras.
 */
package com.milavex.sdk.core;

import java.util.Map;

// One ad of a bid response (missing): ids, price, material, app details and tracking URLs.
public class AdItem {
    public String logId;
    public String adId;
    public String impId;
    public String templateId;
    public int price;
    public Placement adm;
    public DeviceInfo trackers;
    public int interactionType;
    public int subInteractionType;
    public String landingPage;
    public String deeplinkUrl;
    public String downloadUrl;
    public String miniAppId;
    public String miniAppPath;
    public String advId;
    public String accountId;
    public String adSourceLogo;
    public String appName;
    public String brandName;
    public String packageName;
    public int appSize;
    public String appVersion;
    public String developer;
    public String privacyUrl;
    public String permissionUrl;
    public String appDesc;
    public String appDescUrl;
    public Map<String, ExtField> extMap;
    public Map<String, ExtField> settingMap;
}
