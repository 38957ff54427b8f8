/*
 * Wraps the item_agreenment3 layout: a LinearLayout root with two TextViews, agreenmentTxt and
 * privateTxt, held as final fields. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view tree they already have.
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

public final class ItemAgreenment3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreenmentTxt;

  @NonNull
  public final TextView privateTxt;

  private ItemAgreenment3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView agreenmentTxt, @NonNull TextView privateTxt) {
    this.rootView = rootView;
    this.agreenmentTxt = agreenmentTxt;
    this.privateTxt = privateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreenment3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreenment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agreenment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreenment3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agreenment_txt;
      TextView agreenmentTxt = rootView.findViewById(id);
      if (agreenmentTxt == null) {
        break missingId;
      }

      id = R.id.private_txt;
      TextView privateTxt = rootView.findViewById(id);
      if (privateTxt == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemAgreenment3Binding((LinearLayout) rootView, agreenmentTxt, privateTxt);
    }
    // Resolves the int id, for example R.id.private_txt, to its full resource name so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
