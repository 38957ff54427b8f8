/*
 * Sets up a mute toggle icon for video. bindSoundToggle hides the icon when sound control is off,
 * and otherwise shows it with an initial state and a click listener. applySoundState keeps the
 * controller, the icon and the tag in step.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * 视频静音按钮绑定工具类。
 */
public abstract class SoundToggleHelper {

	/**
	 * 初始化静音按钮状态并注册点击监听。
	 *
	 * soundControl 为 false 时隐藏按钮；否则显示按钮，volume 为 0 时初始为静音，
	 * 点击按钮切换静音状态。
	 */
	public static void bindSoundToggle(ImageView iv_sound, boolean soundControl, int volume, MuteController controller) {
		// A null view makes the call do nothing.
		if (iv_sound == null) {
			return;
		}

		if (!soundControl) {
			iv_sound.setVisibility(View.GONE);
			return;
		}

		iv_sound.setVisibility(View.VISIBLE);
		// 音量为 0 时初始为静音
		boolean initiallyMuted = (volume == 0);
		applySoundState(iv_sound, initiallyMuted, controller);
		iv_sound.setOnClickListener(new SoundToggleClickListener(iv_sound, controller));
	}

	/**
	 * 应用静音状态：更新控制器状态、更新图标 drawable、更新 tag。
	 */
	static void applySoundState(ImageView iv_sound, boolean muted, MuteController controller) {
		// With a null controller, the icon and tag are still updated.
		if (controller != null) {
			controller.setMute(muted);
		}
		Context ctx = iv_sound.getContext();
		int drawId = ResourceIdFinder.getDrawableId(ctx,
			muted ? "milavex_image_ad_sound_off" : "milavex_image_ad_sound_on");
		iv_sound.setImageResource(drawId);
		iv_sound.setTag(muted ? "sound_off" : "sound_on");
	}
}
