/*
 * Gives typed access to the views of the fragment_project layout, whose root must be a
 * FrameLayout: a search bar, two TabLayouts, two ViewPagers, LinearLayouts named person and team,
 * and three LinearLayout containers with three text views and three close images. Both inflate
 * methods end in bind, which finds each view by id under the given root. It either returns an
 * instance with all sixteen view fields set or throws, naming the first id it could not find. The
 * fields are public and final, so holders read the widgets directly but cannot replace them.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.R;

public final class FragmentProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llNoAdVipExpire;

  @NonNull
  public final LinearLayout llVipExpire;

  @NonNull
  public final LinearLayout llVipFull;

  @NonNull
  public final ImageView noAdVipClose;

  @NonNull
  public final TextView noAdVipExpireTxt;

  @NonNull
  public final LinearLayout person;

  /**
   * projTlTab and projTlTab2 are two separate TabLayouts found by their own ids, and nothing in
   * this class connects either one to projVpContent or projVpContent2; the caller must do any
   * pairing.
   */
  @NonNull
  public final TabLayout projTlTab;

  @NonNull
  public final TabLayout projTlTab2;

  @NonNull
  public final ViewPager projVpContent;

  @NonNull
  public final ViewPager projVpContent2;

  @NonNull
  public final MaterialSearchBar projectSearchBar;

  @NonNull
  public final LinearLayout team;

  @NonNull
  public final ImageView vipClose;

  @NonNull
  public final TextView vipExpireTxt;

  @NonNull
  public final ImageView vipFullClose;

  @NonNull
  public final TextView vipFullTxt;

  /**
   * Arguments are positional and several share a type, such as five LinearLayouts, four ImageViews
   * and TextViews, and two each of TabLayout and ViewPager. Swapping two of the same type would
   * still compile but bind the wrong widget, so the argument order in bind must match this list.
   */
  private FragmentProjectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llNoAdVipExpire, @NonNull LinearLayout llVipExpire,
      @NonNull LinearLayout llVipFull, @NonNull ImageView noAdVipClose,
      @NonNull TextView noAdVipExpireTxt, @NonNull LinearLayout person,
      @NonNull TabLayout projTlTab, @NonNull TabLayout projTlTab2, @NonNull ViewPager projVpContent,
      @NonNull ViewPager projVpContent2, @NonNull MaterialSearchBar projectSearchBar,
      @NonNull LinearLayout team, @NonNull ImageView vipClose, @NonNull TextView vipExpireTxt,
      @NonNull ImageView vipFullClose, @NonNull TextView vipFullTxt) {
    this.rootView = rootView;
    this.llNoAdVipExpire = llNoAdVipExpire;
    this.llVipExpire = llVipExpire;
    this.llVipFull = llVipFull;
    this.noAdVipClose = noAdVipClose;
    this.noAdVipExpireTxt = noAdVipExpireTxt;
    this.person = person;
    this.projTlTab = projTlTab;
    this.projTlTab2 = projTlTab2;
    this.projVpContent = projVpContent;
    this.projVpContent2 = projVpContent2;
    this.projectSearchBar = projectSearchBar;
    this.team = team;
    this.vipClose = vipClose;
    this.vipExpireTxt = vipExpireTxt;
    this.vipFullClose = vipFullClose;
    this.vipFullTxt = vipFullTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root comes back detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the return value the inflated FrameLayout while a
    // non-null parent still supplies layout params; the attach step follows below.
    View root = inflater.inflate(R.layout.fragment_project, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is set just before each one, so when several views
      // are absent only the first in the sequence is reported. For example, if both person and
      // team are missing, the message names person.
      id = R.id.ll_no_ad_vip_expire;
      LinearLayout llNoAdVipExpire = rootView.findViewById(R.id.ll_no_ad_vip_expire);
      if (llNoAdVipExpire == null) {
        break missingId;
      }

      id = R.id.ll_vip_expire;
      LinearLayout llVipExpire = rootView.findViewById(R.id.ll_vip_expire);
      if (llVipExpire == null) {
        break missingId;
      }

      id = R.id.ll_vip_full;
      LinearLayout llVipFull = rootView.findViewById(R.id.ll_vip_full);
      if (llVipFull == null) {
        break missingId;
      }

      id = R.id.no_ad_vip_close;
      ImageView noAdVipClose = rootView.findViewById(R.id.no_ad_vip_close);
      if (noAdVipClose == null) {
        break missingId;
      }

      id = R.id.no_ad_vip_expire_txt;
      TextView noAdVipExpireTxt = rootView.findViewById(R.id.no_ad_vip_expire_txt);
      if (noAdVipExpireTxt == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, including rootView itself, so each view can sit
      // at any depth under the root.
      id = R.id.person;
      LinearLayout person = rootView.findViewById(R.id.person);
      if (person == null) {
        break missingId;
      }

      id = R.id.proj_tl_tab;
      TabLayout projTlTab = rootView.findViewById(R.id.proj_tl_tab);
      if (projTlTab == null) {
        break missingId;
      }

      id = R.id.proj_tl_tab2;
      TabLayout projTlTab2 = rootView.findViewById(R.id.proj_tl_tab2);
      if (projTlTab2 == null) {
        break missingId;
      }

      id = R.id.proj_vp_content;
      ViewPager projVpContent = rootView.findViewById(R.id.proj_vp_content);
      if (projVpContent == null) {
        break missingId;
      }

      id = R.id.proj_vp_content2;
      ViewPager projVpContent2 = rootView.findViewById(R.id.proj_vp_content2);
      if (projVpContent2 == null) {
        break missingId;
      }

      id = R.id.project_searchBar;
      MaterialSearchBar projectSearchBar = rootView.findViewById(R.id.project_searchBar);
      if (projectSearchBar == null) {
        break missingId;
      }

      id = R.id.team;
      LinearLayout team = rootView.findViewById(R.id.team);
      if (team == null) {
        break missingId;
      }

      id = R.id.vip_close;
      ImageView vipClose = rootView.findViewById(R.id.vip_close);
      if (vipClose == null) {
        break missingId;
      }

      id = R.id.vip_expire_txt;
      TextView vipExpireTxt = rootView.findViewById(R.id.vip_expire_txt);
      if (vipExpireTxt == null) {
        break missingId;
      }

      id = R.id.vip_full_close;
      ImageView vipFullClose = rootView.findViewById(R.id.vip_full_close);
      if (vipFullClose == null) {
        break missingId;
      }

      id = R.id.vip_full_txt;
      TextView vipFullTxt = rootView.findViewById(R.id.vip_full_txt);
      if (vipFullTxt == null) {
        break missingId;
      }

      // The root is cast only once all sixteen lookups have passed; a root that is not a
      // FrameLayout throws ClassCastException at this point.
      return new FragmentProjectBinding((FrameLayout) rootView, llNoAdVipExpire, llVipExpire,
          llVipFull, noAdVipClose, noAdVipExpireTxt, person, projTlTab, projTlTab2, projVpContent,
          projVpContent2, projectSearchBar, team, vipClose, vipExpireTxt, vipFullClose, vipFullTxt);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // vip_full_txt is reported as ending in id/vip_full_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
