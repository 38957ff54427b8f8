/*
 * Binds the activity_my_cloud_bak layout, rooted in a CoordinatorLayout, to twenty-five typed
 * children: fifteen text views, five linear layouts, four buttons and a loading indicator. inflate
 * builds the tree and passes its root to bind. bind resolves every child by ID in a fixed sequence
 * and only then calls the private constructor, so an instance never has an unset field. Screen
 * code reads the public final fields directly. A single absent child makes bind throw a
 * NullPointerException naming it, so the layout must keep every ID looked up here.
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

public final class ActivityMyCloudBakBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it, typed as CoordinatorLayout rather than the plain View that
   * ViewBinding declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final TextView totalDownloadCnt;

  @NonNull
  public final TextView totalDownloadSize;

  @NonNull
  public final Button upgrade;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipValid;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null as their
   * annotations state.
   */
  private ActivityMyCloudBakBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView clickMe, @NonNull TextView cloudHelp, @NonNull TextView cloudHelp2,
      @NonNull TextView cloudPhotoCnt, @NonNull TextView expiredTxt, @NonNull TextView fullTxt,
      @NonNull LinearLayout llCloud, @NonNull LinearLayout llOpen,
      @NonNull LinearLayout llOpenWrapper, @NonNull LinearLayout llReload,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull TextView localPhotoCnt, @NonNull TextView maxUserNum, @NonNull Button myOrder,
      @NonNull Button reload, @NonNull Button renew, @NonNull TextView spaceRest,
      @NonNull TextView spaceTotal, @NonNull TextView spaceUsed, @NonNull TextView totalDownloadCnt,
      @NonNull TextView totalDownloadSize, @NonNull Button upgrade, @NonNull TextView vipName,
      @NonNull TextView vipValid) {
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
    this.reload = reload;
    this.renew = renew;
    this.spaceRest = spaceRest;
    this.spaceTotal = spaceTotal;
    this.spaceUsed = spaceUsed;
    this.totalDownloadCnt = totalDownloadCnt;
    this.totalDownloadSize = totalDownloadSize;
    this.upgrade = upgrade;
    this.vipName = vipName;
    this.vipValid = vipValid;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCloudBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCloudBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned View equal to the layout root, which bind must
    // receive. parent still shapes the root's layout params, and attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.activity_my_cloud_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCloudBakBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path. id is set before each lookup, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.click_me;
      // Lookups go in field order. If vip_valid and click_me are both absent, the message names
      // click_me, the first one tried.
      TextView clickMe = (TextView) rootView.findViewById(id);
      if (clickMe == null) {
        break missingId;
      }

      id = R.id.cloud_help;
      TextView cloudHelp = (TextView) rootView.findViewById(id);
      if (cloudHelp == null) {
        break missingId;
      }

      id = R.id.cloud_help2;
      TextView cloudHelp2 = (TextView) rootView.findViewById(id);
      if (cloudHelp2 == null) {
        break missingId;
      }

      id = R.id.cloud_photo_cnt;
      TextView cloudPhotoCnt = (TextView) rootView.findViewById(id);
      if (cloudPhotoCnt == null) {
        break missingId;
      }

      id = R.id.expired_txt;
      TextView expiredTxt = (TextView) rootView.findViewById(id);
      if (expiredTxt == null) {
        break missingId;
      }

      id = R.id.full_txt;
      TextView fullTxt = (TextView) rootView.findViewById(id);
      if (fullTxt == null) {
        break missingId;
      }

      // Each remaining view repeats the assign, find and test sequence. Adding a view means adding
      // its own step here plus a matching field and constructor parameter.
      id = R.id.ll_cloud;
      LinearLayout llCloud = (LinearLayout) rootView.findViewById(id);
      if (llCloud == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = (LinearLayout) rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_open_wrapper;
      LinearLayout llOpenWrapper = (LinearLayout) rootView.findViewById(id);
      if (llOpenWrapper == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      LinearLayout llReload = (LinearLayout) rootView.findViewById(id);
      if (llReload == null) {
        break missingId;
      }

      // Shares the loading ID name with the payment binding, but is searched only within this
      // root, so views from other layouts never satisfy it. The cast needs the view to be the
      // indicator type.
      id = R.id.loading;
      AVLoadingIndicatorView loading = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = (LinearLayout) rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.local_photo_cnt;
      TextView localPhotoCnt = (TextView) rootView.findViewById(id);
      if (localPhotoCnt == null) {
        break missingId;
      }

      id = R.id.max_user_num;
      TextView maxUserNum = (TextView) rootView.findViewById(id);
      if (maxUserNum == null) {
        break missingId;
      }

      id = R.id.my_order;
      Button myOrder = (Button) rootView.findViewById(id);
      if (myOrder == null) {
        break missingId;
      }

      // reload here is a Button, separate from the ll_reload LinearLayout found above; both must
      // exist.
      id = R.id.reload;
      Button reload = (Button) rootView.findViewById(id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.renew;
      Button renew = (Button) rootView.findViewById(id);
      if (renew == null) {
        break missingId;
      }

      id = R.id.space_rest;
      TextView spaceRest = (TextView) rootView.findViewById(id);
      if (spaceRest == null) {
        break missingId;
      }

      id = R.id.space_total;
      TextView spaceTotal = (TextView) rootView.findViewById(id);
      if (spaceTotal == null) {
        break missingId;
      }

      id = R.id.space_used;
      TextView spaceUsed = (TextView) rootView.findViewById(id);
      if (spaceUsed == null) {
        break missingId;
      }

      id = R.id.total_download_cnt;
      TextView totalDownloadCnt = (TextView) rootView.findViewById(id);
      if (totalDownloadCnt == null) {
        break missingId;
      }

      id = R.id.total_download_size;
      TextView totalDownloadSize = (TextView) rootView.findViewById(id);
      if (totalDownloadSize == null) {
        break missingId;
      }

      id = R.id.upgrade;
      Button upgrade = (Button) rootView.findViewById(id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = (TextView) rootView.findViewById(id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_valid;
      TextView vipValid = (TextView) rootView.findViewById(id);
      if (vipValid == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameters. Most are TextViews, so a swapped
      // pair would compile and bind the wrong widgets. The root cast throws ClassCastException if
      // the top view is not a CoordinatorLayout.
      return new ActivityMyCloudBakBinding((CoordinatorLayout) rootView, clickMe, cloudHelp,
          cloudHelp2, cloudPhotoCnt, expiredTxt, fullTxt, llCloud, llOpen, llOpenWrapper, llReload,
          loading, loadingLl, localPhotoCnt, maxUserNum, myOrder, reload, renew, spaceRest,
          spaceTotal, spaceUsed, totalDownloadCnt, totalDownloadSize, upgrade, vipName, vipValid);
    }
    // getResourceName turns the failing integer ID into its full resource name, so the message
    // shows which of the twenty-five views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
