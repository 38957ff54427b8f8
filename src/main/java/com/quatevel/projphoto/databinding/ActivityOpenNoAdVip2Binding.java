/*
 * Binds the views of the activity_open_no_ad_vip2 layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root to bind directly. bind
 * checks fifteen ids in a fixed order and calls the private constructor only after all of them are
 * found. As a result, every public field of a returned object refers to a view under that root. A
 * missing id stops the binding with a NullPointerException that names that id.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityOpenNoAdVip2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot with its
   * ConstraintLayout type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor. Because only bind calls the
   * constructor, no field is ever null on a returned binding.
   */
  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView agreementTxt;

  @NonNull
  public final ImageView directBottom;

  @NonNull
  public final ImageView directTop;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final LinearLayout freeBtn;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final LinearLayout orderSubmit;

  @NonNull
  public final LinearLayout privilegeBtn;

  @NonNull
  public final LinearLayout privilegeContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rewardVideo;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView vipStatus;

  /**
   * Private so that bind is the only way to build an instance. The arguments are stored exactly as
   * given.
   */
  private ActivityOpenNoAdVip2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull TextView agreementTxt,
      @NonNull ImageView directBottom, @NonNull ImageView directTop, @NonNull TextView expireDate,
      @NonNull LinearLayout freeBtn, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull LinearLayout orderSubmit,
      @NonNull LinearLayout privilegeBtn, @NonNull LinearLayout privilegeContent,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rewardVideo,
      @NonNull TextView totalAmount, @NonNull TextView vipStatus) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementTxt = agreementTxt;
    this.directBottom = directBottom;
    this.directTop = directTop;
    this.expireDate = expireDate;
    this.freeBtn = freeBtn;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.orderSubmit = orderSubmit;
    this.privilegeBtn = privilegeBtn;
    this.privilegeContent = privilegeContent;
    this.recyclerView = recyclerView;
    this.rewardVideo = rewardVideo;
    this.totalAmount = totalAmount;
    this.vipStatus = vipStatus;
  }

  /**
   * Returns the same root that was passed to bind. The override narrows the View return type of
   * ViewBinding to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * layout parameters of the layout's root, so the caller must set them when adding the view.
   */
  @NonNull
  public static ActivityOpenNoAdVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityOpenNoAdVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater would return the parent instead of the
    // layout root, and bind would then search from the wrong view. The parent is still used to
    // build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_open_no_ad_vip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, including one inflated elsewhere. findViewById
   * searches rootView and its descendants and keeps the first match.
   */
  @NonNull
  public static ActivityOpenNoAdVip2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and its id is reported.
    int id;
    // For example, if agreement_checkbox is found but agreement_txt is not, the break leaves id
    // set to R.id.agreement_txt. The message then names that entry, and the thirteen later lookups
    // never run.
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

      id = R.id.directBottom;
      ImageView directBottom = rootView.findViewById(id);
      if (directBottom == null) {
        break missingId;
      }

      id = R.id.directTop;
      ImageView directTop = rootView.findViewById(id);
      if (directTop == null) {
        break missingId;
      }

      id = R.id.expire_date;
      TextView expireDate = rootView.findViewById(id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.free_btn;
      LinearLayout freeBtn = rootView.findViewById(id);
      if (freeBtn == null) {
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

      id = R.id.privilege_btn;
      LinearLayout privilegeBtn = rootView.findViewById(id);
      if (privilegeBtn == null) {
        break missingId;
      }

      id = R.id.privilege_content;
      LinearLayout privilegeContent = rootView.findViewById(id);
      if (privilegeContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reward_video;
      LinearLayout rewardVideo = rootView.findViewById(id);
      if (rewardVideo == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.vip_status;
      TextView vipStatus = rootView.findViewById(id);
      if (vipStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // fifteen views were found.
      return new ActivityOpenNoAdVip2Binding((ConstraintLayout) rootView, agreementCheckbox,
          agreementTxt, directBottom, directTop, expireDate, freeBtn, loading, loadingLl,
          orderSubmit, privilegeBtn, privilegeContent, recyclerView, rewardVideo, totalAmount,
          vipStatus);
    }
    // getResourceName gives the full package:type/entry name of the id that was being looked up
    // when the block ended.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
