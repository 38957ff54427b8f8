package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

/**
 * A view binding class for the layout {@code item_order.xml}.
 * <p>
 * To use this class, you can call one of the two inflate methods included in it. For Activities, it
 * is usually simplest to simply call {@link #inflate(LayoutInflater) inflate} and pass the result
 * into {@link android.app.Activity#setContentView(android.view.View) setContentView}. For
 * Fragments, and other use cases, it is usually easiest to call
 * {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate} passing in the layout inflater
 * and the parent ViewGroup. If you need more control over the inflation process (for example,
 * while using {@link androidx.viewpager.widget.ViewPager} or {@link android.widget.AdapterView
 * AdaperView} subclasses), use the {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate} method
 * with an attachToParent parameter of {@code false}, then manually attach the view using one of the
 * {@link androidx.viewpager.widget.PagerAdapter#instantiateItem(ViewGroup, int)
 * PagerAdapter.instantiateItem} or {@link android.widget.Adapter#getView(int, View, ViewGroup)
 * AdapterView.getView} methods.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnWrapper;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderProduct;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView payMode;

  @NonNull
  public final TextView payOrderId;

  /**
   * Argument order must match the field list. Every parameter except rootView is a TextView,
   * Button or LinearLayout, so a swapped pair of same-typed arguments still compiles.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnWrapper,
      @NonNull Button cancelButton, @NonNull TextView discountAmount,
      @NonNull TextView orderAmount, @NonNull TextView orderDate, @NonNull TextView orderId,
      @NonNull TextView orderProduct, @NonNull TextView orderStatus, @NonNull TextView payAmount,
      @NonNull Button payButton, @NonNull TextView payDate, @NonNull TextView payMode,
      @NonNull TextView payOrderId) {
    this.rootView = rootView;
    this.btnWrapper = btnWrapper;
    this.cancelButton = cancelButton;
    this.discountAmount = discountAmount;
    this.orderAmount = orderAmount;
    this.orderDate = orderDate;
    this.orderId = orderId;
    this.orderProduct = orderProduct;
    this.orderStatus = orderStatus;
    this.payAmount = payAmount;
    this.payButton = payButton;
    this.payDate = payDate;
    this.payMode = payMode;
    this.payOrderId = payOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the check below, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // There are thirteen lookups, and each stores its ID in id first. When several views are
    // missing, only the first in this order, starting with btn_wrapper, is named in the exception.
    missingId: {
      id = R.id.btn_wrapper;
      LinearLayout btnWrapper = rootView.findViewById(id);
      if (btnWrapper == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      TextView discountAmount = rootView.findViewById(id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.order_amount;
      TextView orderAmount = rootView.findViewById(id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      // This resource ID is orderId, not snake case like its neighbours. The layout's ID and this
      // reference must be renamed together.
      id = R.id.orderId;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_product;
      TextView orderProduct = rootView.findViewById(id);
      if (orderProduct == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_button;
      // The found view is cast to Button on assignment. A view of another type under pay_button
      // throws ClassCastException instead of taking the missing-ID path.
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_date;
      TextView payDate = rootView.findViewById(id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.pay_mode;
      TextView payMode = rootView.findViewById(id);
      if (payMode == null) {
        break missingId;
      }

      id = R.id.pay_order_id;
      TextView payOrderId = rootView.findViewById(id);
      if (payOrderId == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ItemOrderBinding((LinearLayout) rootView, btnWrapper, cancelButton, discountAmount,
          orderAmount, orderDate, orderId, orderProduct, orderStatus, payAmount, payButton, payDate,
          payMode, payOrderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
