/*
 * Binds the more-settings screen to four ListViews and its ConstraintLayout root. inflate creates
 * the tree and hands it to bind; bind looks up list_view, list_view2, list_view3 and list_view4 in
 * that order and builds the instance only if all four are found, otherwise throwing with the first
 * absent id.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ActivitySettingMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four lists are separate views told apart only by id; the first is list_view, with no
   * numeral, and the rest run from list_view2 to list_view4.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final ListView listView2;

  @NonNull
  public final ListView listView3;

  @NonNull
  public final ListView listView4;

  private ActivitySettingMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listView, @NonNull ListView listView2, @NonNull ListView listView3,
      @NonNull ListView listView4) {
    this.rootView = rootView;
    this.listView = listView;
    this.listView2 = listView2;
    this.listView3 = listView3;
    this.listView4 = listView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMoreBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Because id is reassigned before each lookup, a break names the exact failing list. For
    // example, if list_view3 is absent, list_view and list_view2 were found, id equals
    // R.id.list_view3 at the break, and list_view4 is not looked up.
    missingId: {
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

      return new ActivitySettingMoreBinding((ConstraintLayout) rootView, listView, listView2,
          listView3, listView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
