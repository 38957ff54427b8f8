package com.milavex.sdk.core;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Map;

// The SDK's "continue or quit?" prompt (missing): title and two buttons from the given texts.
public class SkipInterceptDialog {
    private final AlertDialog.Builder builder;
    private DownloadListener2 listener;

    public SkipInterceptDialog(Activity activity, Map<String, String> texts) {
        builder = new AlertDialog.Builder(activity)
                .setTitle(texts.get("title"))
                .setPositiveButton(texts.get("continueText"), (d, w) -> {
                    if (listener != null) listener.onConfirm();
                })
                .setNegativeButton(texts.get("exitText"), (d, w) -> {
                    if (listener != null) listener.onDismiss();
                });
    }

    public void setListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    public void show() {
        builder.show();
    }
}
