// Stand-in for the Meishu ad SDK com.meishu.sdk, which is not served: no ad ever fills.
package com.meishu.sdk.core.ad.splash;

import android.view.ViewGroup;

import com.meishu.sdk.core.loader.InteractionListener;

public interface ISplashAd {
    interface AdData {
        int getPrice();
    }

    void setInteractionListener(InteractionListener listener);

    AdData getData();

    void showAd(ViewGroup container);
}
