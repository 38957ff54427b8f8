/*
 * A native template view whose setup does not build its layout inline; it posts an AdLayoutTask
 * for the ad unit onto the view's own message queue.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.os.Bundle;

import com.milavex.sdk.base.models.MilavexAdUnit;

public class AdContainerView extends NativeBaseTemplate {
    @Override
    protected void initTemplate(Bundle bundle, MilavexAdUnit adUnit) {
        this.post(new AdLayoutTask(this, adUnit));
    }

    public AdContainerView(Context context) {
        super(context);
    }
}
