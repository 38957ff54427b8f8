/*
 * Starts the animator of the listener's controller when the delayed task fires. It does nothing if
 * the task was cancelled, the controller is no longer running, or there is no animator.
 */
package com.milavex.sdk.core;

class DelayedStartTask extends TaskHelper.UiTask {
    final AnimationEndListener holder;

    DelayedStartTask(AnimationEndListener animationEndListener) {
        super();
        holder = animationEndListener;
    }

    @Override
    public void callback(Exception exception) {
        if (!isCancelled() && holder.controller.running && holder.controller.animator != null)
            holder.controller.animator.start();
    }
}
