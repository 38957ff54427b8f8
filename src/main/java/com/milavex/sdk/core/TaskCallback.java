/*
 * UI task that closes its SplashBaseView's splash whenever its callback fires, ignoring the
 * exception argument.
 */
package com.milavex.sdk.core;

class TaskCallback extends TaskHelper.UiTask {
    final SplashBaseView task;

    TaskCallback(SplashBaseView splashBaseView) {
        this.task = splashBaseView;
    }

    @Override // com.milavex.sdk.core.TaskHelper.UiTask
    public void callback(Exception exception) {
        this.task.closeSplash();
    }
}
