/*
 * Binds the activity_unified_interstitial_adactivity layout, whose ConstraintLayout root holds one
 * TextView found by the load_ad ID. Inflating and binding an existing root both end in bind, which
 * returns the binding or throws naming load_ad.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityUnifiedInterstitialAdactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadAd;

  private ActivityUnifiedInterstitialAdactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadAd) {
    this.rootView = rootView;
    this.loadAd = loadAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnifiedInterstitialAdactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnifiedInterstitialAdactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout root. Adding it to parent happens
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unified_interstitial_adactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnifiedInterstitialAdactivityBinding bind(@NonNull View rootView) {
    // Only one child is looked up, so any failure reports load_ad.
    int id;
    missingId: {
      id = R.id.load_ad;
      TextView loadAd = rootView.findViewById(id);
      if (loadAd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityUnifiedInterstitialAdactivityBinding((ConstraintLayout) rootView, loadAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
