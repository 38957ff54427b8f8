/*
 * WebView download hook for the landing page that either starts the download at once or first
 * shows a download dialog built from the ad unit's config. The download starts directly when the
 * config state is 0 and the dialog is disabled, or when the host activity is null, finishing or
 * destroyed, because the dialog path needs that activity. Any other state leads to the dialog.
 * Before the dialog, missing privacy info is filled with placeholder values, then the config's
 * four-element setup gets a FourElementsCallback holding this listener and the URL.
 */
package com.milavex.sdk.core;

import android.app.Activity;
import android.webkit.DownloadListener;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.HashMap;

class DownloadStartListener implements DownloadListener {
  final LandingPageController host;

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
      Logger2.log("onDownloadStart() called with: url = [" + url + "], userAgent = [" + userAgent + "], contentDisposition = [" + contentDisposition + "], mimetype = [" + mimetype + "], contentLength = [" + contentLength + "]");
    // With no ad unit there is nothing to attach the download to, so it is dropped.
    if (host.adUnit == null) {
      return;
    }
      //直接开启下载
    boolean online = ConfigManager.getInstance().getState() == 0;
    if (online && !ConfigManager.getInstance().isDialogEnabled()){
        DownloadLauncher.launch(url, host.adUnit);
        return;
    }

    AdConfig2 adConfig = host.adUnit.getAdConfig();
    Activity activity = host.getActivity();
      if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
          DownloadLauncher.launch(url, host.adUnit);
          return;
      }

    // Fill placeholder privacy info
    if (host.adUnit.getPrivacyMap() == null) {
        MilavexAdUnit adUnit = host.adUnit;
      java.util.HashMap<String, String> map = new java.util.HashMap<>();
      map.put("app_name", "平台正在采集中");
      map.put("brand_name", "平台正在采集中");
      map.put("package_name", "平台正在采集中");

      map.put("app_size", "平台正在采集中");
      map.put("app_version", "平台正在采集中");
      map.put("developer", "平台正在采集中");
      map.put("privacy_url", "平台正在采集中");
      map.put("permission_url", "平台正在采集中");
      adUnit.setPrivacyMap(map);
    }

    adConfig.initFourElements(activity, host.adUnit, new FourElementsCallback(this, url));

      adConfig.showDownloadDialog();
  }

    DownloadStartListener(LandingPageController host) {
        this.host = host;
    }
}
