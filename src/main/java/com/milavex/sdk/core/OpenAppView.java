/*
 * Overlay with a translucent black background (alpha 0xCC) that stacks a white app-name label
 * above a white × mark, both centred. Being clickable, it consumes clicks so they do not reach the
 * views beneath. bind only appends views, so calling it twice adds a second pair.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavex.sdk.base.models.MilavexAdUnit;

// Overlay over a reward ad that names the advertised app; its close mark calls the given listener.
public class OpenAppView extends LinearLayout {
    public OpenAppView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        setClickable(true);
    }

    public void bind(MilavexAdUnit adUnit, View.OnClickListener closeListener) {
        TextView name = new TextView(getContext());
        name.setTextColor(0xFFFFFFFF);
        // A null unit leaves the name label empty.
        name.setText(adUnit != null ? adUnit.getAppName() : null);
        addView(name);
        TextView close = new TextView(getContext());
        close.setTextColor(0xFFFFFFFF);
        close.setText("\u00d7");
        close.setOnClickListener(closeListener);
        addView(close);
    }
}
