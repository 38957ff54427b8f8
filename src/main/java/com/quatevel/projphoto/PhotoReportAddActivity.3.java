package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.model.ReportSetting;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.GpsUtil;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PhotoReportAddActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks {
    private Handler uiHandler;

    private String weather;

    public LocationClient mLocationClient = null;
    public AMapLocationClient mLocationClient2 = null;
    public AMapLocationClientOption mLocationOption2 = null;
    private String addressCode;

    private ReportSetting reportSetting;

    private int leftMargin;
    private int rightMargin;

    private boolean running;
    private boolean hasGetWeather;

    private LinearLayout logoWrapper3;
    private ImageView ivLogo3;

    /**
     * Runs the GPS and permission flow at most once per activity instance; hasGetWeather is set
     * under the lock before checkGps, so a second call returns even if the user then declines GPS
     * or permission.
     */
    private void getWeather(){
        synchronized(this){
            if(hasGetWeather){
                return;
            }
            hasGetWeather = true;
            checkGps();
        }
    }

    private void checkGps() {
        if(!GpsUtil.isOpen(this)){
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog
                    .setTitle("提示")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("手机GPS已经关闭\n将无法获取天气信息\n前往打开?")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            // 转到手机设置界面，用户设置GPS
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 103); // 设置完成后返回到原来的界面
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    })
                    .show();
        }else{
            checkLocationPermission();
        }
    }

    private void checkLocationPermission(){
        //检查当前的权限
        if (!EasyPermissions.hasPermissions(PhotoReportAddActivity.this, LOCATION)) {
            final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
            mMaterialDialog
                    .setTitle("需要开启以下权限")
                    .setTitleTextColor(R.color.colorPrimary)
                    .setMessage("定位\n\n用于获取天气信息。")
                    .setPositiveButtonTextColor(R.color.colorPrimary)
                    .setPositiveButtonTextSize(24)
                    .setNegativeButtonTextSize(24)
                    .setPositiveButton("下一步", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                            EasyPermissions.requestPermissions(
                                    PhotoReportAddActivity.this,
                                    "\"定位\"权限已拒绝，将无法获取天气信息，请打开权限？",
                                    102,
                                    LOCATION);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    })
                    .show();
        }else{
            receiveLocationPermission();
        }
    }

    /**
     * EasyPermissions calls this again once request code 102 is granted, so both the direct call
     * and the grant path end here.
     */
    @AfterPermissionGranted(102)//这个注解必须要添加上，不然授权成功后没有走后续的方法
    void receiveLocationPermission() {
        // Both clients are stopped first, so a repeated grant never leaves two location clients
        // reporting into addressCode.
        stopBDLocation();
        stopGDLocation();
        // Only the exact value "bd" selects the Baidu client; null or any other value falls back
        // to the AMap client.
        if(Constants.lbsLocal!= null && Constants.lbsLocal.equals("bd")) {
            startBDLocation();
        }else {
            startGDLocation();
        }

        // A fresh thread is started on every call and none of them is stopped here; each one runs
        // while running stays true.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while(running) {
                    logger.info("Get weather...");
                    // Nothing is fetched until a location callback has stored a non-empty
                    // addressCode; until then the loop just sleeps for 1 second and checks again.
                    if (addressCode != null && !addressCode.equals("")) {
                        String cityId = addressCode;
                        logger.info("Get Weather:" + cityId);
                            // Constants.weather picks the weather service separately from the
                            // location SDK, so the same addressCode is sent either as the AMap
                            // city value or as the Baidu district_id.
                            if (Constants.weather.equals("gd")) {
                                try {
                                    String weatherUrl = String.format(
                                            "https://restapi.amap.com/v3/weather/weatherInfo?city=%s&key=%s",
                                            cityId, "YOUR_AMAP_WEB_KEY");
                                    // Each request gets at most 10 seconds for connect, read and
                                    // write; a timeout throws, is logged below and leaves weather
                                    // unchanged.
                                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                            .connectTimeout(10, TimeUnit.SECONDS)
                                            .readTimeout(10, TimeUnit.SECONDS)
                                            .writeTimeout(10, TimeUnit.SECONDS)
                                            .build();

                                    Request request = new Request.Builder()
                                            .url(weatherUrl)
                                            .build();
                                    Response response = okHttpClient.newCall(request).execute();
                                    if (response != null && response.isSuccessful()) {//从服务器接收到数据
                                        Log.d("kwwl", "response.code()==" + response.code());
                                        Log.d("kwwl", "response.message()==" + response.message());
                                        String body = response.body().string();
                                        logger.info("Get weather result:" + body);
                                        JSONObject object = JSON.parseObject(body);
                                        // getIntValue turns a missing status into 0, so for the
                                        // AMap service a missing status is treated as failure,
                                        // since AMap reports success as 1.
                                        String status = object.getIntValue("status") + "";
                                        if (status.equals("1")) {
                                            String lives = object.getString("lives");
                                            // Only the first entry of lives is read; an empty
                                            // array throws and is caught below like any other
                                            // failure.
                                            JSONObject j_lives6 = JSON.parseArray(lives).getJSONObject(0);
                                            String weather1 = j_lives6.getString("weather");
                                            String temperature = j_lives6.getString("temperature");
                                            String winddirection = j_lives6.getString("winddirection");
                                            String windpower = j_lives6.getString("windpower");
                                            String humidity = j_lives6.getString("humidity");
                                            System.out.println(weather1);
                                            System.out.println(temperature);
                                            System.out.println(winddirection);
                                            System.out.println(windpower);
                                            System.out.println(humidity);
                                            // The text shown is the condition followed by the
                                            // temperature and "°C", for example a condition plus
                                            // "25" gives the condition followed by "25°C"; wind
                                            // and humidity are only printed.
                                            weather = weather1 + temperature + "°C";
                                            logger.info("Get weather result:" + weather);
                                            Message msg = new Message();
                                            // An empty Message is sent; uiHandler has to read the
                                            // new value from the weather field.
                                            uiHandler.sendMessage(msg);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    logger.error("Get weather error:",e);
                                }

                            } else {


                                try {
                                    String weatherUrl = String.format("https://api.map.baidu.com/weather/v1/?district_id=%s&data_type=all&ak=%s",
                                            cityId, "YOUR_BAIDU_AK");
                                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                            .connectTimeout(10, TimeUnit.SECONDS)
                                            .readTimeout(10, TimeUnit.SECONDS)
                                            .writeTimeout(10, TimeUnit.SECONDS)
                                            .build();

                                    Request request = new Request.Builder()
                                            .url(weatherUrl)
                                            .build();
                                    Response response = okHttpClient.newCall(request).execute();
                                    if (response != null && response.isSuccessful()) {//从服务器接收到数据
                                        Log.d("kwwl", "response.code()==" + response.code());
                                        Log.d("kwwl", "response.message()==" + response.message());
                                        String body = response.body().string();
                                        logger.info("Get weather result:" + body);
                                        JSONObject object = JSON.parseObject(body);
                                        String status = object.getIntValue("status") + "";
                                        // The Baidu service reports success as status 0, the
                                        // opposite of the AMap check above, so a missing status
                                        // also reads as 0 here.
                                        if (status.equals("0")) {
                                            JSONObject now = object.getJSONObject("result").getJSONObject("now");
                                            String text = now.getString("text");
                                            String temp = now.getString("temp");
                                            String wind_dir = now.getString("wind_dir");
                                            String wind_class = now.getString("wind_class");
                                            String rh = now.getString("rh");
                                            System.out.println(text);
                                            System.out.println(temp);
                                            System.out.println(wind_dir);
                                            System.out.println(wind_class);
                                            System.out.println(rh);
                                            weather = text + temp + "°C";
                                            logger.info("Get weather result:" + weather);
                                            Message msg = new Message();
                                            uiHandler.sendMessage(msg);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    logger.error("Get weather error:",e);
                                }
                            }
                    }

                    try {
                        // weather stays non-null once it has been set, so after the first success
                        // every later cycle waits 30 minutes, even if a later request fails.
                        if(weather != null){
                            Thread.sleep(30 * 60 * 1000);//获取成功后每30分钟刷新一次
                        }else{
                            Thread.sleep(1000);//未获取到则每秒重试
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    void startBDLocation() {
        mLocationClient = new LocationClient(this);
        // 声明LocationClient类
        mLocationClient.disableLocInForeground(true);
        mLocationClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                // Only GPS, network and offline fixes are used; any other location type returns
                // early, so addressCode keeps its last value.
                switch (location.getLocType()){
                    case BDLocation.TypeGpsLocation:
                    case BDLocation.TypeNetWorkLocation:
                    case BDLocation.TypeOffLineLocation:
                        break;
                    default:
                        return;
                }
                // Unlike the AMap listener, this stores the ad code without checking it, so a null
                // or empty code clears addressCode and pauses the weather fetch.
                addressCode = location.getAdCode();
                System.out.println(addressCode);
            }
        });
        // 注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        // The Baidu client reports a new position every 10 seconds, so addressCode keeps following
        // the device.
        option
                .setScanSpan(1000 * 10);//定位间隔十秒

        option
                .setOpenGps(true);
        option
                .setLocationNotify(true);
        option
                .setIgnoreKillProcess(false);
        option
                .SetIgnoreCacheException(false);
        option
                .setWifiCacheTimeOut(5 * 60 * 1000);
        option
                .setEnableSimulateGps(false);
        option
                .setIsNeedLocationPoiList(true);

        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    void startGDLocation(){
        // The AMap privacy consent flags are set before the client is constructed; the constructor
        // is inside the try because it can throw, and a failure only prints and leaves
        // mLocationClient2 null.
        AMapLocationClient.updatePrivacyShow(getApplicationContext(),true,true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(),true);

        try {
            mLocationClient2 = new AMapLocationClient(this);
            mLocationOption2 = new AMapLocationClientOption();
            //关闭后台定位
            mLocationClient2.disableBackgroundLocation(true);
            //设置定位监听
            mLocationClient2.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (null != aMapLocation) {
                        if (aMapLocation.getErrorCode() == 0) {
                            String adCode = aMapLocation.getAdCode();//地区编码
                            // An empty or null ad code is ignored, so a poor fix never clears a
                            // code that was already known.
                            if (adCode != null && !adCode.equals("")){
                                addressCode = adCode;
                            }
                            logger.info("gd_addressCode:"+addressCode);
                        } else {
                            //显示错误信息，ErrCode是错误码，errInfo是错误信息
                            Log.e("AmapError","location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                }
            });
            //给定位客户端对象设置定位参数
            mLocationOption2.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption2.setNeedAddress(true);
            mLocationOption2.setMockEnable(true);
            //设置定位参数
            mLocationClient2.setLocationOption(mLocationOption2);
            // 启动定位
            mLocationClient2.startLocation();
        }catch (Exception e){
            System.out.println(e.toString());
        }
    }

    /**
     * The client is set to null after stopping, so calling this twice, or before any start, does
     * nothing.
     */
    void stopBDLocation() {
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

    void stopGDLocation() {
        if (mLocationClient2 != null) {
            mLocationClient2.stopLocation();
            mLocationClient2 = null;
        }
    }

    /**
     * Sizes and places the report logo; returns early until both reportSetting and ivLogo3 are
     * set.
     */
    private void showLogo(){

        if(reportSetting == null){
            return;
        }
        if(ivLogo3 == null){
            return;
        }
        if(reportSetting.getLogo() == 1){
            boolean local = false;
            Uri logoUri = null;
            String logo = reportSetting.getLogoFileName();
            if(logo != null && !logo.equals("")){

                // A logo file in the ProjPhoto/mark/logo folder on external storage is tried
                // first; only when it is missing is the bundled asset under mark/img tried.
                String sdcard = (Environment.getExternalStorageDirectory()+ File.separator);
                String logoPath= sdcard + "ProjPhoto" + File.separator + "mark" + File.separator+"logo"+File.separator+ logo;
                File logoFile1 = new File(logoPath);
                if(logoFile1.exists()){
                    logoUri = Uri.fromFile(logoFile1);
                    local = true;
                }else{
                    try {
                        AssetManager am = getResources().getAssets();
                        // Opening the asset is only a check that it exists; a missing asset
                        // throws, leaves local false and falls through to the default add_logo
                        // image.
                        InputStream is = am.open("mark/img/" + logo);

                        if (is != null) {
                            logoUri = Uri.parse("file:///android_asset/mark/img/"+logo);
                            local = true;
                        }
                    } catch (Exception e) {
                    }
                }
            }

            if(local) {
                RequestOptions options = new RequestOptions().centerCrop();
                // The current time is used as the cache key, so Glide loads the file again every
                // time and a logo replaced under the same name still shows up.
                String signature1 = System.currentTimeMillis() + "";
                options.signature(new ObjectKey(signature1))
                        .placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);
                Glide.with(PhotoReportAddActivity.this).load(logoUri).apply(options).thumbnail(0.1f).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        try{
                            float ratio = resource.getIntrinsicWidth() * 1.0f/resource.getIntrinsicHeight();

                            int maxW = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x - leftMargin - rightMargin;
                            // The logo height is (logoSize+1)/13 of half the free width. For
                            // example, maxW 1000 and logoSize 5 give h = 500*6/13 = 230; with a
                            // 2:1 image w = 460, which fits under the 500 cap.
                            int h = (int)(((maxW/2) * (reportSetting.getLogoSize()+1) / 13.0f));
                            int w = (int)(h * ratio);
                            // If the width would pass half the free width, the width is capped and
                            // the height is worked out again from the ratio, so the aspect ratio
                            // is kept.
                            if(w > maxW/2){
                                w = maxW/2;
                                h = (int)((maxW/2)/ratio);
                            }
                            ViewGroup.LayoutParams lp = ivLogo3.getLayoutParams();
                            lp.width = w;
                            lp.height = h;
                            ivLogo3.setLayoutParams(lp);
                            ivLogo3.setImageDrawable(resource);
                        }catch (Exception e){
                        }
                    }
                });
            }else{
                try {
                    Uri logo0 = Uri.parse("file:///android_asset/add_logo.png");
                    RequestOptions options = new RequestOptions();
                    // A fixed cache key is used because the bundled default image never changes.
                    options.signature(new ObjectKey("add_logo.png"))
                            .placeholder(R.drawable.__picker_logo_gray).error(R.drawable.__picker_logo_gray);

                    Glide.with(PhotoReportAddActivity.this).load(logo0).apply(options).thumbnail(0.1f).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                            float ratio = resource.getIntrinsicWidth() * 1.0f/resource.getIntrinsicHeight();
                            // Here maxW is already half the free width, so these sums give the
                            // same sizes as the branch above.
                            int maxW = (DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x - leftMargin - rightMargin)/2;
                            int h = (int)((reportSetting.getLogoSize()+1) * maxW / 13.0f);

                            int w = (int)(h * ratio);
                            if(w > maxW){
                                w = maxW;
                                h = (int)(maxW/ratio);
                            }
                            ViewGroup.LayoutParams lp = ivLogo3.getLayoutParams();
                            lp.width = w;
                            lp.height = h;
                            ivLogo3.setLayoutParams(lp);
                            ivLogo3.setImageDrawable(resource);
                        }
                    });
                } catch (Exception e) {
                    System.out.println(e.toString());
                }
            }
            // logoPos 0 puts the logo on the left and 1 on the right; any other value centres it.
            if(reportSetting.getLogoPos() == 0){
                logoWrapper3.setGravity(Gravity.LEFT);
            }else if(reportSetting.getLogoPos() == 1){
                logoWrapper3.setGravity(Gravity.END);
            }else{
                logoWrapper3.setGravity(Gravity.CENTER);
            }
        }else{
            if(logoWrapper3 != null){
                // A hidden logo gets zero size in its LayoutParams, but setLayoutParams is not
                // called, so the change may not appear until the next layout pass.
                ViewGroup.LayoutParams lp = logoWrapper3.getLayoutParams();
                lp.width = 0;
                lp.height = 0;
            }
        }
    }

}
