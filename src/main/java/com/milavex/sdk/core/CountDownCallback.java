/*
 * UI-task callback that hides the count-down and then shows it again and notifies any listener,
 * unless the holder has been dismissed.
 */
package com.milavex.sdk.core;

class CountDownCallback extends TaskHelper.UiTask {
  final ActionHolder controller;

  CountDownCallback(ActionHolder controller) {
    this.controller = controller;
  }

  @Override
  public void callback(Exception result) {
    // Hiding comes before the dismissed check, so a dismissed holder is still left hidden.
    controller.hideCountDown(null);
    // Stop here once the count-down has been dismissed
    if (controller.dismissed) {
      return;
    }
    controller.showCountDown();
    if (controller.listener != null) {
      controller.listener.onCountDownViewShow();
    }
  }
}
