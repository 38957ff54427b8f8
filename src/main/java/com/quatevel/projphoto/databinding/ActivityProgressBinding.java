/*
 * Wraps the views of the activity_progress layout in one object, with a typed, final field for
 * each view id, so callers reach each view without repeating lookups or casts. Both inflate
 * overloads inflate that layout and hand the root to bind. bind resolves every id under the root
 * in a fixed order, stops at the first id that is absent, and throws a NullPointerException naming
 * that id's resource. When all ids resolve, bind passes the views by position to the private
 * constructor, which stores each one once; the object holds no other state and has no setters.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

/**
 * Implements ViewBinding, whose only required method is getRoot. Every public field is final and
 * assigned exactly once in the constructor, so an instance describes the tree it was built from
 * for its whole life, and a tree inflated again needs a new instance.
 */
public final class ActivityProgressBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot so the ViewBinding contract returns it; typed as
     * CoordinatorLayout because bind casts the root to that class before storing it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Many views come as title, content and wrapper triples sharing a prefix, such as address,
     * alt, date, lat, lng, imei, project and weather. bind looks up each of the three separately
     * from the root, so nothing here ties a title or content view to its wrapper; any parent and
     * child relation comes from the layout file alone.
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
     * The angel group has three numbered sets (no suffix, 2 and 3), each with its own title,
     * content and wrapper. The digits are part of the resource ids, so angel_title2 feeds
     * angelTitle2 and angel_wrapper3 feeds angelWrapper3.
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
     * bgMarkLl, bgMarkLl2 and ivBgMark come from three independent lookups. Removing any one of
     * those ids from the layout makes bind throw, even if the others are present.
     */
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
     * The only Button field. Like every field it is non-null once bind returns, so callers can
     * attach listeners without null checks.
     */
    @NonNull
    public final Button close;

    /**
     * custom1 to custom5 each repeat the title, content and wrapper triple. Their ids carry an
     * extra underscore (custom_1_title) that the field names drop, so a search of the layout by
     * field name will not find them.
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
     * Typed as the Material FloatingActionButton. bind's lookup relies on a cast at assignment, so
     * the layout must declare this id on that class or a subclass.
     */
    @NonNull
    public final FloatingActionButton fab;

    /**
     * A FrameLayout bound by the id fragment. This class only holds the reference and adds no
     * children to it.
     */
    @NonNull
    public final FrameLayout fragment;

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
    public final LinearLayout llTakePhoto;

    @NonNull
    public final TextView lngContent;

    @NonNull
    public final TextView lngTitle;

    @NonNull
    public final LinearLayout lngWrapper;

    /**
     * loading and loading2 are AVLoadingIndicatorView instances from the com.wang.avi package. The
     * LinearLayouts with ids loading_ll and loading_ll2 are bound separately as loadingLl and
     * loadingLl2.
     */
    @NonNull
    public final AVLoadingIndicatorView loading;

    @NonNull
    public final AVLoadingIndicatorView loading2;

    @NonNull
    public final LinearLayout loadingLl;

    @NonNull
    public final LinearLayout loadingLl2;

    @NonNull
    public final TextView mark;

    @NonNull
    public final TextView mark2;

    @NonNull
    public final LinearLayout markContent2;

    @NonNull
    public final LinearLayout markContent3;

    /**
     * The ids mark_ll_2 and mark_ll_3 map to markLl2 and markLl3, while mark_content2 has no
     * underscore before its digit. bind is what pairs each id with its field, so a renamed id has
     * to be changed there as well.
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
    public final TextView notify;

    @NonNull
    public final LinearLayout officialLogoMark;

    @NonNull
    public final LinearLayout parentPreviewWrapper;

    /**
     * part is the only EditText among the fields and so the one view here that accepts typed
     * input. Its text is neither read nor set by this class.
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

    @NonNull
    public final LinearLayout previewWrapper;

    @NonNull
    public final TextView progressContent;

    /**
     * A Material BottomNavigationView. This class configures neither its menu nor its selection
     * listener; it only hands out the reference.
     */
    @NonNull
    public final BottomNavigationView progressNavigation;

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
     * Bound as a LinearLayout, so callers get a container and must search its children to reach
     * anything inside it that has no field of its own.
     */
    @NonNull
    public final LinearLayout qrcode;

    @NonNull
    public final LinearLayout standardMarkTitle;

    @NonNull
    public final TextView standardMarkTitleTxt;

    /**
     * takePhoto is an ImageView and is separate from the llTakePhoto LinearLayout bound from
     * ll_take_photo. Each comes from its own lookup.
     */
    @NonNull
    public final ImageView takePhoto;

    @NonNull
    public final TextView weatherContent;

    @NonNull
    public final TextView weatherTitle;

    @NonNull
    public final LinearLayout weatherWrapper;

    /**
     * Private, so instances come only from bind or from the inflate overloads that call it. The 95
     * parameters are positional and many share a type. Swapping two TextView arguments in bind
     * still compiles but stores the wrong view in a field, so this order must match bind's call
     * exactly.
     */
    private ActivityProgressBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView addressContent, @NonNull TextView addressTitle,
            @NonNull LinearLayout addressWrapper, @NonNull TextView altContent,
            @NonNull TextView altTitle, @NonNull LinearLayout altWrapper,
            @NonNull TextView angelContent, @NonNull TextView angelContent2,
            @NonNull TextView angelContent3, @NonNull TextView angelTitle,
            @NonNull TextView angelTitle2, @NonNull TextView angelTitle3,
            @NonNull LinearLayout angelWrapper, @NonNull LinearLayout angelWrapper2,
            @NonNull LinearLayout angelWrapper3, @NonNull LinearLayout bgMarkLl,
            @NonNull LinearLayout bgMarkLl2, @NonNull TextView change,
            @NonNull LinearLayout changeLl, @NonNull LinearLayout changeWrapper,
            @NonNull Button close, @NonNull TextView custom1Content,
            @NonNull TextView custom1Title, @NonNull LinearLayout custom1Wrapper,
            @NonNull TextView custom2Content, @NonNull TextView custom2Title,
            @NonNull LinearLayout custom2Wrapper, @NonNull TextView custom3Content,
            @NonNull TextView custom3Title, @NonNull LinearLayout custom3Wrapper,
            @NonNull TextView custom4Content, @NonNull TextView custom4Title,
            @NonNull LinearLayout custom4Wrapper, @NonNull TextView custom5Content,
            @NonNull TextView custom5Title, @NonNull LinearLayout custom5Wrapper,
            @NonNull TextView dateContent, @NonNull TextView dateTitle,
            @NonNull LinearLayout dateWrapper, @NonNull FloatingActionButton fab,
            @NonNull FrameLayout fragment, @NonNull TextView imeiContent,
            @NonNull TextView imeiTitle, @NonNull LinearLayout imeiWrapper,
            @NonNull ImageView ivBgMark, @NonNull TextView latContent, @NonNull TextView latTitle,
            @NonNull LinearLayout latWrapper, @NonNull LinearLayout llTakePhoto,
            @NonNull TextView lngContent, @NonNull TextView lngTitle,
            @NonNull LinearLayout lngWrapper, @NonNull AVLoadingIndicatorView loading,
            @NonNull AVLoadingIndicatorView loading2, @NonNull LinearLayout loadingLl,
            @NonNull LinearLayout loadingLl2, @NonNull TextView mark, @NonNull TextView mark2,
            @NonNull LinearLayout markContent2, @NonNull LinearLayout markContent3,
            @NonNull LinearLayout markLl, @NonNull LinearLayout markLl2,
            @NonNull LinearLayout markLl3, @NonNull ImageView markPen, @NonNull ImageView markPen2,
            @NonNull LinearLayout markSet, @NonNull LinearLayout markSet2,
            @NonNull LinearLayout markSet3, @NonNull LinearLayout markTmpWrapper,
            @NonNull LinearLayout markTmpWrapper3, @NonNull LinearLayout markWrapper,
            @NonNull TextView notify, @NonNull LinearLayout officialLogoMark,
            @NonNull LinearLayout parentPreviewWrapper, @NonNull EditText part,
            @NonNull LinearLayout partLl, @NonNull ImageView partLogo, @NonNull ImageView partPen,
            @NonNull LinearLayout partSet, @NonNull LinearLayout previewWrapper,
            @NonNull TextView progressContent, @NonNull BottomNavigationView progressNavigation,
            @NonNull TextView progressTitle, @NonNull LinearLayout progressWrapper,
            @NonNull TextView projectContent, @NonNull TextView projectTitle,
            @NonNull LinearLayout projectWrapper, @NonNull LinearLayout qrcode,
            @NonNull LinearLayout standardMarkTitle, @NonNull TextView standardMarkTitleTxt,
            @NonNull ImageView takePhoto, @NonNull TextView weatherContent,
            @NonNull TextView weatherTitle, @NonNull LinearLayout weatherWrapper) {
        // No null checks are needed here: the @NonNull annotations only document the contract, and
        // bind never reaches this call while any lookup is null.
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
        this.fab = fab;
        this.fragment = fragment;
        this.imeiContent = imeiContent;
        this.imeiTitle = imeiTitle;
        this.imeiWrapper = imeiWrapper;
        // Assignments follow parameter order. Adding a view means a new final field, a parameter
        // at the matching position, an assignment here, and a lookup plus an argument in bind.
        // Skipping the assignment leaves a final field unset, which does not compile; misplacing
        // the argument compiles but mis-wires.
        this.ivBgMark = ivBgMark;
        this.latContent = latContent;
        this.latTitle = latTitle;
        this.latWrapper = latWrapper;
        this.llTakePhoto = llTakePhoto;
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
        this.progressNavigation = progressNavigation;
        this.progressTitle = progressTitle;
        this.progressWrapper = progressWrapper;
        this.projectContent = projectContent;
        this.projectTitle = projectTitle;
        this.projectWrapper = projectWrapper;
        this.qrcode = qrcode;
        this.standardMarkTitle = standardMarkTitle;
        this.standardMarkTitleTxt = standardMarkTitleTxt;
        this.takePhoto = takePhoto;
        this.weatherContent = weatherContent;
        this.weatherTitle = weatherTitle;
        // After this last assignment every field is set, and no method ever writes them again.
        this.weatherWrapper = weatherWrapper;
    }

    /**
     * The return type narrows ViewBinding's View to CoordinatorLayout, which Java allows for an
     * overriding method, so callers that need coordinator features skip a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater does not build
     * layout params from the root element's layout_ attributes.
     */
    @NonNull
    public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws a NullPointerException.
     */
    @NonNull
    public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, even when the caller wants attachment. The inflater still
        // uses parent to build the root's layout params, and the attach is done by hand below.
        // Passing true would make inflate return parent instead of the layout root, and bind would
        // then search from the wrong view.
        View root = inflater.inflate(R.layout.activity_progress, parent, false);
        // Attaching happens before bind, so when a missing id makes bind throw, the root has
        // already been added to parent and stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only under root, so the result is the same whether or not root was
        // attached to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds every id below, so callers can bind a tree inflated
     * elsewhere. rootView itself must be a CoordinatorLayout, but that is checked only by the cast
     * at the end, after all lookups succeed. A wrong root that holds all ids therefore fails with
     * a ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ActivityProgressBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be named in the error
        int id;
        // Labeled block: each failed lookup breaks out of it, skips the return at its end and
        // falls through to the error after the block. The label shares its name with the local
        // String declared there, which Java permits because labels and variables live in separate
        // namespaces.
        missingId: {
            // The order of checks decides which id the error names. If both address_content and
            // address_title are absent, id still holds address_content at the first break, so only
            // that one is reported.
            id = R.id.address_content;
            // findViewById is generic, so the declared type of the local drives a cast at
            // assignment. A view that exists under this id but is not a TextView throws
            // ClassCastException here instead of taking the missing-id path.
            TextView addressContent = rootView.findViewById(id);
            if (addressContent == null) {
                break missingId;
            }

            id = R.id.address_title;
            // If several views in the tree share one id, findViewById returns the first one its
            // traversal meets, so only that view is bound and the others stay unreachable through
            // this class.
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

            // close is the one lookup typed as Button. A view under R.id.close that is not a
            // Button or one of its subclasses throws ClassCastException at this assignment.
            id = R.id.close;
            Button close = rootView.findViewById(id);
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

            // The date triple is checked title after content and wrapper last, like every triple
            // here. If a whole triple is missing, the error names its content id.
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

            // fab's lookup needs a FloatingActionButton. From here on the local is non-null, which
            // is what lets the field carry @NonNull.
            id = R.id.fab;
            FloatingActionButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.fragment;
            FrameLayout fragment = rootView.findViewById(id);
            if (fragment == null) {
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

            // ll_take_photo and take_photo are checked far apart because lookups run in
            // alphabetical order of id. A layout missing both reports ll_take_photo first.
            id = R.id.ll_take_photo;
            LinearLayout llTakePhoto = rootView.findViewById(id);
            if (llTakePhoto == null) {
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

            // Both indicator lookups are typed with the com.wang.avi class, so the layout must use
            // that view class, or a subclass, for loading and loading2.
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

            // mark_ll_2, mark_pen_2 and mark_set_2 use an underscore before the digit, unlike
            // loading_ll2 or mark_content2. Each lookup must name the id exactly as the resources
            // declare it, or the R.id reference fails to compile.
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

            // notify is a TextView bound from the id notify. A missing notify view is reported
            // only if every id checked before it was found.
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

            // part is cast to EditText. Since EditText extends TextView, a layout that declares a
            // plain TextView here fails with ClassCastException, while a subclass of EditText
            // passes.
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

            // progressNavigation must be a BottomNavigationView or a subclass. Its menu items are
            // not views with fields here, so they are reached through the view's menu, not through
            // this class.
            id = R.id.progress_navigation;
            BottomNavigationView progressNavigation = rootView.findViewById(id);
            if (progressNavigation == null) {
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

            // take_photo is looked up independently of ll_take_photo. A layout that drops either
            // id makes bind fail, even if the other is present.
            id = R.id.take_photo;
            ImageView takePhoto = rootView.findViewById(id);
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

            // Last lookup. Reaching the statement after it means no break was taken, so every
            // local is non-null.
            id = R.id.weather_wrapper;
            LinearLayout weatherWrapper = rootView.findViewById(id);
            if (weatherWrapper == null) {
                break missingId;
            }

            // Arguments follow the constructor's positional order. Java evaluates them left to
            // right, so the cast of rootView to CoordinatorLayout runs first; it is the one place
            // a wrong root type fails.
            return new ActivityProgressBinding((CoordinatorLayout) rootView, addressContent,
                    addressTitle, addressWrapper, altContent, altTitle, altWrapper, angelContent,
                    angelContent2, angelContent3, angelTitle, angelTitle2, angelTitle3, angelWrapper,
                    angelWrapper2, angelWrapper3, bgMarkLl, bgMarkLl2, change, changeLl,
                    changeWrapper, close, custom1Content, custom1Title, custom1Wrapper,
                    custom2Content, custom2Title, custom2Wrapper, custom3Content, custom3Title,
                    custom3Wrapper, custom4Content, custom4Title, custom4Wrapper, custom5Content,
                    custom5Title, custom5Wrapper, dateContent, dateTitle, dateWrapper, fab, fragment,
                    imeiContent, imeiTitle, imeiWrapper, ivBgMark, latContent, latTitle, latWrapper,
                    llTakePhoto, lngContent, lngTitle, lngWrapper, loading, loading2, loadingLl,
                    loadingLl2, mark, mark2, markContent2, markContent3, markLl, markLl2, markLl3,
                    markPen, markPen2, markSet, markSet2, markSet3, markTmpWrapper, markTmpWrapper3,
                    markWrapper, notify, officialLogoMark, parentPreviewWrapper, part, partLl,
                    partLogo, partPen, partSet, previewWrapper, progressContent, progressNavigation,
                    progressTitle, progressWrapper, projectContent, projectTitle, projectWrapper,
                    qrcode, standardMarkTitle, standardMarkTitleTxt, takePhoto, weatherContent,
                    weatherTitle, weatherWrapper);
        }
        // Reached only through a break, with id holding the first lookup that returned null.
        // getResourceName turns that int into the resource's full name, of the form
        // package:type/entry, so the message names the id instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The type is NullPointerException although no null was dereferenced. Code that wants to
        // recover from a layout lacking an id has to catch that exception type around bind or
        // inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
