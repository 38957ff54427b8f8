/*
 * Binds the activity_vip_product_detail layout under a CoordinatorLayout root: an agreement
 * CheckBox with its text, the TextViews name, size, point, maxUserNum, extraAmount and
 * totalAmount, the LinearLayouts llExtraAmount and orderSubmit, and a RecyclerView. inflate
 * creates the tree and passes it to bind, which resolves the eleven ids in a fixed order. bind
 * builds the binding only if all eleven are present and otherwise throws naming the first missing
 * id. The binding only holds references; reading the checkbox or filling the texts is up to its
 * callers.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityVipProductDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView agreementTxt;

  @NonNull
  public final TextView extraAmount;

  @NonNull
  public final LinearLayout llExtraAmount;

  @NonNull
  public final TextView maxUserNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout orderSubmit;

  @NonNull
  public final TextView point;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView totalAmount;

  /**
   * Reached only from bind after all eleven lookups succeed, so each public field is non-null and
   * fixed for the binding's lifetime.
   */
  private ActivityVipProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull TextView agreementTxt,
      @NonNull TextView extraAmount, @NonNull LinearLayout llExtraAmount,
      @NonNull TextView maxUserNum, @NonNull TextView name, @NonNull LinearLayout orderSubmit,
      @NonNull TextView point, @NonNull RecyclerView recyclerView, @NonNull TextView size,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementTxt = agreementTxt;
    this.extraAmount = extraAmount;
    this.llExtraAmount = llExtraAmount;
    this.maxUserNum = maxUserNum;
    this.name = name;
    this.orderSubmit = orderSubmit;
    this.point = point;
    this.recyclerView = recyclerView;
    this.size = size;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root stays detached and has
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches through addView afterwards, so the view passed to bind
    // is the layout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_vip_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set; for example, if
    // name and point are both missing, the five views before name are found, id stays R.id.name,
    // and point is never checked.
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

      id = R.id.extra_amount;
      TextView extraAmount = rootView.findViewById(id);
      if (extraAmount == null) {
        break missingId;
      }

      id = R.id.ll_extra_amount;
      LinearLayout llExtraAmount = rootView.findViewById(id);
      if (llExtraAmount == null) {
        break missingId;
      }

      id = R.id.max_user_num;
      TextView maxUserNum = rootView.findViewById(id);
      if (maxUserNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_submit;
      LinearLayout orderSubmit = rootView.findViewById(id);
      if (orderSubmit == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      // The same recycler_view id appears in the ratio-setting binding, but the lookup searches
      // only this rootView's subtree, so the two layouts do not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout as the layout's root element and throws
      // ClassCastException otherwise.
      return new ActivityVipProductDetailBinding((CoordinatorLayout) rootView, agreementCheckbox,
          agreementTxt, extraAmount, llExtraAmount, maxUserNum, name, orderSubmit, point,
          recyclerView, size, totalAmount);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, for
    // example an id/total_amount entry when totalAmount is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
