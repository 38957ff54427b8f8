/*
 * A dialog that loads the given page into a WebView it creates itself and reports the user's
 * choice to the SDK callback. The confirm button calls onConfirm, while the close button, a tap
 * outside or back calls onCancel.
 */
package com.quatevel.projphoto;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.quatevel.projphoto.databinding.DownloadConfirmDialogBinding;

/**
 * Asks the user to confirm an ad's app download: shows the SDK's info page (url) and answers the
 * SDK's callback with confirm or cancel.
 */
public class DownloadApkConfirmDialogWebView extends Dialog implements View.OnClickListener {
    private final DownloadConfirmCallBack callBack;
    private final String url;
    private DownloadConfirmDialogBinding binding;
    private WebView webView;

    public DownloadApkConfirmDialogWebView(Context context, String url, DownloadConfirmCallBack callBack) {
        super(context);
        this.url = url;
        this.callBack = callBack;
        // A tap outside goes through cancel below, which reports onCancel.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DownloadConfirmDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.downloadConfirmClose.setOnClickListener(this);
        binding.downloadConfirmConfirm.setOnClickListener(this);
        binding.downloadConfirmReloadButton.setOnClickListener(this);
        webView = new WebView(getContext());
        binding.downloadConfirmHolder.addView(webView);
        loadUrl();
    }

    private void loadUrl() {
        binding.downloadConfirmReloadButton.setVisibility(View.GONE);
        // A null or empty url leaves the WebView blank.
        if (url != null && !url.equals("")) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        // Reload sends nothing to the callback and keeps the dialog open.
        if (v == binding.downloadConfirmReloadButton) {
            loadUrl();
            return;
        }
        if (callBack != null) {
            if (v == binding.downloadConfirmConfirm) {
                callBack.onConfirm();
            } else {
                callBack.onCancel();
            }
        }
        // Uses dismiss rather than cancel, so the overridden cancel does not report onCancel a
        // second time.
        dismiss();
    }

    @Override
    public void cancel() {
        // Reached on back or an outside tap; the callback may be null, so it is checked first.
        super.cancel();
        if (callBack != null) {
            callBack.onCancel();
        }
    }
}
