/*
 * Binds the item_discovery layout by exposing its root LinearLayout and four child views, an image
 * and three texts, as typed final fields. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up each required id under that root, and the private constructor runs
 * only once every lookup has succeeded. If the layout lacks any of those ids, bind throws a
 * NullPointerException that names the id, so no field can be left null.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class ItemDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView price;

  private ItemDiscoveryBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigImg,
      @NonNull TextView name, @NonNull TextView originPrice, @NonNull TextView price) {
    this.rootView = rootView;
    this.bigImg = bigImg;
    this.name = name;
    this.originPrice = originPrice;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when it will be attached. This makes
    // LayoutInflater return the item view itself rather than the parent, while a non-null parent
    // still supplies the layout params. The attach is then done by hand below.
    View root = inflater.inflate(R.layout.item_discovery, parent, false);
    // Passing attachToParent true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.big_img;
      ImageView bigImg = rootView.findViewById(id);
      if (bigImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.origin_price;
      TextView originPrice = rootView.findViewById(id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // This line is reached only after all four lookups found a view. The cast requires the root
      // of item_discovery to be a LinearLayout; any other root type throws ClassCastException.
      return new ItemDiscoveryBinding((LinearLayout) rootView, bigImg, name, originPrice, price);
    }
    // For example, if only price is absent, the first three checks pass, id still equals
    // R.id.price, and the message ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
