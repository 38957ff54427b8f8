/*
 * Binds the activity_photo_folder_setting layout to four typed fields, three TextViews and a
 * RecyclerView, under a ConstraintLayout root. inflate creates the views and bind resolves each
 * id, building the object only when all four are found and otherwise throwing with the name of the
 * first id not found.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityPhotoFolderSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView curPhotoFolder;

  @NonNull
  public final TextView defaultPhotoFolder;

  @NonNull
  public final TextView newPhotoFolder;

  /**
   * This class sets neither an adapter nor a layout manager on it; it only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind after all four lookups succeeded.
   */
  private ActivityPhotoFolderSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView curPhotoFolder, @NonNull TextView defaultPhotoFolder,
      @NonNull TextView newPhotoFolder, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.curPhotoFolder = curPhotoFolder;
    this.defaultPhotoFolder = defaultPhotoFolder;
    this.newPhotoFolder = newPhotoFolder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoFolderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoFolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching, if asked for, is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_photo_folder_setting, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoFolderSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception below.
    int id;
    // If cur_photo_folder and default_photo_folder are found but new_photo_folder is not, the
    // break leaves id at R.id.new_photo_folder and recycler_view is never looked up.
    missingId: {
      id = R.id.cur_photo_folder;
      TextView curPhotoFolder = rootView.findViewById(id);
      if (curPhotoFolder == null) {
        break missingId;
      }

      id = R.id.default_photo_folder;
      TextView defaultPhotoFolder = rootView.findViewById(id);
      if (defaultPhotoFolder == null) {
        break missingId;
      }

      id = R.id.new_photo_folder;
      TextView newPhotoFolder = rootView.findViewById(id);
      if (newPhotoFolder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPhotoFolderSettingBinding((ConstraintLayout) rootView, curPhotoFolder,
          defaultPhotoFolder, newPhotoFolder, recyclerView);
    }
    // The resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
