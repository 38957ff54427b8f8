// Splash ad of the bundled Ptg ad SDK.
package com.torvalia.adsdk.lib.interf;

import android.view.ViewGroup;

import com.torvalia.adsdk.lib.model.AdBidLossReason;
import com.torvalia.adsdk.lib.model.AdError;

public interface PtgSplashAd {
    /**
     * Callbacks for one splash ad. The render pair reports whether the ad could be drawn, and
     * onDismiss carries an int reason code.
     */
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onRenderSuccess();

        void onRenderError(AdError adError);

        void onDismiss(int reason);

        void onAdSkip();

        void onAdTimeOver();
    }

    void setSplashInteractionListener(AdInteractionListener listener);

    long getEcpm();

    /**
     * The ad draws into the given container.
     */
    void showAd(ViewGroup container);

    void destroy();

    /**
     * Bidding results: a win reports the price paid and the second price, a loss reports an
     * AdBidLossReason.
     */
    void notifyBidWin(int price, int secondPrice);

    void notifyBidLoss(AdBidLossReason reason);
}
