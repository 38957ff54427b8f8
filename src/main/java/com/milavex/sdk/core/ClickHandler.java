/*
 * Click listener that hides the holder's anchor view, dismisses the holder, and then reports the
 * click, in that order.
 */
package com.milavex.sdk.core;

import android.view.View;

class ClickHandler implements View.OnClickListener {
    final ActionHolder holder;

    @Override
    public void onClick(View v) {
        ViewUtils.hide(this.holder.anchorView);
        this.holder.dismiss();
        this.holder.onClicked();
    }

    ClickHandler(ActionHolder holder) {
        this.holder = holder;
    }
}
