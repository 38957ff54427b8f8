/*
 * Binds the activity_vip_product_list layout under a CoordinatorLayout root. It holds two
 * RecyclerViews, the LinearLayouts check and check2, and two parallel groups, normal and super,
 * each made of a RelativeLayout Btn, a RelativeLayout check and a TextView. inflate builds the
 * tree and bind resolves the ten ids in order, either constructing the binding or throwing with
 * the first absent id. No state is kept beyond the view references.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityVipProductListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout check;

  @NonNull
  public final LinearLayout check2;

  /**
   * normalBtn and superBtn come from camelCase ids while their check and txt partners use
   * snake_case ids, so renaming either in the layout means changing the matching lookup in bind.
   */
  @NonNull
  public final RelativeLayout normalBtn;

  @NonNull
  public final RelativeLayout normalCheck;

  @NonNull
  public final TextView normalTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout superBtn;

  @NonNull
  public final RelativeLayout superCheck;

  @NonNull
  public final TextView superTxt;

  /**
   * Private and called only from bind once all ten views are found, so no public field is ever
   * null.
   */
  private ActivityVipProductListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout check, @NonNull LinearLayout check2,
      @NonNull RelativeLayout normalBtn, @NonNull RelativeLayout normalCheck,
      @NonNull TextView normalTxt, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull RelativeLayout superBtn,
      @NonNull RelativeLayout superCheck, @NonNull TextView superTxt) {
    this.rootView = rootView;
    this.check = check;
    this.check2 = check2;
    this.normalBtn = normalBtn;
    this.normalCheck = normalCheck;
    this.normalTxt = normalTxt;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.superBtn = superBtn;
    this.superCheck = superCheck;
    this.superTxt = superTxt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned on its own without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added to the parent only if attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipProductListBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps to the throw with id unchanged; for example, if only super_check
    // is missing, the eight lookups before it succeed, id stays R.id.super_check, and super_txt is
    // never searched.
    missingId: {
      id = R.id.check;
      LinearLayout check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check2;
      LinearLayout check2 = rootView.findViewById(id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.normalBtn;
      RelativeLayout normalBtn = rootView.findViewById(id);
      if (normalBtn == null) {
        break missingId;
      }

      id = R.id.normal_check;
      RelativeLayout normalCheck = rootView.findViewById(id);
      if (normalCheck == null) {
        break missingId;
      }

      id = R.id.normal_txt;
      TextView normalTxt = rootView.findViewById(id);
      if (normalTxt == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // recycler_view and recycler_view2 are separate ids, so the two lists are bound
      // independently and either one missing aborts the whole bind.
      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.superBtn;
      RelativeLayout superBtn = rootView.findViewById(id);
      if (superBtn == null) {
        break missingId;
      }

      id = R.id.super_check;
      RelativeLayout superCheck = rootView.findViewById(id);
      if (superCheck == null) {
        break missingId;
      }

      id = R.id.super_txt;
      TextView superTxt = rootView.findViewById(id);
      if (superTxt == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root element is not a CoordinatorLayout.
      return new ActivityVipProductListBinding((CoordinatorLayout) rootView, check, check2,
          normalBtn, normalCheck, normalTxt, recyclerView, recyclerView2, superBtn, superCheck,
          superTxt);
    }
    // The exception carries the resource name of the missing id, taken from id as it stood when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
