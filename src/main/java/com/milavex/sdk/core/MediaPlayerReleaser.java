/*
 * Runnable that releases a MediaPlayer after detaching its surface, and then clears the owning
 * VideoPlayer's playerHandler reference.
 */
package com.milavex.sdk.core;

import android.media.MediaPlayer;

class MediaPlayerReleaser implements Runnable {

    final VideoPlayer owner;
    final MediaPlayer player;

    MediaPlayerReleaser(VideoPlayer owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public void run() {
        player.setSurface(null);
        player.release();

        owner.playerHandler = null;
    }
}
