/*
 * Fits a TextView's text to a fixed width. justify only replaces the layout params with the given
 * width. justify2 splits the text into paragraphs with paraBreak and wraps each into lines with
 * lineBreak, measuring with the view's own Paint. It then pads each line through justifyLine with
 * full-width spaces so the line reaches the width. The padded text replaces the view's text.
 */
package me.iwf.photopicker.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.iwf.photopicker.R;

public class TextJustification {
    /**
     * Installs new LinearLayout params with wrap_content height, so any margins or weights on the
     * old params are lost.
     */
    public static void justify(Context context, TextView textView, float width) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.width = (int) width;
        textView.setLayoutParams(lp);
    }


    public static void justify2(Context context, TextView tv, float width) {
        String line = "";

        String strByBreak = tv.getText().toString();
        String result = "";
        TextPaint p = tv.getPaint();
        // Lines inside a paragraph are joined with a newline, while the paragraphs themselves are
        // appended directly one after another.
        ArrayList<String> strByPara = paraBreak(strByBreak, tv);

        for (int i = 0; i < strByPara.size(); i++) {
            line = strByPara.get(i);
            result = result + TextUtils.join("\n",
                    lineBreak(context, line, p, width));
        }
        result = result.endsWith("\n") ? result.substring(0, result.length() - 1) : result;
        tv.setText(result);

        // The view must already carry LinearLayout.LayoutParams, otherwise this cast throws
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
        lp.width = (int) width;
    }

    /**
     * Runs of newlines collapse, so "a\n\nb" gives ["a","b"]; a leading newline yields an empty
     * first piece, and trailing newlines produce nothing.
     */
    public static ArrayList<String> paraBreak(String text, TextView textview){
        ArrayList<String> re = new ArrayList<String>();
        for(String piece : text.split("\\n+")){
            re.add(piece);
        }
        return re;
    }


    /**
     * Greedy wrap, one UTF-16 unit at a time: a unit is added while the measured width stays
     * within maxWidth. When a unit would overflow, the line is closed with padding floor((maxWidth
     * - lineWidth) / fullSpaceWidth). For example, with maxWidth 100, a line width of 85 and a
     * space width of 10, the padding is 1. A first unit wider than maxWidth emits an empty line.
     */
    private static ArrayList<String> lineBreak(Context context,
                                               String line, Paint p, float maxWidth) {
        String[] result = new String[line.length()];

        for (int i = 0; i < line.length(); i++) {
            int gg = i + 1;
            result[i] = line.substring(i, gg);
        }

        String temp = "";
        ArrayList<String> linest = new ArrayList<String>();
        for (int j = 0; j < result.length; j++) {
            String value = result[j] ;
            if (p.measureText(temp + value) <= maxWidth) {
                temp = temp + value;
            } else {
                linest.add(justifyLine(context, temp, (int) ((maxWidth - p.measureText(temp)) / p.measureText("　")), p));
                temp = value;
            }
        }
        p.measureText(temp);
        p.measureText("　");
        // The last, shorter line is padded by the same rule after the loop.
        linest.add(justifyLine(context, temp,
                (int) ((maxWidth - p.measureText(temp)) / p.measureText("　")),
                p));
        return linest;
    }


    /**
     * An empty line or a non-positive count comes back unchanged. Otherwise the spaces are spread
     * over the gaps between characters, and a trailing ASCII or full-width colon stays attached
     * after the padding.
     */
    private static String justifyLine(Context context, String line,
                                      int NeedSpaces, Paint p) {
        String result = "";
        if (line.equals("")) {
            return line;
        } else if (NeedSpaces <= 0) {
            return line;
        } else {
        	    String newLine = line;
            String[] rNewLine = new String[newLine.length()];
            for (int k = 0; k < newLine.length(); k++) {
                int gg = k + 1;
                rNewLine[k] = newLine.substring(k, gg);

            }
            // 上面对拼段后的结果以单元素数组重新切分
            if (line.contains("IMEI")) {
                rNewLine = new String[] { "IMEI", "：" };
            }

            int cp = rNewLine.length;

            // 末尾的冒号不参与分配间隔
            if (rNewLine[rNewLine.length - 1].equals("：")
                    || rNewLine[rNewLine.length - 1].equals(":")) {
                cp = cp - 1;
            }

            int lastP = cp - 1; // 最后一个文字的索引
            if (cp <= 1) { // 只有一个文字时，空格全部补在前面
                for (int i = 0; i < NeedSpaces; i++) {
                    result = result + "　";
                }
                result = result + line;
                return result;
            }
            if (cp == 2) {
            	    for (int i = 0; i < NeedSpaces; i++) {
                    result = result + "　";
                }
                String tresult = rNewLine[0] + result;
                for (int i1 = 1; i1 < rNewLine.length; i1++) {
                    tresult = tresult + rNewLine[i1];
                }
                return tresult;
            }

            int cpAdd = cp - 2;
            // 文字之间的间隔数
            cpAdd = cpAdd + 1;

            if (NeedSpaces % cpAdd == 0) {
                int every = NeedSpaces / cpAdd;
                for (int i = 0; i < every; i++) {
                    result = result + "　";
                }
                String newResult = "";
                newResult = rNewLine[0];
                for (int i = 1; i < lastP; i++) {
                    newResult = newResult + result + rNewLine[i];
                }
                newResult = newResult + result;

                for (int i = lastP; i < rNewLine.length; i++) {
                    newResult = newResult + rNewLine[i];
                }
                return newResult;
                // end of 填补的平均分的部分
            } else {

                // Uneven split works in R.string.blank units. For example, with a space width of
                // 10, a unit width of 4 and 3 spaces over 2 gaps, floor(30 / 4) gives 7 units.
                // Each gap gets 3, and the remainder of 1 goes right after the first character.
                String nb = context.getResources().getString(R.string.blank);
                double totalnb = p.measureText("　") * NeedSpaces
                        / p.measureText(nb);
                totalnb = (double) (new Double(totalnb)).intValue();
                // 换算出需要nb的个数
                int nbPer = (new Double(totalnb / cpAdd)).intValue();
                // 每一个间隔的nb
                String nbs = "";
                for (int i = 0; i < nbPer; i++) {
                    nbs = nbs + nb;
                }
                String newResult = rNewLine[0];

                // 下面补齐余数
                double dv = totalnb % cpAdd;
                int ndv = (new Double(dv)).intValue();
                // 换算成整数的余数
                if (ndv > 0) {
                    String fv = "";
                    for (int i = 0; i < ndv; i++) {
                        fv = fv + nb;
                    }
                    newResult = newResult + fv;

                }

                for (int i = 1; i < lastP; i++) {
                    newResult = newResult + nbs + rNewLine[i];
                }
                newResult = newResult + nbs;

                for (int i = lastP; i < rNewLine.length; i++) {
                    newResult = newResult + rNewLine[i];
                }
                return newResult;
            }
        }

    }

}
