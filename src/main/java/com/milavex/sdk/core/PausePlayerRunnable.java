/*
 * Pauses the owner VideoPlayer's MediaPlayer when run, and does nothing while no player exists.
 */
package com.milavex.sdk.core;

import android.media.MediaPlayer;

class PausePlayerRunnable implements Runnable {
    final VideoPlayer owner;

    PausePlayerRunnable(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MediaPlayer player = owner.mediaPlayer;
        if (player == null) return;
        player.pause();
    }
}
