/*
 * Binds the activity_modify_mark_point layout to four typed views, two text views and two linear
 * layouts. inflate produces the view tree, and bind resolves the children by ID and constructs the
 * immutable instance only when all four are present.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivityModifyMarkPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final LinearLayout purchaseLl;

  @NonNull
  public final TextView vip;

  @NonNull
  public final LinearLayout vipLl;

  private ActivityModifyMarkPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView purchase, @NonNull LinearLayout purchaseLl, @NonNull TextView vip,
      @NonNull LinearLayout vipLl) {
    this.rootView = rootView;
    this.purchase = purchase;
    this.purchaseLl = purchaseLl;
    this.vip = vip;
    this.vipLl = vipLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMarkPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMarkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so root is the layout's own top view; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_modify_mark_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMarkPointBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order purchase, purchase_ll, vip, vip_ll, and id tracks the current one,
    // so the exception names the earliest absent view.
    missingId: {
      id = R.id.purchase;
      TextView purchase = (TextView) rootView.findViewById(id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.purchase_ll;
      LinearLayout purchaseLl = (LinearLayout) rootView.findViewById(id);
      if (purchaseLl == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = (TextView) rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_ll;
      LinearLayout vipLl = (LinearLayout) rootView.findViewById(id);
      if (vipLl == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout and otherwise throws
      // ClassCastException.
      return new ActivityModifyMarkPointBinding((ConstraintLayout) rootView, purchase, purchaseLl,
          vip, vipLl);
    }
    // getResourceName yields the full resource name used in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
