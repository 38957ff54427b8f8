/*
 * Gives typed access to the 80 ID-bearing views of the activity_take_photo_bak layout, so callers
 * read final fields instead of repeating findViewById. A caller either inflates the layout through
 * one of the two inflate methods or passes an existing view tree to bind. Both paths end in bind,
 * which looks up each view by its R.id value in a fixed order. If every lookup succeeds, bind
 * passes the views to the private constructor, which only stores them. If any lookup returns null,
 * bind throws at that point and no binding object is created.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;
import com.quatevel.projphoto.camera.MyJCameraView;

/**
 * Instances come only from bind, because the constructor is private, so every instance holds
 * non-null references for all of its view fields. The fields are final and set once, so a binding
 * stays tied to the single view tree it was built from.
 */
public final class ActivityTakePhotoBakBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Unlike the other fields, it is not found by ID: it
   * is the tree root itself, cast to CoordinatorLayout in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Many views come in matching triples of a Content and a Title TextView plus a Wrapper
   * LinearLayout, as here and in the alt, date, imei, lat, lng, progress, project and weather
   * groups.
   */
  @NonNull
  public final TextView addressContent;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final LinearLayout addressWrapper;

  @NonNull
  public final TextView altContent;

  @NonNull
  public final TextView altTitle;

  @NonNull
  public final LinearLayout altWrapper;

  /**
   * The angel views form three parallel triples, with no suffix and with suffixes 2 and 3. Each
   * number pairs one Content, one Title and one Wrapper, and the same layout holds all three sets
   * at once.
   */
  @NonNull
  public final TextView angelContent;

  @NonNull
  public final TextView angelContent2;

  @NonNull
  public final TextView angelContent3;

  @NonNull
  public final TextView angelTitle;

  @NonNull
  public final TextView angelTitle2;

  @NonNull
  public final TextView angelTitle3;

  @NonNull
  public final LinearLayout angelWrapper;

  @NonNull
  public final LinearLayout angelWrapper2;

  @NonNull
  public final LinearLayout angelWrapper3;

  /**
   * Three ImageViews, each from its own ID; the binding only stores them and attaches no listeners
   * or behavior.
   */
  @NonNull
  public final ImageView btnRatio;

  @NonNull
  public final ImageView btnSrc;

  @NonNull
  public final ImageView close;

  /**
   * Five numbered Content, Title and Wrapper triples, custom1 to custom5, looked up from IDs
   * written with underscores such as custom_1_content.
   */
  @NonNull
  public final TextView custom1Content;

  @NonNull
  public final TextView custom1Title;

  @NonNull
  public final LinearLayout custom1Wrapper;

  @NonNull
  public final TextView custom2Content;

  @NonNull
  public final TextView custom2Title;

  @NonNull
  public final LinearLayout custom2Wrapper;

  @NonNull
  public final TextView custom3Content;

  @NonNull
  public final TextView custom3Title;

  @NonNull
  public final LinearLayout custom3Wrapper;

  @NonNull
  public final TextView custom4Content;

  @NonNull
  public final TextView custom4Title;

  @NonNull
  public final LinearLayout custom4Wrapper;

  @NonNull
  public final TextView custom5Content;

  @NonNull
  public final TextView custom5Title;

  @NonNull
  public final LinearLayout custom5Wrapper;

  @NonNull
  public final TextView dateContent;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final LinearLayout dateWrapper;

  /**
   * One of two LinearLayouts whose names share the extraBtn prefix and come from the IDs
   * extra_btn_ll and extra_btn_set.
   */
  @NonNull
  public final LinearLayout extraBtnLl;

  @NonNull
  public final LinearLayout extraBtnSet;

  @NonNull
  public final ImageView imageFlash;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final TextView imeiContent;

  @NonNull
  public final TextView imeiTitle;

  @NonNull
  public final LinearLayout imeiWrapper;

  /**
   * Declared with the project's own MyJCameraView type. bind assigns the result of findViewById to
   * this type without a cast check, so the view at R.id.jcameraview must be of that class.
   */
  @NonNull
  public final MyJCameraView jcameraview;

  @NonNull
  public final TextView latContent;

  @NonNull
  public final TextView latTitle;

  @NonNull
  public final LinearLayout latWrapper;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final LinearLayout llTopGap;

  @NonNull
  public final LinearLayout llTopGap2;

  @NonNull
  public final TextView lngContent;

  @NonNull
  public final TextView lngTitle;

  @NonNull
  public final LinearLayout lngWrapper;

  /**
   * The mark group has eleven views in two kinds: TextViews (mark, mark2) and ImageViews (markPen,
   * markPen2), with the rest being LinearLayouts. Several have a numbered twin, as in markLl and
   * markLl2.
   */
  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView mark2;

  @NonNull
  public final LinearLayout markContent2;

  @NonNull
  public final LinearLayout markLl;

  @NonNull
  public final LinearLayout markLl2;

  @NonNull
  public final ImageView markPen;

  @NonNull
  public final ImageView markPen2;

  @NonNull
  public final LinearLayout markSet;

  @NonNull
  public final LinearLayout markSet2;

  @NonNull
  public final LinearLayout markTmpWrapper;

  @NonNull
  public final LinearLayout markWrapper;

  /**
   * The only EditText in the binding, so it is the only view here that the layout lets the user
   * type into. It belongs with partLl, partPen and partSet.
   */
  @NonNull
  public final EditText part;

  @NonNull
  public final LinearLayout partLl;

  @NonNull
  public final ImageView partPen;

  @NonNull
  public final LinearLayout partSet;

  @NonNull
  public final TextView progressContent;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final LinearLayout progressWrapper;

  @NonNull
  public final TextView projectContent;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final LinearLayout projectWrapper;

  @NonNull
  public final LinearLayout standardMarkTitle;

  @NonNull
  public final TextView standardMarkTitleTxt;

  @NonNull
  public final LinearLayout takePhoto;

  @NonNull
  public final TextView weatherContent;

  @NonNull
  public final TextView weatherTitle;

  @NonNull
  public final LinearLayout weatherWrapper;

  /**
   * Takes one argument per field, in the same order as the fields and as the lookups in bind.
   * Because it is private, callers must go through bind, which ensures that no argument is null.
   */
  private ActivityTakePhotoBakBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressContent, @NonNull TextView addressTitle,
      @NonNull LinearLayout addressWrapper, @NonNull TextView altContent,
      @NonNull TextView altTitle, @NonNull LinearLayout altWrapper,
      @NonNull TextView angelContent, @NonNull TextView angelContent2,
      @NonNull TextView angelContent3, @NonNull TextView angelTitle,
      @NonNull TextView angelTitle2, @NonNull TextView angelTitle3,
      @NonNull LinearLayout angelWrapper, @NonNull LinearLayout angelWrapper2,
      @NonNull LinearLayout angelWrapper3, @NonNull ImageView btnRatio,
      @NonNull ImageView btnSrc, @NonNull ImageView close, @NonNull TextView custom1Content,
      @NonNull TextView custom1Title, @NonNull LinearLayout custom1Wrapper,
      @NonNull TextView custom2Content, @NonNull TextView custom2Title,
      @NonNull LinearLayout custom2Wrapper, @NonNull TextView custom3Content,
      @NonNull TextView custom3Title, @NonNull LinearLayout custom3Wrapper,
      @NonNull TextView custom4Content, @NonNull TextView custom4Title,
      @NonNull LinearLayout custom4Wrapper, @NonNull TextView custom5Content,
      @NonNull TextView custom5Title, @NonNull LinearLayout custom5Wrapper,
      @NonNull TextView dateContent, @NonNull TextView dateTitle,
      @NonNull LinearLayout dateWrapper, @NonNull LinearLayout extraBtnLl,
      @NonNull LinearLayout extraBtnSet, @NonNull ImageView imageFlash,
      @NonNull ImageView imageSwitch, @NonNull TextView imeiContent, @NonNull TextView imeiTitle,
      @NonNull LinearLayout imeiWrapper, @NonNull MyJCameraView jcameraview,
      @NonNull TextView latContent, @NonNull TextView latTitle, @NonNull LinearLayout latWrapper,
      @NonNull LinearLayout llPreview, @NonNull LinearLayout llTopGap,
      @NonNull LinearLayout llTopGap2, @NonNull TextView lngContent, @NonNull TextView lngTitle,
      @NonNull LinearLayout lngWrapper, @NonNull TextView mark, @NonNull TextView mark2,
      @NonNull LinearLayout markContent2, @NonNull LinearLayout markLl,
      @NonNull LinearLayout markLl2, @NonNull ImageView markPen, @NonNull ImageView markPen2,
      @NonNull LinearLayout markSet, @NonNull LinearLayout markSet2,
      @NonNull LinearLayout markTmpWrapper, @NonNull LinearLayout markWrapper,
      @NonNull EditText part, @NonNull LinearLayout partLl, @NonNull ImageView partPen,
      @NonNull LinearLayout partSet, @NonNull TextView progressContent,
      @NonNull TextView progressTitle, @NonNull LinearLayout progressWrapper,
      @NonNull TextView projectContent, @NonNull TextView projectTitle,
      @NonNull LinearLayout projectWrapper, @NonNull LinearLayout standardMarkTitle,
      @NonNull TextView standardMarkTitleTxt, @NonNull LinearLayout takePhoto,
      @NonNull TextView weatherContent, @NonNull TextView weatherTitle,
      @NonNull LinearLayout weatherWrapper) {
    // Every parameter is stored unchanged. The constructor does no checks, casts or lookups, so
    // all validation happens earlier in bind.
    this.rootView = rootView;
    this.addressContent = addressContent;
    this.addressTitle = addressTitle;
    this.addressWrapper = addressWrapper;
    this.altContent = altContent;
    this.altTitle = altTitle;
    this.altWrapper = altWrapper;
    this.angelContent = angelContent;
    this.angelContent2 = angelContent2;
    this.angelContent3 = angelContent3;
    this.angelTitle = angelTitle;
    this.angelTitle2 = angelTitle2;
    this.angelTitle3 = angelTitle3;
    this.angelWrapper = angelWrapper;
    this.angelWrapper2 = angelWrapper2;
    this.angelWrapper3 = angelWrapper3;
    this.btnRatio = btnRatio;
    this.btnSrc = btnSrc;
    this.close = close;
    this.custom1Content = custom1Content;
    this.custom1Title = custom1Title;
    this.custom1Wrapper = custom1Wrapper;
    this.custom2Content = custom2Content;
    this.custom2Title = custom2Title;
    this.custom2Wrapper = custom2Wrapper;
    this.custom3Content = custom3Content;
    this.custom3Title = custom3Title;
    this.custom3Wrapper = custom3Wrapper;
    this.custom4Content = custom4Content;
    this.custom4Title = custom4Title;
    this.custom4Wrapper = custom4Wrapper;
    this.custom5Content = custom5Content;
    this.custom5Title = custom5Title;
    this.custom5Wrapper = custom5Wrapper;
    this.dateContent = dateContent;
    this.dateTitle = dateTitle;
    this.dateWrapper = dateWrapper;
    this.extraBtnLl = extraBtnLl;
    this.extraBtnSet = extraBtnSet;
    this.imageFlash = imageFlash;
    this.imageSwitch = imageSwitch;
    this.imeiContent = imeiContent;
    this.imeiTitle = imeiTitle;
    this.imeiWrapper = imeiWrapper;
    this.jcameraview = jcameraview;
    this.latContent = latContent;
    this.latTitle = latTitle;
    this.latWrapper = latWrapper;
    this.llPreview = llPreview;
    this.llTopGap = llTopGap;
    this.llTopGap2 = llTopGap2;
    this.lngContent = lngContent;
    this.lngTitle = lngTitle;
    this.lngWrapper = lngWrapper;
    this.mark = mark;
    this.mark2 = mark2;
    this.markContent2 = markContent2;
    this.markLl = markLl;
    this.markLl2 = markLl2;
    this.markPen = markPen;
    this.markPen2 = markPen2;
    this.markSet = markSet;
    this.markSet2 = markSet2;
    this.markTmpWrapper = markTmpWrapper;
    this.markWrapper = markWrapper;
    this.part = part;
    this.partLl = partLl;
    this.partPen = partPen;
    this.partSet = partSet;
    this.progressContent = progressContent;
    this.progressTitle = progressTitle;
    this.progressWrapper = progressWrapper;
    this.projectContent = projectContent;
    this.projectTitle = projectTitle;
    this.projectWrapper = projectWrapper;
    this.standardMarkTitle = standardMarkTitle;
    this.standardMarkTitleTxt = standardMarkTitleTxt;
    this.takePhoto = takePhoto;
    this.weatherContent = weatherContent;
    this.weatherTitle = weatherTitle;
    this.weatherWrapper = weatherWrapper;
  }

  /**
   * Returns the CoordinatorLayout given to bind, with its narrower return type. Activities usually
   * pass this view to setContentView after inflate.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false. The root gets
   * no layout parameters from a parent and is not attached to anything.
   */
  @NonNull
  public static ActivityTakePhotoBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent only when asked, and then runs bind over the new
   * tree. When attachToParent is true, parent must not be null, because parent.addView is then
   * called directly.
   */
  @NonNull
  public static ActivityTakePhotoBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters that fit
    // the parent without adding the view yet. The optional addView then stays under this method's
    // control.
    View root = inflater.inflate(R.layout.activity_take_photo_bak, parent, false);
    // The view is added before bind runs, so it is already attached even if bind later throws
    // because of a missing ID.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns bind's result, so inflate has the same failure modes as bind: a missing ID or a root
    // that is not a CoordinatorLayout.
    return bind(root);
  }

  /**
   * Works on a layout that was already inflated. rootView must be a CoordinatorLayout, and each of
   * the 80 IDs must resolve to a view of the declared type somewhere in its tree.
   */
  @NonNull
  public static ActivityTakePhotoBakBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A labeled block rather than a loop. Any null lookup leaves the block by break, skips the
    // return, and falls through to the throw below. The label and the String declared after the
    // block share a name but live in separate namespaces.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that failed.
      // For example, if date_title is absent, the address, alt, angel, button and custom lookups
      // all pass, and the exception names date_title.
      id = R.id.address_content;
      // findViewById searches rootView and all of its descendants and returns the first match. If
      // two views share an ID, only that first match is bound.
      TextView addressContent = rootView.findViewById(id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_wrapper;
      LinearLayout addressWrapper = rootView.findViewById(id);
      if (addressWrapper == null) {
        break missingId;
      }

      id = R.id.alt_content;
      TextView altContent = rootView.findViewById(id);
      if (altContent == null) {
        break missingId;
      }

      id = R.id.alt_title;
      TextView altTitle = rootView.findViewById(id);
      if (altTitle == null) {
        break missingId;
      }

      id = R.id.alt_wrapper;
      LinearLayout altWrapper = rootView.findViewById(id);
      if (altWrapper == null) {
        break missingId;
      }

      id = R.id.angel_content;
      TextView angelContent = rootView.findViewById(id);
      if (angelContent == null) {
        break missingId;
      }

      id = R.id.angel_content2;
      TextView angelContent2 = rootView.findViewById(id);
      if (angelContent2 == null) {
        break missingId;
      }

      id = R.id.angel_content3;
      TextView angelContent3 = rootView.findViewById(id);
      if (angelContent3 == null) {
        break missingId;
      }

      id = R.id.angel_title;
      TextView angelTitle = rootView.findViewById(id);
      if (angelTitle == null) {
        break missingId;
      }

      id = R.id.angel_title2;
      TextView angelTitle2 = rootView.findViewById(id);
      if (angelTitle2 == null) {
        break missingId;
      }

      id = R.id.angel_title3;
      TextView angelTitle3 = rootView.findViewById(id);
      if (angelTitle3 == null) {
        break missingId;
      }

      id = R.id.angel_wrapper;
      LinearLayout angelWrapper = rootView.findViewById(id);
      if (angelWrapper == null) {
        break missingId;
      }

      id = R.id.angel_wrapper2;
      LinearLayout angelWrapper2 = rootView.findViewById(id);
      if (angelWrapper2 == null) {
        break missingId;
      }

      id = R.id.angel_wrapper3;
      LinearLayout angelWrapper3 = rootView.findViewById(id);
      if (angelWrapper3 == null) {
        break missingId;
      }

      id = R.id.btn_ratio;
      ImageView btnRatio = rootView.findViewById(id);
      if (btnRatio == null) {
        break missingId;
      }

      id = R.id.btn_src;
      ImageView btnSrc = rootView.findViewById(id);
      if (btnSrc == null) {
        break missingId;
      }

      // The ID is simply close, and it is stored in an ImageView field of the same name.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.custom_1_content;
      TextView custom1Content = rootView.findViewById(id);
      if (custom1Content == null) {
        break missingId;
      }

      id = R.id.custom_1_title;
      TextView custom1Title = rootView.findViewById(id);
      if (custom1Title == null) {
        break missingId;
      }

      id = R.id.custom_1_wrapper;
      LinearLayout custom1Wrapper = rootView.findViewById(id);
      if (custom1Wrapper == null) {
        break missingId;
      }

      id = R.id.custom_2_content;
      TextView custom2Content = rootView.findViewById(id);
      if (custom2Content == null) {
        break missingId;
      }

      id = R.id.custom_2_title;
      TextView custom2Title = rootView.findViewById(id);
      if (custom2Title == null) {
        break missingId;
      }

      id = R.id.custom_2_wrapper;
      LinearLayout custom2Wrapper = rootView.findViewById(id);
      if (custom2Wrapper == null) {
        break missingId;
      }

      id = R.id.custom_3_content;
      TextView custom3Content = rootView.findViewById(id);
      if (custom3Content == null) {
        break missingId;
      }

      id = R.id.custom_3_title;
      TextView custom3Title = rootView.findViewById(id);
      if (custom3Title == null) {
        break missingId;
      }

      id = R.id.custom_3_wrapper;
      LinearLayout custom3Wrapper = rootView.findViewById(id);
      if (custom3Wrapper == null) {
        break missingId;
      }

      id = R.id.custom_4_content;
      TextView custom4Content = rootView.findViewById(id);
      if (custom4Content == null) {
        break missingId;
      }

      id = R.id.custom_4_title;
      TextView custom4Title = rootView.findViewById(id);
      if (custom4Title == null) {
        break missingId;
      }

      id = R.id.custom_4_wrapper;
      LinearLayout custom4Wrapper = rootView.findViewById(id);
      if (custom4Wrapper == null) {
        break missingId;
      }

      id = R.id.custom_5_content;
      TextView custom5Content = rootView.findViewById(id);
      if (custom5Content == null) {
        break missingId;
      }

      id = R.id.custom_5_title;
      TextView custom5Title = rootView.findViewById(id);
      if (custom5Title == null) {
        break missingId;
      }

      id = R.id.custom_5_wrapper;
      LinearLayout custom5Wrapper = rootView.findViewById(id);
      if (custom5Wrapper == null) {
        break missingId;
      }

      id = R.id.date_content;
      TextView dateContent = rootView.findViewById(id);
      if (dateContent == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.date_wrapper;
      LinearLayout dateWrapper = rootView.findViewById(id);
      if (dateWrapper == null) {
        break missingId;
      }

      id = R.id.extra_btn_ll;
      LinearLayout extraBtnLl = rootView.findViewById(id);
      if (extraBtnLl == null) {
        break missingId;
      }

      id = R.id.extra_btn_set;
      LinearLayout extraBtnSet = rootView.findViewById(id);
      if (extraBtnSet == null) {
        break missingId;
      }

      id = R.id.image_flash;
      ImageView imageFlash = rootView.findViewById(id);
      if (imageFlash == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = rootView.findViewById(id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.imei_content;
      TextView imeiContent = rootView.findViewById(id);
      if (imeiContent == null) {
        break missingId;
      }

      id = R.id.imei_title;
      TextView imeiTitle = rootView.findViewById(id);
      if (imeiTitle == null) {
        break missingId;
      }

      id = R.id.imei_wrapper;
      LinearLayout imeiWrapper = rootView.findViewById(id);
      if (imeiWrapper == null) {
        break missingId;
      }

      // The generic findViewById result is assigned to MyJCameraView with an unchecked cast. A
      // view of another type under this ID fails with ClassCastException here instead of with the
      // missing-view exception.
      id = R.id.jcameraview;
      MyJCameraView jcameraview = rootView.findViewById(id);
      if (jcameraview == null) {
        break missingId;
      }

      id = R.id.lat_content;
      TextView latContent = rootView.findViewById(id);
      if (latContent == null) {
        break missingId;
      }

      id = R.id.lat_title;
      TextView latTitle = rootView.findViewById(id);
      if (latTitle == null) {
        break missingId;
      }

      id = R.id.lat_wrapper;
      LinearLayout latWrapper = rootView.findViewById(id);
      if (latWrapper == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = rootView.findViewById(id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.ll_top_gap;
      LinearLayout llTopGap = rootView.findViewById(id);
      if (llTopGap == null) {
        break missingId;
      }

      id = R.id.ll_top_gap_2;
      LinearLayout llTopGap2 = rootView.findViewById(id);
      if (llTopGap2 == null) {
        break missingId;
      }

      id = R.id.lng_content;
      TextView lngContent = rootView.findViewById(id);
      if (lngContent == null) {
        break missingId;
      }

      id = R.id.lng_title;
      TextView lngTitle = rootView.findViewById(id);
      if (lngTitle == null) {
        break missingId;
      }

      id = R.id.lng_wrapper;
      LinearLayout lngWrapper = rootView.findViewById(id);
      if (lngWrapper == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = rootView.findViewById(id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.mark2;
      TextView mark2 = rootView.findViewById(id);
      if (mark2 == null) {
        break missingId;
      }

      id = R.id.mark_content2;
      LinearLayout markContent2 = rootView.findViewById(id);
      if (markContent2 == null) {
        break missingId;
      }

      id = R.id.mark_ll;
      LinearLayout markLl = rootView.findViewById(id);
      if (markLl == null) {
        break missingId;
      }

      id = R.id.mark_ll_2;
      LinearLayout markLl2 = rootView.findViewById(id);
      if (markLl2 == null) {
        break missingId;
      }

      id = R.id.mark_pen;
      ImageView markPen = rootView.findViewById(id);
      if (markPen == null) {
        break missingId;
      }

      id = R.id.mark_pen_2;
      ImageView markPen2 = rootView.findViewById(id);
      if (markPen2 == null) {
        break missingId;
      }

      id = R.id.mark_set;
      LinearLayout markSet = rootView.findViewById(id);
      if (markSet == null) {
        break missingId;
      }

      id = R.id.mark_set_2;
      LinearLayout markSet2 = rootView.findViewById(id);
      if (markSet2 == null) {
        break missingId;
      }

      id = R.id.mark_tmp_wrapper;
      LinearLayout markTmpWrapper = rootView.findViewById(id);
      if (markTmpWrapper == null) {
        break missingId;
      }

      id = R.id.mark_wrapper;
      LinearLayout markWrapper = rootView.findViewById(id);
      if (markWrapper == null) {
        break missingId;
      }

      // Declared as EditText. A plain TextView under R.id.part would pass the null check and then
      // fail the assignment.
      id = R.id.part;
      EditText part = rootView.findViewById(id);
      if (part == null) {
        break missingId;
      }

      id = R.id.part_ll;
      LinearLayout partLl = rootView.findViewById(id);
      if (partLl == null) {
        break missingId;
      }

      id = R.id.part_pen;
      ImageView partPen = rootView.findViewById(id);
      if (partPen == null) {
        break missingId;
      }

      id = R.id.part_set;
      LinearLayout partSet = rootView.findViewById(id);
      if (partSet == null) {
        break missingId;
      }

      id = R.id.progress_content;
      TextView progressContent = rootView.findViewById(id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.progress_title;
      TextView progressTitle = rootView.findViewById(id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.progress_wrapper;
      LinearLayout progressWrapper = rootView.findViewById(id);
      if (progressWrapper == null) {
        break missingId;
      }

      id = R.id.project_content;
      TextView projectContent = rootView.findViewById(id);
      if (projectContent == null) {
        break missingId;
      }

      id = R.id.project_title;
      TextView projectTitle = rootView.findViewById(id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.project_wrapper;
      LinearLayout projectWrapper = rootView.findViewById(id);
      if (projectWrapper == null) {
        break missingId;
      }

      id = R.id.standard_mark_title;
      LinearLayout standardMarkTitle = rootView.findViewById(id);
      if (standardMarkTitle == null) {
        break missingId;
      }

      id = R.id.standard_mark_title_txt;
      TextView standardMarkTitleTxt = rootView.findViewById(id);
      if (standardMarkTitleTxt == null) {
        break missingId;
      }

      id = R.id.take_photo;
      LinearLayout takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.weather_content;
      TextView weatherContent = rootView.findViewById(id);
      if (weatherContent == null) {
        break missingId;
      }

      id = R.id.weather_title;
      TextView weatherTitle = rootView.findViewById(id);
      if (weatherTitle == null) {
        break missingId;
      }

      // The last of the 80 lookups. Only after it passes is the return reached, so a binding never
      // holds a partly found set of views.
      id = R.id.weather_wrapper;
      LinearLayout weatherWrapper = rootView.findViewById(id);
      if (weatherWrapper == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all lookups succeed. A root of any other
      // type therefore gets through the ID checks and then throws ClassCastException here.
      return new ActivityTakePhotoBakBinding((CoordinatorLayout) rootView, addressContent,
          addressTitle, addressWrapper, altContent, altTitle, altWrapper, angelContent,
          angelContent2, angelContent3, angelTitle, angelTitle2, angelTitle3, angelWrapper,
          angelWrapper2, angelWrapper3, btnRatio, btnSrc, close, custom1Content, custom1Title,
          custom1Wrapper, custom2Content, custom2Title, custom2Wrapper, custom3Content,
          custom3Title, custom3Wrapper, custom4Content, custom4Title, custom4Wrapper,
          custom5Content, custom5Title, custom5Wrapper, dateContent, dateTitle, dateWrapper,
          extraBtnLl, extraBtnSet, imageFlash, imageSwitch, imeiContent, imeiTitle, imeiWrapper,
          jcameraview, latContent, latTitle, latWrapper, llPreview, llTopGap, llTopGap2, lngContent,
          lngTitle, lngWrapper, mark, mark2, markContent2, markLl, markLl2, markPen, markPen2,
          markSet, markSet2, markTmpWrapper, markWrapper, part, partLl, partPen, partSet,
          progressContent, progressTitle, progressWrapper, projectContent, projectTitle,
          projectWrapper, standardMarkTitle, standardMarkTitleTxt, takePhoto, weatherContent,
          weatherTitle, weatherWrapper);
    }
    // Reached only through a break. It turns the numeric ID saved before the failed lookup into
    // its full resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with that resource name appended to the
    // message, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
