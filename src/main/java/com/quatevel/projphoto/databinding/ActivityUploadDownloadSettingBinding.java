/*
 * Binds the activity_upload_download_setting layout, exposing its two RadioGroups on a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind, which finds
 * both groups by id and throws naming the first one it cannot find.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityUploadDownloadSettingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup downloadSetting;

  @NonNull
  public final RadioGroup uploadSetting;

  private ActivityUploadDownloadSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup downloadSetting, @NonNull RadioGroup uploadSetting) {
    this.rootView = rootView;
    this.downloadSetting = downloadSetting;
    this.uploadSetting = uploadSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDownloadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDownloadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_download_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDownloadSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.download_setting;
      // The findViewById result is cast to the declared type at assignment, so a view with the
      // right id but a different class throws ClassCastException instead of being reported as
      // missing.
      RadioGroup downloadSetting = rootView.findViewById(id);
      if (downloadSetting == null) {
        break missingId;
      }

      id = R.id.upload_setting;
      RadioGroup uploadSetting = rootView.findViewById(id);
      if (uploadSetting == null) {
        break missingId;
      }

      return new ActivityUploadDownloadSettingBinding((ConstraintLayout) rootView, downloadSetting,
          uploadSetting);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable; this line is reached only through a break, where id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
