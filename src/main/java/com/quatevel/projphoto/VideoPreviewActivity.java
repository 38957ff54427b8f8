/*
 * Plays a local video, with location, share and delete actions. Playback is tied to the surface.
 * surfaceCreated builds a MediaPlayer and prepares it asynchronously. When it is prepared, the
 * seek bar is sized to the duration, and both playback and a 500 ms tick that mirrors the position
 * start. surfaceDestroyed and onDestroy release the player and stop the tick. Every control checks
 * mediaPlayer for null, because it exists only between a successful start and a release.
 */
package com.quatevel.projphoto;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.SeekBar;
import android.widget.Toast;

import com.quatevel.projphoto.databinding.ActivityVideoPreviewBinding;
import com.quatevel.projphoto.listener.MyPagerListener;

import org.androidannotations.annotations.EActivity;

import java.io.File;
import java.util.Collections;
import java.util.Locale;

/**
 * Plays a project video (extra "url") with play/pause, seek and 5-second skips; shows its place
 * ("lat", "lng", "addr") in a map app, shares it or deletes it.
 */
@EActivity
public class VideoPreviewActivity extends BaseActivity {

    private ActivityVideoPreviewBinding binding;
    private String url;
    private MediaPlayer mediaPlayer;
    /**
     * A main-looper handler, so tick runs on the UI thread and may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself every 500 ms while a player exists. It stops once mediaPlayer is null,
     * and releasePlayer also removes any pending post.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                binding.tvProgess.setProgress(mediaPlayer.getCurrentPosition());
                binding.tvStartTime.setText(time(mediaPlayer.getCurrentPosition()));
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Used as a filesystem path by the player, the share intent and the delete call.
        url = getIntent().getStringExtra("url");
        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        String addr = getIntent().getStringExtra("addr");
        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                startPlayer(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Because the player is released here, a newly created surface builds a new player
                // that starts from position 0.
                releasePlayer();
            }
        });
        binding.playOrPause.setOnClickListener(v -> {
            if (mediaPlayer == null) return;
            if (mediaPlayer.isPlaying()) mediaPlayer.pause();
            else mediaPlayer.start();
        });
        // Skips move 5000 ms in either direction; seekBy clamps the target to the length of the
        // video.
        binding.tvBackward.setOnClickListener(v -> seekBy(-5000));
        binding.tvForward.setOnClickListener(v -> seekBy(5000));
        binding.tvProgess.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. The tick's own setProgress calls arrive with
                // fromUser false, so they do not seek the player to where it already is.
                if (fromUser && mediaPlayer != null) mediaPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.map.setOnClickListener(v -> {
            // A null or empty coordinate shows a toast instead of opening a map.
            if (lat == null || lng == null || lat.equals("") || lng.equals("")) {
                Toast.makeText(this, "没有地理位置信息", Toast.LENGTH_SHORT).show();
                return;
            }
            // The literal string "null" is treated like a missing address, as are null and the
            // empty string.
            String label = addr == null || addr.equals("") || addr.equals("null") ? "无详细地址" : addr;
            // Builds a geo URI with the label as the query; for example, lat 30.5 and lng 114.3
            // give geo:30.5,114.3?q= followed by the encoded label.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + Uri.encode(label)));
            // The chooser opens only when some installed app handles the geo URI; otherwise the
            // tap does nothing.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, "请选择地图软件"));
            }
        });
        binding.share.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/mp4");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(url)));
            startActivity(Intent.createChooser(intent, "分享"));
        });
        binding.delete.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle("删除视频").setMessage("您确定删除这个视频？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The player is released first so it no longer reads the file while
                    // deleteVideo runs.
                    releasePlayer();
                    new MyPagerListener(this).deleteVideo(Collections.singletonList(url));
                    finish();
                })
                .show());
    }

    private void startPlayer(SurfaceHolder holder) {
        // A missing file leaves mediaPlayer null, so every playback control does nothing.
        if (url == null || !new File(url).exists()) {
            Toast.makeText(this, "视频文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setDisplay(holder);
            // The duration is known only after preparation, so the seek bar maximum and end time
            // are set here rather than in startPlayer.
            mediaPlayer.setOnPreparedListener(mp -> {
                binding.tvProgess.setMax(mp.getDuration());
                binding.tvEndTime.setText(time(mp.getDuration()));
                mp.start();
                handler.post(tick);
            });
            // prepareAsync keeps the UI thread free. An exception while configuring falls through
            // to releasePlayer, which leaves mediaPlayer null.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
        }
    }

    private void seekBy(int ms) {
        if (mediaPlayer == null) return;
        // The target is the current position plus ms, clamped to 0..duration. For example, at 3000
        // ms in a 60000 ms video, backward gives max(0, -2000) = 0.
        mediaPlayer.seekTo(Math.max(0, Math.min(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition() + ms)));
    }

    private void releasePlayer() {
        // The tick is removed first so it cannot touch the player after release.
        handler.removeCallbacks(tick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Formats minutes:seconds and drops the leftover milliseconds. For example, 125700 ms is 125 s
     * and shows as 02:05. Minutes are not carried into hours, so 3725000 ms shows as 62:05.
     */
    private static String time(int ms) {
        int s = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    @Override
    protected void onDestroy() {
        // Releases again in case the surface callback did not; releasePlayer only removes the tick
        // when mediaPlayer is already null.
        releasePlayer();
        super.onDestroy();
    }
}
