/*
 * Runnable that passes the installer the absolute path of the ad unit's APK, built from the
 * download directory and the unit's APK name.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.io.File;

class ApkInstallTask implements Runnable {
  final MilavexAdUnit adUnit;

  ApkInstallTask(MilavexAdUnit adUnit) {
    this.adUnit = adUnit;
  }

  @Override
  public void run() {
    String filePath = new File(AppDirs.getDownloadDir(),adUnit.getApkName()).getAbsolutePath();
    ApkInstaller.install(filePath);
  }
}
