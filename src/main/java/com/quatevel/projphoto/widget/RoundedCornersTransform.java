/*
 * A Glide transformation that copies the source bitmap into a pooled ARGB_8888 bitmap of the same
 * size, rounding only the corners chosen with setNeedCorner. It paints a rounded rectangle through
 * a shader of the source, then paints a square patch of the source over each unselected corner so
 * that corner stays sharp. Equality, the hash code and the disk cache key all come from one string
 * built from the radius and the four flags, so instances configured differently are cached
 * separately.
 */
package com.quatevel.projphoto.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide圆角变换：按setNeedCorner选定的角（左上、右上、左下、右下）加半径为radius像素的圆角
 */
public class RoundedCornersTransform extends BitmapTransformation {

	private final float radius;
	private boolean leftTop;
	private boolean rightTop;
	private boolean leftBottom;
	private boolean rightBottom;

	public RoundedCornersTransform(Context context, float radius) {
		this.radius = radius;
	}

	/**
	 * The flags feed key(), so they should be set before Glide uses this instance; all four start
	 * false, which leaves every corner square.
	 */
	public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
		this.leftTop = leftTop;
		this.rightTop = rightTop;
		this.leftBottom = leftBottom;
		this.rightBottom = rightBottom;
	}

	@Override
	protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		int width = toTransform.getWidth();
		int height = toTransform.getHeight();
		Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
		// Rounded corners leave transparent pixels, so the result bitmap must carry an alpha
		// channel.
		result.setHasAlpha(true);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
		// the corners left square are painted over the rounding
		if (!leftTop) {
			canvas.drawRect(0, 0, radius, radius, paint);
		}
		if (!rightTop) {
			canvas.drawRect(width - radius, 0, width, radius, paint);
		}
		if (!leftBottom) {
			canvas.drawRect(0, height - radius, radius, height, paint);
		}
		if (!rightBottom) {
			canvas.drawRect(width - radius, height - radius, width, height, paint);
		}
		return result;
	}

	private String key() {
		return "RoundedCornersTransform" + radius + leftTop + rightTop + leftBottom + rightBottom;
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RoundedCornersTransform && key().equals(((RoundedCornersTransform) o).key());
	}

	@Override
	public int hashCode() {
		return key().hashCode();
	}
}
