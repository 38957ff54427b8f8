/*
 * Binds the views of the VIP product list item layout so callers reach them as typed fields
 * instead of repeated lookups. An inflate overload builds the view tree and hands the root to
 * bind, which finds the eight required children beneath it and passes them to the private
 * constructor, so every instance holds non-null references that never change. A caller with an
 * already inflated view can call bind directly. A missing child, or a root that is not a
 * LinearLayout, makes binding throw instead of returning a partial object.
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
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemVipProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout divide;

  @NonNull
  public final TextView maxUserNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView size;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ItemVipProductListBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout divide, @NonNull TextView maxUserNum, @NonNull TextView name,
      @NonNull TextView originPrice, @NonNull TextView point, @NonNull TextView price,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.btn = btn;
    this.divide = divide;
    this.maxUserNum = maxUserNum;
    this.name = name;
    this.originPrice = originPrice;
    this.point = point;
    this.price = price;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent or the call fails on null.
    View root = inflater.inflate(R.layout.item_vip_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipProductListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that resource,
    // skipping the return; for example, if btn is found but divide is not, the exception names
    // divide.
    missingId: {
      id = R.id.btn;
      Button btn = (Button) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.divide;
      LinearLayout divide = (LinearLayout) rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.max_user_num;
      TextView maxUserNum = (TextView) rootView.findViewById(id);
      if (maxUserNum == null) {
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

      id = R.id.point;
      TextView point = (TextView) rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ItemVipProductListBinding((LinearLayout) rootView, btn, divide, maxUserNum, name,
          originPrice, point, price, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
