/*
 * Binds the ad-removal screen's layout: the root must be a ConstraintLayout and must contain a
 * TextView with id no_ad, which bind stores for callers; inflate creates the tree and defers to
 * bind.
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

public final class ActivityRemoveAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed at assignment from findViewById, so a view with this id whose type is not a TextView
   * fails with ClassCastException inside bind.
   */
  @NonNull
  public final TextView noAd;

  private ActivityRemoveAdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noAd) {
    this.rootView = rootView;
    this.noAd = noAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remove_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAdBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.no_ad;
      TextView noAd = rootView.findViewById(id);
      if (noAd == null) {
        break missingId;
      }

      return new ActivityRemoveAdBinding((ConstraintLayout) rootView, noAd);
    }
    // Reached only through the break, with id set to no_ad; getResourceName turns the integer id
    // into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
