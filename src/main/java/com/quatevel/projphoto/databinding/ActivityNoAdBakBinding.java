/*
 * Binds the activity_no_ad_bak layout to seven typed child views plus its root. Both inflate
 * overloads end in bind. bind checks loading, loading_ll, order_submit, recycler_view,
 * total_amount, total_discount and vip_status in that order, and throws a NullPointerException
 * naming the first one absent. Only when all are found does it call the private constructor, so
 * every field is final and non-null once the holder is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityNoAdBakBinding implements ViewBinding {
  /**
   * The top view. getRoot returns it, and bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final LinearLayout orderSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalDiscount;

  @NonNull
  public final TextView vipStatus;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private ActivityNoAdBakBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull LinearLayout orderSubmit, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalAmount, @NonNull TextView totalDiscount, @NonNull TextView vipStatus) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.orderSubmit = orderSubmit;
    this.recyclerView = recyclerView;
    this.totalAmount = totalAmount;
    this.totalDiscount = totalDiscount;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoAdBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoAdBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params for that container
    // while still returning the inflated root. addView then attaches the root only on request, and
    // needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.activity_no_ad_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoAdBakBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if the first six views exist but vip_status does not, the last assignment leaves id
    // at R.id.vip_status, and the break skips the constructor.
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

      id = R.id.order_submit;
      LinearLayout orderSubmit = rootView.findViewById(id);
      if (orderSubmit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_discount;
      TextView totalDiscount = rootView.findViewById(id);
      if (totalDiscount == null) {
        break missingId;
      }

      id = R.id.vip_status;
      TextView vipStatus = rootView.findViewById(id);
      if (vipStatus == null) {
        break missingId;
      }

      return new ActivityNoAdBakBinding((ConstraintLayout) rootView, loading, loadingLl,
          orderSubmit, recyclerView, totalAmount, totalDiscount, vipStatus);
    }
    // Resolves the numeric ID to its resource name so the message is readable, then reports it as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
