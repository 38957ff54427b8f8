/*
 * Builds crash and exception report entities through two static factories. Each factory sets the
 * action type, category, current wall-clock time and message. appId() always returns the SDK-wide
 * app id, with no per-instance override.
 */
package com.milavex.sdk.base.models.point;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.core.AdConfigManager;
import com.milavex.sdk.core.AdProvider;
import com.milavex.sdk.core.ConfigManager;
import com.milavex.sdk.share.common.mta.PointEntityCrash;

import java.util.Iterator;
import java.util.List;

public class PointAdCrash extends PointEntityCrash {
    public PointAdCrash() {
    }

    public static PointAdCrash adCrash(String msg) {
        PointAdCrash crash = new PointAdCrash();
        // The "120" code is what isAcTypeBlock compares against the configured unit list, so
        // listing 120 there blocks crash reports.
        crash.setAc_type("120");
        crash.setCategory("crash");
        crash.setCrash_time(System.currentTimeMillis());
        crash.setCrash_message(msg);
        return crash;
    }

    public static PointAdCrash adException(String msg) {
        PointAdCrash crash = new PointAdCrash();
        // The "103" code marks exception reports; listing 103 in the unit list blocks them through
        // isAcTypeBlock.
        crash.setAc_type("103");
        crash.setCategory("exception");
        crash.setCrash_time(System.currentTimeMillis());
        crash.setCrash_message(msg);
        return crash;
    }

    // Blocked when the action type appears in the configured list
    @Override
    public boolean isAcTypeBlock() {
        List<Integer> unitlist = ConfigManager.getInstance().getAdUnitList();
        // Returns true at the first configured unit whose decimal string equals the action type,
        // and false once the list is exhausted, including when it is empty.
        Iterator iterator = unitlist.iterator();
        String unit;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            Integer tempStr = (Integer) iterator.next();

            unit = String.valueOf(tempStr);
        } while (!this.getAc_type().equals(unit));

        return true;
    }

    @Override
    public String appId() {
        return MilaVexSdk.getInstance().getAppId();
    }

    @Override
    public AdProvider getDeviceContext() {
        return AdConfigManager.getInstance().getProvider();
    }
}
