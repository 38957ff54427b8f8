/*
 * Gives typed access to the item_modify_mark layout: a LinearLayout root holding minus and plus
 * ImageViews, a monthNum EditText, and name, originPrice and price TextViews. inflate produces the
 * tree and calls bind. bind resolves btn_minus, btn_plus, month_num, name, origin_price and price
 * in that order, and the first absent one ends binding with a NullPointerException naming its id.
 * The item field is not looked up: it is the root itself, so item and getRoot() return the same
 * LinearLayout.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemModifyMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  /**
   * Same object as rootView; bind fills it from the root cast, not from a findViewById lookup.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final EditText monthNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView price;

  private ItemModifyMarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMinus,
      @NonNull ImageView btnPlus, @NonNull LinearLayout item, @NonNull EditText monthNum,
      @NonNull TextView name, @NonNull TextView originPrice, @NonNull TextView price) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.item = item;
    this.monthNum = monthNum;
    this.name = name;
    this.originPrice = originPrice;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_modify_mark, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyMarkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    missingId: {
      id = R.id.btn_minus;
      ImageView btnMinus = (ImageView) rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = (ImageView) rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      // No lookup and no null check: the root is taken as item, and id keeps btn_plus, which has
      // no effect because nothing here can break out.
      LinearLayout item = (LinearLayout) rootView;

      // For example, if month_num is missing, the message names month_num even though item was
      // assigned just before.
      id = R.id.month_num;
      // The cast throws ClassCastException if the view under month_num is not an EditText.
      EditText monthNum = (EditText) rootView.findViewById(id);
      if (monthNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.origin_price;
      TextView originPrice = (TextView) rootView.findViewById(id);
      if (originPrice == null) {
        break missingId;
      }

      // price is the last lookup, so a message naming price means all earlier views were found.
      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as item.
      return new ItemModifyMarkBinding((LinearLayout) rootView, btnMinus, btnPlus, item, monthNum,
          name, originPrice, price);
    }
    // id here is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
