/*
 * Gives typed, direct access to the views of the fragment_modify_mark_batch_preview layout, so
 * callers can read them as fields instead of searching the view tree again and again. Both inflate
 * overloads build the view tree from that layout and hand its root to bind. bind looks up each
 * required child by ID in a fixed order, stops at the first one it cannot find, and otherwise
 * passes every view to the private constructor, which is the only way an instance gets made. The
 * FrameLayout root is kept privately and returned by getRoot. Every field is final, so an instance
 * never changes after bind returns it.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

/**
 * Implements the ViewBinding contract, whose one method is getRoot. Each field keeps the view
 * object found at bind time: if the tree is later changed, for example a child removed or
 * replaced, the field still points at the original object and does not follow the change.
 */
public final class FragmentModifyMarkBatchPreviewBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to FrameLayout. It is private, so callers reach it only
   * through getRoot, and it is the view every lookup in bind searches from.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.address_content. Like every public field it is non-null once an instance
   * exists, because bind throws instead of constructing when any lookup returns null.
   */
  @NonNull
  public final TextView addressContent;

  @NonNull
  public final TextView addressTitle;

  /**
   * A LinearLayout found under R.id.address_wrapper. Each field whose name ends in Wrapper is
   * declared with that type.
   */
  @NonNull
  public final LinearLayout addressWrapper;

  @NonNull
  public final TextView altContent;

  @NonNull
  public final TextView altTitle;

  @NonNull
  public final LinearLayout altWrapper;

  /**
   * angelContent, angelContent2 and angelContent3 come from R.id.angel_content, angel_content2 and
   * angel_content3. The number is joined to the ID with no underscore, which is not the case for
   * several of the mark IDs further down.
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

  @NonNull
  public final LinearLayout bgMarkLl;

  @NonNull
  public final LinearLayout bgMarkLl2;

  /**
   * A TextView under R.id.change. It is distinct from changeLl and changeWrapper, which are
   * LinearLayouts under change_ll and change_wrapper.
   */
  @NonNull
  public final TextView change;

  @NonNull
  public final LinearLayout changeLl;

  @NonNull
  public final LinearLayout changeWrapper;

  /**
   * Found under R.id.custom_1_content. The field name drops the underscore before the digit, so
   * the custom fields 1 to 5 map to IDs of the form custom_N_content, custom_N_title and
   * custom_N_wrapper.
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

  @NonNull
  public final TextView imeiContent;

  @NonNull
  public final TextView imeiTitle;

  @NonNull
  public final LinearLayout imeiWrapper;

  /**
   * An ImageView under R.id.iv_bg_mark. The field name keeps the iv prefix of that ID.
   */
  @NonNull
  public final ImageView ivBgMark;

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
   * The only field typed with a widget class from outside the Android framework. The cast in bind
   * needs the layout to declare this exact class, or a subclass, at R.id.loading.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  /**
   * mark and mark2 are TextViews under R.id.mark and R.id.mark2. Neither ID has an underscore
   * before its digit.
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

  /**
   * markLl2 comes from R.id.mark_ll2, but markLl3 comes from R.id.mark_ll_3. When renaming either
   * ID in the layout, the matching lookup in bind must change with it.
   */
  @NonNull
  public final LinearLayout markLl2;

  @NonNull
  public final LinearLayout markLl3;

  @NonNull
  public final ImageView markPen;

  /**
   * Found under R.id.mark_pen_2. markPen3 comes from mark_pen_3, and markPen3Ll comes from
   * mark_pen_3_ll.
   */
  @NonNull
  public final ImageView markPen2;

  @NonNull
  public final ImageView markPen3;

  @NonNull
  public final LinearLayout markPen3Ll;

  @NonNull
  public final LinearLayout markSet;

  /**
   * Found under R.id.mark_set_2. markSet3 comes from mark_set_3.
   */
  @NonNull
  public final LinearLayout markSet2;

  @NonNull
  public final LinearLayout markSet3;

  @NonNull
  public final LinearLayout markTmpWrapper;

  /**
   * Found under R.id.mark_tmp_wrapper3. There is no field with a 2 suffix in this series.
   */
  @NonNull
  public final LinearLayout markTmpWrapper3;

  @NonNull
  public final LinearLayout markWrapper;

  @NonNull
  public final LinearLayout officialLogoMark;

  /**
   * The only field typed as EditText. A plain TextView at R.id.part would fail the cast in bind.
   */
  @NonNull
  public final EditText part;

  @NonNull
  public final LinearLayout partLl;

  @NonNull
  public final ImageView partLogo;

  @NonNull
  public final ImageView partPen;

  @NonNull
  public final ImageView preview;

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

  /**
   * Typed as a LinearLayout, not an ImageView. Code that uses it can rely only on the LinearLayout
   * API.
   */
  @NonNull
  public final LinearLayout qrcode;

  @NonNull
  public final LinearLayout standardMarkTitle;

  /**
   * The TextView under R.id.standard_mark_title_txt. The field standardMarkTitle, without the Txt
   * suffix, is the LinearLayout under standard_mark_title.
   */
  @NonNull
  public final TextView standardMarkTitleTxt;

  @NonNull
  public final TextView weatherContent;

  @NonNull
  public final TextView weatherTitle;

  @NonNull
  public final LinearLayout weatherWrapper;

  /**
   * The last view bind looks up. Its check is the final one before the constructor runs.
   */
  @NonNull
  public final LinearLayout wrapper;

  /**
   * Called only from bind, and only after every argument has been checked against null. Argument
   * order must match the call in bind exactly. Many neighbouring parameters share a type, so two
   * swapped arguments would still compile and would quietly store views in the wrong fields.
   */
  private FragmentModifyMarkBatchPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressContent, @NonNull TextView addressTitle,
      @NonNull LinearLayout addressWrapper, @NonNull TextView altContent,
      @NonNull TextView altTitle, @NonNull LinearLayout altWrapper, @NonNull TextView angelContent,
      @NonNull TextView angelContent2, @NonNull TextView angelContent3,
      @NonNull TextView angelTitle, @NonNull TextView angelTitle2, @NonNull TextView angelTitle3,
      @NonNull LinearLayout angelWrapper, @NonNull LinearLayout angelWrapper2,
      @NonNull LinearLayout angelWrapper3, @NonNull LinearLayout bgMarkLl,
      @NonNull LinearLayout bgMarkLl2, @NonNull TextView change, @NonNull LinearLayout changeLl,
      @NonNull LinearLayout changeWrapper, @NonNull TextView custom1Content,
      @NonNull TextView custom1Title, @NonNull LinearLayout custom1Wrapper,
      @NonNull TextView custom2Content, @NonNull TextView custom2Title,
      @NonNull LinearLayout custom2Wrapper, @NonNull TextView custom3Content,
      @NonNull TextView custom3Title, @NonNull LinearLayout custom3Wrapper,
      @NonNull TextView custom4Content, @NonNull TextView custom4Title,
      @NonNull LinearLayout custom4Wrapper, @NonNull TextView custom5Content,
      @NonNull TextView custom5Title, @NonNull LinearLayout custom5Wrapper,
      @NonNull TextView dateContent, @NonNull TextView dateTitle,
      @NonNull LinearLayout dateWrapper, @NonNull TextView imeiContent,
      @NonNull TextView imeiTitle, @NonNull LinearLayout imeiWrapper, @NonNull ImageView ivBgMark,
      @NonNull TextView latContent, @NonNull TextView latTitle, @NonNull LinearLayout latWrapper,
      @NonNull TextView lngContent, @NonNull TextView lngTitle, @NonNull LinearLayout lngWrapper,
      @NonNull AVLoadingIndicatorView loading, @NonNull LinearLayout loadingLl,
      @NonNull TextView mark, @NonNull TextView mark2, @NonNull LinearLayout markContent2,
      @NonNull LinearLayout markContent3, @NonNull LinearLayout markLl, @NonNull LinearLayout markLl2,
      @NonNull LinearLayout markLl3, @NonNull ImageView markPen, @NonNull ImageView markPen2,
      @NonNull ImageView markPen3, @NonNull LinearLayout markPen3Ll, @NonNull LinearLayout markSet,
      @NonNull LinearLayout markSet2, @NonNull LinearLayout markSet3,
      @NonNull LinearLayout markTmpWrapper, @NonNull LinearLayout markTmpWrapper3,
      @NonNull LinearLayout markWrapper, @NonNull LinearLayout officialLogoMark,
      @NonNull EditText part, @NonNull LinearLayout partLl, @NonNull ImageView partLogo,
      @NonNull ImageView partPen, @NonNull ImageView preview, @NonNull TextView progressContent,
      @NonNull TextView progressTitle, @NonNull LinearLayout progressWrapper,
      @NonNull TextView projectContent, @NonNull TextView projectTitle,
      @NonNull LinearLayout projectWrapper, @NonNull LinearLayout qrcode,
      @NonNull LinearLayout standardMarkTitle, @NonNull TextView standardMarkTitleTxt,
      @NonNull TextView weatherContent, @NonNull TextView weatherTitle,
      @NonNull LinearLayout weatherWrapper, @NonNull LinearLayout wrapper) {
    // Each assignment copies one argument into the field of the same name. There are 86 public
    // view fields besides the root, the same number as the lookups in bind.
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
    this.loadingLl = loadingLl;
    this.mark = mark;
    this.mark2 = mark2;
    this.markContent2 = markContent2;
    this.markContent3 = markContent3;
    this.markLl = markLl;
    this.markLl2 = markLl2;
    this.markLl3 = markLl3;
    this.markPen = markPen;
    this.markPen2 = markPen2;
    this.markPen3 = markPen3;
    this.markPen3Ll = markPen3Ll;
    this.markSet = markSet;
    this.markSet2 = markSet2;
    this.markSet3 = markSet3;
    this.markTmpWrapper = markTmpWrapper;
    this.markTmpWrapper3 = markTmpWrapper3;
    this.markWrapper = markWrapper;
    this.officialLogoMark = officialLogoMark;
    this.part = part;
    this.partLl = partLl;
    this.partLogo = partLogo;
    this.partPen = partPen;
    this.preview = preview;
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
    this.wrapper = wrapper;
  }

  /**
   * Returns the same FrameLayout object on every call. Every other field holds either that view or
   * a view found beneath it, so the root is the view to add to a window or parent when displaying
   * the layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyMarkBatchPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. With no parent, LayoutInflater has nothing to
    // build LayoutParams from, so the layout_ attributes on the XML root are not turned into
    // params until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater can build LayoutParams for the root that match the parent's
   * type. attachToParent then decides only whether the root is also added to parent.
   */
  @NonNull
  public static FragmentModifyMarkBatchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true. With true, LayoutInflater
    // returns the parent rather than the layout's own root, and bind needs that own root so it can
    // cast it to FrameLayout and search beneath it.
    View root = inflater.inflate(R.layout.fragment_modify_mark_batch_preview, parent, false);
    // parent must be non-null whenever attachToParent is true, because the root is added to it
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view handed on is the freshly inflated root, whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built elsewhere, as long as its root is a FrameLayout and it contains
   * every ID looked up below. A wrong view type at an ID throws ClassCastException. A missing ID
   * throws NullPointerException naming that ID.
   */
  @NonNull
  public static FragmentModifyMarkBatchPreviewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below.
    // At that point id still holds the lookup that failed. For example, if every view up to
    // R.id.lat_title is found but lat_wrapper is missing, id equals R.id.lat_wrapper when the
    // message is built.
    missingId: {
      id = R.id.address_content;
      // findViewById searches rootView and its descendants and returns the first match. The cast
      // comes before the null check; casting null is allowed in Java, so a missing view still
      // reaches the check, while a view of the wrong type throws here instead.
      TextView addressContent = (TextView) rootView.findViewById(id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = (TextView) rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_wrapper;
      LinearLayout addressWrapper = (LinearLayout) rootView.findViewById(id);
      if (addressWrapper == null) {
        break missingId;
      }

      id = R.id.alt_content;
      TextView altContent = (TextView) rootView.findViewById(id);
      if (altContent == null) {
        break missingId;
      }

      id = R.id.alt_title;
      TextView altTitle = (TextView) rootView.findViewById(id);
      if (altTitle == null) {
        break missingId;
      }

      id = R.id.alt_wrapper;
      LinearLayout altWrapper = (LinearLayout) rootView.findViewById(id);
      if (altWrapper == null) {
        break missingId;
      }

      id = R.id.angel_content;
      TextView angelContent = (TextView) rootView.findViewById(id);
      if (angelContent == null) {
        break missingId;
      }

      id = R.id.angel_content2;
      TextView angelContent2 = (TextView) rootView.findViewById(id);
      if (angelContent2 == null) {
        break missingId;
      }

      id = R.id.angel_content3;
      TextView angelContent3 = (TextView) rootView.findViewById(id);
      if (angelContent3 == null) {
        break missingId;
      }

      id = R.id.angel_title;
      TextView angelTitle = (TextView) rootView.findViewById(id);
      if (angelTitle == null) {
        break missingId;
      }

      id = R.id.angel_title2;
      TextView angelTitle2 = (TextView) rootView.findViewById(id);
      if (angelTitle2 == null) {
        break missingId;
      }

      id = R.id.angel_title3;
      TextView angelTitle3 = (TextView) rootView.findViewById(id);
      if (angelTitle3 == null) {
        break missingId;
      }

      id = R.id.angel_wrapper;
      LinearLayout angelWrapper = (LinearLayout) rootView.findViewById(id);
      if (angelWrapper == null) {
        break missingId;
      }

      id = R.id.angel_wrapper2;
      LinearLayout angelWrapper2 = (LinearLayout) rootView.findViewById(id);
      if (angelWrapper2 == null) {
        break missingId;
      }

      id = R.id.angel_wrapper3;
      LinearLayout angelWrapper3 = (LinearLayout) rootView.findViewById(id);
      if (angelWrapper3 == null) {
        break missingId;
      }

      // The two bg_mark IDs write their number without an underscore, like angel and mark2. IDs
      // such as mark_pen_2 and mark_set_2 do not follow this.
      id = R.id.bg_mark_ll;
      LinearLayout bgMarkLl = (LinearLayout) rootView.findViewById(id);
      if (bgMarkLl == null) {
        break missingId;
      }

      id = R.id.bg_mark_ll2;
      LinearLayout bgMarkLl2 = (LinearLayout) rootView.findViewById(id);
      if (bgMarkLl2 == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = (TextView) rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.change_ll;
      LinearLayout changeLl = (LinearLayout) rootView.findViewById(id);
      if (changeLl == null) {
        break missingId;
      }

      id = R.id.change_wrapper;
      LinearLayout changeWrapper = (LinearLayout) rootView.findViewById(id);
      if (changeWrapper == null) {
        break missingId;
      }

      // The custom IDs put an underscore on both sides of the digit. All fifteen custom lookups
      // follow the same content, title, wrapper order.
      id = R.id.custom_1_content;
      TextView custom1Content = (TextView) rootView.findViewById(id);
      if (custom1Content == null) {
        break missingId;
      }

      id = R.id.custom_1_title;
      TextView custom1Title = (TextView) rootView.findViewById(id);
      if (custom1Title == null) {
        break missingId;
      }

      id = R.id.custom_1_wrapper;
      LinearLayout custom1Wrapper = (LinearLayout) rootView.findViewById(id);
      if (custom1Wrapper == null) {
        break missingId;
      }

      id = R.id.custom_2_content;
      TextView custom2Content = (TextView) rootView.findViewById(id);
      if (custom2Content == null) {
        break missingId;
      }

      id = R.id.custom_2_title;
      TextView custom2Title = (TextView) rootView.findViewById(id);
      if (custom2Title == null) {
        break missingId;
      }

      id = R.id.custom_2_wrapper;
      LinearLayout custom2Wrapper = (LinearLayout) rootView.findViewById(id);
      if (custom2Wrapper == null) {
        break missingId;
      }

      id = R.id.custom_3_content;
      TextView custom3Content = (TextView) rootView.findViewById(id);
      if (custom3Content == null) {
        break missingId;
      }

      id = R.id.custom_3_title;
      TextView custom3Title = (TextView) rootView.findViewById(id);
      if (custom3Title == null) {
        break missingId;
      }

      id = R.id.custom_3_wrapper;
      LinearLayout custom3Wrapper = (LinearLayout) rootView.findViewById(id);
      if (custom3Wrapper == null) {
        break missingId;
      }

      id = R.id.custom_4_content;
      TextView custom4Content = (TextView) rootView.findViewById(id);
      if (custom4Content == null) {
        break missingId;
      }

      id = R.id.custom_4_title;
      TextView custom4Title = (TextView) rootView.findViewById(id);
      if (custom4Title == null) {
        break missingId;
      }

      id = R.id.custom_4_wrapper;
      LinearLayout custom4Wrapper = (LinearLayout) rootView.findViewById(id);
      if (custom4Wrapper == null) {
        break missingId;
      }

      id = R.id.custom_5_content;
      TextView custom5Content = (TextView) rootView.findViewById(id);
      if (custom5Content == null) {
        break missingId;
      }

      id = R.id.custom_5_title;
      TextView custom5Title = (TextView) rootView.findViewById(id);
      if (custom5Title == null) {
        break missingId;
      }

      id = R.id.custom_5_wrapper;
      LinearLayout custom5Wrapper = (LinearLayout) rootView.findViewById(id);
      if (custom5Wrapper == null) {
        break missingId;
      }

      id = R.id.date_content;
      TextView dateContent = (TextView) rootView.findViewById(id);
      if (dateContent == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = (TextView) rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.date_wrapper;
      LinearLayout dateWrapper = (LinearLayout) rootView.findViewById(id);
      if (dateWrapper == null) {
        break missingId;
      }

      id = R.id.imei_content;
      TextView imeiContent = (TextView) rootView.findViewById(id);
      if (imeiContent == null) {
        break missingId;
      }

      id = R.id.imei_title;
      TextView imeiTitle = (TextView) rootView.findViewById(id);
      if (imeiTitle == null) {
        break missingId;
      }

      id = R.id.imei_wrapper;
      LinearLayout imeiWrapper = (LinearLayout) rootView.findViewById(id);
      if (imeiWrapper == null) {
        break missingId;
      }

      id = R.id.iv_bg_mark;
      ImageView ivBgMark = (ImageView) rootView.findViewById(id);
      if (ivBgMark == null) {
        break missingId;
      }

      id = R.id.lat_content;
      TextView latContent = (TextView) rootView.findViewById(id);
      if (latContent == null) {
        break missingId;
      }

      id = R.id.lat_title;
      TextView latTitle = (TextView) rootView.findViewById(id);
      if (latTitle == null) {
        break missingId;
      }

      id = R.id.lat_wrapper;
      LinearLayout latWrapper = (LinearLayout) rootView.findViewById(id);
      if (latWrapper == null) {
        break missingId;
      }

      id = R.id.lng_content;
      TextView lngContent = (TextView) rootView.findViewById(id);
      if (lngContent == null) {
        break missingId;
      }

      id = R.id.lng_title;
      TextView lngTitle = (TextView) rootView.findViewById(id);
      if (lngTitle == null) {
        break missingId;
      }

      id = R.id.lng_wrapper;
      LinearLayout lngWrapper = (LinearLayout) rootView.findViewById(id);
      if (lngWrapper == null) {
        break missingId;
      }

      // The cast names the indicator's library class. If the layout uses a different widget at
      // R.id.loading, this line throws ClassCastException even though the view exists.
      id = R.id.loading;
      AVLoadingIndicatorView loading = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_ll;
      LinearLayout loadingLl = (LinearLayout) rootView.findViewById(id);
      if (loadingLl == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = (TextView) rootView.findViewById(id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.mark2;
      TextView mark2 = (TextView) rootView.findViewById(id);
      if (mark2 == null) {
        break missingId;
      }

      id = R.id.mark_content2;
      LinearLayout markContent2 = (LinearLayout) rootView.findViewById(id);
      if (markContent2 == null) {
        break missingId;
      }

      id = R.id.mark_content3;
      LinearLayout markContent3 = (LinearLayout) rootView.findViewById(id);
      if (markContent3 == null) {
        break missingId;
      }

      id = R.id.mark_ll;
      LinearLayout markLl = (LinearLayout) rootView.findViewById(id);
      if (markLl == null) {
        break missingId;
      }

      id = R.id.mark_ll2;
      LinearLayout markLl2 = (LinearLayout) rootView.findViewById(id);
      if (markLl2 == null) {
        break missingId;
      }

      // Uses mark_ll_3 with an underscore, unlike mark_ll2 just above. Both styles occur in this
      // layout, so each ID has to be copied exactly.
      id = R.id.mark_ll_3;
      LinearLayout markLl3 = (LinearLayout) rootView.findViewById(id);
      if (markLl3 == null) {
        break missingId;
      }

      id = R.id.mark_pen;
      ImageView markPen = (ImageView) rootView.findViewById(id);
      if (markPen == null) {
        break missingId;
      }

      id = R.id.mark_pen_2;
      ImageView markPen2 = (ImageView) rootView.findViewById(id);
      if (markPen2 == null) {
        break missingId;
      }

      id = R.id.mark_pen_3;
      ImageView markPen3 = (ImageView) rootView.findViewById(id);
      if (markPen3 == null) {
        break missingId;
      }

      id = R.id.mark_pen_3_ll;
      LinearLayout markPen3Ll = (LinearLayout) rootView.findViewById(id);
      if (markPen3Ll == null) {
        break missingId;
      }

      id = R.id.mark_set;
      LinearLayout markSet = (LinearLayout) rootView.findViewById(id);
      if (markSet == null) {
        break missingId;
      }

      id = R.id.mark_set_2;
      LinearLayout markSet2 = (LinearLayout) rootView.findViewById(id);
      if (markSet2 == null) {
        break missingId;
      }

      id = R.id.mark_set_3;
      LinearLayout markSet3 = (LinearLayout) rootView.findViewById(id);
      if (markSet3 == null) {
        break missingId;
      }

      id = R.id.mark_tmp_wrapper;
      LinearLayout markTmpWrapper = (LinearLayout) rootView.findViewById(id);
      if (markTmpWrapper == null) {
        break missingId;
      }

      id = R.id.mark_tmp_wrapper3;
      LinearLayout markTmpWrapper3 = (LinearLayout) rootView.findViewById(id);
      if (markTmpWrapper3 == null) {
        break missingId;
      }

      id = R.id.mark_wrapper;
      LinearLayout markWrapper = (LinearLayout) rootView.findViewById(id);
      if (markWrapper == null) {
        break missingId;
      }

      id = R.id.official_logo_mark;
      LinearLayout officialLogoMark = (LinearLayout) rootView.findViewById(id);
      if (officialLogoMark == null) {
        break missingId;
      }

      // Cast to EditText. This is the one editable view bind requires.
      id = R.id.part;
      EditText part = (EditText) rootView.findViewById(id);
      if (part == null) {
        break missingId;
      }

      id = R.id.part_ll;
      LinearLayout partLl = (LinearLayout) rootView.findViewById(id);
      if (partLl == null) {
        break missingId;
      }

      id = R.id.part_logo;
      ImageView partLogo = (ImageView) rootView.findViewById(id);
      if (partLogo == null) {
        break missingId;
      }

      id = R.id.part_pen;
      ImageView partPen = (ImageView) rootView.findViewById(id);
      if (partPen == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = (ImageView) rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progress_content;
      TextView progressContent = (TextView) rootView.findViewById(id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.progress_title;
      TextView progressTitle = (TextView) rootView.findViewById(id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.progress_wrapper;
      LinearLayout progressWrapper = (LinearLayout) rootView.findViewById(id);
      if (progressWrapper == null) {
        break missingId;
      }

      id = R.id.project_content;
      TextView projectContent = (TextView) rootView.findViewById(id);
      if (projectContent == null) {
        break missingId;
      }

      id = R.id.project_title;
      TextView projectTitle = (TextView) rootView.findViewById(id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.project_wrapper;
      LinearLayout projectWrapper = (LinearLayout) rootView.findViewById(id);
      if (projectWrapper == null) {
        break missingId;
      }

      // The view at R.id.qrcode is cast to LinearLayout, matching its field.
      id = R.id.qrcode;
      LinearLayout qrcode = (LinearLayout) rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.standard_mark_title;
      LinearLayout standardMarkTitle = (LinearLayout) rootView.findViewById(id);
      if (standardMarkTitle == null) {
        break missingId;
      }

      id = R.id.standard_mark_title_txt;
      TextView standardMarkTitleTxt = (TextView) rootView.findViewById(id);
      if (standardMarkTitleTxt == null) {
        break missingId;
      }

      id = R.id.weather_content;
      TextView weatherContent = (TextView) rootView.findViewById(id);
      if (weatherContent == null) {
        break missingId;
      }

      id = R.id.weather_title;
      TextView weatherTitle = (TextView) rootView.findViewById(id);
      if (weatherTitle == null) {
        break missingId;
      }

      id = R.id.weather_wrapper;
      LinearLayout weatherWrapper = (LinearLayout) rootView.findViewById(id);
      if (weatherWrapper == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several IDs are missing the message
      // names only the first missing one in this sequence.
      id = R.id.wrapper;
      LinearLayout wrapper = (LinearLayout) rootView.findViewById(id);
      if (wrapper == null) {
        break missingId;
      }

      // Every local passed here has passed its null check. The root is cast to FrameLayout at this
      // point, so a root of another type makes bind throw ClassCastException only after all 86
      // lookups have succeeded.
      return new FragmentModifyMarkBatchPreviewBinding((FrameLayout) rootView, addressContent,
          addressTitle, addressWrapper, altContent, altTitle, altWrapper, angelContent,
          angelContent2, angelContent3, angelTitle, angelTitle2, angelTitle3, angelWrapper,
          angelWrapper2, angelWrapper3, bgMarkLl, bgMarkLl2, change, changeLl, changeWrapper,
          custom1Content, custom1Title, custom1Wrapper, custom2Content, custom2Title,
          custom2Wrapper, custom3Content, custom3Title, custom3Wrapper, custom4Content,
          custom4Title, custom4Wrapper, custom5Content, custom5Title, custom5Wrapper, dateContent,
          dateTitle, dateWrapper, imeiContent, imeiTitle, imeiWrapper, ivBgMark, latContent,
          latTitle, latWrapper, lngContent, lngTitle, lngWrapper, loading, loadingLl, mark, mark2,
          markContent2, markContent3, markLl, markLl2, markLl3, markPen, markPen2, markPen3,
          markPen3Ll, markSet, markSet2, markSet3, markTmpWrapper, markTmpWrapper3, markWrapper,
          officialLogoMark, part, partLl, partLogo, partPen, preview, progressContent,
          progressTitle, progressWrapper, projectContent, projectTitle, projectWrapper, qrcode,
          standardMarkTitle, standardMarkTitleTxt, weatherContent, weatherTitle, weatherWrapper,
          wrapper);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName returns
    // the full package:type/entry name, which makes the message readable, unlike the raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked. It therefore passes out through the inflate overloads too, without any
    // throws clause, and callers see the message "Missing required view with ID: " followed by the
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
