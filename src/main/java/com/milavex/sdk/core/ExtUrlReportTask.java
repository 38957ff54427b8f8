package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.List;

/**
 * Sends one tracker per URL in the unit's extension, all carrying the same event data, request id
 * and ad type.
 */
class ExtUrlReportTask extends TaskHelper.Task {
    final boolean sendNow;
    final String data;
    final MilavexAdUnit unit;

    ExtUrlReportTask(MilavexAdUnit requestAd, String event, boolean immediate) {
        this.unit = requestAd;
        this.data = event;
        this.sendNow = immediate;
    }

    @Override // com.milavex.sdk.core.TaskHelper.Task
    public void callback(Exception exc) {
    }

    @Override // com.milavex.sdk.core.TaskHelper.Task
    public void execute() {
        // Assumes unitExt and its url list are non-null; either being null throws out of execute.
        for (String url : (List<String>) this.unit.unitExt.urls) {
            TrackerUtils.sendTracker(new UrlTracker(url, this.data, this.unit.getRequest_id(), this.unit.getAd_type(), true), this.unit, this.sendNow);
        }
    }
}
