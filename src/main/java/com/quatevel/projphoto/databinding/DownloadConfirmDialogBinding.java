/*
 * Binds the download_confirm_dialog layout: a LinearLayout root with a close image, a confirm
 * button, a content container, a holder FrameLayout, a progress bar and a reload button. bind
 * looks up six child views in a fixed order and stops at the first one missing, then builds the
 * binding with every field set. The root also fills the downloadConfirmRoot field, so that field
 * and getRoot return the same object.
 */
package com.quatevel.projphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.quatevel.projphoto.R;

public final class DownloadConfirmDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView downloadConfirmClose;

    public final Button downloadConfirmConfirm;

    public final LinearLayout downloadConfirmContent;

    public final FrameLayout downloadConfirmHolder;

    public final ProgressBar downloadConfirmProgressBar;

    public final Button downloadConfirmReloadButton;

    /**
     * This field is never looked up by id; bind fills it with the root itself, so it cannot be
     * missing, and a layout change that moves download_confirm_root off the root would not be
     * noticed.
     */
    public final LinearLayout downloadConfirmRoot;

    private DownloadConfirmDialogBinding(LinearLayout rootView, ImageView downloadConfirmClose,
            Button downloadConfirmConfirm, LinearLayout downloadConfirmContent,
            FrameLayout downloadConfirmHolder, ProgressBar downloadConfirmProgressBar,
            Button downloadConfirmReloadButton, LinearLayout downloadConfirmRoot) {
        this.rootView = rootView;
        this.downloadConfirmClose = downloadConfirmClose;
        this.downloadConfirmConfirm = downloadConfirmConfirm;
        this.downloadConfirmContent = downloadConfirmContent;
        this.downloadConfirmHolder = downloadConfirmHolder;
        this.downloadConfirmProgressBar = downloadConfirmProgressBar;
        this.downloadConfirmReloadButton = downloadConfirmReloadButton;
        this.downloadConfirmRoot = downloadConfirmRoot;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DownloadConfirmDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloadConfirmDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent supplies layout params without the view being attached; the flag then
        // chooses whether addView runs, and true with a null parent throws there.
        View root = inflater.inflate(R.layout.download_confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DownloadConfirmDialogBinding bind(View rootView) {
        int id;
        // id moves forward with each lookup, so on a break it names the first missing view. For
        // example, if download_confirm_close, download_confirm_confirm and
        // download_confirm_content exist but download_confirm_holder does not, id is
        // R.id.download_confirm_holder and the progress bar and reload button are never looked up.
        missingId: {
            id = R.id.download_confirm_close;
            ImageView downloadConfirmClose = rootView.findViewById(id);
            if (downloadConfirmClose == null) {
                break missingId;
            }

            id = R.id.download_confirm_confirm;
            Button downloadConfirmConfirm = rootView.findViewById(id);
            if (downloadConfirmConfirm == null) {
                break missingId;
            }

            id = R.id.download_confirm_content;
            LinearLayout downloadConfirmContent = rootView.findViewById(id);
            if (downloadConfirmContent == null) {
                break missingId;
            }

            id = R.id.download_confirm_holder;
            FrameLayout downloadConfirmHolder = rootView.findViewById(id);
            if (downloadConfirmHolder == null) {
                break missingId;
            }

            id = R.id.download_confirm_progress_bar;
            ProgressBar downloadConfirmProgressBar = rootView.findViewById(id);
            if (downloadConfirmProgressBar == null) {
                break missingId;
            }

            id = R.id.download_confirm_reload_button;
            Button downloadConfirmReloadButton = rootView.findViewById(id);
            if (downloadConfirmReloadButton == null) {
                break missingId;
            }

            // The layout's root view is itself the download_confirm_root view.
            LinearLayout downloadConfirmRoot = (LinearLayout) rootView;

            // rootView is passed for both the root and downloadConfirmRoot, so a root that is not
            // a LinearLayout throws ClassCastException here after all six lookups succeeded.
            return new DownloadConfirmDialogBinding((LinearLayout) rootView, downloadConfirmClose,
                    downloadConfirmConfirm, downloadConfirmContent, downloadConfirmHolder,
                    downloadConfirmProgressBar, downloadConfirmReloadButton, downloadConfirmRoot);
        }
        // Built only on the failure path, this turns the remembered id into its package:type/entry
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
