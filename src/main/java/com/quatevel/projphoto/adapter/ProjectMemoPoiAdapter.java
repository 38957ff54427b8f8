/*
 * Lists places to choose from as a memo's location, each entry holding "poiName", "poiDesc" and an
 * "isChecked" flag. Tapping a row clears the flag on every entry, sets it on the tapped one,
 * redraws the list, and passes the name to the hosting ProjectMemoPoiActivity through chosePoi.
 * The selection lives in the shared data list rather than in the views, so recycled rows show the
 * right check mark.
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
import com.quatevel.projphoto.ProjectMemoPoiActivity;
import com.quatevel.projphoto.R;

import java.util.ArrayList;

public class ProjectMemoPoiAdapter extends RecyclerView.Adapter<ProjectMemoPoiAdapter.PoiViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    public static class PoiViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llPoi;
        private TextView poiName;
        private ImageView checked;
        private TextView poiDesc;
        private CheckBox chooseCheckBox;
        public PoiViewHolder(View itemView) {
            super(itemView);
            this.llPoi = (LinearLayout)itemView.findViewById(R.id.ll_poi);
            this.poiName = (TextView) itemView.findViewById(R.id.poi_name);
            this.poiDesc = (TextView) itemView.findViewById(R.id.poi_desc);
            this.checked = (ImageView) itemView.findViewById(R.id.checked);
        }
    }
    /**
     * The empty list set here is replaced by the constructor argument.
     */
    private ArrayList<JSONObject> poiArr = new ArrayList<JSONObject>();
    public ProjectMemoPoiAdapter(Context context,ArrayList<JSONObject> poiArr) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        this.poiArr = poiArr;
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = inflater.inflate(R.layout.item_poi, parent, false);
        PoiViewHolder viewHolder = new PoiViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PoiViewHolder holder, final int position) {
        final JSONObject poiObj = poiArr.get(position);
        final String poiName = poiObj.getString("poiName");
        String poiDesc = poiObj.getString("poiDesc");
        final int isChecked = poiObj.getIntValue("isChecked");
        holder.poiName.setText(poiName);
        holder.poiDesc.setText(poiDesc);
        // An empty or missing description collapses its line to zero height.
        if(poiDesc == null || poiDesc.equals("")){
            holder.poiDesc.getLayoutParams().height = 0;
        }
        // Only isChecked equal to 1 shows the mark; INVISIBLE rather than GONE keeps the space, so
        // checked and unchecked rows stay the same width.
        if(isChecked == 1){
            holder.checked.setVisibility(View.VISIBLE);
        }else{
            holder.checked.setVisibility(View.INVISIBLE);
        }
        holder.llPoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside the anonymous class, this refers to the click listener created for this
                // bind, not to the adapter.
                synchronized (this){
                    // Clearing every flag before setting one keeps a single selection. Example:
                    // entry 2 checked and entry 5 tapped leaves only entry 5 with isChecked 1.
                    for(int i=0;i<poiArr.size();i++){
                        poiArr.get(i).put("isChecked",0);
                    }
                    poiArr.get(position).put("isChecked",1);
                    notifyDataSetChanged();
                    // The cast fails when the context is not a ProjectMemoPoiActivity; the
                    // exception is swallowed, so the check mark still moves but no name is
                    // reported.
                    try {
                        ((ProjectMemoPoiActivity)mContext).chosePoi(poiName);
                    }catch (Exception e){
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's current size.
        return poiArr.size();
    }

}
