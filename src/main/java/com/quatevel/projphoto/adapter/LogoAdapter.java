package com.quatevel.projphoto.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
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
import com.quatevel.projphoto.LogoActivity;
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.File;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Row contents come from the JSON records at bind time; besides those, the adapter's own state is
 * the label width in max and the list in textViewList.
 */
public class LogoAdapter extends RecyclerView.Adapter<LogoAdapter.MarkViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so the caller's edits appear in the rows once
     * the RecyclerView is notified.
     */
    private ArrayList<JSONObject> objArr;
    /**
     * Widest label width in pixels seen by formatMark, capped at the width of a six-character
     * sample. It persists across calls and is never reset here.
     */
    private int max =0;
    private LayoutInflater inflater;
    private LogoActivity parent = null;
    private ArrayList<TextView> textViewList;

    public LogoAdapter(Context context, ArrayList<JSONObject> resources,LogoActivity mActivity) {
        this.mContext = context;
        this.objArr = resources;
        // Built once from the context and reused for every row inflation.
        this.inflater = LayoutInflater.from(context);
        parent = mActivity;
    }

    @Override
    public MarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the row get layout params from the RecyclerView without being
        // attached, since RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_logo, parent, false);
        MarkViewHolder holder = new MarkViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MarkViewHolder holder, int position) {
        // Records are read by position, so list order is display order.
        JSONObject obj = objArr.get(position);
        String url = obj.getString("filePath");
        // getIntValue gives 0 for an absent key, so a record without checked shows as unchecked.
        int checked = obj.getIntValue("checked");
        if (url!=null && url.equals("")==false){
            if (!url.startsWith("file:///")) {
                String fileFolder = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto"+File.separator+"mark"+File.separator+"logo";
                String fileName = url;
                String filePath = fileFolder +File.separator+ fileName;
                File file = new File(filePath);
                try {
                    // The image is loaded only if that file exists; otherwise the image view is
                    // not touched in this bind.
                    if (file.exists()) {
                        Uri uri = Uri.fromFile(file);
                        RequestOptions requestOptions = new RequestOptions();
                        // Keying the cache signature on the stored string makes a changed name
                        // load fresh instead of reusing a cached bitmap. The gray logo drawable
                        // shows while loading and on error.
                        requestOptions.signature(new ObjectKey(url)).centerInside().placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
                        // A tenth-size thumbnail is requested first, so the cell fills quickly
                        // before the full image arrives.
                        Glide.with(mContext)
                                .load(uri)
                                .apply(requestOptions)
                                .thumbnail(0.1f)
                                .into(holder.ivPreview);
                    }
                } catch (Exception ex) {
                }
            }else{
                try {
                    Uri uri = Uri.parse(url);
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.signature(new ObjectKey(url)).centerInside().placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
                    Glide.with(mContext)
                            .load(uri)
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(holder.ivPreview);
                }catch (Exception ex){

                }
            }
        }

        // INVISIBLE rather than GONE keeps the overlay's space, so the row size does not depend on
        // the check state.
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
     * Finds the preview image and the check overlay once per inflated row, so binds do not repeat
     * findViewById.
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
     * Fills a mark layout in place from view tags. The layout's own tag loses its first and last
     * characters, so {switchX} becomes switchX. A tag one character long makes substring throw.
     */
    private void formatMark(LinearLayout inputLayout){
        String tag = (String)inputLayout.getTag();
        if (tag!=null && tag.equals("")==false){
            tag = tag.substring(1,tag.length()-1);
            if(tag.contains("switch")){
                if (inputLayout.getParent() instanceof RelativeLayout){
                    // The params class depends on the parent type, so the cast follows the parent.
                    // A height of 0 collapses the block; any parent that is not a RelativeLayout
                    // is treated as a LinearLayout.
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
        // Children are visited in order. Nested LinearLayouts recurse into this method, and
        // RelativeLayouts go through the View overload.
        for (int i=0;i<inputLayout.getChildCount();i++){
            View tAV = inputLayout.getChildAt(i);
            if (tAV instanceof  TextView){
                TextView tV = (TextView)tAV;
                String strTV = (String)tV.getTag();
                if (strTV!=null) {
                    // A tag containing j_ is a label: the prefix is removed and the rest is shown
                    // as is.
                    if (strTV.contains("j_")) {
                        strTV = strTV.replace("j_","");
                        TextPaint p = tV.getPaint();
                        float foolTV = p.measureText(strTV);
                        float textTV = p.measureText("你你你你你：");
                        // max grows to the widest label and is then clamped to the sample width.
                        // For example, with a sample 120 px wide, labels of 80 px and then 150 px
                        // leave max at 80 and then at 120.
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
                            // A background thread connects to a fixed web address, reads the
                            // response Date header through getDate (0 if absent) and posts the
                            // HH:mm text to the UI thread, because views may only change there.
                            // Any exception, including a context that is not an Activity, is
                            // swallowed and the text stays as it was.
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
                        // Uses the same request as above, but writes yyyy-MM-dd followed by the
                        // MiscUtil.dayOfWeek entry indexed by Date.getDay(), which runs from 0 for
                        // Sunday to 6.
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
                        // Placeholders handled with replace keep the rest of the tag text. Those
                        // that set a fixed value drop it and leave the brace in strTV, so the
                        // final check does not overwrite them.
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
                                // Counts days since a fixed reference day, with that day as 1.
                                // Both dates are cut to midnight by format-then-parse, and the
                                // millisecond gap is divided by 86400000. The 1 is added before +
                                // "" makes text, so the reference day gives "1" and the next day
                                // "2".
                                strTV = strTV.replace("{day}", ((sdf.parse(sdf.format(now))).getTime() - ((new SimpleDateFormat("yyyy-MM-dd").parse("2019-05-31")).getTime())) / (86400000)+1 + "");
                                tV.setText(strTV);
                            } catch (Exception ex) {

                            }
                        }
                        if (strTV.contains("{address}")) {
                            tV.setText("厦门市湖里区示例路");
                        }
                        // {address} cannot match {address1} or {address2}, because its closing
                        // brace must follow directly; each tag selects exactly one of these three.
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
                        // Text is set here only when no brace remains. That covers tags that had
                        // no placeholder and tags whose placeholders were all replaced in place.
                        if (strTV.indexOf("{") < 0) {
                            tV.setText(strTV);
                        }
                    }
                }
            }else if (tAV instanceof  LinearLayout){
                formatMark((LinearLayout)tAV);
            }else if (tAV instanceof RelativeLayout){
                // There is no RelativeLayout overload, so this call resolves to formatMark(View),
                // which walks the children.
                formatMark((RelativeLayout)tAV);
            }
        }
    }
    /**
     * Dispatches by runtime type. A LinearLayout goes to the tag-filling overload, and a
     * RelativeLayout has each child dispatched again. Any other view, including a TextView placed
     * directly in a RelativeLayout, is left unchanged.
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
