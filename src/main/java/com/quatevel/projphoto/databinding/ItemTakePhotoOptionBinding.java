/*
 * Binds the item_take_photo_option layout, a LinearLayout root with two Buttons, downloadOption
 * and ignoreOption, so callers can reach them without repeated lookups. inflate creates the tree,
 * optionally adds it to a parent, and then hands it to bind. bind resolves both buttons in a fixed
 * order and either builds the instance or throws, naming the first absent id.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemTakePhotoOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button downloadOption;

  @NonNull
  public final Button ignoreOption;

  private ItemTakePhotoOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button downloadOption, @NonNull Button ignoreOption) {
    this.rootView = rootView;
    this.downloadOption = downloadOption;
    this.ignoreOption = ignoreOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakePhotoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakePhotoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_take_photo_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakePhotoOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.download_option;
      Button downloadOption = rootView.findViewById(id);
      if (downloadOption == null) {
        break missingId;
      }

      id = R.id.ignore_option;
      Button ignoreOption = rootView.findViewById(id);
      if (ignoreOption == null) {
        break missingId;
      }

      return new ItemTakePhotoOptionBinding((LinearLayout) rootView, downloadOption, ignoreOption);
    }
    // If both buttons are absent, id still holds download_option, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
