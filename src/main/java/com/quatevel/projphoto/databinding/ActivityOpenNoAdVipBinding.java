/*
 * Holds typed references to the ten required views of the activity_open_no_ad_vip layout, which
 * has a ConstraintLayout root. Both inflate overloads route into bind, which performs every lookup
 * before the private constructor runs, so a returned object has no null fields. If any id cannot
 * be found under the root, bind throws a NullPointerException carrying that id's resource name
 * instead of returning.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityOpenNoAdVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor. bind passes only views it has actually found, so this field and
   * the ones below are non-null.
   */
  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView agreementTxt;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final LinearLayout orderSubmit;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalDiscount;

  @NonNull
  public final TextView vipStatus;

  /**
   * Reachable only from bind, which has already checked every argument against null.
   */
  private ActivityOpenNoAdVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull TextView agreementTxt,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull LinearLayout orderSubmit, @NonNull TextView payAmount,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalAmount,
      @NonNull TextView totalDiscount, @NonNull TextView vipStatus) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementTxt = agreementTxt;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.orderSubmit = orderSubmit;
    this.payAmount = payAmount;
    this.recyclerView = recyclerView;
    this.totalAmount = totalAmount;
    this.totalDiscount = totalDiscount;
    this.vipStatus = vipStatus;
  }

  /**
   * Returns the top view the lookups were made from, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching. The caller then adds getRoot() to
   * a container itself.
   */
  @NonNull
  public static ActivityOpenNoAdVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityOpenNoAdVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than the parent. Here the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_open_no_ad_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup covers rootView and all its descendants. If an id occurs more than once, the first
   * match found is the one kept.
   */
  @NonNull
  public static ActivityOpenNoAdVipBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and its id is reported.
    int id;
    // For instance, if every view is present except total_discount, eight lookups succeed. The
    // break then leaves id equal to R.id.total_discount, and vip_status is never looked up.
    missingId: {
      id = R.id.agreement_checkbox;
      CheckBox agreementCheckbox = rootView.findViewById(id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_txt;
      TextView agreementTxt = rootView.findViewById(id);
      if (agreementTxt == null) {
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

      id = R.id.order_submit;
      LinearLayout orderSubmit = rootView.findViewById(id);
      if (orderSubmit == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_discount;
      TextView totalDiscount = rootView.findViewById(id);
      if (totalDiscount == null) {
        break missingId;
      }

      id = R.id.vip_status;
      TextView vipStatus = rootView.findViewById(id);
      if (vipStatus == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is some other type of view.
      return new ActivityOpenNoAdVipBinding((ConstraintLayout) rootView, agreementCheckbox,
          agreementTxt, loading, loadingLl, orderSubmit, payAmount, recyclerView, totalAmount,
          totalDiscount, vipStatus);
    }
    // id still holds the value set just before the failed lookup, so the reported name matches the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
