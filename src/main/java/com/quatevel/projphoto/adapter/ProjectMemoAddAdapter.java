/*
 * Shows the photos chosen for a memo being created, together with an add tile. Entries whose
 * "type" is 0 render as the add tile; all others render the image at their "fileName" path.
 * Tapping a photo's close icon removes it from the caller's list in place, makes sure one add
 * entry is still present, and refreshes the whole list. Because the list is shared and mutated
 * here, the caller sees the removals directly.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.R;

import java.io.File;
import java.util.ArrayList;

public class ProjectMemoAddAdapter extends RecyclerView.Adapter<ProjectMemoAddAdapter.AdviceViewHolder> {
    private ArrayList<JSONObject> objArr;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Used for entries with "type" 0 and inflates item_memo_add; TYPE_PHOTO inflates
     * item_memo_add_photo.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;


    public static class AdviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        private ImageView ivClose;
        public AdviceViewHolder(View itemView) {
            super(itemView);
            this.ivImage = (ImageView)itemView.findViewById(R.id.iv_photo);
            this.ivClose = (ImageView)itemView.findViewById(R.id.close);
        }
    }
    public ProjectMemoAddAdapter(Context context, ArrayList<JSONObject> objArr) {
        this.mContext = context;
        this.objArr = objArr;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public AdviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case ProjectMemoAddAdapter.TYPE_ADD:
                view = inflater.inflate(R.layout.item_memo_add, parent, false);
                break;
            case ProjectMemoAddAdapter.TYPE_PHOTO:
                view = inflater.inflate(R.layout.item_memo_add_photo, parent, false);
                break;
        }
        AdviceViewHolder viewHolder = new AdviceViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdviceViewHolder holder, final int position) {
        int viewType = getItemViewType((position));
        // Add tiles get no binding; their click handling is not set here.
        if(viewType == ProjectMemoAddAdapter.TYPE_PHOTO){
            JSONObject contentObj = objArr.get(position);
            try {
                // A missing "fileName" makes new File(null) throw NullPointerException, which the
                // catch swallows, so the view keeps what it showed before.
                String fullFileName = contentObj.getString("fileName");
                Uri uri = Uri.fromFile(new File(fullFileName));
                // The current time in milliseconds is the cache signature, so every bind is a new
                // cache key and the file is read from disk again.
                String modifyDate = String.valueOf(System.currentTimeMillis());
                RequestOptions options = new RequestOptions();
                options.signature(new ObjectKey(modifyDate)).centerCrop().placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
                Glide.with(mContext)
                        .load(uri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(holder.ivImage);
            }catch (Exception e){

            }
            // The listener captures the position of this bind; notifyDataSetChanged below rebinds
            // every row, so the listeners pick up the shifted positions after a removal.
            holder.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bounds check avoids an IndexOutOfBoundsException if the list shrank
                    // since this row was bound.
                    if(position < objArr.size()){
                        objArr.remove(position);
                    }
                    // items with "type" 0 are the add button
                    boolean found = false;
                    // Scans for an existing add entry. Example: [photo, photo, photo] with no add
                    // tile, close the first, and the list becomes [photo, photo, {"type":0}].
                    for(int i=0;i<objArr.size();i++){
                        JSONObject jsonObject = objArr.get(i);
                        int type = jsonObject.getIntValue("type");
                        if(type == 0){
                            found = true;
                            break;
                        }
                    }
                    if(!found){
                        JSONObject tempObj = new JSONObject();
                        tempObj.put("type", 0);
                        objArr.add(tempObj);
                    }
                    // A full refresh is needed because removing an item shifts every later
                    // position.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // fastjson's getIntValue gives 0 for a missing "type", so an entry without it is shown as
        // the add tile.
        JSONObject jsonObject = objArr.get(position);
        int type = jsonObject.getIntValue("type");
        if(type == 0){
            return ProjectMemoAddAdapter.TYPE_ADD;
        }
        return ProjectMemoAddAdapter.TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        return objArr.size();
    }

}
