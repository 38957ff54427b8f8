/*
 * Shows several reward units in one dialog, resolved by uuid from the launch Bundle, inside a
 * MultiRewardContainer. A RewardActionHandler links the container back to this controller. The
 * single adUnit passed in sets screen orientation, impression timing, the session event sink and
 * the once-only show report. The container is destroyed and dropped in onDestroy.
 */
package com.milavex.sdk.base.reward;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import com.milavex.sdk.base.activity.AdActivity;
import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.core.ActivityCallback;
import com.milavex.sdk.core.AdEventSink;
import com.milavex.sdk.core.AdUnitCache;
import com.milavex.sdk.core.AdUnitUtils;
import com.milavex.sdk.core.BaseAdDialog;
import com.milavex.sdk.core.ClickCountUtils;
import com.milavex.sdk.core.AdEventReporter;
import com.milavex.sdk.core.Logger2;
import com.milavex.sdk.core.TaskHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 激励视频多次播放控制器
 */
public class MultiRewardViewController extends BaseAdDialog {

    /**
     * The primary unit; it drives orientation, impression timing and the show report, separately
     * from the list of units shown.
     */
    final MilavexAdUnit adUnit;
    /**
     * Units resolved from the Bundle's uuidList; built in the constructor, never null, possibly
     * empty.
     */
    final List adUnits;

    boolean viewReady = false;

    /**
     * Created in setupView only when there are at least two units, so every later use checks it
     * for null.
     */
    MultiRewardContainer multiView;

    @Override
    public void setupView() {
        super.setupView();
        prepareView();
        // Fewer than two units means this controller has nothing to show, and the hosting
        // AdActivity is told the units are unavailable; the show reporting below still runs.
        if (adUnits == null || adUnits.size() <= 1) {
            Logger2.error("MultiRewardViewController setupView: adUnits empty or single, should use RewardViewController");
            if (getActivity() != null) {
                ((AdActivity) getActivity()).onUnitsUnavailable();
            }
        } else {
            multiView = new MultiRewardContainer(getContext());
            RewardActionHandler handler = new RewardActionHandler(this);
            multiView.init(adUnits, handler);
            this.getContainer().addView(multiView, new ViewGroup.LayoutParams(-1, -1));
        }

        // With an impression time set, the show action is deferred by that delay via
        // DelayCallback; otherwise it is sent now, once only, guarded by showToMediaCallBack.
        if (AdUnitUtils.hasImpressionTime(adUnit)) {
            TaskHelper.runDelayedTask(new DelayCallback(this), AdUnitUtils.getImpressionTime(adUnit));
        } else if (adUnit != null && !adUnit.showToMediaCallBack) {
            adUnit.showToMediaCallBack = true;
            sendAction("action.reward.video.show");
        }
    }

    /**
     * Returns null when adUnit is null; otherwise it creates a AdEventReporter the first
     * time and reuses it afterwards.
     */
    public AdEventSink getOrCreateSessionManager() {
        if (adUnit == null) {
            return null;
        }
        if (adUnit.getSessionManager() == null) {
            adUnit.setSessionManager(new AdEventReporter());
        }
        return adUnit.getSessionManager();
    }

    public MultiRewardViewController(Activity activity, MilavexAdUnit adUnit, Bundle bundle, String adKey, ActivityCallback activityCallback) {
        super(activity, adKey, activityCallback);
        this.adUnit = adUnit;
        // Units are loaded before initialize so they exist when the base dialog sets up.
        adUnits = loadUnits(bundle);
        getDialog().requestWindowFeature(1);
        getDialog().getWindow().addFlags(1024);
        // adUnit is assigned above because requestedOrientation reads it here.
        initialize(activity, requestedOrientation(), bundle, adUnit);
    }

    /**
     * Resolves each uuid through AdUnitCache and silently drops ones not cached, e.g. three uuids
     * with one missing give two units; a null bundle or empty list gives an empty list.
     */
    private List loadUnits(Bundle bundle) {
        List result = new ArrayList();
        if (bundle == null) {
            return result;
        }
        List<String> uuids = bundle.getStringArrayList("uuidList");
        if (uuids == null || uuids.isEmpty()) {
            return result;
        }
        for (String uuid : uuids) {
            MilavexAdUnit adUnit = AdUnitCache.get(uuid);
            if (adUnit != null) {
                result.add(adUnit);
            }
        }
        return result;
    }

    /**
     * Landscape only for a known unit that is not portrait; a null unit defaults to portrait.
     */
    private int requestedOrientation() {
        if (this.adUnit != null && !this.adUnit.isPortrait()) {
            return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        }
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
    }

    @Override
    public MilavexAdUnit getCurrentUnit() {
        try {
            return (MilavexAdUnit) adUnits.get(multiView.getCurrentIndex());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds report parameters from the unit's ad config map plus click-count params. Optional
     * keys appear only when they differ from their defaults: reward_video_max only when it is not
     * 60 (30 is added, 60 is omitted), rPrice only when interValue exceeds the price, and
     * disableShake only when the request sets it.
     */
    static HashMap buildReportParams(MultiRewardViewController controller, MilavexAdUnit unit) {
        HashMap hashMap = ClickCountUtils.putCcParams(unit, unit.getAdConfig().mapValue());
        int rewardVideoMax = unit.rewardVideoMax;
        if (rewardVideoMax != 60)
            hashMap.put("reward_video_max", Integer.valueOf(rewardVideoMax));
        try {
            AdUnitUtils.putExtraParams(unit, hashMap);
            hashMap.put("total", unit.total);
            hashMap.put("index", unit.index);
            hashMap.put("rTotal", unit.realTotal);
            hashMap.put("price_t", unit.calcType);
            if (unit.interValue > unit.getPrice())
                hashMap.put("rPrice", unit.getPrice());
            if (unit.getAdRequest() != null && unit.getAdRequest().disableShake)
                hashMap.put("disableShake", Integer.valueOf(1));
            return hashMap;
        } catch (Exception exception) {
            return hashMap;
        }
    }

    @Override
    public void onPause() {
        if (multiView != null) {
            multiView.showRewardGranted();
            multiView.onAdInvalid();
        }
    }

    @Override
    public void onDestroy() {
        if (multiView != null) {
            multiView.destroyResources();
            // Nulling the container makes the lifecycle callbacks skip it once the dialog is
            // destroyed.
            multiView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (multiView != null) {
            multiView.pauseRain();
        }
    }

    @Override
    public void onStop() {
        if (multiView != null) {
            multiView.resumeRain();
        }
    }

    /**
     * Sends the same once-only show action as the immediate branch in setupView, for a caller that
     * holds the controller.
     */
    static void notifyShow(MultiRewardViewController controller) {
        MilavexAdUnit adUnit = controller.adUnit;
        if (adUnit != null && !adUnit.showToMediaCallBack) {
            adUnit.showToMediaCallBack = true;
            controller.sendAction("action.reward.video.show");
        }
    }
}
