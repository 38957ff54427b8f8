/*
 * Handles the reply to a config request for a ConfigManager. On a 200 reply with a config body it
 * applies the config, saves it and applies the download settings. It then rebuilds the owner's
 * sorted skip2Reports list and retryCount from the "s2_list" and "s2_fre" extras. On a transport
 * error it posts the owner's refreshTask once and cancels refresh on the next error. The static
 * ConfigManager.initialized flag links the two callbacks: onResult clears it and onErrorResponse
 * sets it.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.MilaVexSdk;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

class ConfigResponseListener implements ResultListener2 {
    final ConfigManager owner;

    ConfigResponseListener(ConfigManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(SdkConfigResponse result) {
        try {
            // The flag is cleared before anything else, so the next transport error is again
            // treated as the first and posts one more refresh.
            ConfigManager.initialized = false;
            SdkConfig2 resp = result.config;
            if (result.code == 200 && resp != null) {
                ConfigManager.applyConfig(this.owner, resp);
                ConfigManager.saveConfigToFile(this.owner, resp);
                ConfigManager.applyDownloadConfig(this.owner, resp);
                LocalKvStore kvStore = new LocalKvStore(MilaVexSdk.getInstance().getContext());
                // The app scan runs only while the stored flag is false. The flag is written after
                // the scan, so a scan that throws leaves it unset and the scan runs again on a
                // later success.
                boolean scanned = kvStore.getBoolean("isScanServerAList", false);
                if (!scanned) {
                    AppListScanner.getInstalledApps();
                    kvStore.putBoolean("isScanServerAList", true);
                }

                // Both values are reset to their defaults (empty list, 3) before parsing, so
                // entries and a frequency from an older config never survive a new one.
                this.owner.skip2Reports.clear();
                this.owner.retryCount = 3;
                if (resp.commonConfig.extras.containsKey("s2_list")) {
                    // Each array element becomes one UnitExt. A malformed element throws, and the
                    // empty catch then leaves the list partly filled, unsorted and unsaved.
                    JSONArray array = new JSONArray((resp.commonConfig.extras.get("s2_list")).stringVal);

                    for(int i = 0; i < array.length(); ++i) {
                        JSONObject item = array.getJSONObject(i);
                        UnitExt report = (new UnitExt()).fromJson(item);
                        this.owner.skip2Reports.add(report);
                    }

                    Collections.sort(this.owner.skip2Reports, new Skip2ReportComparator(this));
                    if (resp.commonConfig.extras.containsKey("s2_fre")) {
                        // getSettingIntOrDefault falls back to 3, the same value set above.
                        this.owner.retryCount = AdUnitUtils.getSettingIntOrDefault(resp.commonConfig.extras, "s2_fre", 3);
                    }

                    ConfigManager.saveSkip2Report(this.owner);
                } else {
                    // Without "s2_list" the stored copy is removed, which matches the in-memory
                    // list cleared above.
                    ConfigKeys.removeKey("skip2_report_info");
                }
            } else {
                Logger2.error("ConfigResponseError:" + result.errorMessage);
            }
        } catch (Exception exc) {
        }

    }

    @Override
    public void onErrorResponse(HttpRequestException result) {
        Logger2.error("ConfigResponseError:" + result.toString());
        // A second error with no successful reply in between stops refreshing instead of retrying
        // again.
        if (ConfigManager.initialized) {
            this.owner.cancelRefresh();
        } else {
            ConfigManager.initialized = true;
            this.owner.handler.post(this.owner.refreshTask);
        }

    }
}
