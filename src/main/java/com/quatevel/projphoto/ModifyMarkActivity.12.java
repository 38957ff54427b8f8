package com.quatevel.projphoto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.util.DisplayUtil;
import java.io.File;
import java.io.InputStream;

public class ModifyMarkActivity extends BaseActivity {

    ImageView ivBgMark;

    EditText editText;

    ImageView ivPartLogo;

    private LinearLayout logoWrapper3;
    private LinearLayout contentWrapper3;
    private ImageView ivLogo3;
    private MarkSettingV3 markSetting3;
    private int lastWidth;
    private int logoH;
    private float imgRatio;

    private void showLocation() {
        boolean show = true;
        String imgUrl = markSetting3.getBgMarkFileName();
        Uri uri = null;
        if(imgUrl != null && !imgUrl.equals("")) {
            if (imgUrl.startsWith("file:///")) {
                uri = Uri.parse(imgUrl);
            } else {
                String dir = Environment.getExternalStorageDirectory() + File.separator
                        + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
                String path = dir + File.separator + imgUrl;
                File imgFile = new File(path);
                if (imgFile.exists()) {
                    uri = Uri.fromFile(imgFile);
                } else {
                    try {
                        // Opening the asset is only a check that it exists; a missing asset throws
                        // and sets show to false. Glide later loads the asset by URI.
                        InputStream is = getResources().getAssets().open("mark/img/" + imgUrl);
                        if (is != null) {
                            uri = Uri.parse("file:///android_asset/mark/img/" + imgUrl);
                        } else {
                            show = false;
                        }
                    } catch (Exception e) {
                        show = false;
                    }
                }
            }
        }else {
            show = false;
        }
        if(!show){
            //没有地标，使用默认图片位置
            imgUrl = "file:///android_asset/location.png";
            uri = Uri.parse("file:///android_asset/location.png");
        }
        // The cache signature is the file name, so a file changed under the same name may still
        // show the cached image.
        RequestOptions options = new RequestOptions().signature(new ObjectKey(imgUrl));

        options
                .error(R.drawable.__picker_logo_gray);
        // Load errors are swallowed so a failed preview never stops the screen from showing.
        try {
            Glide.with(this)
                    .load(uri)
                    .apply(options)
                    .thumbnail( 0.1f )
                    .into(ivBgMark);
        } catch (Exception e) {

        }
    }

    void showPart(){
        PartSetting setting = PartSettingFactory.getPartSetting(this);

        if(setting == null){
            return;
        }
        // -1 is the int for opaque white, so an unknown code, or a custom color that is empty or
        // fails to parse, leaves the text white.
        int color = -1;
        switch (setting.getColor()){
            case 5:
                color = Color.parseColor("#fcfcfc");
                break;
            case 4:
                color = Color.parseColor("#000000");
                break;
            case 0:
                color = Color.parseColor("#f70e2e");
                break;
            case 6:
                color = Color.parseColor("#ab67d9");
                break;
            case 1:
                color = Color.parseColor("#1232ea");
                break;
            case 2:
                color = Color.parseColor("#aadd5f");
                break;
            case 3:
                color = Color.parseColor("#fff938");
                break;
            case 7:
                String customColor = setting.getTxtCustom();
                if(customColor != null && !customColor.equals("")){
                    // The stored custom color has no leading "#", so one is added before parsing.
                    customColor = "#"+customColor;
                    try{
                        color = Color.parseColor(customColor);
                    }catch (Exception e){

                    }
                }
                break;
        }
        editText.setTextColor(color);

        int textSizeOffset = 6;
        // The stored font size is an offset; 6 is added and setTextSize reads the result as sp, so
        // a stored 10 gives 16sp.
        int textSize = setting.getFontSize() + textSizeOffset;
        editText.setTextSize(textSize);
    }

    private void showPartLogo() {

        final PartSetting partSetting = PartSettingFactory.getPartSetting(this);
        if(partSetting == null){
            return;
        }
        if (partSetting.getLogo() == 1) {
            String logoFileName = partSetting.getLogoFileName();
            String dir = android.os.Environment.getExternalStorageDirectory() + File.separator
                    + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
            String path = dir + File.separator + logoFileName;
            File imgFile = new File(path);
            if (imgFile.exists()) {
                Uri uri = Uri.fromFile(imgFile);
                // A signature from the current time makes each call a new cache key, so a logo
                // file replaced under the same name is always read again.
                RequestOptions options = new RequestOptions().signature(new ObjectKey("" + System.currentTimeMillis()));
                options.placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);
                Glide.with(this)
                        .load(uri)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                int logoW = resource.getIntrinsicWidth();
                                int logoH = resource.getIntrinsicHeight();
                                // Part logo width limit is half the screen width, scaled by
                                // imgRatio and by logoSize twelfths; e.g. screen 1080, imgRatio 1
                                // and logoSize 6 give 1080 * 0.5 * 6 / 12 = 270px.
                                int maxW = (int) (DisplayUtil.getScreenMetrics(ModifyMarkActivity.this).x * 0.5 * imgRatio * partSetting.getLogoSize() / 12.0);
                                ViewGroup.LayoutParams lp = ivPartLogo.getLayoutParams();
                                float scale = 1;
                                if (logoW > maxW) {
                                    scale = (float) (maxW * 0.1) / (float) (logoW * 0.1);
                                    lp.width = maxW;
                                } else {
                                    lp.width = logoW;
                                }
                                // Height follows the same scale as width, so the aspect ratio is
                                // kept; scale stays 1 when the logo already fits.
                                lp.height = (int) (logoH * scale);
                                ivPartLogo.setLayoutParams(lp);
                                ivPartLogo.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            } else {
                // No logo file under the mark/logo folder: the bundled add_logo.png is shown
                // instead, sized by the same rules.
                try {
                    Uri uri = Uri.parse("file:///android_asset/add_logo.png");

                    RequestOptions options = new RequestOptions().signature(new ObjectKey("add_logo.png"));
                    options.placeholder(R.drawable.__picker_logo_gray)
                            .error(R.drawable.__picker_logo_gray);
                    Glide.with(this)
                            .load(uri)
                            .apply(options)
                            .thumbnail(0.1f)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    int logoW = resource.getIntrinsicWidth();
                                    int logoH = resource.getIntrinsicHeight();
                                    int maxW = (int) (DisplayUtil.getScreenMetrics(ModifyMarkActivity.this).x * 0.5 * imgRatio * partSetting.getLogoSize() / 12.0);
                                    ViewGroup.LayoutParams lp = ivPartLogo.getLayoutParams();
                                    float scale = 1;
                                    if(logoW > maxW){
                                        scale = (float)(maxW* 0.1) / (float)(logoW * 0.1);
                                        lp.width = maxW;
                                    }else {
                                        lp.width = logoW;
                                    }
                                    lp.height = (int)(logoH * scale);
                                    ivPartLogo.setLayoutParams(lp);
                                    ivPartLogo.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            }
        } else {
            // Part logo off: the view's height drops to 0 and its width is left unchanged.
            ViewGroup.LayoutParams lp = ivPartLogo.getLayoutParams();
            lp.height = 0;
            ivPartLogo.setLayoutParams(lp);
        }
    }

    private void showLogo() { //显示水印Logo
        // Wrapper and logo views may not exist yet; without them there is nothing to size, so the
        // method returns.
        if (contentWrapper3 == null || ivLogo3 == null) {
            return;
        }
        int logo = markSetting3.getLogo();
        if(logo == 1){
            // Measuring with unspecified specs gives the wrapper's natural width; when it equals
            // the last width a logo was sized for, the layout is left as it is and no reload
            // happens.
            contentWrapper3.measure(0,0);
            if(lastWidth == contentWrapper3.getMeasuredWidth()){
                return;
            }else{
                lastWidth = contentWrapper3.getMeasuredWidth();
            }
        }else{
            // Logo off: the wrapper collapses to zero size. The params are changed in place
            // without setLayoutParams, so they take effect on the next layout pass.
            if (logoWrapper3 != null) {
                ViewGroup.LayoutParams lLp = logoWrapper3.getLayoutParams();
                lLp.width = 0;
                lLp.height = 0;
            }
            return;
        }
        String logoUrl = markSetting3.getLogoFileName();
        String path;
        Uri uri = null;
        boolean needShow = true;
        Bitmap bitmap = null;
        // Same lookup order as the background: external logo folder first, then the mark/img
        // asset. An empty name or a missing file shows add_logo.png.
        if(logoUrl != null && !logoUrl.equals("")){
            String newLogoDir = Environment.getExternalStorageDirectory() + File.separator
                    + "ProjPhoto" + File.separator + "mark"+File.separator+"logo" ;
            path = newLogoDir + File.separator + logoUrl;
            File logoFile = new File(path);
            if(logoFile.exists()){
                bitmap = BitmapFactory.decodeFile(path);
                uri = Uri.fromFile(new File(path));
            }else{
                try {
                    // The stream is decoded only to read the logo's size before Glide loads the
                    // asset by URI.
                    InputStream is = getResources().getAssets().open("mark/img/" + logoUrl);
                    if(is != null) {
                        bitmap = BitmapFactory.decodeStream(is);
                        uri = Uri.parse("file:///android_asset/mark/img/" + logoUrl);
                    }else{
                        needShow = false;
                    }
                }catch (Exception e){
                    needShow = false;
                }
            }
        }else{
            needShow = false;
        }
        if(needShow){
            if(bitmap != null) {
                int logoW = bitmap.getWidth();
                int logoH = bitmap.getHeight();
                // Logo height limit grows linearly with the logo size setting: size 0 gives a
                // quarter of logoH in px, size 3 gives the full logoH; e.g. logoH 40dp at density
                // 2 and size 1 gives 80 * 2 / 4 = 40px.
                int max_height = (int) (DisplayUtil.dip2px(this, this.logoH) * (markSetting3.getLogoSize() + 1) / 4.0);
                ViewGroup.LayoutParams lp = ivLogo3.getLayoutParams();
                float scale = 1;
                if (logoH > max_height) {
                    // Multiplying both sides by 0.1 leaves the ratio unchanged; the float cast
                    // keeps the division from truncating to 0, e.g. 100 / 400 gives 0.25.
                    scale =  (float)(max_height * 0.1) / (float)(logoH * 0.1);
                    lp.height = max_height;
                } else {
                    lp.height = logoH;
                }
                lp.width = (int)(logoW * scale);
                if(contentWrapper3 != null){
                    int contentW = contentWrapper3.getWidth();
                    if(lp.width > contentW){
                        // Second cap: after the height cap, the width may still exceed the content
                        // area, so width is clamped to the wrapper's laid-out width and height
                        // follows the same ratio.
                        scale = (float)(contentW * 0.1) / (float)(lp.width * 0.1);
                        lp.width = contentW;
                        // The width cap rescales from max_height, not from the already-capped
                        // height, so the result assumes the height cap was hit; e.g. max_height
                        // 100, logo 400x200 gives 200x100, then contentW 150 gives scale 0.75 and
                        // 150x75.
                        lp.height = (int)(max_height * scale);
                    }
                }
                ivLogo3.setLayoutParams(lp);

                // The decoded bitmap is only used for its dimensions; Glide loads the image again
                // from uri for display, so recycling here does not affect what is shown.
                bitmap.recycle();
            }
            RequestOptions options = new RequestOptions().signature(new ObjectKey(logoUrl));

            options.placeholder(R.drawable.__picker_logo_gray)
                    .error(R.drawable.__picker_logo_gray);
            Glide.with(this)
                    .load(uri)
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(ivLogo3);
        }else {
            try {
                Uri uri0 = Uri.parse("file:///android_asset/add_logo.png");

                RequestOptions options = new RequestOptions().signature(new ObjectKey("add_logo.png"));
                options.placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);
                Glide.with(this)
                        .load(uri0)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                int logoW = resource.getIntrinsicWidth();
                                int logoH = resource.getIntrinsicHeight();
                                // Placeholder logo sized with the same height and width caps as a
                                // real logo, so both take the same space in the mark.
                                int max_height = (int) (DisplayUtil.dip2px(ModifyMarkActivity.this, ModifyMarkActivity.this.logoH) * (markSetting3.getLogoSize() + 1) / 4.0);

                                ViewGroup.LayoutParams lp = ivLogo3.getLayoutParams();
                                float scale = 1;
                                if(logoH > max_height){
                                    scale = (float)(max_height * 0.1) / (float)(logoH *0.1);
                                    lp.height = max_height;
                                }else{
                                    lp.height = logoH;
                                }
                                lp.width = (int)(logoW * scale);
                                if(contentWrapper3 != null){
                                    int contentW = contentWrapper3.getWidth();
                                    if(lp.width > contentW){
                                        scale = (float)(contentW * 0.1) / (float)(lp.width * 0.1);
                                        lp.width = contentW;
                                        lp.height = (int)(max_height * scale);
                                    }
                                }
                                ivLogo3.setLayoutParams(lp);
                                ivLogo3.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }catch (Exception e){
                System.out.println(e.toString());
            }
        }
    }

    @Override
    public void onBackPressed() {
    }

    void doZuoTangFunActual(){

    }
}
