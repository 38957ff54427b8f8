/*
 * Gives typed, final access to the views in the activity_take_photo layout, so callers can reach
 * each widget without calling findViewById again. Both inflate overloads inflate the layout
 * through a LayoutInflater and hand the root to bind. bind looks up every required id in a fixed
 * sequence and stops at the first one that returns null, throwing a NullPointerException that
 * names the missing resource. When every lookup succeeds, bind passes all the views to the private
 * constructor, which only stores them. The layout root must be a CoordinatorLayout, because bind
 * casts it to that type before building the instance.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.cjt2325.cameralibrary.CaptureLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.camera.MyJCameraView;
import com.quatevel.projphoto.widget.CameraView;
import com.quatevel.projphoto.widget.FocusImageView;

public final class ActivityTakePhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the CoordinatorLayout that bind casts
   * the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The address, alt, date, imei, lat, lng, progress, project and weather fields each come as a
   * Content TextView, a Title TextView and a Wrapper LinearLayout sharing a prefix, and each of
   * the three is looked up by its own id.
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
   * The angel prefix has three parallel sets (no suffix, 2 and 3), each with its own content,
   * title and wrapper id; bind checks all nine independently, so a layout that drops one set fails
   * binding.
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
   * bgMarkLl and bgMarkLl2 are separate LinearLayout ids; the numeric suffix distinguishes ids and
   * implies no ordering in the code.
   */
  @NonNull
  public final LinearLayout bgMarkLl;

  @NonNull
  public final LinearLayout bgMarkLl2;

  /**
   * Declared as a LinearLayout rather than a Button, so listeners attached through this field act
   * on the whole layout container.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnCancelWrapper;

  /**
   * btnCountdown, btnMark and btnRatio are plain ImageViews; only the id ties them to their layout
   * position.
   */
  @NonNull
  public final ImageView btnCountdown;

  @NonNull
  public final LinearLayout btnEndVideo;

  @NonNull
  public final ImageView btnEndVideoImg;

  @NonNull
  public final TextView btnEndVideoTxt;

  @NonNull
  public final LinearLayout btnEndVideoWrapper;

  @NonNull
  public final ImageView btnMark;

  @NonNull
  public final LinearLayout btnMarkWrapper;

  @NonNull
  public final ImageView btnRatio;

  @NonNull
  public final TextView change;

  @NonNull
  public final LinearLayout changeLl;

  @NonNull
  public final LinearLayout changeWrapper;

  /**
   * Five numbered custom triples, 1 through 5, each with content, title and wrapper; their ids use
   * an underscore before the digit (custom_1_content), unlike the field names.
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
   * Typed as the app's own FocusImageView, so the view with this id in the layout must be that
   * class or a subclass; otherwise the implicit cast in bind fails.
   */
  @NonNull
  public final FocusImageView focusImageView;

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

  @NonNull
  public final ImageView ivBgMark;

  /**
   * Typed as MyJCameraView from the app's camera package; bind casts to this exact type when it
   * resolves jcameraview.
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
  public final LinearLayout llMarkPen3;

  @NonNull
  public final LinearLayout llPoi;

  @NonNull
  public final TextView lngContent;

  @NonNull
  public final TextView lngTitle;

  @NonNull
  public final LinearLayout lngWrapper;

  /**
   * AVLoadingIndicatorView from an external library; the layout must declare this library view
   * under the loading id for bind to succeed.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final LinearLayout loadingLl;

  /**
   * mark and mark2 are TextViews, while markContent2, markContent3 and the markLl, markSet and
   * markTmpWrapper groups are LinearLayouts; the suffixes do not line up one-to-one, because some
   * numbers have no plain counterpart.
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
   * markPen, markPen2 and markPen3 are ImageViews whose ids are mark_pen, mark_pen_2 and
   * mark_pen_3, so the underscore before the digit matters when looking them up by resource name.
   */
  @NonNull
  public final ImageView markPen;

  @NonNull
  public final ImageView markPen2;

  @NonNull
  public final ImageView markPen3;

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

  @NonNull
  public final LinearLayout parentPreviewWrapper;

  /**
   * The only EditText among the fields, so it is the only bound view whose text the user can type
   * into directly.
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
  public final LinearLayout partSet;

  /**
   * AvatarImageView from an external library rather than a plain ImageView; bind casts the view
   * found under the photo id to this type.
   */
  @NonNull
  public final AvatarImageView photo;

  @NonNull
  public final TextView photoBtn;

  @NonNull
  public final TextView photoBtn2;

  @NonNull
  public final LinearLayout photoWrapper;

  @NonNull
  public final ImageView poi;

  @NonNull
  public final LinearLayout previewWrapper;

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
  public final ImageView takePhotoSetting;

  @NonNull
  public final TextView videoBtn;

  @NonNull
  public final TextView videoBtn2;

  /**
   * CaptureLayout comes from the imported camera library, so this wrapper must be declared as that
   * class in the layout, not as a plain ViewGroup.
   */
  @NonNull
  public final CaptureLayout videoBtnWrapper;

  /**
   * Typed as the app's widget CameraView, a different class from the MyJCameraView held in
   * jcameraview; the two are bound from separate ids.
   */
  @NonNull
  public final CameraView videoCameraView;

  /**
   * The only RelativeLayout field; the other container fields are LinearLayouts, apart from the
   * CoordinatorLayout root.
   */
  @NonNull
  public final RelativeLayout videoCameraWrapper;

  @NonNull
  public final LinearLayout videoCountWrapper;

  @NonNull
  public final TextView videoSeconds;

  @NonNull
  public final LinearLayout videoWrapper;

  @NonNull
  public final TextView weatherContent;

  @NonNull
  public final TextView weatherTitle;

  @NonNull
  public final LinearLayout weatherWrapper;

  /**
   * Takes every view in the same order as the fields and as the argument list in bind. Many
   * adjacent parameters share a type (runs of TextView and LinearLayout), so swapping two
   * arguments would still compile but would bind one field to another view. Keep the constructor,
   * the field list and the bind call in the same order when adding or removing a view.
   */
  private ActivityTakePhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressContent, @NonNull TextView addressTitle,
      @NonNull LinearLayout addressWrapper, @NonNull TextView altContent,
      @NonNull TextView altTitle, @NonNull LinearLayout altWrapper, @NonNull TextView angelContent,
      @NonNull TextView angelContent2, @NonNull TextView angelContent3,
      @NonNull TextView angelTitle, @NonNull TextView angelTitle2, @NonNull TextView angelTitle3,
      @NonNull LinearLayout angelWrapper, @NonNull LinearLayout angelWrapper2,
      @NonNull LinearLayout angelWrapper3, @NonNull LinearLayout bgMarkLl,
      @NonNull LinearLayout bgMarkLl2, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnCancelWrapper, @NonNull ImageView btnCountdown,
      @NonNull LinearLayout btnEndVideo, @NonNull ImageView btnEndVideoImg,
      @NonNull TextView btnEndVideoTxt, @NonNull LinearLayout btnEndVideoWrapper,
      @NonNull ImageView btnMark, @NonNull LinearLayout btnMarkWrapper,
      @NonNull ImageView btnRatio, @NonNull TextView change, @NonNull LinearLayout changeLl,
      @NonNull LinearLayout changeWrapper, @NonNull TextView custom1Content,
      @NonNull TextView custom1Title, @NonNull LinearLayout custom1Wrapper,
      @NonNull TextView custom2Content, @NonNull TextView custom2Title,
      @NonNull LinearLayout custom2Wrapper, @NonNull TextView custom3Content,
      @NonNull TextView custom3Title, @NonNull LinearLayout custom3Wrapper,
      @NonNull TextView custom4Content, @NonNull TextView custom4Title,
      @NonNull LinearLayout custom4Wrapper, @NonNull TextView custom5Content,
      @NonNull TextView custom5Title, @NonNull LinearLayout custom5Wrapper,
      @NonNull TextView dateContent, @NonNull TextView dateTitle,
      @NonNull LinearLayout dateWrapper, @NonNull FocusImageView focusImageView,
      @NonNull ImageView imageFlash, @NonNull ImageView imageSwitch,
      @NonNull TextView imeiContent, @NonNull TextView imeiTitle,
      @NonNull LinearLayout imeiWrapper, @NonNull ImageView ivBgMark,
      @NonNull MyJCameraView jcameraview, @NonNull TextView latContent, @NonNull TextView latTitle,
      @NonNull LinearLayout latWrapper, @NonNull LinearLayout llMarkPen3,
      @NonNull LinearLayout llPoi, @NonNull TextView lngContent, @NonNull TextView lngTitle,
      @NonNull LinearLayout lngWrapper, @NonNull AVLoadingIndicatorView loading,
      @NonNull LinearLayout loadingLl, @NonNull TextView mark, @NonNull TextView mark2,
      @NonNull LinearLayout markContent2, @NonNull LinearLayout markContent3,
      @NonNull LinearLayout markLl, @NonNull LinearLayout markLl2, @NonNull LinearLayout markLl3,
      @NonNull ImageView markPen, @NonNull ImageView markPen2, @NonNull ImageView markPen3,
      @NonNull LinearLayout markSet, @NonNull LinearLayout markSet2,
      @NonNull LinearLayout markSet3, @NonNull LinearLayout markTmpWrapper,
      @NonNull LinearLayout markTmpWrapper3, @NonNull LinearLayout markWrapper,
      @NonNull LinearLayout officialLogoMark, @NonNull LinearLayout parentPreviewWrapper,
      @NonNull EditText part, @NonNull LinearLayout partLl, @NonNull ImageView partLogo,
      @NonNull ImageView partPen, @NonNull LinearLayout partSet, @NonNull AvatarImageView photo,
      @NonNull TextView photoBtn, @NonNull TextView photoBtn2, @NonNull LinearLayout photoWrapper,
      @NonNull ImageView poi, @NonNull LinearLayout previewWrapper,
      @NonNull TextView progressContent, @NonNull TextView progressTitle,
      @NonNull LinearLayout progressWrapper, @NonNull TextView projectContent,
      @NonNull TextView projectTitle, @NonNull LinearLayout projectWrapper,
      @NonNull LinearLayout qrcode, @NonNull LinearLayout standardMarkTitle,
      @NonNull TextView standardMarkTitleTxt, @NonNull ImageView takePhotoSetting,
      @NonNull TextView videoBtn, @NonNull TextView videoBtn2,
      @NonNull CaptureLayout videoBtnWrapper, @NonNull CameraView videoCameraView,
      @NonNull RelativeLayout videoCameraWrapper, @NonNull LinearLayout videoCountWrapper,
      @NonNull TextView videoSeconds, @NonNull LinearLayout videoWrapper,
      @NonNull TextView weatherContent, @NonNull TextView weatherTitle,
      @NonNull LinearLayout weatherWrapper) {
    // There is no null check here; the non-null guarantee comes from bind, which only calls this
    // after every lookup has succeeded.
    this.rootView = rootView;
    // Each assignment copies the parameter with the same name, so which view lands in which field
    // is decided only by argument position in the bind call.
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
    this.btnCancel = btnCancel;
    this.btnCancelWrapper = btnCancelWrapper;
    this.btnCountdown = btnCountdown;
    this.btnEndVideo = btnEndVideo;
    this.btnEndVideoImg = btnEndVideoImg;
    this.btnEndVideoTxt = btnEndVideoTxt;
    this.btnEndVideoWrapper = btnEndVideoWrapper;
    this.btnMark = btnMark;
    this.btnMarkWrapper = btnMarkWrapper;
    this.btnRatio = btnRatio;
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
    this.focusImageView = focusImageView;
    this.imageFlash = imageFlash;
    this.imageSwitch = imageSwitch;
    this.imeiContent = imeiContent;
    this.imeiTitle = imeiTitle;
    this.imeiWrapper = imeiWrapper;
    this.ivBgMark = ivBgMark;
    this.jcameraview = jcameraview;
    this.latContent = latContent;
    this.latTitle = latTitle;
    this.latWrapper = latWrapper;
    this.llMarkPen3 = llMarkPen3;
    this.llPoi = llPoi;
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
    this.markSet = markSet;
    this.markSet2 = markSet2;
    this.markSet3 = markSet3;
    this.markTmpWrapper = markTmpWrapper;
    this.markTmpWrapper3 = markTmpWrapper3;
    this.markWrapper = markWrapper;
    this.officialLogoMark = officialLogoMark;
    this.parentPreviewWrapper = parentPreviewWrapper;
    this.part = part;
    this.partLl = partLl;
    this.partLogo = partLogo;
    this.partPen = partPen;
    this.partSet = partSet;
    this.photo = photo;
    this.photoBtn = photoBtn;
    this.photoBtn2 = photoBtn2;
    this.photoWrapper = photoWrapper;
    this.poi = poi;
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
    this.takePhotoSetting = takePhotoSetting;
    this.videoBtn = videoBtn;
    this.videoBtn2 = videoBtn2;
    this.videoBtnWrapper = videoBtnWrapper;
    this.videoCameraView = videoCameraView;
    this.videoCameraWrapper = videoCameraWrapper;
    this.videoCountWrapper = videoCountWrapper;
    this.videoSeconds = videoSeconds;
    this.videoWrapper = videoWrapper;
    this.weatherContent = weatherContent;
    this.weatherTitle = weatherTitle;
    this.weatherWrapper = weatherWrapper;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers can use
   * CoordinatorLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot build
   * LayoutParams for the root, so any layout_ attributes on the root element are not applied until
   * the view is added to a container.
   */
  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, because it is dereferenced to add the root; when it is false, a null parent is
   * accepted.
   */
  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked to attach. LayoutInflater returns
    // the parent instead of the inflated root when it attaches, and bind needs the layout's own
    // root to cast and search. A non-null parent is still used to generate LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    // Attaching happens by hand after inflation, so the returned binding still wraps the layout
    // root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the optional addView, but because findViewById searches only the root's own
    // subtree, attaching does not change which views are found.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding, or throws when one is
   * missing. findViewById checks rootView itself and then its descendants and returns the first
   * match, so if an id appears twice in the layout, the first view reached in that traversal is
   * bound. A view of the wrong class under a correct id causes a ClassCastException at the
   * assignment, not the missing-view error.
   */
  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed, roughly alphabetical order by id. Only the first absent view is
    // reported, and views that are missing later in the sequence go unnoticed until the earlier
    // one is present.
    missingId: {
      // Each step first sets id and then looks it up, so id always holds the id of the lookup in
      // progress. For example, if address_content and address_title are found but address_wrapper
      // is not, the break leaves id equal to R.id.address_wrapper.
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

      // angel_content, angel_content2 and angel_content3 are checked before any angel_title id, so
      // a missing title is reported only after all three content views have been found.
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

      id = R.id.btn_cancel;
      LinearLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_wrapper;
      LinearLayout btnCancelWrapper = rootView.findViewById(id);
      if (btnCancelWrapper == null) {
        break missingId;
      }

      id = R.id.btn_countdown;
      ImageView btnCountdown = rootView.findViewById(id);
      if (btnCountdown == null) {
        break missingId;
      }

      id = R.id.btn_end_video;
      LinearLayout btnEndVideo = rootView.findViewById(id);
      if (btnEndVideo == null) {
        break missingId;
      }

      id = R.id.btn_end_video_img;
      ImageView btnEndVideoImg = rootView.findViewById(id);
      if (btnEndVideoImg == null) {
        break missingId;
      }

      id = R.id.btn_end_video_txt;
      TextView btnEndVideoTxt = rootView.findViewById(id);
      if (btnEndVideoTxt == null) {
        break missingId;
      }

      id = R.id.btn_end_video_wrapper;
      LinearLayout btnEndVideoWrapper = rootView.findViewById(id);
      if (btnEndVideoWrapper == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      ImageView btnMark = rootView.findViewById(id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_mark_wrapper;
      LinearLayout btnMarkWrapper = rootView.findViewById(id);
      if (btnMarkWrapper == null) {
        break missingId;
      }

      id = R.id.btn_ratio;
      ImageView btnRatio = rootView.findViewById(id);
      if (btnRatio == null) {
        break missingId;
      }

      // The change id is a bare word with no prefix, unlike most ids here; the change_ll and
      // change_wrapper lookups that follow are separate ids, not parts of it.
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

      // The id uses camelCase (focusImageView), unlike the snake_case ids around it, so a rename
      // in the layout must keep that exact spelling.
      id = R.id.focusImageView;
      FocusImageView focusImageView = rootView.findViewById(id);
      if (focusImageView == null) {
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

      id = R.id.iv_bg_mark;
      ImageView ivBgMark = rootView.findViewById(id);
      if (ivBgMark == null) {
        break missingId;
      }

      // The result is cast to MyJCameraView; if the layout declares a different camera class under
      // this id, a ClassCastException is thrown here instead of the missing-view error.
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

      id = R.id.ll_mark_pen_3;
      LinearLayout llMarkPen3 = rootView.findViewById(id);
      if (llMarkPen3 == null) {
        break missingId;
      }

      id = R.id.ll_poi;
      LinearLayout llPoi = rootView.findViewById(id);
      if (llPoi == null) {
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

      // loading must be declared as AVLoadingIndicatorView in the layout; a plain ProgressBar
      // under the same id would fail the cast.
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

      id = R.id.mark_pen_3;
      ImageView markPen3 = rootView.findViewById(id);
      if (markPen3 == null) {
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

      id = R.id.parent_preview_wrapper;
      LinearLayout parentPreviewWrapper = rootView.findViewById(id);
      if (parentPreviewWrapper == null) {
        break missingId;
      }

      // The only EditText lookup; if the layout changes part to a TextView, the cast fails even
      // though the id is present.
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

      // The view found under the photo id must be an AvatarImageView; a plain ImageView would fail
      // the cast.
      id = R.id.photo;
      AvatarImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_btn;
      TextView photoBtn = rootView.findViewById(id);
      if (photoBtn == null) {
        break missingId;
      }

      id = R.id.photo_btn2;
      TextView photoBtn2 = rootView.findViewById(id);
      if (photoBtn2 == null) {
        break missingId;
      }

      id = R.id.photo_wrapper;
      LinearLayout photoWrapper = rootView.findViewById(id);
      if (photoWrapper == null) {
        break missingId;
      }

      id = R.id.poi;
      ImageView poi = rootView.findViewById(id);
      if (poi == null) {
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

      id = R.id.take_photo_setting;
      ImageView takePhotoSetting = rootView.findViewById(id);
      if (takePhotoSetting == null) {
        break missingId;
      }

      id = R.id.video_btn;
      TextView videoBtn = rootView.findViewById(id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.video_btn2;
      TextView videoBtn2 = rootView.findViewById(id);
      if (videoBtn2 == null) {
        break missingId;
      }

      // The result is cast to CaptureLayout, so the layout must use that camera library class for
      // video_btn_wrapper.
      id = R.id.video_btn_wrapper;
      CaptureLayout videoBtnWrapper = rootView.findViewById(id);
      if (videoBtnWrapper == null) {
        break missingId;
      }

      // Resolves the app's CameraView, which is independent of the jcameraview lookup; both must
      // be present for binding to succeed.
      id = R.id.video_camera_view;
      CameraView videoCameraView = rootView.findViewById(id);
      if (videoCameraView == null) {
        break missingId;
      }

      id = R.id.video_camera_wrapper;
      RelativeLayout videoCameraWrapper = rootView.findViewById(id);
      if (videoCameraWrapper == null) {
        break missingId;
      }

      id = R.id.video_count_wrapper;
      LinearLayout videoCountWrapper = rootView.findViewById(id);
      if (videoCountWrapper == null) {
        break missingId;
      }

      id = R.id.video_seconds;
      TextView videoSeconds = rootView.findViewById(id);
      if (videoSeconds == null) {
        break missingId;
      }

      id = R.id.video_wrapper;
      LinearLayout videoWrapper = rootView.findViewById(id);
      if (videoWrapper == null) {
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

      // The last lookup in the sequence; reaching the return below means every required id was
      // found under rootView.
      id = R.id.weather_wrapper;
      LinearLayout weatherWrapper = rootView.findViewById(id);
      if (weatherWrapper == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all lookups succeed, so a root of any other
      // type passes every lookup and then fails here with a ClassCastException. The argument order
      // must match the constructor's parameter order exactly.
      return new ActivityTakePhotoBinding((CoordinatorLayout) rootView, addressContent,
          addressTitle, addressWrapper, altContent, altTitle, altWrapper, angelContent,
          angelContent2, angelContent3, angelTitle, angelTitle2, angelTitle3, angelWrapper,
          angelWrapper2, angelWrapper3, bgMarkLl, bgMarkLl2, btnCancel, btnCancelWrapper,
          btnCountdown, btnEndVideo, btnEndVideoImg, btnEndVideoTxt, btnEndVideoWrapper, btnMark,
          btnMarkWrapper, btnRatio, change, changeLl, changeWrapper, custom1Content, custom1Title,
          custom1Wrapper, custom2Content, custom2Title, custom2Wrapper, custom3Content, custom3Title,
          custom3Wrapper, custom4Content, custom4Title, custom4Wrapper, custom5Content, custom5Title,
          custom5Wrapper, dateContent, dateTitle, dateWrapper, focusImageView, imageFlash,
          imageSwitch, imeiContent, imeiTitle, imeiWrapper, ivBgMark, jcameraview, latContent,
          latTitle, latWrapper, llMarkPen3, llPoi, lngContent, lngTitle, lngWrapper, loading,
          loadingLl, mark, mark2, markContent2, markContent3, markLl, markLl2, markLl3, markPen,
          markPen2, markPen3, markSet, markSet2, markSet3, markTmpWrapper, markTmpWrapper3,
          markWrapper, officialLogoMark, parentPreviewWrapper, part, partLl, partLogo, partPen,
          partSet, photo, photoBtn, photoBtn2, photoWrapper, poi, previewWrapper, progressContent,
          progressTitle, progressWrapper, projectContent, projectTitle, projectWrapper, qrcode,
          standardMarkTitle, standardMarkTitleTxt, takePhotoSetting, videoBtn, videoBtn2,
          videoBtnWrapper, videoCameraView, videoCameraWrapper, videoCountWrapper, videoSeconds,
          videoWrapper, weatherContent, weatherTitle, weatherWrapper);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, for example the package name, then :id/, then address_wrapper, so
    // the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding exists, so nothing is stored and no partially
    // filled instance leaks out; callers see a NullPointerException whose message starts with
    // "Missing required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
