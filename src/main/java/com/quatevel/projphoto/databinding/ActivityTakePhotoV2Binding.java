/*
 * Holds typed references to the four views of the activity_take_photo_v2 layout, so callers can
 * skip repeated ID lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by ID and either returns a fully populated instance or
 * throws on the first one that is absent. The fields are final, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityTakePhotoV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button imageCaptureButton;

  @NonNull
  public final Guideline verticalCenterline;

  @NonNull
  public final Button videoCaptureButton;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityTakePhotoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button imageCaptureButton, @NonNull Guideline verticalCenterline,
      @NonNull Button videoCaptureButton, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.imageCaptureButton = imageCaptureButton;
    this.verticalCenterline = verticalCenterline;
    this.videoCaptureButton = videoCaptureButton;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent, and parent still supplies its layout params. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_take_photo_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoV2Binding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the missing
    // view. For example, if image_capture_button is found but vertical_centerline is not, id is
    // R.id.vertical_centerline when control reaches the throw.
    int id;
    missingId: {
      id = R.id.image_capture_button;
      Button imageCaptureButton = rootView.findViewById(id);
      if (imageCaptureButton == null) {
        break missingId;
      }

      id = R.id.vertical_centerline;
      Guideline verticalCenterline = rootView.findViewById(id);
      if (verticalCenterline == null) {
        break missingId;
      }

      id = R.id.video_capture_button;
      Button videoCaptureButton = rootView.findViewById(id);
      if (videoCaptureButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityTakePhotoV2Binding((ConstraintLayout) rootView, imageCaptureButton,
          verticalCenterline, videoCaptureButton, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
