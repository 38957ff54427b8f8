/*
 * Previews a just-recorded video and either keeps it or drops it, returning result code 1000 to
 * the caller both ways. Playback works like the recycle-bin preview. The player lives between
 * surfaceCreated and surfaceDestroyed, and a 500 ms tick on the main looper updates the seek bar
 * and elapsed time. A null mediaPlayer means no player. Ok releases the player and saves the file
 * into the photoFolder extra's folder with FileUtil.saveVideo. It then asks the media scanner to
 * index the file, stores a record through VideoUtil.saveVideo2DbV3, and returns the saved name.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.SeekBar;
import android.widget.Toast;

import com.quatevel.projphoto.databinding.ActivityTakeVideoPreviewBinding;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.VideoUtil;

import org.androidannotations.annotations.EActivity;

import java.io.File;
import java.util.Locale;

/**
 * Plays the video just recorded (extra "url"); ok saves it to the photo folder and the project
 * with the mark texts passed in, close drops it. Either way the camera goes on (result 1000).
 */
@EActivity
public class TakeVideoPreviewActivity extends BaseActivity {

    private ActivityTakeVideoPreviewBinding binding;
    private String url;
    private MediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself only while a player exists, so nulling the player ends the refresh chain.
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
        binding = ActivityTakeVideoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        url = getIntent().getStringExtra("url");
        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        String addr = getIntent().getStringExtra("addr");
        // Playback needs a live surface, so the player is built in surfaceCreated and released in
        // surfaceDestroyed; coming back starts the video from the beginning.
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
                releasePlayer();
            }
        });
        binding.playOrPause.setOnClickListener(v -> {
            if (mediaPlayer == null) return;
            if (mediaPlayer.isPlaying()) mediaPlayer.pause();
            else mediaPlayer.start();
        });
        binding.tvBackward.setOnClickListener(v -> seekBy(-5000));
        binding.tvForward.setOnClickListener(v -> seekBy(5000));
        binding.tvProgess.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips the tick's own setProgress updates, which would otherwise seek to the
                // current position every 500 ms.
                if (fromUser && mediaPlayer != null) mediaPlayer.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Read once and shared by the ok listener for the folder, project, part and mark values.
        Bundle extras = getIntent().getExtras();
        binding.close.setOnClickListener(v -> {
            // No data is returned, so the caller sees code 1000 without a "result" extra. Nothing
            // here saves the recording.
            setResult(1000, null);
            finish();
        });
        binding.ok.setOnClickListener(v -> {
            // Playback is stopped and its runnable removed before the file is saved and the screen
            // closes.
            releasePlayer();
            String fileName = FileUtil.saveVideo(extras.getString("photoFolder"), url, "");
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
            // Extras read with a default become "" when absent. projId, part and photoFolder have
            // no default and come through as null.
            VideoUtil.saveVideo2DbV3(this, extras.getString("projId"), extras.getString("part"), extras.getString("partTxt", ""),
                    fileName, "", extras.getString("province", ""), extras.getString("city", ""), extras.getString("district", ""), "",
                    extras.getString("street", ""), extras.getString("streetNum", ""), extras.getString("address", ""), extras.getString("addrRef", ""),
                    extras.getString("lng", ""), extras.getString("lat", ""), extras.getString("alt", ""),
                    extras.getString("markRemark", ""), extras.getString("markCustom", ""), extras.getString("markCustom2", ""),
                    extras.getString("markCustom4", ""), extras.getString("markCustom5", ""), extras.getString("markCustom6", ""),
                    extras.getString("markCustom7", ""), extras.getString("markCustom8", ""), extras.getString("markCustom9", ""),
                    extras.getString("markCustom10", ""), "", "", "", "", "", "", "", "",
                    extras.getString("projRecord", ""), extras.getString("progressRecord", ""));
            // This uses the same code as close, so the caller tells the two apart by the "result"
            // extra and by fileName.
            Intent intent = new Intent();
            intent.putExtra("result", "ok");
            intent.putExtra("fileName", fileName);
            intent.putExtra("isUIPhotoOrVideo", 1);
            setResult(1000, intent);
            finish();
        });
    }

    private void startPlayer(SurfaceHolder holder) {
        // With no file, no player is built and every control stays a no-op.
        if (url == null || !new File(url).exists()) {
            Toast.makeText(this, "视频文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setDisplay(holder);
            mediaPlayer.setOnPreparedListener(mp -> {
                binding.tvProgess.setMax(mp.getDuration());
                binding.tvEndTime.setText(time(mp.getDuration()));
                mp.start();
                handler.post(tick);
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            releasePlayer();
        }
    }

    private void seekBy(int ms) {
        if (mediaPlayer == null) return;
        // Clamped to the video: at 2000 ms, -5000 seeks to 0; near the end, +5000 stops at the
        // duration.
        mediaPlayer.seekTo(Math.max(0, Math.min(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition() + ms)));
    }

    private void releasePlayer() {
        handler.removeCallbacks(tick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Truncates to whole seconds: 9500 ms shows "00:09"; minutes are not wrapped into hours.
     */
    private static String time(int ms) {
        int s = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    @Override
    protected void onDestroy() {
        // Releasing twice does nothing more, because releasePlayer nulls the player.
        releasePlayer();
        super.onDestroy();
    }
}
