/*
 * Gives typed access to eight views of the activity_payment layout, one of them a loading
 * indicator of the com.wang.avi library's AVLoadingIndicatorView type. inflate builds the tree and
 * passes its root to bind, which looks each view up by id and calls the private constructor only
 * when all eight are found. The fields are final, so the binding keeps the views of the single
 * tree it was built from, with the root reachable through getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton alipay;

  @NonNull
  public final TextView amount;

  @NonNull
  public final EditText coupon;

  @NonNull
  public final ImageView couponChecked;

  /**
   * Typed with the library class, so callers can use that class's own methods without casting.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final Button next;

  @NonNull
  public final RadioButton wxpay;

  /**
   * Private, so instances come only from bind after each argument was checked for null.
   */
  private ActivityPaymentBinding(@NonNull CoordinatorLayout rootView,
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
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; a given
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception below.
    int id;
    // A failed lookup breaks out of this block and skips the constructor; id then names the view
    // that failed. For example, if alipay and amount are found but coupon is not, id is
    // R.id.coupon and the remaining five lookups never run.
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

      // Throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new ActivityPaymentBinding((CoordinatorLayout) rootView, alipay, amount, coupon,
          couponChecked, loading, loadingLl, next, wxpay);
    }
    // Converts the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
