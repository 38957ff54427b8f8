/*
 * Turns the activity_wx_login layout into twelve typed view references: checkboxes, texts,
 * buttons, the close image, a loading indicator with its container, and the skip and wx_login
 * containers. Both inflate methods end in bind, which looks the views up one by one in a fixed
 * order and stops at the first that is missing. Only a complete set of views reaches the private
 * constructor, so a returned binding never holds a null child field.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.quatevel.projphoto.R;

public final class ActivityWxLoginBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final CheckBox agreenmentCheckbox;

    public final TextView agreenmentTxt;

    public final Button btnLogin;

    public final Button close;

    public final TextView help;

    public final ImageView imgClose;

    /**
     * The layout's loading id must be an AVLoadingIndicatorView from the com.wang.avi library or a
     * subclass of it, or the typed assignment in bind fails with ClassCastException.
     */
    public final AVLoadingIndicatorView loading;

    public final LinearLayout loadingLl;

    public final TextView privateTxt;

    public final LinearLayout skip;

    public final CheckBox skipCheckbox;

    public final LinearLayout wxLogin;

    private ActivityWxLoginBinding(CoordinatorLayout rootView, CheckBox agreenmentCheckbox,
            TextView agreenmentTxt, Button btnLogin, Button close, TextView help, ImageView imgClose,
            AVLoadingIndicatorView loading, LinearLayout loadingLl, TextView privateTxt,
            LinearLayout skip, CheckBox skipCheckbox, LinearLayout wxLogin) {
        this.rootView = rootView;
        this.agreenmentCheckbox = agreenmentCheckbox;
        this.agreenmentTxt = agreenmentTxt;
        this.btnLogin = btnLogin;
        this.close = close;
        this.help = help;
        this.imgClose = imgClose;
        this.loading = loading;
        this.loadingLl = loadingLl;
        this.privateTxt = privateTxt;
        this.skip = skip;
        this.skipCheckbox = skipCheckbox;
        this.wxLogin = wxLogin;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityWxLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWxLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // adding the view; the flag then decides whether addView runs, and a true flag with a null
        // parent throws there.
        View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWxLoginBinding bind(View rootView) {
        int id;
        // Each lookup first sets id, so breaking out of this block leaves id on the view that was
        // not found. For example, if agreenment_checkbox and agreenment_txt exist but btn_login
        // does not, id is R.id.btn_login at the break and the lookups after it are never tried.
        missingId: {
            id = R.id.agreenment_checkbox;
            CheckBox agreenmentCheckbox = rootView.findViewById(id);
            if (agreenmentCheckbox == null) {
                break missingId;
            }

            id = R.id.agreenment_txt;
            TextView agreenmentTxt = rootView.findViewById(id);
            if (agreenmentTxt == null) {
                break missingId;
            }

            id = R.id.btn_login;
            Button btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.close;
            Button close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.help;
            TextView help = rootView.findViewById(id);
            if (help == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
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

            id = R.id.private_txt;
            TextView privateTxt = rootView.findViewById(id);
            if (privateTxt == null) {
                break missingId;
            }

            // skip and skip_checkbox are separate required ids, the first read as a LinearLayout
            // and the second as a CheckBox, so the layout must contain both.
            id = R.id.skip;
            LinearLayout skip = rootView.findViewById(id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.skip_checkbox;
            CheckBox skipCheckbox = rootView.findViewById(id);
            if (skipCheckbox == null) {
                break missingId;
            }

            id = R.id.wx_login;
            LinearLayout wxLogin = rootView.findViewById(id);
            if (wxLogin == null) {
                break missingId;
            }

            // The cast needs the layout root to be a CoordinatorLayout; any other root type throws
            // ClassCastException here, even when every child was found.
            return new ActivityWxLoginBinding((CoordinatorLayout) rootView, agreenmentCheckbox,
                    agreenmentTxt, btnLogin, close, help, imgClose, loading, loadingLl, privateTxt,
                    skip, skipCheckbox, wxLogin);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the id readably instead of printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
