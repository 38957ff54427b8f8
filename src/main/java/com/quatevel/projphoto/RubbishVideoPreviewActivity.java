/*
 * Plays a recycle-bin video on a SurfaceView and lets the user restore it or delete it for good
 * after a confirm dialog. The player is created once the surface exists. It is released when the
 * surface goes away, in onDestroy, or just before a confirmed action. mediaPlayer is null whenever
 * no player is live, and every control checks it first. After preparation, tick refreshes the seek
 * bar and elapsed time every 500 ms on the main looper until releasePlayer removes it.
 */
package com.quatevel.projphoto;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quatevel.projphoto.listener.MyPagerListener;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.io.File;
import java.util.Locale;

/**
 * Plays a video from the recycle bin (extra "url") with play/pause, seek and 5-second skips, and
 * restores it or deletes it for good.
 */
@EActivity(R.layout.activity_rubbish_video_preview)
public class RubbishVideoPreviewActivity extends AppCompatActivity {

    @ViewById(R.id.surfaceView)
    SurfaceView surfaceView;
    @ViewById(R.id.playOrPause)
    ImageView playOrPause;
    @ViewById(R.id.tv_backward)
    ImageView tvBackward;
    @ViewById(R.id.tv_forward)
    ImageView tvForward;
    @ViewById(R.id.tv_progess)
    SeekBar tvProgess;
    @ViewById(R.id.tv_start_time)
    TextView tvStartTime;
    @ViewById(R.id.tv_end_time)
    TextView tvEndTime;
    @ViewById(R.id.undo)
    LinearLayout undo;
    @ViewById(R.id.delete)
    LinearLayout delete;

    private String url;
    private MediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself only while a player exists, so after releasePlayer nulls the field the
     * chain stops even if one run was already queued.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                tvProgess.setProgress(mediaPlayer.getCurrentPosition());
                tvStartTime.setText(time(mediaPlayer.getCurrentPosition()));
                handler.postDelayed(this, 500);
            }
        }
    };

    @AfterViews
    void init() {
        url = getIntent().getStringExtra("url");
        // setDisplay needs a live surface, so playback waits for surfaceCreated. Leaving and
        // returning destroys and recreates the surface, which builds a new player that starts
        // again from the beginning.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                startPlayer(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                releasePlayer();
            }
        });
        playOrPause.setOnClickListener(v -> {
            if (mediaPlayer == null) return;
            if (mediaPlayer.isPlaying()) mediaPlayer.pause();
            else mediaPlayer.start();
        });
        tvBackward.setOnClickListener(v -> seekBy(-5000));
        tvForward.setOnClickListener(v -> seekBy(5000));
        tvProgess.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // tick's own setProgress calls also reach this listener. Without the fromUser
                // check, each refresh would seek the player to where it already is.
                if (fromUser && mediaPlayer != null) mediaPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Both actions go through confirm, which releases the player, runs the action and then
        // finishes this screen.
        undo.setOnClickListener(v -> confirm("恢复视频", "您确定恢复这个视频？", () -> {
            new MyPagerListener(this).cancelDeleteVideo(url);
            Toast.makeText(this, "已恢复", Toast.LENGTH_SHORT).show();
        }));
        delete.setOnClickListener(v -> confirm("彻底删除", "彻底删除后无法恢复，您确定删除这个视频？", () -> {
            new MyPagerListener(this).permanentDeleteVideo(url);
            Toast.makeText(this, "已彻底删除", Toast.LENGTH_SHORT).show();
        }));
    }

    private void startPlayer(SurfaceHolder holder) {
        // With no file, no player is built, so mediaPlayer stays null and every control does
        // nothing.
        if (url == null || !new File(url).exists()) {
            Toast.makeText(this, "视频文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setDisplay(holder);
            // The duration is only known once preparation ends. The seek bar's max is set in
            // milliseconds, so its progress can be passed straight to seekTo.
            mediaPlayer.setOnPreparedListener(mp -> {
                tvProgess.setMax(mp.getDuration());
                tvEndTime.setText(time(mp.getDuration()));
                mp.start();
                handler.post(tick);
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failure in setDataSource or the later calls leaves a half-built player; releasing
            // it puts mediaPlayer back to null.
            releasePlayer();
        }
    }

    private void seekBy(int ms) {
        if (mediaPlayer == null) return;
        // Keeps the target inside the video: at 3000 ms, -5000 gives -2000, which becomes 0. At
        // 58000 ms of a 60000 ms video, +5000 gives 63000, which becomes 60000.
        int to = Math.max(0, Math.min(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition() + ms));
        mediaPlayer.seekTo(to);
    }

    private void releasePlayer() {
        handler.removeCallbacks(tick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The cancel button only closes the dialog. The confirm button stops playback before the
     * restore or delete runs, then closes the screen.
     */
    private void confirm(String title, String message, Runnable action) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    releasePlayer();
                    action.run();
                    finish();
                })
                .show();
    }

    /**
     * Drops the leftover milliseconds and never wraps minutes into hours: 75500 ms gives 75 s,
     * shown as "01:15", and 3723000 ms gives "62:03".
     */
    private static String time(int ms) {
        int s = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    @Override
    protected void onDestroy() {
        // releasePlayer nulls the player, so calling it again after surfaceDestroyed or confirm
        // does nothing more.
        releasePlayer();
        super.onDestroy();
    }
}
