/*
 * Plays a MediaPlayer onto a TextureView. Player operations are posted as runnables to a worker
 * handler, and every MediaPlayer callback is reposted to listenerHandler, which is created on the
 * thread that receives the first surface. onSurfaceTextureAvailable creates both handlers and
 * posts MediaPlayerPreparer, so the control methods do nothing until it has run. The first
 * SurfaceTexture is kept for the life of the object and is handed back through
 * onSurfaceTextureRestored whenever a surface becomes available again.
 */
package com.milavex.sdk.core;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Surface;
import android.view.TextureView;

public class VideoPlayer
  implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener, TextureView.SurfaceTextureListener
{
  public Handler listenerHandler;
  public SurfaceCallback callback;
  public MediaPlayer mediaPlayer;
  public SurfaceTexture surfaceTexture;
  public Handler playerHandler;
  /**
   * When true and a player exists, the next new surface is attached to that player instead of
   * preparing a new one; cleared once used.
   */
  boolean surfaceReady;

  public VideoPlayer(SurfaceCallback paramSurfaceCallback)
  {
    this.callback = paramSurfaceCallback;
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture paramSurfaceTexture, int paramInt1, int paramInt2) {
    if (this.callback == null) {
      return;
    }
    // Only the first texture is stored; later calls pass the stored one to
    // onSurfaceTextureRestored.
    if (this.surfaceTexture == null) {
      this.surfaceTexture = paramSurfaceTexture;
      if ((this.surfaceReady) && (this.mediaPlayer != null) && (paramSurfaceTexture != null)) {
        this.surfaceReady = false;
        this.mediaPlayer.setSurface(new Surface(this.surfaceTexture));
      } else {
        // Any old player is released before a new one is prepared on the worker; new Handler()
        // binds listener callbacks to the current thread's looper.
        release();
        this.listenerHandler = new Handler();
        this.playerHandler = ThreadManager.INSTANCE.getWorker().getHandler();
        this.playerHandler.post(new MediaPlayerPreparer(this));
      }
    } else {
      this.callback.onSurfaceTextureRestored(this.surfaceTexture);
    }
  }

  /**
   * Runs on the player handler, sets both channels to the same volume, and does nothing once
   * release has cleared mediaPlayer.
   */
  private void setVolumeInternal(float volume) {
    if (this.mediaPlayer == null) {
      return;
    }
    this.mediaPlayer.setVolume(volume, volume);
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture paramSurfaceTexture, int paramInt1, int paramInt2) {
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture paramSurfaceTexture) {
    // Returning false tells TextureView not to release the SurfaceTexture, so the stored texture
    // stays usable for a later restore.
    return false;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture paramSurfaceTexture) {
  }

  public void pause() {
    if ((this.playerHandler == null) || (this.mediaPlayer == null))
    {
      return;
    }
    this.playerHandler.post(new PausePlayerRunnable(this));
  }

  public void seekTo(long paramLong) {
    if (this.playerHandler == null) {
      return;
    }
    this.playerHandler.post(new SeekTask(this, paramLong));
  }

  public void release() {
    if ((this.playerHandler == null) || (this.mediaPlayer == null))
    {
      return;
    }

    this.playerHandler.post(new MediaPlayerReleaser(this, this.mediaPlayer));
    // The releaser receives the current player and the field is cleared at once, so later pause
    // and release calls do nothing until a new player is set.
    this.mediaPlayer = null;
  }

  public void setVolume(float paramFloat) {
    if (this.playerHandler == null)return;
    this.playerHandler.post(() -> this.setVolumeInternal(paramFloat));
  }

  public void setMuted(boolean muted) {
    // Muted maps to volume 0 and unmuted to full volume 1.
    setVolume(muted ? 0f : 1f);
  }

  public void start() {
    if (this.playerHandler == null) {
      return;
    }
    this.playerHandler.post(new MediaStartTask(this));
  }

  @Override
  public void onBufferingUpdate(MediaPlayer paramMediaPlayer, int paramInt) {
    if (this.listenerHandler == null) {
      return;
    }
    this.listenerHandler.post(new IntDispatchRunnable(this, paramInt));
  }

  @Override
  public void onCompletion(MediaPlayer paramMediaPlayer) {
    if (this.listenerHandler == null) {
      return;
    }
    this.listenerHandler.post(new CompletionRunnable(this));
  }

  @Override
  public boolean onError(MediaPlayer paramMediaPlayer, int paramInt1, int paramInt2) {
    if (this.listenerHandler == null) {
      return false;
    }
    this.listenerHandler.post(new DispatchRunnable(this, paramInt1, paramInt2));
    // Returning true marks the error as handled, so MediaPlayer does not also call onCompletion
    // for it; false is returned when there is no handler to dispatch on.
    return true;
  }

  @Override
  public boolean onInfo(MediaPlayer paramMediaPlayer, int paramInt1, int paramInt2) {
    if ((this.listenerHandler == null) || (this.callback == null))
    {
      return false;
    }
    this.listenerHandler.post(new ProgressTask(this, paramInt1, paramInt2));
    // Always returns false, whether or not the info event was dispatched.
    return false;
  }

  @Override
  public void onPrepared(MediaPlayer paramMediaPlayer) {
    if (this.listenerHandler == null) {
      return;
    }
    this.listenerHandler.post(new PreparedRunnable(this));
  }

  @Override
  public void onSeekComplete(MediaPlayer paramMediaPlayer) {
    if (this.listenerHandler == null) {
      return;
    }
    this.listenerHandler.post(new SeekCompleteRunnable(this));
  }

  @Override
  public void onVideoSizeChanged(MediaPlayer paramMediaPlayer, int paramInt1, int paramInt2) {
    if (this.listenerHandler == null) {
      return;
    }
    this.listenerHandler.post(new VideoProgressTask(this, paramInt1, paramInt2));
  }
}
