package com.milavex.sdk.core;

/** Told of a click on a banner. */
interface ClickHandler2 {
    void notifyClick();
}
