/*
 * Gives typed access to fourteen child views of the item_setting layout: LinearLayouts, TextViews
 * and one ImageView under a LinearLayout root. Both inflate overloads inflate that layout detached
 * and hand it to bind. The caller's parent is attached only afterwards, and only if asked. bind
 * looks up each child in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with its resource name. Otherwise it returns an instance whose fields are
 * all non-null.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemSettingBinding implements ViewBinding {
  /**
   * The root is private, so getRoot is the only way to reach it. It is the view callers must add
   * to a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cloudNotOpen;

  @NonNull
  public final LinearLayout cloudOpen;

  @NonNull
  public final TextView cloudVipExpire;

  @NonNull
  public final TextView cloudVipName;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout markModify;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final LinearLayout noAdNotOpen;

  @NonNull
  public final LinearLayout noAdOpen;

  @NonNull
  public final LinearLayout noAdTeam;

  @NonNull
  public final TextView noAdVipExpire;

  @NonNull
  public final TextView pointTotal;

  @NonNull
  public final TextView pointUsed;

  @NonNull
  public final TextView title;

  /**
   * Called only by bind after every lookup has succeeded, so the non-null annotations hold for all
   * fourteen fields.
   */
  private ItemSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cloudNotOpen,
      @NonNull LinearLayout cloudOpen, @NonNull TextView cloudVipExpire,
      @NonNull TextView cloudVipName, @NonNull ImageView ivSetting,
      @NonNull LinearLayout markModify, @NonNull TextView memberCount,
      @NonNull LinearLayout noAdNotOpen, @NonNull LinearLayout noAdOpen,
      @NonNull LinearLayout noAdTeam, @NonNull TextView noAdVipExpire,
      @NonNull TextView pointTotal, @NonNull TextView pointUsed, @NonNull TextView title) {
    this.rootView = rootView;
    this.cloudNotOpen = cloudNotOpen;
    this.cloudOpen = cloudOpen;
    this.cloudVipExpire = cloudVipExpire;
    this.cloudVipName = cloudVipName;
    this.ivSetting = ivSetting;
    this.markModify = markModify;
    this.memberCount = memberCount;
    this.noAdNotOpen = noAdNotOpen;
    this.noAdOpen = noAdOpen;
    this.noAdTeam = noAdTeam;
    this.noAdVipExpire = noAdVipExpire;
    this.pointTotal = pointTotal;
    this.pointUsed = pointUsed;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the caller places getRoot in a hierarchy
   * itself.
   */
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it. attachToRoot stays false so
    // the call returns the layout root for bind rather than the parent.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    // Attaching needs a non-null parent; a null one with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and read only after a break, so at that point it always
    // holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.cloud_not_open;
      LinearLayout cloudNotOpen = rootView.findViewById(id);
      if (cloudNotOpen == null) {
        break missingId;
      }

      id = R.id.cloud_open;
      LinearLayout cloudOpen = rootView.findViewById(id);
      if (cloudOpen == null) {
        break missingId;
      }

      id = R.id.cloud_vip_expire;
      TextView cloudVipExpire = rootView.findViewById(id);
      if (cloudVipExpire == null) {
        break missingId;
      }

      id = R.id.cloud_vip_name;
      TextView cloudVipName = rootView.findViewById(id);
      if (cloudVipName == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // For example, if mark_modify is missing, the first five lookups succeed and id becomes
      // R.id.mark_modify. The break then skips the last eight lookups and the constructor.
      id = R.id.mark_modify;
      LinearLayout markModify = rootView.findViewById(id);
      if (markModify == null) {
        break missingId;
      }

      id = R.id.member_count;
      TextView memberCount = rootView.findViewById(id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.no_ad_not_open;
      LinearLayout noAdNotOpen = rootView.findViewById(id);
      if (noAdNotOpen == null) {
        break missingId;
      }

      id = R.id.no_ad_open;
      LinearLayout noAdOpen = rootView.findViewById(id);
      if (noAdOpen == null) {
        break missingId;
      }

      id = R.id.no_ad_team;
      LinearLayout noAdTeam = rootView.findViewById(id);
      if (noAdTeam == null) {
        break missingId;
      }

      id = R.id.no_ad_vip_expire;
      TextView noAdVipExpire = rootView.findViewById(id);
      if (noAdVipExpire == null) {
        break missingId;
      }

      id = R.id.point_total;
      TextView pointTotal = rootView.findViewById(id);
      if (pointTotal == null) {
        break missingId;
      }

      id = R.id.point_used;
      TextView pointUsed = rootView.findViewById(id);
      if (pointUsed == null) {
        break missingId;
      }

      // title is looked up last, so its absence is reported only when all thirteen earlier views
      // exist.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded. The root cast throws ClassCastException when the
      // layout root is not a LinearLayout.
      return new ItemSettingBinding((LinearLayout) rootView, cloudNotOpen, cloudOpen,
          cloudVipExpire, cloudVipName, ivSetting, markModify, memberCount, noAdNotOpen, noAdOpen,
          noAdTeam, noAdVipExpire, pointTotal, pointUsed, title);
    }
    // The labeled block's only other exit is the return, so reaching this line always means a
    // required view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
