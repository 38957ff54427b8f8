/*
 * Runnable that starts the holder's MediaPlayer, reading the field when run so a null player at
 * that moment makes it a no-op.
 */
package com.milavex.sdk.core;

import android.media.MediaPlayer;

class MediaStartTask implements Runnable {
    final VideoPlayer holder;

    MediaStartTask(VideoPlayer videoPlayer) {
        this.holder = videoPlayer;
    }

    @Override // java.lang.Runnable
    public void run() {
        MediaPlayer mediaPlayer = this.holder.mediaPlayer;
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.start();
    }
}
