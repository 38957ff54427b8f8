/*
 * Holds typed references to the EditText, the inner LinearLayout and the SwipeMenuRecyclerView of
 * the item_input_history layout, whose root is a LinearLayout. inflate builds the tree and passes
 * its root to bind, which finds each child by id and either returns a binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ItemInputHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ItemInputHistoryBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout historyLl, @NonNull SwipeMenuRecyclerView recyclerView) {
    this.rootView = rootView;
    this.editText = editText;
    this.historyLl = historyLl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps the returned view as the inflated root so
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.item_input_history, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is editText, history_ll, recycler_view; if only history_ll and recycler_view
    // are missing, the message reports history_ll.
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.history_ll;
      LinearLayout historyLl = rootView.findViewById(id);
      if (historyLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemInputHistoryBinding((LinearLayout) rootView, editText, historyLl, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
