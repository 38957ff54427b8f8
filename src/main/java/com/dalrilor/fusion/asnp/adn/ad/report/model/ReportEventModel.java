/*
 * Holds one analytics report event: header fields that are fixed at construction, plus optional
 * parts that group device, app, user, business, init, ad, config-digest, crash and attention data.
 * Each reportable value is a String field tagged with a @MacroField macro name, and each part
 * extends BaseReportPart. The factory's builder fills the parts through package-private setters
 * after the constructor has set the header. deepCopy yields a new event that copies the three
 * Copyable parts and shares the others by reference.
 */
package com.dalrilor.fusion.asnp.adn.ad.report.model;

import android.content.Context;

import com.dalrilor.fusion.AppInfoUtil;
import com.dalrilor.fusion.BaseReportPart;
import com.dalrilor.fusion.Copyable;
import com.dalrilor.fusion.DeviceInfo;
import com.dalrilor.fusion.IdGenerator;
import com.dalrilor.fusion.KeywordEncoder;
import com.dalrilor.fusion.MacroField;
import com.dalrilor.fusion.SdkInfo;
import com.dalrilor.fusion.UserInfo2;
import com.dalrilor.fusion.asnp.adn.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import com.dalrilor.fusion.asnp.adn.ad.model.impl.trace.AdTraceModel;
import com.dalrilor.fusion.asnp.common.analyse.model.IBaseEventReportModel;
import com.dalrilor.fusion.asnp.common.analyse.model.IStringEventEnum;

class ReportEventModel extends IBaseEventReportModel {

    /**
     * Every event carries the empty string here.
     */
    @MacroField(macros = "__EVENT_VERSION__") // 事件版本号
    private final String eventVersion = "";

    /**
     * Set in the constructor from the inherited getEventCode() after super(event) has run.
     */
    @MacroField(macros = "__EVENT_CODE__")
    private final String eventCode;

    /**
     * Every event carries the constant "NSDK" here.
     */
    @MacroField(macros = "__EVENT_SPACE__") // 日志事件空间
    private final String eventSpace = "NSDK";

    /**
     * Milliseconds since the epoch as a decimal string.
     */
    @MacroField(macros = "__LOG_TIME__")
    private final String logTime;

    @MacroField(macros = "__EVENT_TIME__")
    private final String eventTime;

    /**
     * Drawn from IdGenerator whenever the constructor runs, so a deep copy gets a new ID rather
     * than the original's.
     */
    @MacroField(macros = "__EVENT_ID__") // 用来区分一次上报
    private final String eventID;

    /**
     * Each part stays null until its setter is called; the model keeps whatever reference the
     * builder passes.
     */
    private DevicePart devicePart; // 设备相关的参数
    private AppPart appPart; // 媒体APP相关的参数
    private UserPart userPart; // 用户相关的参数
    private BizPart bizPart; // 业务相关的参数
    private InitPart initPart; // SDK初始化相关的参数
    private AdPart adPart; // 广告相关的参数
    private ExtraPart extraPart; // 配置MD5相关的参数
    private CrashInfoPart crashInfoPart; // 异常信息
    private AttentionPart attentionPart; // 关注类型数据内容

    ReportEventModel(IStringEventEnum event) {
        super(event);
        eventCode = getEventCode();
        // A single currentTimeMillis read feeds both logTime and eventTime, so the two are always
        // equal within one instance.
        logTime = String.valueOf(System.currentTimeMillis());
        eventTime = logTime;
        eventID = IdGenerator.generateId();
    }

    void setDevicePart(DevicePart devicePart) {
        this.devicePart = devicePart;
    }

    void setAppPart(AppPart appPart) {
        this.appPart = appPart;
    }

    /**
     * A copy made through the constructor gets new eventID, logTime and eventTime values; only the
     * event and the parts come from this instance.
     */
    @Override
    public ReportEventModel deepCopy() {
        ReportEventModel model = new ReportEventModel(event);

        // These four parts are shared, not copied; in the code shown they hold only final String
        // fields.
        if (devicePart != null) model.devicePart = devicePart;
        if (appPart != null) model.appPart = appPart;
        if (userPart != null) model.userPart = userPart;
        if (bizPart != null) model.bizPart = bizPart;

        // ExtraPart must be copied because setStrategyMD5 can change it; with a copy, a later
        // change on one event does not appear on the other.
        if (initPart != null) model.initPart = initPart.copy();
        if (adPart != null) model.adPart = adPart.copy();
        if (extraPart != null) model.extraPart = extraPart.copy();
        // Crash and attention parts are shared by reference, like the device, app, user and
        // business parts.
        if (crashInfoPart != null) model.crashInfoPart = crashInfoPart;
        if (attentionPart != null) model.attentionPart = attentionPart;

        return model;
    }

    void setUserPart(UserPart userPart) {
        this.userPart = userPart;
    }

    void setBizPart(BizPart bizPart) {
        this.bizPart = bizPart;
    }

    void setInitPart(InitPart initPart) {
        this.initPart = initPart;
    }

    void setAdPart(AdPart adPart) {
        this.adPart = adPart;
    }

    void setExtraPart(ExtraPart extraPart) {
        this.extraPart = extraPart;
    }

    void setCrashInfoPart(CrashInfoPart crashInfoPart) {
        this.crashInfoPart = crashInfoPart;
    }

    void setAttentionPart(AttentionPart attentionPart) {
        this.attentionPart = attentionPart;
    }

    //---------[start] 各个部分---------

    static final class InitPart extends BaseReportPart implements Copyable {

        /**
         * Both values come from an InitTraceModel through the factory; the round-trip time arrives
         * already converted to a string.
         */
        @MacroField(macros = "__START_ID__")
        private final String startID;

        @MacroField(macros = "__COST_TIME__") // 耗时
        private final String roundTripTime;

        InitPart(
                String startID,
                String roundTripTime
        ) {
            this.startID = startID;
            this.roundTripTime = roundTripTime;
        }

        /**
         * The fields are final Strings, so a new instance with the same values stands in for a
         * deep copy.
         */
        public InitPart copy() {
            return new InitPart(startID, roundTripTime);
        }
    }

    /**
     * Snapshot of one ad's trace as strings, built from an AdTraceModel when the factory adds the
     * ad part.
     */
    static final class AdPart extends BaseReportPart implements Copyable {

        @MacroField(macros = "__SESSION_ID__") // 本次请求的sessionId
        private final String sessionID;

        @MacroField(macros = "__CACHE_SESSION_ID__") // 本次请求的缓存sessionId
        private final String cacheSessionID;

        @MacroField(macros = "__COST_TIME__") // 耗时
        private final String roundTripTime;

        @MacroField(macros = "__SPACE_ID__")
        private final String spaceID;

        @MacroField(macros = "__AD_SPACE_TYPE__") // 广告形式字段
        private final String spaceType;

        @MacroField(macros = "__DSP_ID__") // 需求方
        private final String dspID;

        @MacroField(macros = "__PRICE__") // 价格
        private final String price;

        @MacroField(macros = "__ADN_RENDER_ID__")
        private final String renderID;

        @MacroField(macros = "__ADN_INTERACTION_ID__")
        private final String interactionID;

        @MacroField(macros = "__CLICK_TYPE__")
        private final String clickType;

        @MacroField(macros = "__AD_ERROR_CODE__") // 单广告错误码
        private final String errorCode;

        @MacroField(macros = "__AD_ERROR_INFO__") // 单广告错误信息
        private final String errorInfo;

        @MacroField(macros = "__ORDER_ID__")
        private final String orderID;

        @MacroField(macros = "__MATERIAL_ID__")
        private final String materialID;

        @MacroField(macros = "__MAX_WAIT_TIME__") // 最大等待时长
        private final String maxWaitTime;

        @MacroField(macros = "__AD_TYPE__") // 广告类型
        private final String adType;

        @MacroField(macros = "__CURRENCY__") // 货币
        private final String currency;

        @MacroField(macros = "__IS_WIN__") // 是否赢价
        private final String isWin;

        @MacroField(macros = "__WIN_PRICE__") // 赢价
        private final String winPrice;

        @MacroField(macros = "__EXP_PRICE__")
        private final String expPrice;

        @MacroField(macros = "__QUANTITY__") // 请求数
        private final String count;

        @MacroField(macros = "__CREATIVE_ID__")
        private final String createID;

        @MacroField(macros = "__COMPLAIN__")
        private final String complain;

        @MacroField(macros = "__SWITCH_TAG__")
        private final String switchTag;

        /**
         * Every value is read from the model once and stored as text, so later changes to the
         * AdTraceModel do not affect this part.
         */
        AdPart(AdTraceModel model) {
            sessionID = model.getRequestTracSessionID();
            cacheSessionID = model.getCacheRequestTraceSessionID();
            roundTripTime = String.valueOf(model.getCurrentTripTime());

            spaceID = model.getSpaceID();

            // spaceType and adType both hold getAdType().getTypeName(), so the two macros always
            // report the same text.
            spaceType = model.getAdType().getTypeName();
            dspID = model.getDspID();

            // price and expPrice both come from getPrice(), so they are always equal.
            price = model.getPrice() + "";

            renderID = model.getSchemeID();
            interactionID = model.getInteractionID();

            // -1 means no interaction type and yields an empty string; any other value is written
            // in decimal, e.g. 2 becomes "2".
            if (model.getInteractiveType() == -1) {
                clickType = "";
            } else {
                clickType = String.valueOf(model.getInteractiveType());
            }

            // The error code uses -1 the same way: -1 gives "", while 3001 gives "3001".
            if (model.getErrorCode() != -1) {
                errorCode = model.getErrorCode() + "";
            } else {
                errorCode = "";
            }

            errorInfo = model.getErrorMessage();

            orderID = model.getOrderID();

            materialID = model.getMaterialID();

            maxWaitTime = model.getMaxTimeout() + "";

            adType = model.getAdType().getTypeName();

            currency = model.getCurrency();

            isWin = model.getBidResult();

            winPrice = model.getWinPrice();

            expPrice = model.getPrice() + "";

            count = model.getRequestCount() + "";

            createID = model.getCreateID();

            complain = model.getComplain();

            switchTag = model.getSwitchTag();
        }

        /**
         * Because every field is final, a field added to AdPart must be assigned here as well as
         * in the model constructor, or the class will not compile.
         */
        private AdPart(AdPart part) {
            sessionID = part.sessionID;
            cacheSessionID = part.cacheSessionID;
            roundTripTime = part.roundTripTime;
            spaceID = part.spaceID;
            spaceType = part.spaceType;
            dspID = part.dspID;
            price = part.price;
            renderID = part.renderID;
            interactionID = part.interactionID;
            clickType = part.clickType;
            errorCode = part.errorCode;
            errorInfo = part.errorInfo;
            orderID = part.orderID;
            materialID = part.materialID;
            maxWaitTime = part.maxWaitTime;
            adType = part.adType;
            currency = part.currency;
            isWin = part.isWin;
            winPrice = part.winPrice;
            expPrice = part.expPrice;
            count = part.count;
            createID = part.createID;
            complain = part.complain;
            switchTag = part.switchTag;
        }

        public AdPart copy() {
            return new AdPart(this);
        }
    }

    /**
     * Config digests from the config response, plus a strategy digest supplied later by the ad
     * event.
     */
    static final class ExtraPart extends BaseReportPart implements Copyable {

        @MacroField(macros = "__UPDATE_MD5__")
        final private String updateMD5;

        @MacroField(macros = "__REQUESTURL_MD5__")
        private final String requestUrlMD5;

        /**
         * The only mutable field of the part: null after construction until the factory sets it
         * from the ad's trace.
         */
        @MacroField(macros = "__STRATEGY_MD5__") // 策略MD5
        private String strategyMD5;

        @MacroField(macros = "__TEMPLATE_MD5__") // 模版MD5
        private final String templateMD5;

        @MacroField(macros = "__STATISTICS_MD5__") // 统计配置MD5
        private final String statisticsMD5;

        /**
         * templateMD5 is always "" from this constructor, and strategyMD5 is left unset.
         */
        ExtraPart(ConfigResponseModel configResponseModel) {
            updateMD5 = configResponseModel.getUpdateMD5();
            requestUrlMD5 = configResponseModel.getRequestUrlMD5();
            templateMD5 = "";
            statisticsMD5 = configResponseModel.getStatisticsMD5();
        }

        /**
         * Copies strategyMD5 as well, so a copy made after setStrategyMD5 keeps the value that was
         * set.
         */
        private ExtraPart(ExtraPart part) {
            updateMD5 = part.updateMD5;
            requestUrlMD5 = part.requestUrlMD5;
            strategyMD5 = part.strategyMD5;
            templateMD5 = part.templateMD5;
            statisticsMD5 = part.statisticsMD5;
        }

        public ExtraPart copy() {
            return new ExtraPart(this);
        }

        /**
         * Called by the factory's addAdPart; this is why deepCopy copies ExtraPart instead of
         * sharing it.
         */
        public void setStrategyMD5(String strategyMD5) {
            this.strategyMD5 = strategyMD5;
        }
    }

    static final class CrashInfoPart extends BaseReportPart {

        @MacroField(macros = "__AFFILIATED__")
        private String affiliated;

        @MacroField(macros = "__EXCEPTION__")
        private String exception;
    }

    /**
     * Holds the installs string under the installs macro, together with the merge tag the factory
     * picked, which is "0" when no user info was available.
     */
    static final class AttentionPart extends BaseReportPart {

        @MacroField(macros = "__APP_INSTALLS__")
        private final String attention;

        @MacroField(macros = "__MERGE_TAG__")
        private final String mergeTag;

        AttentionPart(
                String attention,
                String mergeTag
        ) {
            this.attention = attention;
            this.mergeTag = mergeTag;
        }
    }

    static final class BizPart extends BaseReportPart {

        @MacroField(macros = "__SAID__")
        private final String sdkID;

        @MacroField(macros = "__ACCESS_TYPE__") // 接入方式
        private final String accessType;

        @MacroField(macros = "__AD_SDK_VERSION__") // SDK版本
        private final String sdkVersion;

        @MacroField(macros = "__ACCESS_KEY__")
        private final String accessKey;

        @MacroField(macros = "__LOG_VERSION__") // 日志版本
        private final String logVersion;

        @MacroField(macros = "__ORG_KEY__")
        private final String apiKey;

        @MacroField(macros = "__CUSTOM_LOGGER__") // 自定义LOGGER
        private final String customLogger;

        @MacroField(macros = "__CUSTOM_ID__") // 自定义ID
        private final String customID;


        /**
         * All values come from SdkInfo getters, and only the SDK ID needs the context; apiKey
         * reads getAccessKey, the same source as accessKey.
         */
        BizPart(Context context) {
            sdkID = SdkInfo.getSdkId(context);
            accessType = SdkInfo.getAccessType();
            sdkVersion = SdkInfo.getSdkVersion();
            accessKey = SdkInfo.getAccessKey();
            customLogger = SdkInfo.getCustomLogger();
            customID = SdkInfo.getCustomId();
            logVersion = SdkInfo.getLogVersion();
            apiKey = SdkInfo.getAccessKey();
        }
    }

    static final class UserPart extends BaseReportPart {

        @MacroField(macros = "__USER_ID__") // 用户ID
        private final String userID;

        @MacroField(macros = "__APP_ID__")
        private final String appID;

        @MacroField(macros = "__CGAID__")
        private final String cgaid;

        @MacroField(macros = "__COAID__")
        private final String coaid;

        @MacroField(macros = "__USER_CUSTOM_DATA__") // 媒体透传的Keywords
        private final String keywords;

        @MacroField(macros = "__LMT__")
        private final String appLmt;

        /**
         * appLmt is "1" when the user limits ad tracking and "0" otherwise.
         */
        UserPart(UserInfo2 userInfo) {
            userID = userInfo.getUserId();
            int isLmt = userInfo.isLimitAdTracking() ? 1 : 0;
            coaid = userInfo.getCoaid();
            cgaid = userInfo.getCgaid();
            appLmt = String.valueOf(isLmt);
            keywords = encodeKeywords(userInfo);
            appID = userInfo.getAppId();
        }

        /**
         * Keywords go into the report only in the form KeywordEncoder.encode returns, never raw.
         */
        String encodeKeywords(UserInfo2 userInfo) {
            return KeywordEncoder.encode(userInfo.getKeywords());
        }
    }

    static final class AppPart extends BaseReportPart {

        @MacroField(macros = "__APP_NAME__") // 媒体APP名称
        private final String appName;

        @MacroField(macros = "__APP_VERSION__") // 媒体APP版本
        private final String appVersion;

        @MacroField(macros = "__BUNDLE_ID__") // 媒体APP包名
        private final String appBundle;

        @MacroField(macros = "__INSTALL_TIME__") // 媒体APP安装时间
        private final String installDate;

        @MacroField(macros = "__UPDATE_TIME__") // 媒体APP更新时间
        private final String updateDate;

        /**
         * Install and update times are turned into text by concatenation; appBundle is the package
         * name of the given context, which is the application context when the factory builds it.
         */
        AppPart(Context context) {
            appVersion = AppInfoUtil.getVersionName(context);
            appName = AppInfoUtil.getAppName(context);
            appBundle = context.getPackageName();
            installDate = AppInfoUtil.getInstallTime(context) + "";
            updateDate = AppInfoUtil.getUpdateTime(context) + "";
        }
    }

    static final class DevicePart extends BaseReportPart {

        @MacroField(macros = "__ROMVERSION__")
        private final String romVersion;

        @MacroField(macros = "__OAID__")
        private final String oaid;

        @MacroField(macros = "__OOAID__")
        private final String ooaid;

        @MacroField(macros = "__GAID__")
        private final String gaid;

        @MacroField(macros = "__OGAID__")
        private final String ogaid;

        @MacroField(macros = "__PHYSICAL_MEMORY__") // 物理内存
        private final String memory;

        @MacroField(macros = "__UPDATE_MARK__")
        private final String updateMark;

        @MacroField(macros = "__FILE_MARK__")
        private final String fileMark;

        @MacroField(macros = "__DEVICE_NAME__")
        private final String deviceName;

        @MacroField(macros = "__DEVICE_TYPE__") // 设备类型
        private final String deviceType;

        @MacroField(macros = "__CONNECTION_TYPE__") // 网络连接类型
        private final String connectType;

        @MacroField(macros = "__CARRIER__") // 运营商
        private final String carrier;

        @MacroField(macros = "__MODEL__") // 设备型号
        private final String model;

        @MacroField(macros = "__HARD_DISK_SIZE__") // 设备总存储
        private final String storageByte;

        @MacroField(macros = "__W__") // 屏幕宽度
        private final String resolutionWidth;

        @MacroField(macros = "__H__") // 屏幕高度
        private final String resolutionHeight;

        @MacroField(macros = "__DENSITY__") // 屏幕密度
        private final String density;

        @MacroField(macros = "__ORIENTATION__") // 屏幕方向
        private final String orientation;

        @MacroField(macros = "__MAKE__") // 设备厂商
        private final String manufacturer;

        @MacroField(macros = "__BRAND__") // 品牌
        private final String brand;

        @MacroField(macros = "__OS__")
        private final String os;

        @MacroField(macros = "__OSV__") // 操作系统版本
        private final String osVersion;

        @MacroField(macros = "__USER_AGENT__") // UA
        private final String ua;

        @MacroField(macros = "__ZONE__") // 时区
        private final String timezone;

        @MacroField(macros = "__LANG__") // 语言
        private final String language;

        @MacroField(macros = "__COUNTRY__") // 国家
        private final String country;

        /**
         * ooaid and ogaid receive the same values as oaid and gaid. Numeric device values become
         * strings by concatenation, e.g. a screen width of 1080 becomes "1080".
         */
        DevicePart(DeviceInfo deviceInfo) {
            oaid = deviceInfo.getOAID();
            gaid = deviceInfo.getGaid();
            ooaid = deviceInfo.getOAID();
            ogaid = deviceInfo.getGaid();

            deviceName = deviceInfo.getDeviceName();
            deviceType = deviceInfo.getDeviceType() + "";
            manufacturer = deviceInfo.getManufacturer();
            brand = deviceInfo.getBrand();
            model = deviceInfo.getModel();
            memory = deviceInfo.getPhysicalMemory();
            storageByte = deviceInfo.getStorageSize();
            resolutionWidth = deviceInfo.getScreenWidth() + "";
            resolutionHeight = deviceInfo.getScreenHeight() + "";
            density = deviceInfo.getDensity() + "";
            orientation = deviceInfo.getOrientation() + "";
            os = deviceInfo.getOsType() + "";
            osVersion = deviceInfo.getOsVersion();
            ua = deviceInfo.getUserAgent();
            timezone = deviceInfo.getTimezone();
            language = deviceInfo.getLanguage();
            country = deviceInfo.getCountry();
            carrier = deviceInfo.getCarrier();

            updateMark = deviceInfo.getUpdateMark();
            fileMark = deviceInfo.getFileMark();
            connectType = deviceInfo.getConnectionType() + "";
            romVersion = deviceInfo.getRomVersion();
        }
    }



    //-----------[end] 各个部分--------------
}
