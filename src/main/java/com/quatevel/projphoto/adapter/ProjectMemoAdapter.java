/*
 * Builds a mixed list from fastjson objects, where each entry's integer "type" picks a header,
 * summary, project title, title or memo row. Memo rows show the project name, the content, day and
 * time, and address and weather lines that collapse when empty. Each memo row also holds a nested
 * three-column grid of photo attachments backed by a new ProjectMemoPhotoAdapter. objArr and
 * photoArr are parallel lists: the photos for the memo at a position are photoArr.get(position),
 * so both lists must keep the same length and order. Tapping a memo's project name or content
 * opens ProjectMemoDetailActivity_ with the memo's id.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.ProjectMemoDetailActivity_;
import com.quatevel.projphoto.R;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

//提醒的适配器
public class ProjectMemoAdapter extends RecyclerView.Adapter<ProjectMemoAdapter.ProjectMemoViewHolder> {
    /**
     * One object per row; "type" selects the row kind, and memo rows also carry a nested "memo"
     * object and top-level "day" and "time" strings.
     */
    private ArrayList<JSONObject> objArr;
    /**
     * Photo lists indexed by the same position as objArr; only memo positions are read, so entries
     * at other positions are never touched.
     */
    private ArrayList<ArrayList<JSONObject>> photoArr;
    private Context mContext;
    /**
     * Replaced by a new adapter on every memo bind, so this field only refers to the adapter of
     * the most recently bound memo row.
     */
    private ProjectMemoPhotoAdapter photoAdapter;
    private LayoutInflater inflater;

    /**
     * JSON "type" values 1 to 4 map to the constants with the same numbers; any other value, or a
     * missing "type", gives TYPE_MEMO.
     */
    public static final int TYPE_SEARCH = 1;
    public static final int TYPE_SUM = 2;
    public static final int TYPE_PROJ_TITLE = 3;
    public static final int TYPE_TITLE = 4;
    public static final int TYPE_MEMO = 5;
    public static class ProjectMemoViewHolder extends RecyclerView.ViewHolder {
        public TextView tvProject;
        public TextView tvContent;
        public TextView tvTitle;
        public ImageView ivAvatar;
        public TextView tvDay;
        public TextView tvTime;
        public TextView tvAddress;
        public TextView tvWeather;
        public SwipeMenuRecyclerView recyclerView;
        public ProjectMemoViewHolder(View itemView) {
            super(itemView);
            this.tvProject = itemView.findViewById(R.id.project);
            this.tvContent = itemView.findViewById(R.id.content);
            this.tvTitle = itemView.findViewById(R.id.title);
            this.ivAvatar = itemView.findViewById(R.id.avatar);
            this.tvDay = itemView.findViewById(R.id.day);
            this.tvTime = itemView.findViewById(R.id.time);
            this.tvAddress = itemView.findViewById(R.id.address);
            this.tvWeather = itemView.findViewById(R.id.weather);
            this.recyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }
    public ProjectMemoAdapter(Context context,ArrayList<JSONObject> objArr,ArrayList<ArrayList<JSONObject>> photoArr) {
        this.mContext = context;
        this.objArr = objArr;
        this.photoArr = photoArr;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ProjectMemoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            // TYPE_SEARCH rows are inflated here, but onBindViewHolder binds no data to them.
            case TYPE_SEARCH:
                view = inflater.inflate(R.layout.item_memo_search, parent, false);
                break;
            case TYPE_SUM:
                view = inflater.inflate(R.layout.item_memo_sum, parent, false);
                break;
            case TYPE_PROJ_TITLE:
                view = inflater.inflate(R.layout.item_memo_proj_title, parent, false);
                break;
            case TYPE_TITLE:
                view = inflater.inflate(R.layout.item_memo_title, parent, false);
                break;
            case TYPE_MEMO:
                view = inflater.inflate(R.layout.item_memo, parent, false);
                break;
        }
        ProjectMemoViewHolder viewHolder = new ProjectMemoViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProjectMemoViewHolder holder, int position) {
        final JSONObject obj = objArr.get(position);
        // The row kind is read again from the data rather than from the holder, so it matches the
        // object now at this position.
        int memoType = getItemViewType(position);
        if(memoType == TYPE_SUM){
            String content = obj.getString("content");
            holder.tvContent.setText(content);
        }else if(memoType == TYPE_PROJ_TITLE){
            String title = obj.getString("title");
            holder.tvTitle.setText(title);
        }else if(memoType == TYPE_TITLE){
            String title = obj.getString("title");
            holder.tvTitle.setText(title);
        }else if(memoType == TYPE_MEMO){
            // A memo row needs a "memo" object; day and time below come from the outer row object,
            // not from "memo".
            final JSONObject memo = obj.getJSONObject("memo");
            final String projName = memo.getString("projName");
            // An empty or missing project name collapses the label to zero height.
            if(projName == null || projName.equals("")){
                holder.tvProject.getLayoutParams().height = 0;
            }
            holder.tvProject.setText(projName);
            holder.tvProject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is read when the click happens from the captured memo object;
                    // fastjson's getLongValue gives 0 when "id" is absent.
                    long id = memo.getLongValue("id");
                    Intent intent = new Intent(mContext,ProjectMemoDetailActivity_.class);
                    intent.putExtra("projectMemoId",id);
                    mContext.startActivity(intent);
                }
            });
            final String content = memo.getString("content");
            holder.tvContent.setText(content);
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long id = memo.getLongValue("id");
                    Intent intent = new Intent(mContext,ProjectMemoDetailActivity_.class);
                    intent.putExtra("projectMemoId",id);
                    mContext.startActivity(intent);
                }
            });
            // Day and time are shown as given, with no formatting here.
            String day = obj.getString("day");
            holder.tvDay.setText(day);
            String time = obj.getString("time");
            holder.tvTime.setText(time);

            String address = memo.getString("address");
            holder.tvAddress.setText(address);
            // An empty address collapses the line to zero height; a non-empty one gets fresh
            // WRAP_CONTENT params, which restores a recycled holder that an earlier bind had
            // collapsed.
            if(address == null || address.equals("")){
                //不显示
                holder.tvAddress.getLayoutParams().height = 0;
            }else{
                //显示
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.tvAddress.setLayoutParams(params);
            }
            String weather = memo.getString("weather");
            holder.tvWeather.setText(weather);
            // Weather is hidden or restored the same way as the address.
            if(weather == null || weather.equals("")){
                //天气不显示
                holder.tvWeather.getLayoutParams().height = 0;
            }else{
                //显示天气
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.tvWeather.setLayoutParams(params);
            }
            // The memo id is passed to the photo adapter so that tapping a photo opens this same
            // memo's detail.
            long memoId = memo.getLongValue("id");
            //加载图片附件
            ArrayList<JSONObject> photoObjs = photoArr.get(position);
            photoAdapter = new ProjectMemoPhotoAdapter(mContext,photoObjs,memoId);
            // Each bind installs a new three-column GridLayoutManager and a new adapter on the
            // nested list, so recycled holders never show another memo's photos.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.recyclerView.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return objArr.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Positions outside the list fall through to TYPE_MEMO without reading objArr. Example:
        // {"type":4} gives TYPE_TITLE, and {"memo":{...}} with no "type" reads 0 and gives
        // TYPE_MEMO.
        if(position >=0 && position < objArr.size() ){
            JSONObject obj = objArr.get(position);
            int memoType = obj.getIntValue("type");
            if(memoType == 1){
                return TYPE_SEARCH;
            }
            if(memoType == 2){
                return TYPE_SUM;
            }
            if(memoType == 3){
                return TYPE_PROJ_TITLE;
            }
            if(memoType == 4){
                return TYPE_TITLE;
            }
        }
        return TYPE_MEMO;
    }

    private SwipeItemClickListener mItemClickListener = new SwipeItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            Intent intent = new Intent(mContext,ProjectMemoDetailActivity_.class);
            mContext.startActivity(intent);
        }
    };
}
