/*
 * Inflates or wraps the activity_no_ad_team_open layout and collects references to its root
 * ConstraintLayout and ten child views: five TextViews, two LinearLayouts, a CheckBox, a
 * RecyclerView and a loading indicator. The inflate overloads create the tree and hand it to bind.
 * bind resolves every child by ID and either builds the holder or throws for the first ID not
 * present. Nothing in the class changes after construction.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityNoAdTeamOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView agreementTxt;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  /**
   * orderSubmit is a LinearLayout rather than a Button, so the field offers only LinearLayout and
   * View methods.
   */
  @NonNull
  public final LinearLayout orderSubmit;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalDiscount;

  @NonNull
  public final TextView vipStatus;

  private ActivityNoAdTeamOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull TextView agreementTxt,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull LinearLayout orderSubmit, @NonNull TextView payAmount,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalAmount,
      @NonNull TextView totalDiscount, @NonNull TextView vipStatus) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementTxt = agreementTxt;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.orderSubmit = orderSubmit;
    this.payAmount = payAmount;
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

  /**
   * Inflates with a null parent and no attachment, leaving the caller to place getRoot somewhere.
   */
  @NonNull
  public static ActivityNoAdTeamOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to the inflater keeps attachment out of inflation. addView runs afterwards
   * only when attachToParent is true, and then needs a non-null parent.
   */
  @NonNull
  public static ActivityNoAdTeamOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_ad_team_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in field order, and the first null jumps past the constructor call. For a root
   * lacking order_submit and vip_status, id ends as R.id.order_submit and that name is reported.
   */
  @NonNull
  public static ActivityNoAdTeamOpenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.agreement_checkbox;
      CheckBox agreementCheckbox = rootView.findViewById(id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_txt;
      TextView agreementTxt = rootView.findViewById(id);
      if (agreementTxt == null) {
        break missingId;
      }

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

      id = R.id.pay_amount;
      TextView payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      // recycler_view is resolved like any other view; bind does not check that it has an adapter
      // or a layout manager.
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

      // Reached only when all ten references are non-null; the cast then requires the root to be a
      // ConstraintLayout.
      return new ActivityNoAdTeamOpenBinding((ConstraintLayout) rootView, agreementCheckbox,
          agreementTxt, loading, loadingLl, orderSubmit, payAmount, recyclerView, totalAmount,
          totalDiscount, vipStatus);
    }
    // The name comes from the Resources of the root view, giving package:type/entry text instead
    // of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
