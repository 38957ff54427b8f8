package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ImageUtil;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

public class ModifyMarkActivity extends BaseActivity {

    private String srcFileName = null;

    EditText editText;
    TextView tvMark;
    TextView tvMark2;

    LinearLayout wrapper;
    LinearLayout llQrcode;
    LinearLayout markContent2;
    LinearLayout officialLogoMark;
    LinearLayout markContent3;
    ImageView ivPartLogo;

    private MarkSettingV3 markSetting3;
    LinearLayout bgMarkLL2;
    ImageView ivBgMark;

    // Draws the enabled marks onto the photo, writes it to disk and records the mark areas in the database
    void savePhoto(String origin, String originFileName) {
        // If the photo cannot be decoded, show a message and return before anything is drawn or
        // saved.
        Bitmap bmp = BitmapFactory.decodeFile(origin);
        if (bmp == null) {
            Toast.makeText(this, "照片为空", Toast.LENGTH_SHORT).show();
            return;
        }

        Matrix m = new Matrix();
        // Only 90 and 180 degree EXIF orientations are corrected. Other values leave the bitmap as
        // decoded.
        switch(orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                m.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                m.postRotate(180);
                break;
        }

        Bitmap rotateBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);

        // createBitmap can return the same instance when the matrix is identity. The source is
        // recycled only when a new bitmap was made.
        if (rotateBitmap != bmp) {
            bmp.recycle();
        }

        int imgWidth = rotateBitmap.getWidth();
        int imgHeight = rotateBitmap.getHeight();
        // Draw onto a fresh RGB_565 bitmap, so the saved JPEG has no alpha channel and uses 2
        // bytes per pixel.
        Bitmap bm = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.RGB_565);
        Canvas cv = new Canvas(bm);

        //保存
        cv.save();
        cv.drawBitmap(rotateBitmap, 0, 0, null);
        rotateBitmap.recycle();

        cv.restore();
        // Copy the photo before any mark is drawn. Every crop taken below comes from this copy, so
        // each saved small bitmap holds the unmarked pixels under a mark. Moving this line after a
        // draw call would bake marks into those crops.
        Bitmap bmTmp = Bitmap.createBitmap(bm);

        int initY = 0;
        PartSetting partSetting = PartSettingFactory.getPartSetting(this);
        if (!editText.getText().toString().equals("")) {
            // draw2Photo returns the height taken by the text block. A bottom-aligned logo uses it
            // to sit above that text, with a 5 dp gap.
            initY = draw2Photo(cv, editText, imgWidth, imgHeight, bmTmp);
        }

        // The part logo is drawn only when its setting is on. pos 1 puts it on the right, pos 2 in
        // the centre, and any other value on the left.
        if (partSetting != null && partSetting.getLogo() == 1) {
            cv.save();
            Point p = DisplayUtil.getScreenMetrics(this);
            // The mark views are laid out at screen width, so they are scaled up to the photo
            // width. For example, a 4000 px wide photo on a 1080 px screen gives a ratio of about
            // 3.70.
            float ratio = imgWidth * 1.0F / p.x;
            int partLogoLeft = DisplayUtil.dip2px(this, 5);
            if (partSetting.getPos() == 1) {
                partLogoLeft = (int) (imgWidth - ivPartLogo.getWidth() * ratio) -
                        DisplayUtil.dip2px(this, 5);
            } else if (partSetting.getPos() == 2) {
                partLogoLeft = (int) (imgWidth / 2 - ivPartLogo.getWidth() * ratio / 2);
            }
            int partLogoTop = DisplayUtil.dip2px(this, 5);
            // posVertical 1 puts the logo at the bottom. Otherwise it is drawn 5 dp from the top.
            if (partSetting.getPosVertical() == 1) {
                int actualTop = initY;
                if (initY > 0) {
                    actualTop = initY + DisplayUtil.dip2px(this, 5);
                }
                partLogoTop = imgHeight - (int) (ivPartLogo.getHeight() * ratio) - actualTop -
                        DisplayUtil.dip2px(this, 5);
            }
            cv.translate(partLogoLeft, partLogoTop);
            cv.scale(ratio, ratio);
            ivPartLogo.draw(cv);
            cv.restore();

            JSONObject markRect = new JSONObject();
            markRect.put("x", partLogoLeft);
            markRect.put("y", partLogoTop);
            markRect.put("width", (int) (ivPartLogo.getWidth() * ratio));
            markRect.put("height", (int) (ivPartLogo.getHeight() * ratio));
            markRectList.add(markRect);

            // Grow the recorded area by 10 px on each side and clamp it to the image. For example,
            // a logo at x=4 with width 100 gives left 0 and width 120, so the crop never starts
            // outside the bitmap. The same padding is used for every mark below.
            partLogoLeft -= 10;
            partLogoTop -= 10;
            if (partLogoLeft < 0) {
                partLogoLeft = 0;
            }
            if (partLogoTop < 0) {
                partLogoTop = 0;
            }

            int partLogoWidth = (int) (ivPartLogo.getWidth() * ratio) + 20;
            int partLogoHeight = (int) (ivPartLogo.getHeight() * ratio) + 20;
            // Trim the padded area at the right and bottom edges, since createBitmap throws if the
            // crop rectangle goes past the source bitmap.
            if ((partLogoLeft + partLogoWidth) > imgWidth) {
                partLogoWidth = imgWidth - partLogoLeft;
            }
            if ((partLogoTop + partLogoHeight) > imgHeight) {
                partLogoHeight = imgHeight - partLogoTop;
            }
            Bitmap smallBmp = Bitmap.createBitmap(bmTmp, partLogoLeft, partLogoTop, partLogoWidth,
                    partLogoHeight);
            String fileName = FileUtil.saveSmallBitmap(this, smallBmp);
            smallBmp.recycle();

            // A crop is recorded only when its file was saved. The rectangle in markRectList is
            // added either way.
            if (fileName != null && !fileName.equals("")) {
                JSONObject markInfo = new JSONObject();
                markInfo.put("x", partLogoLeft);
                markInfo.put("y", partLogoTop);
                markInfo.put("width", partLogoWidth);
                markInfo.put("height", partLogoHeight);
                markInfo.put("fileName", fileName);
                markInfoList.add(markInfo);
            }
        }

        // The mark 3 layout replaces both the mark 1 and the mark 2 rendering.
        if (isMark3) {
            int wrapperWidth = wrapper.getWidth();
            // Mark 3 views are scaled from the wrapper's on-screen width instead of the screen
            // width.
            float ratioScale = imgWidth * 1.0F / wrapperWidth;

            if (markSetting3 != null && markSetting3.getBgMarkMode() == 1 &&
                    markSetting3.getBgMark() == 1) {
                // Background mark mode 1 draws a single view, centred on the photo.
                int left = (int) ((imgWidth - ivBgMark.getWidth() * ratioScale) / 2);
                int top = (int) ((imgHeight - ivBgMark.getHeight() * ratioScale) / 2);
                cv.save();
                cv.translate(left, top);
                cv.scale(ratioScale, ratioScale);
                ivBgMark.draw(cv);
                cv.restore();
            }

            if (markSetting3 != null && markSetting3.getBgMarkMode() == 2 &&
                    markSetting3.getBgMark() == 1 && markSetting3.getCustom3() == 1) {
                // Mode 2 tiles the photo into a grid of rows by columns and centres each text in
                // its cell. Integer division drops the remainder: a 4001 px width in 4 columns
                // gives 1000 px cells.
                int lineCount = bgMarkLL2.getChildCount();
                for (int i = 0; i < lineCount; i++) {
                    LinearLayout lineLayout = (LinearLayout) bgMarkLL2.getChildAt(i);
                    int columnCount = lineLayout.getChildCount();
                    int cellWidth = imgWidth / columnCount;
                    int cellHeight = imgHeight / lineCount;
                    for (int j = 0; j < columnCount; j++) {
                        LinearLayout cloneTextView = (LinearLayout) lineLayout.getChildAt(j);
                        TextView textView = (TextView) cloneTextView.getChildAt(0);
                        int left = (int) ((cellWidth - textView.getWidth() * ratioScale) / 2);
                        float newHeight = cellHeight - textView.getHeight() * ratioScale;
                        cv.save();
                        cv.translate(cellWidth * j + left, cellHeight * i + (int) (newHeight / 2));
                        cv.scale(ratioScale, ratioScale);
                        textView.draw(cv);
                        cv.restore();
                    }
                }
            }

            int partLogoLeft = DisplayUtil.dip2px(this, 5);
            if (markSetting3 != null && markSetting3.getPos() == 1) {
                partLogoLeft = (int) (imgWidth - markContent3.getWidth() * ratioScale) -
                        DisplayUtil.dip2px(this, 5);
            } else if (markSetting3 != null && markSetting3.getPos() == 2) {
                partLogoLeft = (int) ((imgWidth - markContent3.getWidth() * ratioScale) / 2);
            }

            // Mark 3 defaults to the bottom edge with a 5 dp margin. posVertical 0 moves it to the
            // top.
            int partLogoTop = imgHeight - (int) (markContent3.getHeight() * ratioScale) -
                    DisplayUtil.dip2px(this, 5);
            if (markSetting3.getPosVertical() == 0) {
                partLogoTop = DisplayUtil.dip2px(this, 5);
            }
            cv.save();
            cv.translate(partLogoLeft, partLogoTop);
            cv.scale(ratioScale, ratioScale);
            markContent3.draw(cv);
            cv.restore();

            JSONObject markRect = new JSONObject();
            markRect.put("x", partLogoLeft);
            markRect.put("y", partLogoTop);
            markRect.put("width", (int) (markContent3.getWidth() * ratioScale));
            markRect.put("height", (int) (markContent3.getHeight() * ratioScale));
            markRectList.add(markRect);

            partLogoLeft -= 10;
            partLogoTop -= 10;
            if (partLogoLeft < 0) {
                partLogoLeft = 0;
            }
            if (partLogoTop < 0) {
                partLogoTop = 0;
            }

            int partLogoWidth = (int) (markContent3.getWidth() * ratioScale) + 20;
            int partLogoHeight = (int) (markContent3.getHeight() * ratioScale) + 20;
            if ((partLogoLeft + partLogoWidth) > imgWidth) {
                partLogoWidth = imgWidth - partLogoLeft;
            }
            if ((partLogoTop + partLogoHeight) > imgHeight) {
                partLogoHeight = imgHeight - partLogoTop;
            }
            Bitmap smallBmp = Bitmap.createBitmap(bmTmp, partLogoLeft, partLogoTop, partLogoWidth,
                    partLogoHeight);
            String fileName = FileUtil.saveSmallBitmap(this, smallBmp);
            smallBmp.recycle();

            if (fileName != null && !fileName.equals("")) {
                JSONObject markInfo = new JSONObject();
                markInfo.put("x", partLogoLeft);
                markInfo.put("y", partLogoTop);
                markInfo.put("width", partLogoWidth);
                markInfo.put("height", partLogoHeight);
                markInfo.put("fileName", fileName);
                markInfoList.add(markInfo);
            }
        } else {
            // isMark1 draws the text marks directly. Otherwise markContent2 is rendered as a view.
            String markTxt = tvMark.getText().toString();
            if (isMark1) {
                if (!markTxt.equals("")) {
                    draw2Photo(cv, tvMark, tvMark2, imgWidth, imgHeight);
                }
            } else {
                cv.save();

                Point p = DisplayUtil.getScreenMetrics(this);
                float ratio = imgWidth * 1.0F / p.x;
                // For landscape photos the scale comes from the shorter side, so this mark keeps
                // the size it would have on a portrait photo.
                if (imgWidth > imgHeight) {
                    ratio = imgHeight * 1.0F / p.x;
                }

                int left = DisplayUtil.dip2px(this, 5);
                // pos 1 puts this mark on the right. Any other value keeps it at the left.
                if (markSetting3 != null && markSetting3.getPos() == 1) {
                    left = (int) (imgWidth - markContent2.getWidth() * ratio) -
                            DisplayUtil.dip2px(this, 5);
                }

                cv.translate(left, imgHeight - (int) (markContent2.getHeight() * ratio) -
                        DisplayUtil.dip2px(this, 5));
                cv.scale(ratio, ratio);
                markContent2.draw(cv);
                cv.restore();
            }
        }

        if (markSetting3.getQrcode() == 1) {
            if (uuid == null || uuid.equals("")) {
                // Fetch the uuid on a worker thread, because Android rejects network calls on the
                // main thread. The join right after makes the call synchronous, so the uuid is
                // set, or still empty on failure, before the QR text is built.
                Thread newThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String domain = Constants.CLOUD_API_URL;
                        String url = domain + "safe/uuid";
                        String res = HttpUtils.quickGet(url);
                        if (res != null) {
                            JSONObject jsonObject = JSON.parseObject(res);
                            int errCode = jsonObject.getIntValue("errCode");
                            if (errCode == 1) {
                                uuid = jsonObject.getString("dataSource");
                            }
                        }
                    }
                });
                newThread.start(); //启动线程
                try {
                    newThread.join();
                } catch (Exception er) {
                }
            }

            Point p = DisplayUtil.getScreenMetrics(this);
            float ratio = imgWidth * 1.0F / p.x;
            float scale = 0.7F;
            scale = scale * ratio;
            // The QR side length in pixels is 80 dp times 0.7 times the screen-to-photo ratio. For
            // example, a ratio of 4 gives 80 dp times 2.8.
            int pix = (int) (DisplayUtil.dip2px(this, 80) * scale);
            try {
                Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // A margin of 0 removes the quiet zone, because the white rectangle drawn below
                // acts as the border.
                hst.put(EncodeHintType.MARGIN, "0");
                QRCodeWriter writer = new QRCodeWriter();
                // Coordinates keep at most 7 fraction digits. Values that are null, zero or
                // negative leave their parameter empty.
                DecimalFormat df = new DecimalFormat(".#######");
                String lngText = "";
                if (gpsLat != null && gpsLat > 0) {
                    lngText = df.format(gpsLat);
                }
                String latText = "";
                if (gpsLng != null && gpsLng > 0) {
                    latText = df.format(gpsLng);
                }
                // Parameter a carries the gpsLng text and parameter b carries the gpsLat text.
                String text = Constants.HOME_PAGE_URL + "wx/#/photoNav?a=" + latText + "&b=" +
                        lngText + "&c=" + address3 + "&u=" + MiscUtil.encode3DesSafe(uuid);
                try {
                    SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String text2 = text + "&t=" + df2.format(new Date());
                    // Each optional parameter (t, d, e, f) is appended only while the whole text
                    // stays at 500 characters or less. A parameter that would push it over is
                    // skipped, but later, shorter ones may still fit. The order of these blocks
                    // decides which ones survive.
                    if (text2.length() > 500) {
                    } else {
                        text = text2;
                    }
                    text2 = text + "&d=" + projRecord;
                    if (text2.length() > 500) {
                    } else {
                        text = text2;
                    }
                    text2 = text + "&e=" + progressRecord;
                    if (text2.length() > 500) {
                    } else {
                        text = text2;
                    }
                    text2 = text + "&f=" + alt;
                    if (text2.length() > 500) {
                    } else {
                        text = text2;
                    }
                } catch (Exception ex) {
                }
                BitMatrix bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE,
                        pix, pix, hst);
                int[] pixels = new int[pix * pix];
                for (int y = 0; y < pix; y++) {
                    for (int x = 0; x < pix; x++) {
                        if (bitMatrix.get(x, y)) {
                            // Dark modules are opaque black. Light modules have alpha 0, so the
                            // white rectangle drawn behind the code shows through them.
                            pixels[y * pix + x] = 0xff000000;
                        } else {
                            pixels[y * pix + x] = 0x0000A0E9;
                        }
                    }
                }

                Bitmap quickMarkBmp = Bitmap.createBitmap(pix,
                        pix, Bitmap.Config.ARGB_4444);
                quickMarkBmp.setPixels(pixels, 0, pix, 0, 0, pix, pix);

                // The white backing rectangle is drawn first at a 9 and 5 dp offset. The code is
                // then drawn at 7 and 7 dp, so a border shows around it, and it extends downward
                // to hold the llQrcode caption.
                int qrLeft = imgWidth - pix;
                qrLeft -= DisplayUtil.dip2px(this, 9 * scale);
                int qrTop = DisplayUtil.dip2px(this, 5 * scale);
                cv.save();
                Rect rect = new Rect(qrLeft,
                        qrTop,
                        qrLeft + pix + DisplayUtil.dip2px(this, 4 * scale),
                        qrTop +
                                pix +
                                (int)(llQrcode.getHeight() * scale) +
                                DisplayUtil.dip2px(this, 6 * scale));
                Paint rectPaint = new Paint();
                rectPaint.setColor(Color.parseColor("#FFFFFF"));
                cv.drawRect(rect, rectPaint);
                qrLeft = imgWidth - pix;
                qrLeft -= DisplayUtil.dip2px(this, 7 * scale);
                qrTop = DisplayUtil.dip2px(this, 7 * scale);
                cv.drawBitmap(quickMarkBmp, qrLeft, qrTop, null);
                cv.restore();
                quickMarkBmp.recycle();

                // Centre the caption horizontally under the code, 2 dp below it.
                int centerLeft = qrLeft + (pix - (int) (llQrcode.getWidth() * scale)) / 2;
                int centerTop = qrTop + pix + DisplayUtil.dip2px(this, 2);
                cv.save();
                cv.translate(centerLeft, centerTop);
                cv.scale(scale, scale);

                llQrcode.draw(cv);

                cv.restore();

                JSONObject markRect = new JSONObject();
                markRect.put("x", qrLeft);
                markRect.put("y", qrTop);
                markRect.put("width", rect.width());
                markRect.put("height", pix + rect.height());
                markRectList.add(markRect);

                int markCodeLeft = qrLeft - 10;
                int markCodeTop = qrTop - 10;
                if (markCodeLeft < 0) {
                    markCodeLeft = 0;
                }
                if (markCodeTop < 0) {
                    markCodeTop = 0;
                }

                int markCodeWidth = 20 + rect.width();
                int markCodeHeight = 20 + pix + rect.height();
                if ((markCodeLeft + markCodeWidth) > imgWidth) {
                    markCodeWidth = imgWidth - markCodeLeft;
                }
                if ((markCodeTop + markCodeHeight) > imgHeight) {
                    markCodeHeight = imgHeight - markCodeTop;
                }
                Bitmap smallBmp = Bitmap.createBitmap(bmTmp, markCodeLeft, markCodeTop, markCodeWidth,
                        markCodeHeight);
                String fileName = FileUtil.saveSmallBitmap(this, smallBmp);
                smallBmp.recycle();

                if (fileName != null && !fileName.equals("")) {
                    JSONObject markInfo = new JSONObject();
                    markInfo.put("x", markCodeLeft);
                    markInfo.put("y", markCodeTop);
                    markInfo.put("width", markCodeWidth);
                    markInfo.put("height", markCodeHeight);
                    markInfo.put("fileName", fileName);
                    markInfoList.add(markInfo);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        if (logoMark == 1) {
            Point p = DisplayUtil.getScreenMetrics(this);
            float ratio = imgWidth * 1.0F / p.x;

            // The official logo goes to the side opposite the mark 3 position: bottom right by
            // default, and bottom left when pos is 1.
            int partLogoLeft = (int) (imgWidth - officialLogoMark.getWidth() * ratio) -
                    DisplayUtil.dip2px(this, 5);
            if (markSetting3 != null && markSetting3.getPos() == 1) {
                partLogoLeft = DisplayUtil.dip2px(this, 5);
            }
            int partLogoTop = imgHeight - (int) (officialLogoMark.getHeight() * ratio) -
                    DisplayUtil.dip2px(this, 5);
            cv.save();
            cv.translate(partLogoLeft, partLogoTop);
            cv.scale(ratio, ratio);
            officialLogoMark.draw(cv);
            cv.restore();

            JSONObject markRect = new JSONObject();
            markRect.put("x", partLogoLeft);
            markRect.put("y", partLogoTop);
            markRect.put("width", (int) (officialLogoMark.getWidth() * ratio));
            markRect.put("height", (int) (officialLogoMark.getHeight() * ratio));
            markRectList.add(markRect);

            partLogoLeft -= 10;
            partLogoTop -= 10;
            if (partLogoLeft < 0) {
                partLogoLeft = 0;
            }
            if (partLogoTop < 0) {
                partLogoTop = 0;
            }

            int partLogoWidth = (int) (officialLogoMark.getWidth() * ratio) + 20;
            int partLogoHeight = (int) (officialLogoMark.getHeight() * ratio) + 20;
            if ((partLogoLeft + partLogoWidth) > imgWidth) {
                partLogoWidth = imgWidth - partLogoLeft;
            }
            if ((partLogoTop + partLogoHeight) > imgHeight) {
                partLogoHeight = imgHeight - partLogoTop;
            }
            Bitmap smallBmp = Bitmap.createBitmap(bmTmp, partLogoLeft, partLogoTop, partLogoWidth,
                    partLogoHeight);
            String fileName = FileUtil.saveSmallBitmap(this, smallBmp);
            smallBmp.recycle();

            if (fileName != null && !fileName.equals("")) {
                JSONObject markInfo = new JSONObject();
                markInfo.put("x", partLogoLeft);
                markInfo.put("y", partLogoTop);
                markInfo.put("width", partLogoWidth);
                markInfo.put("height", partLogoHeight);
                markInfo.put("fileName", fileName);
                markInfoList.add(markInfo);
            }
        }

        // saveMode 0 overwrites the original file. Any other value writes a new file in
        // photoFolder named from saveFileTimestamp.
        String fileName = originFileName;
        if (saveMode != 0) {
            fileName = FileUtil.getBitmapName(photoFolder, saveFileTimestamp);
        }
        try {
            FileOutputStream fos = new FileOutputStream(fileName);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            // Saved as JPEG at quality 90. If writing fails, the code only logs it and still goes
            // on to update the database.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
            Log.i(TAG, "saveBitmap成功");
        } catch (IOException e) {
            Log.i(TAG, "saveBitmap:失败");
            e.printStackTrace();
        }
        bm.recycle();

        //通知图库更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + fileName));
        sendBroadcast(scannerIntent);

        String gpsLngTxt = "";
        String gpsLatTxt = "";
        try {
            if (gpsLng != null) {
                gpsLngTxt = gpsLng.toString();
            }
        } catch (Exception ex) {
        }
        try {
            if (gpsLat != null) {
                gpsLatTxt = gpsLat.toString();
            }
        } catch (Exception ex) {
        }

        // saveMode 0 updates the existing record for originFileName. Other modes insert a new
        // record that also stores the weather, the angle, srcFileName and the crops of the
        // unmarked areas.
        if (saveMode == 0) {
            boolean result = ImageUtil.updatePhoto2DbV3(this, projId, part, partTxt, fileName,
                    originFileName, originStrDate,
                    province, city, district, town, street, streetNum, address3, poiName,
                    lng, lat, alt, markRemark, markCustom, markCustom2, markCustom4, markCustom5,
                    markCustom6, markCustom7, markCustom8, markCustom9, markCustom10, proj1Record,
                    proj2Record, proj3Record, proj4Record, proj5Record, proj6Record, proj7Record,
                    proj8Record, projRecord, progressRecord, gpsLngTxt, gpsLatTxt, uuid, markRectList);
            if (result) {
                Toast.makeText(this, "更新成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "更新失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            boolean result = ImageUtil.savePhoto2DbV3(this, projId, part, partTxt, fileName,
                    originStrDate,
                    province, city, district, town, street, streetNum, address3, poiName, lng,
                    lat, alt, markRemark, markCustom, markCustom2, markCustom4, markCustom5,
                    markCustom6, markCustom7, markCustom8, markCustom9, markCustom10, proj1Record,
                    proj2Record, proj3Record, proj4Record, proj5Record, proj6Record, proj7Record,
                    proj8Record, projRecord, progressRecord, gpsLngTxt, gpsLatTxt, "", markRectList, weather,
                    weatherCondition, weatherDegree, weatherWind, weatherHumidity, angleTxt,
                    srcFileName, markInfoList);
            if (result) {
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private boolean isMark1;
    private boolean isMark3;

    // 0: overwrite the original photo, otherwise save as a new file
    private int saveMode;

    private String projId;
    private String part;

    private int orientation;

    private List<JSONObject> markRectList;
    private List<JSONObject> markInfoList;

    private String photoFolder;
    private int logoMark;

    private final String TAG;

    private String originStrDate;
    private String address3;
    private String lng;
    private String lat;
    private String alt;
    private String angleTxt;

    private Double gpsLng;
    private Double gpsLat;

    private String proj1Record;
    private String proj2Record;
    private String proj3Record;
    private String proj4Record;
    private String proj5Record;
    private String proj6Record;
    private String proj7Record;
    private String proj8Record;
    private String projRecord;
    private String progressRecord;

    private String province;
    private String city;
    private String district;
    private String town;
    private String street;
    private String streetNum;
    private String poiName;
    private String markRemark;

    private String markCustom;
    private String markCustom2;

    private String markCustom4;
    private String markCustom5;
    private String markCustom6;
    private String markCustom7;
    private String markCustom8;
    private String markCustom9;
    private String markCustom10;

    private String weather;
    private String weatherCondition;
    private String weatherDegree;
    private String weatherWind;
    private String weatherHumidity;

    private String partTxt;

    private String uuid;

    private String saveFileTimestamp;
}
