/*
 * Gives typed access to thirty views of the activity_part_setting layout and to its
 * CoordinatorLayout root, so callers reach them as fields instead of looking them up again. The
 * inflate methods build the view tree from the layout and pass its root to bind. bind resolves
 * each child by id, then hands all of them with the root to the private constructor. A binding can
 * only come from inflate or bind, and since every field is final it keeps the same view objects
 * for as long as it lives. If any lookup fails, no binding is created and the exception names the
 * id that was not found.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

/**
 * Implements ViewBinding so that code written against that interface can get the root through
 * getRoot without knowing this layout's fields.
 */
public final class ActivityPartSettingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as CoordinatorLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and is set only from a lookup that bind has already checked for
   * null, so callers can use the fields without null checks.
   */
  @NonNull
  public final SeekBar bgSeekBar;

  @NonNull
  public final LinearLayout black;

  @NonNull
  public final LinearLayout blue;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final Switch count;

  @NonNull
  public final EditText countTxt;

  @NonNull
  public final LinearLayout custom;

  @NonNull
  public final LinearLayout green;

  @NonNull
  public final EditText lastPartName;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout llLastPart;

  @NonNull
  public final LinearLayout llPart;

  @NonNull
  public final LinearLayout llPartRoot;

  @NonNull
  public final SeekBar logoSize;

  @NonNull
  public final EditText myPartName;

  @NonNull
  public final Switch part;

  @NonNull
  public final RadioGroup partName;

  @NonNull
  public final LinearLayout primary;

  @NonNull
  public final LinearLayout red;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ScrollView svPart;

  @NonNull
  public final Switch switchTitleLogo;

  @NonNull
  public final ImageView titleLogo;

  @NonNull
  public final LinearLayout titleLogoLl;

  @NonNull
  public final LinearLayout titleLogoWrapper;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout white;

  @NonNull
  public final LinearLayout yellow;

  /**
   * Private so that instances come only from bind, which has already verified every argument; the
   * constructor only stores references and does no lookups of its own.
   */
  private ActivityPartSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SeekBar bgSeekBar, @NonNull LinearLayout black, @NonNull LinearLayout blue,
      @NonNull LinearLayout bottom, @NonNull LinearLayout center, @NonNull Switch count,
      @NonNull EditText countTxt, @NonNull LinearLayout custom, @NonNull LinearLayout green,
      @NonNull EditText lastPartName, @NonNull LinearLayout left,
      @NonNull LinearLayout llLastPart, @NonNull LinearLayout llPart,
      @NonNull LinearLayout llPartRoot, @NonNull SeekBar logoSize, @NonNull EditText myPartName,
      @NonNull Switch part, @NonNull RadioGroup partName, @NonNull LinearLayout primary,
      @NonNull LinearLayout red, @NonNull LinearLayout right, @NonNull SeekBar seekBar,
      @NonNull ScrollView svPart, @NonNull Switch switchTitleLogo, @NonNull ImageView titleLogo,
      @NonNull LinearLayout titleLogoLl, @NonNull LinearLayout titleLogoWrapper,
      @NonNull LinearLayout top, @NonNull LinearLayout white, @NonNull LinearLayout yellow) {
    this.rootView = rootView;
    this.bgSeekBar = bgSeekBar;
    this.black = black;
    this.blue = blue;
    this.bottom = bottom;
    this.center = center;
    this.count = count;
    this.countTxt = countTxt;
    this.custom = custom;
    this.green = green;
    this.lastPartName = lastPartName;
    this.left = left;
    this.llLastPart = llLastPart;
    this.llPart = llPart;
    this.llPartRoot = llPartRoot;
    this.logoSize = logoSize;
    this.myPartName = myPartName;
    this.part = part;
    this.partName = partName;
    this.primary = primary;
    this.red = red;
    this.right = right;
    this.seekBar = seekBar;
    this.svPart = svPart;
    this.switchTitleLogo = switchTitleLogo;
    this.titleLogo = titleLogo;
    this.titleLogoLl = titleLogoLl;
    this.titleLogoWrapper = titleLogoWrapper;
    this.top = top;
    this.white = white;
    this.yellow = yellow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view that was passed to bind, so all thirty fields were found by searching this
    // view's tree.
    return rootView;
  }

  @NonNull
  public static ActivityPartSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container, so the
    // caller must place it and set its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; a non-null parent still lets the root's layout attributes become params of
    // the parent's type.
    View root = inflater.inflate(R.layout.activity_part_setting, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPartSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception below.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call, and id still
    // holds the id just tried. For example, if bg_seekBar is found but black is not, the break
    // leaves id equal to R.id.black and the message names that entry, while the remaining
    // twenty-eight lookups never run.
    missingId: {
      // Lookups follow the order of the constructor parameters; when several views are missing,
      // only the first one in this order is reported.
      id = R.id.bg_seekBar;
      SeekBar bgSeekBar = rootView.findViewById(id);
      if (bgSeekBar == null) {
        break missingId;
      }

      id = R.id.black;
      LinearLayout black = rootView.findViewById(id);
      if (black == null) {
        break missingId;
      }

      id = R.id.blue;
      LinearLayout blue = rootView.findViewById(id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.count;
      Switch count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_txt;
      EditText countTxt = rootView.findViewById(id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.custom;
      LinearLayout custom = rootView.findViewById(id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.green;
      LinearLayout green = rootView.findViewById(id);
      if (green == null) {
        break missingId;
      }

      id = R.id.last_part_name;
      EditText lastPartName = rootView.findViewById(id);
      if (lastPartName == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ll_last_part;
      LinearLayout llLastPart = rootView.findViewById(id);
      if (llLastPart == null) {
        break missingId;
      }

      id = R.id.ll_part;
      LinearLayout llPart = rootView.findViewById(id);
      if (llPart == null) {
        break missingId;
      }

      id = R.id.ll_part_root;
      LinearLayout llPartRoot = rootView.findViewById(id);
      if (llPartRoot == null) {
        break missingId;
      }

      id = R.id.logoSize;
      SeekBar logoSize = rootView.findViewById(id);
      if (logoSize == null) {
        break missingId;
      }

      id = R.id.my_part_name;
      EditText myPartName = rootView.findViewById(id);
      if (myPartName == null) {
        break missingId;
      }

      id = R.id.part;
      Switch part = rootView.findViewById(id);
      if (part == null) {
        break missingId;
      }

      id = R.id.part_name;
      RadioGroup partName = rootView.findViewById(id);
      if (partName == null) {
        break missingId;
      }

      id = R.id.primary;
      LinearLayout primary = rootView.findViewById(id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.red;
      LinearLayout red = rootView.findViewById(id);
      if (red == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sv_part;
      ScrollView svPart = rootView.findViewById(id);
      if (svPart == null) {
        break missingId;
      }

      id = R.id.switch_title_logo;
      Switch switchTitleLogo = rootView.findViewById(id);
      if (switchTitleLogo == null) {
        break missingId;
      }

      id = R.id.title_logo;
      ImageView titleLogo = rootView.findViewById(id);
      if (titleLogo == null) {
        break missingId;
      }

      id = R.id.title_logo_ll;
      LinearLayout titleLogoLl = rootView.findViewById(id);
      if (titleLogoLl == null) {
        break missingId;
      }

      id = R.id.title_logo_wrapper;
      LinearLayout titleLogoWrapper = rootView.findViewById(id);
      if (titleLogoWrapper == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.white;
      LinearLayout white = rootView.findViewById(id);
      if (white == null) {
        break missingId;
      }

      id = R.id.yellow;
      LinearLayout yellow = rootView.findViewById(id);
      if (yellow == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CoordinatorLayout; any other root fails here
      // with a ClassCastException even after every lookup succeeded.
      return new ActivityPartSettingBinding((CoordinatorLayout) rootView, bgSeekBar, black, blue,
          bottom, center, count, countTxt, custom, green, lastPartName, left, llLastPart, llPart,
          llPartRoot, logoSize, myPartName, part, partName, primary, red, right, seekBar, svPart,
          switchTitleLogo, titleLogo, titleLogoLl, titleLogoWrapper, top, white, yellow);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view, and no partly filled binding ever reaches
    // the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
