/*
 * ListView adapter that shows each JSON item's "title" in an item_privilege row. It reuses
 * recycled rows and reads the caller's list by reference.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.R;

import java.util.ArrayList;

/**
 * Rows of the permission list: each item carries a "title".
 */
public class PrivilegeAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Not copied, so the row count and contents follow whatever the caller's list holds when the
     * view refreshes.
     */
    private ArrayList<JSONObject> mList;

    public PrivilegeAdapter(Context context, ArrayList<JSONObject> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // A row is inflated only when no recycled one is offered.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_privilege, null);
        }
        // A missing "title" gives null, which the TextView shows as empty text.
        JSONObject item = mList.get(position);
        ((TextView) view.findViewById(R.id.title)).setText(item.getString("title"));
        return view;
    }
}
