package com.quatevel.projphoto;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.LinearLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.baidu.location.LocationClient;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import pub.devrel.easypermissions.EasyPermissions;

public class ProgressActivity extends BaseActivity
                                implements ProgressFragment.OnFragmentInteractionListener,
                                    GalleryFragment.OnFragmentInteractionListener,
                                    GalleryContentFragment.OnFragmentInteractionListener,
                                    EasyPermissions.PermissionCallbacks {

    private String TAG = "ProgressActivity";

    private String lat=null;
    private String lng=null;
    private String alt=null;

    private Double gpsAlt = null;
    private Double gpsLat=null;
    private Double gpsLng=null;

    private String city = "";
    private String weather = null;
    private String lngLat=null;

    private Handler uiHandler;
    public LocationClient mLocationClient = null;

    LocationManager lManager = null;
    LocationManager lManager2 = null;

    LocationListener listener = null;
    LocationListener listener2 = null;

    private Date lastRefresh;

    LinearLayout previewWrapper;
    LinearLayout bgMarkLL;
    LinearLayout bgMarkLL2;
    private int btnTop;
    private int photoRatio;

    private MarkSettingV3 markSetting3;

    private Date birthday;
    private Date titleDayStartDate;
    private Date titleTwoStartDate;


    private String bornDayStr;
    private String howOldStr;
    private String titleDayStartDateStr;
    private String titleTwoStartDateStr;
    private String weatherDegree;
    private String weatherCondition;

    private int lastWeatherFormat;
    private int count;

    private String locationProvider;

    private String addressCode;

    public AMapLocationClient mLocationClient2;

    private boolean isGpsAvailable;

    private Fragment mCurrentFragment;

    void updateUiPos(){

        DisplayUtil.dip2px(this,40);

        DisplayUtil.dip2px(this,80);

        Point displayMetrics = DisplayUtil.getScreenMetrics(this);

        int screenWidth = displayMetrics.x;

        Rect outRect = new Rect();
        getWindow().findViewById(Window.ID_ANDROID_CONTENT).getDrawingRect(outRect);
        int screenHeight = outRect.height();

        // The content view has no size before the first layout pass; the method returns early so
        // that no size is computed from zero.
        if(screenHeight <= 0){
            return;
        }

        if(photoRatio==0){
            // 4:3 preview, for example a width of 1080 gives a height of 1440; buttons are centred
            // in the space left over.
            int height = screenWidth*4/3;

            LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);

            previewWrapper.setLayoutParams(rl);

            previewWrapper.setPadding(0,0,0,0);

            btnTop = (screenHeight-height)/2;

            this.bgMarkLL.setLayoutParams(rl);

            this.bgMarkLL2.setLayoutParams(rl);

        }
        else{
            // 16:9 preview is capped at the content height, so on short screens it fills the
            // screen and padding takes the place of margins.
            int height = screenWidth*16/9;

            if(height>screenHeight){
                height = screenHeight;
            }

            LinearLayout.LayoutParams rl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);

            previewWrapper.setLayoutParams(rl);

            int p1 = DisplayUtil.dip2px(this,40);

            int p1t = 0;
            int p1b = 0;

            // If less than 40dp is free above the preview, the preview is padded at the top so the
            // overlay keeps 40dp clear; the same applies with 80dp at the bottom.
            if(screenHeight-height<p1*2){
                p1t = p1-(screenHeight-height)/2;
            }

            int p2 = DisplayUtil.dip2px(this,80);
            if(screenHeight-height<p2*2){
                p1b = p2-(screenHeight-height)/2;
            }

            previewWrapper.setPadding(0,p1t,0,p1b);

            // The button offset includes the bottom padding so the buttons stay above the reserved
            // 80dp strip.
            btnTop = (screenHeight-height)/2+p1b;

            this.bgMarkLL.setLayoutParams(rl);

            this.bgMarkLL2.setLayoutParams(rl);

        }


    }



    void startLocation(){

        lManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        lManager2 = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);   //设置定位精确度     Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
        criteria.setAltitudeRequired(true);     //设置是否要求海拔
        criteria.setBearingRequired(false);    //设置是否需要方位信息
        criteria.setCostAllowed(true);     //设置是否允许运营商收费
        criteria.setPowerRequirement(Criteria.POWER_LOW);   //设置对电源的需求

        // Without either location permission, no listeners are registered and stopLocation has
        // nothing to remove.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "onCreate: 没有权限 ");
            return;
        }

        locationProvider = lManager.getBestProvider(criteria,true);

        // Uses the best enabled provider's cached fix; if there is none, it falls back to the most
        // accurate cached fix from any enabled provider.
        if(locationProvider!=null&&!locationProvider.equals("")){
            Location location = null;

            try {

                location = lManager.getLastKnownLocation(locationProvider);

                Log.d(TAG, "onCreate: " + (location == null) + "..");

                if (location != null) {
                    Log.d(TAG, "onCreate: location");
                    updateLocation(location);
                }
            }
            catch(Exception x){

            }
        }
        else{
            Location location = getLastKnownLocation(lManager);

            if (location != null) {
                updateLocation(location);
            }
        }

        try {
            listener = new LocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    updateLocation(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                    switch(status){
                        case LocationProvider.AVAILABLE:
                            isGpsAvailable = true;
                            break;
                        case LocationProvider.OUT_OF_SERVICE:
                            isGpsAvailable = false;
                            break;
                        case LocationProvider.TEMPORARILY_UNAVAILABLE:
                            isGpsAvailable = false;
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // GPS and network are both requested with a 1 ms interval and 0 m distance, so every
            // fix from either provider overwrites the last one through updateLocation.
            lManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, listener);//服务，提供者、更新频率ms、更新间隔m、位置监听器
        } catch (Exception e) {
            System.out.println(e.toString());
        }

        try {
            listener2 = new LocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    updateLocation(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            lManager2.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, listener2);//服务，提供者、更新频率ms、更新间隔m、位置监听器
        } catch (Exception e) {

        }
    }

    /**
     * 获取设备最后一次位置信息
     * @param locationManager LocationManager
     * @return 最后一次位置信息 的到的最准确的即精度最小的
     */
    private Location getLastKnownLocation(LocationManager locationManager) {
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            try {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // A lower getAccuracy() value is a smaller error radius, so the smaller value
                // wins.
                if (bestLocation == null
                        || l.getAccuracy() < bestLocation.getAccuracy()) {
                    // 当前循环到的定位信息更精确时，用它替换已有的定位信息
                    bestLocation = l;
                }
            } catch (Exception e) {
            }
        }
        return bestLocation;
    }


    private void updateLocation(Location location){
        gpsLng = location.getLongitude();
        gpsLat = location.getLatitude();
        gpsAlt = location.getAltitude();
        // The altitude is always formatted, even when markSetting3 is null; latitude and longitude
        // text needs the mark settings.
        alt = String.format("%.1f米",location.getAltitude());
        if(markSetting3!=null){
            lngLat = MiscUtil.getLatLngFormatStr(gpsLat,gpsLng,markSetting3.getLatLngFormat(),markSetting3.getLatLngFormat2());

            // Joins the parts into "经度：lng\n纬度：lat", assuming the formatted string separates
            // longitude and latitude with a single space, then splits on the newline.
            lngLat=  "经度："+lngLat;

            lngLat = lngLat.replace(" ","\n纬度：");

            int index = lngLat.indexOf("\n");

            if(index>0){
                lng = lngLat.substring(0,index);
                lat = lngLat.substring(index+1);

                lng = lng.replace("经度：","");
                lat = lat.replace("纬度：","");
            }
        }
        android.os.Message m = new android.os.Message();
        // arg1 = 2 tells uiHandler that the position strings changed.
        m.arg1 = 2;
        uiHandler.sendMessage(m);
    }


    private void getWeather(){

        new Thread(new Runnable() {
            @Override
            public void run() {
                logger.info("Get weather...");
                if(addressCode != null && !addressCode.equals("")){

                    // While the display format is unchanged and a result is cached, the request is
                    // skipped up to 300 times before it is fetched again.
                    if(weather!=null&&lastWeatherFormat==markSetting3.getWeatherFormat()){

                        if(count<300){
                            count++;
                            return;
                        }
                    }

                    count = 0;



                    try {
                        String city = addressCode;
                        String province = ProgressActivity.this.city;

                        logger.info("Get Weather:"+city+","+province);

                        String url = String.format("https://restapi.amap.com/v3/weather/weatherInfo?city=%s&key=%s",city,"YOUR_AMAP_WEB_API_KEY");

                        OkHttpClient client = new OkHttpClient.Builder()
                                .connectTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(10, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS).build();

                        //创建一个request
                        Request request = new Request.Builder().url(url).build();
                        //new call
                        Call call = client.newCall(request);

                        //这里我用了同步的Get方法，Get还有异步请求方式，可以去看一下OkHttp的说明文档
                        Response response = call.execute();

                        if(response!=null&&response.isSuccessful()){
                            Log.d("kwwl","response.code()=="+response.code());
                            Log.d("kwwl","response.message()=="+response.message());
                            String result = response.body().string();
                            logger.info("Get weather result:"+result);

                            JSONObject obj = JSON.parseObject(result);

                            JSONArray arr = JSON.parseArray(obj.getString("lives"));

                            // Uses only the first entry of "lives"; a missing or empty array
                            // throws and is logged by the catch block.
                            JSONObject obj2 =  arr.getJSONObject(0);

                            String weather = obj2.getString("weather");

                            String temperature = obj2.getString("temperature");

                            String winddirection = obj2.getString("winddirection");

                            String windpower = obj2.getString("windpower");

                            String humidity = obj2.getString("humidity");

                            System.out.println(weather);

                            System.out.println(temperature);

                            System.out.println(winddirection);

                            System.out.println(windpower);

                            System.out.println(humidity);

                            // The cached format is recorded with the result so that a format
                            // change forces a new fetch on the next pass.
                            ProgressActivity.this.weather = MiscUtil.getWeatherFormatStr(weather,temperature+"°C",winddirection+"风"+windpower+"级","湿度"+humidity+"%",markSetting3.getWeatherFormat());

                            lastWeatherFormat = markSetting3.getWeatherFormat();

                            logger.info("Get weather result:"+ProgressActivity.this.weather);
                            ProgressActivity.this.weatherDegree = String.format("%s°",temperature);
                            ProgressActivity.this.weatherCondition = weather;

                            android.os.Message m = new android.os.Message();

                            uiHandler.sendMessage(m);
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                        logger.error("Get weather error:",e);
                    }
                }

                // This thread runs only once; it sleeps 5 minutes after a successful result,
                // otherwise 1 second, and then exits.
                try {
                    if(weather!=null){
                        Thread.sleep(1000*60*5);
                    }
                    else{
                        Thread.sleep(1000);
                    }

                }catch (InterruptedException e){
                    e.printStackTrace();
                }
            }
        }).start();

    }

   /**
    * Each manager is cleared only together with its listener, so a second call does nothing.
    */
   void stopLocation(){
        if(lManager!=null&&listener!=null){
            lManager.removeUpdates(listener);
            lManager = null;
            listener = null;
        }
        if(lManager2!=null&&listener2!=null) {
            lManager2.removeUpdates(listener2);
            lManager2 = null;
            listener2 = null;
        }

   }

    void stopBDLocation(){
        if(mLocationClient!=null){
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

    void stopGDLocation(){

        if(mLocationClient2!=null){



            mLocationClient2.stopLocation();

            mLocationClient2 = null;
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }


    public void startTimeThread() {

        if (birthday != null) {

            Date now = new Date();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {


                // Formatting then parsing with "yyyy-MM-dd" drops the time of day, so the
                // difference below is measured from local midnight.
                Date todayDate = sdf.parse(sdf.format(now));

                // Days since birth, counted inclusively: the day of birth is day 1, so a birthday
                // one week ago gives 7/24-hour steps + 1 = 8. Dividing by a fixed 24 hours
                // truncates, so a clock change between the two dates can make it one day short.
                long days = (todayDate.getTime() - birthday.getTime()) / (24 * 60 * 60 * 1000) + 1;

                if(days==1){
                    bornDayStr = "今天刚出生";
                }
                else {
                    bornDayStr = "出生第" + days + "天";
                }
            } catch (Exception e) {

            }

            try {
                String birthDayStr = sdf.format(birthday);
                String todayStr = sdf.format(now);
                Date todayDate = sdf.parse(todayStr);
                int year = Integer.parseInt(todayStr.substring(0, 4)) - Integer.parseInt(birthDayStr.substring(0, 4));
                int month = Integer.parseInt(todayStr.substring(5, 7)) - Integer.parseInt(birthDayStr.substring(5, 7));
                // Starts with the +1 inclusive count, so the same day of month gives 1 day, not 0;
                // the day count is therefore never 0 on a matching date.
                long day = Integer.parseInt(todayStr.substring(8, 10)) - Integer.parseInt(birthDayStr.substring(8, 10)) + 1;
                // When the day part is negative, a month is borrowed and the remaining days are
                // recounted from the most recent month-anniversary of the birth date.
                if (day < 0) {
                    month = month - 1;
                    if (month < 0) {
                        if (year > 0) {
                            year = year - 1;
                        }
                        // Borrowing through January: month -1 becomes 11 and a year is taken, but
                        // year never goes below 0.
                        month += 12;
                    }
                    int year_ = Integer.parseInt(birthDayStr.substring(0, 4)) + year;
                    int month_ = Integer.parseInt(birthDayStr.substring(5, 7)) + month;
                    // Normalises the anniversary month back into 1..12; for example birth month 11
                    // plus 3 months gives 14, which becomes month 2 of the next year.
                    if (month_ > 12) {
                        year_++;
                        month_ -= 12;
                    }
                    String monthStr = "" + month_;
                    if (monthStr.length() < 2) {
                        monthStr = "0" + monthStr;
                    }
                    // Builds the anniversary date from month_ rather than the padded monthStr; the
                    // parse is lenient, so a day such as the 31st in a shorter month rolls over
                    // into the next month.
                    Date monthDay = sdf.parse(year_ + "-" + month_ + "-" + birthDayStr.substring(8, 10));
                    day = (todayDate.getTime() - monthDay.getTime()) / (24 * 60 * 60 * 1000) + 1;
                }
                else if (month < 0) {
                    year = year - 1;
                    month += 12;
                }


                String birthDayOldDes = "";
                if (year > 0) {
                    birthDayOldDes += year + "岁";
                }
                if (month > 0) {
                    birthDayOldDes += month + "个月";
                } else if (birthDayOldDes.length() > 0) {
                    birthDayOldDes += "零";
                }
                if (day > 0) {
                    birthDayOldDes += day + "天";
                }

                this.howOldStr = birthDayOldDes;
            } catch (Exception e) {

            }
        }

        if (this.titleDayStartDate != null) {
            Date now = new Date();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date todayDate = sdf.parse(sdf.format(now));

                // Same inclusive count as for the birth date: the start day itself shows as day 1.
                long days = (todayDate.getTime() - this.titleDayStartDate.getTime()) / (24 * 60 * 60 * 1000) + 1;

                this.titleDayStartDateStr = "第"+days + "天";


            } catch (Exception e) {

            }
        }

        if (this.titleTwoStartDate != null) {
            Date now = new Date();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date todayDate = sdf.parse(sdf.format(now));

                long days = (todayDate.getTime() - this.titleTwoStartDate.getTime()) / (24 * 60 * 60 * 1000) + 1;

                this.titleTwoStartDateStr = "第"+days + "天";


            } catch (Exception e) {

            }
        }


        // arg1 = 1 tells uiHandler that the date-derived strings were refreshed; updateLocation
        // uses arg1 = 2, and the weather update leaves arg1 at 0.
        Message message = new Message();
        message.arg1 = 1;

        uiHandler.sendMessage(message);
    }

    public void stopNetTimeThread() {

    }

    public void stopTimeThread() {

    }

    public void stopWeatherThread() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    protected void receiveBroadbast(Intent intent) {
        super.receiveBroadbast(intent);

        if (intent.getAction().equals("com.quatevel.projphoto.ProjectOrderBroadcast")) {

            // Order broadcasts are ignored while the current fragment is hidden.
            if(!this.mCurrentFragment.isVisible()){
                return;
            }

            int orderType = intent.getIntExtra("order",1);

            Fragment fragment = this.mCurrentFragment;

            if(fragment instanceof ProgressFragment){
                ((ProgressFragment) fragment).orderData(orderType);
            }


        }
        else {

            // Refresh broadcasts arriving within 1 second of the last one are dropped. The check
            // runs outside the lock, so two broadcasts at almost the same moment can both pass it.
            if (lastRefresh != null && System.currentTimeMillis() - lastRefresh.getTime() < 1000) {
                return;
            }

            synchronized (this) {
                lastRefresh = new Date();
                Fragment fragment = this.mCurrentFragment;

                if (fragment instanceof ProgressFragment) {
                    ((ProgressFragment) fragment).loadData();

                } else if (fragment instanceof GalleryFragment) {
                    ((GalleryFragment) fragment).loadData();
                }
            }
        }
    }

}
