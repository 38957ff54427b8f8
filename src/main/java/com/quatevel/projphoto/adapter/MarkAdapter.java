/*
 * Binds mark entries, each a fastjson JSONObject, into RecyclerView rows that show a name and a
 * preview image. Checked rows also show an options bar, whose delete and edit buttons pass the
 * entry id back to the owning MarkListFragment. A preview is loaded from a local mark folder on
 * external storage when the file exists there, and from the app's bundled assets otherwise. A
 * separate private recursive pass, formatMark, walks a view tree and uses view tags to hide
 * layouts, restyle backgrounds and fill TextViews, keeping state in the max and textViewList
 * fields between calls.
 */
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
import com.quatevel.projphoto.R;
import com.quatevel.projphoto.fragment.MarkListFragment;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.File;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Keeps the caller's list by reference, so getItemCount and each bind always read the caller's
 * current contents.
 */
public class MarkAdapter extends RecyclerView.Adapter<MarkAdapter.MarkViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Each element is cast to JSONObject in onBindViewHolder, so an element of any other type
     * throws ClassCastException when its row is bound.
     */
    private ArrayList<Object> objArr;//数据list
    /**
     * Widest label width in pixels seen so far by formatMark, capped at the measured width of a
     * fixed sample label; it is kept across calls.
     */
    private int max = 0;
    /**
     * Collects the label TextViews found by formatMark, in the order they are visited.
     */
    private ArrayList<TextView> textViewList;
    /**
     * Receives delete and edit clicks, so it must be non-null by the time a button is tapped.
     */
    private MarkListFragment parent = null;

    /**
     * The inflater is built once from the given context and reused for every row.
     */
    public MarkAdapter(Context cxt, ArrayList<Object> objArr, MarkListFragment parent) {
        this.mContext = cxt;
        this.objArr = objArr;
        inflater = LayoutInflater.from(mContext);
        this.parent = parent;
    }

    @Override
    public MarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot as false lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.item_mark, parent, false);
        MarkViewHolder MarkViewHolder = new MarkViewHolder(view);
        return MarkViewHolder;
    }

    /*onBind ()方法是数据的灌入*/
    @Override
    public void onBindViewHolder(MarkViewHolder holder, int position) {
        // fastjson returns 0 from getLongValue and getIntValue, and null from getString, for
        // missing keys, so an item without checked shows as unchecked and one without isOnline is
        // treated as offline.
        final JSONObject item = (JSONObject) objArr.get(position);
        // Declared final so the click listeners below can capture it.
        final long id = item.getLongValue("id");
        String name = item.getString("name");
        String previewFileName = item.getString("previewFileName");
        int checked = item.getIntValue("checked");
        int isOnline = item.getIntValue("isOnline");

        holder.tvName.setText(name);

        if(previewFileName != null && !previewFileName.equals("")) {
            // Local previews live under ProjPhoto/mark in the external storage root, with the file
            // name appended as given.
            String markBasePath = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" +
                    File.separator + "mark";
            String previewFile = markBasePath + File.separator + previewFileName;

            Uri previewUri = null;
            try {
                File file = new File(previewFile);
                // A downloaded file takes priority; otherwise the same name is looked up under
                // mark/img in the app's assets.
                if(file.exists()) {
                    previewUri = Uri.fromFile(file);
                }else {
                    previewUri = Uri.parse("file:///android_asset/mark/img/" + previewFileName);
                }

                RequestOptions options = new RequestOptions();
                // Adds the file name to Glide's cache key, and shows the grey logo while loading
                // and on failure.
                options.signature(new ObjectKey(previewFileName)).
                        centerInside().
                        placeholder(R.drawable.__picker_logo_gray).
                        error(R.drawable.__picker_logo_gray);

                // thumbnail(0.1f) first loads a copy at a tenth of the target size, which is shown
                // until the full image is ready.
                Glide.with(mContext).load(previewUri).apply(options).thumbnail(0.1f).into(holder.ivPreview);
            }catch (Exception e){

            }
        }

        // INVISIBLE rather than GONE keeps the space of the hidden check mark and options bar, so
        // checked and unchecked rows keep the same layout.
        if(checked == 1) {//已勾选
            holder.llChecked.setVisibility(View.VISIBLE);
            holder.llOpt.setVisibility(View.VISIBLE);
            if(isOnline == 0) {//离线，不能删除，只能修改
                holder.delButton.setVisibility(View.INVISIBLE);
                // Offline entries hide delete and also shrink its width to 0, so the edit button
                // takes its place; a recycled holder keeps this zero width until the online branch
                // below replaces the params.
                ViewGroup.LayoutParams lp1 = holder.delButton.getLayoutParams();
                lp1.width = 0;
                holder.delButton.setLayoutParams(lp1);
                holder.editButton.setVisibility(View.VISIBLE);
            }else {//在线可删除，可修改
                holder.delButton.setVisibility(View.VISIBLE);
                // New WRAP_CONTENT params undo any zero width left by an earlier offline bind of
                // this holder.
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.delButton.setLayoutParams(lp2);
                holder.editButton.setVisibility(View.VISIBLE);
            }
        }else {//未勾选
            holder.llChecked.setVisibility(View.INVISIBLE);
            holder.llOpt.setVisibility(View.INVISIBLE);
        }


        // Listeners are replaced on every bind, so a recycled row always acts on the id of its
        // current entry.
        holder.delButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent.deleteMark(id);
            }
        });

        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parent.editMark(id);
            }
        });
    }

    /*这个方法是设定 条目的行数*/
    @Override
    public int getItemCount() {
        return objArr.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so later binds reuse them.
     */
    public static class MarkViewHolder extends RecyclerView.ViewHolder {
        //声明TextView等控件
        public ImageView ivPreview;
        public TextView tvName;
        public LinearLayout llChecked;
        public LinearLayout llOpt;
        public LinearLayout delButton;
        public LinearLayout editButton;

        public MarkViewHolder(View itemView) {
            super(itemView);

            ivPreview = itemView.findViewById(R.id.preview);
            tvName = itemView.findViewById(R.id.name);
            llChecked = itemView.findViewById(R.id.checked);
            llOpt = itemView.findViewById(R.id.opt);
            delButton = itemView.findViewById(R.id.delete_button);
            editButton = itemView.findViewById(R.id.edit_button);
        }
    }

    /**
     * Handles one layout in two steps: its own tag decides whether it is collapsed or restyled,
     * then each TextView child's tag becomes that child's text, and every other child is passed to
     * formatMark(View) to recurse.
     */
    private void formatMark(LinearLayout ll) {
        String tag = (String) ll.getTag();
        if (tag != null && !tag.equals("")) {
            // Drops the first and last characters of the tag, so a tag such as {switchA} gives
            // switchA; the tag needs at least two characters for the substring call.
            String kind = tag.substring(1, tag.length() - 1);
            if(kind.contains("switch")) {
                // Setting height to 0 collapses the layout; the cast must match the parent's type,
                // which is why the two params classes are handled separately.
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
            // Button and EditText are TextView subclasses, so they take this branch too.
            if(child instanceof TextView) {
                String tag1 = (String) child.getTag();

                if (tag1 != null) {
                    // Any tag that contains j_ marks a label: every j_ is removed (j_Name becomes
                    // Name), and the result is shown and measured.
                    if (tag1.contains("j_")){//j:j_fieldName
                        String fieldName = tag1.replace("j_", "");
                        TextView textView = (TextView) child;

                        TextPaint paint = textView.getPaint();
                        float curFiledWidth = paint.measureText(fieldName);
                        // max follows the widest label up to this cap; with a 120 px cap, labels
                        // of 40 px and 90 px leave max at 90, and a 150 px label then sets it to
                        // 120.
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

                        // The checks below run in order on tag1. Branches that replace a
                        // placeholder write the result back to tag1, so a tag holding several such
                        // placeholders ends with all of them filled; branches that set fixed text
                        // leave tag1 as it was, and any later matching branch overwrites their
                        // text.
                        if (tag1.contains("{datetime}")) {//当前日期时间
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:dd");
                            String d = sdf.format(new Date());
                            tag1 = tag1.replace("{datetime}", d);
                            textView.setText(tag1);
                        }
                        if (tag1.contains("{nettime}")) {//服务器时间
                            // The network time is fetched on a background thread and applied
                            // through runOnUiThread, which needs mContext to be an Activity;
                            // getDate reads the response's Date header (0 if it is missing), and
                            // any failure leaves the text unchanged.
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
                        // Same fetch as above, followed by a weekday taken from MiscUtil.dayOfWeek
                        // by Date.getDay, which runs from 0 for Sunday to 6 for Saturday.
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
                            // These branches fill the placeholder with a fixed sample value and
                            // keep the text around it.
                            tag1 = tag1.replace("{nickName}", "宝贝");
                            textView.setText(tag1);
                        }
                        if (tag1.contains("{howOld}")) {//年龄
                            tag1 = tag1.replace("{howOld}", "11岁");
                            textView.setText(tag1);
                        }
                        // Whole-text branches: the view shows only the fixed value, and any text
                        // around the placeholder in the tag is dropped.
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
                        // The match includes the braces, so {title} above does not match inside
                        // {title2}, and {address} below does not match {address1}.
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
                                // Both dates are parsed at midnight, and their millisecond gap is
                                // divided by 86,400,000 to count whole days, plus 1 so the start
                                // date itself counts as day 1; a gap of three days gives 4. A
                                // parse failure leaves the text unchanged.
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

                        // A tag with no brace left is shown as it is. This covers plain tags and
                        // tags whose placeholders were all replaced above; tags for whole-text or
                        // network values still contain a brace, so the text set earlier is kept.
                        if (tag1.indexOf("{") < 0) {
                            textView.setText(tag1);
                        }
                    }
                }
            }else {
                // Non-TextView children are dispatched through the View overload.
                formatMark(child);
            }
        }
    }

    /**
     * Dispatches by container type: LinearLayouts get full tag handling, RelativeLayouts only pass
     * their children down, and any other view is skipped together with its subtree.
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
