/*
 * Turns the item_agreenment2 layout into an object holding typed references to its LinearLayout
 * root and two TextViews. Both inflate overloads build the view tree and pass it to bind, which
 * finds each view by id and either returns the binding or throws.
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

public final class ItemAgreenment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreenmentTxt;

  @NonNull
  public final TextView privateTxt;

  /**
   * Private, so a binding can only come from bind, after each view has passed its null check.
   */
  private ItemAgreenment2Binding(@NonNull LinearLayout rootView,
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
  public static ItemAgreenment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreenment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent lend layout parameters without adding the view. Attaching
    // happens on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_agreenment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreenment2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are absent, agreenment_txt is checked first and is the one named.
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

      return new ItemAgreenment2Binding((LinearLayout) rootView, agreenmentTxt, privateTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
