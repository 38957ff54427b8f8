/*
 * Inflates or binds the activity_ad_tt3_auto_close layout, keeping its ConstraintLayout root and
 * four required children: two LinearLayouts, a TextView and a FrameLayout. The two inflate
 * overloads funnel into the three-argument one, which inflates and then hands the root to bind.
 * bind resolves each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so no partly filled binding is ever returned.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityAdTt3AutoCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivityAdTt3AutoCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ad, @NonNull LinearLayout logo, @NonNull TextView skipView,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.ad = ad;
    this.logo = logo;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdTt3AutoCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdTt3AutoCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false yields correctly sized layout params without adding the
    // view; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_ad_tt3_auto_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdTt3AutoCloseBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labelled block acts as an early exit: any null lookup breaks out past the return with id
    // set to that lookup. For instance, a missing skip_view leaves id at skip_view, and
    // getResourceName turns it into the full name used in the message.
    missingId: {
      id = R.id.ad;
      LinearLayout ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      // Reaching here means ad, logo, skipView and splashContainer were all found; the root must
      // also be a ConstraintLayout or the cast throws.
      return new ActivityAdTt3AutoCloseBinding((ConstraintLayout) rootView, ad, logo, skipView,
          splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
