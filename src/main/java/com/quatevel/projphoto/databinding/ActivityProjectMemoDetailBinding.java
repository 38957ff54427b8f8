/*
 * Gives callers typed, final references to six child views of one inflated layout, so they need
 * not look views up repeatedly. The inflate overloads inflate the layout and pass its root to
 * bind; bind can also be called on a root that is already inflated. bind looks up each child by id
 * in a fixed order and either returns a fully populated instance or throws, naming the first id it
 * could not find. Because the constructor is private, a returned binding never holds a null field.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * A view binding for {@link android.view.View views} inflated from the
 * {@code R.layout.activity_project_memo_detail} layout resource file.
 */
public final class ActivityProjectMemoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView proj;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final TextView weather;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityProjectMemoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView content, @NonNull TextView datetime,
      @NonNull TextView proj, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull TextView weather) {
    this.rootView = rootView;
    this.address = address;
    this.content = content;
    this.datetime = datetime;
    this.proj = proj;
    this.recyclerView = recyclerView;
    this.weather = weather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectMemoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectMemoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater builds layout params
    // from the parent and attaching is left to the explicit addView below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_project_memo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectMemoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = rootView.findViewById(id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.proj;
      TextView proj = rootView.findViewById(id);
      if (proj == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = rootView.findViewById(id);
      if (weather == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityProjectMemoDetailBinding((ConstraintLayout) rootView, address, content,
          datetime, proj, recyclerView, weather);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
