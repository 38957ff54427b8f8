/*
 * Binds three child views of one inflated layout: a loading indicator, its LinearLayout container
 * and a RecyclerView. The inflate overloads inflate the layout and pass its root to bind, which
 * finds the three ids in order. bind builds an instance only when all three are present, and
 * otherwise throws with the name of the first missing id.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

/**
 * A view binding for {@link android.view.View views} inflated from the
 * {@code R.layout.activity_project_memo_weather} layout resource file.
 */
public final class ActivityProjectMemoWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final RecyclerView weatherRecyclerView;

  /**
   * Private, so bind's null checks cannot be bypassed.
   */
  private ActivityProjectMemoWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull RecyclerView weatherRecyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.weatherRecyclerView = weatherRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectMemoWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectMemoWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would fail at addView, so callers passing true must
    // supply a parent.
    View root = inflater.inflate(R.layout.activity_project_memo_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectMemoWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loading;
      AVLoadingIndicatorView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.weather_recycler_view;
      RecyclerView weatherRecyclerView = rootView.findViewById(id);
      if (weatherRecyclerView == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast then requires the root view to be a
      // ConstraintLayout.
      return new ActivityProjectMemoWeatherBinding((ConstraintLayout) rootView, loading, loadingLl,
          weatherRecyclerView);
    }
    // For example, if only R.id.weather_recycler_view is absent, the first two lookups pass, id
    // holds that third id, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
