/*
 * Holds typed references to twenty-seven views of the fragment_setting layout under a FrameLayout
 * root: TextViews, LinearLayouts, one RelativeLayout, eight ListViews, an AvatarImageView and an
 * AVLoadingIndicatorView. Either inflate overload builds the tree and passes it to bind, which may
 * also receive a tree inflated elsewhere. bind looks each id up in the order of the fields and
 * stops at the first one absent. An instance therefore exists only when all twenty-seven were
 * found, and every public field is final and non-null after that.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agreenmentTxt;

  @NonNull
  public final LinearLayout allOrder;

  @NonNull
  public final LinearLayout avatarName;

  @NonNull
  public final TextView copyrightDate;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ListView listView2;

  @NonNull
  public final ListView listView3;

  @NonNull
  public final ListView listView4;

  @NonNull
  public final ListView listView5;

  @NonNull
  public final ListView listView6;

  @NonNull
  public final ListView listView7;

  @NonNull
  public final ListView listView8;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout logout2;

  @NonNull
  public final LinearLayout notPayOrder;

  @NonNull
  public final RelativeLayout openViewVip;

  @NonNull
  public final LinearLayout orderCouponWrapper;

  @NonNull
  public final TextView privateTxt;

  @NonNull
  public final LinearLayout settingWrapper;

  @NonNull
  public final LinearLayout settingWrapper2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout vipOpenWrapper;

  @NonNull
  public final LinearLayout vipOpenWrapperWrapper;

  /**
   * Private and called only from bind, with arguments in the same order as the lookups; adding a
   * view means extending the field list, this parameter list and the final call in bind together.
   */
  private FragmentSettingBinding(@NonNull FrameLayout rootView, @NonNull TextView agreenmentTxt,
      @NonNull LinearLayout allOrder, @NonNull LinearLayout avatarName,
      @NonNull TextView copyrightDate, @NonNull AvatarImageView ivAvatar,
      @NonNull ListView listView, @NonNull ListView listView2, @NonNull ListView listView3,
      @NonNull ListView listView4, @NonNull ListView listView5, @NonNull ListView listView6,
      @NonNull ListView listView7, @NonNull ListView listView8,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull LinearLayout logout, @NonNull LinearLayout logout2,
      @NonNull LinearLayout notPayOrder, @NonNull RelativeLayout openViewVip,
      @NonNull LinearLayout orderCouponWrapper, @NonNull TextView privateTxt,
      @NonNull LinearLayout settingWrapper, @NonNull LinearLayout settingWrapper2,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull LinearLayout vipOpenWrapper,
      @NonNull LinearLayout vipOpenWrapperWrapper) {
    this.rootView = rootView;
    this.agreenmentTxt = agreenmentTxt;
    this.allOrder = allOrder;
    this.avatarName = avatarName;
    this.copyrightDate = copyrightDate;
    this.ivAvatar = ivAvatar;
    this.listView = listView;
    this.listView2 = listView2;
    this.listView3 = listView3;
    this.listView4 = listView4;
    this.listView5 = listView5;
    this.listView6 = listView6;
    this.listView7 = listView7;
    this.listView8 = listView8;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.logout = logout;
    this.logout2 = logout2;
    this.notPayOrder = notPayOrder;
    this.openViewVip = openViewVip;
    this.orderCouponWrapper = orderCouponWrapper;
    this.privateTxt = privateTxt;
    this.settingWrapper = settingWrapper;
    this.settingWrapper2 = settingWrapper2;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.vipOpenWrapper = vipOpenWrapper;
    this.vipOpenWrapperWrapper = vipOpenWrapperWrapper;
  }

  /**
   * Returns the root as the FrameLayout it was cast to in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and, with no parent given, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here regardless of the flag, so the returned root is the layout's
    // own top view and parent only shapes its layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The first lookup; if agreenment_txt is absent the block exits at once and no other id is
      // examined.
      id = R.id.agreenment_txt;
      TextView agreenmentTxt = rootView.findViewById(id);
      if (agreenmentTxt == null) {
        break missingId;
      }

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

      id = R.id.copyright_date;
      TextView copyrightDate = rootView.findViewById(id);
      if (copyrightDate == null) {
        break missingId;
      }

      // This id is spelled ivAvatar, unlike the snake_case ids around it, and must match the
      // layout as written. The generic findViewById casts the result to AvatarImageView on
      // assignment, so a view of another class here throws ClassCastException rather than leaving
      // the block.
      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Eight ListViews follow, list_view through list_view8, each a separate required child; a
      // layout lacking any one of them fails the whole bind.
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

      id = R.id.list_view3;
      ListView listView3 = rootView.findViewById(id);
      if (listView3 == null) {
        break missingId;
      }

      id = R.id.list_view4;
      ListView listView4 = rootView.findViewById(id);
      if (listView4 == null) {
        break missingId;
      }

      id = R.id.list_view5;
      ListView listView5 = rootView.findViewById(id);
      if (listView5 == null) {
        break missingId;
      }

      id = R.id.list_view6;
      ListView listView6 = rootView.findViewById(id);
      if (listView6 == null) {
        break missingId;
      }

      id = R.id.list_view7;
      ListView listView7 = rootView.findViewById(id);
      if (listView7 == null) {
        break missingId;
      }

      id = R.id.list_view8;
      ListView listView8 = rootView.findViewById(id);
      if (listView8 == null) {
        break missingId;
      }

      // loading is expected to be an AVLoadingIndicatorView; loading_ll, checked next, is a
      // separate LinearLayout that must also exist.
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

      // logout and logout2 are looked up independently, so both must be present even though only
      // their ids differ.
      id = R.id.logout;
      LinearLayout logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logout2;
      LinearLayout logout2 = rootView.findViewById(id);
      if (logout2 == null) {
        break missingId;
      }

      id = R.id.not_pay_order;
      LinearLayout notPayOrder = rootView.findViewById(id);
      if (notPayOrder == null) {
        break missingId;
      }

      // open_view_vip is the only RelativeLayout among the lookups, so this view's class must be
      // RelativeLayout or a subclass.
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

      id = R.id.private_txt;
      TextView privateTxt = rootView.findViewById(id);
      if (privateTxt == null) {
        break missingId;
      }

      id = R.id.setting_wrapper;
      LinearLayout settingWrapper = rootView.findViewById(id);
      if (settingWrapper == null) {
        break missingId;
      }

      id = R.id.setting_wrapper2;
      LinearLayout settingWrapper2 = rootView.findViewById(id);
      if (settingWrapper2 == null) {
        break missingId;
      }

      // tvCode and tvName, like ivAvatar, keep camelCase ids, and both must be TextViews or
      // subclasses.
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

      // The last lookup; reaching the return below proves all twenty-seven ids were found.
      id = R.id.vip_open_wrapper_wrapper;
      LinearLayout vipOpenWrapperWrapper = rootView.findViewById(id);
      if (vipOpenWrapperWrapper == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a FrameLayout throws
      // ClassCastException only once all children exist.
      return new FragmentSettingBinding((FrameLayout) rootView, agreenmentTxt, allOrder, avatarName,
          copyrightDate, ivAvatar, listView, listView2, listView3, listView4, listView5, listView6,
          listView7, listView8, loading, loadingLl, logout, logout2, notPayOrder, openViewVip,
          orderCouponWrapper, privateTxt, settingWrapper, settingWrapper2, tvCode, tvName,
          vipOpenWrapper, vipOpenWrapperWrapper);
    }
    // For example, if the first twenty lookups succeed and private_txt is absent, id still holds
    // R.id.private_txt and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
