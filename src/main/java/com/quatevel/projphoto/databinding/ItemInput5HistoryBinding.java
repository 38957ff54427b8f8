/*
 * Binds the input panel from item_input_5_history. It holds an edit text, a history LinearLayout
 * and a SwipeMenuRecyclerView under a LinearLayout root. bind looks up the three children in order
 * and returns the binding only when every one is found. Otherwise it throws with the resource name
 * of the first missing ID.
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

public final class ItemInput5HistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  private ItemInput5HistoryBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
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
  public static ItemInput5HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInput5HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. When attachToParent is true, the root
    // is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_input_5_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInput5HistoryBinding bind(@NonNull View rootView) {
    // Always set to the ID being searched, so the exception after the block names the lookup that
    // failed.
    int id;
    // A null lookup breaks out of this block, skipping the return, so an incomplete binding is
    // never constructed.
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
      // The view must be a SwipeMenuRecyclerView or a subclass of it. A plain RecyclerView with
      // this ID would cause a ClassCastException on assignment.
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemInput5HistoryBinding((LinearLayout) rootView, editText, historyLl,
          recyclerView);
    }
    // For example, a layout without the history container reports a name ending in
    // ":id/history_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
