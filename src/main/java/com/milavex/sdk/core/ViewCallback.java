package com.milavex.sdk.core;

import android.view.View;

/** Told which view a transition or a click ended on. */
interface ViewCallback {
    void onViewClicked(View view);
}
