/*
 * Shows a URL in a full-screen dialog with no title bar. newInstance puts the URL in the arguments
 * bundle, and onCreateView reads it back. onCreateView then builds the content in code: a thin
 * horizontal progress bar, a DSBridgeWebView placed below it, and a close icon pinned to the
 * top-right corner. All three go into the inflated root layout. The shared chromeClient field
 * moves the progress bar as pages load and turns web permission requests into an OK/Cancel alert.
 * onStart stretches the dialog window to the full screen.
 */
package com.lormeno.priory.webclient;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lormeno.priory.R;
import com.lormeno.priory.bridge.DSBridgeWebView;
import com.lormeno.priory.request.IFLYBrowser;

public class WebViewDialogFragment extends DialogFragment
{

    private DSBridgeWebView webView;
    private ProgressBar progressBar;
    private ImageView closeButton;
    private RelativeLayout rootLayout;

    /**
     * The URL goes in the arguments bundle rather than a field because the framework restores
     * arguments when it recreates a fragment through its no-argument constructor.
     */
    public static WebViewDialogFragment newInstance(String url) {

        WebViewDialogFragment dialog = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is set, and this runs before the
        // fragment's view is attached to the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.ifly_ad_web_dialog, container, false);

        // getArguments() is only non-null when the fragment was built through newInstance, and the
        // key must match the one used there.
        String url = getArguments().getString( "url" );

        rootLayout = view.findViewById(R.id.rl_ad_web_dialog);

        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);

        // The explicit id lets the web view's BELOW rule refer to the progress bar. No other child
        // of rootLayout may use the same id.
        int top_progress_id = 16715776;
        progressBar.setId(top_progress_id);
        // WebChromeClient reports progress from 0 to 100, so a max of 100 lets onProgressChanged
        // pass newProgress straight through.
        progressBar.setMax(100);
        progressBar.setProgress(0);


        webView = new DSBridgeWebView(getActivity());
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSavePassword(false);

        RelativeLayout.LayoutParams webParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The web view fills whatever space remains under the progress bar.
        webParam.addRule(RelativeLayout.BELOW,top_progress_id);

        closeButton = new ImageView(getActivity());
        // 30dp is converted to pixels for the screen density, and the height reuses the width so
        // the icon is square.
        int button_width = IFLYBrowser.dpToPx(getActivity(), 30);
        int button_height = button_width;
        RelativeLayout.LayoutParams jumpPrama = new RelativeLayout.LayoutParams(button_width, button_height);
        jumpPrama.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        jumpPrama.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        int margin_size = IFLYBrowser.dpToPx(getActivity(), 30);
        // Because the icon is aligned to the parent's top and right, these margins set its inset
        // from those two edges.
        jumpPrama.setMargins(margin_size,margin_size,margin_size,margin_size);

        closeButton.setImageDrawable(getResources().getDrawable(R.drawable.ifly_ad_delete));


        // Children are drawn in the order they are added, so the close icon, added last, sits on
        // top of the web view. The bar's height of 7 is in raw pixels, not dp.
        rootLayout.addView(progressBar, ViewGroup.LayoutParams.MATCH_PARENT, 7);
        rootLayout.addView(webView, webParam);
        rootLayout.addView(closeButton, jumpPrama);
        // The client is attached before loadUrl so progress and permission callbacks from the
        // first page reach it.
        webView.setWebChromeClient(chromeClient);
        webView.loadUrl(url);


        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        return view;
    }

    WebChromeClient chromeClient = new WebChromeClient()
    {


        @Override
        public void onPermissionRequest(final PermissionRequest request)
        {
            // PermissionRequest exists only from API 21, so the body is skipped on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                // With no activity there is nowhere to show the alert, so the request is denied at
                // once rather than left pending.
                if (getActivity() == null)
                {
                    request.deny();
                    return;
                }
                // The message shows the requesting origin, then one requested resource per line.
                new AlertDialog.Builder(getActivity())
                        .setMessage(request.getOrigin() + "\n" + TextUtils.join("\n", request.getResources()))
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // OK grants every resource in the request together. Cancel, back
                                // and outside taps all deny, so each path answers the request.
                                request.grant(request.getResources());
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                request.deny();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener()
                        {
                            @Override
                            public void onCancel(DialogInterface dialog)
                            {
                                request.deny();
                            }
                        })
                        .show();
            }
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {

            // 100 means loading finished, so the bar hides. Any lower value shows it again, so a
            // new navigation brings the bar back.
            if (newProgress == 100)
            {
                if (progressBar != null)
                {
                    progressBar.setVisibility(View.GONE);
                }

            }
            else
            {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    };


    @Override
    public void onStart()
    {
        super.onStart();

        // getDialog() is null when the fragment is not shown as a dialog. The layout is set in
        // onStart because the window exists by then, and without this the dialog would keep its
        // default size.
        if (getDialog() != null && getDialog().getWindow() != null)
        {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

        }
    }
}
