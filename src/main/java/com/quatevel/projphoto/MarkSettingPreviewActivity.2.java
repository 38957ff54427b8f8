package com.quatevel.projphoto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.PartSetting;
import com.quatevel.projphoto.model.PartSettingFactory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.HttpUtils;
import com.quatevel.projphoto.util.MiscUtil;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

public class MarkSettingPreviewActivity extends BaseActivity {

    private String projId;

    LinearLayout btnBack;
    LinearLayout markContent2, markContent3;
    LinearLayout bgMarkLL2, llQrcode;
    EditText editText;

    TextView tvMark;
    ImageView ivPreview;
    ImageView ivPartLogo;
    ImageView ivBgMark;

    private boolean fixLogoLoading;

    private boolean isMark1, isMark3;

    private MarkSettingV3 markSetting3;
    private String projectProgressName;

    private Double gpsLat;
    private Double gpsLng;
    private String lngLat;
    private String address3;
    private String weather;

    private String alt;
    private String projRecord;
    private String progressRecord;

    private String uuid;

    private List<JSONObject> markRectList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // API 21+ draws behind a transparent status bar with dark icons; API 19–20 can only
        // request a translucent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Window window = getWindow();
        // Some vendor builds need their own call to get dark status bar icons.
        if (isXiaomi()) {
            setXiaomiStatusBar(window, true);
        } else if (isMeizu()) {
            setMeizuStatusBar(window, true);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            projId = bundle.getString("projId");

            if (projId != null) {
                try {
                    ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
                    List<Project> projectList = projectDao.findById(Long.parseLong(projId));
                    if (projectList != null && projectList.size() > 0) {
                        Project project = projectList.get(0);
                        String name = project.getName();
                        // Without a parent the name is followed by a newline; with a named parent
                        // it becomes "parent\nname", so the text is two lines either way.
                        projectProgressName = name + "\n";

                        if (project.getParentId() != 0) {
                            List<Project> parentProjectList = projectDao.findById(project.getParentId());
                            if (parentProjectList != null && parentProjectList.size() > 0) {
                                String parentProjName = parentProjectList.get(0).getName();
                                if (parentProjName != null) {
                                    projectProgressName = parentProjName + "\n" + name;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            lngLat = bundle.getString("latLng");
            if (lngLat != null) {
                // Puts each space-separated part of the coordinate string on its own line.
                lngLat = lngLat.replaceAll(" ", "\n");
            }

            weather = bundle.getString("weather");
            address3 = bundle.getString("address");
        }
    }

    void init() {

        // A missing projId falls back to project 0 when looking up the selected mark setting.
        markSetting3 = MarkSettingV3Factory.getSelectedMarkSetting(this, Long.parseLong(projId == null ? "0" : projId));
        if (markSetting3 != null) {
            initAndShowMark();
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls every 100 ms until the logo finishes loading, so addPhoto never draws an
                // unloaded logo.
                while (fixLogoLoading) {
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Draws 100 ms after returning to the UI thread, giving the mark views
                        // time to lay out so their widths and heights are non-zero.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                addPhoto();
                            }
                        }, 100);
                    }
                });
            }
        });
        thread.start();
    }


    void addPhoto() {
        Point point = DisplayUtil.getScreenMetrics(this);

        int width = point.x;
        // The preview height leaves 120 dp of the screen for the surrounding UI; the bitmap must
        // have positive dimensions.
        int height = point.y - DisplayUtil.dip2px(this, 120);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        canvas.save();
        canvas.drawRGB(96, 98, 104);
        canvas.restore();

        PartSetting setting = PartSettingFactory.getPartSetting(MarkSettingPreviewActivity.this);
        editText.getText().toString().equals("");
        if (setting != null && setting.getLogo() == 1) {
            canvas.save();

            Point curPoint = DisplayUtil.getScreenMetrics(this);
            // width equals the screen width here, so scale1 is 1; the formula keeps logo placement
            // proportional if the width ever differs.
            float scale1 = width * 1.0f / curPoint.x;

            int x = DisplayUtil.dip2px(this, 5);
            // pos 1 right-aligns the logo with a 5 dp margin, pos 2 centres it, any other value
            // leaves it at the left margin.
            if (setting.getPos() == 1) {
                x = (int) (width - ivPartLogo.getWidth() * scale1) - DisplayUtil.dip2px(this, 5);
            } else if (setting.getPos() == 2) {
                x = (int) (width / 2 - (ivPartLogo.getWidth() * scale1) / 2);
            }

            int y = DisplayUtil.dip2px(this, 5);
            int imgHeight = ivPartLogo.getHeight();
            if (setting.getPosVertical() == 1) {
                y = height - (int) (imgHeight * scale1) - 0 - DisplayUtil.dip2px(this, 5);
            }
            canvas.translate(x, y);
            canvas.scale(scale1, scale1);
            ivPartLogo.draw(canvas);
            canvas.restore();

            // Each drawn overlay's scaled bounds are stored in markRectList, which must be
            // initialised before addPhoto runs.
            JSONObject markRect = new JSONObject();
            markRect.put("x", x);
            markRect.put("y", y);
            markRect.put("width", (int) (ivPartLogo.getWidth() * scale1));
            markRect.put("height", (int) (ivPartLogo.getHeight() * scale1));
            markRectList.add(markRect);
        }
        if (isMark3) {

            if (markSetting3 != null && markSetting3.getBgMarkMode() == 1 && markSetting3.getBgMark() == 1) {
                // Background mark mode 1 draws a single copy centred on the image at its natural
                // size.
                int x = (int) ((width - ivBgMark.getWidth() * 1.0f) / 2);
                int y = (int) ((height - ivBgMark.getHeight() * 1.0f) / 2);
                {
                    canvas.save();

                    canvas.translate(x, y);
                    canvas.scale(1, 1);
                    ivBgMark.draw(canvas);

                    canvas.restore();
                }
            }

            if (markSetting3 != null && markSetting3.getBgMarkMode() == 2 && markSetting3.getBgMark() == 1 && markSetting3.getCustom3() == 1) {
                int row = bgMarkLL2.getChildCount();
                for (int i = 0; i < row; i++) {
                    LinearLayout childLL = (LinearLayout) bgMarkLL2.getChildAt(i);
                    int col = childLL.getChildCount();

                    // Mode 2 tiles the bitmap into an even grid, one cell per child view, each
                    // text centred in its cell; a row with no children would divide by zero.
                    int cellWidth = width / col;
                    int cellHeight = height / row;

                    for (int j = 0; j < col; j++) {
                        LinearLayout chindChildL = (LinearLayout) childLL.getChildAt(j);
                        TextView tvBgMark2 = (TextView) chindChildL.getChildAt(0);
                        int innerOffset = (int) ((cellWidth - tvBgMark2.getWidth() * 1.0f) / 2);
                        int innerOffset2 = (int) ((cellHeight - tvBgMark2.getHeight() * 1.0f) / 2);

                        int x = j * cellWidth + innerOffset;
                        int y = i * cellHeight + innerOffset2;
                        {
                            canvas.save();

                            canvas.translate(x, y);
                            canvas.scale(1, 1);
                            tvBgMark2.draw(canvas);

                            canvas.restore();
                        }
                    }
                }
            }

            int x = DisplayUtil.dip2px(this, 5);
            if (markSetting3 != null && markSetting3.getPos() == 1) {
                x = (int) (width - markContent3.getWidth() * 1.0f) - DisplayUtil.dip2px(this, 5);
            } else if (markSetting3 != null && markSetting3.getPos() == 2) {
                x = (int) ((width - markContent3.getWidth() * 1.0f) / 2);
            }
            // Defaults to bottom placement with a 5 dp margin; posVertical 0 moves it to the top.
            // markSetting3 is dereferenced here without a null check.
            int y = height - (int) (markContent3.getHeight() * 1.0f) - DisplayUtil.dip2px(this, 5);
            if (markSetting3.getPosVertical() == 0) {
                y = DisplayUtil.dip2px(this, 5);
            }
            {
                canvas.save();

                canvas.translate(x, y);
                canvas.scale(1, 1);
                markContent3.draw(canvas); // Draw 水印内容

                canvas.restore();
            }

            JSONObject markRect = new JSONObject();
            markRect.put("x", x);
            markRect.put("y", y);
            markRect.put("width", (int) (markContent3.getWidth() * 1.0f));
            markRect.put("height", (int) (markContent3.getHeight() * 1.0f));
            markRectList.add(markRect);
        } else {
            String text = tvMark.getText().toString();
            if (isMark1) {
                text.equals("");
            } else {
                canvas.save();
                Point point2 = DisplayUtil.getScreenMetrics(this);
                // In landscape the scale comes from the height, so the mark does not grow with the
                // wider side.
                float scale = width * 1.0f / point2.x;
                if (width > height) {
                    scale = height * 1.0f / point2.x;
                }
                int x = DisplayUtil.dip2px(this, 5);
                if (markSetting3 != null && markSetting3.getPos() == 1) {
                    x = (int) (width - markContent2.getWidth() * scale) - DisplayUtil.dip2px(this, 5);
                }
                int y = height - (int) (markContent2.getHeight() * scale) - DisplayUtil.dip2px(this, 5);
                canvas.translate(x, y);
                canvas.scale(scale, scale);
                markContent2.draw(canvas); // Draw 水印内容
                canvas.restore();
            }
        }
        if (markSetting3.getQrcode() == 1) {
            uuid = "";
            Thread uuidThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    String urlStr = Constants.CLOUD_API_URL + "safe/uuid";
                    String result = HttpUtils.quickGet(urlStr);
                    if (result != null) {
                        JSONObject jsonObject = JSON.parseObject(result);
                        int n = jsonObject.getIntValue("errCode");
                        if (n == 1) {
                            uuid = jsonObject.getString("dataSource");
                        }
                    }
                }
            });
            uuidThread.start();
            try {
                // Blocks the UI thread until the uuid request finishes, so the URL below always
                // sees the final uuid; on a failed or non-1 errCode reply uuid stays "".
                uuidThread.join();
            } catch (Exception e) {
            }

            // The QR is sized at 70% of the width-to-screen ratio; with width equal to the screen
            // width, an 80 dp side becomes 56 dp of pixels.
            float scale1 = width * 1.0f / DisplayUtil.getScreenMetrics(this).x;
            scale1 *= 0.7f;
            int w = DisplayUtil.dip2px(this, 80);
            try {
                int imgWidth = (int) (w * scale1);

                Hashtable<EncodeHintType, String> hints = new Hashtable();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hints.put(EncodeHintType.MARGIN, "0");
                BitMatrix tmp;

                DecimalFormat f = new DecimalFormat(".#######");
                String lat11 = "";
                String lng11 = "";
                {
                    // Only positive coordinates are written; null or non-positive values leave the
                    // parameter empty, and the pattern keeps up to seven decimal places.
                    if (gpsLat != null && gpsLat > 0) {
                        lat11 = f.format(gpsLat.doubleValue());
                    }
                    if (gpsLng != null && gpsLng > 0) {
                        lng11 = f.format(gpsLng.doubleValue());
                    }
                }

                String urlStr = Constants.HOME_PAGE_URL + "wx/#/photoNav?a=" +
                        "" + lng11 + "" +
                        "&b=" + "" + lat11 + "" +
                        "&c=" + address3 +
                        "&u=" + MiscUtil.encode3DesSafe(uuid);

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String now = simpleDateFormat.format(new Date());
                try {
                    String returnTmp = "" + urlStr + "&t=" + now;
                    // Each optional field is appended only if the URL stays within 500 characters,
                    // keeping the QR payload bounded; fields are tried in a fixed order (t, d, e,
                    // f), so later ones are dropped first when space runs out.
                    if (returnTmp.length() <= 500) {
                        urlStr = returnTmp;
                    }

                    returnTmp = urlStr + "&d=" + projRecord;
                    if (returnTmp.length() <= 500) {
                        urlStr = returnTmp;
                    }

                    returnTmp = urlStr + "&e=" + progressRecord;
                    if (returnTmp.length() <= 500) {
                        urlStr = returnTmp;
                    }

                    returnTmp = urlStr + "&f=" + alt;
                    if (returnTmp.length() <= 500) {
                        urlStr = returnTmp;
                    }
                } catch (Exception e) {
                }

                // The URL is encoded as UTF-8 with a zero quiet zone into a square of imgWidth
                // pixels, so imgWidth must be positive or the encoder throws.
                tmp = new QRCodeWriter().encode(urlStr, BarcodeFormat.QR_CODE, imgWidth, imgWidth, hints);
                int[] pixels = new int[imgWidth * imgWidth];
                for (int y = 0; y < imgWidth; y++) {
                    for (int x = 0; x < imgWidth; x++) {
                        if (tmp.get(x, y)) {
                            pixels[y * imgWidth + x] = 0xFF000000;
                        } else {
                            // Light modules get alpha 0, so they show the white rectangle drawn
                            // beneath rather than the colour bits.
                            pixels[y * imgWidth + x] = 0x0000a0e9;
                        }
                    }
                }
                // ARGB_4444 is used because the pixels need an alpha channel; the RGB_565 base
                // bitmap has none.
                Bitmap bitmap2 = Bitmap.createBitmap(imgWidth, imgWidth, Bitmap.Config.ARGB_4444);
                bitmap2.setPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgWidth);

                // innerOffset is the QR side length; the white backing starts 9 scaled dp in from
                // the right edge and the code itself 7 scaled dp, leaving a 2 scaled dp border on
                // the left and top.
                int innerOffset = imgWidth;
                int offsetX = width - innerOffset - DisplayUtil.dip2px(this, 9 * scale1);
                int offsetY = DisplayUtil.dip2px(this, 5 * scale1);
                canvas.save();
                // The backing rectangle covers the code plus the caption in llQrcode below it,
                // with 4 scaled dp extra width and 6 scaled dp extra height as padding.
                Rect fill_rect = new Rect(offsetX, offsetY,
                        offsetX + imgWidth + DisplayUtil.dip2px(this, 4 * scale1), offsetY + imgWidth + (int) (llQrcode.getHeight() * scale1) + DisplayUtil.dip2px(this, 6 * scale1));
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#FFFFFF"));
                canvas.drawRect(fill_rect, paint);

                {
                    // The white backing area is recorded as a mark region so later steps know this
                    // part of the image is covered.
                    JSONObject markRect = new JSONObject();
                    markRect.put("x", offsetX);
                    markRect.put("y", offsetY);
                    markRect.put("width", (int) (fill_rect.width()));
                    markRect.put("height", (int) (fill_rect.height()));
                    markRectList.add(markRect);
                }

                offsetX = width - innerOffset - DisplayUtil.dip2px(this, 7 * scale1);
                offsetY = DisplayUtil.dip2px(this, 7 * scale1);
                canvas.drawBitmap(bitmap2, offsetX, offsetY, null);
                canvas.restore();
                bitmap2.recycle();

                canvas.save();
                // Centres the scaled caption horizontally under the QR code, 2 dp below its bottom
                // edge.
                int offsetXInner = (imgWidth - (int) (llQrcode.getWidth() * scale1)) / 2;
                canvas.translate(offsetX + offsetXInner, offsetY + imgWidth + DisplayUtil.dip2px(this, 2));
                canvas.scale(scale1, scale1);
                llQrcode.draw(canvas);
                canvas.restore();
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        ivPreview.setImageBitmap(bitmap);
    }

}
