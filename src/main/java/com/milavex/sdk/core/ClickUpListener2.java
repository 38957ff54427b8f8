/*
 * Once a click-up finishes, forwards a click action to the motion handler's owner, using the
 * portal derived from the saved click parameters.
 */
package com.milavex.sdk.core;

import java.util.Map;

 class ClickUpListener2 implements AsyncRunner.OnClickUpListener {
    final MotionEndHandler handler;
    final Map param;

    public void onClickUp() {
        handler.owner.onClickAction(AdConfig2.getMotionPortal(param));
    }

    ClickUpListener2(MotionEndHandler endHandler, Map param) {
        this.handler = endHandler;
        this.param = param;
    }
}
