/*
 * Provides typed access to the fragment_title_two_setting layout: three EditText fields, day,
 * title and title2, inside a FrameLayout root. Both inflate overloads end in bind, which checks
 * the three ids in that order. bind either returns a complete instance or throws naming the first
 * one absent.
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

public final class FragmentTitleTwoSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText day;

  @NonNull
  public final EditText title;

  @NonNull
  public final EditText title2;

  private FragmentTitleTwoSettingBinding(@NonNull FrameLayout rootView, @NonNull EditText day,
      @NonNull EditText title, @NonNull EditText title2) {
    this.rootView = rootView;
    this.day = day;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleTwoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitleTwoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the view is added to it by the next line, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_title_two_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitleTwoSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // R.id.day and R.id.title are the same ids FragmentTitleDaySettingBinding looks up; the
      // search is confined to rootView, so each binding finds only its own layout's fields.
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

      id = R.id.title2;
      EditText title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only after title2 is found, so all three fields are non-null.
      return new FragmentTitleTwoSettingBinding((FrameLayout) rootView, day, title, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
