/*
 * Binds the fourteen views of the activity_take_video_preview layout to typed public fields under
 * a ConstraintLayout root. The inflate overloads inflate the layout and route the root through
 * bind. bind resolves every child ID in a fixed order and fails fast on the first miss, so a
 * returned instance always has all fields set. Nothing is cached between calls, so each bind call
 * repeats every lookup against the given root.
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

public final class ActivityTakeVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout controlLl;

  @NonNull
  public final LinearLayout controllerWrapper;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ImageView tvBackward;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final ImageView tvForward;

  @NonNull
  public final SeekBar tvProgess;

  @NonNull
  public final TextView tvSeparateTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The constructor is private and only stores references; all null checks happen in bind before
   * it is called.
   */
  private ActivityTakeVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout controlLl,
      @NonNull LinearLayout controllerWrapper, @NonNull ImageView ok,
      @NonNull LinearLayout parentLl, @NonNull ImageView playOrPause,
      @NonNull RelativeLayout rootRl, @NonNull SurfaceView surfaceView,
      @NonNull ImageView tvBackward, @NonNull TextView tvEndTime, @NonNull ImageView tvForward,
      @NonNull SeekBar tvProgess, @NonNull TextView tvSeparateTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.close = close;
    this.controlLl = controlLl;
    this.controllerWrapper = controllerWrapper;
    this.ok = ok;
    this.parentLl = parentLl;
    this.playOrPause = playOrPause;
    this.rootRl = rootRl;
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
  public static ActivityTakeVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the caller to place the root,
    // usually through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the layout root itself. When
    // attachToParent is true, the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_take_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeVideoPreviewBinding bind(@NonNull View rootView) {
    // The lookups run in field order, from close through tv_start_time, and each one overwrites id
    // before searching. A break therefore leaves id at the first absent view. For example, if
    // close, control_ll and controller_wrapper resolve but ok does not, the exception names the ok
    // ID and the later views are never searched.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.control_ll;
      LinearLayout controlLl = rootView.findViewById(id);
      if (controlLl == null) {
        break missingId;
      }

      id = R.id.controller_wrapper;
      LinearLayout controllerWrapper = rootView.findViewById(id);
      if (controllerWrapper == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.parent_ll;
      LinearLayout parentLl = rootView.findViewById(id);
      if (parentLl == null) {
        break missingId;
      }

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

      // The ID is tv_progess and its type is SeekBar, so the layout entry must be a SeekBar or a
      // subclass, or the assignment fails at runtime with ClassCastException.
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

      // Reached only when all fourteen lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityTakeVideoPreviewBinding((ConstraintLayout) rootView, close, controlLl,
          controllerWrapper, ok, parentLl, playOrPause, rootRl, surfaceView, tvBackward, tvEndTime,
          tvForward, tvProgess, tvSeparateTime, tvStartTime);
    }
    // getResourceName gives the full "package:type/entry" form, such as
    // "com.quatevel.projphoto:id/close" when close is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, lets callers treat every public
    // field as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
