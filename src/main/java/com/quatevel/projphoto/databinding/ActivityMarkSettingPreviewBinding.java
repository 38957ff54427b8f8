/*
 * Holds typed references to the views of the activity_mark_setting_preview layout, so callers can
 * use them without their own findViewById calls. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and pass the new root to bind. A caller can also call bind
 * directly on a view tree that was inflated elsewhere. bind looks up every required id under the
 * root and stops at the first one it cannot find, throwing with that id's resource name. Otherwise
 * it passes all the views to the private constructor, which stores them in final fields, so an
 * instance never changes after it is built.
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

import com.quatevel.projphoto.R;

/**
 * Binding class for layout activity_mark_setting_preview.xml
 */
public final class ActivityMarkSettingPreviewBinding implements ViewBinding {
    
    /**
     * Root of the bound tree, returned unchanged by getRoot. bind casts its argument to
     * ConstraintLayout to produce this value, so a layout whose top element is another type fails
     * with a ClassCastException and no binding is made.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    // View fields
    @NonNull
    public final TextView addressContent;
    
    /**
     * The address, alt, date, imei, lat, lng, progress, project, weather and custom1 to custom5
     * groups share one shape: a Title TextView, a Content TextView and a Wrapper LinearLayout.
     * bind looks up each of the three ids on its own, so a layout that drops just one of them
     * still makes the whole bind fail.
     */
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
     * The angel views come in three numbered sets, each bound to its own id with a numeric suffix
     * such as R.id.angel_content2. The numbering exists only in the field and id names, so code
     * that picks a set by index has to map the index to the field itself.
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
     * bgMarkLl and bgMarkLl2 are LinearLayouts bound to R.id.bg_mark_ll and R.id.bg_mark_ll2. The
     * one background-named ImageView is the separate ivBgMark field.
     */
    @NonNull
    public final LinearLayout bgMarkLl;
    
    @NonNull
    public final LinearLayout bgMarkLl2;
    
    @NonNull
    public final LinearLayout btnBack;
    
    /**
     * change, changeLl and changeWrapper are three separate views with three ids. Only change is a
     * TextView, so setText is available on it and not on the two LinearLayouts.
     */
    @NonNull
    public final TextView change;
    
    @NonNull
    public final LinearLayout changeLl;
    
    @NonNull
    public final LinearLayout changeWrapper;
    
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
     * The mark-prefixed fields mix three view types: mark and mark2 are TextViews, markPen,
     * markPen2 and markPen3 are ImageViews, and the rest are LinearLayouts. Each declared type has
     * to match the element type in the layout, or bind throws ClassCastException at the matching
     * assignment.
     */
    @NonNull
    public final TextView mark;
    
    @NonNull
    public final TextView mark2;
    
    @NonNull
    public final LinearLayout markContent2;
    
    @NonNull
    public final LinearLayout markContent3;
    
    /**
     * Id spelling is not uniform across these fields: markLl2 comes from R.id.mark_ll2 but markLl3
     * from R.id.mark_ll_3, and markPen2 from R.id.mark_pen_2. Read a field's id from bind rather
     * than inferring it from the field name.
     */
    @NonNull
    public final LinearLayout markLl;
    
    @NonNull
    public final LinearLayout markLl2;
    
    @NonNull
    public final LinearLayout markLl3;
    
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
     * part is the only field declared as EditText, so it is the only one typed for editable text.
     * Its content is read and written through this reference.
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
    
    /**
     * standardMarkTitle is a LinearLayout and standardMarkTitleTxt is a TextView with its own id.
     * Text belongs on the Txt field, since LinearLayout has no setText.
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
     * wrapper is bound to R.id.wrapper, which is a different id from the many ids that end in
     * _wrapper. It is the last lookup in bind, so it is reached only after every other view has
     * been found.
     */
    @NonNull
    public final LinearLayout wrapper;
    
    /**
     * Only bind calls this constructor, and it assigns each argument to the field of the same name
     * without checks. The arguments are positional and many neighbours share a type. Swapping two
     * TextView or two LinearLayout arguments in the call in bind would still compile and would
     * quietly wire a field to the wrong view.
     */
    private ActivityMarkSettingPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addressContent,
            @NonNull TextView addressTitle,
            @NonNull LinearLayout addressWrapper,
            @NonNull TextView altContent,
            @NonNull TextView altTitle,
            @NonNull LinearLayout altWrapper,
            @NonNull TextView angelContent,
            @NonNull TextView angelContent2,
            @NonNull TextView angelContent3,
            @NonNull TextView angelTitle,
            @NonNull TextView angelTitle2,
            @NonNull TextView angelTitle3,
            @NonNull LinearLayout angelWrapper,
            @NonNull LinearLayout angelWrapper2,
            @NonNull LinearLayout angelWrapper3,
            @NonNull LinearLayout bgMarkLl,
            @NonNull LinearLayout bgMarkLl2,
            @NonNull LinearLayout btnBack,
            @NonNull TextView change,
            @NonNull LinearLayout changeLl,
            @NonNull LinearLayout changeWrapper,
            @NonNull TextView custom1Content,
            @NonNull TextView custom1Title,
            @NonNull LinearLayout custom1Wrapper,
            @NonNull TextView custom2Content,
            @NonNull TextView custom2Title,
            @NonNull LinearLayout custom2Wrapper,
            @NonNull TextView custom3Content,
            @NonNull TextView custom3Title,
            @NonNull LinearLayout custom3Wrapper,
            @NonNull TextView custom4Content,
            @NonNull TextView custom4Title,
            @NonNull LinearLayout custom4Wrapper,
            @NonNull TextView custom5Content,
            @NonNull TextView custom5Title,
            @NonNull LinearLayout custom5Wrapper,
            @NonNull TextView dateContent,
            @NonNull TextView dateTitle,
            @NonNull LinearLayout dateWrapper,
            @NonNull TextView imeiContent,
            @NonNull TextView imeiTitle,
            @NonNull LinearLayout imeiWrapper,
            @NonNull ImageView ivBgMark,
            @NonNull TextView latContent,
            @NonNull TextView latTitle,
            @NonNull LinearLayout latWrapper,
            @NonNull TextView lngContent,
            @NonNull TextView lngTitle,
            @NonNull LinearLayout lngWrapper,
            @NonNull TextView mark,
            @NonNull TextView mark2,
            @NonNull LinearLayout markContent2,
            @NonNull LinearLayout markContent3,
            @NonNull LinearLayout markLl,
            @NonNull LinearLayout markLl2,
            @NonNull LinearLayout markLl3,
            @NonNull ImageView markPen,
            @NonNull ImageView markPen2,
            @NonNull ImageView markPen3,
            @NonNull LinearLayout markPen3Ll,
            @NonNull LinearLayout markSet,
            @NonNull LinearLayout markSet2,
            @NonNull LinearLayout markSet3,
            @NonNull LinearLayout markTmpWrapper,
            @NonNull LinearLayout markTmpWrapper3,
            @NonNull LinearLayout markWrapper,
            @NonNull LinearLayout officialLogoMark,
            @NonNull EditText part,
            @NonNull LinearLayout partLl,
            @NonNull ImageView partLogo,
            @NonNull ImageView partPen,
            @NonNull ImageView preview,
            @NonNull TextView progressContent,
            @NonNull TextView progressTitle,
            @NonNull LinearLayout progressWrapper,
            @NonNull TextView projectContent,
            @NonNull TextView projectTitle,
            @NonNull LinearLayout projectWrapper,
            @NonNull LinearLayout qrcode,
            @NonNull LinearLayout standardMarkTitle,
            @NonNull TextView standardMarkTitleTxt,
            @NonNull TextView weatherContent,
            @NonNull TextView weatherTitle,
            @NonNull LinearLayout weatherWrapper,
            @NonNull LinearLayout wrapper) {
        // Fields, parameters and the lookups in bind all follow the same order, sorted by id name.
        // Adding a new view in that same position in all three places keeps the positional call
        // lined up with the parameters.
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
        this.btnBack = btnBack;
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
        // Stored with its EditText type, so callers can use editing methods on it without casting.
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
     * Returns the same ConstraintLayout on every call: the root that bind was given. The covariant
     * return type lets callers use ConstraintLayout methods without a cast, while code that holds
     * a ViewBinding sees it as a View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityMarkSettingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes have no parent to build
        // LayoutParams from. Those attributes take effect only once the view is added to a
        // container that supplies params.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityMarkSettingPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater.inflate, even when attachToParent is true, so the
        // returned View is the layout's own root and not parent. A non-null parent still lets the
        // inflater build LayoutParams for that root from its layout_ attributes.
        View root = inflater.inflate(R.layout.activity_mark_setting_preview, parent, false);
        // Attaching by hand after inflating keeps root pointing at the layout's ConstraintLayout.
        // Had inflate attached it, the call would have returned parent, and bind would then search
        // parent's whole subtree and cast parent. A true attachToParent needs a non-null parent,
        // because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, but its lookups search only root's own subtree, so the
        // result is the same whether or not root was attached.
        return bind(root);
    }
    
    /**
     * Resolves every view by id under rootView and returns a binding that holds them, or throws
     * NullPointerException naming the first id it could not find. rootView can come from inflate
     * or from any other inflation of the same layout, and it must be a ConstraintLayout for the
     * final cast.
     */
    @NonNull
    public static ActivityMarkSettingPreviewBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the lookup that failed. Each step sets it before calling findViewById for this
        // reason.
        int id;
        // The labeled block gives all failures one exit: every null check breaks out of it, and
        // only the final return leaves it normally. The code after the block therefore runs only
        // when some required view was not found.
        missingId: {
            id = R.id.address_content;
            // findViewById checks rootView and then its descendants depth-first and returns the
            // first match. If two views in the tree share R.id.address_content, the first one
            // found is bound and the other cannot be reached through this binding.
            TextView addressContent = rootView.findViewById(id);
            // A null here means no view in the tree has this id. The break skips every remaining
            // lookup, so later ids are never checked and the exception reports only this first
            // absent one.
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
            
            // The lookup order here decides which absent id gets reported. If both angel_wrapper
            // and date_wrapper were absent, the message would name angel_wrapper, since that check
            // comes first.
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
            
            id = R.id.btn_back;
            // findViewById's generic return is cast to the declared local type at this assignment.
            // If btn_back were not a LinearLayout in the layout, bind would throw
            // ClassCastException here rather than the NullPointerException used for absent ids.
            LinearLayout btnBack = rootView.findViewById(id);
            if (btnBack == null) {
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
            
            // ivBgMark is the first ImageView lookup. The same cast-at-assignment rule applies, so
            // it needs an ImageView or a subclass of it under R.id.iv_bg_mark.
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
            
            // Example: if the layout lacked R.id.mark_ll_3, the lookups from address_content
            // through mark_ll2 would succeed, this one would return null and id would still hold
            // R.id.mark_ll_3 after the break. The thrown message would then end in that id's
            // resource name, of the form package:id/mark_ll_3.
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
            // part must be an EditText or a subclass of it. A plain TextView with id part would
            // fail the cast at this assignment, because EditText extends TextView and not the
            // other way round.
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
            
            // qrcode is looked up as a LinearLayout like the wrappers, so the layout element with
            // this id must be a LinearLayout or a subclass of it.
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
            // This is the last null check. Passing it means every local above holds a non-null
            // view, which is what lets the constructor's @NonNull parameters hold.
            if (wrapper == null) {
                break missingId;
            }
            
            // Reached only when every lookup above returned non-null. The cast of rootView is the
            // one step left that can still fail, throwing ClassCastException for any root that is
            // not a ConstraintLayout. The arguments must follow the constructor's parameter order
            // exactly.
            return new ActivityMarkSettingPreviewBinding((ConstraintLayout) rootView, addressContent,
                addressTitle, addressWrapper, altContent, altTitle, altWrapper, angelContent,
                angelContent2, angelContent3, angelTitle, angelTitle2, angelTitle3, angelWrapper,
                angelWrapper2, angelWrapper3, bgMarkLl, bgMarkLl2, btnBack, change, changeLl,
                changeWrapper, custom1Content, custom1Title, custom1Wrapper, custom2Content,
                custom2Title, custom2Wrapper, custom3Content, custom3Title, custom3Wrapper,
                custom4Content, custom4Title, custom4Wrapper, custom5Content, custom5Title,
                custom5Wrapper, dateContent, dateTitle, dateWrapper, imeiContent, imeiTitle,
                imeiWrapper, ivBgMark, latContent, latTitle, latWrapper, lngContent, lngTitle,
                lngWrapper, mark, mark2, markContent2, markContent3, markLl, markLl2, markLl3,
                markPen, markPen2, markPen3, markPen3Ll, markSet, markSet2, markSet3,
                markTmpWrapper, markTmpWrapper3, markWrapper, officialLogoMark, part, partLl,
                partLogo, partPen, preview, progressContent, progressTitle, progressWrapper,
                projectContent, projectTitle, projectWrapper, qrcode, standardMarkTitle,
                standardMarkTitleTxt, weatherContent, weatherTitle, weatherWrapper, wrapper);
        }
        // Reached only through a break, so id holds the failing lookup's id. getResourceName turns
        // it into a package:type/entry string, and it throws Resources.NotFoundException instead
        // if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A failure is thrown rather than returned as null, so callers never get a partly bound
        // instance. The message is the fixed prefix followed by the resource name built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
