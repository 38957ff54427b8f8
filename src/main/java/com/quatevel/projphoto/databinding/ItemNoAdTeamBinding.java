package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.quatevel.projphoto.R;

/**
 * A view binding class for the layout {@code item_no_ad_team.xml}.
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
public final class ItemNoAdTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chooseCheckbox;

  /**
   * AvatarImageView comes from an external library. The layout must declare this exact type, or a
   * subclass of it, under the image ID.
   */
  @NonNull
  public final AvatarImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button optButton;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final TextView vipExpire;

  private ItemNoAdTeamBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chooseCheckbox,
      @NonNull AvatarImageView image, @NonNull TextView name, @NonNull Button optButton,
      @NonNull TextView vipDesc, @NonNull TextView vipExpire) {
    this.rootView = rootView;
    this.chooseCheckbox = chooseCheckbox;
    this.image = image;
    this.name = name;
    this.optButton = optButton;
    this.vipDesc = vipDesc;
    this.vipExpire = vipExpire;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoAdTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoAdTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the check below, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.item_no_ad_team, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoAdTeamBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block names the first view not
    // found, in the order shown.
    missingId: {
      id = R.id.choose_checkbox;
      CheckBox chooseCheckbox = rootView.findViewById(id);
      if (chooseCheckbox == null) {
        break missingId;
      }

      id = R.id.image;
      // The found view is cast to AvatarImageView on assignment. Any other type with this ID
      // throws ClassCastException rather than breaking out of the block.
      AvatarImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.opt_button;
      Button optButton = rootView.findViewById(id);
      if (optButton == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      TextView vipDesc = rootView.findViewById(id);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.vip_expire;
      TextView vipExpire = rootView.findViewById(id);
      if (vipExpire == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ItemNoAdTeamBinding((LinearLayout) rootView, chooseCheckbox, image, name,
          optButton, vipDesc, vipExpire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
