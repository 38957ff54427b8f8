/*
 * Shows one row per JSON record, with a title and a radio button that mirrors the record's checked
 * flag. Every row uses one layout. The list is the caller's own, so the caller changes the
 * selection by editing checked fields and notifying the adapter. No click handling is set up in
 * this adapter.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.R;

import java.util.List;

public class PhotoFolderAdapter extends RecyclerView.Adapter<PhotoFolderAdapter.PhotoRatioViewHolder>{

    private Context mContext;
    private LayoutInflater inflater;
    /**数据**/
    private List<JSONObject> ratioArr;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    public static final int TYPE_HEADER = 3;//Header
    public static final int TYPE_MORE = 4;

    public PhotoFolderAdapter(Context context, List<JSONObject> ratioArr) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.ratioArr = ratioArr;

    }

    @Override
    public PhotoRatioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_photo_folder, parent, false);
        return new PhotoRatioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoRatioViewHolder holder, final int position) {

        
        // Rows are read by position straight from the shared list, so the list must not change
        // size without a notify call.
        JSONObject item = ratioArr.get(position);
        String title = item.getString("title");
        
        holder.tvTitle.setText(title);
        // getIntValue gives 0 for a missing key, so only an explicit 1 checks the button. The else
        // branch is needed because a recycled row may arrive already checked.
        if (item.getIntValue("checked") == 1) {
            holder.rbSel.setChecked(true);
        } else {
           holder.rbSel.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return ratioArr.size();
    }

    public static class PhotoRatioViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private RadioButton rbSel;
        
        public PhotoRatioViewHolder(View itemView) {

            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.title);     
            rbSel = (RadioButton) itemView.findViewById(R.id.btn_sel);     
        }
    }
}
