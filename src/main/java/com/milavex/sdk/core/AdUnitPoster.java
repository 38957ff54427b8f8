/*
 * Native template whose setup ignores the extra params and posts an AdUnitRunnable for the ad
 * unit, so that work runs later instead of inside initTemplate.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.os.Bundle;

import com.milavex.sdk.base.models.MilavexAdUnit;

public class AdUnitPoster extends NativeBaseTemplate {

    public AdUnitPoster(Context context) {
        super(context);
    }

    @Override
    protected void initTemplate(Bundle extraLocalParams, MilavexAdUnit adUnit) {
        post(new AdUnitRunnable(this, adUnit));
    }
}
