/*
 * Shows a single-choice list of places held as JSON records with poiName, poiDesc and isChecked
 * fields. A tap on a row clears isChecked on every record and sets it on the tapped one, then
 * redraws every row. The chosen name is then passed to PoiListActivity. The records belong to the
 * caller's list, so the caller sees the new selection directly.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.PoiListActivity;
import com.quatevel.projphoto.R;

import java.util.ArrayList;

/**
 * 显示poi列表
 */
public class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.PoiViewHolder>{

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<JSONObject> poiArr = new ArrayList<>();

    public PoiAdapter(Context context, ArrayList<JSONObject> poiArr) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.poiArr = poiArr;
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_poi, parent, false);
        return new PoiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PoiViewHolder holder, final int position) {

        JSONObject item = poiArr.get(position);
        final String name = item.getString("poiName");
        final String desc = item.getString("poiDesc");
        // A missing isChecked reads as 0, so the checkmark shows only for an explicit 1.
        final int isChecked = item.getIntValue("isChecked");
        
        holder.poiName.setText(name);
        holder.poiDesc.setText(desc);
        
        if (isChecked == 1) {
            holder.checked.setVisibility(View.VISIBLE);
        } else {
           holder.checked.setVisibility(View.INVISIBLE);
        }
        
        holder.llPoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized(this) {
                    // Clearing every record before setting one keeps at most one checked. Tapping
                    // row 2 while row 0 was checked leaves only row 2 at 1.
                    for (int i = 0; i< poiArr.size(); i++) {
                        JSONObject item = poiArr.get(i);
                        item.put("isChecked", 0);
                    }
                    // position is the value captured at bind time. notifyDataSetChanged then
                    // rebinds every row so each checkmark matches its record.
                    JSONObject chosePoi = poiArr.get(position);
                    chosePoi.put("isChecked", 1);
                    notifyDataSetChanged();
                    // If mContext is not a PoiListActivity, the cast throws and the callback is
                    // skipped, but the checkmark change above stays.
                    try {
                        ((PoiListActivity)mContext).chosePoi(name);
                    } catch(Exception e) {
                    
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return poiArr.size();
    }

    public static class PoiViewHolder extends RecyclerView.ViewHolder {

        private CheckBox chooseCheckBox;
        private LinearLayout llPoi;
        private TextView poiName;
        private TextView poiDesc;
        private ImageView checked;
        
        public PoiViewHolder(View itemView) {

            super(itemView);
            llPoi = (LinearLayout)itemView.findViewById(R.id.ll_poi);
            poiName = (TextView)itemView.findViewById(R.id.poi_name);
            poiDesc = (TextView)itemView.findViewById(R.id.poi_desc);
            checked = (ImageView)itemView.findViewById(R.id.checked);
        }
    }
}
