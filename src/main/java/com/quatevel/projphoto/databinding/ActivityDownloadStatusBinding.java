/*
 * Binds the views of the activity_download_status layout. Inflate builds the tree, and bind finds
 * the tab strip, the pager and three text views by id, throwing on the first one absent. Two
 * fields, rootView and main, refer to the same root ConstraintLayout, because bind takes main from
 * the root instead of from a lookup.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatevel.projphoto.R;

public final class ActivityDownloadStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout downloadStatusTl;

  @NonNull
  public final ViewPager downloadStatusVp;

  /**
   * Same object as rootView: it is set from the cast root in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView photoCnt;

  @NonNull
  public final TextView projCnt;

  @NonNull
  public final TextView status;

  private ActivityDownloadStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout downloadStatusTl, @NonNull ViewPager downloadStatusVp,
      @NonNull ConstraintLayout main, @NonNull TextView photoCnt, @NonNull TextView projCnt,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.downloadStatusTl = downloadStatusTl;
    this.downloadStatusVp = downloadStatusVp;
    this.main = main;
    this.photoCnt = photoCnt;
    this.projCnt = projCnt;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself when attachToParent is true, so bind
    // gets the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_download_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // On each null lookup the block is left with id still holding the id being sought. For
    // example, if photo_cnt is found but proj_cnt is not, id is R.id.proj_cnt and status is not
    // looked up.
    missingId: {
      id = R.id.download_status_tl;
      TabLayout downloadStatusTl = rootView.findViewById(id);
      if (downloadStatusTl == null) {
        break missingId;
      }

      id = R.id.download_status_vp;
      ViewPager downloadStatusVp = rootView.findViewById(id);
      if (downloadStatusVp == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step sets no id and cannot break out. A
      // root that is not a ConstraintLayout throws ClassCastException here, before photo_cnt is
      // looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.photo_cnt;
      TextView photoCnt = rootView.findViewById(id);
      if (photoCnt == null) {
        break missingId;
      }

      id = R.id.proj_cnt;
      TextView projCnt = rootView.findViewById(id);
      if (projCnt == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new ActivityDownloadStatusBinding((ConstraintLayout) rootView, downloadStatusTl,
          downloadStatusVp, main, photoCnt, projCnt, status);
    }
    // Reached only by a break; converts the id to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
