/*
 * Binds the weather item layout. inflate builds the tree, and bind finds the checked image, the
 * ll_weather container and the weather name text beneath the root, passing them with the root to
 * the private constructor. An instance exists only once all three are found, so its public fields
 * are never null.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final TextView weatherName;

  private ItemWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull LinearLayout llWeather, @NonNull TextView weatherName) {
    this.rootView = rootView;
    this.checked = checked;
    this.llWeather = llWeather;
    this.weatherName = weatherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the add
    // happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null; id then names that view in the
    // exception, such as weather_name when the first two resolve.
    missingId: {
      id = R.id.checked;
      ImageView checked = (ImageView) rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = (LinearLayout) rootView.findViewById(id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.weather_name;
      TextView weatherName = (TextView) rootView.findViewById(id);
      if (weatherName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ItemWeatherBinding((LinearLayout) rootView, checked, llWeather, weatherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
