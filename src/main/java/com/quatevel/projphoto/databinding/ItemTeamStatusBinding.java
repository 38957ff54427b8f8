/*
 * Binds the item_team_status layout, a LinearLayout root with twelve named children: eight
 * TextViews, a Button and three nested LinearLayouts. inflate creates the tree, optionally
 * attaches it and calls bind. bind walks the ids in alphabetical order, keeping the current id in
 * a local so that a failed lookup can be reported by name. All twelve references are stored only
 * after every lookup succeeds, so callers can use the fields without null checks.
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

public final class ItemTeamStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView creator;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout divide;

  @NonNull
  public final TextView photoTotal;

  @NonNull
  public final TextView photoUnload;

  @NonNull
  public final TextView photoUnloadFail;

  @NonNull
  public final LinearLayout photoUnuploadWrapper;

  @NonNull
  public final TextView photoUpload;

  @NonNull
  public final LinearLayout photoUploadFailWrapper;

  @NonNull
  public final TextView storageStatus;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView vipStatus;

  /**
   * Takes the root plus twelve views in the same order bind resolves them.
   */
  private ItemTeamStatusBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull TextView creator, @NonNull LinearLayout divide, @NonNull TextView photoTotal,
      @NonNull TextView photoUnload, @NonNull TextView photoUnloadFail,
      @NonNull LinearLayout photoUnuploadWrapper, @NonNull TextView photoUpload,
      @NonNull LinearLayout photoUploadFailWrapper, @NonNull TextView storageStatus,
      @NonNull TextView teamName, @NonNull TextView vipStatus) {
    this.rootView = rootView;
    this.btn = btn;
    this.creator = creator;
    this.divide = divide;
    this.photoTotal = photoTotal;
    this.photoUnload = photoUnload;
    this.photoUnloadFail = photoUnloadFail;
    this.photoUnuploadWrapper = photoUnuploadWrapper;
    this.photoUpload = photoUpload;
    this.photoUploadFailWrapper = photoUploadFailWrapper;
    this.storageStatus = storageStatus;
    this.teamName = teamName;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, and attaching is done
    // below with addView.
    View root = inflater.inflate(R.layout.item_team_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.creator;
      TextView creator = rootView.findViewById(id);
      if (creator == null) {
        break missingId;
      }

      id = R.id.divide;
      // A nested LinearLayout is fetched like any other view, and a different view class under
      // this id throws ClassCastException at the assignment rather than breaking out.
      LinearLayout divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.photo_total;
      TextView photoTotal = rootView.findViewById(id);
      if (photoTotal == null) {
        break missingId;
      }

      id = R.id.photo_unload;
      TextView photoUnload = rootView.findViewById(id);
      if (photoUnload == null) {
        break missingId;
      }

      // photo_unload_fail is checked after photo_unload, so if only this later one is missing, the
      // message names photo_unload_fail.
      id = R.id.photo_unload_fail;
      TextView photoUnloadFail = rootView.findViewById(id);
      if (photoUnloadFail == null) {
        break missingId;
      }

      id = R.id.photo_unupload_wrapper;
      LinearLayout photoUnuploadWrapper = rootView.findViewById(id);
      if (photoUnuploadWrapper == null) {
        break missingId;
      }

      id = R.id.photo_upload;
      TextView photoUpload = rootView.findViewById(id);
      if (photoUpload == null) {
        break missingId;
      }

      id = R.id.photo_upload_fail_wrapper;
      LinearLayout photoUploadFailWrapper = rootView.findViewById(id);
      if (photoUploadFailWrapper == null) {
        break missingId;
      }

      id = R.id.storage_status;
      TextView storageStatus = rootView.findViewById(id);
      if (storageStatus == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.vip_status;
      TextView vipStatus = rootView.findViewById(id);
      if (vipStatus == null) {
        break missingId;
      }

      // All twelve lookups have succeeded, and the root is cast to LinearLayout, which throws
      // ClassCastException if the layout root has another type.
      return new ItemTeamStatusBinding((LinearLayout) rootView, btn, creator, divide, photoTotal,
          photoUnload, photoUnloadFail, photoUnuploadWrapper, photoUpload, photoUploadFailWrapper,
          storageStatus, teamName, vipStatus);
    }
    // For example, with storage_status absent, id holds R.id.storage_status when the block is
    // left. The message names it, and team_name and vip_status are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
