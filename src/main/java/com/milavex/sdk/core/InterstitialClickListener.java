/*
 * On a click it passes the host's ad to InterstitialAd.handleClose and logs the unit ids. Then, if
 * the clicked unit has no unitExt, it takes the cached unit named by the host's first uuid and
 * raises that unit's clickStatus when it does have a unitExt.
 */
package com.milavex.sdk.core;

import android.view.View;

import com.milavex.sdk.base.models.MilavexAdUnit;

class InterstitialClickListener implements View.OnClickListener
{

    final InterstitialView host;
    final MilavexAdUnit adUnit;

    InterstitialClickListener(InterstitialView host, MilavexAdUnit adUnit)
    {
        this.host = host;
        this.adUnit = adUnit;
    }

    @Override
    public void onClick(View view)
    {
        InterstitialAd.handleClose(host.ad);

        Logger2.debug("-------InterstitialBase:setOnClick  newBaseView  "+host.ad.unitUuidList+" "+adUnit.getUuid());

        if (adUnit != null) {
            if (adUnit.unitExt == null) {
                if(host.ad.unitUuidList != null){
                    MilavexAdUnit unit = AdUnitCache.getByUuid((String) host.ad.unitUuidList.get(0));
                    if (unit.unitExt != null) {
                        unit.clickStatus ++ ;
                    }
                }

            }
        }
    }

}
