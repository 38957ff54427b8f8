/*
 * Lists places from JSON records with a name and description, each row carrying a lock button. A
 * tap that MiscUtil does not treat as a rapid repeat passes the row's bound position to
 * PoiListLockActivity.lockPoi. This adapter neither changes the list nor redraws it; any change
 * after locking comes from the activity.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.PoiListLockActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.ArrayList;

/**
 * 显示poi列表
 */
public class PoiLockAdapter extends RecyclerView.Adapter<PoiLockAdapter.PoiViewHolder>{

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<JSONObject> poiArr = new ArrayList<>();

    public PoiLockAdapter(Context context, ArrayList<JSONObject> poiArr) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.poiArr = poiArr;
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_poi_lock, parent, false);
        return new PoiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PoiViewHolder holder, final int position) {

        JSONObject item = poiArr.get(position);
        final String name = item.getString("poiName");
        final String desc = item.getString("poiDesc");
        item.getIntValue("isChecked");
        
        // Missing poiName or poiDesc keys give null, which shows as empty text.
        holder.poiName.setText(name);
        holder.poiDesc.setText(desc);
        
        holder.btnLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 避免快速重复点击
                if (MiscUtil.isFastClick()) {
                    return;
                } 

                // If mContext is not a PoiListLockActivity, the cast throws inside the try and the
                // tap does nothing. Any exception from lockPoi is also swallowed here.
                try {
                    ((PoiListLockActivity)mContext).lockPoi(position);
                } catch(Exception e) {
                
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so removals made by the activity show only after
        // it notifies the adapter.
        return poiArr.size();
    }

    public static class PoiViewHolder extends RecyclerView.ViewHolder {

        private CheckBox chooseCheckBox;
        private TextView poiName;
        private TextView poiDesc;
        private Button btnLock;
        
        
        public PoiViewHolder(View itemView) {

            super(itemView);
            poiName = (TextView)itemView.findViewById(R.id.poi_name);
            poiDesc = (TextView)itemView.findViewById(R.id.poi_desc);
            btnLock = (Button)itemView.findViewById(R.id.lock);
        }
    }
}
