/*
 * Spinner adapter over a list of strings whose drop-down rows mark the selectedIndex row with dark
 * bold text and the others with grey normal text.
 */
package com.qq.e.union.tools;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class DropDownAdapter extends ArrayAdapter {

    /**
     * The owner sets this to the chosen position; it defaults to the first row.
     */
    public int selectedIndex = 0;

    public DropDownAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // The cast assumes the resource's root view is a TextView.
        TextView textView = (TextView) view;
        if (selectedIndex == position) {
            textView.setTextColor(0xFF373741);
            textView.getPaint().setFakeBoldText(true);
        } else {
            textView.setTextColor(0xFF6D6D6D);
            textView.getPaint().setFakeBoldText(false);
        }
        return view;
    }
}
