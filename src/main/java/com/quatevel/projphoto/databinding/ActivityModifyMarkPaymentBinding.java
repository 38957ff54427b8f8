/*
 * Binds the activity_modify_mark_payment layout to eight typed view fields. Both inflate overloads
 * end in bind, which finds every child by ID and builds one immutable instance around them and the
 * root. A view that is missing, or of another type, makes binding fail rather than yield a partly
 * filled object.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityModifyMarkPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton alipay;

  @NonNull
  public final TextView amount;

  @NonNull
  public final EditText coupon;

  @NonNull
  public final ImageView couponChecked;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final Button next;

  @NonNull
  public final RadioButton wxpay;

  private ActivityModifyMarkPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton alipay, @NonNull TextView amount, @NonNull EditText coupon,
      @NonNull ImageView couponChecked, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull Button next, @NonNull RadioButton wxpay) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.amount = amount;
    this.coupon = coupon;
    this.couponChecked = couponChecked;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.next = next;
    this.wxpay = wxpay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMarkPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the root detached, with no parent to derive layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMarkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root that bind expects.
    // Attaching manually afterwards keeps that true, but parent must be non-null when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.activity_modify_mark_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMarkPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so the break hands the first missing ID to the code
    // after the block. findViewById searches the root and its descendants.
    missingId: {
      id = R.id.alipay;
      RadioButton alipay = (RadioButton) rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = (TextView) rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.coupon;
      EditText coupon = (EditText) rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_checked;
      ImageView couponChecked = (ImageView) rootView.findViewById(id);
      if (couponChecked == null) {
        break missingId;
      }

      id = R.id.loading;
      // This view type comes from a third-party indicator library; the cast fails with
      // ClassCastException if the layout declares loading as some other view.
      AVLoadingIndicatorView loading = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = (LinearLayout) rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = (Button) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.wxpay;
      RadioButton wxpay = (RadioButton) rootView.findViewById(id);
      if (wxpay == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The two RadioButtons share a
      // type, so swapping them would still compile and bind each field to the wrong button.
      return new ActivityModifyMarkPaymentBinding((ConstraintLayout) rootView, alipay, amount, coupon,
          couponChecked, loading, loadingLl, next, wxpay);
    }
    // Resolves the integer ID to its resource name, so the exception message names the view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
