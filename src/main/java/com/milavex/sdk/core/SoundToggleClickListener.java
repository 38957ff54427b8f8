package com.milavex.sdk.core;

import android.view.View;
import android.widget.ImageView;

// Sound button tap: "sound_on" shown means the tap mutes, otherwise it unmutes.
class SoundToggleClickListener implements View.OnClickListener {
    final ImageView soundImage;
    final MuteController controller;

    SoundToggleClickListener(ImageView soundImage, MuteController controller) {
        this.soundImage = soundImage;
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        SoundToggleHelper.applySoundState(soundImage, "sound_on".equals(soundImage.getTag()), controller);
    }
}
