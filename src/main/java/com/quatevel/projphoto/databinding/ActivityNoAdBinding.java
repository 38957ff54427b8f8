/*
 * Binds the activity_no_ad layout to nineteen child views and its ConstraintLayout root. The
 * children include four Buttons, several LinearLayout containers, text views and a loading
 * indicator. The inflate overloads load the layout and pass its root to bind, which looks up each
 * ID in a fixed order. On the first view it cannot find, bind abandons construction and throws a
 * NullPointerException naming that ID. A successful bind yields a holder whose fields are final
 * and never null, so callers can use any of them without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityNoAdBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final fields are assigned once in the constructor and hold the views found in bind.
   * The view objects themselves stay mutable, so callers change text, visibility or listeners
   * through them.
   */
  @NonNull
  public final Button autoRenew;

  @NonNull
  public final LinearLayout autoRenewWrapper;

  @NonNull
  public final TextView clickMe;

  @NonNull
  public final TextView expiredTxt;

  @NonNull
  public final LinearLayout llAutoRenew;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llNoAd;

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
  public final Button myOrder;

  @NonNull
  public final TextView noAdHelp;

  @NonNull
  public final TextView noAdHelp2;

  @NonNull
  public final Button reload;

  @NonNull
  public final Button renew;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipValid;

  /**
   * Takes the root and the nineteen views in the same order that bind looks them up. It is
   * private, so every instance has first passed bind's null checks.
   */
  private ActivityNoAdBinding(@NonNull ConstraintLayout rootView, @NonNull Button autoRenew,
      @NonNull LinearLayout autoRenewWrapper, @NonNull TextView clickMe,
      @NonNull TextView expiredTxt, @NonNull LinearLayout llAutoRenew, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llNoAd, @NonNull LinearLayout llOpen,
      @NonNull LinearLayout llOpenWrapper, @NonNull LinearLayout llReload,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull Button myOrder, @NonNull TextView noAdHelp, @NonNull TextView noAdHelp2,
      @NonNull Button reload, @NonNull Button renew, @NonNull TextView vipName,
      @NonNull TextView vipValid) {
    this.rootView = rootView;
    this.autoRenew = autoRenew;
    this.autoRenewWrapper = autoRenewWrapper;
    this.clickMe = clickMe;
    this.expiredTxt = expiredTxt;
    this.llAutoRenew = llAutoRenew;
    this.llBtn = llBtn;
    this.llNoAd = llNoAd;
    this.llOpen = llOpen;
    this.llOpenWrapper = llOpenWrapper;
    this.llReload = llReload;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.myOrder = myOrder;
    this.noAdHelp = noAdHelp;
    this.noAdHelp2 = noAdHelp2;
    this.reload = reload;
    this.renew = renew;
    this.vipName = vipName;
    this.vipValid = vipValid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityNoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because with attach true it would return the parent
   * instead of the layout root, and bind needs the root. The root is then added by hand when
   * requested. Passing true for attachToParent with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoAdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup share one exit. Each step sets id before calling
    // findViewById, so after a break id identifies the missing view. If several views are missing,
    // only the first in this order, starting with auto_renew, is reported.
    missingId: {
      id = R.id.auto_renew;
      Button autoRenew = rootView.findViewById(id);
      if (autoRenew == null) {
        break missingId;
      }

      id = R.id.auto_renew_wrapper;
      LinearLayout autoRenewWrapper = rootView.findViewById(id);
      if (autoRenewWrapper == null) {
        break missingId;
      }

      id = R.id.click_me;
      TextView clickMe = rootView.findViewById(id);
      if (clickMe == null) {
        break missingId;
      }

      id = R.id.expired_txt;
      TextView expiredTxt = rootView.findViewById(id);
      if (expiredTxt == null) {
        break missingId;
      }

      id = R.id.ll_auto_renew;
      LinearLayout llAutoRenew = rootView.findViewById(id);
      if (llAutoRenew == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_no_ad;
      LinearLayout llNoAd = rootView.findViewById(id);
      if (llNoAd == null) {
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

      id = R.id.my_order;
      Button myOrder = rootView.findViewById(id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.no_ad_help;
      TextView noAdHelp = rootView.findViewById(id);
      if (noAdHelp == null) {
        break missingId;
      }

      id = R.id.no_ad_help2;
      TextView noAdHelp2 = rootView.findViewById(id);
      if (noAdHelp2 == null) {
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

      // The cast to ConstraintLayout runs only after all nineteen lookups succeed, and throws
      // ClassCastException if the root is some other type.
      return new ActivityNoAdBinding((ConstraintLayout) rootView, autoRenew, autoRenewWrapper,
          clickMe, expiredTxt, llAutoRenew, llBtn, llNoAd, llOpen, llOpenWrapper, llReload, loading,
          loadingLl, myOrder, noAdHelp, noAdHelp2, reload, renew, vipName, vipValid);
    }
    // Example: if auto_renew through ll_reload are found but loading is not, id equals
    // R.id.loading here. getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
