/*
 * Wraps the activity_ad_bd layout, whose CoordinatorLayout root must hold two LinearLayouts (ad
 * and logo) and a RelativeLayout splash container. inflate builds the view tree and passes it to
 * bind. bind resolves each view by id and throws when one is absent.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityAdBdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout ad;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final RelativeLayout splashContainer;

  private ActivityAdBdBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout ad,
      @NonNull LinearLayout logo, @NonNull RelativeLayout splashContainer) {
    this.rootView = rootView;
    this.ad = ad;
    this.logo = logo;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which is
    // what bind has to receive. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_ad_bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are checked in a fixed order: ad, logo, then splash_container. The first lookup that
    // returns null leaves this block with id still set to that view's id, so the exception names
    // exactly that view.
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

      id = R.id.splash_container;
      RelativeLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; a different root type makes this cast throw
      // ClassCastException.
      return new ActivityAdBdBinding((CoordinatorLayout) rootView, ad, logo, splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
