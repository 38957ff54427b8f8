/*
 * Builds a two-button AlertDialog whose title and button labels come from a map with the keys
 * "title", "continueText" and "exitText". The positive button calls the listener's onConfirm and
 * the negative button calls onDismiss.
 */
package com.milavex.sdk.core;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.HashMap;
import java.util.Map;

// The SDK's "continue or quit?" prompt (missing): title and two buttons from the given texts.
public class SkipInterceptDialog {
    private final AlertDialog.Builder builder;
    private DownloadListener2 listener;
    private AlertDialog dialog;

    /** The reward's skip prompt: confirm quits, the other button keeps watching. */
    public SkipInterceptDialog(Activity activity) {
        this(activity, skipTexts("\u786e\u5b9a\u9000\u51fa\uff1f"));
    }

    public SkipInterceptDialog(Activity activity, int seconds) {
        // The seconds value is joined into the title text as a decimal number.
        this(activity, skipTexts("\u518d\u89c2\u770b" + seconds + "\u79d2\u53ef\u83b7\u5f97\u5956\u52b1\uff0c\u786e\u5b9a\u9000\u51fa\uff1f"));
    }

    private static Map<String, String> skipTexts(String title) {
        Map<String, String> texts = new HashMap<>();
        texts.put("title", title);
        texts.put("continueText", "\u9000\u51fa");
        texts.put("exitText", "\u7ee7\u7eed\u89c2\u770b");
        return texts;
    }

    public SkipInterceptDialog(Activity activity, Map<String, String> texts) {
        // A key missing from the map gives a null title or label.
        builder = new AlertDialog.Builder(activity)
                .setTitle(texts.get("title"))
                .setPositiveButton(texts.get("continueText"), (d, w) -> {
                    // With no listener set, the tap only closes the dialog, which AlertDialog
                    // buttons do by default.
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
        // Each call builds and shows a new dialog from the same builder. Only the newest one is
        // then tracked by isShowing and dismiss.
        dialog = builder.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
