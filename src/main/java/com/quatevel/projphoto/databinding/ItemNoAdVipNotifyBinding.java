package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

/**
 * A view binding class for the layout {@code item_no_ad_vip_notify.xml}.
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
public final class ItemNoAdVipNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are LinearLayouts looked up by ID. Neither is the root itself.
   */
  @NonNull
  public final LinearLayout notNotify;

  @NonNull
  public final LinearLayout openLl;

  private ItemNoAdVipNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notNotify, @NonNull LinearLayout openLl) {
    this.rootView = rootView;
    this.notNotify = notNotify;
    this.openLl = openLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoAdVipNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoAdVipNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the check below, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.item_no_ad_vip_notify, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoAdVipNotifyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports not_notify when both views are
    // missing, because it is checked first.
    missingId: {
      id = R.id.not_notify;
      LinearLayout notNotify = rootView.findViewById(id);
      if (notNotify == null) {
        break missingId;
      }

      id = R.id.open_ll;
      LinearLayout openLl = rootView.findViewById(id);
      if (openLl == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ItemNoAdVipNotifyBinding((LinearLayout) rootView, notNotify, openLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
