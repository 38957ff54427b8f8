/*
 * Binds a view tree to thirteen required child views, a mix of LinearLayout containers and
 * TextViews, and holds them as public final fields. Control always ends in bind: the inflate
 * overloads build the tree and hand it over, and bind resolves the ids one at a time in
 * alphabetical field order, throwing on the first absent one. The fields are final and are checked
 * before the constructor runs, so a binding either holds all thirteen views or is never created.
 */
package com.quatevel.projphoto.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

/**
 * Wrapper for the layout file item_privilege.xml.
 */
public final class ItemPrivilegeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as LinearLayout so callers need no
   * cast.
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
   * Private, so bind is the only way in. Arguments are taken in the same order bind resolves them,
   * and a swapped pair of same-typed views would still compile.
   */
  private ItemPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cloudNotOpen, @NonNull LinearLayout cloudOpen,
      @NonNull TextView cloudVipExpire, @NonNull TextView cloudVipName,
      @NonNull LinearLayout markModify, @NonNull TextView memberCount,
      @NonNull LinearLayout noAdNotOpen, @NonNull LinearLayout noAdOpen,
      @NonNull LinearLayout noAdTeam, @NonNull TextView noAdVipExpire,
      @NonNull TextView pointTotal, @NonNull TextView pointUsed, @NonNull TextView title) {
    this.rootView = rootView;
    this.cloudNotOpen = cloudNotOpen;
    this.cloudOpen = cloudOpen;
    this.cloudVipExpire = cloudVipExpire;
    this.cloudVipName = cloudVipName;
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

  @NonNull
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-specific layout params; the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true to inflate would return the parent instead of the new root, so false is given
    // and the parent only sizes the root's layout params. Attaching is a separate step, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegeBinding bind(@NonNull View rootView) {
      // id is reused for each lookup so the failing step can report which resource was not found.
      int id;
    View __at_Bind_View = rootView;

    // Each block follows the same pattern: set id, look it up under the root, and leave bind
    // through the error helper if it is absent, so later views are not searched once one is
    // missing.
    id = R.id.cloud_not_open;
    LinearLayout cloudNotOpen = (LinearLayout)__at_Bind_View.findViewById(id);
    if (cloudNotOpen == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.cloud_open;
    LinearLayout cloudOpen = (LinearLayout)__at_Bind_View.findViewById(id);
    if (cloudOpen == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.cloud_vip_expire;
    TextView cloudVipExpire = (TextView)__at_Bind_View.findViewById(id);
    if (cloudVipExpire == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.cloud_vip_name;
    TextView cloudVipName = (TextView)__at_Bind_View.findViewById(id);
    if (cloudVipName == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.mark_modify;
    LinearLayout markModify = (LinearLayout)__at_Bind_View.findViewById(id);
    if (markModify == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.member_count;
    TextView memberCount = (TextView)__at_Bind_View.findViewById(id);
    if (memberCount == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.no_ad_not_open;
    LinearLayout noAdNotOpen = (LinearLayout)__at_Bind_View.findViewById(id);
    if (noAdNotOpen == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.no_ad_open;
    LinearLayout noAdOpen = (LinearLayout)__at_Bind_View.findViewById(id);
    if (noAdOpen == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.no_ad_team;
    LinearLayout noAdTeam = (LinearLayout)__at_Bind_View.findViewById(id);
    if (noAdTeam == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.no_ad_vip_expire;
    TextView noAdVipExpire = (TextView)__at_Bind_View.findViewById(id);
    if (noAdVipExpire == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.point_total;
    TextView pointTotal = (TextView)__at_Bind_View.findViewById(id);
    if (pointTotal == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.point_used;
    TextView pointUsed = (TextView)__at_Bind_View.findViewById(id);
    if (pointUsed == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.title;
    TextView title = (TextView)__at_Bind_View.findViewById(id);
    if (title == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    // The argument order must match the constructor's parameters. The root is cast to
    // LinearLayout, so any other root type throws ClassCastException here after all thirteen
    // lookups.
    return new ItemPrivilegeBinding((LinearLayout) __at_Bind_View, cloudNotOpen, cloudOpen,
            cloudVipExpire, cloudVipName, markModify, memberCount, noAdNotOpen, noAdOpen, noAdTeam,
            noAdVipExpire, pointTotal, pointUsed, title);
  }

  /**
   * Turns a missing id into a NullPointerException whose message is the fixed prefix followed by
   * the package:type/entry name that getResourceName returns. It never returns normally.
   */
  @NonNull
  private static ItemPrivilegeBinding Bind_Err_View(@NonNull View root, int id) {
    Resources res = root.getResources();
    String err = res.getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(err));
  }
}
