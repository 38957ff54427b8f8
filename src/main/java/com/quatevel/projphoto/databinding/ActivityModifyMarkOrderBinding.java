/*
 * Binds the activity_modify_mark_order layout to typed view fields. inflate builds the view tree
 * and passes its root to bind, which looks up eight required children by ID. bind stores them,
 * with the root, in one immutable instance made by the private constructor. Callers read the
 * public final fields instead of searching the tree. If any child is absent, binding stops with a
 * NullPointerException that names the first missing ID.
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

import com.quatevel.projphoto.R;

public final class ActivityModifyMarkOrderBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose return type narrows the ViewBinding contract to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView agreementTxt;

  @NonNull
  public final LinearLayout notEnough;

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

  private ActivityModifyMarkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull TextView agreementTxt,
      @NonNull LinearLayout notEnough, @NonNull LinearLayout orderSubmit,
      @NonNull TextView payAmount, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalAmount, @NonNull TextView totalDiscount) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementTxt = agreementTxt;
    this.notEnough = notEnough;
    this.orderSubmit = orderSubmit;
    this.payAmount = payAmount;
    this.recyclerView = recyclerView;
    this.totalAmount = totalAmount;
    this.totalDiscount = totalDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMarkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params
    // and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMarkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and only uses parent to build fitting layout params, so
    // bind always receives the layout's own root. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_modify_mark_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMarkOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it holding the first absent view's ID.
    // Lookups run in field order: if not_enough and total_amount are both missing, only not_enough
    // is reported.
    missingId: {
      id = R.id.agreement_checkbox;
      CheckBox agreementCheckbox = (CheckBox) rootView.findViewById(id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_txt;
      TextView agreementTxt = (TextView) rootView.findViewById(id);
      if (agreementTxt == null) {
        break missingId;
      }

      id = R.id.not_enough;
      LinearLayout notEnough = (LinearLayout) rootView.findViewById(id);
      if (notEnough == null) {
        break missingId;
      }

      id = R.id.order_submit;
      LinearLayout orderSubmit = (LinearLayout) rootView.findViewById(id);
      if (orderSubmit == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = (TextView) rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = (TextView) rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_discount;
      TextView totalDiscount = (TextView) rootView.findViewById(id);
      if (totalDiscount == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityModifyMarkOrderBinding((ConstraintLayout) rootView, agreementCheckbox,
          agreementTxt, notEnough, orderSubmit, payAmount, recyclerView, totalAmount,
          totalDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
