/*
 * Binds the item_memo layout: six text views for address, content, day, project, time and weather,
 * plus a SwipeMenuRecyclerView, all inside a LinearLayout root. The inflate overloads hand the new
 * root to bind. bind resolves all seven IDs in a fixed order and throws on the first absent one.
 * The holder only keeps references, so the nested list's adapter and the texts are set through
 * these fields by callers.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ItemMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView project;

  /**
   * recyclerView is typed as SwipeMenuRecyclerView from the com.yanzhenjie library, so the view
   * with ID recycler_view must be that class or a subclass.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView weather;

  private ItemMemoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView content, @NonNull TextView day, @NonNull TextView project,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull TextView time,
      @NonNull TextView weather) {
    this.rootView = rootView;
    this.address = address;
    this.content = content;
    this.day = day;
    this.project = project;
    this.recyclerView = recyclerView;
    this.time = time;
    this.weather = weather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters but never attached by the
    // inflater. The manual add below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run address, content, day, project, recycler_view, time, weather. The first null
    // stops the block with id set to that view, so later missing views go unreported.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = (TextView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = (TextView) rootView.findViewById(id);
      if (project == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A wrong view type under recycler_view fails here with ClassCastException, before the null
      // check.
      SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = (TextView) rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws instead of
      // returning a holder.
      return new ItemMemoBinding((LinearLayout) rootView, address, content, day, project,
          recyclerView, time, weather);
    }
    // getResourceName maps the ID to its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
