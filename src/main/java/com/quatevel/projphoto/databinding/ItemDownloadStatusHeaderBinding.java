/*
 * Binds the item_download_status_header layout, exposing its root LinearLayout and two text views
 * as final fields. inflate builds the tree and bind resolves proj_name and then proj_status under
 * that root. A missing id throws a NullPointerException that names it.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemDownloadStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView projName;

  @NonNull
  public final TextView projStatus;

  private ItemDownloadStatusHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView projName, @NonNull TextView projStatus) {
    this.rootView = rootView;
    this.projName = projName;
    this.projStatus = projStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the header view itself is returned rather than the parent.
    // Attaching with a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_download_status_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadStatusHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.proj_name;
      TextView projName = rootView.findViewById(id);
      if (projName == null) {
        break missingId;
      }

      id = R.id.proj_status;
      TextView projStatus = rootView.findViewById(id);
      if (projStatus == null) {
        break missingId;
      }

      // This line is reached only when both views exist. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemDownloadStatusHeaderBinding((LinearLayout) rootView, projName, projStatus);
    }
    // If both views are missing, only proj_name is reported, because the check on proj_name runs
    // first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
