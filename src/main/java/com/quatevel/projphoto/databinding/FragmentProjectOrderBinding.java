/*
 * Gives typed access to the fragment_project_order layout's close image and seven radio buttons.
 * Both inflate overloads end in bind, which also accepts a tree inflated elsewhere. bind looks up
 * every child by id and either returns an instance with all fields set or throws.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class FragmentProjectOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton createAsc;

  @NonNull
  public final RadioButton createDesc;

  @NonNull
  public final RadioButton defaultOrder;

  @NonNull
  public final RadioButton nameAsc;

  @NonNull
  public final RadioButton nameDesc;

  @NonNull
  public final RadioButton updateAsc;

  @NonNull
  public final RadioButton updateDesc;

  /**
   * Private, so bind is the only way in, and every argument has already passed its null check.
   */
  private FragmentProjectOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull RadioButton createAsc, @NonNull RadioButton createDesc,
      @NonNull RadioButton defaultOrder, @NonNull RadioButton nameAsc,
      @NonNull RadioButton nameDesc, @NonNull RadioButton updateAsc,
      @NonNull RadioButton updateDesc) {
    this.rootView = rootView;
    this.close = close;
    this.createAsc = createAsc;
    this.createDesc = createDesc;
    this.defaultOrder = defaultOrder;
    this.nameAsc = nameAsc;
    this.nameDesc = nameDesc;
    this.updateAsc = updateAsc;
    this.updateDesc = updateDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own top view rather than parent;
    // parent is passed only so the inflater can build layout params for it.
    View root = inflater.inflate(R.layout.fragment_project_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectOrderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException here instead of yielding null.
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.create_asc;
      RadioButton createAsc = rootView.findViewById(id);
      if (createAsc == null) {
        break missingId;
      }

      id = R.id.create_desc;
      RadioButton createDesc = rootView.findViewById(id);
      if (createDesc == null) {
        break missingId;
      }

      id = R.id.default_order;
      RadioButton defaultOrder = rootView.findViewById(id);
      if (defaultOrder == null) {
        break missingId;
      }

      id = R.id.name_asc;
      RadioButton nameAsc = rootView.findViewById(id);
      if (nameAsc == null) {
        break missingId;
      }

      id = R.id.name_desc;
      RadioButton nameDesc = rootView.findViewById(id);
      if (nameDesc == null) {
        break missingId;
      }

      id = R.id.update_asc;
      RadioButton updateAsc = rootView.findViewById(id);
      if (updateAsc == null) {
        break missingId;
      }

      id = R.id.update_desc;
      RadioButton updateDesc = rootView.findViewById(id);
      if (updateDesc == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed; a root that is not a FrameLayout
      // fails here.
      return new FragmentProjectOrderBinding((FrameLayout) rootView, close, createAsc, createDesc,
          defaultOrder, nameAsc, nameDesc, updateAsc, updateDesc);
    }
    // For example, if close is found but create_asc is not, the checks stop there and this
    // resolves create_asc to its full resource name for the message; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
