/*
 * Gives typed access to the six TextViews of the item_project_status layout, which sit under a
 * LinearLayout root. The inflate overloads inflate that layout and pass the result to bind. bind
 * looks up each child by id in a fixed order. It either returns a fully populated instance or
 * throws a NullPointerException naming the first missing child.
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

public final class ItemProjectStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView photoTotal;

  @NonNull
  public final TextView photoUnupload;

  @NonNull
  public final TextView photoUpload;

  @NonNull
  public final TextView projName;

  @NonNull
  public final TextView projectStatus;

  @NonNull
  public final TextView teamName;

  /**
   * Reached only from bind once all six views are found, so no field is null.
   */
  private ItemProjectStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView photoTotal,
      @NonNull TextView photoUnupload, @NonNull TextView photoUpload, @NonNull TextView projName,
      @NonNull TextView projectStatus, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.photoTotal = photoTotal;
    this.photoUnupload = photoUnupload;
    this.photoUpload = photoUpload;
    this.projName = projName;
    this.projectStatus = projectStatus;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static ItemProjectStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes the layout params. Attaching happens
    // in the next step, so bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_project_status, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectStatusBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so a break leaves it at the failing view. For example,
    // when team_name is missing, the first five lookups succeed and id ends as R.id.team_name.
    int id;
    missingId: {
      id = R.id.photo_total;
      TextView photoTotal = rootView.findViewById(id);
      if (photoTotal == null) {
        break missingId;
      }

      id = R.id.photo_unupload;
      TextView photoUnupload = rootView.findViewById(id);
      if (photoUnupload == null) {
        break missingId;
      }

      id = R.id.photo_upload;
      TextView photoUpload = rootView.findViewById(id);
      if (photoUpload == null) {
        break missingId;
      }

      id = R.id.proj_name;
      TextView projName = rootView.findViewById(id);
      if (projName == null) {
        break missingId;
      }

      id = R.id.project_status;
      TextView projectStatus = rootView.findViewById(id);
      if (projectStatus == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemProjectStatusBinding((LinearLayout) rootView, photoTotal, photoUnupload,
          photoUpload, projName, projectStatus, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
