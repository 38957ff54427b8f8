package com.quatevel.projphoto;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Switch;
import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.quatevel.projphoto.dao.MarkSettingV3Dao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkSettingV3Factory;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.util.DbUtils;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MarkSettingExActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG;
    /**
     * 定义系统的定位管理器
     */
    LocationManager lManager;
    LocationManager lManager2;
    private String locationProvider;
    /**
     * 网络定位监听
     */
    LocationListener listener2;
    /**
     * GPS定位监听
     */
    LocationListener listener;

    Switch project;

    public LocationClient mLocationClient;

    public AMapLocationClient mLocationClient2;
    public AMapLocationClientOption mLocationOption2;

    private String province;
    private String city;
    private String addressCode;
    private String district;
    private String street;
    private String streetNum;
    private String town;
    private String country;
    private String poiName;
    private String addressDesc;
    private String addressRefStr;
    private String lastGdAddress;

    /**
     * Recursively walks the whole sub-project tree under projId, giving every descendant a fresh
     * copy of markSetting as its only selected setting. Any exception, including one deep in the
     * recursion, is swallowed silently, so descendants not yet visited keep their old settings.
     */
    void syncSubProjectMarkSetting(final MarkSettingV3 markSetting, long projId) {
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
            List<Project> subProjectList = projectDao.findByUserIdAndParentIdAndIsDel(Constants.userId, projId, 0);
            if((subProjectList!=null)&&(subProjectList.size()>0)){
                for(Project subProject:subProjectList){
                    List<MarkSettingV3> markSettingV3List = markSettingV3Dao.findByProjId(subProject.getId());
                    if((markSettingV3List!=null)&&(markSettingV3List.size()>0)){
                        // Every existing setting of the sub-project is deselected first, so after
                        // the copy is saved exactly one setting is selected for that project.
                        for(MarkSettingV3 oldMarkSetting:markSettingV3List) {
                            oldMarkSetting.setIsSelect(0);
                            markSettingV3Dao.update(oldMarkSetting);
                        }
                    }
                    MarkSettingV3 newMarkSetting = MarkSettingV3Factory.copy(markSetting);
                    // The id is reset to 0 and the uuid cleared so the copy is saved as a new row
                    // with its own identity, and isUpload 0 marks it as not yet uploaded.
                    newMarkSetting.setId(0L);
                    newMarkSetting.setProjId(subProject.getId());
                    newMarkSetting.setIsSelect(1);
                    newMarkSetting.setIsUpload(0);
                    newMarkSetting.setUuid("");
                    MarkSettingV3Factory.setMarkShowAndPos(newMarkSetting);
                    MarkSettingV3Factory.save(getApplicationContext(),newMarkSetting);
                    // The recursion passes the original markSetting rather than newMarkSetting, so
                    // every level receives the same source values.
                    syncSubProjectMarkSetting(markSetting,subProject.getId());
                }
            }
        }catch (Exception ex){

        }
    }

    /**
     * Same walk as syncSubProjectMarkSetting, but the project whose id equals firstProjectId is
     * skipped, so its own setting is left untouched. The walk still descends into that project's
     * children.
     */
    void syncAllProjectMarkSetting(final MarkSettingV3 markSetting, long firstProjectId, long projId) {
        try {
            ProjectDao projectDao = DbUtils.getDbV2(getApplicationContext()).projectDao();
            MarkSettingV3Dao markSettingV3Dao = DbUtils.getDbV2(getApplicationContext()).markSettingV3Dao();
            List<Project> subProjectList = projectDao.findByUserIdAndParentIdAndIsDel(Constants.userId, projId, 0);
            if((subProjectList!=null)&&(subProjectList.size()>0)){
                for(Project subProject:subProjectList){
                    // Only the copy step is skipped for firstProjectId; the recursive call below
                    // runs for every sub-project, including that one.
                    if(subProject.getId() != firstProjectId){
                        List<MarkSettingV3> markSettingV3List = markSettingV3Dao.findByProjId(subProject.getId());
                        if((markSettingV3List!=null)&&(markSettingV3List.size()>0)){
                            for(MarkSettingV3 oldMarkSetting:markSettingV3List) {
                                oldMarkSetting.setIsSelect(0);
                                markSettingV3Dao.update(oldMarkSetting);
                            }
                        }
                        MarkSettingV3 newMarkSetting = MarkSettingV3Factory.copy(markSetting);
                        newMarkSetting.setId(0L);
                        newMarkSetting.setProjId(subProject.getId());
                        newMarkSetting.setIsSelect(1);
                        newMarkSetting.setIsUpload(0);
                        newMarkSetting.setUuid("");
                        MarkSettingV3Factory.setMarkShowAndPos(newMarkSetting);
                        MarkSettingV3Factory.save(getApplicationContext(),newMarkSetting);
                    }
                    syncAllProjectMarkSetting(markSetting,firstProjectId,subProject.getId());
                }
            }
        }catch (Exception ex){

        }
    }

    /**
     * Runs again once permission request 101 is granted. Every client is stopped before any is
     * started, so repeated grants never leave two listeners of the same kind running.
     */
    @AfterPermissionGranted(101)
    void hasStoragePermission(){
        stopLocation();
        stopBDLocation();
        stopGDLocation();
        startLocation();
        // The system location manager always runs. Only one of the two map SDKs is started: Baidu
        // when lbsLocal is exactly "bd", otherwise AMap, which also covers a null lbsLocal.
        if (Constants.lbsLocal != null && Constants.lbsLocal.equals("bd")) {
            startBDLocation();
        } else {
            startGDLocation();
        }
    }

    public void startGDLocation(){
        // The AMap privacy show and agree flags are set before the client is constructed, so
        // creating the client finds them already set.
        AMapLocationClient.updatePrivacyShow(getApplicationContext(),true,true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(),true);

        try {
            //初始化定位
            mLocationClient2 = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption2 = new AMapLocationClientOption();
            mLocationClient2.disableBackgroundLocation(true);

            // 设置定位结果监听
            mLocationClient2.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // A null result or a non-zero error code leaves every address field as it was,
                    // so the last good address keeps showing.
                    if (amapLocation != null) {
                        if (amapLocation.getErrorCode() == 0) {
                            String lng = String.format("%.6f", amapLocation.getLongitude());
                            String lat = String.format("%.6f", amapLocation.getLatitude());

                            String temp = amapLocation.getCountry();
                            // A field is overwritten only by a non-empty value, so one sparse
                            // result cannot erase a part of the address already known.
                            if (temp != null && !temp.equals("")) {
                                country = temp;
                            }

                            temp = amapLocation.getProvince();
                            if (temp != null && !temp.equals("")) {
                                province = temp;
                            }

                            temp = amapLocation.getCity();
                            // "[]" is treated as empty, alongside null and "", so that literal
                            // text never becomes the city.
                            if (temp != null && !temp.equals("") && !temp.equals("[]")) {
                                city = temp;
                            }

                            temp = amapLocation.getDistrict();
                            if (temp != null && !temp.equals("")) {
                                district = temp;
                            }

                            temp = amapLocation.getStreet();
                            if (temp != null && !temp.equals("")) {
                                street = temp;
                            }

                            temp = amapLocation.getStreetNum();
                            if (temp != null && !temp.equals("")) {
                                streetNum = temp;
                            }

                            temp = amapLocation.getAdCode();
                            if (temp != null && !temp.equals("")) {
                                addressCode = temp;
                            }
                            // The SDK's POI name is used only while no POI is known yet. After
                            // that, the name is replaced only by searchGDPoi or the Baidu
                            // listener.
                            if (poiName == null || poiName.equals("")) {
                                temp = amapLocation.getPoiName();
                                if (temp != null && !temp.equals("")) {
                                    poiName = temp;
                                }
                            }

                            if (streetNum != null && !streetNum.equals("")) {
                                // "号" is appended only when it is missing, so running this on
                                // every callback never doubles it. For example, "12" becomes "12号"
                                // and "12号" stays as it is.
                                if (!streetNum.contains("号")) {
                                    streetNum = streetNum + "号";
                                }
                            }

                            // The address is built as province + city + district + street + street
                            // number, skipping empty parts. It is used only to detect that the
                            // location has changed.
                            String oldAddress = "";
                            if (province != null && !province.equals("")) {
                                oldAddress = province;
                            }

                            if (city != null && !city.equals("")) {
                                oldAddress += city;
                            }

                            if (district != null && !district.equals("")) {
                                oldAddress += district;
                            }

                            if (street != null && !street.equals("")) {
                                oldAddress += street;
                            }

                            if (streetNum != null && !streetNum.equals("")) {
                                oldAddress += streetNum;
                            }

                            // 地址变化时重新查询周边POI
                            if (!lastGdAddress.equals(oldAddress)) {
                                lastGdAddress = oldAddress;
                                searchGDPoi(lng, lat);
                            }

                            // The display is refreshed on every successful fix, whether or not a
                            // POI search was started.
                            updateLocation2();

                        } else {
                            //定位失败.
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                        }
                    }
                }
            });

            //设置定位模式为高精度模式.
            mLocationOption2.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位时间间隔.
            mLocationOption2.setInterval(10000);
            //设置是否返回地址信息.
            mLocationOption2.setNeedAddress(true);
            // 设置是否开启模拟软件Mock检测
            mLocationOption2.setMockEnable(true);
            // 设置设备两次定位结果之间的距离
            mLocationOption2.setDeviceModeDistanceFilter(50);

            //给定位客户端对象设置定位参数.
            mLocationClient2.setLocationOption(mLocationOption2);

            //启动定位功能.
            mLocationClient2.startLocation();

        }catch (Exception ex){
            System.out.println(ex.toString());
        }
    }

    /**
     * Runs on a new thread for each call. It writes the shared address fields from that thread,
     * then hops to the UI thread only for updateLocation2. Every failure, including network, parse
     * or null body, ends in the catch and changes only the fields already written.
     */
    void searchGDPoi(String lng, String lat) {
        new Thread(new Runnable() { //开启线程
            @Override
            public void run() {
                try {
                    // Coordinates arrive as strings already formatted to six decimal places.
                    // extensions=all asks the service to include the pois array used below.
                    String urlString = String.format("https://restapi.amap.com/v3/geocode/regeo?location=%s,%s&extensions=all&key=%s", lng, lat, "YOUR_AMAP_WEB_API_KEY");

                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                            .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .build();

                    Request request = new Request.Builder()
                            .url(urlString)
                            .build();

                    Response response = client.newCall(request).execute();

                    if(response != null && response.isSuccessful()) {
                        Log.d("kwwl", "response.code()==" + response.code());
                        Log.d("kwwl", "response.message()==" + response.message());

                        String resultString = response.body().string();

                        logger.info("Get weather result:" +resultString);
                        JSONObject json = JSON.parseObject(resultString);
                        // getIntValue yields 0 for a missing status, so only an explicit status of
                        // 1 updates the fields.
                        int status = json.getIntValue("status");
                        if(status == 1) {
                            JSONObject regeocode = json.getJSONObject("regeocode");
                            if(regeocode == null) {
                                return;
                            }
                            JSONObject addressComponent = regeocode.getJSONObject("addressComponent");
                            if(addressComponent == null) {
                                return;
                            }

                            String strTemp = addressComponent.getString("province");
                            if(strTemp != null && !strTemp.equals("")){
                                province = strTemp;
                                logger.info("gd_province:" +province);
                            }

                            strTemp = addressComponent.getString("city");
                            // As in the SDK callback, "[]" is rejected along with empty text so it
                            // never becomes the city.
                            if(strTemp != null && !strTemp.equals("") && !strTemp.equals("[]")){
                                city = strTemp;
                                logger.info("gd_city:" +city);
                            }

                            strTemp = addressComponent.getString("district");
                            if(strTemp != null && !strTemp.equals("")){
                                district = strTemp;
                                logger.info("gd_district:" +district);
                            }

                            strTemp = addressComponent.getString("adcode");
                            if(strTemp != null && !strTemp.equals("")){
                                addressCode = strTemp;
                                logger.info("gd_adcode:" +addressCode);
                            }

                            strTemp = addressComponent.getString("township");
                            if(strTemp != null && !strTemp.equals("")){
                                town = strTemp;
                            }

                            JSONObject streetObject = addressComponent.getJSONObject("streetNumber");
                            if(streetObject != null){
                                strTemp = streetObject.getString("street");
                                if(strTemp != null && !strTemp.equals("")){
                                    street = strTemp;
                                    logger.info("gd_street:" +street);
                                }

                                strTemp = streetObject.getString("number");
                                if(strTemp != null && !strTemp.equals("")){
                                    streetNum = strTemp;
                                    logger.info("gd_streetNum:" +streetNum);
                                }
                            }

                            // The street number from the web service may also lack "号", so the
                            // same idempotent suffix rule is applied here.
                            if (streetNum != null && !streetNum.equals("")) {
                                if (!streetNum.contains("号")) {
                                    streetNum = streetNum + "号";
                                }
                            }

                            JSONArray poisArray = regeocode.getJSONArray("pois");
                            if(poisArray != null){
                                boolean is_have_poi = false;
                                String first_poi = "";
                                // The first POI is remembered in case the current poiName is not
                                // in the list. A match anywhere in the list keeps the current
                                // name.
                                for (int i = 0; i < poisArray.size(); i++) {
                                    JSONObject poiJson = poisArray.getJSONObject(i);
                                    String currentPoiName = poiJson.getString("name");
                                    if(i == 0){
                                        first_poi = currentPoiName;
                                    }

                                    if(poiName != null && poiName.equals(currentPoiName)){
                                        is_have_poi=true;
                                    }
                                    logger.info("gd_poi:" + poiJson);
                                }

                                // 当前POI不在结果中时使用第一个POI
                                if(!is_have_poi){
                                    poiName = first_poi;
                                    Constants.poiName = poiName;
                                }
                            }

                            runOnUiThread(new Runnable(){
                                @Override
                                public void run(){
                                    updateLocation2();
                                }
                            });
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    logger.error("Get weather error:",exception);
                }
            }
        }).start();
    }

    /**
     * Uses the Baidu SDK with a 10 s scan span, address, description and POI list enabled. Unlike
     * the AMap path, it does not check for a null location.
     */
    public void startBDLocation(){
        mLocationClient = new LocationClient(this);
        mLocationClient.disableLocInForeground(true);
        // BDLocationListener接口有1个方法需要实现: 1.接收异步返回的定位结果，参数是BDLocation类型参数
        mLocationClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                // 这个就是定位的结果，判断有没有需要参考的数据
                int errorCode = location.getLocType();
                // Only GPS, network and offline fix types are accepted; any other loc type leaves
                // the fields unchanged.
                if (errorCode == BDLocation.TypeGpsLocation
                        || errorCode == BDLocation.TypeNetWorkLocation
                        || errorCode == BDLocation.TypeOffLineLocation) {
                    addressDesc = location.getAddrStr();
                    addressRefStr = location.getLocationDescribe();
                    addressCode = location.getAdCode();

                    // Unlike the AMap path, these assignments are unconditional, so a null or
                    // empty value from Baidu replaces the stored one.
                    country = location.getCountry();
                    province = location.getProvince();
                    city = location.getCity();
                    district = location.getDistrict();
                    street = location.getStreet();
                    streetNum = location.getStreetNumber();
                    town = location.getTown();

                    List<Poi> poiList = location.getPoiList();
                    // The first POI always replaces poiName here, even when a name is already set.
                    if (poiList != null && poiList.size() > 0) {
                        Poi firstPoi = location.getPoiList().get(0);
                        poiName = firstPoi.getName();
                    }
                    System.out.println(country);
                    System.out.println(province);
                    System.out.println(city);
                    System.out.println(district);
                    System.out.println(street);
                    System.out.println(streetNum);
                    System.out.println(town);
                    System.out.println(addressDesc);
                    System.out.println(addressRefStr);
                    System.out.println(addressCode);
                    System.out.println(poiName);
                    // Same idempotent suffix rule as the AMap paths, applied after the printout.
                    if(streetNum!=null && !streetNum.equals("")){
                        if(!streetNum.contains("号")){
                            streetNum+="号";
                        }
                    }

                    updateLocation2();
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true); // 设置需要地址信息
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置需要地址描述
        option.setIsNeedLocationDescribe(true);
        option.setScanSpan(10 * 1000);// 设置发起定位请求的间隔，int类型，单位ms
        option.setOpenGps(true); // 设置使用gps
        option.setLocationNotify(true); // 设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(
                false); // 设置定位sdk内部是否在stop的时候结束进程
        option.SetIgnoreCacheException(
                false);
        option.setWifiCacheTimeOut(5 * 60 * 1000); // 设置wifi缓存时间，单位ms
        option.setEnableSimulateGps(false); // 设置是否需要过滤GPS仿真结果
        option.setIsNeedLocationPoiList(true); // 设置需要POI信息

        mLocationClient.setLocOption(option);

        // 启动客户端
        mLocationClient.start();
    }


    /**
     * 开始获取位置
     */
    void startLocation() {
        //获取系统定位管理器
        lManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        lManager2 = (LocationManager) getSystemService(LOCATION_SERVICE);
        Criteria c = new Criteria();// 条件对象，即指定条件过滤除符合的LocationProvider
        // 设置查询条件
        c.setAccuracy(Criteria.ACCURACY_COARSE); // 指定获取的位置信息精确度

        c.setAltitudeRequired(true);// 是否需要返回海拔信息
        c.setBearingRequired(false);// 是否需要返回方向信息
        c.setCostAllowed(true);// 是否允许付费
        c.setPowerRequirement(Criteria.POWER_LOW);// 电量要求
        // Returns before any listener is registered unless at least one of fine or coarse location
        // is granted. This also leaves listener and listener2 null, so stopLocation then has
        // nothing to remove.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED&&ActivityCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
            Log.d(TAG, "onCreate: 没有权限 " );
            return;
        }
        // Passing true restricts the choice to enabled providers, so a null provider means none is
        // enabled. In that case the most recent fix from any provider is used instead.
        locationProvider = lManager.getBestProvider(c, true);
        if (locationProvider != null && !locationProvider.equals("")) {
            try {
                //获取最佳定位提供者的最后位置
                Location location = lManager.getLastKnownLocation(locationProvider);
                Log.d(TAG, "onCreate: "+(location==null)+"..");
                if (location != null) {
                    Log.d(TAG, "onCreate: location");
                    updateLocation(location);
                }
            } catch (Exception r) {
            }
        } else {
            //没有可用的定位提供者就获取各提供者中最近的位置
            Location location = getLastKnownLocation(lManager);
            if (location != null) {
                updateLocation(location);
            }
        }
        try {
            listener = new LocationListener() {
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }

                @Override
                public void onLocationChanged(Location location) {
                    //如果位置发生变化,重新显示
                    updateLocation(location);
                }
            };//监听间隔1毫秒,移动距离 0 米
            // A 1 ms interval with a 0 m distance asks for every GPS fix. Updates for "gps" and
            // "network" are requested by name whatever provider getBestProvider picked, and a
            // failure for either one is caught on its own.
            lManager.requestLocationUpdates("gps", 1, 0, listener);
        } catch (Exception e) {
            System.out.println(e.toString());
        }

        try {
            listener2 = new LocationListener() {
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }

                @Override
                public void onLocationChanged(Location location) {
                    //如果位置发生变化,重新显示
                    updateLocation(location);
                }
            };//监听间隔1毫秒,移动距离 0 米
            lManager2.requestLocationUpdates("network", 1, 0, listener2);
        } catch (Exception e) {
        }
    }

    /**
     * 关闭系统定位,关闭定位监听器
     */
    void stopLocation() {
        //如果定位管理器存在
        if (lManager != null) {
            //如果监听器存在
            if (listener != null) {
                //移除位置监听器
                lManager.removeUpdates(listener);
                // The manager is cleared only when a listener existed, so a manager without a
                // listener is kept.
                lManager = null;
                listener = null;
            }
        }
        //如果定位管理器存在
        if (lManager2 != null) {
            //如果监听器存在
            if (listener2 != null) {
                //移除位置监听器
                lManager2.removeUpdates(listener2);
                lManager2 = null;
                listener2 = null;
            }
        }
    }

    void stopGDLocation(){
        // The client is nulled after stopping, so a later call to stop does nothing and a new
        // start builds a fresh client.
        if (mLocationClient2 != null) {
            mLocationClient2.stopLocation();
            mLocationClient2 = null;
        }
    }

    void stopBDLocation(){
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

}
