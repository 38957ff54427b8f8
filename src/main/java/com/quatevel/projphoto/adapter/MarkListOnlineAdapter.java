/*
 * Binds online mark entries, each a JSONObject, into RecyclerView rows that show a name, a preview
 * loaded from a remote URL and a check indicator. Each row's add button passes the entry's uuid to
 * the owning MarkListOnlineActivity. The same private formatMark pair as in the local mark adapter
 * walks a view tree, collapsing switch-tagged layouts, restyling work-title backgrounds and
 * filling tagged TextViews, with the max and textViewList fields kept between calls.
 */
package com.quatevel.projphoto.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.MarkListOnlineActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.util.MiscUtil;

import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Keeps the caller's list by reference. The list is typed as JSONObject, so binding needs no cast.
 */
public class MarkListOnlineAdapter extends RecyclerView.Adapter<MarkListOnlineAdapter.MarkViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<JSONObject> objArr;//数据list
    /**
     * Widest label width measured by formatMark, capped at the width of a fixed sample label and
     * kept across calls.
     */
    private int max = 0;
    /**
     * Label TextViews collected by formatMark, in the order they are visited.
     */
    private ArrayList<TextView> textViewList;
    /**
     * Receives add clicks, so it must be non-null when a button is tapped.
     */
    private MarkListOnlineActivity parent = null;

    public MarkListOnlineAdapter(Context cxt, ArrayList<JSONObject> objArr, MarkListOnlineActivity parent) {
        this.mContext = cxt;
        this.objArr = objArr;
        inflater = LayoutInflater.from(mContext);
        this.parent = parent;
    }

    @Override
    public MarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, so RecyclerView can add it itself.
        View view = inflater.inflate(R.layout.item_mark_list_online, parent, false);
        MarkViewHolder MarkViewHolder = new MarkViewHolder(view);
        return MarkViewHolder;
    }

    /*onBind ()方法是数据的灌入*/
    @Override
    public void onBindViewHolder(MarkViewHolder holder, int position) {
        // A missing checked key reads as 0, so such an item renders unchecked; a missing name or
        // URL reads as null.
        final JSONObject item = objArr.get(position);
        String name = item.getString("name");
        String previewFileName = item.getString("previewFileName");
        String previewUrl = item.getString("previewUrl");
        int checked = item.getIntValue("checked");

        holder.tvName.setText(name);
        // A null or empty URL skips loading. The URL is parsed as it is, so it must carry its own
        // scheme.
        if(previewUrl != null && !previewUrl.equals("")) {

            Uri previewUri = Uri.parse(previewUrl);

            RequestOptions options = new RequestOptions();
            // The preview file name is added to Glide's cache key for this URL, and the grey logo
            // covers both loading and failure.
            options.signature(new ObjectKey(previewFileName)).
                    centerInside().
                    placeholder(R.drawable.__picker_logo_gray).
                    error(R.drawable.__picker_logo_gray);

            // A tenth-size thumbnail loads first and is shown until the full image arrives.
            Glide.with(mContext).load(previewUri).apply(options).thumbnail(0.1f).into(holder.ivPreview);
        }

        // Only the check indicator changes; the add button stays visible and active on every row.
        if(checked == 1) {
            holder.llChecked.setVisibility(View.VISIBLE);
        }else {
            holder.llChecked.setVisibility(View.INVISIBLE);
        }

        // The uuid identifies the entry for addMark. It is read on every bind, so a recycled row
        // sends the uuid of its current entry.
        final String uuid = item.getString("uuid");
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent.addMark(uuid);
            }
        });
    }

    /*这个方法是设定 条目的行数*/
    @Override
    public int getItemCount() {
        return objArr.size();
    }

    /**
     * Resolves the row's child views once per inflated row.
     */
    public static class MarkViewHolder extends RecyclerView.ViewHolder {
        //声明TextView等控件
        public ImageView ivPreview;
        public TextView tvName;
        public LinearLayout llChecked;
        public Button addButton;

        public MarkViewHolder(View itemView) {
            super(itemView);

            ivPreview = itemView.findViewById(R.id.preview);
            tvName = itemView.findViewById(R.id.name);
            llChecked = itemView.findViewById(R.id.checked);
            addButton = itemView.findViewById(R.id.add_button);
        }
    }

    /**
     * The layout's own tag first decides whether it is collapsed or restyled; then each TextView
     * child gets text derived from its tag, and every other child recurses through
     * formatMark(View).
     */
    private void formatMark(LinearLayout ll) {
        String tag = (String) ll.getTag();
        if (tag != null && !tag.equals("")) {
            // Strips the first and last characters, for example {switchB} becomes switchB, so the
            // tag must be at least two characters long.
            String kind = tag.substring(1, tag.length() - 1);
            if(kind.contains("switch")) {
                // The params cast has to match the parent type; height 0 then collapses the
                // layout.
                if(ll.getParent() instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll.getLayoutParams();
                    params.height = 0;
                }else {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
                    params.height = 0;
                }
            }else if(kind.equals("workTitleBg")) {
                ll.setBackgroundResource(R.drawable.rounder_12_background_blue);
            }
        }

        for(int i = 0; i < ll.getChildCount(); i++){
            View child = ll.getChildAt(i);
            if(child instanceof TextView) {
                String tag1 = (String) child.getTag();

                if (tag1 != null) {
                    // Any tag that contains j_ is a label; removing every j_ turns j_Site into
                    // Site, which is then shown and measured.
                    if (tag1.contains("j_")){//j:j_fieldName
                        String fieldName = tag1.replace("j_", "");
                        TextView textView = (TextView) child;

                        TextPaint paint = textView.getPaint();
                        float curFiledWidth = paint.measureText(fieldName);
                        // max grows to the widest label but never passes this cap: labels of 50 px
                        // and 200 px against a 130 px cap give 50, then 130.
                        float maxFiledWidth = paint.measureText("你你你你你：");
                        if(max < curFiledWidth){
                            max = (int) curFiledWidth;
                        }
                        if(max > maxFiledWidth){
                            max = (int) maxFiledWidth;
                        }
                        textView.setText(fieldName);
                        textViewList.add(textView);
                    }else {
                        TextView textView = (TextView) child;

                        // The checks run in order. Replace-style branches write back to tag1, so
                        // their results build up; fixed-text branches leave tag1 unchanged and can
                        // be overwritten by a later match.
                        if (tag1.contains("{datetime}")) {//当前日期时间
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:dd");
                            String d = sdf.format(new Date());
                            tag1 = tag1.replace("{datetime}", d);
                            textView.setText(tag1);
                        }
                        if (tag1.contains("{nettime}")) {//服务器时间
                            // Reads the Date header of a remote HTTP response on a worker thread
                            // and posts the formatted time through runOnUiThread, which requires
                            // an Activity context; errors are swallowed and leave the text as it
                            // was.
                            new Thread(new Runnable() {
                                public void run() {
                                    try {
                                        URL url = new URL("http://www.baidu.cn");//取得资源对象
                                        URLConnection uc = url.openConnection();//生成连接对象
                                        uc.connect();//发出连接
                                        long ld = uc.getDate();//取得网站日期时间，
                                        Date date = new Date(ld);
                                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                        ((Activity) mContext).runOnUiThread(new Runnable() {
                                            public void run() {
                                                textView.setText(sdf.format(date));
                                            }
                                        });
                                    } catch (Exception ex) {
                                    }
                                }
                            }).start();
                        }
                        // Same request as above, with the weekday looked up in MiscUtil.dayOfWeek
                        // by Date.getDay, which is 0 for Sunday.
                        if (tag1.contains("{netdateweek}")) {//当前日期+星期
                            new Thread(new Runnable() {
                                public void run() {
                                    try {
                                        URL url = new URL("http://www.baidu.cn");//取得资源对象
                                        URLConnection uc = url.openConnection();//生成连接对象
                                        uc.connect();//发出连接
                                        long ld = uc.getDate();//取得网站日期时间
                                        Date date = new Date(ld);
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                        ((Activity) mContext).runOnUiThread(new Runnable() {
                                            public void run() {
                                                textView.setText(sdf.format(date) + MiscUtil.dayOfWeek[date.getDay()]);
                                            }
                                        });
                                    } catch (Exception ex) {
                                    }
                                }
                            }).start();
                        }
                        if (tag1.contains("{nickName}")) {//昵称
                            tag1 = tag1.replace("{nickName}", "宝贝");
                            textView.setText(tag1);
                        }
                        if (tag1.contains("{howOld}")) {//年龄
                            tag1 = tag1.replace("{howOld}", "11岁");
                            textView.setText(tag1);
                        }
                        // Fixed-text branches replace the whole text, dropping anything in the tag
                        // around the placeholder.
                        if (tag1.contains("{city}")) {//位置 区域
                            textView.setText("厦门市");
                        }
                        if (tag1.contains("{building}")) {//位置 建筑物
                            textView.setText("鼓浪屿");
                        }
                        if (tag1.contains("{weather}")) {//实时天气
                            textView.setText("多云 28°C");
                        }
                        if (tag1.contains("{title}")) {
                            tag1 = tag1.replace("{title}", "减肥");
                            textView.setText(tag1);
                        }
                        if (tag1.contains("{workTitle}")) {
                            tag1 = tag1.replace("{workTitle}", "工作记录");
                            textView.setText(tag1);
                        }
                        if (tag1.contains("{content1}")) {
                            tag1 = tag1.replace("{content1}", "某某示例企业");
                            textView.setText(tag1);
                        }
                        // Braces are part of each match, so {title2} is not caught by {title}, nor
                        // {address1} by {address}.
                        if (tag1.contains("{title2}")) {
                            tag1 = tag1.replace("{title2}", "检查单位");
                            textView.setText(tag1);
                        }
                        if (tag1.contains("{content2}")) {
                            tag1 = tag1.replace("{content2}", "某某单位");
                            textView.setText(tag1);
                        }
                        if (tag1.contains("{day}")) {
                            Date dateNow = new Date();
                            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                // Days since a fixed start date, counting that date as 1: both
                                // dates are truncated to midnight, so a gap of 10 days yields 10 +
                                // 1 = 11. A parse error leaves the text untouched.
                                tag1 = tag1.replace("{day}", (dt.parse(dt.format(dateNow)).getTime() - dt.parse("2019-05-31").getTime())/(1000 * 3600 * 24) + 1 + "");
                                textView.setText(tag1);
                            } catch (Exception ex) {
                            }
                        }

                        if (tag1.contains("{address}")) {
                            textView.setText("厦门市湖里区示例路");
                        }
                        if (tag1.contains("{address1}")) {
                            textView.setText("厦门市湖里区");
                        }
                        if (tag1.contains("{address2}")) {
                            textView.setText("示例路1号");
                        }

                        if(tag1.contains("{alt}")) {//海拔
                            textView.setText("35.0米");
                        }
                        if(tag1.contains("{lngLat}")) {//经纬度
                            textView.setText("东经118°9' 北纬24°29'");
                        }

                        // Only text with no brace left is set here, so values already placed by
                        // whole-text or network branches are not overwritten by the raw tag.
                        if (tag1.indexOf("{") < 0) {
                            textView.setText(tag1);
                        }
                    }
                }
            }else {
                // Any non-TextView child goes through the View overload, which recurses only into
                // LinearLayout and RelativeLayout.
                formatMark(child);
            }
        }
    }

    /**
     * Views that are neither LinearLayout nor RelativeLayout are ignored, so nothing below them is
     * formatted.
     */
    private void formatMark(View view) {
        if(view instanceof LinearLayout) {
            formatMark((LinearLayout) view);
        }else if(view instanceof RelativeLayout) {
            RelativeLayout relativeLayout = (RelativeLayout) view;

            for(int i = 0; i < relativeLayout.getChildCount(); i++) {
                View child = relativeLayout.getChildAt(i);
                formatMark(child);
            }
        }
    }
}
