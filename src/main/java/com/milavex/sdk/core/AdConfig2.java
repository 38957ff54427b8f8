/*
 * Holds one ad's display settings and routes a click on that ad to the right action. applySettings
 * copies server settings from the ad unit's setting map into the public fields, and mapValue turns
 * the non-default ones back into the short KEY_* keys. handleUrlAction is the click entry point:
 * it notifies the motion detector and the click listener, then, by interaction type, opens a
 * deeplink or landing page, a mini program, or the download flow. The download flow may pass
 * through the privacy dialog, a large-size confirmation and a duplicate-download check before a
 * tracking request or DownloadLauncher runs. The ad unit, activity and motion detector are held
 * only weakly, so each use may find them gone, and destroy releases the detector and the dialog.
 */
package com.milavex.sdk.core;

import android.app.Activity;
import android.app.DownloadManager;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.base.activity.BaseAdActivity;
import com.milavex.sdk.base.manager.AdLifecycleManager;
import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.base.models.point.PointAd;
import com.milavex.sdk.base.view.PrivacyDialog;
import com.milavex.sdk.share.common.network.TrackingRequest;
import com.milavex.sdk.share.network.NetworkQueue;
import com.milavex.sdk.share.common.network.BaseNetworkRequest;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class AdConfig2 implements Serializable {
    public static final String S2_PRICE = "s2_price";
    private static final long serialVersionUID = 2L;
    /**
     * URL of the last download started directly by openDownload, which is also the URL the
     * duplicate-download check compares against. It is package-visible, so other code in this
     * package may set it too.
     */
    String downloadUrl;
    /**
     * Activity for the privacy dialog, set by initFourElements and read by showDownloadDialog;
     * held weakly, so the config does not keep a finished activity alive.
     */
    private WeakReference activityRef;
    private OnAdClickListener clickListener;
    /**
     * True while privacyDialog is on screen; showDownloadDialog refuses to show it again while
     * this is set, and destroy or a dialog teardown resets it.
     */
    public boolean isDialogShow;
    PrivacyDialog.DialogListener privacyClickListener;
    PrivacyDialog privacyDialog;
    /**
     * Held weakly, so getAdUnit can return null once the unit is collected, and every caller must
     * check for that.
     */
    private final WeakReference unitRef;
    /**
     * Current motion detector, set by setShakeMotion; transient, so it is dropped on
     * serialization, and weak, so the detector can still be collected.
     */
    private transient WeakReference motionRef;

    /**
     * Starts true; while it stays true, downloads that are over 400 by openDownload's size check
     * show a confirmation dialog instead of starting.
     */
    boolean confirmLargeDownload = true;




    /**
     * Defaults used until applySettings overwrites them from the unit's settings; mapValue reports
     * only values that differ from these in the ways it checks.
     */
    public int skipTime = 5;
    public int btnStyle = 0;
    public int shakeType = 1;
    public int motionType = 1;
    public int autoPlayMuted = 0;
    public int enableFullScreenClick = 1;
    public int nativeIsAutoClose = 0;
    public int close_position = 0;

    public int skipType = 0;


    public int smallBtn = 0;

    public int cacheV = 0;
    public int sensitivity = 0;
    public boolean isDisableOpenInApp = false;
    /**
     * Null means the ad request carried no mute choice; applySettings copies the request's video
     * mute value when one is present.
     */
    public Boolean userVideoMute = null;
    public int impressionPercent = 50;
    public int impressionTime = 1;


    /**
     * Click entry point. Any Throwable along the path is swallowed, so a click never throws to the
     * caller; str is passed only to the click listener.
     */
    public void handleUrlAction(View view, MilavexAdUnit milavexAdUnit, String str) {
        try {
            WeakReference weakReference = this.motionRef;
            if (weakReference != null) {
                MotionSensors.MotionDetector motionDetector = (MotionSensors.MotionDetector) weakReference.get();
                // A detector whose sensor type is below 7 is told onMotion(7); detectors at 7 or
                // above are left alone.
                if (motionDetector != null && motionDetector.getSensorType() < 7) {
                    motionDetector.onMotion(7);
                }
            }
            // The listener is told of the click, with true, before any navigation, so it fires
            // even when the unit is null.
            OnAdClickListener onAdClickListener = this.clickListener;
            if (onAdClickListener != null) {
                onAdClickListener.onAdClick(true, str);
            }
            // Interaction type 2 opens the deeplink. Type 3 starts the download flow. Type 4 opens
            // the deeplink when one is set, and otherwise tries a mini program, reporting through
            // DeeplinkState if that fails. Every other type is only reported.
            if (milavexAdUnit != null) {
                int interactionType = milavexAdUnit.getInteractionType();
                if (interactionType != 2) {
                    if (interactionType != 3) {
                        if (interactionType != 4) {
                            DeeplinkState.report(milavexAdUnit, "handleUrlAction");
                        } else if (TextUtils.isEmpty(milavexAdUnit.getDeeplinkUrl())) {
                            if (!MiniProgramHelper.tryOpenMiniProgram(milavexAdUnit)) {
                                DeeplinkState.report(milavexAdUnit, "handleWXMiniProgram");
                            }
                        } else {
                            openDeeplink(milavexAdUnit);
                        }
                    } else if (!ConfigManager.getInstance().isDialogEnabled()) {
                        openDownload();
                    } else {
                        initFourElements(ViewUtils.getActivity(view), milavexAdUnit, new PrivacyDialogListener2(this));
                        showDownloadDialog();
                    }
                } else {
                    openDeeplink(milavexAdUnit);
                }
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Starts the app download for the current unit; it returns silently when there is no unit or
     * no download URL.
     */
    public void openDownload() {
        MilavexAdUnit unit = getAdUnit();
        if (unit == null) {
            return;
        }
        if (TextUtils.isEmpty(unit.getDownloadUrl())) {
            return;
        }
        long appSize = unit.getAppSize();
        // Flag set to 1 when the system already has this URL pending or running.
        int i = 0;
        // The size is normalised before the 400 check. Values under 1,048,576 are used as they
        // are, larger ones are divided by 1024 once, and the result is divided by 1024 again.
        // Example: 600,000 gives 600,000 / 1024 = 585, which is over 400, so the dialog shows.
        // 300,000,000 gives 292,968 / 1024 = 286, so the download proceeds.
        long i2 = appSize / 1024 / 1024 <= 0 ? unit.getAppSize() : unit.getAppSize() / 1024;
        if ((i2 / 1024 > 400) && this.confirmLargeDownload) {
            try {
                // The dialog needs a live top activity; without one, neither the dialog nor the
                // download starts.
                Activity topActivity = AdLifecycleManager.getTopActivity();
                if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed()) {
                    Logger2.info("RewardView_one", "Context is not Activity type, cannot show dialog");
                    return;
                }
                HashMap hashMap = new HashMap();
                hashMap.put("title", "要下载APP包体大于300M,是否继续下载");
                hashMap.put("continueText", "继续下载");
                hashMap.put("exitText", "取消下载");
                SkipInterceptDialog skipInterceptDialog2 = new SkipInterceptDialog(topActivity, hashMap);

                // The dialog's choice is handed to DownloadListenerAdapter with this config, which
                // decides what follows; openDownload itself returns once the dialog is shown.
                skipInterceptDialog2.setListener(new DownloadListenerAdapter(this));

                skipInterceptDialog2.show();
                return;
            } catch (Throwable th) {
                return;
            }
        }
        // The service is controlled with true only when the app-position setting equals 2.
        ServiceManager.controlService("appinstall_service", ConfigManager.getInstance().getAddAppPosition() == 2);
        // look for a pending or running system download of the same url
        String url = this.downloadUrl;
        // downloadUrl is assigned only at the end of this method, so the query is skipped until a
        // previous call has taken the direct path or package code has set it.
        if (!TextUtils.isEmpty(url)) {
            Cursor cursor = null;
            try {
                DownloadManager manager = DownloadLauncher.getDownloadManager();
                if (manager != null) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    // Status filter 3 is the DownloadManager bitmask STATUS_PENDING (1) |
                    // STATUS_RUNNING (2), so paused, finished and failed downloads do not count.
                    query.setFilterByStatus(3);
                    cursor = manager.query(query);
                    if (cursor.moveToFirst()) {
                        do {
                            String uri = cursor.getString(cursor.getColumnIndexOrThrow("uri"));
                            // URLs are compared ignoring case, and the loop stops at the first
                            // match.
                            if (!TextUtils.isEmpty(uri) && url.equalsIgnoreCase(uri)) {
                                i = 1;
                                break;
                            }
                        } while (cursor.moveToNext());
                    }
                }
            } catch (Throwable th) {
                // A failed query is only logged and treated as no duplicate; the finally block
                // closes the cursor in every case.
                Logger2.error("isDownloading error", th);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // An existing download only shows a toast, and no second download starts.
        if (i != 0) {
            try {
                Toast.makeText(MilaVexSdk.getInstance().getContext(), "正在下载", Toast.LENGTH_LONG).show();
                return;
            } catch (Throwable ignored) {
                return;
            }
        }
        // Macros in the unit's download URL are replaced before either download path runs.
        String finalUrl = unit.getMacroCommon().replaceMacros(unit.getDownloadUrl());
        // Sub-interaction type 1 sends the URL as a tracking request and leaves the response to
        // DownloadConvertCallback; downloadUrl is not updated on this path here.
        if (unit.getSubInteractionType() == 1) {
            BaseNetworkRequest gTNetworkRequest = new TrackingRequest(finalUrl, new DownloadConvertCallback(this, finalUrl));
            NetworkQueue networkExecutor = UserAgent.getRequestQueue();
            // With no request queue, the download is counted as failed, and the report callback
            // stores the final URL on PointAd targets.
            if (networkExecutor == null) {
                downloadFailStats(getAdUnit(), finalUrlSetter(finalUrl));
                return;
            } else {
                gTNetworkRequest.setTag("GDTRequestConvert");
                networkExecutor.add(gTNetworkRequest);
                return;
            }
        }
        // Remembered before the launch so that a later call can find this download in the system
        // queue.
        this.downloadUrl = finalUrl;
        DownloadLauncher.start(finalUrl, getAdUnit());
    }

    /**
     * Only subclasses build a config, and each stays bound to one unit because unitRef is final.
     */
    protected AdConfig2(MilavexAdUnit milavexAdUnit) {
        this.unitRef = new WeakReference(milavexAdUnit);
    }

    final MilavexAdUnit getAdUnit() {
        return (MilavexAdUnit) this.unitRef.get();
    }

    /**
     * Only PointAd targets get the URL; any other object, including null, is ignored.
     */
    private static void setFinalUrl(String url, Object target) {
        if (target instanceof PointAd) {
            ((PointAd) target).setFinal_url(url);
        }
    }

    /**
     * Captures url in a callback so the failure report can write it onto its target later.
     */
    private static DownloadFailCallback finalUrlSetter(String url) {
        return target -> setFinalUrl(url, target);
    }

    /**
     * A DP/H5 switch value of 2 opens through DeeplinkState.openH5 with a null first argument; any
     * other value opens the landing page through BaseAdActivity.
     */
    private void openDeeplink(MilavexAdUnit milavexAdUnit) {
        Logger2.debug("openDeeplink h5Type " + ConfigManager.getInstance().getDpH5Switch());
        if (ConfigManager.getInstance().getDpH5Switch() == 2) {
            DeeplinkState.openH5(null, milavexAdUnit);
        } else {
            BaseAdActivity.openLandingPage(true, milavexAdUnit);
        }
    }

    /**
     * Reports a download_failed event with an empty second argument and no extra data, passing
     * callback along.
     */
    public static void downloadFailStats(MilavexAdUnit milavexAdUnit, DownloadFailCallback callback) {
        AnalyticsReporter.report("download_failed", "", milavexAdUnit, null, callback);
    }

    /**
     * Maps motion_type to a portal code. A null map or a missing key gives "1", 2 gives "12"
     * (PORTAL_CLICK_MOTION_WRING), 3 gives "13" (PORTAL_CLICK_MOTION_SLOPE), and anything else
     * gives "1".
     */
    public static String getMotionPortal(Map<String, Number> map) {
        String str;
        if (map == null) {
            return "1";
        }
        Number number = map.get("motion_type");
        if (number == null) {
            str = "1";
        } else {
            str = number.intValue() == 2 ? "12" : number.intValue() == 3 ? "13" : "1";
        }
        return str;
    }

    /**
     * Copies server settings onto the fields. A null unit or a null settings map changes nothing,
     * and only keys present in the map overwrite a default.
     */
    protected void applySettings(MilavexAdUnit atom) {
        if (atom != null) {
            Map<String, ExtField> map = atom.getSettingMap();
            if (map != null) {
                try {
                    if (null != map.get("adSkipTime")) {
                        this.skipTime = AdUnitUtils.getSettingInt(map, "adSkipTime");
                    }
                    if (map.containsKey("sensitivity")) {
                        this.sensitivity = AdUnitUtils.getSettingInt(map, "sensitivity");
                    }
                    // The key shakeAdType fills shakeType and the key shakeType fills motionType;
                    // both reads pass 1 as the default.
                    if (map.containsKey("shakeAdType")) {
                        this.shakeType = AdUnitUtils.getSettingIntOrDefault(map, "shakeAdType", 1);
                    }
                    if (map.containsKey("shakeType")) {
                        this.motionType = AdUnitUtils.getSettingIntOrDefault(map, "shakeType", 1);
                        int i = this.motionType;
                        // motionType is kept within 1..3, so a server value of 5 or 0 becomes 1.
                        if (i < 1 || i > 3) {
                            this.motionType = 1;
                        }
                    }
                    if (null != map.get("adBtnStyle")) {
                        this.btnStyle = AdUnitUtils.getSettingInt(map, "adBtnStyle");
                    }
                    if (null != map.get("autoPlayMuted")) {
                        this.autoPlayMuted = AdUnitUtils.getSettingInt(map, "autoPlayMuted");
                    }
                    if (null != map.get("skipType")) {
                        this.skipType = AdUnitUtils.getSettingInt(map, "skipType");
                    }
                    if (null != map.get("smallBtn")) {
                        this.smallBtn = AdUnitUtils.getSettingInt(map, "smallBtn");
                    }
                    if (null != map.get("cacheV")) {
                        this.cacheV = AdUnitUtils.getSettingInt(map, "cacheV");
                    }
                    if (null != map.get("close_position")) {
                        this.close_position = AdUnitUtils.getSettingInt(map, "close_position");
                    }
                    if (null != map.get("isOpenInApp")) {
                        // Only an intVal of exactly 1 sets isDisableOpenInApp; any other value
                        // sets it false.
                        this.isDisableOpenInApp = map.get("isOpenInApp").intVal == 1;
                    }
                    if (null != map.get("enableFullScreenClick")) {
                        this.enableFullScreenClick = AdUnitUtils.getSettingInt(map, "enableFullScreenClick");
                    }
                    // userVideoMute is taken only when both the ad request and its inner request
                    // exist; otherwise it keeps its previous value.
                    if (!(atom.getAdRequest() == null || atom.getAdRequest().request == null)) {
                        this.userVideoMute = atom.getAdRequest().request.getVideoMute();
                    }
                    Logger2.debug("------AdSetting Video nativeSkipTime: " + this.skipTime + " nativeBtnStyle: " + this.btnStyle + " shakeType: " + this.shakeType + " motionType: " + this.motionType + " autoPlayMuted: " + this.autoPlayMuted + " close_position: " + this.close_position + " sensitivity: " + this.sensitivity);
                } catch (Exception e) {
                    // A failure is reported and logged. Fields assigned before it keep their new
                    // values, and the rest keep their previous ones.
                    AnalyticsReporter.reportError(e);
                    Logger2.error("------AdSetting Video Exception: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Releases what the config holds. The motion detector gets start() and its reference is
     * dropped, and the privacy dialog is dismissed, destroyed and cleared along with the shown
     * flag. A second call does nothing, since each reference has already been nulled.
     */
    public void destroy() {
        WeakReference weakReference = this.motionRef;
        if (weakReference != null) {
            try {
                MotionSensors.MotionDetector motionDetector = (MotionSensors.MotionDetector) weakReference.get();
                if (motionDetector != null) {
                    motionDetector.start();
                }
            } catch (Throwable th) {
                // A detector failure is only logged, so the dialog cleanup below still runs.
                Logger2.error("BaseAdConfig destroy motion error ", th);
            }
            this.motionRef = null;
        }
        PrivacyDialog privacyDialog2 = this.privacyDialog;
        if (privacyDialog2 != null) {
            privacyDialog2.dismiss();
            this.privacyDialog.destroy();
            this.privacyDialog = null;
            this.isDialogShow = false;
        }
        if (this.privacyClickListener != null) {
            this.privacyClickListener = null;
        }
    }

    public int getMotionType() {
        return this.motionType;
    }

    /**
     * Stores the activity and the privacy listener for showDownloadDialog. Nothing is stored when
     * the unit is null, and a null activity keeps the previously stored one.
     */
    public void initFourElements(Activity activity, MilavexAdUnit milavexAdUnit, PrivacyDialog.DialogListener privacyClickListener2) {
        if (milavexAdUnit != null) {
            if (activity != null) {
                this.activityRef = new WeakReference(activity);
            }
            this.privacyClickListener = privacyClickListener2;
        }
    }

    /**
     * Builds the short-key map of settings that differ from defaults: positive values for most
     * fields, full_c only when full-screen click is 0, and dis_open_inapp only when true. If
     * anything throws, such as a collected unit at the getAdRequest call, the map built so far is
     * returned.
     */
    public HashMap<String, Object> mapValue() {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            int i = this.skipTime;
            if (i > 0) {
                hashMap.put("skip_t", Integer.valueOf(i));
            }
            int i2 = this.btnStyle;
            if (i2 > 0) {
                hashMap.put("btn_s", Integer.valueOf(i2));
            }
            int i3 = this.cacheV;
            if (i3 > 0) {
                hashMap.put("cacheV", Integer.valueOf(i3));
            }
            // shake_ad appears only when shakeType is 0. It carries motionType, or 0 when
            // motionType is 1; for example, motionType 3 gives shake_ad=3.
            if (this.shakeType == 0) {
                hashMap.put("shake_ad", this.motionType != 1 ? Integer.valueOf(this.motionType) : 0);
            }
            int i4 = this.autoPlayMuted;
            if (i4 > 0) {
                hashMap.put("play_mute", Integer.valueOf(i4));
            }
            // total_t comes from the unit itself, and only when the unit is still reachable and
            // its skip total time is positive.
            if (!(this.unitRef.get() == null || ((MilavexAdUnit) this.unitRef.get()).skipTotalTime <= 0)) {
                hashMap.put("total_t", ((MilavexAdUnit) this.unitRef.get()).skipTotalTime);
            }

            int i5 = this.enableFullScreenClick;
            if (i5 == 0) {
                hashMap.put("full_c", Integer.valueOf(i5));
            }
            int i6 = this.close_position;
            if (i6 > 0) {
                hashMap.put("close_p", Integer.valueOf(i6));
            }
            int i7 = this.sensitivity;
            if (i7 > 0) {
                hashMap.put("senty", Integer.valueOf(i7));
            }
            boolean z = this.isDisableOpenInApp;
            if (z) {
                hashMap.put("dis_open_inapp", Boolean.valueOf(z));
            }
            AdSlotInfo adRequest = getAdUnit().getAdRequest();
            if (adRequest != null && adRequest.disableShake) {
                hashMap.put("disableShake", 1);
            }
        } catch (Exception e) {
        }
        return hashMap;
    }

    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        this.clickListener = onAdClickListener;
    }

    /**
     * Replaces the tracked detector. A previous detector that differs from the new one gets
     * start() before it is released, passing the same detector does not call start(), and null
     * clears the tracking.
     */
    public void setShakeMotion(MotionSensors.MotionDetector motionDetector) {
        WeakReference weakReference = this.motionRef;
        if (weakReference != null) {
            try {
                MotionSensors.MotionDetector motionDetector2 = (MotionSensors.MotionDetector) weakReference.get();
                if (!(motionDetector2 == null || motionDetector2 == motionDetector)) {
                    motionDetector2.start();
                }
            } catch (Throwable th) {
                Logger2.error("BaseAdConfig replace motion error ", th);
            }
        }
        this.motionRef = motionDetector != null ? new WeakReference(motionDetector) : null;
    }

    /**
     * Shows the privacy dialog, building it on first use when an activity and the unit's privacy
     * map exist. Returns false when there is no unit, no rendered dialog, or a dialog already
     * shown. Returns true both when it shows the dialog and when the activity is missing,
     * finishing or destroyed; in those last cases the dialog is torn down so the next call
     * rebuilds it.
     */
    public boolean showDownloadDialog() {
        WeakReference weakReference = this.activityRef;
        Activity activity = weakReference != null ? (Activity) weakReference.get() : null;
        if (getAdUnit() == null) {
            return false;
        }
        if (!(activity == null || getAdUnit().getPrivacyMap() == null || this.privacyDialog != null)) {
            this.privacyDialog = new PrivacyDialog(activity, getAdUnit());
            this.privacyDialog.setOnPrivacyClickListener(new PrivacyDialogAdapter(this));
        }
        PrivacyDialog privacyDialog2 = this.privacyDialog;
        if ((privacyDialog2 == null || !privacyDialog2.isRenderSuccess()) || this.isDialogShow) {
            return false;
        }
        if (activity != null) {
            boolean isFinishing = activity.isFinishing();
            boolean isDestroyed = activity.isDestroyed();
            if (!isFinishing && !isDestroyed) {
                this.privacyDialog.show();
                this.isDialogShow = true;
                return true;
            }
        }
        this.isDialogShow = false;
        this.privacyDialog.dismiss();
        this.privacyDialog.destroy();
        this.privacyDialog = null;
        return true;
    }

    /**
     * Receives each click from handleUrlAction, called with true and the string passed to
     * handleUrlAction.
     */
    public interface OnAdClickListener {
        void onAdClick(boolean z, String str);
    }


    public static final String BUCKET_ID = "bucket_id";
    /**
     * Short keys for settings maps; mapValue writes several of them.
     */
    public static final String KEY_SKIP_TIME = "skip_t";
    public static final String KEY_BTN_STYLE = "btn_s";
    public static final String KEY_TOTAL_TIME = "total_t";
    public static final String KEY_SHAKE_AD = "shake_ad";
    public static final String KEY_CLOSE_STYLE = "close_s";
    public static final String KEY_MISTAKE_CLICK_RATE = "mistake_r";

    public static final String KEY_PLAY_MUTE = "play_mute";

    public static final String KEY_SENSITIVITY = "senty";
    public static final String KEY_FULL_CLICK = "full_c";
    public static final String KEY_CLOSE_POSITION = "close_p";


    public static final String KEY_IS_IMPRESSION_TIME = "impress_t";
    public static final String KEY_IS_IMPRESSION_PERCENT = "impress_p";
    public static final String KEY_IS_DISABLE_OPEN_IN_APP = "dis_open_inapp";








    /**
     * Portal codes for click sources; getMotionPortal returns 1, 12 or 13 from this set.
     */
    public static final String PORTAL_CLICK_MOTION_END = "1";          //Shake Action
    public static final String PORTAL_CLICK_CTACLICK = "2";           //CTA Click

    public static final String PORTAL_CLICK_WEBVIEW_HOST = "3";      //efficient(WEBVIEW + host + path)
    public static final String PORTAL_CLICK_MISTAKE = "4";       //Accidental Touch
    public static final String PORTAL_CLICK_AUTO_OPEN = "5";
    public static final String PORTAL_CLICK_SLIDE = "6";

    public static final String PORTAL_CLICK_RED_PACKET = "7";        //Open Red packet
    public static final String PORTAL_CLICK_IMG_DAILOG = "8";

    public static final String PORTAL_CLICK_TRY_PLAY = "9"; //Play while trial
    public static final String PORTAL_CLICK_OPEN_ENTRY = "10"; //Open Entry

    public static final String PORTAL_CLICK_FULLCLICK = "11";     //Full Click
    public static final String PORTAL_CLICK_MOTION_WRING = "12";  //Shake Action  Wring

    public static final String PORTAL_CLICK_MOTION_SLOPE = "13";  //Push And Pull




}
