/*
 * Binds a FrameLayout-rooted layout to twelve required views: a search checkbox and text, close
 * and search image views, start and end date rows each with an image and a text, a search wrapper
 * and a swipe-menu list. Inflating goes through bind, which resolves every id in the order the
 * fields are declared and throws on the first missing one, so all twelve public fields are
 * non-null after construction. The binding only holds references and adds no listeners or state.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragmentGalleryContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox allSearchCheckbox;

  @NonNull
  public final TextView allSearchTxt;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout endDate;

  @NonNull
  public final ImageView endDateImg;

  @NonNull
  public final TextView endDateTxt;

  @NonNull
  public final SwipeMenuRecyclerView galleryRecyclerView;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final LinearLayout searchWrapper;

  @NonNull
  public final LinearLayout startDate;

  @NonNull
  public final ImageView startDateImg;

  @NonNull
  public final TextView startDateTxt;

  /**
   * The private constructor takes the root plus the twelve views in the same order bind finds
   * them, so instances come only from bind or inflate.
   */
  private FragmentGalleryContentBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox allSearchCheckbox, @NonNull TextView allSearchTxt,
      @NonNull ImageView closeBtn, @NonNull LinearLayout endDate, @NonNull ImageView endDateImg,
      @NonNull TextView endDateTxt, @NonNull SwipeMenuRecyclerView galleryRecyclerView,
      @NonNull ImageView searchBtn, @NonNull LinearLayout searchWrapper,
      @NonNull LinearLayout startDate, @NonNull ImageView startDateImg,
      @NonNull TextView startDateTxt) {
    this.rootView = rootView;
    this.allSearchCheckbox = allSearchCheckbox;
    this.allSearchTxt = allSearchTxt;
    this.closeBtn = closeBtn;
    this.endDate = endDate;
    this.endDateImg = endDateImg;
    this.endDateTxt = endDateTxt;
    this.galleryRecyclerView = galleryRecyclerView;
    this.searchBtn = searchBtn;
    this.searchWrapper = searchWrapper;
    this.startDate = startDate;
    this.startDateImg = startDateImg;
    this.startDateTxt = startDateTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while the inflater leaves the root unattached; addView below
    // attaches when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Twelve lookups follow, each setting id first; a break at any of them skips every later
      // lookup.
      id = R.id.all_search_checkbox;
      CheckBox allSearchCheckbox = rootView.findViewById(id);
      if (allSearchCheckbox == null) {
        break missingId;
      }

      id = R.id.all_search_txt;
      TextView allSearchTxt = rootView.findViewById(id);
      if (allSearchTxt == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // endDate is looked up as a LinearLayout and endDateImg and endDateTxt separately, so the
      // row and its image and text are each a required id.
      id = R.id.end_date;
      LinearLayout endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_img;
      ImageView endDateImg = rootView.findViewById(id);
      if (endDateImg == null) {
        break missingId;
      }

      id = R.id.end_date_txt;
      TextView endDateTxt = rootView.findViewById(id);
      if (endDateTxt == null) {
        break missingId;
      }

      // The list id here is gallery_recycler_view, not the recycler_view used by the other
      // bindings.
      id = R.id.gallery_recycler_view;
      SwipeMenuRecyclerView galleryRecyclerView = rootView.findViewById(id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_wrapper;
      LinearLayout searchWrapper = rootView.findViewById(id);
      if (searchWrapper == null) {
        break missingId;
      }

      id = R.id.start_date;
      LinearLayout startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_img;
      ImageView startDateImg = rootView.findViewById(id);
      if (startDateImg == null) {
        break missingId;
      }

      id = R.id.start_date_txt;
      TextView startDateTxt = rootView.findViewById(id);
      if (startDateTxt == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws if the layout's root
      // is not a FrameLayout.
      return new FragmentGalleryContentBinding((FrameLayout) rootView, allSearchCheckbox,
          allSearchTxt, closeBtn, endDate, endDateImg, endDateTxt, galleryRecyclerView, searchBtn,
          searchWrapper, startDate, startDateImg, startDateTxt);
    }
    // For example, a layout lacking only start_date_img gets through ten lookups, fails on the
    // eleventh, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
