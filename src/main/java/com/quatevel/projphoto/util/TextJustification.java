/*
 * Pads text with full-width spaces so each line of a TextView fills a given pixel width. justify2
 * splits the text into paragraphs at runs of newlines, lineBreak fills lines character by
 * character until the measured width would exceed the target, and justifyLine spreads the leftover
 * width as spaces between characters, keeping a trailing colon attached to the last character.
 * justify only sets the view's layout width and leaves the text unchanged.
 */
package com.quatevel.projphoto.util;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatevel.projphoto.R;

import java.util.ArrayList;

public class TextJustification {


    public static void justify(Context context, TextView txtView, float desiredWidth) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Replaces the view's layout params with new LinearLayout params, so the height becomes
        // wrap_content and the parent must accept LinearLayout params.
        params.width = (int) desiredWidth;
        txtView.setLayoutParams(params);
    }


    public static void justify2(Context context, TextView txtView, float desiredWidth) {

        String originalText = txtView.getText().toString();

        TextPaint textPaint = txtView.getPaint();

        ArrayList<String> paragraphs = paraBreak(originalText, txtView);
        String justifyText = "";

        for (int i=0;i<paragraphs.size();i++) {
            String currentParagraph = paragraphs.get(i);

            ArrayList<String> lineList = lineBreak(context, currentParagraph, textPaint, desiredWidth);
            justifyText = justifyText +  TextUtils.join("\n", lineList);
        }

        // Removes one trailing newline so the view does not end with an empty line.
        if (justifyText.endsWith("\n")) {
            justifyText = justifyText.substring(0, justifyText.length()-1);
        }
        txtView.setText(justifyText);
        // The cast requires the view's layout params to be LinearLayout params, otherwise it
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) txtView.getLayoutParams();
        params.width = (int)desiredWidth;
    }


    public static ArrayList<String> paraBreak(String originalText,  TextView txtView) {

        // A run of newlines counts as one break, so blank lines between paragraphs are dropped;
        // String.split also drops trailing empty strings but keeps a leading one when the text
        // starts with a newline.
        String regex = "\\n+";
        ArrayList<String> paragraphs = new ArrayList<>();
        String[] paragraphsArr = originalText.split(regex);

        for (String currentParagraph: paragraphsArr) {
            paragraphs.add(currentParagraph);
        }

        return paragraphs;
    }


    private static ArrayList<String> lineBreak(Context context,  String currentParagraph, Paint txtPaint, float desiredWidth) {
        // Each char is measured separately, so a line can break between any two characters.
        String[] chars = new String[currentParagraph.length()];
        for (int j = 0; j < currentParagraph.length(); j++) {
            String meStr = currentParagraph.substring(j, j+1);
            chars[j] = meStr;
        }

        ArrayList<String> lineList = new ArrayList();
        String line = "";
        for (int k = 0; k < chars.length; k++) {
            String nextPart = line + chars[k];
            double nextPartWidth = txtPaint.measureText(nextPart);
            // Greedy fill: the character joins the line while the measured width stays at or below
            // desiredWidth; otherwise the current line is justified and closed and the character
            // starts the next line.
            if (nextPartWidth <= desiredWidth) { // can accommodate
                line = nextPart;
            }
            else {
                line = justifyLine(context, line, (int)((desiredWidth - txtPaint.measureText(line)) / txtPaint.measureText("　")), txtPaint); // full-width space
                lineList.add(line);
                line = chars[k];
            }
        }


        double dWidth = txtPaint.measureText(line);
        double dWidth1 = txtPaint.measureText("　");

        // The last line is padded the same way, so it is also stretched to the full width.
        line = justifyLine(context, line, (int)((desiredWidth - txtPaint.measureText(line)) / txtPaint.measureText("　")), txtPaint); // full-width space
        lineList.add(line);
        return lineList;
    }

    private static String justifyLine(Context context,  String originalString, int spaceInsert, Paint txtPaint) {
        String out = "";
        // An empty line, or one with no room for even one space, is returned unchanged.
        if (originalString.equals("")) {
            return originalString;
        }


        if (spaceInsert <= 0) {
            return originalString;
        }


        String[] splitted = new String[originalString.length()];
        for (int i = 0; i < originalString.length(); i++) {
            splitted[i] = originalString.substring(i, i+1);

        }


        // Any line containing IMEI is treated as two parts, the word and a full-width colon;
        // validLength then becomes 1, so all spaces go in front and the original line comes back
        // right-aligned.
        if (originalString.contains("IMEI"))
            splitted = new String[]{"IMEI", "："};


        // A trailing colon, half- or full-width, is not counted, so no space is placed before it
        // and it stays attached to the last character.
        int validLength = splitted.length;
        // the last part is ":" or "："
        if (splitted[splitted.length - 1].equals("：")
                || splitted[splitted.length - 1].equals(":")) {
            validLength -= 1;
        }

        int lastIdx = validLength - 1;
        // only one valid part: put all spaces in front
        if (validLength <= 1) {
            // With one counted part all spaces go in front, pushing the text to the right edge.
            for (int i = spaceInsert; i > 0; i--) {
                out += "　"; // full-width space
            }
            out = out + originalString;
        }
        else if (validLength == 2) {
            // With two parts every space goes between them; e.g. two characters plus a colon with
            // 2 spaces becomes first character, two spaces, second character, colon.
            for (int i = spaceInsert; i > 0; i--) {
                out += "　"; // full-width space
            }
            out = splitted[0] + out;
            for (int n = 1; n < splitted.length; n++) {
                out = out + splitted[n];
            }
        }
        else {
            // One gap per adjacent pair of counted parts, i.e. validLength - 1; e.g. four
            // characters plus a colon with 3 spaces gives 3 gaps of one space each.
            int insertLength = validLength - 2 + 1;
            if (spaceInsert%insertLength == 0) {
                // average, easy
                int countPerSpace = spaceInsert/insertLength;
                for (int i = countPerSpace; i > 0; i--) {
                    out += "　";
                }
                String joined = splitted[0];
                for (int m = 1; m < lastIdx; m++) {
                    joined = joined + out + splitted[m];
                }
                joined = joined + out;
                for (int m = lastIdx; m < splitted.length; m++) {
                    joined = joined + splitted[m];
                }
                out = joined;
            }
            else {
                String separator = context.getResources().getString(R.string.blank);
                // convert the full-width space count into a count of separators
                spaceInsert = (int) (txtPaint.measureText("　") * spaceInsert / txtPaint.measureText(separator));

                int countPerSpace = spaceInsert/insertLength;
                String countSpaceStr = "";
                for (int i = countPerSpace; i > 0; i--) {
                    countSpaceStr += separator;
                }

                out = splitted[0];
                // Each gap gets the floor share and the whole remainder goes into the first gap;
                // e.g. 8 separators over 3 gaps puts 4 after the first character and 2 in each
                // other gap.
                int moreSpace = spaceInsert%insertLength;
                if (moreSpace > 0) {
                    // handle the remaining space
                    String insert = "";
                    for (int i = moreSpace; i > 0; i--) {
                        insert += separator;
                    }
                    out = out + insert;
                }
                for (int m = 1; m < lastIdx; m++) {
                    out = out + countSpaceStr + splitted[m];
                }
                out = out + countSpaceStr;
                for (int m = lastIdx; m < splitted.length; m++) {
                    out = out + splitted[m];
                }
            }

        }
        return out;
    }


}
