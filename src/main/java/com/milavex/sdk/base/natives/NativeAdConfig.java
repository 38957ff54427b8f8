package com.milavex.sdk.base.natives;

import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.core.AdConfig2;

// Settings of a native ad unit (missing), built like ClickStyleConfig and VideoAdUnit.
public class NativeAdConfig extends AdConfig2 {

    protected NativeAdConfig(MilavexAdUnit unit) {
        super(unit);
        applySettings(unit);
    }

    public static NativeAdConfig getAdConfig(MilavexAdUnit unit) {
        return new NativeAdConfig(unit);
    }
}
