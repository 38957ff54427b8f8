/*
 * Inflates or wraps the activity_no_ad_payment layout and holds typed references to eight of its
 * child views plus the root ConstraintLayout. Both inflate overloads end in bind. bind resolves
 * every child by ID and either builds the holder or throws, naming the first ID it could not find.
 * The references are set once in the constructor and never change, so callers read the public
 * fields directly after creation.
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

/**
 * The private constructor leaves bind as the only way to obtain an instance, which is why every
 * field can be marked non-null.
 */
public final class ActivityNoAdPaymentBinding implements ViewBinding {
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

  private ActivityNoAdPaymentBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityNoAdPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
   * is done by addView, and only when asked; asking with a null parent fails there with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityNoAdPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_ad_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, alipay through wxpay, and the first null ends the labelled block;
   * if both coupon and next are absent, only coupon is reported.
   */
  @NonNull
  public static ActivityNoAdPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.alipay;
      RadioButton alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.coupon;
      EditText coupon = rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_checked;
      ImageView couponChecked = rootView.findViewById(id);
      if (couponChecked == null) {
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

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.wxpay;
      RadioButton wxpay = rootView.findViewById(id);
      if (wxpay == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityNoAdPaymentBinding((ConstraintLayout) rootView, alipay, amount, coupon,
          couponChecked, loading, loadingLl, next, wxpay);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
