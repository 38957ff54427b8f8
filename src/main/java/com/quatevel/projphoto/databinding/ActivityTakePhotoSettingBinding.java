/*
 * Binds the take-photo settings screen: eighteen child views under a CoordinatorLayout root. They
 * are seven Switch toggles, five LinearLayout rows, two Spinners, three TextViews and a
 * ScrollView. Either inflate overload creates the tree from the layout resource and passes it to
 * bind. bind resolves the children in the same order as the fields and stops at the first one
 * missing. A returned binding therefore has all eighteen public fields non-null, each referring to
 * a view inside the tree that getRoot returns.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityTakePhotoSettingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The type is the framework android.widget.Switch. A layout that declares an unrelated switch
   * class under this id fails the cast in bind with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final Switch confirmBtn;

  @NonNull
  public final LinearLayout llMarkOrientation;

  @NonNull
  public final LinearLayout llPhotoFolder;

  @NonNull
  public final LinearLayout llPhotoRatio;

  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final LinearLayout llVideoRatio;

  @NonNull
  public final Switch mirror;

  @NonNull
  public final Switch officalLogoMark;

  @NonNull
  public final Spinner orientation;

  @NonNull
  public final Switch partUi;

  @NonNull
  public final Switch partUi2;

  @NonNull
  public final TextView photoFolder;

  @NonNull
  public final TextView photoRatio;

  @NonNull
  public final Spinner ratio;

  /**
   * This ScrollView is a child looked up by id, not the root; it lies somewhere inside the
   * CoordinatorLayout tree.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch soundBtn;

  @NonNull
  public final Switch sourceBtn;

  @NonNull
  public final TextView videoRatio;

  /**
   * Parameters are positional, and several share a type: seven Switches, five LinearLayouts and
   * three TextViews. The argument order in bind must match this list exactly, because the compiler
   * catches a mismatch only across different types.
   */
  private ActivityTakePhotoSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Switch confirmBtn, @NonNull LinearLayout llMarkOrientation,
      @NonNull LinearLayout llPhotoFolder, @NonNull LinearLayout llPhotoRatio,
      @NonNull LinearLayout llRatio, @NonNull LinearLayout llVideoRatio, @NonNull Switch mirror,
      @NonNull Switch officalLogoMark, @NonNull Spinner orientation, @NonNull Switch partUi,
      @NonNull Switch partUi2, @NonNull TextView photoFolder, @NonNull TextView photoRatio,
      @NonNull Spinner ratio, @NonNull ScrollView scrollView, @NonNull Switch soundBtn,
      @NonNull Switch sourceBtn, @NonNull TextView videoRatio) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.llMarkOrientation = llMarkOrientation;
    this.llPhotoFolder = llPhotoFolder;
    this.llPhotoRatio = llPhotoRatio;
    this.llRatio = llRatio;
    this.llVideoRatio = llVideoRatio;
    this.mirror = mirror;
    this.officalLogoMark = officalLogoMark;
    this.orientation = orientation;
    this.partUi = partUi;
    this.partUi2 = partUi2;
    this.photoFolder = photoFolder;
    this.photoRatio = photoRatio;
    this.ratio = ratio;
    this.scrollView = scrollView;
    this.soundBtn = soundBtn;
    this.sourceBtn = sourceBtn;
    this.videoRatio = videoRatio;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with a false flag uses the parent only for layout parameters. Attachment follows
    // as a separate step, and only when requested, so the root handed to bind is the same either
    // way.
    View root = inflater.inflate(R.layout.activity_take_photo_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are eighteen checks in field order, and the first null ends the block. For example, if
    // mirror and sound_btn are both missing, id was last set to R.id.mirror (the seventh lookup),
    // so only mirror is reported. Restoring it then exposes sound_btn on the next bind.
    missingId: {
      id = R.id.confirm_btn;
      Switch confirmBtn = rootView.findViewById(R.id.confirm_btn);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.ll_mark_orientation;
      LinearLayout llMarkOrientation = rootView.findViewById(R.id.ll_mark_orientation);
      if (llMarkOrientation == null) {
        break missingId;
      }

      id = R.id.ll_photo_folder;
      LinearLayout llPhotoFolder = rootView.findViewById(R.id.ll_photo_folder);
      if (llPhotoFolder == null) {
        break missingId;
      }

      id = R.id.ll_photo_ratio;
      LinearLayout llPhotoRatio = rootView.findViewById(R.id.ll_photo_ratio);
      if (llPhotoRatio == null) {
        break missingId;
      }

      id = R.id.ll_ratio;
      LinearLayout llRatio = rootView.findViewById(R.id.ll_ratio);
      if (llRatio == null) {
        break missingId;
      }

      id = R.id.ll_video_ratio;
      LinearLayout llVideoRatio = rootView.findViewById(R.id.ll_video_ratio);
      if (llVideoRatio == null) {
        break missingId;
      }

      id = R.id.mirror;
      Switch mirror = rootView.findViewById(R.id.mirror);
      if (mirror == null) {
        break missingId;
      }

      id = R.id.offical_logo_mark;
      Switch officalLogoMark = rootView.findViewById(R.id.offical_logo_mark);
      if (officalLogoMark == null) {
        break missingId;
      }

      id = R.id.orientation;
      // Spinners are matched by id alone; no adapter or selection is set here, so callers get
      // whatever the layout itself declares.
      Spinner orientation = rootView.findViewById(R.id.orientation);
      if (orientation == null) {
        break missingId;
      }

      id = R.id.part_ui;
      Switch partUi = rootView.findViewById(R.id.part_ui);
      if (partUi == null) {
        break missingId;
      }

      id = R.id.part_ui2;
      Switch partUi2 = rootView.findViewById(R.id.part_ui2);
      if (partUi2 == null) {
        break missingId;
      }

      id = R.id.photo_folder;
      TextView photoFolder = rootView.findViewById(R.id.photo_folder);
      if (photoFolder == null) {
        break missingId;
      }

      id = R.id.photo_ratio;
      TextView photoRatio = rootView.findViewById(R.id.photo_ratio);
      if (photoRatio == null) {
        break missingId;
      }

      id = R.id.ratio;
      Spinner ratio = rootView.findViewById(R.id.ratio);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sound_btn;
      Switch soundBtn = rootView.findViewById(R.id.sound_btn);
      if (soundBtn == null) {
        break missingId;
      }

      id = R.id.source_btn;
      Switch sourceBtn = rootView.findViewById(R.id.source_btn);
      if (sourceBtn == null) {
        break missingId;
      }

      id = R.id.video_ratio;
      TextView videoRatio = rootView.findViewById(R.id.video_ratio);
      if (videoRatio == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen lookups succeed, so a non-Coordinator root
      // surfaces as ClassCastException at this point.
      return new ActivityTakePhotoSettingBinding((CoordinatorLayout) rootView, confirmBtn,
          llMarkOrientation, llPhotoFolder, llPhotoRatio, llRatio, llVideoRatio, mirror,
          officalLogoMark, orientation, partUi, partUi2, photoFolder, photoRatio, ratio, scrollView,
          soundBtn, sourceBtn, videoRatio);
    }
    // id is the last value assigned before the break, so the message always names the one view
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
