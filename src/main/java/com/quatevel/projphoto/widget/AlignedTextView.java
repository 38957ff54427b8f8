/*
 * Draws the view's text itself so that its last row is stretched across the available width.
 * onDraw strips one trailing colon (full-width or ASCII) and reserves that colon's width at the
 * right edge. It estimates the row count from the total text width, fills every row but the last
 * greedily one character at a time, then spreads the remaining characters with drawKernedText, or
 * right-aligns them when Constants.englishMark is set. Rows split the measured height evenly. The
 * colon is drawn last, on the final row's baseline. onDrawBak follows the same steps but uses
 * Paint letter spacing on Lollipop and later.
 */
package com.quatevel.projphoto.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quatevel.projphoto.Constants;

/**
 * 两端对齐的TextView
 *
 */
public class AlignedTextView extends androidx.appcompat.widget.AppCompatTextView {

    public AlignedTextView(Context context) {
        super(context);
    }

    public AlignedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * super.onDraw is never called, so the base TextView rendering, padding and gravity play no
     * part. All text is drawn from x = 0 with a fresh Paint that copies only size and colour.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //去掉末尾的冒号
        String content = this.getText().toString();
        String maohao = "";
        // Only a single trailing colon is removed. It is kept in maohao so its width can be
        // reserved and it can be drawn separately at the end.
        if (content.endsWith("：") || content.endsWith(":")) {
            maohao = content.substring(content.length() - 1);
            content = content.substring(0, content.length() - 1);
        }

        //新建画笔
        Paint paint = new Paint();
        //画笔和textview绑定大小
        paint.setTextSize(this.getTextSize());
        //画笔和textview绑定颜色
        paint.setColor(this.getCurrentTextColor());
        paint.setAntiAlias(true);
        //获取画布的high
        float high = getMeasuredHeight();

        //获取画布的width，并且减去冒号的长度
        float width = getMeasuredWidth() - paint.measureText(maohao);

        //计算画笔画出的文字需要的宽度
        float charw = paint.measureText(content);
        //计算需要划分的行数
        int line = 1;
        // The row count is the ceiling of charw / width: for charw 250 and width 100 the cast
        // gives 2, and since 2 × 100 < 250, line becomes 3.
        if (charw > width) {
            line = (int) (charw / (width));
            if (line * width < charw) {
                line++;
            }
        }
        //设置画布
        canvas.save();
        // Each pass removes the characters it draws from content, so after this loop content holds
        // only the text for the last row.
        if (line > 1) {
            //画出前面几行的文字
            for (int i = 0; i < line - 1; i++) {
                float memberw = 0;
                String linef = "";
                // Widths of single characters are summed. The first character that would push the
                // sum past width ends the row and stays in content for the next pass.
                while (true) {
                    if (content.length() > 0) {
                        String a = content.substring(0, 1);
                        memberw += paint.measureText(a);
                        if (memberw <= width) {
                            linef += a;
                        } else {
                            break;
                        }
                        content = content.substring(1);
                    } else {
                        break;
                    }
                }

                //判断是不是有字,加空格的,直接跳过,
                if (linef.equals("")) {
                    // Reached when the first remaining character alone is wider than width; the
                    // row is left empty and that character stays in content.
                    continue;
                }
                //获取每行所需要的高度,不加会出现竖着的组合到一起
                float subhigh = high / line;
                int hi = (int) (i * subhigh + subhigh / 2 - (paint.descent() + paint.ascent()) / 2);
                //将转换好的文字显示出来
                canvas.drawText(linef, 0, hi, paint);
            }
            //恢复draw之前保存的状态
            canvas.restore();
        }
        //计算字间距（相对字号的比例）
        float len = paint.measureText(content);
        // Spacing is stored as a fraction of text size, splitting the leftover width over the gaps
        // between characters. Width 200, len 140 and 4 characters give 60 / 3 = 20 px, which at
        // text size 40 becomes 0.5. The length check reads the whole view text, colon included.
        float letterSpacingPx = 0f;
        if (!TextUtils.isEmpty(getText()) && getText().length() > 1){
            letterSpacingPx = ((width-len) / (content.length()-1) ) / paint.getTextSize();
        }
        //获取每行所需要的高度,不加会出现竖着的组合到一起
        float sub = high / line;
        int h = (int) ((line - 1) * sub + sub / 2 - (paint.descent() + paint.ascent()) / 2);
        //将转换好的文字显示出来
        canvas.save();
        // Right alignment starts the text at width - len, so it ends exactly where the colon's
        // reserved space begins.
        if (Constants.englishMark){
            //英文右对齐显示
            canvas.drawText(content, width - len, h, paint);
        }else{
            drawKernedText(canvas,content,0,h,paint,letterSpacingPx);
        }
        canvas.restore();
        //画出每句话的行尾
        if (!maohao.equals("")) {
            // x = width is the left edge of the reserved colon space, on the last row's baseline.
            canvas.drawText(maohao, width, h, paint);
        }
    }

    /**
     * 逐字绘制并插入字间距
     *
     * @param canvas      画布
     * @param text        内容
     * @param startX      起点
     * @param startY      高度
     * @param paint       画笔
     * @param letterSpace 字符间隔
     */
    private int drawKernedText(Canvas canvas, String text, float startX, float startY, Paint paint, float letterSpace) {
        // Each character is drawn at the same startX while the canvas itself moves right by the
        // character's width plus getTextSize() × letterSpace, which turns the fraction back into
        // pixels (0.5 × 40 = 20 px). The moves accumulate on the canvas, so callers wrap this in
        // save and restore. The result is always 0.
        for (int i = 0; i < text.length(); i++) {
            if (canvas != null) {
                String s = String.valueOf(text.charAt(i));
                canvas.drawText(s, startX, startY, paint);
                canvas.translate(paint.measureText(s), 0);
                canvas.translate(getTextSize() * letterSpace, 0);
            }
        }
        return 0;
    }

    /**
     * Same layout as onDraw except for the last row: there is no englishMark branch, and on
     * Lollipop and later the spacing goes through Paint.setLetterSpacing, with drawKernedText as
     * the fallback.
     */
    protected void onDrawBak(Canvas canvas) {
        //去掉末尾的冒号
        String content = this.getText().toString();
        String maohao = "";
        if (content.endsWith("：") || content.endsWith(":")) {
            maohao = content.substring(content.length() - 1);
            content = content.substring(0, content.length() - 1);
        }

        //新建画笔
        Paint paint = new Paint();
        //画笔和textview绑定大小
        paint.setTextSize(this.getTextSize());
        //画笔和textview绑定颜色
        paint.setColor(this.getCurrentTextColor());
        paint.setAntiAlias(true);
        //获取画布的high
        float high = getMeasuredHeight();

        //获取画布的width，并且减去冒号的长度
        float width = getMeasuredWidth() - paint.measureText(maohao);

        //计算画笔画出的文字需要的宽度
        float charw = paint.measureText(content);
        //计算需要划分的行数
        int line = 1;
        if (charw > width) {
            line = (int) (charw / (width));
            if (line * width < charw) {
                line++;
            }
        }
        //设置画布
        canvas.save();
        if (line > 1) {
            //画出前面几行的文字
            for (int i = 0; i < line - 1; i++) {
                float memberw = 0;
                String linef = "";
                while (true) {
                    if (content.length() > 0) {
                        String a = content.substring(0, 1);
                        memberw += paint.measureText(a);
                        if (memberw <= width) {
                            linef += a;
                        } else {
                            break;
                        }
                        content = content.substring(1);
                    } else {
                        break;
                    }
                }

                //判断是不是有字,加空格的,直接跳过,
                if (linef.equals("")) {
                    continue;
                }
                //获取每行所需要的高度,不加会出现竖着的组合到一起
                float subhigh = high / line;
                int hi = (int) (i * subhigh + subhigh / 2 - (paint.descent() + paint.ascent()) / 2);
                //将转换好的文字显示出来
                canvas.drawText(linef, 0, hi, paint);
            }
            //恢复draw之前保存的状态
            canvas.restore();
        }
        //计算字间距（相对字号的比例）
        float len = paint.measureText(content);
        float letterSpacingPx = 0f;
        if (!TextUtils.isEmpty(getText()) && getText().length() > 1){
            letterSpacingPx = ((width-len) / (content.length()-1) ) / paint.getTextSize();
        }
        //获取每行所需要的高度,不加会出现竖着的组合到一起
        float sub = high / line;
        int h = (int) ((line - 1) * sub + sub / 2 - (paint.descent() + paint.ascent()) / 2);
        //将转换好的文字显示出来
        canvas.save();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            /**
             * letterSpacing作用可以插入空格到源文中的每两个字符之间，空格的宽度可以为负数以达到紧凑显示的目的
             * 有三个bug，一个位置是这不能使第一个字符偏移，也是，只能影响前字符与后字符之间的距离
             * 第二个就是这让最后的字符后面也出现空格
             * 第三个就是字符以padding的半宽居中在letterSpacing定义的width里面
             * 鉴于以上bug，进行补齐处理：
             * x+=-letterSpacing*textSize/2，这样就能让letterSpace不居中显示。
             * 如果出现第二个第三个字偏移出画布的问题,可以能是因为宽度不够,需要改成高度自适应.
             */
            canvas.translate(-letterSpacingPx * getTextSize() / 2, 0);
            paint.setLetterSpacing(letterSpacingPx);
            canvas.drawText(content, 0, h, paint);
            // Resets spacing so the colon drawn next with the same paint gets no extra spacing.
            paint.setLetterSpacing(0);
        } else {
            drawKernedText(canvas,content,0,h,paint,letterSpacingPx);
        }
        canvas.restore();
        //画出每句话的行尾
        if (!maohao.equals("")) {
            canvas.drawText(maohao, width, h, paint);
        }
    }
}
