/*
 * Wraps one bid item (AdItem) and its slot request (AdSlotInfo) in a serializable unit: the
 * constructor copies identifiers, price, the creative and the tracker URLs, and the getters mostly
 * read through to the stored item or its placement, returning null or 0 when the item is absent.
 * Several helpers are built on first use and cached: the AdConfig2 chosen by slot type, the
 * AdAppInfo view, the native video and the MacroCommon. The pricing methods share state.
 * initMacroKeys and updateMultiMacroKeys write the _PRICE_ macro, and setFactor derives the factor
 * that updateMultiMacroKeys applies, so setFactor has to run first for that factor to count.
 * isValid decides freshness from a timestamp and a minute window encoded in checkValue.
 */
package com.milavex.sdk.base.models;

import android.text.TextUtils;

import com.milavex.sdk.core.AdUnitCache;
import com.milavex.sdk.core.VideoInfo;
import com.milavex.sdk.core.ClickStyleConfig;
import com.milavex.sdk.core.VideoAdUnit;
import com.milavex.sdk.core.MacroCommon;
import com.milavex.sdk.core.VideoInfo2;
import com.milavex.sdk.core.AdSlotInfo;
import com.milavex.sdk.core.UnitExt;
import com.milavex.sdk.core.Placement;
import com.milavex.sdk.core.ImageInfo;
import com.milavex.sdk.core.Md5Utils;
import com.milavex.sdk.core.AdUnitUtils;
import com.milavex.sdk.core.AppDirs;
import com.milavex.sdk.core.UrlTracker;
import com.milavex.sdk.core.AdItem;
import com.milavex.sdk.core.IdGenerator;
import com.milavex.sdk.core.DeviceInfo;
import com.milavex.sdk.core.AdEventSink;
import com.milavex.sdk.core.SdkPreconditions;
import com.milavex.sdk.core.Logger2;
import com.milavex.sdk.core.AdConfig2;
import com.milavex.sdk.core.ExtField;
import com.milavex.sdk.api.AdAppInfo;
import com.milavex.sdk.api.MilaVexImage;
import com.milavex.sdk.base.natives.NativeAdConfig;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Transient fields (image list, app info, session manager, config, landing counters, quartile
 * mask) come back from deserialization as null or 0, not their initializers; getImageUrlList,
 * getAdAppInfo and getAdConfig rebuild their values on demand.
 */
public class MilavexAdUnit implements Serializable {

    /**
     * Codes for adPoolReason, which starts at -1, outside this range, until a caller sets it.
     */
    public static final int AD_POOL_REASON_DISABLED = 0;
    public static final int AD_POOL_REASON_NO_CACHE = 1;
    public static final int AD_POOL_REASON_EXPIRED = 2;
    public static final int AD_POOL_REASON_LOW_PRICE = 3;
    public static final int AD_POOL_REASON_NOT_REALTIME_EXPOSURE = 4;
    public static final int AD_POOL_REASON_ERROR_USE_CACHE = 5;
    public static final int AD_POOL_REASON_TIMEOUT_USE_CACHE = 6;

    private static final long serialVersionUID = 1L;
    private static final String TAG = "BaseAdUnit";


    /**
     * Epoch millis set once in the constructor; isValid uses its own timestamp from checkValue
     * instead.
     */
    private long create_time;
    /**
     * Set in the constructor, replaced by resetAdPoolRuntimeState, and regenerated by getUuid if
     * it is ever null.
     */
    private String uuid;

    private String request_id;
    private String bidId;
    private AdSlotInfo adRequest;
    /**
     * Taken from adRequest.getSubTag() at construction; setLoad_id can overwrite it.
     */
    private String load_id;

    /**
     * Filled from adRequest.requestId, not from any field of the bid item.
     */
    public String appId;
    private String logId;
    //广告主键
    private String adId;

    private String impId;

    private String admId;

    private AdItem mAd;
    /**
     * Copied from ad.price; it is the base value for every _PRICE_ macro written below.
     */
    private int price;

    private Placement adm;
    private VideoInfo video;//视频素材地址
    /**
     * The placement's image list as given; image holds its first entry unless setImage replaces
     * it.
     */
    private List<ImageInfo> imageList;

    /**
     * Built lazily by getNativeVideo from video and then kept even if setVideo changes video.
     */
    private VideoInfo2 nativeVideo;

    private ImageInfo image;//图片素材地址

    /**
     * Parsed from ad.templateId; stays 0 when that string is empty or not a valid integer.
     */
    public int templateId = 0;



    private String downloadUrl;
    private String apkName;
    private String apkPackageName;
    private Long downloadId;

    public int dpStatus = 0;
    /**
     * total gates the price rule in initMacroKeys, realTotal gates setFactor and
     * updateMultiMacroKeys, and index selects the position-specific rule in both.
     */
    public int total;
    public int realTotal;
    public int index;

    public int clickStatus = 0;

    /**
     * Multiplier applied to price in updateMultiMacroKeys; setFactor may set it to 0 or a
     * percentage and caps it at 1.
     */
    public float factor = 1.0f;

    public int extValue = 0;

    /**
     * These fields hold their own names as values and serve as the keys of privacyMap.
     */
    private String app_name = "app_name";
    private String brand_name = "brand_name";
    private String package_name = "package_name";
    private String app_size = "app_size";
    private String app_version = "app_version";
    private String developer = "developer";
    private String privacy_url = "privacy_url";
    private String permission_url = "permission_url";

    public int cachePrice;

    public int closeStyle = 0;

    /**
     * 60000, written as 1000 * 60.
     */
    public int rewardVideoMax = 1000 * 60;

    /** 图片素材*/
    private transient List<MilaVexImage> imageUrlList = new ArrayList<>();

    private transient AdAppInfo adAppInfo;
    /**
     * Counters that resetAdPoolRuntimeState sets back to 0.
     */
    public transient int landingPageShowCount = 0;
    public transient int landingPageCloseCount = 0;

    /** 视频播放四等分的阶段*/
    public transient int videoQuartileEventMask = 0;

    public int ccm;

    public int ccr;

    public int interValue;


    /**
     * Width/height aspect ratios with -1 meaning unset: percentA comes from the first image or
     * video seen with positive sizes, percentB from updateRealAdPercent; getAdPercent prefers
     * percentA.
     */
    private double percentA = -1;
    private double percentB = -1;

    private boolean fullScreen = true;

    private boolean portrait = true;

    private String landUrl;

    /**
     * Keyed by event name; only events whose tracker list was non-empty get a key, so getAdTracker
     * returns null for the rest.
     */
    private  HashMap<String, List<UrlTracker>> adTrackersMap;

    public boolean isVisible = false;

    public String uClickType = "";

    public int closeType = 0;

    public int skipTotalTime = 0;

    public int autoPlay = 1;

    public String bucketId = "";

    public int videoMute = 1;

    private transient AdEventSink mSessionManager;

    public int mcr = 0;

    public int sdk_cr = 0;

    /**
     * Parsed by isValid as "<epoch millis>_<minutes>" with an optional third "_<flag>" part.
     */
    public String checkValue = "";

    public boolean showToMediaCallBack = false;

    /**
     * Selects the price rule in initMacroKeys and the factor rule in setFactor; values of
     * 1000000000 or more pack three per-position percentages.
     */
    public int calcType = 0;

    public int delayFlag = 0;

    public UnitExt unitExt;

    /**
     * Created by getAdConfig according to slot type and released by destroy.
     */
    private transient AdConfig2 adConfig;

    public int adPoolHit = -1;

    public int adPoolReason = -1;
    /**
     * Read by shakeType; the constructor leaves it null, so it is set only through setSettingMap
     * or as a side effect of getSettingMap.
     */
    private Map<String, ExtField> settingMap;

    public int rewardOpenAppTime = 5;

    public String originJson = "";

    public boolean hasShowed = false;

    /**
     * Created on first getMacroCommon call; every macro write in this class goes through that
     * getter.
     */
    private MacroCommon macroCommon;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public static String getTAG() {
        return TAG;
    }

    /**
     * Built only for interaction type 3 (see constructor); otherwise null unless setPrivacyMap is
     * called.
     */
    private Map<String, String> privacyMap;

    /**
     * The body runs inside a catch-all that only logs. With a null ad, the templateId read fails
     * inside its own inner try, but ad.price then throws, leaving adm, video, image, privacyMap
     * and the tracker map null. With a null adRequest, getSubTag throws even earlier.
     */
    public MilavexAdUnit(AdItem ad, String request_id, String bidId, AdSlotInfo adRequest){


        try {
            // Creation time and uuid come first, so they are set even when a later step throws.
            create_time = System.currentTimeMillis();
            uuid = UUID.randomUUID().toString();


            this.request_id=request_id;
            this.bidId=bidId;
            this.adRequest = adRequest;
            this.load_id = adRequest.getSubTag();
            this.appId = adRequest.requestId;
            if (ad != null){
                this.logId = ad.logId;
                this.adId = ad.adId;
                this.impId = ad.impId;
                if (ad.adm != null) {
                    this.admId = ad.adm.id;
                }
            }

            mAd=ad;
            try {
                if (!TextUtils.isEmpty(ad.templateId)) {
                    templateId = Integer.parseInt(ad.templateId);
                }
            } catch (Exception exception) {
            }
            price = ad.price;
            adm = ad.adm;

            if (adm != null) {
                video = adm.video;
            }

            if (adm != null) {
                imageList = adm.images;
                if (imageList != null && imageList.size() > 0) {
                    image = imageList.get(0);
                }
            }

            // Type 3 is the same value downloadInteractionType and getCTAText treat as a download
            // ad; appSize goes through String.valueOf, so a size of 0 is stored as "0".
            if (ad.interactionType == 3) {
                privacyMap = new HashMap<>();
                privacyMap.put(app_name, ad.appName);
                privacyMap.put(brand_name, ad.brandName);
                privacyMap.put(package_name, ad.packageName);
                privacyMap.put(app_size, String.valueOf(ad.appSize));
                privacyMap.put(app_version, ad.appVersion);
                privacyMap.put(developer, ad.developer);
                privacyMap.put(privacy_url, ad.privacyUrl);
                privacyMap.put(permission_url, ad.permissionUrl);
            }


            // Runs last, so a failure inside it is logged and leaves earlier fields intact but the
            // tracker map possibly partly filled.
            initAdTrackerMap(ad.trackers);

        } catch (Throwable e) {
            Logger2.error("MilaVex AdUnit error: ", e);
        }

    }

    /**
     * Stores the list under the event name, replacing any list already stored for that event.
     */
    private void createTrack(String event,List<String> urls){

        List<UrlTracker> createTrackersForUrls = createTrackersForUrls(urls,event,request_id,getTrackingRetryNum(), getAd_type());
        adTrackersMap.put(event,createTrackersForUrls);

    }

    /**
     * Returns 0, so every tracker built during construction gets a retry count of 0.
     */
    public int getTrackingRetryNum() {
        return 0;
    }

    /**
     * Merges winUrl and winNotices into one "win" list, with winUrl first: winUrl "a" and notices
     * [b, c] give [a, b, c]. Each other tracker list maps to one fixed event name that callers
     * pass to getAdTracker.
     */
    private void initAdTrackerMap(DeviceInfo trackers) {

        // Created before trackers is dereferenced, so a null trackers object leaves an empty map
        // rather than null.
        adTrackersMap = new HashMap<>();
        List<String> win_notices = trackers.winNotices;
        String win_url = trackers.winUrl;
        ArrayList<String> wins = new ArrayList<>();
        if(win_url!=null && !win_url.isEmpty())
            wins.add(win_url);

        if(win_notices!=null && !win_notices.isEmpty())
            wins.addAll(win_notices);

        //win_notices
        if(!wins.isEmpty()){
            createTrack("win", wins);
        }
        //loseNotices
        List<String> loseNotices = trackers.loseNotices;
        if(loseNotices!=null && !loseNotices.isEmpty())
            createTrack("lose", loseNotices);
        //点击
        List<String> clickTrackers = trackers.clickTrackers;
        if(clickTrackers!=null && !clickTrackers.isEmpty())
            createTrack("click", clickTrackers);
        //展示
        List<String> showTrackers = trackers.showTrackers;
        if(showTrackers!=null && !showTrackers.isEmpty())
            createTrack("show",showTrackers);
        //打开deeplink
        List<String> deeplinkSuccess = trackers.deeplinkSuccessTrackers;
        if(deeplinkSuccess!=null && !deeplinkSuccess.isEmpty())
            createTrack("open_deeplink_success",deeplinkSuccess);
        //deeplink 失败
        List<String> deeplinkFail = trackers.deeplinkFailTrackers;
        if(deeplinkFail!=null && !deeplinkFail.isEmpty())
            createTrack("open_deeplink_fail",deeplinkFail);
        List<String> deeplinkStart = trackers.deeplinkStartTrackers;
        if(deeplinkStart!=null && !deeplinkStart.isEmpty())
            createTrack("open_deeplink_start",deeplinkStart);
        //视频
        List<String> video_start = trackers.videoStartTrackers;
        if(video_start!=null && !video_start.isEmpty())
            createTrack("video_play_start",video_start);

        List<String> video_end = trackers.videoEndTrackers;
        if(video_end!=null && !video_end.isEmpty())
            createTrack("video_play_end",video_end);

        List<String> player_valid = trackers.playerValidTrackers;
        if(player_valid!=null && !player_valid.isEmpty())
            createTrack("player_valid",player_valid);

        List<String> play_one_quarters = trackers.playOneQuarterTrackers;
        if(play_one_quarters!=null && !play_one_quarters.isEmpty())
            createTrack("play_one_quarters",play_one_quarters);
        List<String> play_two_quarters = trackers.playTwoQuartersTrackers;
        if(play_two_quarters!=null && !play_two_quarters.isEmpty())
            createTrack("play_two_quarters",play_two_quarters);
        List<String> play_three_quarters = trackers.playThreeQuartersTrackers;
        if(play_three_quarters!=null && !play_three_quarters.isEmpty())
            createTrack("play_three_quarters",play_three_quarters);

        //下载
        List<String> download_start = trackers.downloadStartTrackers;
        if(download_start!=null && !download_start.isEmpty())
            createTrack("download_start",download_start);

        List<String> download_end = trackers.downloadEndTrackers;
        if(download_end!=null && !download_end.isEmpty())
            createTrack("download_end",download_end);
        //安装
        List<String> app_install_start = trackers.installStartTrackers;
        if(app_install_start!=null && !app_install_start.isEmpty())
            createTrack("app_install_start",app_install_start);
        List<String> app_install_end = trackers.installEndTrackers;
        if(app_install_end!=null && !app_install_end.isEmpty())
            createTrack("app_install_end",app_install_end);

        List<String> install_open = trackers.installOpenTrackers;
        if(install_open!=null && !install_open.isEmpty())
            createTrack("install_open",install_open);

    }

    /**
     * Fails the precondition check on a null url list; otherwise returns one UrlTracker per URL in
     * input order, duplicates included, each logged and given the same request id, ad type and
     * retry count.
     */
    public List<UrlTracker> createTrackersForUrls(List<String> urls, String eventType, String reqId, Integer trackingRetryNum, int adType) {
        SdkPreconditions.Checks.checkNotNull(urls);
        List<UrlTracker> rs = new ArrayList<>();

        for (String url : urls) {
            printLogs(eventType,url);
            UrlTracker urlTracker = new UrlTracker(url,eventType,reqId,adType,false);
            urlTracker.setRetryNum(trackingRetryNum);
            rs.add(urlTracker);
        }

        return rs;
    }

    /**
     * Calls getAd_type, which dereferences adRequest without a null check, unlike getCodeId.
     */
    private void printLogs(String eventType,String url){

        String msg = "createTrackersForUrls " +
                " adunitID  = " + getCodeId() + " ad_type = " + getAd_type() +
                "  event = " + eventType + "     url  = " + url;
        Logger2.debug(msg);

    }




    /**
     * Video takes precedence over image; returns an empty string when neither has a URL, whereas
     * getVideo_url and getImage_url return null.
     */
    public String getAdSourceUrl() {
        if (video != null && !TextUtils.isEmpty(video.url)) {
            return video.url;
        }
        if (image != null && !TextUtils.isEmpty(image.url)) {
            return image.url;
        }
        return "";
    }


    /**
     * Releases the config and removes this unit from AdUnitCache; a later getAdConfig call would
     * build a new config.
     */
    public void destroy(){
        if (adConfig != null) {
            adConfig.destroy();
            adConfig = null;
        }
        AdUnitCache.remove(this);
    }



    public AdItem getAd() {
        return mAd;
    }

    public String getMini_app_id() {
        if(mAd!=null)
            return mAd.miniAppId;
        return null;
    }

    public String getMini_app_path() {
        if(mAd!=null)
            return mAd.miniAppPath;
        return null;
    }

    public VideoInfo getVideo() {
        return video;
    }

    public ImageInfo getImage() {
        return image;
    }

    public AdSlotInfo getAdRequest() {
        return adRequest;
    }

    public String getLoad_id() {
        return load_id;
    }

    public void setLoad_id(String load_id) {
        this.load_id = load_id;
    }

    public String getAdId() {
        return adId;
    }

    public String getImpId() {
        return impId;
    }

    public String getLogId() {
        return logId;
    }

    public String getAdmId() {
        return admId;
    }

    public int getPrice() {
        return price;
    }

    public String getBidId() {
        return bidId;
    }

    public String getRequestId() {return request_id;}

    /**
     * Returns an empty string when there is no slot request, while getAd_type would throw in that
     * case.
     */
    public String getCodeId(){return adRequest!=null?adRequest.getCodeId():"";}

    public String getRequest_id() {
        return request_id;
    }

    public String getImage_url() {
        if (image != null && !TextUtils.isEmpty(image.url)) {
            return image.url;
        }
        return null;
    }

    public String getVideo_url() {
        if (video != null && !TextUtils.isEmpty(video.url)) {
            return video.url;
        }
        return null;
    }

    /**
     * This and the following read-through getters return null, or 0 for getAppSize, when no bid
     * item was stored.
     */
    public String getAppName(){return mAd!=null?mAd.appName:null;}

    public String getCompanyName(){return mAd!=null?mAd.brandName:null;}

    public String getDeveloperName(){return mAd!=null?mAd.developer:null;}

    /**
     * Reads the same appName field as getAppName.
     */
    public String getPrivacyAppName(){return mAd!=null?mAd.appName:null;}

    public String getPrivacyPackageName(){return mAd!=null?mAd.packageName:null;}
    public String getPrivacyUrl(){return mAd!=null?mAd.privacyUrl:null;}

    public String getAppDesc(){return mAd!=null?mAd.appDesc:null;}
    public String getAppDescUrl(){return mAd!=null?mAd.appDescUrl:null;}

    public String getAppVersion(){return mAd!=null?mAd.appVersion:null;}

    public int getAppSize(){return mAd!=null?mAd.appSize:0;}

    public String getPermissionsUrl() {return mAd!=null?mAd.permissionUrl:null;}

    public String getAd_source_logo(){return mAd!=null?mAd.adSourceLogo:null;}

    public String getVideoThumbUrl(){
        if (video != null && !TextUtils.isEmpty(video.cover)) {
            return video.cover;
        }
        return null;
    }



    public String getDeeplinkUrl(){return mAd!=null?mAd.deeplinkUrl:null;}

    public String getLandingPage(){return mAd!=null?mAd.landingPage:null;}

    public String getDownloadUrl(){return mAd!=null?mAd.downloadUrl:null;}

    public int getAd_type() {
        return adRequest.getType();
    }

    /**
     * True only when settingMap is set and its "shakeAdType" setting resolves to 0; a missing
     * setting defaults to 1 and gives false, and any exception also gives false.
     */
    public boolean shakeType()
    {
        try
        {
            if(settingMap!=null&&AdUnitUtils.getSettingIntOrDefault(settingMap,"shakeAdType",1)==0){
                return true;
            }
            else{
                return false;
            }
        }catch (Exception e) {
            return false;
        }
    }
    /**
     * Checks combinations before single features, so the order decides the result. Shake plus
     * hasSPer gives 9 even when hasJoyUrl also holds. hasJoyUrl plus hasSPer without shake gives
     * 6, hasJoyUrl plus shake gives 5, and hasJoyUrl alone gives 7. hasSPer alone gives 4, shake
     * alone gives 3, and none of them gives 1.
     */
    public int getClickType(){

        if(shakeType()&&AdUnitUtils.hasSPer(this)){
            return 9;
        }else if(AdUnitUtils.hasJoyUrl(this)&&AdUnitUtils.hasSPer(this)){
            return 6;
        }else if(AdUnitUtils.hasJoyUrl(this)&&shakeType()){
            return 5;
        }else if(AdUnitUtils.hasJoyUrl(this)){
            return 7;
        }else if(AdUnitUtils.hasSPer(this)){
            return 4;
        }else if(shakeType()){
            return 3;
        }

        return 1;
    }

    /**
     * Returns the deeplink URL, the same value as getDeeplinkUrl.
     */
    public String getTarget_url() {
        return mAd!=null?mAd.deeplinkUrl:null;
    }

    /**
     * Falls back to 1 if reading the orientation from the IdGenerator singleton throws.
     */
    public int getDisplay_orientation() {
        try {
            return IdGenerator.getInstance().getDisplayOrientation();
        } catch (Exception e) {

        }
        return 1;
    }

    public Long getDownloadId() {
        return downloadId;
    }

    public String getApkName() {
        return apkName;
    }

    public String getApkPackageName() {
        return apkPackageName;
    }

    public int getInteractionType()
    {
        return mAd!=null?mAd.interactionType:0;
    }

    /**
     * Hashes the deeplink URL string with MD5; null when there is no bid item or the deeplink is
     * empty.
     */
    public String getApkMd5() {
        if (mAd != null && !TextUtils.isEmpty(mAd.deeplinkUrl)) {
            return Md5Utils.md5Hex(mAd.deeplinkUrl);
        }
        return null;
    }

    public int getSubInteractionType(){
        return mAd!=null?mAd.subInteractionType:0;
    }

    /**
     * A video object with an empty URL does not count as a video ad.
     */
    public boolean isVideoAd() {
        return video != null && !TextUtils.isEmpty(video.url);
    }

    public boolean isImageAd() {
        return image != null && !TextUtils.isEmpty(image.url);
    }

    public boolean downloadInteractionType() {
        return getInteractionType() == 3;
    }

    public boolean interType() {
        return getAd_type() == 2;
    }

    public boolean rewardType() {
        return getAd_type() == 5;
    }

    /**
     * Counts entries only, without checking their URLs; independent of isImageAd.
     */
    public boolean isImageAds() {
        return  imageList !=null&&imageList.size()>=3;
    }

    /**
     * The file name is the MD5 hex of the URL inside the app's image directory, so the same URL
     * always maps to the same path; getAdSourceFilePath uses the same naming.
     */
    public File getImageFile() {
        if (isImageAd()) {
            return new File(AppDirs.getImageDir() + File.separator + Md5Utils.md5Hex(getImage_url()));
        }
        return null;
    }

    public File getVideoFile() {
        if (isVideoAd()) {
            return new File(AppDirs.getVideoDir() + File.separator + Md5Utils.md5Hex(getVideo_url()));
        }
        return null;
    }

    /**
     * Prefers the video path like getAdSourceUrl; returns an empty string when neither creative
     * has a URL.
     */
    public String getAdSourceFilePath() {
        if (isVideoAd()) {
            return AppDirs.getVideoDir() + File.separator + Md5Utils.md5Hex(getVideo_url());
        } else if (isImageAd()) {
            return AppDirs.getImageDir() + File.separator + Md5Utils.md5Hex(getImage_url());
        }
        return "";
    }

    public List<UrlTracker> getAdTracker(String key) {
        if (adTrackersMap != null) {
            return adTrackersMap.get(key);
        }
        return null;
    }

    public String getTitle(){
        return adm!=null ? adm.title : null;
    }

    public String getDesc(){
        return adm!=null ? adm.desc : null;
    }

    /**
     * When the placement gives no CTA text, returns one fixed label for interaction type 3 and
     * another for every other type.
     */
    public String getCTAText(){
        String cta = adm!=null ? adm.ctaText : null;
        if(TextUtils.isEmpty(cta)){
            if(getInteractionType()!=3){
                return "查看详情";
            }else{
                return "立即下载";
            }
        }
        return cta;
    }

    /**
     * Video gives 2, a single image gives 1, three or more images give 3, otherwise 0. Because
     * image is normally the first list entry, 3 is returned only when that entry has no usable URL
     * or setImage replaced it.
     */
    public int getAdPatternType(){
        if(isVideoAd()){
            return 2;
        }else if(isImageAd()){
            return 1;
        }else if (isImageAds()){
            return 3;
        }
        return 0;
    }

    /**
     * Reuses and clears the same list object on each call, so a list returned earlier changes when
     * this runs again. Null entries are skipped.
     */
    public List<MilaVexImage> getImageUrlList(){
        if(imageUrlList==null){
            imageUrlList = new ArrayList<>();
        }else{
            imageUrlList.clear();
        }


        if(adm!=null){
            List<ImageInfo> list = adm.images;
            if(list!=null && !list.isEmpty()){
                for (int i = 0;i<list.size();i++){
                    ImageInfo image = list.get(i);
                    if(image!=null){
                        MilaVexImage mobAdImage = new MilaVexImage(image.url,image.width,image.height);
                        // Sets percentA once from the first image with positive sizes: 1280x720
                        // gives 1280/720 ≈ 1.778; later images and calls leave it alone.
                        if(percentA<0 && image.width>0 && image.height>0){
                            percentA = image.width * 1f / image.height;
                        }
                        imageUrlList.add(mobAdImage);
                    }
                }
            }
        }

        return imageUrlList;

    }

    /**
     * Returns null while video is null and tries again on the next call; once built, the result is
     * cached.
     */
    public VideoInfo2 getNativeVideo(){

        if(nativeVideo==null){
            if(video!=null){
                nativeVideo = new VideoInfo2();
                nativeVideo.url = video.url;
                nativeVideo.thumbUrl = video.cover;
                nativeVideo.height = video.height;
                nativeVideo.width = video.width;
                // Sets percentA only if no image or earlier video already set it, using the same
                // width/height formula.
                if(percentA<0 && video.height>0 && video.width>0){
                    percentA = video.width * 1f / video.height;
                }
            }
        }
        return nativeVideo;
    }

    public String getIconUrl(){
        return adm!=null ? adm.iconUrl : null;
    }

    public String getAdvID(){return mAd!=null?mAd.advId:null;}

    public String getAccountID(){return mAd!=null?mAd.accountId:null;}

    public MacroCommon getMacroCommon() {
        if(macroCommon==null){
            macroCommon = new MacroCommon();
        }
        return macroCommon;
    }

    /**
     * Null when there is no bid item, no ext map, or no entry for the key.
     */
    public ExtField getExtra(String key){
        if(mAd!=null&&mAd.extMap!=null){
            return mAd.extMap.get(key);
        }
        return null;
    }

    /**
     * Built once and cached. Its getters call back into this unit, so they always reflect the
     * current bid item. It stays null, to be retried on the next call, when there is no bid item
     * or construction throws.
     */
    public AdAppInfo getAdAppInfo(){

        if(adAppInfo==null){
            if(mAd!=null){
                try {
                    // The anonymous subclass keeps a reference to this unit. Its author name is
                    // the brand name and its app name comes from getPrivacyAppName.
                    adAppInfo = new AdAppInfo() {
                        @Override
                        public String toString() {
                            return "AdAppInfo{" +
                                    "appName='" + getAppName() + '\'' +
                                    ", authorName='" + getAuthorName() + '\'' +
                                    ", permissionsUrl='" + getPermissionsUrl() + '\'' +
                                    ", developer='" + getDeveloper() + '\'' +
                                    ", packageName='" + getPackageName() + '\'' +
                                    ", privacyUrl='" + getPrivacyUrl() + '\'' +
                                    ", versionName='" + getVersionName() + '\'' +
                                    ", appSize=" + getAppSize() +
                                    '}';
                        }

                        @Override
                        public String getAppDescriptionUrl() {
                            return MilavexAdUnit.this.getAppDescUrl();
                        }


                        @Override
                        public String getAppName() {
                            return MilavexAdUnit.this.getPrivacyAppName();
                        }

                        @Override
                        public int getAppSize() {
                            return MilavexAdUnit.this.getAppSize();
                        }

                        @Override
                        public String getAuthorName() {
                            return MilavexAdUnit.this.getCompanyName();
                        }

                        @Override
                        public String getDeveloper() {
                            return MilavexAdUnit.this.getDeveloperName();
                        }

                        @Override
                        public String getPackageName() {
                            return MilavexAdUnit.this.getPrivacyPackageName();
                        }

                        @Override
                        public String getPermissionsUrl() {
                            return MilavexAdUnit.this.getPermissionsUrl();
                        }

                        @Override
                        public String getPrivacyUrl() {
                            return MilavexAdUnit.this.getPrivacyUrl();
                        }

                        @Override
                        public String getVersionName() {
                            return MilavexAdUnit.this.getAppVersion();
                        }
                    };
                }catch (Throwable e){
                }

            }
        }
        return adAppInfo;
    }

    /**
     * Slot type 4 uses the native config, 1 the click-style config, and 2, 3 and 5 the video unit
     * config. Any other type leaves it null, and each later call tries again.
     */
    public AdConfig2 getAdConfig() {
        if(adConfig==null){
            int adType = getAd_type();
            if(adType==4){
                adConfig = NativeAdConfig.getAdConfig(this);
            }else if(adType==1 ){
                adConfig = ClickStyleConfig.create(this);
            }else if(adType==2 ||adType==3 ){
                adConfig = VideoAdUnit.create(this);
            }
            else if(adType==5 ){
                adConfig = VideoAdUnit.create(this);
            }
        }
        return adConfig;
    }


    public float getFactor() {
        return factor;
    }

    /**
     * Constant false.
     */
    public boolean isDisableXRequestWith(){
        return false;
    }

    /**
     * Falls back to 16/9 ≈ 1.778 when neither ratio is positive; a percentB from
     * updateRealAdPercent is used only while percentA is unset.
     */
    public double getAdPercent(){
        if(percentA>0){
            return percentA;
        }else if(percentB>0){
            return percentB;
        }

        return 16 * 1f / 9;

    }


    public boolean isPortrait() {
        return portrait;
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean getFullScreen(){
        return fullScreen;
    }

    public void setLandUrl(String landUrl){
        this.landUrl = landUrl;
    }

    public String getLandUrl(){
        return landUrl;
    }

    public void setImage(ImageInfo imageInfo){
        image = imageInfo;
    }

    public void setVideo(VideoInfo videoInfo){
        video = videoInfo;
    }

    public void updateRealAdPercent(double percentB) {
        this.percentB = percentB;
    }

    public AdEventSink getSessionManager() {
        return mSessionManager;
    }

    public void setSessionManager(AdEventSink mSessionManager) {
        this.mSessionManager = mSessionManager;
    }

    /**
     * Writes both sizes as decimal strings into the _WIDTH_ and _HEIGHT_ macros, replacing earlier
     * values if MacroCommon keeps one value per key.
     */
    public void setAdSize(int w, int h){

        getMacroCommon().put("_WIDTH_",String.valueOf(w));
        getMacroCommon().put("_HEIGHT_",String.valueOf(h));
    }

    public void setDownloadId(Long downloadId) {
        this.downloadId = downloadId;
    }
    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setApkPackageName(String apkPackageName) {
        this.apkPackageName = apkPackageName;
    }

    public void setDownloadUrl(String durl){
        this.downloadUrl = durl;
    }


    /**
     * Gives the unit a new uuid and clears the display counters and shown flags so it can be shown
     * again; price, factor, config, trackers and macros are left unchanged.
     */
    public void resetAdPoolRuntimeState() {
        this.uuid = UUID.randomUUID().toString();
        landingPageShowCount = 0;
        landingPageCloseCount = 0;
        videoQuartileEventMask = 0;
        showToMediaCallBack = false;
        hasShowed = false;
    }

    public void setExtValue(int extValue)
    {
        this.extValue = extValue;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getUuid() {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    /**
     * "T_30" is valid while fewer than 30 minutes have passed since T, computed in long
     * arithmetic. A third part of exactly 1 also requires the current day of month to equal T's,
     * comparing only the day number, not month or year. Any other positive third part changes
     * nothing.
     */
    public boolean isValid() {
        try {
            String[] values = checkValue.split("_");
            long time = Long.parseLong(values[0]);
            int minutes = Integer.parseInt(values[1]);

            boolean valid = (System.currentTimeMillis() - time) < minutes * 60L * 1000L;

            if (values.length > 2 && !TextUtils.isEmpty(values[2]) && values[2].matches("[1-9]\\d*")) {
                int isValid = Integer.parseInt(values[2]);

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(time);

                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(System.currentTimeMillis());

                if (isValid == 1) {
                    valid = (calendar.get(Calendar.DAY_OF_MONTH) == (calendar2.get(Calendar.DAY_OF_MONTH))) && valid;
                }

            }

            return valid;

        } catch (Exception e) {
            Logger2.info("-------isValid Exception " + e.getMessage());
        }

        return true;
    }

    /**
     * Constant true.
     */
    public boolean isRecord() {
        return true;
    }

    /**
     * Each call with a bid item overwrites the settingMap field with the item's map, which is how
     * shakeType gets its settings; with no item it returns null and leaves the field untouched.
     */
    public Map<String, ExtField> getSettingMap() {
        if(mAd!=null){
            return settingMap = mAd.settingMap;
        }

        return null;
    }

    public void setSettingMap(Map<String, ExtField> settingMap) {
        this.settingMap = settingMap;
    }

    public Map<String, String> getPrivacyMap() {
        return privacyMap;
    }

    public void setPrivacyMap(Map<String, String> privacyMap) {
        this.privacyMap = privacyMap;
    }

    /**
     * Writes the deeplink and package macros by interaction type, then sets _PRICE_ to price and
     * may override it. The override applies only when total is above 1 and index is 1.
     */
    public void initMacroKeys() {

        int interActionType = getInteractionType();
        if (interActionType == 3) {
            if (mAd != null && !TextUtils.isEmpty(mAd.packageName)) {
                getMacroCommon().put("_DPNAME_", mAd.packageName);
            }
        }
        if (interActionType == 1) {
            getMacroCommon().put("_DPLINK_", "2");
        }
        if (interActionType == 2) {
            getMacroCommon().put("_DPLINK_", "1");
        }

        getMacroCommon().put("_PRICE_", "" + price);

        try {
            if(total>1){

                if(index==1){
                    if(calcType==0){
                        // Keeps the price only when the "skip_d" setting is at least "bct" times
                        // 1000; otherwise the price macro becomes "0".
                        if (AdUnitUtils.getSettingInt(getAd().extMap, "skip_d") >= AdUnitUtils.getSettingInt(getAd().extMap, "bct") * 1000) {
                            getMacroCommon().put("_PRICE_", price + "");
                        } else {
                            getMacroCommon().put("_PRICE_", "0");
                        }

                    }
                    else if(calcType==1)
                    {
                        getMacroCommon().put("_PRICE_", price + "");

                    }
                    else if(calcType==2)
                    {
                        getMacroCommon().put("_PRICE_", "0");
                    }else if(calcType>2){
                        // Integer arithmetic: price 500 with calcType 60 gives 500*60/100 = 300.
                        getMacroCommon().put("_PRICE_", price*calcType/100 + "");
                    }
                }

            }

        } catch (Exception e) {
        }
    }

    /**
     * Leaves factor unchanged when realTotal is 1 and for calcType values not matched below (0, 1,
     * and 4 up to 999999999). Type 2 zeroes every index above 1 and type 3 every index above 2,
     * both returning before the cap.
     */
    public void setFactor() {

        if(realTotal==1){
            return;
        }

        if(calcType == 2)
        {
            if(index>1)
            {
                factor = 0f;
            }
            return;
        }
        else if(calcType == 3)
        {
            if(index>2)
            {
                factor = 0f;
            }
            return;
        }
        else if(calcType >=1000000000)
        {
            // calcType 每三位表示一个位置的系数（百分比）
            if(index==0)
            {
                // The digits are read as three-digit percentages. For calcType 1080050020, index 0
                // takes 1080 % 1000 = 80 → 0.8, index 1 takes 1080050 % 1000 = 50 → 0.5, index 2
                // takes 20 → 0.2, and any other index gets 0.
                factor = (calcType/1000000)%1000/100f;
            }
            else if(index==1)
            {
                factor = (calcType/1000)%1000/100f;
            }
            else if(index==2)
            {
                factor = calcType%1000/100f;
            }else{
                factor = 0;
            }
        }

        // A packed group above 100, such as 150 → 1.5, is capped to 1.
        if(factor>1){
            factor = 1f;
        }
    }

    /**
     * Resets _PRICE_ to the full price, then when realTotal is above 1 scales it by factor and
     * truncates: price 333 with factor 0.5 gives (int) 166.5 = 166.
     */
    public void updateMultiMacroKeys(List<MilavexAdUnit> milavexAdUnits) {
        try {
            getMacroCommon().put("_PRICE_", price + "");
            if(realTotal>1){
                getMacroCommon().put("_PRICE_", (int)(price * factor) + "");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Falls back to Object's form: class name and identity hash.
     */
    @Override
    public String toString() {
        return super.toString();

    }
}
