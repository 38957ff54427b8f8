/*
 * Binds ten views of the activity_open_vip layout, which has a CoordinatorLayout root, to public
 * final fields; two of these views are RecyclerViews. Either inflate method ends in bind, which
 * runs all ten lookups in a fixed order. The private constructor is called only after every lookup
 * has succeeded. When a lookup fails, bind throws a NullPointerException naming the id that
 * failed, and the ids after it are not checked.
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

public final class ActivityOpenVipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Non-null on any returned binding, as are all the fields below, since bind checks each one
   * before construction.
   */
  @NonNull
  public final LinearLayout check;

  @NonNull
  public final LinearLayout check2;

  @NonNull
  public final RelativeLayout normalBtn;

  @NonNull
  public final RelativeLayout normalCheck;

  @NonNull
  public final TextView normalTxt;

  /**
   * recyclerView and recyclerView2 come from the distinct ids recycler_view and recycler_view2.
   * Swapping them in bind would swap which view each field refers to.
   */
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
   * Private, so instances exist only through bind and always carry all ten views.
   */
  private ActivityOpenVipBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout check,
      @NonNull LinearLayout check2, @NonNull RelativeLayout normalBtn,
      @NonNull RelativeLayout normalCheck, @NonNull TextView normalTxt,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull RelativeLayout superBtn, @NonNull RelativeLayout superCheck,
      @NonNull TextView superTxt) {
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
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when asked, so the return
   * value is always the layout root. parent must be non-null in that case.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from check to super_txt. An id's position in this order decides which one is
   * reported when several are absent.
   */
  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and its id is reported.
    int id;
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

      // normalBtn and superBtn use camel-case ids while the others use underscores. Each id here
      // must match the layout's id exactly.
      id = R.id.normalBtn;
      RelativeLayout normalBtn = rootView.findViewById(id);
      if (normalBtn == null) {
        break missingId;
      }

      // For example, if both normal_check and super_check are absent, the block stops at
      // normal_check, the fourth lookup. Only that id is reported.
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

      // A ClassCastException results if the root is not a CoordinatorLayout.
      return new ActivityOpenVipBinding((CoordinatorLayout) rootView, check, check2, normalBtn,
          normalCheck, normalTxt, recyclerView, recyclerView2, superBtn, superCheck, superTxt);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
