/*
 * Binds a list of JSON logo records to RecyclerView rows inflated from item_logo. Each record's
 * previewUrl is loaded with Glide, and a check overlay is shown when checked is 1. The formatMark
 * overloads recursively walk a mark view tree. They fill tagged TextViews with labels, current or
 * network time, a day count and fixed sample values, and collapse switch blocks.
 */
package com.quatevel.projphoto.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.LogoOnlineActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.util.MiscUtil;

import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LogoOnlineAdapter extends RecyclerView.Adapter<LogoOnlineAdapter.MarkViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list, not a copy; changes show up in the rows after the RecyclerView is
     * notified.
     */
    private ArrayList<JSONObject> objArr;
    /**
     * Largest label width in pixels seen by formatMark, capped at a six-character sample width and
     * kept across calls.
     */
    private int max =0;
    private LayoutInflater inflater;
    private LogoOnlineActivity parent = null;
    private ArrayList<TextView> textViewList;

    public LogoOnlineAdapter(Context context, ArrayList<JSONObject> resources,LogoOnlineActivity aParent) {
        this.mContext = context;
        this.objArr = resources;
        this.inflater = LayoutInflater.from(context);
        parent = aParent;
    }

    @Override
    public MarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With false the row gets the RecyclerView's layout params but is not attached, since
        // RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.item_logo, parent, false);
        MarkViewHolder holder = new MarkViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MarkViewHolder holder, int position) {
        JSONObject obj = objArr.get(position);
        // previewUrl is used as given, whatever its scheme, with no lookup of local files.
        String url = obj.getString("previewUrl");
        // A record without checked reads as 0 and so shows unchecked.
        int checked = obj.getIntValue("checked");
        if (url!=null && url.equals("")==false){
            Uri uri = Uri.parse(url);
            RequestOptions requestOptions = new RequestOptions();
            // The cache signature is the URL string, so a new URL is not served from the cache
            // under an old key. The gray drawable covers both the loading and the failed states.
            requestOptions.signature(new ObjectKey(url)).centerInside().placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
            // A null or empty URL skips loading entirely, so the view keeps whatever it showed
            // before.
            Glide.with(mContext)
                    .load(uri)
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(holder.ivPreview);
        }
        // INVISIBLE keeps the overlay's space, so row height stays the same whether checked or
        // not.
        if (checked==1){
            holder.llChecked.setVisibility(View.VISIBLE);
        }else{
            holder.llChecked.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return objArr.size();
    }

    /**
     * Resolves both child views once per inflated row for reuse across binds.
     */
    public static class MarkViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPreview;
        public LinearLayout llChecked;
        public MarkViewHolder(View itemView) {
            super(itemView);
            ivPreview = (ImageView) itemView.findViewById(R.id.preview);
            llChecked = (LinearLayout) itemView.findViewById(R.id.checked);
        }
    }

    /**
     * Strips the first and last characters of the layout tag, so {switch} becomes switch. Any tag
     * containing switch collapses the block, and workTitleBg gets the rounded blue background.
     */
    private void formatMark(LinearLayout inputLayout){
        String tag = (String)inputLayout.getTag();
        if (tag!=null && tag.equals("")==false){
            tag = tag.substring(1,tag.length()-1);
            if(tag.contains("switch")){
                if (inputLayout.getParent() instanceof RelativeLayout){
                    // The cast follows the parent because the params class depends on it; height 0
                    // hides the block.
                    RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams)inputLayout.getLayoutParams();
                    rl.height = 0;
                }else {
                    LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
                    ll.height = 0;
                }
            }
            if (tag.equals("workTitleBg")){
                inputLayout.setBackgroundResource(R.drawable.rounder_12_background_blue);
            }
        }
        // LinearLayout children recurse into this method; RelativeLayout children are routed
        // through the View overload.
        for (int i=0;i<inputLayout.getChildCount();i++){
            View tAV = inputLayout.getChildAt(i);
            if (tAV instanceof  TextView){
                TextView tV = (TextView)tAV;
                String strTV = (String)tV.getTag();
                if (strTV!=null) {
                    // j_ marks a label tag, shown with the prefix removed.
                    if (strTV.contains("j_")) {
                        strTV = strTV.replace("j_","");
                        TextPaint p = tV.getPaint();
                        float foolTV = p.measureText(strTV);
                        float textTV = p.measureText("你你你你你：");
                        // With a 120 px sample, labels of 80 px and then 150 px leave max at 80
                        // and then at 120.
                        if (max<foolTV){
                            max = (int)foolTV;
                        }
                        if (max > textTV) {
                            max = (int) textTV;
                        }
                        tV.setText(strTV);
                        textViewList.add(tV);
                    }else {
                        final TextView tAVV = (TextView) tAV;
                        if (strTV.contains("{datetime}")) {
                            strTV = strTV.replace("{datetime}", (new SimpleDateFormat("yyyy-MM-dd HH:mm:dd")).format(new Date()));
                            tV.setText(strTV);
                        }

                        if (strTV.contains("{nettime}")) {
                            // Fetches the time from a fixed web address's Date header off the UI
                            // thread and posts HH:mm back on it. Every exception is swallowed,
                            // leaving the text unchanged.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        URL url = new URL("http://www.baidu.cn");
                                        URLConnection uc = url.openConnection();//生成连接对象
                                        uc.connect(); //发出连接
                                        long ld = uc.getDate(); //取得网站日期时间
                                        final Date currentTime = new Date(ld); //转换为标准时间对象
                                        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                        ((Activity)mContext).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                tAVV.setText(sdf.format(currentTime));
                                            }
                                        });
                                    }catch (Exception ex){

                                    }
                                }
                            }).start();
                        }
                        // Same fetch as above, formatted as yyyy-MM-dd plus the MiscUtil.dayOfWeek
                        // entry for Date.getDay(), 0 for Sunday through 6.
                        if (strTV.contains("{netdateweek}")) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        URL url = new URL("http://www.baidu.cn");
                                        URLConnection uc = url.openConnection();//生成连接对象
                                        uc.connect(); //发出连接
                                        long ld = uc.getDate(); //取得网站日期时间
                                        final Date currentTime = new Date(ld); //转换为标准时间对象
                                        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                        ((Activity)mContext).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                tAVV.setText(sdf.format(currentTime)+MiscUtil.dayOfWeek[currentTime.getDay()]);
                                            }
                                        });
                                    }catch (Exception ex){

                                    }
                                }
                            }).start();
                        }
                        // replace-based placeholders keep the rest of the tag; the fixed setText
                        // cases that follow keep the brace in strTV, so the last check leaves them
                        // alone.
                        if (strTV.contains("{nickName}")) {
                            strTV = strTV.replace("{nickName}", "宝贝");
                            tV.setText(strTV);
                        }
                        if (strTV.contains("{howOld}")) {
                            strTV = strTV.replace("{howOld}", "11岁");
                            tV.setText(strTV);
                        }
                        if (strTV.contains("{city}")) {
                            tV.setText("厦门市");
                        }
                        if (strTV.contains("{building}")) {
                            tV.setText("鼓浪屿");
                        }
                        if (strTV.contains("{weather}")) {
                            tV.setText("多云 28°C");
                        }
                        if (strTV.contains("{title}")) {
                            strTV = strTV.replace("{title}", "减肥");
                            tV.setText(strTV);
                        }
                        if (strTV.contains("{workTitle}")) {
                            strTV = strTV.replace("{workTitle}", "工作记录");
                            tV.setText(strTV);
                        }
                        if (strTV.contains("{content1}")) {
                            strTV = strTV.replace("{content1}", "某某样例企业");
                            tV.setText(strTV);
                        }
                        if (strTV.contains("{title2}")) {
                            strTV = strTV.replace("{title2}", "检查单位");
                            tV.setText(strTV);
                        }
                        if (strTV.contains("{content2}")) {
                            strTV = strTV.replace("{content2}", "某某单位");
                            tV.setText(strTV);
                        }
                        if (strTV.contains("{day}")) {
                            Date now = new Date();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                // Subtracts two midnight-truncated dates, divides by 86400000 ms
                                // per day and adds 1 before concatenation, so the reference day
                                // shows "1".
                                strTV = strTV.replace("{day}", ((sdf.parse(sdf.format(now))).getTime() - ((new SimpleDateFormat("yyyy-MM-dd").parse("2019-05-31")).getTime())) / (86400000)+1 + "");
                                tV.setText(strTV);
                            } catch (Exception ex) {

                            }
                        }
                        if (strTV.contains("{address}")) {
                            tV.setText("厦门市湖里区示例路");
                        }
                        // Only the exact token matches here, so {address1} does not also trigger
                        // {address} or {address2}.
                        if (strTV.contains("{address1}")) {
                            tV.setText("厦门市湖里区");
                        }
                        if (strTV.contains("{address2}")) {
                            tV.setText("示例路1号");
                        }
                        if (strTV.contains("{alt}")) {
                            tV.setText("35.0米");
                        }
                        if (strTV.contains("{lngLat}")) {
                            tV.setText("东经118°9' 北纬24°29'");
                        }
                        // Applies the text only when no brace is left, meaning nothing unresolved
                        // remains.
                        if (strTV.indexOf("{") < 0) {
                            tV.setText(strTV);
                        }
                    }
                }
            }else if (tAV instanceof  LinearLayout){
                formatMark((LinearLayout)tAV);
            }else if (tAV instanceof RelativeLayout){
                // This resolves to formatMark(View), because no RelativeLayout overload exists.
                formatMark((RelativeLayout)tAV);
            }
        }
    }
    /**
     * LinearLayouts get tag filling and RelativeLayouts have their children re-dispatched. Any
     * other view, including a TextView directly inside a RelativeLayout, is ignored.
     */
    private void formatMark(View v1V){
        if (v1V instanceof LinearLayout) {
            formatMark((LinearLayout)v1V);
        }else if  (v1V instanceof RelativeLayout){
            RelativeLayout rl = (RelativeLayout)v1V;
            for (int i=0;i<rl.getChildCount();i++){
                View v1 = rl.getChildAt(i);
                formatMark(v1);
            }
        }
    }
}
