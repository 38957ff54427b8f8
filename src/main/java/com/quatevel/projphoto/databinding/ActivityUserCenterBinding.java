/*
 * Binds the activity_user_center layout with thirteen child views under a ConstraintLayout root:
 * LinearLayouts, two ListViews, a RelativeLayout, two TextViews and an AvatarImageView from an
 * external avatar library. Both inflate overloads build the tree and hand it to bind. bind looks
 * each child up once by id and stores it in a final field, so later access costs no search. A
 * layout missing any one of the thirteen ids fails at bind with a NullPointerException naming the
 * first absent id, rather than failing later at use.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.quatevel.projphoto.R;

public final class ActivityUserCenterBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allOrder;

  @NonNull
  public final LinearLayout avatarName;

  /**
   * Typed as the library's AvatarImageView; the view under the ivAvatar id must be of that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ListView listView2;

  @NonNull
  public final LinearLayout notPayOrder;

  @NonNull
  public final RelativeLayout openViewVip;

  @NonNull
  public final LinearLayout orderCouponWrapper;

  @NonNull
  public final LinearLayout settingWrapper;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout vipOpenWrapper;

  /**
   * Looked up by its own id, vip_open_wrapper_wrapper; bind does not check whether it actually
   * contains vipOpenWrapper.
   */
  @NonNull
  public final LinearLayout vipOpenWrapperWrapper;

  private ActivityUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allOrder, @NonNull LinearLayout avatarName,
      @NonNull AvatarImageView ivAvatar, @NonNull ListView listView, @NonNull ListView listView2,
      @NonNull LinearLayout notPayOrder, @NonNull RelativeLayout openViewVip,
      @NonNull LinearLayout orderCouponWrapper, @NonNull LinearLayout settingWrapper,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull LinearLayout vipOpenWrapper,
      @NonNull LinearLayout vipOpenWrapperWrapper) {
    this.rootView = rootView;
    this.allOrder = allOrder;
    this.avatarName = avatarName;
    this.ivAvatar = ivAvatar;
    this.listView = listView;
    this.listView2 = listView2;
    this.notPayOrder = notPayOrder;
    this.openViewVip = openViewVip;
    this.orderCouponWrapper = orderCouponWrapper;
    this.settingWrapper = settingWrapper;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.vipOpenWrapper = vipOpenWrapper;
    this.vipOpenWrapperWrapper = vipOpenWrapperWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but does not attach; the explicit addView
    // below does, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The thirteen lookups run in field order, each overwriting id first, so a break leaves id on
    // the view that failed. For example, if not_pay_order and tvName are both absent, the first
    // five lookups succeed, the sixth breaks, and the message names not_pay_order.
    missingId: {
      id = R.id.all_order;
      LinearLayout allOrder = rootView.findViewById(id);
      if (allOrder == null) {
        break missingId;
      }

      id = R.id.avatar_name;
      LinearLayout avatarName = rootView.findViewById(id);
      if (avatarName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.list_view2;
      ListView listView2 = rootView.findViewById(id);
      if (listView2 == null) {
        break missingId;
      }

      id = R.id.not_pay_order;
      LinearLayout notPayOrder = rootView.findViewById(id);
      if (notPayOrder == null) {
        break missingId;
      }

      id = R.id.open_view_vip;
      RelativeLayout openViewVip = rootView.findViewById(id);
      if (openViewVip == null) {
        break missingId;
      }

      id = R.id.order_coupon_wrapper;
      LinearLayout orderCouponWrapper = rootView.findViewById(id);
      if (orderCouponWrapper == null) {
        break missingId;
      }

      id = R.id.setting_wrapper;
      LinearLayout settingWrapper = rootView.findViewById(id);
      if (settingWrapper == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase (tvCode, tvName, ivAvatar) with snake_case; each R
      // constant must match the layout's spelling exactly.
      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vip_open_wrapper;
      LinearLayout vipOpenWrapper = rootView.findViewById(id);
      if (vipOpenWrapper == null) {
        break missingId;
      }

      id = R.id.vip_open_wrapper_wrapper;
      LinearLayout vipOpenWrapperWrapper = rootView.findViewById(id);
      if (vipOpenWrapperWrapper == null) {
        break missingId;
      }

      return new ActivityUserCenterBinding((ConstraintLayout) rootView, allOrder, avatarName,
          ivAvatar, listView, listView2, notPayOrder, openViewVip, orderCouponWrapper,
          settingWrapper, tvCode, tvName, vipOpenWrapper, vipOpenWrapperWrapper);
    }
    // getResourceName turns the failed id into its package:type/entry name, so callers catching
    // the NullPointerException can see which layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
