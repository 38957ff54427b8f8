package com.quatevel.projphoto;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quatevel.projphoto.camera.MyJCameraView;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.PartCountSetting;
import com.quatevel.projphoto.model.PartCountSettingFactory;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.ImageUtil;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener
    , View.OnTouchListener, SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {

    LinearLayout bgMarkLL2;
    EditText editText;
    ImageView ivBgMark;
    ImageView ivPartLogo;
    AvatarImageView ivPhoto;
    MyJCameraView jCameraView;
    LinearLayout llQrcode;
    LinearLayout markContent2;
    LinearLayout markContent3;
    LinearLayout officialLogoMark;
    private String part;
    String progressRecord;
    String project1Record;
    String project2Record;
    String project3Record;
    String project4Record;
    String project5Record;
    String project6Record;
    String project7Record;
    String project8Record;
    String projectRecord;
    TextView tvMark;
    TextView tvMark2;
    private String projId;
    private String lat;
    private String lng;
    private String alt;
    private Double gpsLat;
    private Double gpsLng;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String town;
    private String weather;
    private String weatherDegree;
    private String weatherCondition;
    private String weatherWind;
    private String weatherHumidity;
    private String address3;
    private String poiName;
    private MarkSetting markSetting2;
    private MarkSettingV3 markSetting3;
    private String partTxt;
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
    private int photoSource;
    private int doubleConfirm;
    private int cameraPos;
    private String latestFileName;
    private String latestSrcFileName;
    private Handler mHandler;
    private boolean isMark3;
    private boolean isMark1;
    private TextView tvAngleContent3;
    private String photoFolder;
    private int logoMark;
    private int selfieMirror;
    private PartCountSetting partCountSetting;
    private int takeResult;
    private String uuid;
    private boolean savingPhoto;
    private Object savePhotoLock;
    private String saveFileTimestamp;

    /**
     * Renders the captured frame with its watermarks, saves it and records it, under savePhotoLock
     * so that only one save runs at a time. Returns 0 on success, or a code that names the failing
     * step: 10401 temp source save, 10402 temp marked save, 10403 final copy, 10404 database
     * record, 10405 source copy, 10406 source record, 10407 count save, 10408 any exception thrown
     * inside the try block.
     */
    int savePhoto(Bitmap photo) {
        synchronized (savePhotoLock) {
            String fileSrcName = "";
            List<JSONObject> markRectList = new ArrayList<>();
            List<JSONObject> markInfoList = new ArrayList<>();
            // Every return path below clears savingPhoto again, including the catch-all, so any
            // new early return must also reset it.
            savingPhoto = true;
            try{
                // With photoSource 1 the unmarked frame is written to a temp file first, because
                // photo is recycled once it has been drawn onto tempBit.
                if (photoSource == 1) {
                    fileSrcName = FileUtil.saveTmpBitmap(this, photo, "_src");
                    if (fileSrcName == null) {
                        savingPhoto = false;
                        return 10401;
                    }
                }
                int width = photo.getWidth();
                int height = photo.getHeight();
                // RGB_565 has no alpha channel, so the composited photo is always opaque, and it
                // uses half the memory of ARGB_8888.
                Bitmap tempBit = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(tempBit);
                canvas.save();
                // cameraPos 1 with selfieMirror 0 flips the frame horizontally around its centre.
                // In every other case the frame is copied unchanged.
                if(cameraPos == 1){
                    if(selfieMirror == 0) {
                        canvas.scale(-1, 1, width / 2, height / 2);
                        canvas.drawBitmap(photo, 0, 0, null);
                    }else{
                        canvas.drawBitmap(photo, 0, 0, null);
                    }
                }else {
                    canvas.drawBitmap(photo, 0, 0, null);
                }
                // The source bitmap may be recycled here because everything after this point reads
                // only tempBit or markAreaBit.
                photo.recycle();
                canvas.restore();
                // markAreaBit is taken before any watermark is drawn. The crops saved to disk
                // below therefore hold the clean pixels that lie under each watermark.
                Bitmap markAreaBit = Bitmap.createBitmap(tempBit);
                // scale maps on-screen view sizes to photo pixels. Example: a 3000 px wide
                // portrait photo on a 1080 px wide screen gives 3000/1080 ≈ 2.78. In landscape the
                // height is divided by the screen width instead, so the short side of the photo
                // always matches the screen width.
                float scale = 1;
                if(isMark3) {
                    Point screenMetrics = DisplayUtil.getScreenMetrics(this);
                    scale = 1.0f * width / screenMetrics.x;
                    if (width > height) {
                        //横屏
                        scale = 1.0f * height / screenMetrics.x;
                    }
                    //背景图
                    if(markSetting3 != null && markSetting3.getBgMarkMode() == 1 && markSetting3.getBgMark() == 1) {
                        int logoWidth = ivBgMark.getWidth();
                        // Centres the scaled background view. Its width is taken from ivBgMark's
                        // unscaled view width and then multiplied by scale.
                        int logoTop = (int) ((height - ivBgMark.getHeight() * scale) / 2);
                        int logoLeft = (int) ((width - logoWidth * scale) / 2);
                        canvas.save();
                        canvas.translate(logoLeft, logoTop);
                        canvas.scale(scale, scale);//放大缩小图片
                        ivBgMark.draw(canvas);
                        canvas.restore();
                    }

                    //背景宫格
                    if(markSetting3 != null && markSetting3.getBgMarkMode() == 2 && markSetting3.getBgMark() == 1 && markSetting3.getCustom3() == 1) {
                        // The grid background splits the photo evenly. Each row of bgMarkLL2 gets
                        // height/llCount, and each cell in that row gets width/cellCount. The text
                        // of each cell is centred inside its cell. A row with no children would
                        // make this a division by zero.
                        int llCount = bgMarkLL2.getChildCount();
                        for (int i = 0; i < llCount; i++) {
                            LinearLayout child = (LinearLayout) bgMarkLL2.getChildAt(i);
                            int cellCount = child.getChildCount();
                            int cellWidth = width / cellCount;
                            int cellHeight = height / llCount;
                            for (int j = 0; j < cellCount; j++) {
                                LinearLayout cellContainer = (LinearLayout) child.getChildAt(j);
                                TextView cellContent = (TextView)cellContainer.getChildAt(0);
                                int nowLeft = (int) ((cellWidth - cellContent.getWidth() * scale) / 2);
                                int nowTop = (int) ((cellHeight - cellContent.getHeight() * scale) / 2);
                                canvas.save();
                                canvas.translate(cellWidth * j + nowLeft, cellHeight * i + nowTop);
                                canvas.scale(scale, scale);//放大缩小图片
                                cellContent.draw(canvas);
                                canvas.restore();
                            }
                        }
                    }

                    // getPos selects the horizontal anchor: 1 is right, 2 is centre, and anything
                    // else is left. Each case keeps a 5 dp margin. getPosVertical 0 puts the mark
                    // at the top; any other value puts it at the bottom.
                    int logoLeft = DisplayUtil.dip2px(this, 5);
                    if(markSetting3 != null && markSetting3.getPos() == 1) {
                        logoLeft = (int)(width - markContent3.getWidth() * scale) - DisplayUtil.dip2px(this, 5);
                    }else if(markSetting3.getPos() == 2){
                        logoLeft = (int)((width - markContent3.getWidth() * scale) / 2);
                    }

                    int logoTop = height - (int)(markContent3.getHeight() * scale) - DisplayUtil.dip2px(this, 5);
                    if(markSetting3.getPosVertical() == 0){
                        logoTop = DisplayUtil.dip2px(this, 5);
                    }
                    canvas.save();
                    canvas.translate(logoLeft, logoTop);
                    canvas.scale(scale, scale);//放大缩小图片
                    markContent3.draw(canvas);
                    canvas.restore();

                    //把水印区域以文件的形式存储到磁盘
                    JSONObject fileInfo = new JSONObject();
                    // markRectList keeps the exact rectangle of the drawn mark in photo pixels. It
                    // is stored with the photo record.
                    fileInfo.put("x", logoLeft);
                    fileInfo.put("y", logoTop);
                    fileInfo.put("width", (int)(markContent3.getWidth() * scale));
                    fileInfo.put("height", (int)(markContent3.getHeight() * scale));
                    markRectList.add(fileInfo);
                    // The crop rectangle is the mark rectangle grown by 10 px on each side, then
                    // clamped to the photo bounds. Example: a mark at x=5 with width 300 becomes a
                    // crop at x=0 with width 320, unless that would pass the right edge.
                    // createBitmap throws if the crop leaves the bitmap, and the catch-all then
                    // returns 10408.
                    int rectLeft = logoLeft - 10;
                    int rectTop = logoTop - 10;
                    if(rectLeft < 0){
                        rectLeft = 0;
                    }
                    if(rectTop < 0){
                        rectTop = 0;
                    }
                    int rectWidth = (int)(markContent3.getWidth() * scale) + 20;
                    int rectHeight = (int)(markContent3.getHeight() * scale) + 20;
                    if(rectLeft + rectWidth > width){
                        rectWidth = width - rectLeft;
                    }

                    if(rectTop + rectHeight> height){
                        rectHeight = height - rectTop;
                    }
                    Bitmap markPicBit = Bitmap.createBitmap(markAreaBit, rectLeft, rectTop, rectWidth, rectHeight);
                    String fileMarkName = FileUtil.saveSmallBitmap(this, markPicBit);
                    markPicBit.recycle();
                    // A crop is listed only when it was actually written. A null or empty file
                    // name skips the entry but does not fail the save.
                    if(fileMarkName!=null && !fileMarkName.equals("")){
                        JSONObject fileInfo2 = new JSONObject();
                        fileInfo2.put("x", rectLeft);
                        fileInfo2.put("y", rectTop);
                        fileInfo2.put("width", rectWidth);
                        fileInfo2.put("height", rectHeight);
                        fileInfo2.put("fileName", fileMarkName);
                        markInfoList.add(fileInfo2);
                    }
                }else if(isMark1){
                    // The simple mark style draws tvMark and tvMark2 only when tvMark holds text.
                    if (!tvMark.getText().toString().equals("")) {
                        draw2Photo(canvas, tvMark, tvMark2, width, height);
                    }
                }else {
                    canvas.save();
                    Point screenMetrics = DisplayUtil.getScreenMetrics(this);
                    float widthRate = 1.0f * width / screenMetrics.x;
                    scale = widthRate;
                    if (width > height) {
                        //横屏
                        float heightRate = 1.0f * height / screenMetrics.x;
                        scale = heightRate;
                    }
                    int logoLeft = DisplayUtil.dip2px(this, 5);
                    if(markSetting2 != null && markSetting2.getPos() == 1) {
                        logoLeft = (int)(width - markContent2.getWidth() * scale) - DisplayUtil.dip2px(this, 5);
                    }
                    // The default style always anchors markContent2 at the bottom, 5 dp above the
                    // edge. Its horizontal position follows markSetting2's pos: 1 is right,
                    // otherwise left.
                    canvas.translate(logoLeft, height - (int)(markContent2.getHeight() * scale) - DisplayUtil.dip2px(this, 5));
                    canvas.scale(scale, scale);//放大缩小图片
                    markContent2.draw(canvas);
                    canvas.restore();
                }

                PartSetting partSetting = PartSettingFactory.getPartSetting(this);
                int editTextHeight = 0;
                // draw2Photo returns the pixel height it used for the edit text. The part logo
                // uses it below to sit above that text when placed at the bottom.
                if (!editText.getText().toString().equals("")) {
                    editTextHeight = draw2Photo(canvas, editText, width, height, markRectList, markInfoList, markAreaBit);
                }
                if(partSetting != null && partSetting.getLogo() == 1){
                    canvas.save();
                    Point screenMetrics = DisplayUtil.getScreenMetrics(this);
                    float widthRate = 1.0f * width / screenMetrics.x;
                    scale = widthRate;
                    if (width > height) {
                        //横屏
                        float heightRate = 1.0f * height / screenMetrics.x;
                        scale = heightRate;
                    }

                    int logoLeft = DisplayUtil.dip2px(this, 5);
                    if(partSetting.getPos() == 1){
                        logoLeft = (int)(width - ivPartLogo.getWidth() * scale) - DisplayUtil.dip2px(this, 5);
                    }else if(partSetting.getPos() == 2){
                        logoLeft = (int)(width / 2 - ivPartLogo.getWidth() * scale / 2);
                    }

                    int logoTop = DisplayUtil.dip2px(this, 5);
                    if(partSetting.getPosVertical() == 1){
                        // Adds a 5 dp gap between the logo and the text, but only when text was
                        // drawn.
                        if(editTextHeight>0){
                            editTextHeight = editTextHeight + DisplayUtil.dip2px(this, 5);
                        }
                        logoTop = height -  (int)(ivPartLogo.getHeight() * scale) - editTextHeight - DisplayUtil.dip2px(this, 5);
                    }

                    canvas.translate(logoLeft, logoTop);
                    canvas.scale(scale, scale);//放大缩小图片
                    ivPartLogo.draw(canvas);
                    canvas.restore();

                    //把水印区域以文件的形式存储到磁盘
                    JSONObject fileInfo = new JSONObject();
                    fileInfo.put("x", logoLeft);
                    fileInfo.put("y", logoTop);
                    fileInfo.put("width", (int)(ivPartLogo.getWidth() * scale));
                    fileInfo.put("height", (int)(ivPartLogo.getHeight() * scale));
                    markRectList.add(fileInfo);

                    int rectLeft = logoLeft - 10;
                    int rectTop = logoTop - 10;
                    if(rectLeft < 0){
                        rectLeft = 0;
                    }
                    if(rectTop < 0){
                        rectTop = 0;
                    }
                    int rectWidth = (int)(ivPartLogo.getWidth() * scale) + 20;
                    int rectHeight = (int)(ivPartLogo.getHeight() * scale) + 20;
                    if(rectLeft + rectWidth > width){
                        rectWidth = width - rectLeft;
                    }

                    if(rectTop + rectHeight> height){
                        rectHeight = height - rectTop;
                    }
                    Bitmap markPicBit = Bitmap.createBitmap(markAreaBit, rectLeft, rectTop, rectWidth, rectHeight);
                    String fileMarkName = FileUtil.saveSmallBitmap(this, markPicBit);
                    markPicBit.recycle();
                    if(fileMarkName!=null && !fileMarkName.equals("")){
                        JSONObject fileInfo2 = new JSONObject();
                        fileInfo2.put("x", rectLeft);
                        fileInfo2.put("y", rectTop);
                        fileInfo2.put("width", rectWidth);
                        fileInfo2.put("height", rectHeight);
                        fileInfo2.put("fileName", fileMarkName);
                        markInfoList.add(fileInfo2);
                    }
                }
                // The pattern ".#######" keeps up to seven decimals and drops trailing zeros. For
                // example, 116.4 formats as "116.4". Coordinates that are zero or negative leave
                // the string empty, so they are omitted from the link.
                DecimalFormat format = new DecimalFormat(".#######");
                String lng6 = "";
                if (lng != null) {
                    lng6 = lng.toString();
                }
                String lat6 = "";
                if (lat != null) {
                    lat6 = lat.toString();
                }
                String lng6_2 = "";
                if (gpsLng != null && gpsLng > 0) {
                    lng6_2 = format.format(gpsLng);
                }
                String lat6_2 = "";
                if (gpsLat != null && gpsLat > 0) {
                    lat6_2 = format.format(gpsLat);
                }
                //动态二维码
                if(markSetting3.getQrcode() == 1) {
                    uuid = "";
                    // The uuid is fetched on a worker thread, and join() blocks until it finishes.
                    // The request is kept off this thread, but the save still waits for it. If the
                    // request fails or errCode is not 1, uuid stays "".
                    Runnable r1 = new Runnable() {
                        @Override
                        public void run() {
                            String preUrl = Constants.CLOUD_API_URL + "safe/uuid";
                            String recordList = HttpUtils.quickGet(preUrl);
                            if(recordList!=null){
                                JSONObject result = JSON.parseObject(recordList);
                                int errCode = result.getIntValue("errCode");
                                if(errCode == 1){
                                    uuid = result.getString("dataSource");
                                }
                            }
                        }
                    };
                    Thread t1 = new Thread(r1);
                    t1.start();
                    try {
                        t1.join();
                    } catch (Exception e) {
                    }
                    try {
                        Point screenMetrics = DisplayUtil.getScreenMetrics(this);
                        float qrcodeScale = 1.0f * width / screenMetrics.x;
                        if (width > height) {
                            qrcodeScale = 1.0f * height / screenMetrics.x;
                        }
                        // The QR code is drawn at 70% of the normal view scale. Its side length is
                        // 80 dp multiplied by that factor.
                        qrcodeScale = qrcodeScale * 0.7f;

                        int size = (int) (DisplayUtil.dip2px(this, 80) * qrcodeScale);
                        Hashtable<EncodeHintType, String> hints = new Hashtable();
                        //设置UTF-8编码
                        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                        // A margin of 0 removes the quiet zone from the matrix. The white
                        // rectangle drawn behind the code supplies the border instead.
                        hints.put(EncodeHintType.MARGIN, "0");
                        String qrcodeUrl = Constants.HOME_PAGE_URL + "wx/#/photoNav?a=" + lng6_2 + "&b=" + lat6_2 + "&c=" + address3 + "&u=" + MiscUtil.encode3DesSafe(uuid);
                        SimpleDateFormat qrcodeSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String qrcodeTime = qrcodeSdf.format(new Date());
                        String qrcodeUrl2 = qrcodeUrl + "&t=" + qrcodeTime;
                        // Each optional parameter is appended only if the link stays within 500
                        // characters. The order t, d, e, f, g sets the priority when space runs
                        // out. A parameter that is too long is skipped, and later shorter ones may
                        // still fit.
                        if (qrcodeUrl2.length() <= 500) {
                            qrcodeUrl = qrcodeUrl2;
                        }
                        String qrcodeUrl3 = qrcodeUrl + "&d=" + projectRecord;
                        if (qrcodeUrl3.length() <= 500) {
                            qrcodeUrl = qrcodeUrl3;
                        }
                        String qrcodeUrl4 = qrcodeUrl + "&e=" + progressRecord;
                        if (qrcodeUrl4.length() <= 500) {
                            qrcodeUrl = qrcodeUrl4;
                        }
                        String qrcodeUrl5 = qrcodeUrl + "&f=" + alt;
                        if (qrcodeUrl5.length() <= 500) {
                            qrcodeUrl = qrcodeUrl5;
                        }
                        if(partTxt!=null && !partTxt.equals("")){
                            String qrcodeUrl6 = qrcodeUrl + "&g=" + partTxt;
                            if (qrcodeUrl6.length() <= 500) {
                                qrcodeUrl = qrcodeUrl6;
                            }
                        }
                        //二维码
                        BitMatrix matrix = new QRCodeWriter().encode(qrcodeUrl,
                                BarcodeFormat.QR_CODE, size, size, hints);
                        int[] pixels = new int[size * size];
                        //下面这里按照二维码的算法，逐个生成二维码的图片，
                        //两个for循环是图片横列扫描的结果
                        for (int y = 0; y < size; y++) {
                            for (int x = 0; x < size; x++) {
                                if (matrix.get(x, y)) {
                                    // Dark modules are opaque black. The light value has alpha 0,
                                    // so those pixels are transparent and let the white rectangle
                                    // show through. This is why ARGB_4444 is used rather than an
                                    // opaque config.
                                    pixels[y * size + x] = 0xff000000;
                                } else {
                                    pixels[y * size + x] = 0x0000a0e9;
                                }
                            }
                        }
                        Bitmap qrcodeBit = Bitmap.createBitmap(size, size,
                                Bitmap.Config.ARGB_4444);
                        qrcodeBit.setPixels(pixels, 0, size, 0, 0, size, size);
                        // The white rectangle starts 9 dp (scaled) from the right edge. The code
                        // bitmap starts 7 dp in. This leaves a scaled 2 dp border on the left and
                        // top of the code. The rectangle also extends down to cover the llQrcode
                        // caption.
                        int qrcodeLeft = (int) (width - size - DisplayUtil.dip2px(this, 9 * qrcodeScale));
                        int qrcodeTop = DisplayUtil.dip2px(this, 5 * qrcodeScale);

                        //画一个白色矩形
                        canvas.save();
                        int qrcodeRight = qrcodeLeft + size + DisplayUtil.dip2px(this, 4 * qrcodeScale);
                        int qrcodeBottom = qrcodeTop + size + (int) (llQrcode.getHeight() * qrcodeScale) + DisplayUtil.dip2px(this, 6 * qrcodeScale);
                        Rect rect2 = new Rect(qrcodeLeft, qrcodeTop,
                                qrcodeRight, qrcodeBottom); //空白区域
                        Paint paint = new Paint();
                        paint.setColor(Color.parseColor("#FFFFFF"));
                        canvas.drawRect(rect2, paint);

                        //二维码部分
                        int qrcodeBitLeft = width - size - DisplayUtil.dip2px(this, 7 * qrcodeScale);
                        int qrcodeBitTop = DisplayUtil.dip2px(this, 7 * qrcodeScale);
                        canvas.drawBitmap(qrcodeBit, qrcodeBitLeft, qrcodeBitTop, null);
                        canvas.restore();
                        qrcodeBit.recycle();

                        //二维码下面一行
                        canvas.save();
                        // Centres the caption under the code and places it 2 dp (scaled) below it.
                        int size2 = qrcodeBitLeft +
                                (size - (int) (llQrcode.getWidth() * qrcodeScale)) / 2;
                        int size3 = qrcodeBitTop +
                                size + DisplayUtil.dip2px(this, 2 * qrcodeScale);
                        canvas.translate(size2, size3);
                        canvas.scale(qrcodeScale, qrcodeScale);//放大缩小图片
                        llQrcode.draw(canvas);
                        canvas.restore();

                        JSONObject fileInfo6 = new JSONObject();
                        fileInfo6.put("x", qrcodeLeft);
                        fileInfo6.put("y", qrcodeTop);
                        // The recorded QR rectangle covers the whole white area, including the
                        // caption.
                        fileInfo6.put("width", rect2.width());
                        fileInfo6.put("height", rect2.height());
                        markRectList.add(fileInfo6);


                        int dqLeft = qrcodeLeft - 10;
                        int dqTop = qrcodeTop - 10;
                        if(dqLeft < 0){
                            dqLeft = 0;
                        }
                        if(dqTop < 0){
                            dqTop = 0;
                        }
                        int dqWidth = rect2.width() + 20;
                        int dqHeight = rect2.height() + 20;
                        if(dqLeft + dqWidth > width){
                            dqWidth = width - dqLeft;
                        }

                        if(dqTop + dqHeight> height){
                            dqHeight = height - dqTop;
                        }
                        Bitmap dqPicBit = Bitmap.createBitmap(markAreaBit, dqLeft, dqTop, dqWidth, dqHeight);
                        String dqFileName = FileUtil.saveSmallBitmap(this, dqPicBit);
                        dqPicBit.recycle();
                        if(dqFileName!=null && !dqFileName.equals("")){
                            JSONObject fileInfo2 = new JSONObject();
                            fileInfo2.put("x", dqLeft);
                            fileInfo2.put("y", dqTop);
                            fileInfo2.put("width", dqWidth);
                            fileInfo2.put("height", dqHeight);
                            fileInfo2.put("fileName", dqFileName);
                            markInfoList.add(fileInfo2);
                        }

                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }

                //官方标识
                if (logoMark == 1) {
                    Point screenMetrics = DisplayUtil.getScreenMetrics(this);
                    float widthRate = 1.0f * width / screenMetrics.x;
                    scale = widthRate;
                    if (width > height) {
                        //横屏
                        float heightRate = 1.0f * height / screenMetrics.x;
                        scale = heightRate;
                    }

                    // The official logo defaults to the bottom-right. It moves to the bottom-left
                    // when markSetting3's pos is 1, so it lands on the opposite side from that
                    // mark.
                    int logoLeft = (int) (width - officialLogoMark.getWidth() * scale) - DisplayUtil.dip2px(this, 5);
                    if(markSetting3 != null && markSetting3.getPos() == 1) {
                        logoLeft = DisplayUtil.dip2px(this, 5);
                    }

                    int logoTop = height - (int) (officialLogoMark.getHeight() * scale) - DisplayUtil.dip2px(this, 5);
                    canvas.save();
                    canvas.translate(logoLeft, logoTop);
                    canvas.scale(scale, scale);//放大缩小图片
                    officialLogoMark.draw(canvas);
                    canvas.restore();

                    JSONObject fileInfo4 = new JSONObject();
                    fileInfo4.put("x", logoLeft);
                    fileInfo4.put("y", logoTop);
                    fileInfo4.put("width", (int) (officialLogoMark.getWidth() * scale));
                    fileInfo4.put("height", (int) (officialLogoMark.getHeight() * scale));
                    markRectList.add(fileInfo4);

                    //加到文件队列中
                    int rectLeft4 = logoLeft - 10;
                    int rectTop4 = logoTop - 10;
                    if(rectLeft4 < 0){
                        rectLeft4 = 0;
                    }
                    if(rectTop4 < 0){
                        rectTop4 = 0;
                    }
                    int rectWidth4 = (int)(officialLogoMark.getWidth() * scale) + 20;
                    int rectHeight4 = (int)(officialLogoMark.getHeight() * scale) + 20;
                    if(rectLeft4 + rectWidth4 > width){
                        rectWidth4 = width - rectLeft4;
                    }

                    if(rectTop4 + rectHeight4> height){
                        rectHeight4 = height - rectTop4;
                    }
                    Bitmap markPicBit = Bitmap.createBitmap(markAreaBit, rectLeft4, rectTop4, rectWidth4, rectHeight4);
                    String fileMarkName = FileUtil.saveSmallBitmap(this, markPicBit);
                    markPicBit.recycle();
                    if(fileMarkName!=null && !fileMarkName.equals("")){
                        JSONObject fileInfo2 = new JSONObject();
                        fileInfo2.put("x", rectLeft4);
                        fileInfo2.put("y", rectTop4);
                        fileInfo2.put("width", rectWidth4);
                        fileInfo2.put("height", rectHeight4);
                        fileInfo2.put("fileName", fileMarkName);
                        markInfoList.add(fileInfo2);
                    }
                }
                // This file is written before the bitmaps are recycled, so on a 10402 return
                // tempBit and markAreaBit are not recycled here.
                String fileName = FileUtil.saveTmpBitmap(this, tempBit);
                if (fileName == null) {
                    savingPhoto = false;
                    return 10402;
                }
                tempBit.recycle();
                markAreaBit.recycle();
                // partTxt takes the edit text only after the QR link has been built. The link
                // therefore carries the previous value.
                partTxt = editText.getText().toString();

                // With doubleConfirm 1 the files and lists go to the preview step. No copy, record
                // or count update happens here, and takeResult is left unchanged.
                if(doubleConfirm == 1){
                    previewPhoto(fileName, fileSrcName, uuid, markRectList, markInfoList);
                }else {
                    // EXIF tags are written only when both GPS values are present. Any failure
                    // here is ignored and does not stop the save. The hemisphere references come
                    // from the sign: values of 0 or more give N or E, negative values give S or W.
                    if(gpsLat!=null && gpsLng!=null) {
                        ExifInterface exifInterface = null;
                        try {
                            exifInterface = new ExifInterface(fileName);
                            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            String timeStamp = format2.format(new Date());
                            try {
                                exifInterface.setAttribute(ExifInterface.TAG_DATETIME, timeStamp);
                            } catch (Exception e) {
                            }
                            try {
                                double latitude = Double.parseDouble(gpsLat + "");
                                double longitude = Double.parseDouble(gpsLng + "");
                                exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE, TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble(gpsLat + "")));
                                exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble(gpsLng + "")));
                                if (latitude >= 0) {
                                    exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
                                } else {
                                    exifInterface.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
                                }
                                if (longitude >= 0) {
                                    exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
                                } else {
                                    exifInterface.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
                                }
                                exifInterface.saveAttributes();
                            } catch (Exception e) {
                            }
                        } catch (Exception e) {
                        }
                    }

                        // Moves the temp file into photoFolder. The same saveFileTimestamp is used
                        // for the _src copy, so the marked and source files share a timestamp.
                        fileName = FileUtil.copyBitmap(photoFolder, fileName, "", saveFileTimestamp);
                        if (fileName != null) {

                            String desc = "";
                            if(tvAngleContent3!=null) {
                                desc = tvAngleContent3.getText().toString();
                            }

                            // The marked photo's record carries the uuid and the crop list. The
                            // source photo's record below passes "" for uuid and no crop list.
                            boolean result = ImageUtil.savePhoto2DbV3(this, projId, part, partTxt, fileName, "", province, city, district,
                                    town, street, streetNum,address3, poiName, lng6, lat6, alt, markRemark, markCustom, markCustom2, markCustom4, markCustom5, markCustom6,
                                    markCustom7, markCustom8, markCustom9, markCustom10, project1Record, project2Record, project3Record, project4Record, project5Record, project6Record,
                                    project7Record, project8Record, projectRecord, progressRecord, lng6_2, lat6_2, uuid, markRectList, weather, weatherCondition,
                                    weatherDegree, weatherWind, weatherHumidity, desc, "", markInfoList);
                            if (result) {
                                // Broadcasts the new file so the system media library picks it up.
                                Uri uri = Uri.parse("file://" + fileName);
                                Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                sendBroadcast(i);

                                //保存原始图片到数据库
                                if (photoSource == 1) {
                                    if (gpsLat!=null && gpsLng!=null) {
                                        ExifInterface exifInterface2 = null;
                                        try {
                                            exifInterface2 = new ExifInterface(fileSrcName);
                                            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            String timeStamp = format2.format(new Date());
                                            try {
                                                exifInterface2.setAttribute(ExifInterface.TAG_DATETIME, timeStamp);
                                            } catch (Exception e) {
                                            }
                                            try {
                                                double latitude = Double.parseDouble(gpsLat + "");
                                                double longitude = Double.parseDouble(gpsLng + "");
                                                exifInterface2.setAttribute(ExifInterface.TAG_GPS_LATITUDE, TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble(gpsLat + "")));
                                                exifInterface2.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble(gpsLng + "")));
                                                if (latitude >= 0) {
                                                    exifInterface2.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
                                                } else {
                                                    exifInterface2.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "S");
                                                }
                                                if (longitude >= 0) {
                                                    exifInterface2.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "E");
                                                } else {
                                                    exifInterface2.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
                                                }
                                                exifInterface2.saveAttributes();
                                            } catch (Exception e) {
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                    fileSrcName = FileUtil.copyBitmap(photoFolder, fileSrcName, "_src", saveFileTimestamp);
                                    if (fileSrcName == null) {
                                        savingPhoto = false;
                                        return 10405;
                                    }
                                    boolean result2 = ImageUtil.savePhoto2DbV3(this, projId, part, partTxt, fileSrcName, "", province, city, district,
                                            town, street, streetNum, address3, poiName,
                                            lng6, lat6, alt, markRemark, markCustom, markCustom2, markCustom4, markCustom5, markCustom6
                                            , markCustom7, markCustom8, markCustom9, markCustom10, project1Record, project2Record, project3Record,
                                            project4Record, project5Record, project6Record, project7Record, project8Record, projectRecord,
                                            progressRecord,lng6_2, lat6_2, "", markRectList, weather, weatherCondition,
                                            weatherDegree, weatherWind, weatherHumidity, desc);
                                    if (result2) {
                                        //连接媒体库
                                        uri = Uri.parse("file://" + fileSrcName);
                                        i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                        sendBroadcast(i);
                                    } else {
                                        savingPhoto = false;
                                        return 10406;
                                    }
                                }
                                    File file = new File(fileName);

                                    RequestOptions options = new RequestOptions();
                                    options.placeholder(R.drawable.__picker_logo_gray)
                                            .error(R.drawable.__picker_logo_gray);
                                    try {
                                        // Loads a 10% thumbnail into ivPhoto. A failure to load is
                                        // ignored.
                                        Glide.with(this).load(Uri.fromFile(file))
                                                .apply(options)
                                                .thumbnail(0.1f)
                                                .into(ivPhoto);
                                    } catch (Exception e) {
                                    }
                                latestFileName = fileName;
                                if (photoSource == 1) {
                                    latestSrcFileName = fileSrcName;
                                }
                                //系统可以自动计数,连拍成功后更新计数值
                                if (partCountSetting != null && partCountSetting.getAutoCount() == 1) {
                                    partCountSetting.setLastCount(partCountSetting.getLastCount() + partCountSetting.getStepCount());
                                    boolean result3 = PartCountSettingFactory.save(getApplicationContext(), partCountSetting);
                                    if (!result3){
                                        savingPhoto = false;
                                        return 10407;
                                    }
                                }
                                Runnable r = new Runnable() {
                                    @Override
                                    public void run() {
                                        jCameraView.continueCamera();
                                        updatePart();
                                    }
                                };
                                // Resuming the camera and updating the part are posted to mHandler
                                // rather than run here, so they run after this method returns and
                                // the lock is released.
                                mHandler.postDelayed(r, 0);
                                takeResult = 1;
                            } else {
                                savingPhoto = false;
                                return 10404;
                            }
                        } else {
                            savingPhoto = false;
                            return 10403;
                        }
                }
                savingPhoto = false;
                return 0;
            }catch(Exception e){
                savingPhoto = false;
                return 10408;
            }
        }
    }

}
