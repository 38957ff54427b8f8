/*
 * Binds the views of the activity_my_vip layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload loads the layout and passes its root to bind. bind
 * looks up twelve child views by ID, stops at the first one that is absent, and otherwise builds
 * the immutable holder through the private constructor. The holder keeps no other state: every
 * field is final and set once.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityMyVipBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is private and exposed only through getRoot, and bind
   * requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cloudDesc;

  @NonNull
  public final TextView cloudExpire;

  @NonNull
  public final LinearLayout llCloud;

  @NonNull
  public final LinearLayout llModifyMark;

  @NonNull
  public final LinearLayout llNoAd;

  @NonNull
  public final LinearLayout llNoAdTeam;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final TextView modifyMarkDescTeam;

  @NonNull
  public final TextView noAdDesc;

  @NonNull
  public final TextView noAdDescTeam;

  @NonNull
  public final TextView noAdExpire;

  /**
   * Private, so instances come only from bind, after each argument has been checked to be
   * non-null.
   */
  private ActivityMyVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cloudDesc,
      @NonNull TextView cloudExpire, @NonNull LinearLayout llCloud,
      @NonNull LinearLayout llModifyMark, @NonNull LinearLayout llNoAd,
      @NonNull LinearLayout llNoAdTeam, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull TextView modifyMarkDescTeam,
      @NonNull TextView noAdDesc, @NonNull TextView noAdDescTeam, @NonNull TextView noAdExpire) {
    this.rootView = rootView;
    this.cloudDesc = cloudDesc;
    this.cloudExpire = cloudExpire;
    this.llCloud = llCloud;
    this.llModifyMark = llModifyMark;
    this.llNoAd = llNoAd;
    this.llNoAdTeam = llNoAdTeam;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.modifyMarkDescTeam = modifyMarkDescTeam;
    this.noAdDesc = noAdDesc;
    this.noAdDescTeam = noAdDescTeam;
    this.noAdExpire = noAdExpire;
  }

  /**
   * Returns the same view object that bind received, so it is the top of the layout and already
   * contains every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are not
   * resolved against any container. The caller must attach the root itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and adds the root afterwards. The parent is still used to
   * build layout params, while bind receives the root view rather than the parent. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. findViewById searches rootView and all its descendants. Checks run in field
    // order, so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.cloud_desc;
      TextView cloudDesc = rootView.findViewById(id);
      if (cloudDesc == null) {
        break missingId;
      }

      id = R.id.cloud_expire;
      TextView cloudExpire = rootView.findViewById(id);
      if (cloudExpire == null) {
        break missingId;
      }

      id = R.id.ll_cloud;
      LinearLayout llCloud = rootView.findViewById(id);
      if (llCloud == null) {
        break missingId;
      }

      id = R.id.ll_modify_mark;
      LinearLayout llModifyMark = rootView.findViewById(id);
      if (llModifyMark == null) {
        break missingId;
      }

      id = R.id.ll_no_ad;
      LinearLayout llNoAd = rootView.findViewById(id);
      if (llNoAd == null) {
        break missingId;
      }

      id = R.id.ll_no_ad_team;
      LinearLayout llNoAdTeam = rootView.findViewById(id);
      if (llNoAdTeam == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.modify_mark_desc_team;
      TextView modifyMarkDescTeam = rootView.findViewById(id);
      if (modifyMarkDescTeam == null) {
        break missingId;
      }

      id = R.id.no_ad_desc;
      TextView noAdDesc = rootView.findViewById(id);
      if (noAdDesc == null) {
        break missingId;
      }

      id = R.id.no_ad_desc_team;
      TextView noAdDescTeam = rootView.findViewById(id);
      if (noAdDescTeam == null) {
        break missingId;
      }

      id = R.id.no_ad_expire;
      TextView noAdExpire = rootView.findViewById(id);
      if (noAdExpire == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout,
      // even when every child was found.
      return new ActivityMyVipBinding((ConstraintLayout) rootView, cloudDesc, cloudExpire, llCloud,
          llModifyMark, llNoAd, llNoAdTeam, loading, loadingLl, modifyMarkDescTeam, noAdDesc,
          noAdDescTeam, noAdExpire);
    }
    // Reached only through a break. For example, if cloud_desc is found but cloud_expire is not,
    // id still holds R.id.cloud_expire, and that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
