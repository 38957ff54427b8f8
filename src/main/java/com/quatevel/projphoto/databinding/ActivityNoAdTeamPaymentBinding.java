/*
 * Inflates or wraps the activity_no_ad_team_payment layout and holds typed references to its root
 * ConstraintLayout and eight children: two RadioButtons, a TextView, an EditText, an ImageView, a
 * loading indicator with its LinearLayout, and a Button. The view IDs match those in
 * ActivityNoAdPaymentBinding, but the layout resource differs, so the two classes are separate
 * types bound to different layouts. Both inflate overloads end in bind, which resolves the
 * children or throws for the first ID not found.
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
 * Fields are public and final and are read directly by callers; the class itself adds no behaviour
 * to the views.
 */
public final class ActivityNoAdTeamPaymentBinding implements ViewBinding {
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

  private ActivityNoAdTeamPaymentBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * No parent is given, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityNoAdTeamPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. addView does that, only when attachToParent is true, and parent must
   * then not be null.
   */
  @NonNull
  public static ActivityNoAdTeamPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_ad_team_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view anywhere in the tree stops the build. For a root without coupon_checked, the
   * block exits right after the coupon lookup succeeds and reports coupon_checked.
   */
  @NonNull
  public static ActivityNoAdTeamPaymentBinding bind(@NonNull View rootView) {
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

      // The ConstraintLayout cast runs only here, so a wrong root type is detected after all eight
      // lookups rather than before.
      return new ActivityNoAdTeamPaymentBinding((ConstraintLayout) rootView, alipay, amount, coupon,
          couponChecked, loading, loadingLl, next, wxpay);
    }
    // Resolving the name uses the root's Resources, turning id into package:type/entry text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
