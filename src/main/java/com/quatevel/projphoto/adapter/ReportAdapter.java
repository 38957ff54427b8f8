/*
 * Binds a list of JSON report records into RecyclerView rows, each showing a reformatted update
 * time and a photo loaded from a local file. The constructor keeps the caller's list by reference,
 * so getItemCount and onBindViewHolder read whatever that list holds when RecyclerView calls them.
 * Each bind reads the record at the given position, formats its "updateDate" into the date text,
 * and hands its "savePhotoFileName" path to Glide.
 */
package com.quatevel.projphoto.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {
    /**
     * The constructor replaces this empty initial list with its argument.
     */
    private ArrayList<JSONObject> reportArr = new ArrayList<>();

    private Context mContext;
    private LayoutInflater inflater;

    public ReportAdapter(Context context, ArrayList<JSONObject> arr) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        reportArr = arr;
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to RecyclerView.
        View view = inflater.inflate(R.layout.item_report, parent, false);
        ReportViewHolder viewHolder = new ReportViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ReportViewHolder holder, final int position) {
        JSONObject object = reportArr.get(position);

        int id = object.getIntValue("id");
        String name = object.getString("name");
        String status = object.getString("status");
        String updateDate = object.getString("updateDate");
        String fileName = object.getString("savePhotoFileName");

        // The parse pattern must match the stored "updateDate" text exactly. The output pattern
        // keeps year, month, day, hour and minute and drops the seconds.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // A null or mismatched updateDate makes parse throw. The empty catch then leaves
        // createDate with whatever text it already had, including text from a recycled row.
        try {
            Date date = inputFormat.parse(updateDate);
            String date_s = outputFormat.format(date);

            holder.createDate.setText(date_s);
        } catch (Exception e) {

        }

        File file = new File(fileName);
        Uri uri = Uri.fromFile(file);
        // Combining the path with the update time as the cache signature makes Glide reload when a
        // record's update time changes, even if the file path stays the same.
        String signature = fileName + updateDate;
        RequestOptions mOptions = new RequestOptions();
        mOptions.signature(new ObjectKey(signature))
                .centerCrop()
                .placeholder(R.drawable.__picker_logo_gray)
                .error(R.drawable.__picker_logo_gray);
        // thumbnail(0.1f) first shows a copy at one tenth of the size until the full image is
        // ready. The gray logo is shown while loading and when the file cannot be decoded.
        Glide.with(mContext) // context
                .load(uri) // path
                .apply(mOptions)
                .thumbnail(0.1f)
                .into(holder.ivPhoto);
    }

    @Override
    public int getItemCount() {
        return reportArr.size();
    }


    /**
     * Caches the row's date text and photo views so binding does no view lookups.
     */
    public static class ReportViewHolder extends RecyclerView.ViewHolder {
        private CheckBox chooseCheckBox;
        private TextView createDate;
        private ImageView ivPhoto;

        public ReportViewHolder(View v) {
            super(v);
            createDate = (TextView) v.findViewById(R.id.create_date);
            ivPhoto = (ImageView) v.findViewById(R.id.iv_photo);
        }
    }

}
