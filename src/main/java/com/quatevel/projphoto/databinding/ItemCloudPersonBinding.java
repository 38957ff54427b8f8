/*
 * Holds the views of the item_cloud_person layout: an avatar ImageView, a chooseCheckbox CheckBox
 * and a name TextView under a LinearLayout root. Inflating goes through inflate into bind, which
 * resolves the three ids one after another and throws on the first one absent.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemCloudPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CheckBox chooseCheckbox;

  @NonNull
  public final TextView name;

  private ItemCloudPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull CheckBox chooseCheckbox, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chooseCheckbox = chooseCheckbox;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cloud_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is avatar, choose_checkbox, name. If the checkbox and name are both missing,
    // choose_checkbox is the id reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.choose_checkbox;
      CheckBox chooseCheckbox = rootView.findViewById(id);
      if (chooseCheckbox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast needs the layout root to be a LinearLayout, or it throws
      // ClassCastException.
      return new ItemCloudPersonBinding((LinearLayout) rootView, avatar, chooseCheckbox, name);
    }
    // Converts the failed int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
