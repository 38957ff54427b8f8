/*
 * Holds typed references to the views of the item_project_status2 layout, so callers read them as
 * fields instead of looking each one up by id. Both inflate overloads end in bind. bind looks up
 * each of the fourteen required children under the root and builds an instance only when all of
 * them are found. Any absent child stops it with a NullPointerException naming that child's
 * resource, so an instance never holds a null field. The root itself must be a LinearLayout,
 * because bind casts it.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemProjectStatus2Binding implements ViewBinding {
  /**
   * The inflated layout root. It is private and reachable only through getRoot, while the child
   * views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout divide;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llUploadDesc;

  @NonNull
  public final LinearLayout llUploadDesc2;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView photoTotal;

  @NonNull
  public final TextView photoUnupload;

  @NonNull
  public final TextView photoUpload;

  @NonNull
  public final TextView projName;

  @NonNull
  public final TextView uploadDesc;

  @NonNull
  public final TextView uploadDesc2;

  @NonNull
  public final TextView uploadStatus;

  @NonNull
  public final TextView uploadStatus2;

  /**
   * Only bind calls this, and only after checking each argument for null, so every field ends up
   * set to a found view.
   */
  private ItemProjectStatus2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout divide,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llProject,
      @NonNull LinearLayout llUploadDesc, @NonNull LinearLayout llUploadDesc2,
      @NonNull ImageView photo, @NonNull TextView photoTotal, @NonNull TextView photoUnupload,
      @NonNull TextView photoUpload, @NonNull TextView projName, @NonNull TextView uploadDesc,
      @NonNull TextView uploadDesc2, @NonNull TextView uploadStatus,
      @NonNull TextView uploadStatus2) {
    this.rootView = rootView;
    this.divide = divide;
    this.llPhoto = llPhoto;
    this.llProject = llProject;
    this.llUploadDesc = llUploadDesc;
    this.llUploadDesc2 = llUploadDesc2;
    this.photo = photo;
    this.photoTotal = photoTotal;
    this.photoUnupload = photoUnupload;
    this.photoUpload = photoUpload;
    this.projName = projName;
    this.uploadDesc = uploadDesc;
    this.uploadDesc2 = uploadDesc2;
    this.uploadStatus = uploadStatus;
    this.uploadStatus2 = uploadStatus2;
  }

  /**
   * Returns the same view bind received. Callers add this view to a hierarchy, not any of the
   * child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot in a hierarchy
   * itself.
   */
  @NonNull
  public static ItemProjectStatus2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. attachToRoot
    // stays false so the call returns the layout root for bind, not the parent. Attaching happens
    // below with addView.
    View root = inflater.inflate(R.layout.item_project_status2, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectStatus2Binding bind(@NonNull View rootView) {
    // id is stored before each lookup, so after a break out of the missingId block it names the
    // first view not found. Lookups run in the order listed, and findViewById also matches
    // rootView itself.
    int id;
    missingId: {
      id = R.id.divide;
      LinearLayout divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      // For example, if ll_project is absent, divide and ll_photo have already been found and id
      // holds R.id.ll_project. The break then skips the remaining eleven lookups and the
      // constructor.
      id = R.id.ll_project;
      LinearLayout llProject = rootView.findViewById(id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_upload_desc;
      LinearLayout llUploadDesc = rootView.findViewById(id);
      if (llUploadDesc == null) {
        break missingId;
      }

      id = R.id.ll_upload_desc2;
      LinearLayout llUploadDesc2 = rootView.findViewById(id);
      if (llUploadDesc2 == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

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

      id = R.id.upload_desc;
      TextView uploadDesc = rootView.findViewById(id);
      if (uploadDesc == null) {
        break missingId;
      }

      id = R.id.upload_desc2;
      TextView uploadDesc2 = rootView.findViewById(id);
      if (uploadDesc2 == null) {
        break missingId;
      }

      id = R.id.upload_status;
      TextView uploadStatus = rootView.findViewById(id);
      if (uploadStatus == null) {
        break missingId;
      }

      id = R.id.upload_status2;
      TextView uploadStatus2 = rootView.findViewById(id);
      if (uploadStatus2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemProjectStatus2Binding((LinearLayout) rootView, divide, llPhoto, llProject,
          llUploadDesc, llUploadDesc2, photo, photoTotal, photoUnupload, photoUpload, projName,
          uploadDesc, uploadDesc2, uploadStatus, uploadStatus2);
    }
    // Turns the stored id into its full resource name for the message. The labeled block returns
    // on success, so reaching this point always means a view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
