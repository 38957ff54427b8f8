package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

/**
 * A view binding class for the layout {@code item_my_team.xml}.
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
public final class ItemMyTeamBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, which narrows ViewBinding's View
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout opt;

  @NonNull
  public final TextView title;

  private ItemMyTeamBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout opt,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.opt = opt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the check below, so the view is never added twice.
    View root = inflater.inflate(R.layout.item_my_team, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // not found, in lookup order.
    missingId: {
      id = R.id.opt;
      LinearLayout opt = rootView.findViewById(id);
      if (opt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ItemMyTeamBinding((LinearLayout) rootView, opt, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
