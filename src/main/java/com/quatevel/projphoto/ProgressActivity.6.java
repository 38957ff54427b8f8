package com.quatevel.projphoto;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.widget.RoundedCornersTransform;

import java.io.File;
import java.io.InputStream;
import pub.devrel.easypermissions.EasyPermissions;

public class ProgressActivity extends BaseActivity implements
        ProgressFragment.OnFragmentInteractionListener,
        GalleryFragment.OnFragmentInteractionListener,
        GalleryContentFragment.OnFragmentInteractionListener,
        EasyPermissions.PermissionCallbacks {

    private LinearLayout logoWrapper3;
    private LinearLayout contentWrapper3;
    private ImageView ivLogo3;
    private ImageView ivFixLogo3;
    ImageView ivBgMark;

    private int fixLogoH;
    private int logoH;

    private MarkSettingV3 markSetting3;

    private int lastWidth;

    private void showFixLogo() {
        if(ivFixLogo3==null) {
            return;
        }
        if (markSetting3.getLogo() == 1) {
            boolean isOk = false;
            String fileName = markSetting3.getLogoFileName();
            Bitmap bm = null;
            Uri fixLogoUri = null;
            if (fileName != null && !fileName.equals("")) {
                //优先在该logo路径找
                String fixLogoFile = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo"+ File.separator + fileName;
                File fixLogo = new File(fixLogoFile);
                if ((fixLogo.exists())) {
                    isOk = true;
                    bm = BitmapFactory.decodeFile(fixLogoFile);
                    fixLogoUri = Uri.fromFile(new File(fixLogoFile));
                }else {
                    try {
                        InputStream is = this.getResources().getAssets().open("mark/img/" + fileName);
                        // AssetManager.open throws when the asset is missing, so reaching here
                        // means the asset exists; the failure path is the empty catch, which
                        // leaves isOk false.
                        if (is != null) {
                            isOk = true;
                            bm = BitmapFactory.decodeStream(is);
                            fixLogoUri = Uri.parse("file:///android_asset/mark/img/" + fileName);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            if (!isOk) {
                if(markSetting3.getHasFooter() == 1){
                    fileName = "logo_rect.png";
                }else{
                    fileName="logo.png";
                }
                try {
                    Uri imageUri = null;
                    Uri imageUriFooter = null;
                    imageUri = Uri.parse("file:///android_asset/" + "logo.png");

                    imageUriFooter = Uri.parse("file:///android_asset/" + "logo_rect.png");

                    RoundedCornersTransform transform = new RoundedCornersTransform(this, 8.0f);
                    // Only the first corner is rounded, by 8.
                    transform.setNeedCorner(true, false, false,false);
                    RequestOptions options = new RequestOptions();
                    // Here the signature is the fixed asset name, so the built-in logos may stay
                    // cached across calls.
                    options.signature(new ObjectKey(fileName))
                            .fitCenter()
                            .placeholder(R.drawable.__picker_logo_gray)
                            .error(R.drawable.__picker_logo_gray);
                    // With a footer the rectangular logo is loaded, otherwise the plain one,
                    // matching the file name chosen above for the signature.
                    Glide.with(this).load(markSetting3.getHasFooter() == 1?imageUriFooter:imageUri).apply(options).thumbnail(0.1f).transform(transform).into(ivFixLogo3);
                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            } else {
                if (bm != null) {
                    int width = bm.getWidth();
                    int height = bm.getHeight();
                    // The cap is a fraction of the fixed logo height in px: a logo size of 0 gives
                    // a quarter and 3 gives the full height. With fixLogoH 40dp at density 2
                    // (80px) and size 1, maxW = 80*2/4 = 40px.
                    int maxW = (int) (DisplayUtil.dip2px(this, fixLogoH) * (markSetting3.getLogoSize() + 1) / 4.0);
                    ViewGroup.LayoutParams lp = ivFixLogo3.getLayoutParams();
                    float scale = 1.0f;
                    // Only images taller than the cap are shrunk; width is scaled by the same
                    // ratio so the aspect ratio is kept, and smaller images keep their native
                    // pixel size.
                    if (height > maxW) {
                        scale = (float) (maxW * 0.1) / (float) (height * 0.1);
                        lp.height = maxW;
                    } else {
                        lp.height = height;
                    }
                    lp.width = (int) (width * scale);
                    ivFixLogo3.setLayoutParams(lp);
                    // The bitmap is decoded only to read its size; Glide loads the image itself
                    // from the URI below, so this copy is released at once.
                    bm.recycle();
                }

                RoundedCornersTransform transform = new RoundedCornersTransform(this, 8.0f);
                transform.setNeedCorner(true, false, false,false);

                RequestOptions options = new RequestOptions();
                // A signature from the current time makes each call a new cache key, so a logo
                // file replaced under the same name is reloaded instead of served from cache.
                String signatureString = System.currentTimeMillis()+"";

                options.signature(new ObjectKey(signatureString))
                        .fitCenter()
                        .placeholder(R.drawable.__picker_logo_gray)
                        .error(R.drawable.__picker_logo_gray);

                Glide.with(this).load(fixLogoUri).apply(options).thumbnail(0.1f).transform(transform).into(ivFixLogo3);
            }
        } else {
            // With the logo turned off the wrapper is collapsed to zero size; the new params are
            // not set again, so they take effect on the next layout pass.
            if(logoWrapper3!=null) {
                ViewGroup.LayoutParams lp = logoWrapper3.getLayoutParams();
                lp.width = 0;
                lp.height = 0;
            }
        }
    }

    private void showLogo() {
        if(contentWrapper3==null){
            return;
        }
        if(ivLogo3==null) {
            return;
        }

        if (markSetting3.getLogo() == 1) {
            // Remembers the wrapper width at the time the logo was laid out, so other code can
            // compare it with a later width.
            lastWidth = contentWrapper3.getWidth();
            boolean isOk = false;
            String fileName = markSetting3.getLogoFileName();
            Bitmap bm = null;
            Uri logoUri = null;
            if (fileName != null && !fileName.equals("")) {
                //优先在该logo路径找
                String logoFile = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo"+ File.separator + fileName;
                File logo = new File(logoFile);
                if ((logo.exists())) {
                    isOk = true;
                    bm = BitmapFactory.decodeFile(logoFile);
                    logoUri = Uri.fromFile(new File(logoFile));
                }else {
                    try {
                        InputStream is = this.getResources().getAssets().open("mark/img/"+fileName);
                        if (is != null) {
                            isOk = true;
                            bm = BitmapFactory.decodeStream(is);
                            logoUri = Uri.parse("file:///android_asset/mark/img/"+fileName);

                        }
                    } catch (Exception e) {
                    }
                }
            }
            if (!isOk) {
                try {
                    Uri imageUri = null;
                    imageUri = Uri.parse("file:///android_asset/" + "logo.png");

                    RequestOptions options = new RequestOptions();

                    options.signature(new ObjectKey("logo.png"))

                            .placeholder(R.drawable.__picker_logo_gray)
                            .error(R.drawable.__picker_logo_gray);
                    // A custom target is used so the view can be sized from the drawable's
                    // intrinsic size before it is shown.
                    Glide.with(this).load(imageUri).apply(options).thumbnail(0.1f).into(new CustomTarget<Drawable>(){


                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            int orsurW = resource.getIntrinsicWidth();
                            int orsurH = resource.getIntrinsicHeight();
                            // The default logo may take from 25% of the content width (size 0) up
                            // to 100% (size 12). With a 1000px wrapper and size 4, maxW =
                            // 1000*(0.25+0.25) = 500px.
                            int maxW = (int) (contentWrapper3.getWidth() * ((markSetting3.getLogoSize() * 0.75f / 12f) + 0.25f));
                            ViewGroup.LayoutParams lp = ivLogo3.getLayoutParams();
                            float scale = 1.0f;
                            // Unlike the custom-logo path this caps width, not height; height
                            // follows the same ratio.
                            if (orsurW > maxW) {
                                scale = (float) (maxW * 0.1) / (float) (orsurW * 0.1);
                                lp.width = maxW;
                            } else {
                                lp.width = orsurW;
                            }
                            lp.height = (int) (orsurH * scale);
                            ivLogo3.setLayoutParams(lp);

                            ivLogo3.setImageDrawable(resource);
                        }
                        // Nothing is released here, as this target keeps no drawable of its own
                        // beyond the one set on the view.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                    });

                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            } else {
                if (bm != null) {
                    int width = bm.getWidth();
                    int height = bm.getHeight();
                    // The custom logo keeps the height cap based on logoH, the same rule as the
                    // fixed logo.
                    int maxW = (int) (DisplayUtil.dip2px(this, logoH) * (markSetting3.getLogoSize() + 1) / 4.0);
                    ViewGroup.LayoutParams lp = ivLogo3.getLayoutParams();
                    float scale = 1.0f;
                    if (height > maxW) {
                        scale = (float) (maxW * 0.1) / (float) (height * 0.1);
                        lp.height = maxW;
                    } else {
                        lp.height = height;
                    }
                    lp.width = (int) (width * scale);
                    ivLogo3.setLayoutParams(lp);
                    bm.recycle();

                }


                RequestOptions options = new RequestOptions();
                String signatureString = System.currentTimeMillis()+"";

                options.signature(new ObjectKey(signatureString))


                        .error(R.drawable.__picker_logo_gray);
                Glide.with(this).load(logoUri).apply(options).thumbnail(0.1f).into(ivLogo3);
            }
        } else {
            if(logoWrapper3!=null) {
                ViewGroup.LayoutParams lp = logoWrapper3.getLayoutParams();
                lp.width = 0;
                lp.height = 0;
            }
        }
    }

    private void showLocation(){
        boolean isOk = false;
        String fileName = markSetting3.getBgMarkFileName();
        Uri logoUri = null;
        if (fileName != null && !fileName.equals("")) {

            if (fileName.startsWith("file:///")) {
                logoUri = Uri.parse(fileName);
                isOk = true;
            }else {
                //优先在该logo路径找
                String logoFile = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo" + File.separator + fileName;
                File logo = new File(logoFile);
                if ((logo.exists())) {
                    isOk = true;
                    logoUri = Uri.fromFile(new File(logoFile));
                } else {
                    try {
                        InputStream is = this.getResources().getAssets().open("mark/img/" + fileName);
                        if (is != null) {
                            isOk = true;
                            logoUri = Uri.parse("file:///android_asset/mark/img/" + fileName);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        if(!isOk){
            logoUri = Uri.parse("file:///android_asset/" + "location.png");
        }

        RequestOptions options = new RequestOptions();
        String signatureString = System.currentTimeMillis()+"";
        // The time-based signature forces a fresh load on every call, so a changed mark file is
        // always picked up.
        options.signature(new ObjectKey(signatureString)).error(R.drawable.__picker_logo_gray);

        try {
            // Any failure while starting the load is ignored and the view keeps its current image.
            Glide.with(this).load(logoUri).apply(options).thumbnail(0.1f).into(ivBgMark);

        }catch (Exception ex){}
    }

}
