package com.quatevel.projphoto;

import android.content.Intent;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.widget.CameraView;
import com.quatevel.projphoto.widget.FocusImageView;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener, View.OnTouchListener, SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {

    /**
     * These fields are written by the background loops and read by the UI handler without any
     * locking, so each reader may see a value from the previous pass.
     */
    private Handler uiHandler;
    private boolean running;
    private String strDate;
    private String city;
    private String addressCode;
    private MarkSetting markSetting;
    private MarkSettingV3 markSetting3;
    private Date birthday;
    private Date titleDayStartDate;
    private Date titleTwoStartDate;
    CameraView mCameraView;
    FocusImageView mFocus;
    private int firstPage;
    Camera.AutoFocusCallback callback;
    private String projectCountdownStr;
    private String howOldStr;
    private String bornDayStr;
    private Date netDate;
    private String strNetDate3;
    private String strNetDate3_2;
    private String strNetDate3_3;
    private String titleTwoStartDateStr;
    private String titleDayStartDateStr;
    private Date projectEndDate;
    private String projId;
    private int count;

    /**
     * Every second, takes the Date header of an HTTP response as network time and reformats it
     * with the three date formats of the current V3 mark setting.
     */
    private void startNetTimeThread() {
        running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    try {
                        URL url = new URL("http://www.baidu.cn");//取得资源对象
                        URLConnection uc = url.openConnection();//生成连接对象
                        uc.connect(); //发出连接
                        long ld = uc.getDate(); //取得网站日期时间
                        netDate = new Date(ld);
                    } catch (Exception e) {
                        // On failure netDate becomes null, so the formatted strings below are not
                        // updated and keep their last values.
                        netDate = null;
                    }

                    // Reads the shared field once, so the null check and the three format calls
                    // all use the same setting object.
                    MarkSettingV3 markSettingV3 = markSetting3;
                    if (markSettingV3 != null && netDate != null) {
                        strNetDate3 = MiscUtil.getDateFormatStr(netDate, markSettingV3.getDateFormat());
                        strNetDate3_2 = MiscUtil.getDateFormatStr(netDate, markSettingV3.getDateFormat2());
                        strNetDate3_3 = MiscUtil.getDateFormatStr(netDate, markSettingV3.getDateFormat3());
                    }

                    // One request per second while running is true. A failed or interrupted sleep
                    // is ignored and the loop goes on.
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }
        }).start();
    }

    /**
     * Recomputes the date and counter texts about every 900 ms, then posts a message with arg1 = 1
     * so the handler can tell this refresh from a weather update.
     */
    public void startTimeThread() {
        running = true;

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    // strDate is not refreshed while a photo is being saved, so the time stamp
                    // stays the same for the whole save.
                    if (markSetting != null && !savingPhoto) {

                        strDate = MiscUtil.getDateFormatStr(markSetting.getDateFormat());
                    }

                    MarkSettingV3 markSettingV3 = markSetting3;

                    if (birthday != null) {
                        Date currDate = new Date();

                        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");

                        try {
                            // Formatting and parsing with "yyyy-MM-dd" cuts the time down to local
                            // midnight, so the differences below count calendar days, not hours.
                            currDate = myFmt.parse(myFmt.format(currDate));

                            // Counted from day 1. Born today gives 1, which becomes "今天刚出生". Born
                            // yesterday gives 2, which becomes "出生第2天".
                            long days = (currDate.getTime() - birthday.getTime()) / 86400000L + 1;
                            if(days==1){
                                bornDayStr = "今天刚出生";
                            }else {
                                bornDayStr = "出生第"+days+"天";
                            }

                        } catch (Exception exp) {

                        }

                        try {
                            String birthdayStr = myFmt.format(birthday);
                            String todayStr = myFmt.format(currDate);

                            currDate = myFmt.parse(todayStr);

                            // The substrings rely on the fixed "yyyy-MM-dd" layout: year is at
                            // 0-4, month at 5-7 and day at 8-10.
                            int year = Integer.parseInt(todayStr.substring(0, 4)) - Integer.parseInt(birthdayStr.substring(0, 4));
                            int month = Integer.parseInt(todayStr.substring(5, 7)) - Integer.parseInt(birthdayStr.substring(5, 7));
                            // The +1 makes the birthday's own day of the month count as day 1,
                            // matching the day counter above.
                            long day = Integer.parseInt(todayStr.substring(8, 10)) - Integer.parseInt(birthdayStr.substring(8, 10)) + 1;

                            // Borrow step. If the birth day is the 20th and today is the 5th, day
                            // is 5 - 20 + 1 = -14. One month is given back, and days are then
                            // counted from the last month-day anniversary instead.
                            if (day < 0) {
                                month--;
                                if (month < 0) {
                                    if (year > 0) {
                                        year--;
                                    }
                                    // A negative month is wrapped into 0..11 after a year is
                                    // taken, but year never goes below 0.
                                    month += 12;
                                }

                                int year2 = Integer.parseInt(birthdayStr.substring(0, 4)) + year;
                                int month2 = Integer.parseInt(birthdayStr.substring(5, 7)) + month;
                                // Adding the month offset to the birth month can pass 12, so the
                                // anniversary carries into the next year.
                                if (month2 > 12) {
                                    year2++;
                                    month2 -= 12;
                                }

                                String month2Str = month2 + "";
                                if (month2Str.length() < 2) {
                                    month2Str = "0" + month2Str;
                                }

                                // Keeps the birth day of the month. SimpleDateFormat is lenient by
                                // default, so a day the target month does not have rolls over into
                                // the next month instead of failing.
                                String saveBaby1YearDateStr = year2 + "-" + month2Str + "-" + birthdayStr.substring(8, 10);
                                Date saveBaby1YearDate = myFmt.parse(saveBaby1YearDateStr);

                                // Same +1 rule, so the anniversary day itself counts as day 1.
                                day = (currDate.getTime() - saveBaby1YearDate.getTime()) / 86400000L + 1;
                            } else {
                                if (month < 0) {
                                    month += 12;
                                    year--;
                                }
                            }

                            // Builds text like "1岁2个月3天". When years are present and months are 0,
                            // "零" takes the place of the month part, and a zero day part is left
                            // out.
                            String strYears1 = "";
                            if (year > 0) {
                                strYears1 = year + "岁";
                            }
                            if (month > 0) {
                                strYears1 += month + "个月";
                            } else {
                                if (strYears1.length() > 0) {
                                    strYears1 += "零";
                                }
                            }

                            if (day > 0) {
                                strYears1 += day + "天";
                            }

                            howOldStr = strYears1.toString();
                        } catch (Exception e) {
                        }
                    }

                    // Counted from day 1 in the same way as the birthday counter: the start day
                    // itself gives "第1天".
                    if (titleDayStartDate != null) {
                        Date currDate = new Date();
                        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");

                        try {
                            currDate = myFmt.parse(myFmt.format(currDate));

                            long days = (currDate.getTime() - titleDayStartDate.getTime()) / 86400000L + 1;
                            titleDayStartDateStr = "第" + days + "天";
                        } catch (Exception exp) {

                        }
                    }
                    if (titleTwoStartDate != null) {
                        Date currDate = new Date();
                        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");

                        try {
                            currDate = myFmt.parse(myFmt.format(currDate));

                            long days = (currDate.getTime() - titleTwoStartDate.getTime()) / 86400000L + 1;
                            titleTwoStartDateStr = "第" + days + "天";
                        } catch (Exception exp) {

                        }
                    }

                    if (projectEndDate != null) {
                        Date currDate = new Date();
                        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");

                        try {
                            currDate = myFmt.parse(myFmt.format(currDate));

                            // Unlike the counters above there is no +1, and a past end date is
                            // clamped to 0 days left.
                            long days = (projectEndDate.getTime() - currDate.getTime()) / 86400000L;
                            if (days < 0) {
                                days = 0;
                            }
                            projectCountdownStr = days + "";
                        } catch (Exception exp) {

                        }
                    }
                    // The countdown text is never null after the first pass, even with no end date
                    // set.
                    if(projectCountdownStr==null){
                        projectCountdownStr = "0";
                    }

                    // arg1 = 1 marks a clock refresh. Weather updates post a message with the
                    // default arg1 of 0.
                    Message message = new Message();
                    message.arg1 = 1;
                    uiHandler.sendMessage(message);
                    try {
                        Thread.sleep(900);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private String weather;
    private int lastWeatherFormat;
    private String lastAddressCode;
    private String weatherDegree;
    private String weatherCondition;
    private String weatherWind;
    private String weatherHumidity;

    /**
     * This loop does not set running itself. It runs only while a start call above has set the
     * shared flag.
     */
    private void startWeatherThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    logger.info("Get weather...");
                    String projIdStr = projId;
                    // With no project, the setting is looked up under id 0.
                    if (projIdStr == null) {
                        projIdStr = "0";
                    }
                    // Looked up again on every pass, so a format change made elsewhere is picked
                    // up on the next check.
                    MarkSettingV3 markSettingV3 = MarkSettingV3Factory.getSelectedMarkSetting(TakePhotoActivity.this, Long.parseLong(projIdStr));

                    if (addressCode != null && !"".equals(addressCode)) {

                        // refresh when nothing is cached, the format or address changed, or the cache is old enough
                        if (weather == null || lastWeatherFormat != markSettingV3.getWeatherFormat() || !lastAddressCode.equals(addressCode) || count >= 30) {
                            // lastAddressCode is first set here. The weather == null test above is
                            // checked first, so the equals call is not reached while
                            // lastAddressCode is still unset.
                            lastAddressCode = addressCode;
                            count = 0;

                            String addressCodeStr = addressCode;
                            String aCity = city;
                            logger.info("Get Weather:" + addressCodeStr + "," + aCity);

                            // Constants.weather picks the weather provider. "gd" uses the first
                            // request, and any other value uses the second.
                            if(Constants.weather.equals("gd")) {
                                {
                                    try {
                                        String url = String.format("https://restapi.amap.com/v3/weather/weatherInfo?city=%s&key=%s", addressCodeStr, "YOUR_AMAP_KEY");
                                        OkHttpClient client = new OkHttpClient.Builder()
                                                .connectTimeout(10, TimeUnit.SECONDS)
                                                .readTimeout(10, TimeUnit.SECONDS)
                                                .writeTimeout(10, TimeUnit.SECONDS)
                                                .build();
                                        Request request = new Request.Builder()
                                                .url(url)
                                                .build();
                                        Call call = client.newCall(request);
                                        Response response = call.execute();
                                        if (response != null && response.isSuccessful()) {

                                            Log.d("kwwl", "response.code()==" + response.code());
                                            Log.d("kwwl", "response.message()==" + response.message());
                                            String resonseStr = response.body().string();
                                            logger.info("Get weather result:" + resonseStr);

                                            JSONObject jsonObject = JSON.parseObject(resonseStr);
                                            int status = jsonObject.getIntValue("status");
                                            // The two providers signal success in different ways:
                                            // status 1 here, status 0 in the other branch.
                                            if (status == 1) {
                                                String lives = jsonObject.getString("lives");
                                                JSONArray jsonArray = JSON.parseArray(lives);
                                                // Only the first entry of "lives" is used.
                                                JSONObject jsonObj = jsonArray.getJSONObject(0);
                                                String weather1Str = jsonObj.getString("weather");
                                                String weather2Degree = jsonObj.getString("temperature");
                                                String weatherWind = jsonObj.getString("winddirection");
                                                String weatherWind2 = jsonObj.getString("windpower");
                                                String weatherHumidity = jsonObj.getString("humidity");
                                                System.out.println(weather1Str);
                                                System.out.println(weather2Degree);
                                                System.out.println(weatherWind);
                                                System.out.println(weatherWind2);
                                                System.out.println(weatherHumidity);

                                                weather = MiscUtil.getWeatherFormatStr(weather1Str, weather2Degree + "°C", weatherWind + "风" + weatherWind2 + "级", "湿度" + weatherHumidity + "%", markSettingV3.getWeatherFormat());
                                                lastWeatherFormat = markSettingV3.getWeatherFormat();

                                                logger.info("Get weather result:" + weather);

                                                weatherDegree = String.format("%s°", weather2Degree);
                                                weatherCondition = weather1Str;
                                                // The locals shadow these fields, so the assignment
                                                // has to name the activity.
                                                TakePhotoActivity.this.weatherWind = weatherWind + "风" + weatherWind2 + "级";
                                                TakePhotoActivity.this.weatherHumidity = "湿度" + weatherHumidity + "%";

                                                // Posted with arg1 left at 0, which marks a weather
                                                // update for the handler.
                                                Message message = new Message();
                                                uiHandler.sendMessage(message);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        logger.error("Get weather error:", e);
                                    }
                                }
                            }else{
                                {
                                    try {
                                        String url = String.format("https://api.map.baidu.com/weather/v1/?district_id=%s&data_type=all&ak=%s", addressCodeStr, "YOUR_BAIDU_AK");
                                        OkHttpClient client = new OkHttpClient.Builder()
                                                .connectTimeout(10, TimeUnit.SECONDS)
                                                .readTimeout(10, TimeUnit.SECONDS) //设置读取超时时间
                                                .writeTimeout(10, TimeUnit.SECONDS) //设置写的超时时间
                                                .build();
                                        Request request = new Request.Builder()
                                                .url(url)
                                                .build();
                                        Call call = client.newCall(request);
                                        Response response = call.execute();
                                        if (response != null && response.isSuccessful()) {
                                            Log.d("kwwl", "response.code()==" + response.code());
                                            Log.d("kwwl", "response.message()==" + response.message());
                                            String resonseStr = response.body().string();
                                            logger.info("Get weather result:" + resonseStr);

                                            JSONObject jsonObject = JSON.parseObject(resonseStr);
                                            int status = jsonObject.getIntValue("status");
                                            if (status == 0) {
                                                JSONObject result = jsonObject.getJSONObject("result");
                                                JSONObject now = result.getJSONObject("now");
                                                String weather1Str = now.getString("text");
                                                String weather2Degree = now.getString("temp");
                                                String weatherWind = now.getString("wind_dir");
                                                String weatherWind2 = now.getString("wind_class");
                                                String weatherHumidity = now.getString("rh");
                                                System.out.println(weather1Str);
                                                System.out.println(weather2Degree);
                                                System.out.println(weatherWind);
                                                System.out.println(weatherWind2);
                                                System.out.println(weatherHumidity);

                                                // This branch formats with the field markSetting3,
                                                // not the setting looked up at the top of the loop.
                                                weather = MiscUtil.getWeatherFormatStr(weather1Str, weather2Degree + "°C", weatherWind + weatherWind2, "湿度" + weatherHumidity + "%", markSetting3.getWeatherFormat());
                                                lastWeatherFormat = markSetting3.getWeatherFormat();
                                                logger.info("Get weather result:" + weather);

                                                weatherDegree = String.format("%s°", weather2Degree);
                                                weatherCondition = weather1Str;

                                                Message message = new Message();
                                                uiHandler.sendMessage(message);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        logger.error("Get weather error:", e);
                                    }
                                }
                            }
                        } else {
                            // Counts the passes that used the cached weather. Once weather is set,
                            // each pass sleeps 60 s, so 30 passes is about half an hour before the
                            // next refresh.
                            count++;
                        }
                    }
                    try {
                        // Polls slowly once weather is known, and retries every second until the
                        // first result arrives.
                        if (weather != null) {
                            Thread.sleep(60000);
                        } else {
                            Thread.sleep(1000);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
    /**
     * All three stop methods clear the same flag, so stopping any one loop stops all of them.
     */
    public void stopTimeThread() {
        running = false;
    }

    public void stopNetTimeThread() {
        running = false;
    }

    private void stopWeatherThread() {
        running = false;
    }

    private float firstTouchLength;
    private boolean firstTouch;
    /**
     * A pinch has to change finger distance by at least this many pixels before zooming. It must
     * not be 0, because it is used as a divisor below.
     */
    private int zoomGradient;//能够放大的图片缩放级数
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The camera view always gets the event first, even when focus and zoom are skipped below.
        mCameraView.onTouch(event);

        // Returning false here means the rest of this gesture is not delivered to this listener.
        if (mCameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {//当前为前置摄像头,不能执行聚焦与缩放操作
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int screenWidth = ScreenUtils.getScreenWidth(this);
                int screenHeight = ScreenUtils.getScreenHeight(this);
                float pointX = event.getRawX();
                float pointY = event.getRawY();

                // map the touch position into the rotated preview coordinates
                int xx = (int)(pointY*screenWidth/screenHeight);
                // With a 1080x1920 screen, a touch at (540, 960) maps to (960*1080/1920,
                // (1080-540)*1920/1080), which is (540, 960).
                int yy = (int)((screenWidth-pointX)*screenHeight/screenWidth);

                Point point = new Point(xx, yy);
                mCameraView.onFocus(point, callback);
                // The focus indicator is drawn at the raw screen position, not at the mapped
                // preview point.
                mFocus.startFocus(new Point((int)pointX, (int)pointY));
                break;
            case MotionEvent.ACTION_UP:
                firstTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // With one finger the baseline is marked for reset, so a later two-finger pinch
                // measures from its own start distance.
                if (event.getPointerCount() == 1) {
                    firstTouch = true;
                }
                if (event.getPointerCount() == 2) {
                    float point_1_X = event.getX(0);
                    float point_1_Y = event.getY(0);
                    float point_2_X = event.getX(1);
                    float point_2_Y = event.getY(1);
                    float result = (float) Math.sqrt(Math.pow(point_1_X - point_2_X, 2) + Math.pow(point_1_Y - point_2_Y, 2));

                    // The first two-finger move only records the start distance.
                    if (firstTouch) {
                        firstTouchLength = result;
                        firstTouch = false;
                    }
                    // The int cast truncates the distance change. With zoomGradient 10, a change
                    // of 9.5 px gives 9 / 10 = 0 and no zoom, while 25 px gives 2 and zooms. After
                    // each zoom step the baseline is reset.
                    if ((int) (result - firstTouchLength) / zoomGradient != 0) {
                        firstTouch = true;
                        mCameraView.onZoom(result - firstTouchLength);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public void onFocus() {
        // Sensor-driven focus is aimed at the centre of the screen, and only for the back camera.
        if (mCameraView.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {//当前为前置摄像头,不能执行聚焦操作
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);

        Point point = new Point(screenWidth / 2, screenHeight / 2);
        mCameraView.onFocus(point, callback);
    }

    private boolean savingPhoto;

    @Override
    public void onBackPressed() {
        // With firstPage 0 this is a normal back. Otherwise the project screen is rebuilt:
        // showMode 1 opens PhotoActivity, 2 opens ProgressPhotoActivity, and any other value opens
        // ProgressActivity.
        if (firstPage == 0) {
            super.onBackPressed();
        } else {
            try {
                List<Project> list = DbUtils.getDbV2(getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                if (list != null && list.size() > 0) {
                    Intent intent = new Intent(this, ProgressActivity.class);
                    Project project = list.get(0);
                    String name = project.getName();
                    int showMode = project.getShowMode();
                    if (showMode == 1) {
                        intent = new Intent(this, PhotoActivity.class);
                    } else if (showMode == 2) {
                        intent = new Intent(this, ProgressPhotoActivity.class);
                    }
                    intent.putExtra("projId", projId);
                    intent.putExtra("projName", name);
                    // Marks that the project screen was reached from the camera.
                    intent.putExtra("gotoTakePhoto", 1);
                    startActivity(intent);
                }
            } catch (Exception e) {
            }
            // Runs even when the lookup fails or finds no project, so the activity always closes.
            finish();
        }
    }

}
