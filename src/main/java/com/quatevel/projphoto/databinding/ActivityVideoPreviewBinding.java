/*
 * Binds the activity_video_preview layout by looking up nineteen views under a ConstraintLayout
 * root: a SurfaceView, a SeekBar, several TextViews and ImageViews, a RelativeLayout, and
 * LinearLayouts including share, map and delete, each paired with an ImageView and a TextView.
 * inflate creates the tree and passes it to bind. bind checks each id in a fixed order and either
 * builds the binding or throws an exception naming the first absent id. The object only stores
 * view references; playback or time state lives in the views and in whatever code drives them.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot typed as a ConstraintLayout
   * rather than the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout controlLl;

  @NonNull
  public final LinearLayout controllerWrapper;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout map;

  @NonNull
  public final TextView mapButton;

  @NonNull
  public final ImageView mapIv;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView tvBackward;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final ImageView tvForward;

  /**
   * This field is a SeekBar despite its tv prefix, and tvBackward and tvForward are ImageViews, so
   * none of the three can be cast to TextView.
   */
  @NonNull
  public final SeekBar tvProgess;

  @NonNull
  public final TextView tvSeparateTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this constructor, after confirming all nineteen lookups returned non-null
   * views, so every public field is set once and never null afterwards.
   */
  private ActivityVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controlLl, @NonNull LinearLayout controllerWrapper,
      @NonNull LinearLayout delete, @NonNull LinearLayout map, @NonNull TextView mapButton,
      @NonNull ImageView mapIv, @NonNull LinearLayout parentLl, @NonNull ImageView playOrPause,
      @NonNull RelativeLayout rootRl, @NonNull LinearLayout share, @NonNull TextView shareButton,
      @NonNull ImageView shareIv, @NonNull SurfaceView surfaceView, @NonNull ImageView tvBackward,
      @NonNull TextView tvEndTime, @NonNull ImageView tvForward, @NonNull SeekBar tvProgess,
      @NonNull TextView tvSeparateTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.controlLl = controlLl;
    this.controllerWrapper = controllerWrapper;
    this.delete = delete;
    this.map = map;
    this.mapButton = mapButton;
    this.mapIv = mapIv;
    this.parentLl = parentLl;
    this.playOrPause = playOrPause;
    this.rootRl = rootRl;
    this.share = share;
    this.shareButton = shareButton;
    this.shareIv = shareIv;
    this.surfaceView = surfaceView;
    this.tvBackward = tvBackward;
    this.tvEndTime = tvEndTime;
    this.tvForward = tvForward;
    this.tvProgess = tvProgess;
    this.tvSeparateTime = tvSeparateTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is standalone and has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true and adds the root
    // afterwards, so bind always receives the layout root itself; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view with id left at that view's id; for
    // example, if tv_progess is absent, the sixteen lookups before it succeed, id stays
    // R.id.tv_progess, and tv_separate_time and tv_start_time are never searched.
    missingId: {
      id = R.id.control_ll;
      // findViewById checks rootView and its descendants and returns the first match, so an id
      // repeated inside the tree binds whichever view is found first.
      LinearLayout controlLl = rootView.findViewById(id);
      if (controlLl == null) {
        break missingId;
      }

      id = R.id.controller_wrapper;
      LinearLayout controllerWrapper = rootView.findViewById(id);
      if (controllerWrapper == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.map;
      LinearLayout map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_button;
      TextView mapButton = rootView.findViewById(id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.map_iv;
      ImageView mapIv = rootView.findViewById(id);
      if (mapIv == null) {
        break missingId;
      }

      id = R.id.parent_ll;
      LinearLayout parentLl = rootView.findViewById(id);
      if (parentLl == null) {
        break missingId;
      }

      // playOrPause and surfaceView use camelCase ids unlike the rest, so the lookup must use
      // those exact ids.
      id = R.id.playOrPause;
      ImageView playOrPause = rootView.findViewById(id);
      if (playOrPause == null) {
        break missingId;
      }

      id = R.id.root_rl;
      RelativeLayout rootRl = rootView.findViewById(id);
      if (rootRl == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_backward;
      ImageView tvBackward = rootView.findViewById(id);
      if (tvBackward == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      ImageView tvForward = rootView.findViewById(id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_progess;
      SeekBar tvProgess = rootView.findViewById(id);
      if (tvProgess == null) {
        break missingId;
      }

      id = R.id.tv_separate_time;
      TextView tvSeparateTime = rootView.findViewById(id);
      if (tvSeparateTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, controlLl,
          controllerWrapper, delete, map, mapButton, mapIv, parentLl, playOrPause, rootRl, share,
          shareButton, shareIv, surfaceView, tvBackward, tvEndTime, tvForward, tvProgess,
          tvSeparateTime, tvStartTime);
    }
    // getResourceName returns the full package:type/entry name, so a missing map_iv is reported as
    // an id/map_iv entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
