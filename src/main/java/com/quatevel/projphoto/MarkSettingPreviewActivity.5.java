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
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.widget.RoundedCornersTransform;

import java.io.File;
import java.io.InputStream;

public class MarkSettingPreviewActivity extends BaseActivity {
	private ImageView ivLogo3;
	private ImageView ivFixLogo3;
	private MarkSettingV3 markSetting3;
	ImageView ivBgMark;
	/** 固定Logo高度，单位dp*/
	private int fixLogoH;
	private int logoH;
	private LinearLayout logoWrapper3;
	private boolean fixLogoLoading =false;
	private int lastWidth = 0;

	private LinearLayout contentWrapper3;

	/**
	 * Sizes and loads the fixed logo only when getLogo() is 1; fixLogoLoading is always cleared on
	 * exit, including when ivFixLogo3 is null. The bitmap decoded here is used only to read its
	 * size and is recycled before Glide loads the image from its Uri.
	 */
	private void showFixLogo() {
		if(ivFixLogo3 == null){
			fixLogoLoading = false;
		}
		if(ivFixLogo3 != null){
			if(markSetting3.getLogo()==0){
				fixLogoLoading = false;
			}
			if (markSetting3.getLogo() == 1) {
				Bitmap bitmap = null;
				String txFilename = markSetting3.getLogoFileName();
				Uri ret = null;
				boolean hasFound = false;
				if (txFilename  !=null && !txFilename.equals("")){
					String dir = Environment.getExternalStorageDirectory()
							+ File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
					String fileName = dir+File.separator+txFilename;
					if (new File(fileName).exists()) {
						bitmap = BitmapFactory.decodeFile(fileName);
						ret = Uri.fromFile(new File(fileName));
						hasFound = true;
					}else{

						try {
							InputStream is = getResources().getAssets().open("mark/img/" + txFilename);
							if (is == null) {
							} else {
								bitmap = BitmapFactory.decodeStream(is);
								ret = Uri.parse("file:///android_asset/mark/img/" + txFilename);
								hasFound = true;
							}
						}catch (Exception e){
							hasFound = false;
						}
					}
				}else{
					hasFound = false;
				}
				if(hasFound){

					if (bitmap != null) {
						int bitWidth = bitmap.getWidth();
						int bitHeight = bitmap.getHeight();
						// Height cap grows with logo size in quarters of fixLogoH: with fixLogoH
						// 40dp at density 2 (80px) and getLogoSize() 1, cap is 80*2/4 = 40px; size
						// 3 gives the full 80px.
						int maxHeight =(int)(DisplayUtil.dip2px(this, fixLogoH)*(markSetting3.getLogoSize()+1)/4.0);

						float scale = 1F;
						ViewGroup.LayoutParams layoutParams = ivFixLogo3.getLayoutParams();
						if(bitHeight>maxHeight) {
							// Width follows the same ratio so the aspect is kept: a 200x100 bitmap
							// under a 40px cap gives scale 0.4, so 80x40.
							scale = (float) (maxHeight * 0.1) / (float) (bitHeight * 0.1);
							layoutParams.height = maxHeight;
						}
						else
							layoutParams.height = bitHeight;
						layoutParams.width = (int)(bitWidth*scale);
						ivFixLogo3.setLayoutParams(layoutParams);

						// Safe to recycle because Glide decodes its own copy from ret, not from
						// this bitmap.
						bitmap.recycle();
					}


					RoundedCornersTransform transformation = new RoundedCornersTransform(this, 8F);
					transformation.setNeedCorner(true,false,false,false);

					RequestOptions requestOptions = new RequestOptions();
					// A timestamp signature gives each call a new cache key, so a replaced logo
					// file with the same name is reloaded instead of shown from disk cache.
					requestOptions.signature(new ObjectKey("" + System.currentTimeMillis()))
							.fitCenter()
							.error(R.drawable.__picker_logo_gray);

					Glide.with(this)
							.load(ret).skipMemoryCache(true)
							.apply(requestOptions).thumbnail(0.1F)
							.transform(transformation)
							.into(ivFixLogo3);


				}else{

					// Placeholder "add logo" art; the rectangular variant is used when the mark
					// has a footer. drawPath is only used as the cache key.
					String drawPath="add_logo.png";
					if(markSetting3.getHasFooter() ==1)
						drawPath="add_logo_rect.png";
					try{
						Uri assetUri=Uri.parse("file:///android_asset/add_logo.png");
						Uri assetUri2=assetUri;
						if(markSetting3.getHasFooter() ==1)
							assetUri2=Uri.parse("file:///android_asset/add_logo_rect.png");

						RoundedCornersTransform transformation = new RoundedCornersTransform(this, 8F);
						transformation.setNeedCorner(true,false,false,false);

						RequestOptions requestOptions = new RequestOptions();
						requestOptions.signature(new ObjectKey(drawPath))
								.fitCenter()
								.error(R.drawable.__picker_logo_gray);

						Glide.with(this)
								.load(assetUri2).skipMemoryCache(true)
								.apply(requestOptions).thumbnail(0.1F).transform(transformation)
								.into(ivFixLogo3);

					}catch (Exception ex){
						System.out.println(ex.toString());
					}
				}
			} else {
				// Logo off: collapsing the wrapper to 0x0 hides it. The params are changed in
				// place without setLayoutParams, so they take effect on the next layout pass.
				if(logoWrapper3 != null){
					ViewGroup.LayoutParams params = logoWrapper3.getLayoutParams();
					params.width=0;
					params.height=0;
				}
			}
			fixLogoLoading = false;
		}
	}

	/**
	 * Same lookup order as showFixLogo: external ProjPhoto/mark/logo folder first, then bundled
	 * assets under mark/img, else the add_logo placeholder.
	 */
	private void showLogo() {
		if(contentWrapper3 == null || ivLogo3 == null)
			return;
		if (markSetting3.getLogo() == 1) {
			Bitmap bitmap = null;
			Uri ret = null;
			boolean hasFound = false;
			// measure(0, 0) is UNSPECIFIED in both directions, giving the wrapper's natural width
			// even before layout.
			contentWrapper3.measure(0, 0);
			// Only reload when the measured content width has changed
			if(lastWidth != contentWrapper3.getMeasuredWidth()){
				lastWidth = contentWrapper3.getMeasuredWidth();
				String txFilename = markSetting3.getLogoFileName();
				if (txFilename!=null && !txFilename.equals("")){
					String dir = Environment.getExternalStorageDirectory()
							+ File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
					String fileName = dir+File.separator+txFilename;
					if (new File(fileName).exists()) {
						bitmap = BitmapFactory.decodeFile(fileName);
						ret = Uri.fromFile(new File(fileName));
						hasFound = true;
					}else{
						try {
							InputStream is = getResources().getAssets().open("mark/img/" + txFilename);
							if (is == null) {
							} else {
								bitmap = BitmapFactory.decodeStream(is);
								ret = Uri.parse("file:///android_asset/mark/img/" + txFilename);
								hasFound = true;
							}
						}catch (Exception e){
						}
					}
				}
				if(hasFound){
					if (bitmap != null) {
						int bitWidth = bitmap.getWidth();
						int bitHeight = bitmap.getHeight();
						int maxHeight =(int)(DisplayUtil.dip2px(this, logoH)*(markSetting3.getLogoSize()+1)/4.0);

						float scale = 1F;
						ViewGroup.LayoutParams layoutParams = ivLogo3.getLayoutParams();
						if(bitHeight>maxHeight) {
							scale = (float) (maxHeight * 0.1) / (float) (bitHeight * 0.1);
							layoutParams.height = maxHeight;
						}
						else
							layoutParams.height = bitHeight;
						int nwidth = (int)(bitWidth*scale);
						layoutParams.width = nwidth;

						if(contentWrapper3!=null){
							int cwidth = contentWrapper3.getWidth();
							// Second clamp, to the laid-out wrapper width; skipped while
							// getWidth() is still 0. The height is scaled from maxHeight, which
							// matches the scaled bitmap height only when the first clamp applied.
							if(cwidth>0 && nwidth>cwidth){
								layoutParams.width =cwidth;
								float scaleWidth = (float) (cwidth * 0.1) / (float) (nwidth * 0.1);
								layoutParams.height = (int)(maxHeight*scaleWidth);
							}

						}

						ivLogo3.setLayoutParams(layoutParams);

						bitmap.recycle();
					}

					RequestOptions requestOptions = new RequestOptions();
					// Keyed by filename, so unlike the fixed logo a changed file under the same
					// name may come from cache.
					requestOptions.signature(new ObjectKey(txFilename)).placeholder(R.drawable.__picker_logo_gray)
							.error(R.drawable.__picker_logo_gray);
					Glide.with(this).load(ret).apply(requestOptions).thumbnail(0.1F).into(ivLogo3);
				}else{
					try{
						Uri assetUri=Uri.parse("file:///android_asset/add_logo.png");
						RequestOptions requestOptions = new RequestOptions();
						requestOptions.signature(new ObjectKey("add_logo.png")).placeholder(R.drawable.__picker_logo_gray)
								.error(R.drawable.__picker_logo_gray);
						Glide.with(this).load(assetUri).apply(requestOptions).thumbnail(0.1F).into(
								new CustomTarget<Drawable>() {
									@Override
									public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
										int bitWidth= resource.getIntrinsicWidth();
										int bitHeight= resource.getIntrinsicHeight();
										contentWrapper3.measure(0, 0);
										// Placeholder width fraction runs from 0.25 at size 0 to
										// 1.0 at size 12: size 4 gives 0.25+0.75*4/12 = 0.5 of the
										// measured wrapper width.
										float rate= (0.25f+(0.75f*markSetting3.getLogoSize())/12f);
										int nwidth= (int) (contentWrapper3.getMeasuredWidth()*rate);
										ViewGroup.LayoutParams layoutParams = ivLogo3.getLayoutParams();
										float scale=1;
										// Only shrinks, never enlarges; height follows the same
										// scale to keep the aspect.
										if(bitWidth>nwidth){
											scale = (float) (nwidth*0.1) / (float) (bitWidth*0.1);
											layoutParams.width = nwidth;
										}else{
											layoutParams.width = bitWidth;
										}
										layoutParams.height = (int) (bitHeight*scale);
										ivLogo3.setLayoutParams(layoutParams);
										ivLogo3.setImageDrawable(resource);
									}

									@Override
									public void onLoadCleared(Drawable placeholder) {

									}
								});


					}catch (Exception ex){
						System.out.println(ex.toString());
					}
				}
			}
		} else {
			if(logoWrapper3 != null){
				ViewGroup.LayoutParams params = logoWrapper3.getLayoutParams();
				params.width=0;
				params.height=0;
			}
		}
	}

	private void showLocation() {
		Uri ret = null;
		boolean hasFound = false;
		String drawPath="location.png";
		String txFilename = markSetting3.getBgMarkFileName();
		if (txFilename!=null && !txFilename.equals("")){
			if(txFilename.startsWith("file:///")==true){
				ret = Uri.parse(txFilename);
				hasFound = true;
			}else{
				String dir = Environment.getExternalStorageDirectory()
						+ File.separator + "ProjPhoto" + File.separator + "mark" + File.separator + "logo";
				String fileName = dir+File.separator+txFilename;
				if (new File(fileName).exists()) {
					ret = Uri.fromFile(new File(fileName));
					hasFound = true;
				}else{
					try {
						InputStream is = getResources().getAssets().open("mark/img/" + txFilename);
						if (is == null) {
						} else {
							ret = Uri.parse("file:///android_asset/mark/img/" + txFilename);
							hasFound = true;
						}
					}catch (Exception e){
					}
				}
			}
		}

		if(!hasFound)
			ret = Uri.parse("file:///android_asset/" + drawPath);

		RequestOptions requestOptions = new RequestOptions();
		// New key each call forces a fresh load of the background mark.
		requestOptions.signature(new ObjectKey("" + System.currentTimeMillis()))
				.error(R.drawable.__picker_logo_gray);
		try {
			Glide.with(this).load(ret).apply(requestOptions).thumbnail(0.1F).into(ivBgMark);
		}catch (Exception ex){
		}
	}
}
