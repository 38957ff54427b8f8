/*
 * Forwards an AsyncRunner click-up callback to the handler reached through the owning
 * SplashClickListener's owner.
 */
package com.milavex.sdk.core;

class ClickUpForwarder implements AsyncRunner.OnClickUpListener {
    final SplashClickListener owner;

    @Override
    public void onClickUp() {
        this.owner.owner.handleClick("10");
    }

    ClickUpForwarder(SplashClickListener splashClickListener) {
        this.owner = splashClickListener;
    }
}
