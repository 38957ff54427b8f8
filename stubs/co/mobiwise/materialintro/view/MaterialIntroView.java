// Stand-in for the MaterialIntroView library (co.mobiwise.materialintro), which is not served:
// dims the screen around a target with an info text, once per usage id; a touch dismisses it.
package co.mobiwise.materialintro.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;

public class MaterialIntroView extends FrameLayout {

    private static final String PREFERENCES = "material_intro_preferences";

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF hole = new RectF();
    private final TextView infoView;
    private View target;
    private ShapeType shape = ShapeType.CIRCLE;
    private String usageId;
    private MaterialIntroListener listener;
    private long delayMillis;
    private boolean dotAnimation;
    private boolean fadeAnimation;
    private boolean dismissOnTouch;

    public MaterialIntroView(Context context) {
        super(context);
        setWillNotDraw(false);
        dimPaint.setColor(0x70000000);
        dotPaint.setColor(0xB2FFFFFF);
        infoView = new TextView(context);
        infoView.setTextColor(Color.WHITE);
        infoView.setTextSize(16);
        infoView.setGravity(Gravity.CENTER);
        addView(infoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private SharedPreferences preferences() {
        return getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private void show(Activity activity) {
        if (target == null || preferences().getBoolean(usageId, false)) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.postDelayed(() -> {
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (fadeAnimation) {
                setAlpha(0f);
                animate().alpha(1f).setDuration(400).start();
            }
        }, delayMillis);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int[] self = new int[2];
        int[] other = new int[2];
        getLocationInWindow(self);
        target.getLocationInWindow(other);
        float pad = 10 * getResources().getDisplayMetrics().density;
        hole.set(other[0] - self[0] - pad, other[1] - self[1] - pad,
                other[0] - self[0] + target.getWidth() + pad, other[1] - self[1] + target.getHeight() + pad);
        if (shape == ShapeType.CIRCLE) {
            float r = Math.max(hole.width(), hole.height()) / 2;
            hole.set(hole.centerX() - r, hole.centerY() - r, hole.centerX() + r, hole.centerY() + r);
        }
        super.onLayout(changed, left, top, right, bottom);
        int h = infoView.getHeight();
        int y = hole.centerY() > getHeight() / 2f ? (int) hole.top - h - (int) pad : (int) hole.bottom + (int) pad;
        infoView.layout(0, y, getWidth(), y + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (shape == ShapeType.CIRCLE) {
            path.addCircle(hole.centerX(), hole.centerY(), hole.width() / 2, Path.Direction.CW);
        } else {
            path.addRect(hole, Path.Direction.CW);
        }
        canvas.drawPath(path, dimPaint);
        if (dotAnimation) {
            canvas.drawCircle(hole.centerX(), hole.centerY(), 8 * getResources().getDisplayMetrics().density, dotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouch) {
            dismiss();
        }
        return true;
    }

    private void dismiss() {
        preferences().edit().putBoolean(usageId, true).apply();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onUserClicked(usageId);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialIntroView view;

        public Builder(Activity activity) {
            this.activity = activity;
            view = new MaterialIntroView(activity);
        }

        public Builder enableDotAnimation(boolean enable) {
            view.dotAnimation = enable;
            return this;
        }

        /** No help icon is drawn here. */
        public Builder enableIcon(boolean enable) {
            return this;
        }

        /** The spotlight is always centred on the target. */
        public Builder setFocusGravity(FocusGravity focusGravity) {
            return this;
        }

        /** The spotlight always leaves a small margin around the target. */
        public Builder setFocusType(Focus focus) {
            return this;
        }

        public Builder setDelayMillis(int delayMillis) {
            view.delayMillis = delayMillis;
            return this;
        }

        public Builder enableFadeAnimation(boolean enable) {
            view.fadeAnimation = enable;
            return this;
        }

        public Builder dismissOnTouch(boolean dismiss) {
            view.dismissOnTouch = dismiss;
            return this;
        }

        public Builder setInfoText(CharSequence text) {
            view.infoView.setText(text);
            return this;
        }

        public Builder setShape(ShapeType shape) {
            view.shape = shape;
            return this;
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setUsageId(String usageId) {
            view.usageId = usageId;
            return this;
        }

        public Builder setListener(MaterialIntroListener listener) {
            view.listener = listener;
            return this;
        }

        public MaterialIntroView show() {
            view.show(activity);
            return view;
        }
    }
}
