/*
 * Binds the views of the fragment_add_photo_preview layout to typed, final fields so each can be
 * reached through a field instead of a separate findViewById call. Callers either use an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind directly on a
 * hierarchy already inflated from that layout. bind looks up every id in a fixed alphabetical
 * order inside a labeled block and leaves the block at the first null result, so that id can be
 * put into a NullPointerException message. The private constructor runs only when every lookup
 * succeeds. The root must be a FrameLayout, since bind casts it before construction, and getRoot
 * returns that same root.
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
 * Holds one final reference per looked-up view plus the root. The constructor is private and bind
 * calls it only after all of its null checks pass, so a binding never exists with a null field.
 */
public final class FragmentAddPhotoPreviewBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts whatever it was given to FrameLayout, so this is the same
   * object the caller passed in or the one the inflater produced, not a copy.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * addressContent, addressTitle and addressWrapper, like the other Content/Title/Wrapper triples
   * below, are the view objects found in the hierarchy themselves, so setting text or visibility
   * through them changes what the inflated layout shows.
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
   * The angel fields come in three sets: unnumbered, 2 and 3. Each set is bound from its own ids,
   * such as angel_content2, and the unnumbered set uses ids with no suffix.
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

  @NonNull
  public final TextView change;

  @NonNull
  public final LinearLayout changeLl;

  @NonNull
  public final LinearLayout changeWrapper;

  /**
   * custom1 to custom5 map to ids with an underscore before the digit; for example, custom3Title
   * comes from R.id.custom_3_title. A field name alone therefore does not give the id's spelling.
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
   * The only field of type AVLoadingIndicatorView, a class from the com.wang.avi library; every
   * other field is a platform widget or layout.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView mark2;

  /**
   * markContent2 and markContent3 are layouts, while mark and mark2 are TextViews. There is no
   * unnumbered markContent field, so the numbered names in this group do not line up one to one.
   */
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
   * markPen, markPen2 and markPen3 are ImageViews, and only the third has a LinearLayout field of
   * its own, markPen3Ll.
   */
  @NonNull
  public final ImageView markPen;

  @NonNull
  public final ImageView markPen2;

  @NonNull
  public final ImageView markPen3;

  @NonNull
  public final LinearLayout markPen3Ll;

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

  @NonNull
  public final LinearLayout officialLogoMark;

  /**
   * The only field typed as EditText rather than TextView, ImageView or a layout.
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

  @NonNull
  public final LinearLayout qrcode;

  @NonNull
  public final LinearLayout standardMarkTitle;

  @NonNull
  public final TextView standardMarkTitleTxt;

  @NonNull
  public final TextView weatherContent;

  @NonNull
  public final TextView weatherTitle;

  @NonNull
  public final LinearLayout weatherWrapper;

  /**
   * Bound from R.id.wrapper, which is the last lookup in bind because its id sorts after every
   * other one.
   */
  @NonNull
  public final LinearLayout wrapper;

  private FragmentAddPhotoPreviewBinding(@NonNull FrameLayout rootView,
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
      @NonNull LinearLayout markContent3, @NonNull LinearLayout markLl,
      @NonNull LinearLayout markLl2, @NonNull LinearLayout markLl3, @NonNull ImageView markPen,
      @NonNull ImageView markPen2, @NonNull ImageView markPen3, @NonNull LinearLayout markPen3Ll,
      @NonNull LinearLayout markSet, @NonNull LinearLayout markSet2,
      @NonNull LinearLayout markSet3, @NonNull LinearLayout markTmpWrapper,
      @NonNull LinearLayout markTmpWrapper3, @NonNull LinearLayout markWrapper,
      @NonNull LinearLayout officialLogoMark, @NonNull EditText part, @NonNull LinearLayout partLl,
      @NonNull ImageView partLogo, @NonNull ImageView partPen, @NonNull ImageView preview,
      @NonNull TextView progressContent, @NonNull TextView progressTitle,
      @NonNull LinearLayout progressWrapper, @NonNull TextView projectContent,
      @NonNull TextView projectTitle, @NonNull LinearLayout projectWrapper,
      @NonNull LinearLayout qrcode, @NonNull LinearLayout standardMarkTitle,
      @NonNull TextView standardMarkTitleTxt, @NonNull TextView weatherContent,
      @NonNull TextView weatherTitle, @NonNull LinearLayout weatherWrapper,
      @NonNull LinearLayout wrapper) {
    // Stores each argument in the field of the same name, one assignment per view. Adding a view
    // means adding a field, a parameter, an assignment, a lookup and a constructor argument
    // together.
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
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout and returns the root stored
   * at construction, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater creates no
   * LayoutParams for the root, so layout_ attributes on the layout's root element have no effect
   * until the view is added to a parent that supplies them.
   */
  @NonNull
  public static FragmentAddPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentAddPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here. With true, inflate would return parent instead
    // of the new root, and bind would then search and cast the wrong view; a non-null parent is
    // still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_add_photo_preview, parent, false);
    // Attaching is done by hand after inflation, so the returned binding wraps the layout's own
    // root while that root is still added to parent, as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view in the new layout shows up here as bind's NullPointerException, and by then
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all the ids, not only on a fresh inflate.
   * findViewById checks the view itself and then its descendants and returns the first match, so
   * with duplicate ids the binding gets whichever view it finds first. The root must be a
   * FrameLayout, or the cast at construction throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static FragmentAddPhotoPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // error path below, with id still set to the id that failed. The block's last statement
    // returns, so leaving it by any other route is impossible.
    missingId: {
      // Lookups run in alphabetical order of id name, which decides which view is reported when
      // several are missing. For example, if both mark and wrapper are absent, the exception names
      // mark, because its check runs first and stops all later lookups.
      id = R.id.address_content;
      // findViewById returns null only when no view in the subtree has the id. A view that has the
      // id but is of the wrong class instead fails the implicit cast at this assignment with
      // ClassCastException, which bypasses the missing-id message.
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

      // Assigned straight to an AVLoadingIndicatorView variable. If this id belonged to a view of
      // another class, the failure would be a ClassCastException at this assignment, not a break
      // to the missing-id path.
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

      id = R.id.mark_ll2;
      LinearLayout markLl2 = rootView.findViewById(id);
      if (markLl2 == null) {
        break missingId;
      }

      // This id is mark_ll_3, with an underscore, while its siblings are mark_ll and mark_ll2; the
      // field name markLl3 hides that difference.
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

      // mark_pen_2 and mark_pen_3 have an underscore before the digit, unlike mark2, mark_content2
      // and mark_tmp_wrapper3, so ids in the mark group cannot be worked out from field names.
      id = R.id.mark_pen_2;
      ImageView markPen2 = rootView.findViewById(id);
      if (markPen2 == null) {
        break missingId;
      }

      id = R.id.mark_pen_3;
      ImageView markPen3 = rootView.findViewById(id);
      if (markPen3 == null) {
        break missingId;
      }

      id = R.id.mark_pen_3_ll;
      LinearLayout markPen3Ll = rootView.findViewById(id);
      if (markPen3Ll == null) {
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

      id = R.id.official_logo_mark;
      LinearLayout officialLogoMark = rootView.findViewById(id);
      if (officialLogoMark == null) {
        break missingId;
      }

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

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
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

      id = R.id.weather_wrapper;
      LinearLayout weatherWrapper = rootView.findViewById(id);
      if (weatherWrapper == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayout wrapper = rootView.findViewById(id);
      if (wrapper == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded. The cast to FrameLayout happens here,
      // after all the searches, so a wrong root type is found only once all the ids exist.
      return new FragmentAddPhotoPreviewBinding((FrameLayout) rootView, addressContent,
          addressTitle, addressWrapper, altContent, altTitle, altWrapper, angelContent,
          angelContent2, angelContent3, angelTitle, angelTitle2, angelTitle3, angelWrapper,
          angelWrapper2, angelWrapper3, bgMarkLl, bgMarkLl2, change, changeLl, changeWrapper,
          custom1Content, custom1Title, custom1Wrapper, custom2Content, custom2Title, custom2Wrapper,
          custom3Content, custom3Title, custom3Wrapper, custom4Content, custom4Title, custom4Wrapper,
          custom5Content, custom5Title, custom5Wrapper, dateContent, dateTitle, dateWrapper,
          imeiContent, imeiTitle, imeiWrapper, ivBgMark, latContent, latTitle, latWrapper,
          lngContent, lngTitle, lngWrapper, loading, loadingLl, mark, mark2, markContent2,
          markContent3, markLl, markLl2, markLl3, markPen, markPen2, markPen3, markPen3Ll, markSet,
          markSet2, markSet3, markTmpWrapper, markTmpWrapper3, markWrapper, officialLogoMark, part,
          partLl, partLogo, partPen, preview, progressContent, progressTitle, progressWrapper,
          projectContent, projectTitle, projectWrapper, qrcode, standardMarkTitle,
          standardMarkTitleTxt, weatherContent, weatherTitle, weatherWrapper, wrapper);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry string, for example one ending in id/address_content when the first check
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix ends in a colon and a space, so concat gives a readable message that names
    // the missing view, and the crash report points straight at the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
