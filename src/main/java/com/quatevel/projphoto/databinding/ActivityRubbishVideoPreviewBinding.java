/*
 * Gives code typed access to the activity_rubbish_video_preview layout: its ConstraintLayout root
 * and fourteen child views, among them a SurfaceView, a SeekBar, three ImageViews and three
 * TextViews. inflate creates the tree and hands it to bind; bind resolves each child by id in a
 * fixed order and calls the private constructor only when all fourteen are present. Every field is
 * final, so one instance keeps the same views for its lifetime.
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

public final class ActivityRubbishVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five fields, this one, controllerWrapper, delete, parentLl and undo, are LinearLayouts; each
   * declared type has to match the view in the layout, or bind fails when it assigns the lookup.
   */
  @NonNull
  public final LinearLayout controlLl;

  @NonNull
  public final LinearLayout controllerWrapper;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Field types follow the lookups in bind, not the prefixes: tvBackward and tvForward are
   * ImageViews and tvProgess is a SeekBar, so text calls do not apply to them.
   */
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

  @NonNull
  public final LinearLayout undo;

  /**
   * Parameter order mirrors field order, and bind passes views in that same order; since many
   * share a type, swapping two arguments of one type would still compile but wire the wrong views.
   */
  private ActivityRubbishVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controlLl, @NonNull LinearLayout controllerWrapper,
      @NonNull LinearLayout delete, @NonNull LinearLayout parentLl, @NonNull ImageView playOrPause,
      @NonNull RelativeLayout rootRl, @NonNull SurfaceView surfaceView,
      @NonNull ImageView tvBackward, @NonNull TextView tvEndTime, @NonNull ImageView tvForward,
      @NonNull SeekBar tvProgess, @NonNull TextView tvSeparateTime, @NonNull TextView tvStartTime,
      @NonNull LinearLayout undo) {
    this.rootView = rootView;
    this.controlLl = controlLl;
    this.controllerWrapper = controllerWrapper;
    this.delete = delete;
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
    this.undo = undo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRubbishVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRubbishVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent yields a root without parent layout parameters; a non-null one supplies them,
    // and attachment happens only through addView below when the flag is true.
    View root = inflater.inflate(R.layout.activity_rubbish_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRubbishVideoPreviewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so on a break id names the first missing view.
    // With every view present except undo, thirteen lookups succeed and the message names undo;
    // with control_ll missing, none of the other thirteen is searched.
    missingId: {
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

      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.parent_ll;
      LinearLayout parentLl = rootView.findViewById(id);
      if (parentLl == null) {
        break missingId;
      }

      // Ids here mix styles, playOrPause and surfaceView beside underscored ones; each must match
      // the layout's id exactly.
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

      id = R.id.undo;
      LinearLayout undo = rootView.findViewById(id);
      if (undo == null) {
        break missingId;
      }

      return new ActivityRubbishVideoPreviewBinding((ConstraintLayout) rootView, controlLl,
          controllerWrapper, delete, parentLl, playOrPause, rootRl, surfaceView, tvBackward,
          tvEndTime, tvForward, tvProgess, tvSeparateTime, tvStartTime, undo);
    }
    // getResourceName resolves the id through the root's resources, giving the exception a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
