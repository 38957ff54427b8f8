/*
 * Adapts a NativeBaseTemplate to ActionHolder.AdViewListener: view lookups go to the host, and
 * open clicks go to the host unit's ad config.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

class AdViewHostAdapter implements ActionHolder.AdViewListener {
    final NativeBaseTemplate host;

    AdViewHostAdapter(NativeBaseTemplate host) {
        this.host = host;
    }

    @Override
    public View findViewById(int id) {
        return host.findViewById(id);
    }

    @Override
    public View inflate(Context context, int resourceId, ViewGroup root) {
        return RelativeLayout.inflate(context, resourceId, root);
    }

    @Override
    public void onOpenClick() {
        // Does nothing when the host has no unit or the unit has no config; otherwise the action
        // is handled with code "5".
        if(host.adUnit != null && host.adUnit.getAdConfig() != null){
            host.adUnit.getAdConfig().handleUrlAction(host, host.adUnit, "5");
        }
    }

    @Override
    public void onCountDownViewShow() {

    }

    @Override
    public View getAdCtaText() {
        return host.titleView;
    }
}
