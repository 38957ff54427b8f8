package com.quatevel.projphoto;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.alibaba.fastjson.JSONObject;
import com.quatevel.projphoto.dao.PhotoDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.model.Photo;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.MiscUtil;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 照片修改水印
 */
public class ModifyMarkActivity extends BaseActivity {

    EditText editText;
    ImageView ivPartLogo;

    private MarkSettingV3 markSetting3;

    private String fileName = null;//摄影图路径
    private String srcFileName = null;//源图路径

    private String projId;
    private String progressId;

    private final String TAG;

    private String lat;
    private String lng;
    private String alt;
    private Double gpsAlt;

    private Double gpsLat;//纬度
    private Double gpsLng;//经度

    private String poiName;
    private String province;
    private String city;
    private String district;//区县
    private String town;//乡镇街道
    private String street;//道路
    private String streetNum;
    private String country;

    private String originStrDate;

    private String weather;
    private String weatherDegree;//天气 气温
    private String weatherCondition;//天气 天况
    private String weatherWind;//天气 风向
    private String weatherHumidity;//天气 湿度

    private String angleTxt;

    private String lngLat;//经纬度
    private String originLngLat;//经纬度原始值

    private String projectProgressName;//项目和子项目名称

    private float imgRatio;

    private int orientation;

    private boolean backMarkList;//从水印设置界面返回

    private String address3;//地址
    private String strDate3;
    private String strDate3_2;
    private String strDate3_3;
    private String strNetDate3;
    private String strNetDate3_2;
    private String strNetDate3_3;

    private BaseActivity.MyRecceiver receiver;

    private String uuid;

    private List<JSONObject> markRectList;
    private List<JSONObject> markInfoList;//水印子信息

    private String part;//水印部位
    private String partTxt;//水印部位（文本）

    /**
     * Burns the editable part text onto the photo bitmap and returns the height of the drawn box
     * in image pixels, or 0 when there is no part setting. Sizes are scaled from screen to image
     * by the shorter image side over the screen width, so a 3000x4000 photo on a 1080-wide screen
     * gives a factor of about 2.78.
     */
    public int draw2Photo(Canvas canvas, EditText tvPart, int w, int h, Bitmap bitmapResult) {
        Point point = DisplayUtil.getScreenMetrics(this);
        float scaleRatio = w * 1.0f / point.x;
        // For landscape images the shorter side (h) is used, so text keeps the same relative size
        // whether the photo is portrait or landscape.
        if (w > h) {
            scaleRatio = h * 1.0f / point.x;
        }
        TextPaint paint = new TextPaint();
        float textSize = tvPart.getTextSize() * scaleRatio;
        int textColor = tvPart.getCurrentTextColor();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        String text = tvPart.getText().toString();
        paint.setAntiAlias(true);
        int wp = w;
        if (w > h) {
            wp = h;
        }
        // Wrap width is the shorter side minus 30dp of margin scaled to the image. If the scaled
        // margin is larger than the side, the width goes negative and StaticLayout will throw.
        int maxWidth = (int) (wp - DisplayUtil.dip2px(this, 30) * scaleRatio);
        StaticLayout sl = new StaticLayout(text, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        // This save is matched by the restore after drawing. On the early return for a null part
        // setting, the canvas is left with one unbalanced save.
        canvas.save();

        int rectX = DisplayUtil.dip2px(this, 5);
        int rectY = DisplayUtil.dip2px(this, 5);

        PartSetting partSetting = PartSettingFactory.getPartSetting(this);

        if (partSetting == null) {
            return 0;
        }

        if (partSetting.getLogo() == 1) {
            // When a logo is shown, the text box starts below the logo's on-screen height (scaled)
            // plus another 5dp gap.
            rectY += ivPartLogo.getHeight() * scaleRatio;
            rectY += DisplayUtil.dip2px(this, 5);
        }

        // pos 2 centers the single-line text width horizontally; pos 1 aligns it to the right edge
        // with a 20px margin; any other value keeps the 5dp left offset.
        if (partSetting.getPos() == 2) {
            float desiredWidth = paint.measureText(text, 0, text.length());
            rectX = (int) (w / 2 - desiredWidth / 2);
        } else if (partSetting.getPos() == 1) {
            float desiredWidth = paint.measureText(text, 0, text.length());
            rectX = (int) (w - desiredWidth - 20);
        }

        int rectWidth = sl.getWidth();
        CharSequence charSequence = tvPart.getText();
        TextPaint textPaint = tvPart.getPaint();
        float rectWidth2 = Layout.getDesiredWidth(text, 0, charSequence.length(), textPaint);
        rectWidth2 = rectWidth2 * scaleRatio;

        // The background rectangle is clipped to the unwrapped text width, so short text does not
        // get a box as wide as the wrap limit. For wrapped text the wrap width is kept.
        if (rectWidth > rectWidth2) {
            rectWidth = (int) rectWidth2;
        }
        int rectHeight = sl.getHeight();

        // posVertical 1 pins the box to the bottom with a 5dp margin, overriding the top offset
        // and any logo offset computed above.
        if (partSetting.getPosVertical() == 1) {
            rectY = (int) (h - rectHeight - DisplayUtil.dip2px(this, 5));
        }


        canvas.translate(rectX, rectY);
        Paint squarePaint = new Paint();
        // Background opacity uses a 0..12 scale: bg 6 gives alpha 127. A value above 12 exceeds
        // 255 and wraps when packed into the color.
        squarePaint.setARGB((int) (partSetting.getBg() * 255 / 12), 0, 0, 0);//画背景
        canvas.drawRect(0, 0, rectWidth, rectHeight, squarePaint);
        sl.draw(canvas);

        canvas.restore();

        partTxt = tvPart.getText().toString();

        // Records the unpadded box in image coordinates so the mark area can be located later.
        if (markRectList != null) {
            JSONObject rectJSONObject = new JSONObject();
            rectJSONObject.put("x", rectX);
            rectJSONObject.put("y", rectY);
            rectJSONObject.put("width", rectWidth);
            rectJSONObject.put("height", rectHeight);
            markRectList.add(rectJSONObject);
        }

        if (markInfoList != null) {
            // Crops a 10px-padded region around the box, clamped to the bitmap bounds, because
            // createBitmap throws if the region extends past the source. For example, x=5 becomes
            // 0, and a width that would pass w is cut to w-x.
            int x = rectX - 10;
            int y = rectY - 10;
            if (x < 0) {
                x = 0;
            }
            if (y < 0) {
                y = 0;
            }
            int w3 = rectWidth + 20;
            int h3 = rectHeight + 20;
            if (x + w3 > w) {
                w3 = w - x;
            }
            if (y + h3 > h) {
                h3 = h - y;
            }

            // The crop is taken from bitmapResult, which must already hold the drawn text for the
            // snippet to contain the mark. The crop is recycled right after saving, and an entry
            // is added only when the save returns a non-empty file name.
            Bitmap bitmapSmall = Bitmap.createBitmap(bitmapResult, x, y, w3, h3);

            String fileNameCard2 = FileUtil.saveSmallBitmap(this, bitmapSmall);
            bitmapSmall.recycle();

            if (fileNameCard2 != null && !fileNameCard2.equals("")) {
                JSONObject rectJSONObject = new JSONObject();
                rectJSONObject.put("x", x);
                rectJSONObject.put("y", y);
                rectJSONObject.put("width", w3);
                rectJSONObject.put("height", h3);
                rectJSONObject.put("fileName", fileNameCard2);
                markInfoList.add(rectJSONObject);
            }
        }
        return rectHeight;
    }

    /**
     * Draws the part and company TextViews into the bottom corner of the photo. The views are
     * rendered at their on-screen size and scaled by scaleRatio/imgRatio, so imgRatio must be
     * non-zero.
     */
    public void draw2Photo(Canvas canvas, TextView tvPart, TextView tvCompany, int w, int h) {

        LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) tvPart.getLayoutParams();

        Point point = DisplayUtil.getScreenMetrics(this);
        float scaleRatio = w * 1.0f / point.x;


        if (w > h) {
            scaleRatio = h * 1.0f / point.x;
        }
        int wp = w;
        if (w > h) {
            wp = h;
        }

        float textSize = tvPart.getTextSize();
        // Text size is divided by imgRatio before scaling to the image, using the same factor that
        // is later applied to the canvas when the views are drawn.
        textSize = textSize / imgRatio;
        textSize = textSize * scaleRatio;
        int textColor = tvPart.getCurrentTextColor();
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));

        String text = tvCompany.getText().toString();
        int maxWidth = (int) (wp - DisplayUtil.dip2px(this, 65) * scaleRatio);
        int textWidth = tvPart.getWidth();//宽度
        StaticLayout sl = new StaticLayout(text, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        String text2 = tvPart.getText().toString();
        paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        StaticLayout sl2 = new StaticLayout(text2, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        // Ceil makes sure the box is never a pixel smaller than the scaled view, so the last glyph
        // column is not cut off.
        int tvPartActualWidth = (int) Math.ceil(tvPart.getWidth() * scaleRatio / imgRatio);
        int tvCompanyActualWidth = (int) Math.ceil(tvCompany.getWidth() * scaleRatio / imgRatio);

        int tvPartActualHeight = (int) Math.ceil(tvPart.getHeight() * scaleRatio / imgRatio);
        int tvCompanyActualHeight = (int) Math.ceil(tvCompany.getHeight() * scaleRatio / imgRatio);

        int rectWidth = tvPartActualWidth;
        if (tvPartActualWidth < tvCompanyActualWidth) {
            rectWidth = tvCompanyActualWidth;
        }

        int sumHeight = tvPartActualHeight + tvCompanyActualHeight;
        int rectHeight = sumHeight + DisplayUtil.dip2px(this, 5);
        // The default is right alignment with a 5dp margin; only pos 0 moves it to the left edge.
        int rectX = w - rectWidth - DisplayUtil.dip2px(this, 5);

        // 位置 0：靠左
        if (markSetting3.getPos() == 0) {
            rectX = DisplayUtil.dip2px(this, 5);
        }

        // The box sits flush with the bottom edge; its height already includes a 5dp allowance
        // above both views.
        int rectY = h - rectHeight;




        int rectWidth2 = sl.getWidth();
        CharSequence charSequence = tvCompany.getText();
        TextPaint textPaint = tvCompany.getPaint();
        rectWidth = (int) Math.ceil((Layout.getDesiredWidth(charSequence, 0, charSequence.length(), textPaint) * scaleRatio / imgRatio));

        if (rectWidth2 > rectWidth) {
            rectWidth2 = rectWidth;
        }

        int rectWidth3 = sl2.getWidth();
        charSequence = tvPart.getText();
        textPaint = tvPart.getPaint();
        rectWidth = (int) Math.ceil((Layout.getDesiredWidth(charSequence, 0, charSequence.length(), textPaint) * scaleRatio / imgRatio));

        if (rectWidth3 > rectWidth) {
            rectWidth3 = rectWidth;
        }

        int height2 = sl2.getHeight();
        int height1 = sl.getHeight();


        Paint squarePaint = new Paint();
        String colorStr = "";
        int backgroundColor = markSetting3.getBgColor();
        // Maps a background color index 0..6 to a fixed palette; any other index falls back to
        // white. The alpha below uses the same 0..12 opacity scale as the part box.
        switch (backgroundColor) {
            case 0:
                colorStr = "#000000";
                break;
            case 1:
                colorStr = "#1232ea";
                break;
            case 2:
                colorStr = "#aadd5f";
                break;
            case 3:
                colorStr = "#fff938";
                break;
            case 4:
                colorStr = "#f70e2e";
                break;
            case 5:
                colorStr = "#fcfcfc";
                break;
            case 6:
                colorStr = "#ab67d9";
                break;
            default:
                colorStr = "#ffffff";
                break;
        }
        int colorInt = Color.parseColor(colorStr);
        // Only the RGB channels are extracted; alpha comes from the opacity setting instead of the
        // parsed color.
        int redColor = (colorInt & 0xff0000) >> 16;
        int greenColor = (colorInt & 0x00ff00) >> 8;
        int blueColor = colorInt & 0x0000ff;
        squarePaint.setARGB((int) (markSetting3.getBg() * 255 / 12), redColor, greenColor, blueColor);//画背景


        canvas.save();
        // tvPart is drawn from the top of the combined box, and the company line is placed
        // separately just above the bottom margin, so the two stack without overlap.
        canvas.translate(rectX, rectY);
        float scale = scaleRatio / imgRatio;
        canvas.scale(scale, scale);
        tvPart.draw(canvas);
        canvas.restore();

        // The company line is skipped when its view has zero height, for example when it is hidden
        // or not yet laid out.
        if (tvCompanyActualHeight > 0) {
            int rectY2 = h - (tvCompanyActualHeight + DisplayUtil.dip2px(this, 5));
            canvas.save();
            canvas.translate(rectX, rectY2);
            float scale2 = scaleRatio / imgRatio;
            canvas.scale(scale2, scale2);
            tvCompany.draw(canvas);
            canvas.restore();
        }
    }

    void loadSetting() {
        Intent intent = new Intent(this, MarkSettingActivity_.class);
        intent.putExtra("projId", projId);
        intent.putExtra("progressId", progressId);
        intent.putExtra("projectProgressName", projectProgressName);
        startActivity(intent);
    }


    /**
     * Opens the extended mark settings for result code 104 and passes the current markId so that
     * mark can be preselected.
     */
    void loadSetting3() {
        Intent intent = new Intent(this, MarkSettingExActivity_.class);
        intent.putExtra("projId", projId);
        intent.putExtra("progressId", progressId);
        intent.putExtra("projectProgressName", projectProgressName);

        if (markSetting3 != null) {
            intent.putExtra("markId", markSetting3.getMarkId());
        }

        startActivityForResult(intent, 104);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // backMarkList is reset on every pause, so onResume reloads the mark only when the flag
        // was set after this pause.
        backMarkList = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (backMarkList == true) {
            // projId must already hold a numeric string; startFun sets it from the photo record.
            markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
            initAndShowMark();
        }
    }


    /**
     * Loads the photo record for fileName and restores its location, weather, date and part data
     * into fields. It then redraws from a kept source image if one exists, or otherwise falls
     * through to the login-gated path using the stored mark rectangles. All exceptions are
     * swallowed.
     */
    void startFun() {
        if (fileName == null) {
            return;
        }
        try {
            PhotoDao photoDao = DbUtils.getDbV2(getApplicationContext()).photoDao();
            List<Photo> photoList = photoDao.findByFileName(fileName);
            if (photoList == null || photoList.size() <= 0) {
                Toast.makeText(this, "照片不存在", Toast.LENGTH_SHORT).show();
                return;
            }
            Photo photoCloudSync = photoList.get(0);

            uuid = photoCloudSync.getUuid();

            projId = photoCloudSync.getProjId() + "";

            if (markSetting3 == null) {
                markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId));
            }

            long projectId = photoCloudSync.getProjId();
            ProjectDao pd = DbUtils.getDbV2(getApplicationContext()).projectDao();
            List<Project> projList = pd.findById(projectId);

            if (projList != null && projList.size() > 0) {
                Project project = projList.get(0);
                projectProgressName = project.getName();
                projectProgressName += "\n";
                long pid = project.getParentId();
                if (pid > 0) {
                    List<Project> projList2 = pd.findById(pid);
                    if (projList2 != null && projList2.size() > 0) {
                        Project projPar = projList2.get(0);
                        projectProgressName += projPar.getName();
                    }
                }
            }

            lngLat = null;
            address3 = photoCloudSync.getAddr();
            lng = photoCloudSync.getLng();

            lat = photoCloudSync.getLat();

            country = null;
            province = photoCloudSync.getProvince();
            city = photoCloudSync.getCity();
            district = photoCloudSync.getDistrict();
            town = photoCloudSync.getTown();
            street = photoCloudSync.getStreet();
            streetNum = photoCloudSync.getStreetNum();

            poiName = photoCloudSync.getAddrRef();

            // An address of the form "…在X附近" overrides the stored reference with X, the text
            // between the last "在" and the last "附近".
            if (address3.contains("附近")) {
                int idx = address3.lastIndexOf("在");
                if (idx >= 0) {
                    poiName = address3.substring(idx + 1);
                    idx = poiName.lastIndexOf("附近");
                    if (idx >= 0) {
                        poiName = poiName.substring(0, idx);
                    }
                }
            }

            alt = photoCloudSync.getAlt();

            //去掉米
            if (alt != null) {
                // Strips a trailing "米" unit so the altitude string can be parsed as a number.
                if (alt.endsWith("米")) {
                    alt = alt.substring(0, alt.length() - 1);
                }
            }

            //取拍摄时间
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                originStrDate = dateFormat.format(photoCloudSync.getCreateDate());
            } catch (Exception ex) {

            }

            strDate3 = "";
            strDate3_2 = "";
            strDate3_3 = "";

            strNetDate3 = "";
            strNetDate3_2 = "";
            strNetDate3_3 = "";

            if (alt != null && !alt.equals("")) {
                try {
                    gpsAlt = Double.parseDouble(alt);
                } catch (Exception ex) {

                }
            }


            String originLat = photoCloudSync.getOriginLat();
            if (originLat != null && !originLat.equals("")) {
                try {
                    gpsLat = Double.parseDouble(originLat);
                } catch (Exception ex) {

                }
            }
            String originLng = photoCloudSync.getOriginLng();
            if (originLng != null && !originLng.equals("")) {
                try {
                    gpsLng = Double.parseDouble(originLng);
                } catch (Exception ex) {

                }
            }

            // Display coordinates prefer the original values and fall back to the stored lat/lng
            // when those are empty; they are joined as "lng\nlat".
            originLng = photoCloudSync.getOriginLng();

            if (originLng == null || originLng.equals("")) {
                originLng = photoCloudSync.getLng();
            }
            originLngLat = originLng;
            originLat = photoCloudSync.getOriginLat();
            if (originLat == null || originLat.equals("")) {
                originLat = photoCloudSync.getLat();
            }
            originLngLat += "\n";
            originLngLat += originLat;
            part = "" + photoCloudSync.getPart();

            partTxt = photoCloudSync.getPartTxt();
            if (partTxt != null && !partTxt.equals("")) {

                editText.setText(partTxt);
            } else {

                editText.setText("");
            }
            orientation = 1;

            weather = photoCloudSync.getWeather();
            weatherCondition = photoCloudSync.getWeatherCondition();
            weatherDegree = photoCloudSync.getWeatherDegree();
            weatherWind = photoCloudSync.getWeatherWind();
            weatherHumidity = photoCloudSync.getWeatherHumidity();

            angleTxt = photoCloudSync.getAngleTxt();

            String srcFileNamePhoto = fileName;
            // Derives the source-image name by inserting "_src" before the last four characters,
            // so "a.jpg" becomes "a_src.jpg". This assumes a four-character extension.
            if (!srcFileNamePhoto.endsWith("_src.jpg")) {
                srcFileNamePhoto = srcFileNamePhoto.substring(0, srcFileNamePhoto.length() - 4) + "_src" + srcFileNamePhoto.substring(srcFileNamePhoto.length() - 4);
            }

            // The source image is used only when it is both recorded in the database and present
            // on disk.
            List<Photo> photoList2 = photoDao.findByFileName(srcFileNamePhoto);
            if (photoList2 != null && photoList2.size() > 0) {
                File srcFile = new File(srcFileNamePhoto);
                if (srcFile.exists()) {
                    System.out.println(TAG + "源图片存在");
                    srcFileName = srcFileNamePhoto;
                    //暂时停一下 然后初始化界面
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The short delay on a background thread lets the screen finish
                                // its first layout before initAndShowMark runs on the UI thread,
                                // since view sizes are read during drawing.
                                Thread.sleep(100);
                            } catch (Exception ex) {

                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initAndShowMark();
                                }
                            });
                        }
                    }).start();
                    return;
                }
            }


            // This is the second fallback: a temporary source file kept from an earlier
            // modification.
            if ((srcFileNamePhoto = photoCloudSync.getTmpSrcFile()) != null && !srcFileNamePhoto.equals("")) {
                File srcFile = new File(srcFileNamePhoto);
                if (srcFile.exists()) {
                    System.out.println(TAG + "修改源图片存在");
                    srcFileName = srcFileNamePhoto;
                    //暂时停一下 然后初始化界面
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(100);
                            } catch (Exception ex) {

                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initAndShowMark();
                                }
                            });
                        }
                    }).start();
                    return;
                }
            }

            String markRect = photoCloudSync.getMarkRect();
            String markInfo = photoCloudSync.getMarkInfo();

            // Without a stored mark rectangle or mark info, there is nothing to redraw over, so
            // editing is refused.
            if ((markRect == null || markRect.equals("")) && (markInfo == null || markInfo.equals(""))) {
                Toast.makeText(this, "该照片无法修改水印", Toast.LENGTH_SHORT).show();
                return;
            }
            if (Constants.isMaintenanceMode) {
                Toast.makeText(this, "系统维护中，请稍后再试！", Toast.LENGTH_SHORT).show();
                return;
            }

            MiscUtil.checkLogin(this);
            // When the user is not logged in, the login screen is opened for result code 102. When
            // the server login failed, only a toast is shown and no modification happens.
            if (Constants.isLogin == false) {
                Intent intent = new Intent(this, WxLoginActivity_.class);
                startActivityForResult(intent, 102);
            } else if (Constants.isServerLogin == false) {
                Toast.makeText(this, "网络连接失败", Toast.LENGTH_SHORT).show();
            } else {
                zuoTangFun(markRect, photoCloudSync);
            }
        } catch (Exception ex) {

        }


    }
}
