/*
 * Gives typed access to the activity_upload_setting layout, a CoordinatorLayout holding a Material
 * TabLayout and a ViewPager. The inflate overloads create the tree and call bind, which finds both
 * children by id and throws naming the first it cannot find.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatevel.projphoto.R;

public final class ActivityUploadSettingBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout downloadTl;

  @NonNull
  public final ViewPager downloadVp;

  private ActivityUploadSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout downloadTl, @NonNull ViewPager downloadVp) {
    this.rootView = rootView;
    this.downloadTl = downloadTl;
    this.downloadVp = downloadVp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses the parent for layout parameters; adding
    // to the parent is done explicitly next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // If download_tl is missing, id still equals R.id.download_tl when the break reaches the
    // throw, so the message names that id and download_vp is never looked up.
    missingId: {
      id = R.id.download_tl;
      TabLayout downloadTl = rootView.findViewById(id);
      if (downloadTl == null) {
        break missingId;
      }

      id = R.id.download_vp;
      ViewPager downloadVp = rootView.findViewById(id);
      if (downloadVp == null) {
        break missingId;
      }

      return new ActivityUploadSettingBinding((CoordinatorLayout) rootView, downloadTl, downloadVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
