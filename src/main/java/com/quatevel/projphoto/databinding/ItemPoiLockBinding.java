/*
 * Turns a view tree into an object with direct final references to four child views, each found
 * once by id. Both inflate overloads end in bind, which looks up the ids in a fixed order and
 * throws on the first one that is missing, so a returned binding never holds a null view.
 */
package com.quatevel.projphoto.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

/**
 * Wrapper for the layout file item_poi_lock.xml.
 */
public final class ItemPoiLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPoi;

  @NonNull
  public final Button lock;

  @NonNull
  public final TextView poiDesc;

  @NonNull
  public final TextView poiName;

  private ItemPoiLockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPoi,
      @NonNull Button lock, @NonNull TextView poiDesc, @NonNull TextView poiName) {
    this.rootView = rootView;
    this.llPoi = llPoi;
    this.lock = lock;
    this.poiDesc = poiDesc;
    this.poiName = poiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can give the root layout params that fit
    // that parent without attaching it; attaching happens in the next step. attachToParent true
    // needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_poi_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiLockBinding bind(@NonNull View rootView) {
      int id;
    View __at_Bind_View = rootView;

    id = R.id.ll_poi;
    // findViewById also searches nested descendants. A match of another view type fails the cast
    // with ClassCastException rather than reaching the null check.
    LinearLayout llPoi = (LinearLayout)__at_Bind_View.findViewById(id);
    if (llPoi == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.lock;
    Button lock = (Button)__at_Bind_View.findViewById(id);
    if (lock == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.poi_desc;
    TextView poiDesc = (TextView)__at_Bind_View.findViewById(id);
    if (poiDesc == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    id = R.id.poi_name;
    TextView poiName = (TextView)__at_Bind_View.findViewById(id);
    if (poiName == null) {
        return Bind_Err_View(__at_Bind_View, id);
    }

    // A root that is not a LinearLayout throws ClassCastException here, and only after every
    // lookup has passed.
    return new ItemPoiLockBinding((LinearLayout) __at_Bind_View, llPoi, lock, poiDesc, poiName);
  }

  /**
   * Never returns: it builds a message from the full resource name of the missing id and throws,
   * and the return type only lets bind use a return statement on each failure path.
   */
  @NonNull
  private static ItemPoiLockBinding Bind_Err_View(@NonNull View root, int id) {
    Resources res = root.getResources();
    String err = res.getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(err));
  }
}
