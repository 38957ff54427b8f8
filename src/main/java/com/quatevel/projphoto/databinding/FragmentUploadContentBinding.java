/*
 * Holds typed references to a frame-rooted layout with a batch checkbox, two batch buttons and a
 * recycler list. Callers get an instance in one of two ways: inflate builds
 * R.layout.fragment_upload_content and then calls bind, or they call bind directly on a view tree
 * they already own. bind looks up each child by id and fails on the first one missing, so every
 * public field is set once and is never null afterwards.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentUploadContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox batchCheckbox;

  @NonNull
  public final Button batchCloseBtn;

  @NonNull
  public final Button batchOpenBtn;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentUploadContentBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox batchCheckbox, @NonNull Button batchCloseBtn,
      @NonNull Button batchOpenBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.batchCheckbox = batchCheckbox;
    this.batchCloseBtn = batchCloseBtn;
    this.batchOpenBtn = batchOpenBtn;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply. It also makes
    // inflate return the layout's own root rather than the parent, and that root is what bind
    // casts to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_upload_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadContentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump past the return. After a jump, id still holds the id
    // that came back null, so the message below names the first missing view.
    missingId: {
      id = R.id.batch_checkbox;
      CheckBox batchCheckbox = rootView.findViewById(id);
      if (batchCheckbox == null) {
        break missingId;
      }

      id = R.id.batch_close_btn;
      Button batchCloseBtn = rootView.findViewById(id);
      if (batchCloseBtn == null) {
        break missingId;
      }

      id = R.id.batch_open_btn;
      Button batchOpenBtn = rootView.findViewById(id);
      if (batchOpenBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentUploadContentBinding((FrameLayout) rootView, batchCheckbox, batchCloseBtn,
          batchOpenBtn, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
