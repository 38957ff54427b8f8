/*
 * Runnable that seeks a VideoPlayer's MediaPlayer to a stored position in milliseconds.
 */
package com.milavex.sdk.core;

import android.media.MediaPlayer;

class SeekTask implements Runnable {
    final long position;
    final VideoPlayer player;

    SeekTask(VideoPlayer videoPlayer, long positionMs) {
        this.player = videoPlayer;
        this.position = positionMs;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            MediaPlayer mediaPlayer = this.player.mediaPlayer;
            // The player is read when the task runs rather than when it is built, so a player
            // released in between is skipped.
            if (mediaPlayer == null) {
                return;
            }
            // The long position is cast to int because MediaPlayer.seekTo takes an int. A player
            // in the wrong state throws IllegalStateException, which is only logged.
            mediaPlayer.seekTo((int) this.position);
        } catch (IllegalStateException e) {
            Logger2.error("VideoPlayerMediaSystem seekTo error", e);
        }
    }
}
