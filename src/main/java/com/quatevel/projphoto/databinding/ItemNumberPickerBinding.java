package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

/**
 * A view binding class for the layout {@code item_number_picker.xml}.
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
public final class ItemNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only bound child. The layout must give it the number_picker ID and the
   * NumberPicker type.
   */
  @NonNull
  public final NumberPicker numberPicker;

  private ItemNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by the check below, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.item_number_picker, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always reports number_picker as the missing ID.
    missingId: {
      id = R.id.number_picker;
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ItemNumberPickerBinding((LinearLayout) rootView, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
