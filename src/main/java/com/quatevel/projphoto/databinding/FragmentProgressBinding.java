/*
 * Gives typed access to the fragment_progress layout: the root FrameLayout, a close ImageView, the
 * cloudRelease LinearLayout, a TabLayout, a ViewPager and a MaterialSearchBar. The inflate
 * overloads create the view tree and pass it to bind. bind resolves each of the five ids or
 * throws, and it is the only code that calls the constructor. An instance therefore always carries
 * all five child views, and callers read the final fields directly.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mancj.materialsearchbar.MaterialSearchBar;
import com.quatevel.projphoto.R;

public final class FragmentProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout cloudRelease;

  @NonNull
  public final TabLayout contentTlTab;

  @NonNull
  public final ViewPager contentVpContent;

  @NonNull
  public final MaterialSearchBar projectSearchBar;

  /**
   * Private, so the non-null guarantee on the fields depends on bind's checks before this call.
   */
  private FragmentProgressBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout cloudRelease, @NonNull TabLayout contentTlTab,
      @NonNull ViewPager contentVpContent, @NonNull MaterialSearchBar projectSearchBar) {
    this.rootView = rootView;
    this.close = close;
    this.cloudRelease = cloudRelease;
    this.contentTlTab = contentTlTab;
    this.contentVpContent = contentVpContent;
    this.projectSearchBar = projectSearchBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no parent layout parameters are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters. With attachToParent true, the root is
    // added afterwards by addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is assigned to id before its lookup, so the exit path below knows which view failed.
    // For example, if content_tl_tab resolves but content_vp_content does not, the search stops
    // and the exception names content_vp_content, while project_searchBar is never checked.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cloud_release;
      LinearLayout cloudRelease = rootView.findViewById(id);
      if (cloudRelease == null) {
        break missingId;
      }

      id = R.id.content_tl_tab;
      TabLayout contentTlTab = rootView.findViewById(id);
      if (contentTlTab == null) {
        break missingId;
      }

      id = R.id.content_vp_content;
      ViewPager contentVpContent = rootView.findViewById(id);
      if (contentVpContent == null) {
        break missingId;
      }

      // The id keeps its mixed case, project_searchBar, exactly as referenced here; the field is
      // projectSearchBar.
      id = R.id.project_searchBar;
      MaterialSearchBar projectSearchBar = rootView.findViewById(id);
      if (projectSearchBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a FrameLayout.
      return new FragmentProgressBinding((FrameLayout) rootView, close, cloudRelease, contentTlTab,
          contentVpContent, projectSearchBar);
    }
    // Builds the message from the resource's full package:type/entry name rather than from the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
