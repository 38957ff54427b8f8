/*
 * Native ad template whose setup step ignores the bundle and builds the ad unit's layout through
 * addMultiImageLayout with the fixed argument 6.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.os.Bundle;

import com.milavex.sdk.base.models.MilavexAdUnit;

public class AdTypeLoader extends NativeBaseTemplate {
    public AdTypeLoader(Context context) {
        super(context);
    }

    @Override // com.milavex.sdk.core.NativeBaseTemplate
    protected void initTemplate(Bundle bundle, MilavexAdUnit adUnitModel) {
        addMultiImageLayout(adUnitModel, 6);
    }
}
