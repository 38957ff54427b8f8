/*
 * Lists user-defined places by name, each row with a delete button. A tap opens a confirmation
 * dialog. On confirm, it looks up stored Poi rows with that name through the DAO from DbUtils and
 * deletes the first match. It then removes the record from the shared list and redraws. The
 * on-screen list and the stored table are linked only through this name match.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.dao.PoiDao;
import com.quatevel.projphoto.model.Poi;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示poi列表，展示自定义的地址
 */
public class PoiCustomAdapter extends RecyclerView.Adapter<PoiCustomAdapter.PoiViewHolder>{

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<JSONObject> poiArr = new ArrayList<>();

    public PoiCustomAdapter(Context context, ArrayList<JSONObject> poiArr) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.poiArr = poiArr;
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_poi_custom, parent, false);
        return new PoiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PoiViewHolder holder, final int position) {

        JSONObject item = poiArr.get(position);
        final String name = item.getString("poiName");
        item.getString("poiDesc");
        item.getIntValue("isChecked");
        
        // Only the name is shown; the description and checked flag read above do not reach any
        // view.
        holder.poiName.setText(name);
        
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 避免快速重复点击
                if (MiscUtil.isFastClick()) {
                    return;
                } 
    
                // Declared final so both button listeners can dismiss the same dialog.
                final OptionMaterialDialog  mMaterialDialog = new OptionMaterialDialog(mContext);
                mMaterialDialog.setTitle("删除").setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
                                .setMessage("您确定删除？")
                                .setPositiveButtonTextColor(R.color.colorPrimary).setPositiveButtonTextSize(24.0f)
                                .setNegativeButtonTextSize(24.0f)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //业务处理
                                        try {
                                            // Everything after a throw in this block is skipped. A
                                            // failed lookup or delete leaves the dialog open,
                                            // shows no toast and keeps the row in the list.
                                            PoiDao poiDao = DbUtils.getDbV2(mContext.getApplicationContext()).poiDao();
                                            // Only the first stored row with this name is deleted,
                                            // and any others with the same name stay. If none
                                            // match, the list entry is still removed below.
                                            List<Poi> poiList = poiDao.findByName(name);
                                            if (poiList != null && poiList.size() > 0) {
                                                poiDao.delete(poiList.get(0));
                                            }

                                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                                            mMaterialDialog.dismiss();
                                            // Removes by the position captured at bind time.
                                            // notifyDataSetChanged then rebinds all rows, so rows
                                            // after it get their shifted positions.
                                            poiArr.remove(position);
                                            notifyDataSetChanged();
                                        } catch(Exception e) {
                                        
                                        }
                                        
                                    }
                                })
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel only closes the dialog and leaves the database
                                        // and list untouched.
                                        mMaterialDialog.dismiss();
                                    }
                                })
                                .setCanceledOnTouchOutside(true)    //点击外面区域是否让窗体消失
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                    })
                                .show();
                
            }
        });

    }

    @Override
    public int getItemCount() {
        return poiArr.size();
    }

    public static class PoiViewHolder extends RecyclerView.ViewHolder {

        private CheckBox chooseCheckBox;
        private TextView poiName;
        private Button btnDelete;
        
        
        public PoiViewHolder(View itemView) {

            super(itemView);
            poiName = (TextView)itemView.findViewById(R.id.poi_name);
            btnDelete = (Button)itemView.findViewById(R.id.delete);
        }
    }
}
