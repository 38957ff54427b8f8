/*
 * Binds activity_poi_list, giving typed references to eleven required children under a
 * ConstraintLayout root: seven LinearLayouts, a RecyclerView, a Button, a MaterialSearchBar and an
 * AVLoadingIndicatorView. inflate loads the layout, adds it to a parent only when attachToParent
 * is true, and calls bind. bind resolves each ID in field order and throws a NullPointerException
 * naming the first one not found; the binding is built only when all eleven resolve.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityPoiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout custom;

  /**
   * loading and loadingLl are distinct required views with different IDs, loading and loading_ll.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final RecyclerView poiRecyclerView;

  @NonNull
  public final LinearLayout refresh;

  /**
   * The searchBar ID is camelCase, unlike the snake_case IDs around it, so this field name matches
   * the ID as written.
   */
  @NonNull
  public final MaterialSearchBar searchBar;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final Button unlock;

  @NonNull
  public final LinearLayout unlockLl;

  /**
   * Eleven views are passed by position, so bind must supply them in this same order; several
   * share the LinearLayout type, and a swap would still compile.
   */
  private ActivityPoiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout custom,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull LinearLayout lock, @NonNull RecyclerView poiRecyclerView,
      @NonNull LinearLayout refresh, @NonNull MaterialSearchBar searchBar,
      @NonNull LinearLayout searchLl, @NonNull Button unlock, @NonNull LinearLayout unlockLl) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.custom = custom;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.lock = lock;
    this.poiRecyclerView = poiRecyclerView;
    this.refresh = refresh;
    this.searchBar = searchBar;
    this.searchLl = searchLl;
    this.unlock = unlock;
    this.unlockLl = unlockLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root's layout params fit that parent;
    // attachment, if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_poi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and throw below.
    int id;
    missingId: {
      LinearLayout bottomMenu = rootView.findViewById(R.id.bottom_menu);
      if (bottomMenu == null) {
        id = R.id.bottom_menu;
        break missingId;
      }
      LinearLayout custom = rootView.findViewById(R.id.custom);
      if (custom == null) {
        id = R.id.custom;
        break missingId;
      }
      // The assignment casts to AVLoadingIndicatorView, so a different view class under this ID
      // throws ClassCastException instead of reaching the missing-ID path.
      AVLoadingIndicatorView loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }
      LinearLayout loadingLl = rootView.findViewById(R.id.loading_ll);
      if (loadingLl == null) {
        id = R.id.loading_ll;
        break missingId;
      }
      LinearLayout lock = rootView.findViewById(R.id.lock);
      if (lock == null) {
        id = R.id.lock;
        break missingId;
      }
      RecyclerView poiRecyclerView = rootView.findViewById(R.id.poi_recycler_view);
      if (poiRecyclerView == null) {
        id = R.id.poi_recycler_view;
        break missingId;
      }
      LinearLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        id = R.id.refresh;
        break missingId;
      }
      MaterialSearchBar searchBar = rootView.findViewById(R.id.searchBar);
      if (searchBar == null) {
        id = R.id.searchBar;
        break missingId;
      }
      LinearLayout searchLl = rootView.findViewById(R.id.search_ll);
      if (searchLl == null) {
        id = R.id.search_ll;
        break missingId;
      }
      // If both unlock and unlock_ll were absent, the error would name unlock, as it is checked
      // first.
      Button unlock = rootView.findViewById(R.id.unlock);
      if (unlock == null) {
        id = R.id.unlock;
        break missingId;
      }
      LinearLayout unlockLl = rootView.findViewById(R.id.unlock_ll);
      if (unlockLl == null) {
        id = R.id.unlock_ll;
        break missingId;
      }
      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityPoiListBinding((ConstraintLayout) rootView, bottomMenu, custom, loading,
          loadingLl, lock, poiRecyclerView, refresh, searchBar, searchLl, unlock, unlockLl);
    }
    // Turns the failing integer ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
