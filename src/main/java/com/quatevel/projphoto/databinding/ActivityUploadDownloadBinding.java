/*
 * Holds typed references to the views of the activity_upload_download layout: five LinearLayouts
 * and a ScrollView under a ConstraintLayout root. Either inflate overload inflates the layout and
 * passes the tree to bind. bind looks up every child by id in a fixed order and fails fast if one
 * is absent. The resulting object is immutable, so it stays valid for as long as the inflated tree
 * is kept.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityUploadDownloadBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llNetwork;

  @NonNull
  public final LinearLayout llPhotoDownloadStatus;

  @NonNull
  public final LinearLayout llPhotoUploadStatus;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final ScrollView scrollView;

  private ActivityUploadDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llNetwork,
      @NonNull LinearLayout llPhotoDownloadStatus, @NonNull LinearLayout llPhotoUploadStatus,
      @NonNull LinearLayout llUpload, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.llNetwork = llNetwork;
    this.llPhotoDownloadStatus = llPhotoDownloadStatus;
    this.llPhotoUploadStatus = llPhotoUploadStatus;
    this.llUpload = llUpload;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters are generated for the root, which the
    // caller then attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build matching layout
    // parameters without adding the view; the addView below does that, and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The id variable always holds the id being checked, so when a lookup returns null the break
    // lands on the throw with that id. Only the first missing view in this order is reported: if
    // ll_download and scroll_view are both absent, the message names ll_download.
    missingId: {
      id = R.id.ll_download;
      LinearLayout llDownload = rootView.findViewById(id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_network;
      LinearLayout llNetwork = rootView.findViewById(id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.ll_photo_download_status;
      LinearLayout llPhotoDownloadStatus = rootView.findViewById(id);
      if (llPhotoDownloadStatus == null) {
        break missingId;
      }

      id = R.id.ll_photo_upload_status;
      LinearLayout llPhotoUploadStatus = rootView.findViewById(id);
      if (llPhotoUploadStatus == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityUploadDownloadBinding((ConstraintLayout) rootView, llDownload, llNetwork,
          llPhotoDownloadStatus, llPhotoUploadStatus, llUpload, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
