/*
 * UI-task callback that resumes the controller's player whatever exception is passed in.
 */
package com.milavex.sdk.core;

class ActionCallback extends TaskHelper.UiTask {
    final RewardVideoPage controller;

    @Override
    public void callback(Exception result) {
        controller.player.resume();
    }

    ActionCallback(RewardVideoPage controller) {
        this.controller = controller;
    }
}
