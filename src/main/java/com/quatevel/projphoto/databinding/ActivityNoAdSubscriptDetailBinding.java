/*
 * Inflates or wraps the activity_no_ad_subscript_detail layout and keeps typed references to its
 * root ConstraintLayout and eight child views: two Buttons, three TextViews, two LinearLayouts and
 * a loading indicator. Either inflate overload hands the new tree to bind, which resolves each
 * child by ID in a fixed order and stops at the first one absent. The result holds fixed
 * references: fields are assigned once in the private constructor and read directly by callers.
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

public final class ActivityNoAdSubscriptDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelAutoRenew;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final Button openAutoRenew;

  @NonNull
  public final LinearLayout subscriptCancelDate;

  @NonNull
  public final TextView subscriptionStatus;

  private ActivityNoAdSubscriptDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelAutoRenew, @NonNull TextView dateTitle, @NonNull TextView dateTxt,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull Button openAutoRenew, @NonNull LinearLayout subscriptCancelDate,
      @NonNull TextView subscriptionStatus) {
    this.rootView = rootView;
    this.cancelAutoRenew = cancelAutoRenew;
    this.dateTitle = dateTitle;
    this.dateTxt = dateTxt;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.openAutoRenew = openAutoRenew;
    this.subscriptCancelDate = subscriptCancelDate;
    this.subscriptionStatus = subscriptionStatus;
  }

  /**
   * Returns the same root that bind received, so it is the top of the inflated tree, not one of
   * its children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the placing of getRoot into a
   * container to the caller.
   */
  @NonNull
  public static ActivityNoAdSubscriptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by a separate addView rather than by the inflater, so the tree is
   * always created unattached first; passing true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityNoAdSubscriptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_ad_subscript_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A layout lacking any of the eight IDs makes this throw instead of returning a partial holder.
   */
  @NonNull
  public static ActivityNoAdSubscriptDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_auto_renew;
      Button cancelAutoRenew = rootView.findViewById(id);
      if (cancelAutoRenew == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = rootView.findViewById(id);
      if (dateTxt == null) {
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

      id = R.id.open_auto_renew;
      Button openAutoRenew = rootView.findViewById(id);
      if (openAutoRenew == null) {
        break missingId;
      }

      // If both subscript_cancel_date and subscription_status are missing, this is the lookup
      // where the block exits, so the message names subscript_cancel_date.
      id = R.id.subscript_cancel_date;
      LinearLayout subscriptCancelDate = rootView.findViewById(id);
      if (subscriptCancelDate == null) {
        break missingId;
      }

      id = R.id.subscription_status;
      TextView subscriptionStatus = rootView.findViewById(id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      return new ActivityNoAdSubscriptDetailBinding((ConstraintLayout) rootView, cancelAutoRenew,
          dateTitle, dateTxt, loading, loadingLl, openAutoRenew, subscriptCancelDate,
          subscriptionStatus);
    }
    // id still holds the value set just before the failing lookup, and getResourceName expands it
    // to a package:type/entry string, for example one ending in id/date_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
