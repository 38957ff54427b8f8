package com.quatevel.projphoto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import org.slf4j.LoggerFactory;
import pub.devrel.easypermissions.EasyPermissions;

public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener, GalleryFragment.OnFragmentInteractionListener
        , GalleryContentFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks {
    BottomNavigationView navigation;
    Toolbar toolbar;
    FloatingActionButton fab;
    TextView tvMark;
    TextView tvMark2;
    EditText editText;
    LinearLayout loadingLL;
    private String alt = null;	//海拔
    private Double gpsLat = null;
    private Double gpsLng = null;
    private String address3 = null;	//详细地址3
    private String projectRecord = null;	//记录相关的工程档案号
    private String progressRecord = null;	//记录相关的施工记录
    ImageView ivBgMark;
    LinearLayout bgMarkLL;
    LinearLayout bgMarkLL2;
    LinearLayout markContent3;
    LinearLayout officialLogoMark;
    TextView tvChange;
    LinearLayout markTmpWrapper3;
    LinearLayout previewWrapper;
    private int orientation;
    private String part;	//部位
    private String partTxt; //备注
    private int photoSource;
    private MarkSettingV3 markSetting3;
    private int logoMark;	//官方logo
    private String uuid;	//指纹码
    private List<JSONObject> markRectList;
    private List<JSONObject> markInfoList;
    ImageView ivPartLogo;
    LinearLayout llQrcode;
    LinearLayout llLoading2;
    Button btnClose;
    TextView tvNotify;
    private String srcFileName;
    private String dstFileName;
    /**
     * 根据原始图片文件生成成图
     * @param src 原始图片文件
     */
    private void saveOriginPhotoFun(String src){
        Bitmap bm = BitmapFactory.decodeFile(src);
        if (null == bm) {
            return;
        }

        Matrix matrix = new Matrix();
        //横屏拍摄调整90度
        if(this.orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        }else if(this.orientation == ExifInterface.ORIENTATION_ROTATE_180){
            matrix.postRotate(180);
        }

        // createBitmap may return the same instance when no transform is needed; bm is recycled
        // only when a new bitmap was made, otherwise bm2 would be recycled too.
        Bitmap bm2 = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),bm.getHeight(), matrix, true);
        if(!bm2.equals(bm)) {
            bm.recycle();
        }
        
        // Only for photoSource 1 is the rotated, unmarked photo also kept as a temporary "_src"
        // file.
        if(this.photoSource == 1){	
        	this.srcFileName = FileUtil.saveTmpBitmap(this, bm2, "_src");
        }

        int width = bm2.getWidth();
        int height = bm2.getHeight();

        // RGB_565 drops alpha and halves memory compared with ARGB_8888; the output photo has no
        // transparency.
        Bitmap mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.save();
        canvas.drawBitmap(bm2, 0, 0, null);
        bm2.recycle();
        bm2 = null;
        canvas.restore();

        // dstBitmap2 is a snapshot taken before any mark is drawn, so the small crops saved below
        // hold the clean photo pixels under each mark, not the marks themselves.
        Bitmap dstBitmap2 = Bitmap.createBitmap(mutableBitmap);
        Point point = DisplayUtil.getScreenMetrics(this);
        // Scale maps on-screen view sizes onto the photo, using the shorter photo side against the
        // screen width. Example: a 3000x4000 photo on a 1080-wide screen gives 3000/1080 ≈ 2.78.
        float scale = 1*1f*width/point.x;   //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
        if(width > height)
            scale = 1*1f*height/point.x;    //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放

        if(this.markSetting3 != null && this.markSetting3.getBgMarkMode() == 1
                && this.markSetting3.getBgMark() == 1) {
            int left = (int) ((width - ivBgMark.getWidth()* scale)/2);
            int top = (int) ((height - ivBgMark.getHeight()* scale)/2);

            canvas.save();
            canvas.translate(left, top);
            canvas.scale(scale, scale);
            ivBgMark.draw(canvas);
            canvas.restore();
        }

        if(this.markSetting3 != null && this.markSetting3.getBgMarkMode() == 2
                && this.markSetting3.getBgMark() == 1
                && this.markSetting3.getCustom3() == 1) {
            int rowCount = bgMarkLL2.getChildCount();
            for(int i = 0; i < rowCount; i++){
                LinearLayout li = (LinearLayout) bgMarkLL2.getChildAt(i);
                int markCount = li.getChildCount();
                // Every row splits the photo width evenly among its marks, and every row gets an
                // equal share of the height; each mark is centred in its cell.
                int partWidth = width / markCount;
                int partHeight = height / rowCount;
                for(int j = 0; j < markCount; j++){
                    LinearLayout li2 = (LinearLayout) li.getChildAt(j);
                    TextView mark = (TextView) li2.getChildAt(0);
                    int left = (int) ((partWidth - mark.getWidth()*scale)/2);
                    float tmpTop = partHeight - mark.getHeight()*scale;
                    int top = (int) (tmpTop/2);
                    canvas.save();
                    canvas.translate(left + partWidth*j, top + partHeight*i);
                    canvas.scale(scale, scale);
                    mark.draw(canvas);
                    canvas.restore();
                }
            }
        }

        // Pos 1 puts the main mark at the right edge, 2 centres it, and any other value keeps it
        // 5dp from the left; vertically it sits at the bottom unless getPosVertical() is 0.
        int left = DisplayUtil.dip2px(this, 5);
        // markSetting3 is checked for null above but read directly from here on, so it must be set
        // before this method runs.
        if(this.markSetting3.getPos() == 1)
            left = (int) (width - markContent3.getWidth() * scale) - DisplayUtil.dip2px(this, 5);
        else if(this.markSetting3.getPos() == 2)
            left = (int) ((width - markContent3.getWidth() * scale)/2);
        int top = height - (int) (markContent3.getHeight() * scale) - DisplayUtil.dip2px(this, 5);
        if(this.markSetting3.getPosVertical() == 0)
            top = DisplayUtil.dip2px(this, 5);
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        markContent3.draw(canvas);
        canvas.restore();

        // Each drawn mark's rectangle in photo pixels is added to markRectList; the list is not
        // cleared here, so it keeps growing across calls.
        JSONObject markRectInfo = new JSONObject();
        markRectInfo.put("x", left);
        markRectInfo.put("y", top);
        markRectInfo.put("width", (int)(markContent3.getWidth() * scale));
        markRectInfo.put("height", (int)(markContent3.getHeight() * scale));
        this.markRectList.add(markRectInfo);

        // The crop adds a 10px margin on every side and is clamped to the photo bounds, so
        // createBitmap never gets a rectangle outside dstBitmap2.
        int startx = left-10;
        int starty = top-10;
        if(startx<0)
            startx = 0;
        if(starty<0)
            starty = 0;
        int width2 = (int) (markContent3.getWidth() * scale)+20;
        int height2 = (int) (markContent3.getHeight() * scale) + 20;
        if(startx+width2>width)
            width2 = width-startx;
        if(starty+height2>height)
            height2=height-starty;
        Bitmap croppedBitmap = Bitmap.createBitmap(dstBitmap2, startx, starty, width2, height2);
        String fileName = FileUtil.saveSmallBitmap(this, croppedBitmap);
        croppedBitmap.recycle();

        if(fileName != null && !fileName.equals("")) {
            JSONObject markInfo = new JSONObject();
            markInfo.put("x", startx);
            markInfo.put("y", starty);
            markInfo.put("width", width2);
            markInfo.put("height", height2);
            markInfo.put("fileName", fileName);
            this.markInfoList.add(markInfo);
        }
        
        /** 增加"备注"*/
        PartSetting ps = PartSettingFactory.getPartSetting(this);
        int deltaPartHeight = 0;
        if(!editText.getText().toString().equals("")) {
        	//使用高分辨图片
        	deltaPartHeight = draw2Photo(canvas, editText, width, height, dstBitmap2);
        }

        if(ps != null && ps.getLogo() == 1) {
            //如果用户上传了部位logo，根据设置绘制
            canvas.save();
            Point ptLogo = DisplayUtil.getScreenMetrics(this);
            float scaleLogo = 1*1f*width/ptLogo.x;   //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
            if(width > height)
                scaleLogo = 1*1f*height/ptLogo.x;    //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
            int leftLogo = DisplayUtil.dip2px(this, 5);
            if(ps.getPos() == 1)
                leftLogo = (int) (width - ivPartLogo.getWidth() * scaleLogo) - DisplayUtil.dip2px(this, 5);
            else if(ps.getPos() == 2)
                leftLogo = (int) (width/2 - ivPartLogo.getWidth() * scaleLogo/2);
            int topLogo = DisplayUtil.dip2px(this, 5);
            if(ps.getPosVertical() == 1){
            	//向上偏移备注的高度
                if(deltaPartHeight > 0)
                	deltaPartHeight += DisplayUtil.dip2px(this, 5);
            	topLogo = height - (int) (ivPartLogo.getHeight() * scaleLogo) - deltaPartHeight - DisplayUtil.dip2px(this, 5);
            }
            canvas.translate(leftLogo, topLogo);
            canvas.scale(scaleLogo, scaleLogo);
            ivPartLogo.draw(canvas);
            canvas.restore();

            JSONObject rectInfo = new JSONObject();
            rectInfo.put("x", leftLogo);
            rectInfo.put("y", topLogo);
            rectInfo.put("width", (int)(ivPartLogo.getWidth() * scaleLogo));
            rectInfo.put("height", (int)(ivPartLogo.getHeight() * scaleLogo));
            markRectList.add(rectInfo);
        }

        if(this.markSetting3.getQrcode() == 1) {
            String lng = this.gpsLng != null ? this.gpsLng.toString() : "";
            String lat = this.gpsLat != null ? this.gpsLat.toString() : "";
            // uuid is reset first so a value left from an earlier photo is never reused when this
            // fetch fails.
            this.uuid = "";
            //同步获取uuid
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    String api = Constants.CLOUD_API_URL + "safe/uuid";
                    String result = HttpUtils.quickGet(api);
                    if(result != null) {
                        JSONObject json = JSON.parseObject((result));
                        int errCode = json.getIntValue("errCode");
                        if (errCode == 1) {
                            uuid = json.getString("dataSource");
                        }
                    }
                }
            };

            // The uuid fetch runs on a worker thread, but join() blocks this thread until it
            // finishes, so the QR code always sees the final uuid value; a slow network stalls the
            // whole save.
            Thread thread = new Thread(runnable);
            thread.start();
            try {
                thread.join();
            }catch (Exception e){}

            //绘制二维码
            Point ptLogo = DisplayUtil.getScreenMetrics(this);
            float scaleQrcode = 1*1f*width/ptLogo.x;   //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
            if(width > height)
                scaleQrcode = 1*1f*height/ptLogo.x;    //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
            // The QR code is drawn at 70% of the mark scale; its side is 80dp times that scale.
            scaleQrcode *= 0.7f;
            int qrWidth = (int)(DisplayUtil.dip2px(this, 80) * scaleQrcode);
            try {
                Hashtable hints = new Hashtable();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hints.put(EncodeHintType.MARGIN, "0");

                // The QR payload is the base URL with longitude, latitude and address3, plus the
                // uuid passed through encode3DesSafe; an empty uuid is still encoded when the
                // fetch failed or returned a non-1 errCode.
                String qrcode = Constants.HOME_PAGE_URL + "wx/#/photoNav?a="+lng+"&b="+lat+"&c="+address3+"&u="+
                        MiscUtil.encode3DesSafe(uuid);

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    //时间
                    String strTmp = qrcode + "&t="+dateFormat.format(new Date());
                    // Each optional field is appended only if the whole string stays at or under
                    // 500 characters; a field that would overflow is skipped, and later, shorter
                    // fields may still fit.
                    if(strTmp.length()<=500){
                        qrcode = strTmp;
                    }

                    //工程档案
                    strTmp = qrcode + "&d="+this.projectRecord;
                    if(strTmp.length()<=500){
                        qrcode = strTmp;
                    }

                    //施工档案
                    strTmp = qrcode + "&e="+this.progressRecord;
                    if(strTmp.length()<=500){
                        qrcode = strTmp;
                    }

                    //海拔
                    strTmp = qrcode + "&f="+this.alt;
                    if(strTmp.length()<=500){
                        qrcode = strTmp;
                    }

                    //部位
                    if (this.partTxt != null && !this.partTxt.equals("")) {
                        strTmp = qrcode + "&g=" + this.partTxt;
                        if (strTmp.length() <= 500) {
                            qrcode = strTmp;
                        }
                    }

                }catch (Exception e){
                }
                QRCodeWriter writer = new QRCodeWriter();
                BitMatrix m = writer.encode(qrcode, BarcodeFormat.QR_CODE, qrWidth, qrWidth, hints);
                int[] pixels = new int[qrWidth * qrWidth];
                for (int y = 0; y < qrWidth; y++) {
                    for (int x = 0; x < qrWidth; x++) {

                        if (m.get(x, y)) {
                            pixels[qrWidth * y + x] = 0xff000000;
                        } else {
                            // Light modules use 0x0000a0e9, whose alpha byte is zero, so they come
                            // out transparent in the ARGB_4444 bitmap and the white box shows
                            // through.
                            pixels[qrWidth * y + x] = 0xa0e9;
                        }

                    }
                }

                Bitmap qrCodeBitmap = Bitmap.createBitmap(qrWidth, qrWidth, Bitmap.Config.ARGB_4444);
                qrCodeBitmap.setPixels(pixels,0,qrWidth,0, 0, qrWidth, qrWidth);

                int qrcodeTop = DisplayUtil.dip2px(this, 5*scaleQrcode);
                int qrcodeLeft = (width - qrWidth) - DisplayUtil.dip2px(this,9*scaleQrcode);

                //绘制白色背景
                canvas.save();
                int padding = DisplayUtil.dip2px(this, 4*scaleQrcode);
                // The white box covers the QR code, a padding strip and the scaled caption layout
                // below it.
                Rect rect = new Rect(qrcodeLeft, qrcodeTop, qrcodeLeft+qrWidth+padding,
                        qrcodeTop+qrWidth+(int)(llQrcode.getHeight()*scaleQrcode)+
                                DisplayUtil.dip2px(this,3*2*scaleQrcode));
                Paint mPaint = new Paint();
                mPaint.setColor(Color.parseColor("#FFFFFF"));
                canvas.drawRect(rect, mPaint);

                //绘制二维码
                int offset = DisplayUtil.dip2px(this,7*scaleQrcode);
                // The QR code is drawn 7dp-scaled in from the top and right, inside the white box
                // that starts at 5dp and 9dp.
                qrcodeLeft = (width - qrWidth) - offset;
                qrcodeTop = DisplayUtil.dip2px(this,7*scaleQrcode);
                canvas.drawBitmap(qrCodeBitmap, qrcodeLeft, qrcodeTop, null);
                canvas.restore();

                qrCodeBitmap.recycle();

                //绘制文字
                canvas.save();
                offset = (qrWidth - (int)(llQrcode.getWidth()*scaleQrcode))/2;
                canvas.translate(qrcodeLeft+offset, qrcodeTop+qrWidth+DisplayUtil.dip2px(this,2*scaleQrcode));
                canvas.scale(scaleQrcode, scaleQrcode);
                llQrcode.draw(canvas);
                canvas.restore();

                //记录坐标信息
                JSONObject rectInfo = new JSONObject();
                rectInfo.put("x", qrcodeLeft);
                rectInfo.put("y", qrcodeTop);
                rectInfo.put("width", rect.width());
                // This height adds qrWidth on top of the box height, which already includes the QR
                // code; the crop below uses the same sum, so both rectangles match.
                rectInfo.put("height", rect.height()+qrWidth);
                markRectList.add(rectInfo);

                //截取小图
                startx = qrcodeLeft - 10;
                starty = qrcodeTop - 10;
                if(startx<0)
                    startx = 0;
                if(starty<0)
                    starty = 0;
                width2 = rect.width() + 20;
                height2 = rect.height()+qrWidth + 20;
                if(startx+width2>width)
                    width2 = width-startx;
                if(starty+height2>height)
                    height2=height-starty;
                croppedBitmap = Bitmap.createBitmap(dstBitmap2, startx, starty, width2, height2);
                fileName = FileUtil.saveSmallBitmap(this, croppedBitmap);
                croppedBitmap.recycle();

                if(fileName != null && !fileName.equals("")) {
                    JSONObject markInfo = new JSONObject();
                    markInfo.put("x", startx);
                    markInfo.put("y", starty);
                    markInfo.put("width", width2);
                    markInfo.put("height", height2);
                    markInfo.put("fileName", fileName);
                    this.markInfoList.add(markInfo);
                }


            }catch (WriterException e){
                e.printStackTrace();
            }
        }

        if(logoMark == 1) {
            //绘制官方logo水印
            Point ptLogo = DisplayUtil.getScreenMetrics(this);
            float scaleLogo = 1*1f*width/ptLogo.x;   //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
            if(width > height)
                scaleLogo = 1*1f*height/ptLogo.x;    //"拼接水印"的部分，需要用原始图片的宽度作为基准进行缩放
            int leftLogo = (int) (width - officialLogoMark.getWidth()*scaleLogo) - DisplayUtil.dip2px(this, 5);
            // The official logo goes to the corner opposite the main mark: the left when the mark
            // is on the right (pos 1), otherwise the right.
            if(this.markSetting3.getPos() == 1){
                leftLogo = DisplayUtil.dip2px(this, 5);
            }
            int topLogo = height - (int) (officialLogoMark.getHeight()*scaleLogo) - DisplayUtil.dip2px(this, 5);
            canvas.save();
            canvas.translate(leftLogo, topLogo);
            canvas.scale(scaleLogo, scaleLogo);
            officialLogoMark.draw(canvas);
            canvas.restore();

            JSONObject rectInfo = new JSONObject();
            rectInfo.put("x", leftLogo);
            rectInfo.put("y", topLogo);
            rectInfo.put("width", (int)(officialLogoMark.getWidth() * scaleLogo));
            rectInfo.put("height", (int)(officialLogoMark.getHeight() * scaleLogo));
            markRectList.add(rectInfo);

            startx = leftLogo-10;
            starty = topLogo-10;
            if(startx<0)
                startx = 0;
            if(starty<0)
                starty = 0;
            width2 = (int) (officialLogoMark.getWidth() * scaleLogo)+20;
            height2 = (int) (officialLogoMark.getHeight() * scaleLogo) + 20;
            if(startx+width2>width)
                width2 = width-startx;
            if(starty+height2>height)
                height2=height-starty;
            croppedBitmap = Bitmap.createBitmap(dstBitmap2, startx, starty, width2, height2);
            fileName = FileUtil.saveSmallBitmap(this, croppedBitmap);
            croppedBitmap.recycle();

            if(fileName != null && !fileName.equals("")) {
                JSONObject markInfo = new JSONObject();
                markInfo.put("x", startx);
                markInfo.put("y", starty);
                markInfo.put("width", width2);
                markInfo.put("height", height2);
                markInfo.put("fileName", fileName);
                this.markInfoList.add(markInfo);
            }
        }

        // Only the fully marked mutableBitmap is saved as the result; the source file is deleted
        // afterwards, so src cannot be reread once this returns.
        this.dstFileName = FileUtil.saveTmpBitmap(this, mutableBitmap);
        logger.info("dstFileName:"+dstFileName);
        mutableBitmap.recycle();
        dstBitmap2.recycle();

        File f = new File(src);
        try {
            f.delete();
        }catch (Exception e) {
            //不做处理
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        logger = LoggerFactory.getLogger(ProgressActivity.class);
        navigation = (BottomNavigationView) findViewById(R.id.progress_navigation);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        fab = (FloatingActionButton) findViewById(R.id.fab);
        tvMark = (TextView) findViewById(R.id.mark);
        tvMark2 = (TextView) findViewById(R.id.mark2);
        editText = (EditText) findViewById(R.id.part);
        loadingLL = (LinearLayout) findViewById(R.id.loading_ll);
        ivBgMark = (ImageView) findViewById(R.id.iv_bg_mark);
        bgMarkLL = (LinearLayout) findViewById(R.id.bg_mark_ll);
        bgMarkLL2 = (LinearLayout) findViewById(R.id.bg_mark_ll2);
        markContent3 = (LinearLayout) findViewById(R.id.mark_content3);
        officialLogoMark = (LinearLayout) findViewById(R.id.official_logo_mark);
        tvChange = (TextView) findViewById(R.id.change);
        markTmpWrapper3 = (LinearLayout) findViewById(R.id.mark_tmp_wrapper3);
        previewWrapper = findViewById(R.id.preview_wrapper);
        ivPartLogo = (ImageView) findViewById(R.id.part_logo);
        llQrcode = (LinearLayout) findViewById(R.id.qrcode);
        llLoading2 = findViewById(R.id.loading_ll2);
        btnClose = (Button) findViewById(R.id.close);
        tvNotify = findViewById(R.id.notify);

        // init() runs after every view field is bound, so it can use them.
        init();
    }

    private SensorManager sm = null;
    private SensorEventListener sensorEventListener, sensorEventListener2;
    private SensorEventListener sensorEventListener3, sensorEventListener4;

    void startSensor(){
        // The sensor manager is fetched lazily once and reused on later start and stop calls.
        if(sm == null) {
            //获取传感器管理器
            sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        }

        // Four listeners are registered, but stopSensor unregisters only three;
        // sensorEventListener2 stays registered after stopSensor.
        sm.registerListener(sensorEventListener, sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sm.registerListener(sensorEventListener2, sm.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
        sm.registerListener(sensorEventListener3, sm.getDefaultSensor(Sensor.TYPE_PRESSURE), SensorManager.SENSOR_DELAY_NORMAL);
        sm.registerListener(sensorEventListener4, sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    void stopSensor(){
        if(sm == null) {
            //获取传感器管理器
            sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        }
        sm.unregisterListener(sensorEventListener);
        sm.unregisterListener(sensorEventListener3);
        sm.unregisterListener(sensorEventListener4);
    }

}
