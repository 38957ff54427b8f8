// Stand-in for the OptionFrame library (com.longsh.optionframelibrary), which is not served:
// a material-style dialog with a title, a message or a content view, and two text buttons.
package com.longsh.optionframelibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class OptionMaterialDialog {

    private final Context context;
    private final TextView titleView;
    private final TextView messageView;
    private final TextView positiveButton;
    private final TextView negativeButton;
    private final LinearLayout body;
    private final LinearLayout content;
    private boolean canceledOnTouchOutside = true;
    private DialogInterface.OnDismissListener onDismissListener;
    private AlertDialog dialog;

    /** The callers only pass variant 0, the plain dialog. */
    public OptionMaterialDialog(Context context, int variant) {
        this(context);
    }

    public OptionMaterialDialog(Context context) {
        this.context = context;
        int pad = dp(24);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad, pad, dp(8));
        titleView = new TextView(context);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(20);
        titleView.setVisibility(View.GONE);
        body.addView(titleView);
        messageView = new TextView(context);
        messageView.setTextSize(16);
        messageView.setPadding(0, dp(16), 0, 0);
        messageView.setVisibility(View.GONE);
        body.addView(messageView);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        body.addView(content);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        negativeButton = button();
        positiveButton = button();
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        body.addView(buttons);
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private TextView button() {
        TextView button = new TextView(context);
        button.setPadding(dp(12), dp(8), dp(12), dp(8));
        button.setVisibility(View.GONE);
        return button;
    }

    public OptionMaterialDialog setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public OptionMaterialDialog setTitleTextColor(int colorRes) {
        titleView.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public OptionMaterialDialog setTitleTextSize(float size) {
        titleView.setTextSize(size);
        return this;
    }

    public OptionMaterialDialog setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public OptionMaterialDialog setContentView(View view) {
        content.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content.addView(view);
        return this;
    }

    public OptionMaterialDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
        positiveButton.setVisibility(View.VISIBLE);
        return this;
    }

    public OptionMaterialDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setOnClickListener(listener);
        negativeButton.setVisibility(View.VISIBLE);
        return this;
    }

    public OptionMaterialDialog setPositiveButtonTextColor(int colorRes) {
        positiveButton.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public OptionMaterialDialog setNegativeButtonTextColor(int colorRes) {
        negativeButton.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public OptionMaterialDialog setPositiveButtonTextSize(float size) {
        positiveButton.setTextSize(size);
        return this;
    }

    public OptionMaterialDialog setNegativeButtonTextSize(float size) {
        negativeButton.setTextSize(size);
        return this;
    }

    public OptionMaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
        return this;
    }

    public OptionMaterialDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public void show() {
        if (content.getChildCount() > 0) {
            messageView.setVisibility(View.GONE);
        }
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context).setView(body).create();
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
