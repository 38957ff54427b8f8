/*
 * Click handler that holds the ad unit and its container only through weak references, so it keeps
 * neither alive. Once either one is collected, clicks are ignored.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

import java.lang.ref.WeakReference;

class WeakUnitListener implements ClickHandler2 {

    private final WeakReference unitRef;
    private final WeakReference listenerRef;

    public WeakUnitListener(MilavexAdUnit milavexAdUnit, AdViewContainer container) {
        this.unitRef = new WeakReference<>(milavexAdUnit);
        this.listenerRef = new WeakReference<>(container);
    }

    @Override
    public void notifyClick() {
        MilavexAdUnit milavexAdUnit = (MilavexAdUnit) this.unitRef.get();
        AdViewContainer container = (AdViewContainer) this.listenerRef.get();
        if (milavexAdUnit != null && container != null) {
            // Order matters here: the container is marked clicked, then notifyAdClick is called,
            // and then the unit's ad config handles the URL action with code "2".
            AdViewContainer.setClicked(container);
            container.notifyAdClick();
            if (milavexAdUnit.getAdConfig() != null) {
                milavexAdUnit.getAdConfig().handleUrlAction(container.actionContext, milavexAdUnit, "2");
            }

        }
    }
}
