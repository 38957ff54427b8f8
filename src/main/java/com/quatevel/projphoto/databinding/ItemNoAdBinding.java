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

/**
 * A view binding class for the layout {@code item_no_ad.xml}.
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
public final class ItemNoAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  /**
   * This is the root LinearLayout itself, not a looked-up child, so it always exists once binding
   * succeeds.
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

  private ItemNoAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMinus,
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
  public static ItemNoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the check below, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.item_no_ad, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoAdBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break reports the first missing view in the
    // order btn_minus, btn_plus, month_num, name, origin_price, price.
    missingId: {
      id = R.id.btn_minus;
      ImageView btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      // The root doubles as item. This cast comes before the month_num lookup, so a root of
      // another type fails here with ClassCastException.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.month_num;
      // The generic findViewById result is cast on assignment. A view with this ID that is not an
      // EditText throws ClassCastException instead of taking the missing-ID path.
      EditText monthNum = rootView.findViewById(id);
      if (monthNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.origin_price;
      TextView originPrice = rootView.findViewById(id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      return new ItemNoAdBinding((LinearLayout) rootView, btnMinus, btnPlus, item, monthNum, name,
          originPrice, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
