/*
 * Runs one polling step that checks whether a package was installed or updated after a baseline
 * time. When PollingScheduler.isUpdated approves the package info, the task is unregistered and
 * the ad unit stored for that package goes to the success handler. Once three minutes have passed
 * since startTime, the task is unregistered and the unit goes to the failure handler instead.
 * Otherwise the step reschedules itself with the same start time and task id. A missing stored
 * unit ends either outcome with a warning, and handler errors are logged rather than thrown.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.milavex.sdk.base.models.MilavexAdUnit;

class InstallPollingTask implements Runnable {
    final String packageName;
    final long baseUpdateTime;
    final String taskId;
    final Context context;
    final long startTime;


    @Override
    public void run() {
        PackageInfo packageInfo = null;
        try {
            // A failed lookup, such as a package that is not installed, leaves packageInfo null
            // for isUpdated to judge.
            packageInfo = DeviceIdentity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Throwable ignored) {
        }
        if (PollingScheduler.isUpdated(packageInfo, baseUpdateTime)) {
            PollingScheduler.removeTask(taskId);
            Logger2.info("InstallPollingManager success taskId=" + taskId + ", packageName=" + packageName + ", lastUpdateTime=" + packageInfo.lastUpdateTime);
            Context context = this.context;
            String name = packageName;

            try {
                MilavexAdUnit unit = InstallStatusHandler.loadUnitFromFile(name, "-----InstallPollingManager ");
                if (unit == null) {
                    Logger2.warn("InstallPollingManager adunit == null  return");
                    return;
                }
                InstallStatusHandler.handleSuccess(context, unit, packageInfo, "InstallPollingManager");
                return;
            } catch (Throwable e) {
                Logger2.warn("InstallPollingManager handle success error", e);
                return;
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The limit is 180000 ms; for example, a task started at 1000 times out on any step at
        // 181000 or later.
        long start = startTime;
        // give up polling after three minutes
        if (currentTimeMillis - start >= 180000) {
            PollingScheduler.removeTask(taskId);
            Logger2.info("InstallPollingManager timeout taskId=" + taskId + ", packageName=" + packageName);
            String name = packageName;

            try {
                MilavexAdUnit unit = InstallStatusHandler.loadUnitFromFile(name, "-----InstallPollingManager ");
                if (unit == null) {
                    Logger2.warn("InstallPollingManager adunit == null  return");
                    return;
                }
                InstallStatusHandler.handleFailure(unit);
                return;
            } catch (Throwable e) {
                Logger2.warn("InstallPollingManager handle failure error", e);
                return;
            }
        }
        // Passing the original start time keeps the three-minute limit measured from the first
        // step, not from this one.
        PollingScheduler.schedule(context, packageName, baseUpdateTime, start, taskId);
    }


    InstallPollingTask(String packageName, long baseUpdateTime, String taskId, Context context, long startTime) {
        this.packageName = packageName;
        this.baseUpdateTime = baseUpdateTime;
        this.taskId = taskId;
        this.context = context;
        this.startTime = startTime;
    }
}
