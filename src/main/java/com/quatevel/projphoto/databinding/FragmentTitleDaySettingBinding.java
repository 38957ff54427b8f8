/*
 * Provides typed access to the fragment_title_day_setting layout's two EditText fields, day and
 * title, under a FrameLayout root. The inflate overloads produce the tree, and bind verifies both
 * fields before building an instance. If either is absent, bind throws with that view's resource
 * name.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentTitleDaySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText day;

  @NonNull
  public final EditText title;

  private FragmentTitleDaySettingBinding(@NonNull FrameLayout rootView, @NonNull EditText day,
      @NonNull EditText title) {
    this.rootView = rootView;
    this.day = day;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleDaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitleDaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_title_day_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitleDaySettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // day is checked before title, so when both are absent the message names day.
      id = R.id.day;
      EditText day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both EditTexts are known non-null here; a root that is not a FrameLayout still throws
      // ClassCastException at the cast.
      return new FragmentTitleDaySettingBinding((FrameLayout) rootView, day, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
