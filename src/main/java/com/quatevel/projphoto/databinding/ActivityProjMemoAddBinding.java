/*
 * Holds direct references to the views of the activity_proj_memo_add layout, so callers can read
 * fields instead of repeating lookups. Both inflate overloads build the view tree and pass its top
 * view to bind. bind looks up fifteen child views by id in a fixed order and passes them, with the
 * root, to the private constructor. If any id is absent, bind throws NullPointerException naming
 * the first missing one, so a binding it returns never holds a null field.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityProjMemoAddBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, which getRoot exposes. bind casts it to ConstraintLayout, so
   * the layout's root element must be one, or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout llPoi;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final EditText memoContent;

  @NonNull
  public final TextView poiDesc;

  @NonNull
  public final ImageView poiImg;

  @NonNull
  public final EditText proj;

  @NonNull
  public final LinearLayout projLl;

  /**
   * Typed as SwipeMenuRecyclerView. The assignment in bind throws ClassCastException if the view
   * under R.id.recycler_view is of another class.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final LinearLayout select;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final TextView weatherDesc;

  @NonNull
  public final ImageView weatherImg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityProjMemoAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull LinearLayout llPoi, @NonNull LinearLayout llWeather,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull EditText memoContent, @NonNull TextView poiDesc, @NonNull ImageView poiImg,
      @NonNull EditText proj, @NonNull LinearLayout projLl,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull LinearLayout select,
      @NonNull LinearLayout submit, @NonNull TextView weatherDesc, @NonNull ImageView weatherImg) {
    this.rootView = rootView;
    this.count = count;
    this.llPoi = llPoi;
    this.llWeather = llWeather;
    this.loading = loading;
    this.loadingLl = loadingLl;
    this.memoContent = memoContent;
    this.poiDesc = poiDesc;
    this.poiImg = poiImg;
    this.proj = proj;
    this.projLl = projLl;
    this.recyclerView = recyclerView;
    this.select = select;
    this.submit = submit;
    this.weatherDesc = weatherDesc;
    this.weatherImg = weatherImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The root therefore gets no layout params from a container
   * until some caller adds it to one.
   */
  @NonNull
  public static ActivityProjMemoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjMemoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent. A non-null parent still lets the inflater build the root's layout
    // params for that container.
    View root = inflater.inflate(R.layout.activity_proj_memo_add, parent, false);
    // attachToParent set to true needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id and returns a binding only when all
   * of them are found.
   */
  @NonNull
  public static ActivityProjMemoAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the first missing id. For example,
    // if count is found but ll_poi is absent, id equals R.id.ll_poi and none of the later ids are
    // checked.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.ll_poi;
      LinearLayout llPoi = rootView.findViewById(id);
      if (llPoi == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = rootView.findViewById(id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.loading;
      AVLoadingIndicatorView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.memo_content;
      EditText memoContent = rootView.findViewById(id);
      if (memoContent == null) {
        break missingId;
      }

      id = R.id.poi_desc;
      TextView poiDesc = rootView.findViewById(id);
      if (poiDesc == null) {
        break missingId;
      }

      id = R.id.poi_img;
      ImageView poiImg = rootView.findViewById(id);
      if (poiImg == null) {
        break missingId;
      }

      id = R.id.proj;
      EditText proj = rootView.findViewById(id);
      if (proj == null) {
        break missingId;
      }

      id = R.id.proj_ll;
      LinearLayout projLl = rootView.findViewById(id);
      if (projLl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select;
      LinearLayout select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.weather_desc;
      TextView weatherDesc = rootView.findViewById(id);
      if (weatherDesc == null) {
        break missingId;
      }

      id = R.id.weather_img;
      ImageView weatherImg = rootView.findViewById(id);
      if (weatherImg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityProjMemoAddBinding((ConstraintLayout) rootView, count, llPoi, llWeather,
          loading, loadingLl, memoContent, poiDesc, poiImg, proj, projLl, recyclerView, select,
          submit, weatherDesc, weatherImg);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
