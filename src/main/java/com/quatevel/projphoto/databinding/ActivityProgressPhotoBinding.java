/*
 * Gives typed access to every view with an id in the activity_progress_photo layout, so callers
 * don't need their own findViewById calls or casts. Callers either inflate the layout through one
 * of the two inflate overloads or hand an already inflated tree to bind. Both paths end in bind,
 * which looks up each view by id in a fixed order, stops at the first one it can't find, and
 * otherwise builds one immutable holder from all of them. The holder only keeps references; it
 * sets no text, visibility or listeners of its own.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

/**
 * Immutable holder for one inflated tree: every field is final and assigned once in the private
 * constructor. An instance can only come from bind (directly or through inflate), which guarantees
 * that no field is null. Because the fields point into one specific tree, an instance stays tied
 * to that tree and must not be reused for another inflation.
 */
public final class ActivityProgressPhotoBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot exposes it. It is the same object passed to bind, cast to
   * ConstraintLayout, so the layout's root element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of a triplet sharing the address prefix: two TextViews (content and title) and a
   * LinearLayout, bound from address_content, address_title and address_wrapper. The other
   * title/content/wrapper triplets below follow the same naming and typing.
   */
  @NonNull
  public final TextView addressContent;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final LinearLayout addressWrapper;

  /**
   * The alt triplet, same shape as the address one: content and title TextViews plus a
   * LinearLayout wrapper.
   */
  @NonNull
  public final TextView altContent;

  @NonNull
  public final TextView altTitle;

  @NonNull
  public final LinearLayout altWrapper;

  /**
   * Three numbered angel sets. The first set has no numeric suffix and the others end in 2 and 3,
   * on both the fields and the ids (angel_content, angel_content2, angel_content3). A new set
   * needs a field, a constructor parameter, a lookup in bind and a slot in the constructor call.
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
   * Two LinearLayouts bound from bg_mark_ll and bg_mark_ll2; they sit beside ivBgMark in the field
   * list but bind does not relate them to it.
   */
  @NonNull
  public final LinearLayout bgMarkLl;

  @NonNull
  public final LinearLayout bgMarkLl2;

  /**
   * TextView bound from the plain id change; changeLl and changeWrapper are separate LinearLayouts
   * with their own ids.
   */
  @NonNull
  public final TextView change;

  @NonNull
  public final LinearLayout changeLl;

  @NonNull
  public final LinearLayout changeWrapper;

  /**
   * close is typed as an ImageView and close2 as a Button. Their layout elements must match these
   * types, because the cast happens in bind when each lookup result is assigned.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button close2;

  @NonNull
  public final LinearLayout cloudRelease;

  /**
   * Tab strip and pager bound as two independent references. Nothing here connects the TabLayout
   * to the ViewPager or sets an adapter; any pairing of the two has to be done by the caller after
   * binding.
   */
  @NonNull
  public final TabLayout contentTlTab;

  @NonNull
  public final ViewPager contentVpContent;

  /**
   * Five numbered custom groups follow, each with content and title TextViews and a LinearLayout
   * wrapper. In the ids the number is separated by underscores (custom_1_content), while the field
   * names run it together (custom1Content).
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

  /**
   * The date triplet: content and title TextViews with a LinearLayout wrapper.
   */
  @NonNull
  public final TextView dateContent;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final LinearLayout dateWrapper;

  /**
   * The imei triplet, built the same way as the other title/content/wrapper groups.
   */
  @NonNull
  public final TextView imeiContent;

  @NonNull
  public final TextView imeiTitle;

  @NonNull
  public final LinearLayout imeiWrapper;

  /**
   * ImageView bound from iv_bg_mark; the only field whose name carries an iv prefix.
   */
  @NonNull
  public final ImageView ivBgMark;

  /**
   * The lat and lng triplets that follow are separate groups of the same shape, each with its own
   * content, title and wrapper ids.
   */
  @NonNull
  public final TextView latContent;

  @NonNull
  public final TextView latTitle;

  @NonNull
  public final LinearLayout latWrapper;

  @NonNull
  public final TextView lngContent;

  @NonNull
  public final TextView lngTitle;

  @NonNull
  public final LinearLayout lngWrapper;

  /**
   * Two loading indicators from the com.wang.avi library, paired with loadingLl and loadingLl2.
   * Their animation state is not touched here, so whatever the layout declares is what the caller
   * gets.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final AVLoadingIndicatorView loading2;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final LinearLayout loadingLl2;

  /**
   * mark and mark2 are TextViews. The many mark-prefixed fields below are mostly LinearLayouts,
   * plus the two ImageView pens. The numbering is not uniform: markContent starts at 2,
   * markTmpWrapper skips 2, and the ids mix mark_ll_2 with mark_content2, so copy an id exactly
   * from the lookup in bind rather than guessing its form.
   */
  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView mark2;

  @NonNull
  public final LinearLayout markContent2;

  @NonNull
  public final LinearLayout markContent3;

  @NonNull
  public final LinearLayout markLl;

  @NonNull
  public final LinearLayout markLl2;

  @NonNull
  public final LinearLayout markLl3;

  /**
   * ImageViews bound from mark_pen and mark_pen_2 (underscore before the digit in the second id).
   */
  @NonNull
  public final ImageView markPen;

  @NonNull
  public final ImageView markPen2;

  @NonNull
  public final LinearLayout markSet;

  @NonNull
  public final LinearLayout markSet2;

  @NonNull
  public final LinearLayout markSet3;

  @NonNull
  public final LinearLayout markTmpWrapper;

  @NonNull
  public final LinearLayout markTmpWrapper3;

  @NonNull
  public final LinearLayout markWrapper;

  /**
   * TextView bound from the id notify. The field name also appears as a final method on Object,
   * but as a field it neither shadows nor calls that method.
   */
  @NonNull
  public final TextView notify;

  @NonNull
  public final LinearLayout officialLogoMark;

  @NonNull
  public final LinearLayout parentPreviewWrapper;

  /**
   * The only editable view in the holder; part is an EditText, so reading its text reflects user
   * input rather than a value set by code.
   */
  @NonNull
  public final EditText part;

  @NonNull
  public final LinearLayout partLl;

  /**
   * partLogo and partPen are ImageViews, and partLl and partSet are LinearLayouts, all next to the
   * part EditText in the field list.
   */
  @NonNull
  public final ImageView partLogo;

  @NonNull
  public final ImageView partPen;

  @NonNull
  public final LinearLayout partSet;

  @NonNull
  public final LinearLayout previewWrapper;

  /**
   * The progress triplet: content and title TextViews plus a LinearLayout wrapper.
   */
  @NonNull
  public final TextView progressContent;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final LinearLayout progressWrapper;

  /**
   * The project triplet, same shape.
   */
  @NonNull
  public final TextView projectContent;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final LinearLayout projectWrapper;

  /**
   * Bound as a LinearLayout, not an ImageView. Any image for it would have to be added to this
   * container by the caller.
   */
  @NonNull
  public final LinearLayout qrcode;

  /**
   * standardMarkTitle is the LinearLayout and standardMarkTitleTxt the TextView, bound from
   * standard_mark_title and standard_mark_title_txt.
   */
  @NonNull
  public final LinearLayout standardMarkTitle;

  @NonNull
  public final TextView standardMarkTitleTxt;

  /**
   * The weather triplet closes the field list; its wrapper is also the final lookup in bind.
   */
  @NonNull
  public final TextView weatherContent;

  @NonNull
  public final TextView weatherTitle;

  @NonNull
  public final LinearLayout weatherWrapper;

  /**
   * Private, so instances can only come from bind, which passes only non-null views. The
   * parameters are in the same alphabetical order as the fields and as the lookups in bind. Many
   * neighbouring parameters share a type, so swapping two TextViews or two LinearLayouts in the
   * call at the end of bind would still compile and would silently bind each field to the other
   * view.
   */
  private ActivityProgressPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressContent, @NonNull TextView addressTitle,
      @NonNull LinearLayout addressWrapper, @NonNull TextView altContent,
      @NonNull TextView altTitle, @NonNull LinearLayout altWrapper, @NonNull TextView angelContent,
      @NonNull TextView angelContent2, @NonNull TextView angelContent3,
      @NonNull TextView angelTitle, @NonNull TextView angelTitle2, @NonNull TextView angelTitle3,
      @NonNull LinearLayout angelWrapper, @NonNull LinearLayout angelWrapper2,
      @NonNull LinearLayout angelWrapper3, @NonNull LinearLayout bgMarkLl,
      @NonNull LinearLayout bgMarkLl2, @NonNull TextView change, @NonNull LinearLayout changeLl,
      @NonNull LinearLayout changeWrapper, @NonNull ImageView close, @NonNull Button close2,
      @NonNull LinearLayout cloudRelease, @NonNull TabLayout contentTlTab,
      @NonNull ViewPager contentVpContent, @NonNull TextView custom1Content,
      @NonNull TextView custom1Title, @NonNull LinearLayout custom1Wrapper,
      @NonNull TextView custom2Content, @NonNull TextView custom2Title,
      @NonNull LinearLayout custom2Wrapper, @NonNull TextView custom3Content,
      @NonNull TextView custom3Title, @NonNull LinearLayout custom3Wrapper,
      @NonNull TextView custom4Content, @NonNull TextView custom4Title,
      @NonNull LinearLayout custom4Wrapper, @NonNull TextView custom5Content,
      @NonNull TextView custom5Title, @NonNull LinearLayout custom5Wrapper,
      @NonNull TextView dateContent, @NonNull TextView dateTitle, @NonNull LinearLayout dateWrapper,
      @NonNull TextView imeiContent, @NonNull TextView imeiTitle,
      @NonNull LinearLayout imeiWrapper, @NonNull ImageView ivBgMark,
      @NonNull TextView latContent, @NonNull TextView latTitle, @NonNull LinearLayout latWrapper,
      @NonNull TextView lngContent, @NonNull TextView lngTitle, @NonNull LinearLayout lngWrapper,
      @NonNull AVLoadingIndicatorView loading, @NonNull AVLoadingIndicatorView loading2,
      @NonNull LinearLayout loadingLl, @NonNull LinearLayout loadingLl2, @NonNull TextView mark,
      @NonNull TextView mark2, @NonNull LinearLayout markContent2,
      @NonNull LinearLayout markContent3, @NonNull LinearLayout markLl,
      @NonNull LinearLayout markLl2, @NonNull LinearLayout markLl3, @NonNull ImageView markPen,
      @NonNull ImageView markPen2, @NonNull LinearLayout markSet,
      @NonNull LinearLayout markSet2, @NonNull LinearLayout markSet3,
      @NonNull LinearLayout markTmpWrapper, @NonNull LinearLayout markTmpWrapper3,
      @NonNull LinearLayout markWrapper, @NonNull TextView notify,
      @NonNull LinearLayout officialLogoMark, @NonNull LinearLayout parentPreviewWrapper,
      @NonNull EditText part, @NonNull LinearLayout partLl, @NonNull ImageView partLogo,
      @NonNull ImageView partPen, @NonNull LinearLayout partSet,
      @NonNull LinearLayout previewWrapper, @NonNull TextView progressContent,
      @NonNull TextView progressTitle, @NonNull LinearLayout progressWrapper,
      @NonNull TextView projectContent, @NonNull TextView projectTitle,
      @NonNull LinearLayout projectWrapper, @NonNull LinearLayout qrcode,
      @NonNull LinearLayout standardMarkTitle, @NonNull TextView standardMarkTitleTxt,
      @NonNull TextView weatherContent, @NonNull TextView weatherTitle,
      @NonNull LinearLayout weatherWrapper) {
    // Plain one-to-one assignments with no copying or checks. The non-null guarantee rests on bind
    // having checked every lookup before calling here.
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
    this.bgMarkLl = bgMarkLl;
    this.bgMarkLl2 = bgMarkLl2;
    this.change = change;
    this.changeLl = changeLl;
    this.changeWrapper = changeWrapper;
    this.close = close;
    this.close2 = close2;
    this.cloudRelease = cloudRelease;
    this.contentTlTab = contentTlTab;
    this.contentVpContent = contentVpContent;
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
    this.imeiContent = imeiContent;
    this.imeiTitle = imeiTitle;
    this.imeiWrapper = imeiWrapper;
    this.ivBgMark = ivBgMark;
    this.latContent = latContent;
    this.latTitle = latTitle;
    this.latWrapper = latWrapper;
    this.lngContent = lngContent;
    this.lngTitle = lngTitle;
    this.lngWrapper = lngWrapper;
    this.loading = loading;
    this.loading2 = loading2;
    this.loadingLl = loadingLl;
    this.loadingLl2 = loadingLl2;
    this.mark = mark;
    this.mark2 = mark2;
    this.markContent2 = markContent2;
    this.markContent3 = markContent3;
    this.markLl = markLl;
    this.markLl2 = markLl2;
    this.markLl3 = markLl3;
    this.markPen = markPen;
    this.markPen2 = markPen2;
    this.markSet = markSet;
    this.markSet2 = markSet2;
    this.markSet3 = markSet3;
    this.markTmpWrapper = markTmpWrapper;
    this.markTmpWrapper3 = markTmpWrapper3;
    this.markWrapper = markWrapper;
    this.notify = notify;
    this.officialLogoMark = officialLogoMark;
    this.parentPreviewWrapper = parentPreviewWrapper;
    this.part = part;
    this.partLl = partLl;
    this.partLogo = partLogo;
    this.partPen = partPen;
    this.partSet = partSet;
    this.previewWrapper = previewWrapper;
    this.progressContent = progressContent;
    this.progressTitle = progressTitle;
    this.progressWrapper = progressWrapper;
    this.projectContent = projectContent;
    this.projectTitle = projectTitle;
    this.projectWrapper = projectWrapper;
    this.qrcode = qrcode;
    this.standardMarkTitle = standardMarkTitle;
    this.standardMarkTitleTxt = standardMarkTitleTxt;
    this.weatherContent = weatherContent;
    this.weatherTitle = weatherTitle;
    this.weatherWrapper = weatherWrapper;
  }

  /**
   * Returns the field with the narrower ConstraintLayout type, which the ViewBinding interface
   * allows through a covariant return, so callers can use ConstraintLayout methods without
   * casting. This is the view to hand to setContentView or to return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for activities: no parent and no attach. The root then has no parent to
   * supply layout parameters, so it is suited to setContentView.
   */
  @NonNull
  public static ActivityProgressPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then delegates to bind, so both inflate paths get the same
   * missing-view check. The parent is optional, but passing true for attachToParent requires a
   * non-null parent, because the attach step below calls addView on it directly.
   */
  @NonNull
  public static ActivityProgressPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With a non-null
    // parent the inflater still uses it to build the root's layout parameters but does not add the
    // root. That way the inflater returns the layout's own root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.activity_progress_photo, parent, false);
    // Attaching here by hand, after the layout parameters are set, puts the root in the parent.
    // Doing it before bind has no effect on the lookups, which search only inside root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is the return value; if any required view is missing, the exception from
    // bind escapes here and the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, for example one created by a fragment or adapter.
   * findViewById searches rootView and its descendants, so the ids may sit at any depth. A view is
   * found only if it has the requested id and is inside this tree. Fails with an exception rather
   * than returning null, matching the NonNull contract.
   */
  @NonNull
  public static ActivityProgressPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block: every failed lookup breaks out of it to the code after the closing brace.
    // The success path returns from inside the block, so the code after it runs only when a view
    // is missing.
    missingId: {
      // Lookups run in alphabetical field order, starting here. When several views are missing,
      // only the first in this order is reported. For example, if both alt_title and weather_title
      // were absent, the message would name alt_title.
      id = R.id.address_content;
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

      id = R.id.bg_mark_ll;
      LinearLayout bgMarkLl = rootView.findViewById(id);
      if (bgMarkLl == null) {
        break missingId;
      }

      id = R.id.bg_mark_ll2;
      LinearLayout bgMarkLl2 = rootView.findViewById(id);
      if (bgMarkLl2 == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.change_ll;
      LinearLayout changeLl = rootView.findViewById(id);
      if (changeLl == null) {
        break missingId;
      }

      id = R.id.change_wrapper;
      LinearLayout changeWrapper = rootView.findViewById(id);
      if (changeWrapper == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to the declared local type happens at this
      // assignment. If the layout used another view class for close, a ClassCastException would
      // come from here, not the missing-view exception below.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // Typed as a Button. An element of an unrelated type in the layout would fail at this
      // assignment in the same way.
      id = R.id.close2;
      Button close2 = rootView.findViewById(id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.cloud_release;
      LinearLayout cloudRelease = rootView.findViewById(id);
      if (cloudRelease == null) {
        break missingId;
      }

      // The TabLayout comes from the Material library. The lookup only finds it; it adds no tabs.
      id = R.id.content_tl_tab;
      TabLayout contentTlTab = rootView.findViewById(id);
      if (contentTlTab == null) {
        break missingId;
      }

      // The ViewPager is returned without an adapter attached by this code.
      id = R.id.content_vp_content;
      ViewPager contentVpContent = rootView.findViewById(id);
      if (contentVpContent == null) {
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

      id = R.id.iv_bg_mark;
      ImageView ivBgMark = rootView.findViewById(id);
      if (ivBgMark == null) {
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

      // Library indicator views are looked up exactly like platform views; only their declared
      // type differs.
      id = R.id.loading;
      AVLoadingIndicatorView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading2;
      AVLoadingIndicatorView loading2 = rootView.findViewById(id);
      if (loading2 == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.loading_ll2;
      LinearLayout loadingLl2 = rootView.findViewById(id);
      if (loadingLl2 == null) {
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

      id = R.id.mark_content3;
      LinearLayout markContent3 = rootView.findViewById(id);
      if (markContent3 == null) {
        break missingId;
      }

      id = R.id.mark_ll;
      LinearLayout markLl = rootView.findViewById(id);
      if (markLl == null) {
        break missingId;
      }

      // Here the id uses an underscore before the digit (mark_ll_2) even though the field is
      // markLl2. Renaming either side independently would still compile but would break the link
      // between field and id.
      id = R.id.mark_ll_2;
      LinearLayout markLl2 = rootView.findViewById(id);
      if (markLl2 == null) {
        break missingId;
      }

      id = R.id.mark_ll_3;
      LinearLayout markLl3 = rootView.findViewById(id);
      if (markLl3 == null) {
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

      id = R.id.mark_set_3;
      LinearLayout markSet3 = rootView.findViewById(id);
      if (markSet3 == null) {
        break missingId;
      }

      id = R.id.mark_tmp_wrapper;
      LinearLayout markTmpWrapper = rootView.findViewById(id);
      if (markTmpWrapper == null) {
        break missingId;
      }

      id = R.id.mark_tmp_wrapper3;
      LinearLayout markTmpWrapper3 = rootView.findViewById(id);
      if (markTmpWrapper3 == null) {
        break missingId;
      }

      id = R.id.mark_wrapper;
      LinearLayout markWrapper = rootView.findViewById(id);
      if (markWrapper == null) {
        break missingId;
      }

      id = R.id.notify;
      TextView notify = rootView.findViewById(id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.official_logo_mark;
      LinearLayout officialLogoMark = rootView.findViewById(id);
      if (officialLogoMark == null) {
        break missingId;
      }

      id = R.id.parent_preview_wrapper;
      LinearLayout parentPreviewWrapper = rootView.findViewById(id);
      if (parentPreviewWrapper == null) {
        break missingId;
      }

      // Typed as EditText; a plain TextView under this id would fail at the cast on this
      // assignment.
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

      id = R.id.part_logo;
      ImageView partLogo = rootView.findViewById(id);
      if (partLogo == null) {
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

      id = R.id.preview_wrapper;
      LinearLayout previewWrapper = rootView.findViewById(id);
      if (previewWrapper == null) {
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

      // Looked up as a LinearLayout, so the layout element with id qrcode has to be a LinearLayout
      // or a subclass of it.
      id = R.id.qrcode;
      LinearLayout qrcode = rootView.findViewById(id);
      if (qrcode == null) {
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

      // Last lookup. Only when it also succeeds does control reach the constructor call instead of
      // falling out of the labelled block.
      id = R.id.weather_wrapper;
      LinearLayout weatherWrapper = rootView.findViewById(id);
      if (weatherWrapper == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires the tree's root to be a
      // ConstraintLayout; any other root type throws ClassCastException even though all ids were
      // found. Arguments must stay in the constructor's parameter order.
      return new ActivityProgressPhotoBinding((ConstraintLayout) rootView, addressContent,
          addressTitle, addressWrapper, altContent, altTitle, altWrapper, angelContent,
          angelContent2, angelContent3, angelTitle, angelTitle2, angelTitle3, angelWrapper,
          angelWrapper2, angelWrapper3, bgMarkLl, bgMarkLl2, change, changeLl, changeWrapper, close,
          close2, cloudRelease, contentTlTab, contentVpContent, custom1Content, custom1Title,
          custom1Wrapper, custom2Content, custom2Title, custom2Wrapper, custom3Content,
          custom3Title, custom3Wrapper, custom4Content, custom4Title, custom4Wrapper,
          custom5Content, custom5Title, custom5Wrapper, dateContent, dateTitle, dateWrapper,
          imeiContent, imeiTitle, imeiWrapper, ivBgMark, latContent, latTitle, latWrapper,
          lngContent, lngTitle, lngWrapper, loading, loading2, loadingLl, loadingLl2, mark, mark2,
          markContent2, markContent3, markLl, markLl2, markLl3, markPen, markPen2, markSet,
          markSet2, markSet3, markTmpWrapper, markTmpWrapper3, markWrapper, notify,
          officialLogoMark, parentPreviewWrapper, part, partLl, partLogo, partPen, partSet,
          previewWrapper, progressContent, progressTitle, progressWrapper, projectContent,
          projectTitle, projectWrapper, qrcode, standardMarkTitle, standardMarkTitleTxt,
          weatherContent, weatherTitle, weatherWrapper);
    }
    // id still holds the value set just before the failing lookup, so it names the view that was
    // not found. getResourceName turns it into the package:type/entry form, for example a name
    // ending in id/weather_wrapper for the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so a caller never holds a
    // partly bound instance; the message carries the resolved resource name to point straight at
    // the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
