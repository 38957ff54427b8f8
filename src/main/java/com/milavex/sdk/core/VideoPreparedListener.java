/*
 * Called when the MediaPlayer is prepared. It starts playback, has the host show the ad, then
 * sizes the VideoView from the video's pixel size. Any exception on the way is reported through
 * AdRewardTracker with the video URL.
 */
package com.milavex.sdk.core;

import android.media.MediaPlayer;
import android.view.ViewGroup;

import com.milavex.sdk.api.AdError;
import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.HashMap;
import java.util.Map;

/**
 * MediaPlayer 准备完成监听器
 *
 * 功能：
 * 1. 视频准备完成后自动开始播放
 * 2. 更新显示视图
 * 3. 计算并设置视频显示尺寸
 * 4. 处理视频初始化异常
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    /** 所属视图 */
    final VideoAdView host;

    /** 广告单元 */
    final MilavexAdUnit adunit;

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts before any sizing, so the steps below run while the video is already
        // playing.
        try {
            // 开始播放
            mp.start();

            // 显示视图
            AdDisplayer displayer = host;
            // The host is passed as both the displayer and the view to show.
            displayer.showView(adunit, displayer);

            Logger2.info("--loadResource video onPrepared   video_width = " + host.videoView.getVideoWidth() + "   video_height = " + host.videoView.getVideoHeight());

            // 获取 VideoView 的布局参数
            final ViewGroup.LayoutParams params = host.videoView.getLayoutParams();
            // With no layout params, playback and showing still happen and only the resize is
            // skipped.
            if (params == null) {
                return;
            }

            // 设置视图尺寸
            params.width = host.videoView.getVideoWidth();
            // Starts from the video's own pixel size. If there is no video model, or either side
            // is 0, that raw size is used unchanged.
            params.height = host.videoView.getVideoHeight();

            // 计算最终显示尺寸
            if (adunit.getVideo() != null && params.width != 0 && params.height != 0) {
                // 根据视频宽高比调整显示尺寸（9:16 时铺满屏幕，否则按屏幕宽度等比缩放）
                if (Math.abs((float) params.width / params.height - 0.5625f) < 0.01f) {
                    // A 9:16 video fills the screen. For example, 1080x1920 gives 0.5625, within
                    // the 0.01 tolerance.
                    params.width = host.getResources().getDisplayMetrics().widthPixels;
                    params.height = host.getResources().getDisplayMetrics().heightPixels;
                } else {
                    int videoWidth = params.width;
                    params.width = host.getResources().getDisplayMetrics().widthPixels;
                    // Any other ratio is scaled to the screen width with integer math. For
                    // example, 1280x720 on a 1080-wide screen gives height 720*1080/1280 = 607.
                    params.height = params.height * params.width / videoWidth;
                }
            }

            // 应用布局参数
            host.videoView.setLayoutParams(params);
        } catch (Exception e) {
            // 上报错误信息
            final Map<String, String> args = new HashMap<>();
            args.put("error", AdError.ERROR_AD_VIDEO_ENABLE + " "
                    + (adunit != null && adunit.getVideo() != null
                    ? adunit.getVideo().url
                    : ""));
            // Reports action.splash.play.error under the ad's uuid, with the error code and the
            // video URL, or an empty string when there is none.
            AdRewardTracker.report(adunit.getUuid(), args, "action.splash.play.error", 0);
        }
    }

    VideoPreparedListener(VideoAdView host, MilavexAdUnit adunit) {
        this.host = host;
        this.adunit = adunit;
    }
}
