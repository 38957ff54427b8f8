/*
 * Shows the listener's CTA view as the count-down view and sends taps on it, through ClickHandler,
 * to onClicked and the listener's onOpenClick. The first showCountDown fetches and wires the view,
 * and later calls reuse it. dismiss marks the holder dismissed and hides the view.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

// The native ad's call-to-action overlay (missing): the count-down view shows the CTA over the anchor; a tap hides it and opens the ad.
class ActionHolder {
    interface AdViewListener {
        View findViewById(int id);

        View inflate(Context context, int resourceId, ViewGroup root);

        void onOpenClick();

        void onCountDownViewShow();

        View getAdCtaText();
    }

    final AdViewListener listener;
    final View anchorView;
    View countDownView;
    boolean dismissed;

    ActionHolder(AdViewListener listener, View anchorView) {
        this.listener = listener;
        this.anchorView = anchorView;
    }

    void showCountDown() {
        if (countDownView == null) {
            countDownView = listener.getAdCtaText();
            countDownView.setOnClickListener(new ClickHandler(this));
        }
        countDownView.setVisibility(View.VISIBLE);
    }

    void hideCountDown(View view) {
        // Before the first showCountDown there is no view yet, so hiding does nothing.
        if (countDownView != null) {
            countDownView.setVisibility(View.GONE);
        }
    }

    void dismiss() {
        dismissed = true;
        hideCountDown(null);
    }

    void onClicked() {
        listener.onOpenClick();
    }
}
