/*
 * Binds the item_export layout, exposing its root LinearLayout with two buttons and three text
 * views as final fields. inflate creates the views and hands the root to bind. bind resolves each
 * id beneath that root in a fixed order and builds the binding only when all five exist. A missing
 * id raises a NullPointerException that carries its resource name. Because each lookup is limited
 * to the given root, the ids shared with other rows, create_date and proj_name, bind to this
 * item's own views.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelDeleteButton;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView projName;

  @NonNull
  public final TextView status;

  @NonNull
  public final Button viewButton;

  /**
   * The constructor is private, so instances exist only through bind, with every view already
   * checked as non-null.
   */
  private ItemExportBinding(@NonNull LinearLayout rootView, @NonNull Button cancelDeleteButton,
      @NonNull TextView createDate, @NonNull TextView projName, @NonNull TextView status,
      @NonNull Button viewButton) {
    this.rootView = rootView;
    this.cancelDeleteButton = cancelDeleteButton;
    this.createDate = createDate;
    this.projName = projName;
    this.status = status;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item view, not the parent, is returned. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cancel_delete_button;
      Button cancelDeleteButton = rootView.findViewById(id);
      if (cancelDeleteButton == null) {
        break missingId;
      }

      id = R.id.create_date;
      TextView createDate = rootView.findViewById(id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.proj_name;
      TextView projName = rootView.findViewById(id);
      if (projName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.view_button;
      Button viewButton = rootView.findViewById(id);
      if (viewButton == null) {
        break missingId;
      }

      // This line is reached only once all five lookups returned a view. The root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new ItemExportBinding((LinearLayout) rootView, cancelDeleteButton, createDate,
          projName, status, viewButton);
    }
    // For example, with status missing, the checks for cancel_delete_button, create_date and
    // proj_name pass, and the error names status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
