/*
 * Reports ERROR_AD_LOAD_TIMEOUT to the owning AdUnitLoader when it fires, unless the task was
 * cancelled first.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.api.AdError;

class TimeoutTask extends TaskHelper.UiTask {
    final AdUnitLoader owner;

    TimeoutTask(AdUnitLoader owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void callback(Exception exception) {
        if (!isCancelled())
            owner.onAdError(AdError.ERROR_AD_LOAD_TIMEOUT);
    }
}
