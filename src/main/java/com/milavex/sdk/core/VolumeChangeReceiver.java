package com.milavex.sdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.ImageView;

/**
 * Updates the video volume icon when the music stream volume changes.
 */
class VolumeChangeReceiver extends BroadcastReceiver {
    RefreshTargetHolder controller;
    final RefreshTarget videoView;

    @Override
    public void onReceive(Context context, Intent intent) {
        ImageView imageView;
        int imageViewId;
        // Only volume broadcasts for stream type 3 (AudioManager.STREAM_MUSIC) are handled, and
        // only while a controller is attached.
        if (!"android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction()) || intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) != 3 || this.controller == null) {
            return;
        }
        // Prefers the application context for the system service lookup and falls back to the
        // view's own context.
        Context context2 = this.videoView.getContext();
        if (context2 != null) {
            Context applicationContext = context2.getApplicationContext();
            if (applicationContext != null) {
                context2 = applicationContext;
            }
        }
        int streamVolume = ((AudioManager) context2.getSystemService("audio")).getStreamVolume(3);
        if (streamVolume >= 0) {
            RefreshTargetHolder holder = this.controller;
            // The mute icon is shown when the volume is zero or the player is muted, even if the
            // device volume is above zero.
            if (streamVolume == 0 || holder.wrapped.muted) {
                imageView = holder.wrapped.volumeImage;
                imageViewId = ResourceIdFinder.getDrawableId(holder.wrapped.getContext(), "milavex_image_video_mute");
            } else {
                imageView = holder.wrapped.volumeImage;
                imageViewId = ResourceIdFinder.getDrawableId(holder.wrapped.getContext(), "milavex_image_video_unmute");
            }
            imageView.setImageResource(imageViewId);
        }
    }

    public VolumeChangeReceiver(RefreshTarget refreshTarget, RefreshTargetHolder holder) {
        this.videoView = refreshTarget;
        this.controller = holder;
    }
}
