/*
 * Holds the preview screen's three image views (close, ok and preview) under a CoordinatorLayout
 * root. Both inflate overloads end in bind, which checks the three ids in that order. It either
 * returns a binding whose fields are all non-null or throws, naming the first view not found.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityTakePhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView preview;

  private ActivityTakePhotoPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView close, @NonNull ImageView ok, @NonNull ImageView preview) {
    this.rootView = rootView;
    this.close = close;
    this.ok = ok;
    this.preview = preview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the layout parameters only; the root is added to it afterwards
    // and only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_take_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With close and ok found but preview missing, id has moved to R.id.preview when the break
    // runs, so only preview is named.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(R.id.preview);
      if (preview == null) {
        break missingId;
      }

      // All three fields share the ImageView type, so the compiler cannot catch a swap between
      // close, ok and preview; the order here must match the constructor.
      return new ActivityTakePhotoPreviewBinding((CoordinatorLayout) rootView, close, ok, preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
