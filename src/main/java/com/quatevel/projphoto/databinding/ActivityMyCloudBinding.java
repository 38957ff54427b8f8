/*
 * Holds typed references to the 24 views of the activity_my_cloud layout, so callers can reach
 * them without doing their own lookups. The inflate overloads build the view tree from that layout
 * and hand its root to bind. bind finds each required child by ID and stops at the first one that
 * is missing; otherwise it passes them all, with the root, to the private constructor. A
 * successful bind gives an object whose fields are all set and never change, and a failed one
 * throws NullPointerException naming the missing ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityMyCloudBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; it is the same view object that was
   * handed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field from here on is final and set once, by the constructor, to the view bind
   * found under the matching ID, so after a successful bind none of them is null.
   */
  @NonNull
  public final TextView clickMe;

  @NonNull
  public final TextView cloudHelp;

  @NonNull
  public final TextView cloudHelp2;

  @NonNull
  public final TextView cloudPhotoCnt;

  @NonNull
  public final TextView expiredTxt;

  @NonNull
  public final TextView fullTxt;

  @NonNull
  public final LinearLayout llCloud;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llOpenWrapper;

  @NonNull
  public final LinearLayout llReload;

  /**
   * Typed as the library's AVLoadingIndicatorView, so the layout element with ID loading has to be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final TextView localPhotoCnt;

  @NonNull
  public final TextView maxUserNum;

  @NonNull
  public final Button myOrder;

  @NonNull
  public final TextView point;

  @NonNull
  public final Button reload;

  @NonNull
  public final Button renew;

  @NonNull
  public final TextView spaceRest;

  @NonNull
  public final TextView spaceTotal;

  @NonNull
  public final TextView spaceUsed;

  @NonNull
  public final Button upgrade;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipValid;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all 24
   * lookups.
   */
  private ActivityMyCloudBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView clickMe,
      @NonNull TextView cloudHelp, @NonNull TextView cloudHelp2, @NonNull TextView cloudPhotoCnt,
      @NonNull TextView expiredTxt, @NonNull TextView fullTxt, @NonNull LinearLayout llCloud,
      @NonNull LinearLayout llOpen, @NonNull LinearLayout llOpenWrapper,
      @NonNull LinearLayout llReload, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull TextView localPhotoCnt,
      @NonNull TextView maxUserNum, @NonNull Button myOrder, @NonNull TextView point,
      @NonNull Button reload, @NonNull Button renew, @NonNull TextView spaceRest,
      @NonNull TextView spaceTotal, @NonNull TextView spaceUsed, @NonNull Button upgrade,
      @NonNull TextView vipName, @NonNull TextView vipValid) {
    this.rootView = rootView;
    this.clickMe = clickMe;
    this.cloudHelp = cloudHelp;
    this.cloudHelp2 = cloudHelp2;
    this.cloudPhotoCnt = cloudPhotoCnt;
    this.expiredTxt = expiredTxt;
    this.fullTxt = fullTxt;
    this.llCloud = llCloud;
    this.llOpen = llOpen;
    this.llOpenWrapper = llOpenWrapper;
    this.llReload = llReload;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.localPhotoCnt = localPhotoCnt;
    this.maxUserNum = maxUserNum;
    this.myOrder = myOrder;
    this.point = point;
    this.reload = reload;
    this.renew = renew;
    this.spaceRest = spaceRest;
    this.spaceTotal = spaceTotal;
    this.spaceUsed = spaceUsed;
    this.upgrade = upgrade;
    this.vipName = vipName;
    this.vipValid = vipValid;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root unchanged on every call; this is the view to put on screen, for
    // example with setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMyCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams during inflation. The inflater is told not
    // to attach, and attaching happens separately below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_cloud, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCloudBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves its ID in "id" for the error below.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands on the
    // throw after the block.
    missingId: {
      id = R.id.click_me;
      // The assignment casts findViewById's result to the declared type, so a view of the wrong
      // class under this ID throws ClassCastException here instead of the missing-view error.
      TextView clickMe = rootView.findViewById(id);
      if (clickMe == null) {
        break missingId;
      }

      id = R.id.cloud_help;
      TextView cloudHelp = rootView.findViewById(id);
      if (cloudHelp == null) {
        break missingId;
      }

      id = R.id.cloud_help2;
      TextView cloudHelp2 = rootView.findViewById(id);
      if (cloudHelp2 == null) {
        break missingId;
      }

      id = R.id.cloud_photo_cnt;
      TextView cloudPhotoCnt = rootView.findViewById(id);
      if (cloudPhotoCnt == null) {
        break missingId;
      }

      id = R.id.expired_txt;
      TextView expiredTxt = rootView.findViewById(id);
      if (expiredTxt == null) {
        break missingId;
      }

      id = R.id.full_txt;
      TextView fullTxt = rootView.findViewById(id);
      if (fullTxt == null) {
        break missingId;
      }

      id = R.id.ll_cloud;
      LinearLayout llCloud = rootView.findViewById(id);
      if (llCloud == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_open_wrapper;
      LinearLayout llOpenWrapper = rootView.findViewById(id);
      if (llOpenWrapper == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      LinearLayout llReload = rootView.findViewById(id);
      if (llReload == null) {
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

      id = R.id.local_photo_cnt;
      TextView localPhotoCnt = rootView.findViewById(id);
      if (localPhotoCnt == null) {
        break missingId;
      }

      id = R.id.max_user_num;
      TextView maxUserNum = rootView.findViewById(id);
      if (maxUserNum == null) {
        break missingId;
      }

      id = R.id.my_order;
      Button myOrder = rootView.findViewById(id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.reload;
      Button reload = rootView.findViewById(id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.renew;
      Button renew = rootView.findViewById(id);
      if (renew == null) {
        break missingId;
      }

      id = R.id.space_rest;
      TextView spaceRest = rootView.findViewById(id);
      if (spaceRest == null) {
        break missingId;
      }

      id = R.id.space_total;
      TextView spaceTotal = rootView.findViewById(id);
      if (spaceTotal == null) {
        break missingId;
      }

      id = R.id.space_used;
      TextView spaceUsed = rootView.findViewById(id);
      if (spaceUsed == null) {
        break missingId;
      }

      id = R.id.upgrade;
      Button upgrade = rootView.findViewById(id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = rootView.findViewById(id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_valid;
      TextView vipValid = rootView.findViewById(id);
      if (vipValid == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a CoordinatorLayout.
      return new ActivityMyCloudBinding((CoordinatorLayout) rootView, clickMe, cloudHelp,
          cloudHelp2, cloudPhotoCnt, expiredTxt, fullTxt, llCloud, llOpen, llOpenWrapper, llReload,
          loading, loadingLl, localPhotoCnt, maxUserNum, myOrder, point, reload, renew, spaceRest,
          spaceTotal, spaceUsed, upgrade, vipName, vipValid);
    }
    // Example: if click_me and cloud_help are found but cloud_help2 is not, id still holds
    // R.id.cloud_help2, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
