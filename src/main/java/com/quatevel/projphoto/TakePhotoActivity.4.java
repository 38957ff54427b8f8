package com.quatevel.projphoto;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.dao.ConfDao;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.MiscUtil;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener,
        View.OnTouchListener , SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks{

    private String locationProvider;
    private Double gpsLat;
    private Double gpsLng;
    private Double gpsAlt;


    private String lat;
    private String lng;
    private String alt;


    private String province;
    private String city;
    private String addressCode;
    private String district;
    private String street;
    private String streetNum;
    private String town;
    private String country;
    private String address;
    private String address3;
    private String poiName;
    private String poiName2;
    private String lastPoiName;
    private String addressDesc;
    private String addressRef;
    private String lngLat;

    public PoiSearch mPoiSearch;
    public LocationClient mLocationClient;
    public AMapLocationClient mLocationClient2;
    public AMapLocationClientOption mLocationOption2;


    private LocationListener locationListener1;
    private LocationListener locationListener2;

    LocationManager lManager;
    LocationManager lManager2;


    private MarkSetting markSetting;
    private MarkSettingV3 markSetting3;
    List<Poi> poiList;

    private boolean isGpsAvailable;


    private Handler uiHandler;

    /**
     * Starts platform location: seeds a position from the last known fix, then listens to both GPS
     * and network. Without fine or coarse location permission it returns before any listener is
     * registered.
     */
    void startLocation() {
        lManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        lManager2 = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 位置监听
        locationListener1 = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                updateLocation(location);
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // Only AVAILABLE sets isGpsAvailable true; every other status, including unknown
                // values, clears it. Only the GPS listener tracks status.
                switch (status) {
                    case LocationProvider.OUT_OF_SERVICE:
                        isGpsAvailable=false;
                        break;
                    case LocationProvider.AVAILABLE:
                        isGpsAvailable=true;
                        break;
                    case LocationProvider.TEMPORARILY_UNAVAILABLE:
                        isGpsAvailable=false;
                        break;
                    default:
                        isGpsAvailable=false;
                        break;
                }
            }

            ;


        };
        locationListener2 = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                updateLocation(location);
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            ;


        };
        /**
         * 返回查询条件
         */
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);//设置为粗略精度
        criteria.setAltitudeRequired(true);//设置是否需要返回海拔信息
        criteria.setBearingRequired(false);//设置是否需要返回方位信息
        criteria.setCostAllowed(true);//设置是否允许运营商收费
        criteria.setPowerRequirement(Criteria.POWER_LOW);//设置对电源的需求
        // The request is allowed when either fine or coarse permission is granted.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d("TakePhotoActivity", "onCreate: 没有权限 ");
            return;
        }
        //返回最好的定位提供者
        locationProvider = lManager.getBestProvider(criteria, true);
        // getBestProvider may return null when no enabled provider matches the criteria; that case
        // falls back to scanning every enabled provider.
        if (locationProvider != null && !locationProvider.equals("")) {
            try {
                // 通过最好的定位提供者获取位置
                Location location = lManager.getLastKnownLocation(locationProvider);
                Log.d("TakePhotoActivity", "onCreate: " + (location == null) + "..");
                //更新当前经纬度
                if (location != null) {
                    Log.d("TakePhotoActivity", "onCreate: location");
                    updateLocation(location);
                }
            } catch (Exception ex) {
            }
        } else {
            //取不到最好的提供者时，采用本方法获取
            Location location = getLastKnownLocation(lManager);
            if (location != null) {
                updateLocation(location);
            }
        }
        try {
            // A minimum time of 1 ms and distance of 0 ask for every update the provider delivers;
            // each one touches the database through updateLocation.
            lManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1, 0, locationListener1);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        try {
            lManager2.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1, 0, locationListener2);
        } catch (Exception e) {
        }
    }

    /**
     * Starts the AMap client. Privacy consent is declared before the client is constructed, since
     * the SDK expects these calls first.
     */
    void startGDLocation() {

        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
        //声明AMapLocationClient类对象
        try {
            mLocationClient2 = new AMapLocationClient(this);

            mLocationOption2 = new AMapLocationClientOption();
            mLocationClient2.disableBackgroundLocation(true);
            //设置定位回调监听
            mLocationClient2.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            //可在其中解析amapLocation获取相应内容。
                            String gd_lng = String.format("%.6f", aMapLocation.getLongitude());
                            String gd_lat = String.format("%.6f", aMapLocation.getLatitude());
                            String gd_country = aMapLocation.getCountry();//国家信息
                            // Each address part is overwritten only by a non-empty value, so a
                            // partial result keeps fields from earlier fixes or from the Baidu
                            // listener.
                            if (gd_country != null) {
                                if (!gd_country.equals("")) {
                                    country = gd_country;
                                }
                            }
                            String gd_province = aMapLocation.getProvince();//省信息
                            if (gd_province != null) {
                                if (!gd_province.equals("")) {
                                    province = gd_province;
                                }
                            }
                            String gd_city = aMapLocation.getCity();//城市信息
                            if (gd_city != null) {
                                // "[]" is also treated as an empty city.
                                if (!gd_city.equals("") && !gd_city.equals("[]")) {
                                    city = gd_city;
                                }
                            }
                            String gd_district = aMapLocation.getDistrict();//城区信息
                            if (gd_district != null) {
                                if (!gd_district.equals("")) {
                                    district = gd_district;
                                }
                            }
                            String gd_street = aMapLocation.getStreet();//街道信息
                            if (gd_street != null) {
                                if (!gd_street.equals("")) {
                                    street = gd_street;
                                    // The street number is only taken alongside a non-empty
                                    // street.
                                    String gd_streetNum = aMapLocation.getStreetNum();//街道门牌号信息
                                    if (gd_streetNum != null) {
                                        if (!gd_streetNum.equals("")) {
                                            streetNum = gd_streetNum;
                                        }
                                    }
                                }
                            }

                            String gd_addressCode = aMapLocation.getAdCode();//区域编码
                            if (gd_addressCode != null) {
                                if (!gd_addressCode.equals("")) {
                                    addressCode = gd_addressCode;
                                }
                            }

                            // poiName is filled from AMap only while it is still empty; once set,
                            // the Baidu POI list decides it.
                            if (poiName == null || poiName.equals("")) {
                                String gd_poiName = aMapLocation.getPoiName();//兴趣点名称
                                if (gd_poiName != null) {
                                    if (!gd_poiName.equals("")) {
                                        poiName = gd_poiName;
                                    }
                                }
                            }
                            // poiName2 changes only when the POI name differs from the last one
                            // seen, and when a MarkSettingV3 is present, only while its POI lock
                            // is 0. lastPoiName is still updated when the lock is on.
                            String gd_poiName = aMapLocation.getPoiName();
                                    if (gd_poiName != null) {
                                        if (!gd_poiName.equals("")) {
                                            if(markSetting3!=null){
                                                if (markSetting3.getIsPoiLock() == 0) {
                                                    if(lastPoiName==null || !gd_poiName.equals(lastPoiName)) {
                                                        poiName2 = gd_poiName;
                                                    }
                                                }
                                            }else{
                                                if(lastPoiName==null || !gd_poiName.equals(lastPoiName)) {
                                                    poiName2 = gd_poiName;
                                                }

                                            }
                                            lastPoiName = gd_poiName;
                                        }
                                    }
                            if (streetNum != null) {
                                if (!streetNum.equals("")) {
                                    // Appends the "号" suffix once; the endsWith check keeps
                                    // repeated fixes from appending it again.
                                    if (!streetNum.endsWith("号")) {
                                        streetNum = streetNum + "号";
                                    }
                                }
                            }

                            logger.info("gd_lng:" + gd_lng);
                            logger.info("gd_lat:" + gd_lat);
                            logger.info("gd_country:" + country);
                            logger.info("gd_province:" + province);
                            logger.info("gd_city:" + city);
                            logger.info("gd_district:" + district);
                            logger.info("gd_addressCode:" + addressCode);
                            logger.info("gd_street:" + street);
                            logger.info("gd_streetNum:" + streetNum);


                            boolean isChangePlace = false;
                            // Any single matching field sets the flag, and then the remembered
                            // town is cleared.
                            if ((province != null && province.equals(Constants.lastProvince))
                                    || (city != null && city.equals(Constants.lastCity))
                                    || (district != null && district.equals(Constants.lastDistrict))
                                    || (street != null && street.equals(Constants.lastStreet))
                                    || (streetNum != null && streetNum.equals(Constants.lastStreetNum))) {
                                isChangePlace = true;
                            }
                            if (isChangePlace) {
                                Constants.lastTown = "";
                            }
                            if (markSetting3!=null) {
                                // Passes poiName2, not poiName, into the formatted address.
                                address3=MiscUtil.getAddressFormatStr(province,city,district,town,street,streetNum,poiName2,markSetting3.getAddressFormat());
                            }
                            Message message = new Message();
                            message.arg1 = 2;
                            uiHandler.sendMessage(message);


                        } else {
                            //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                }
            });
            mLocationOption2.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption2.setNeedAddress(true);

//设置是否允许模拟位置
            mLocationOption2.setMockEnable(true);
            // Distance filter of 1 for device-mode updates.
            mLocationOption2.setDeviceModeDistanceFilter(1);


            //关闭定位缓存机制，定位失败后，定位时不会返回上次缓存的结果
            mLocationOption2.setLocationCacheEnable(false);
            mLocationClient2.setLocationOption(mLocationOption2);
            mLocationClient2.startLocation();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * Starts the Baidu client, which rewrites every address field on each successful fix,
     * including with null values, unlike the AMap listener.
     */
    void startBDLocation() {
        mPoiSearch = PoiSearch.newInstance();

        mLocationClient = new LocationClient(this);
        mLocationClient.disableLocInForeground(true);
        //注册监听函数
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {

                int errorCode = bdLocation.getLocType();
                //61 ： GPS定位结果，GPS定位成功
                //161： 网络定位结果，网络定位成功
                //66： 离线定位结果。通常会在网络定位失败的时候出现
                if (errorCode == 161 || errorCode == 61 || errorCode == 66) {
                    String descb = bdLocation.getAddrStr();//addr当前位置描述
                    if (descb != null) {
                        if (!descb.equals(addressDesc)) {
                            addressDesc = descb;
                        }
                    }
                    addressCode = bdLocation.getAdCode();//adCode区域编码

                    country = bdLocation.getCountry();
                    province = bdLocation.getProvince();
                    city = bdLocation.getCity();
                    district = bdLocation.getDistrict();
                    street = bdLocation.getStreet();
                    streetNum = bdLocation.getStreetNumber();
                    town = bdLocation.getTown();
                    poiList = bdLocation.getPoiList();
                    // The current poiName is kept while it still appears in the new POI list;
                    // otherwise the first entry replaces it, and it is mirrored to
                    // Constants.poiName.
                    if (poiList != null && poiList.size() > 0) {
                        if (poiName != null) {
                            boolean isContain = false;
                            for (int i = 0; i < poiList.size(); i++) {
                                Poi poi = bdLocation.getPoiList().get(i);
                                String name = poi.getName();
                                if (poiName.equals(name)) {
                                    isContain = true;
                                    break;
                                }
                            }
                            if (!isContain) {
                                Poi poi = bdLocation.getPoiList().get(0);
                                poiName = poi.getName();
                                Constants.poiName = poiName;
                            }
                        } else {
                            Poi poi = bdLocation.getPoiList().get(0);
                            poiName = poi.getName();
                            Constants.poiName = poiName;
                        }
                    }

                    System.out.println(country);
                    System.out.println(province);
                    System.out.println(city);
                    System.out.println(district);
                    System.out.println(street);
                    System.out.println(streetNum);
                    System.out.println(town);
                    System.out.println(addressDesc);
                    System.out.println(addressRef);
                    System.out.println(addressCode);
                    System.out.println(poiName);

                    // Suffix step as in the AMap listener; it must run before address is built so
                    // the number carries "号".
                    if (streetNum != null) {
                        if (!streetNum.equals("")) {
                            if (!streetNum.endsWith("号")) {
                                streetNum = streetNum + "号";
                            }
                        }
                    }
                    // Builds city+district+street+streetNum, skipping null parts, and adds
                    // addressRef when locRef is 1. markSetting must be non-null here, unlike
                    // markSetting3.
                    address = "";
                    if (city != null) {
                        address = city;
                    }
                    if (district != null) {
                        address = address + district;
                    }
                    if (street != null) {
                        address = address + street;
                    }
                    if (streetNum != null) {
                        address = address + streetNum;
                    }
                    if (markSetting.getLocRef() == 1) {
                        if (addressRef != null) {
                            address = address + addressRef;
                        }
                    }

                    if (markSetting3!=null) {
                        address3=MiscUtil.getAddressFormatStr(province,city,district,town,street,streetNum,poiName2,markSetting3.getAddressFormat());
                    }
                        Message message = new Message();
                        message.arg1 = 2;
                        uiHandler.sendMessage(message);

                }
            }

        });
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedLocationDescribe(true);
        // Requests every 10000 ms; with GPS notify on, valid GPS results come about once per
        // second.
        option.setScanSpan(10000);//设置发起定位请求的时间间隔为10000ms
        option.setOpenGps(true);//在网络定位时，是否打开高精度定位，设置为true，打开gps定位
        option.setLocationNotify(true);//设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false);//设置是否在stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);//设置是否收集Crash信息
        // 300000 ms is five minutes.
        option.setWifiCacheTimeOut(300000);//当前设为5分钟
        option.setEnableSimulateGps(false);
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);


                // Cleared right before start so the first description from this session always
                // replaces it.
                addressDesc = "";    //复位当前详细位置
                mLocationClient.start();        //开启百度地图连接
    }

    /**
     * Returns the last known fix with the smallest accuracy radius across all enabled providers,
     * or null when none has one. Providers that throw are skipped.
     */
    private Location getLastKnownLocation(LocationManager locationManager) {
        Location bestLocation = null;
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            try {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }

                // A smaller getAccuracy() value is a tighter radius in metres, so 8 beats 30.
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            } catch (Exception ex) {
            }
        }
        return bestLocation;
    }

    /**
     * Shared by the GPS and network listeners and by the last-known lookups; it runs on the
     * listener callback thread and needs uiHandler to be set first.
     */
    private void updateLocation(Location location) {
        gpsLng = location.getLongitude();//经度
        gpsLat = location.getLatitude();//纬度

        try {
            String notifySavedTime = "" + System.currentTimeMillis() + "";
            ConfDao confDaoChoice = DbUtils.getDbV2(getApplicationContext()).confDao();
            List<Conf> confList = confDaoChoice.findAllOrderByIdDesc();
            // Only the newest Conf row (highest id) is updated; a new row is inserted only when
            // the table is empty.
            if (confList != null && confList.size() > 0) {
                Conf conf = confList.get(0);
                // The row is written with the lat/lng strings from the previous fix, because
                // this.lng and this.lat are only recomputed further down; moving this block below
                // that step changes what gets saved.
                conf.setLng(this.lng);
                conf.setLat(this.lat);
                conf.setLocTime(notifySavedTime);
                confDaoChoice.update(conf);
            } else {
                Conf conf = new Conf();
                conf.setLng(this.lng);
                conf.setLat(this.lat);
                conf.setLocTime(notifySavedTime);
                confDaoChoice.insert(conf);
            }
        } catch (Exception e) {

        }
        double alt_double = location.getAltitude();//海拔
        // Altitude is only taken when strictly positive; zero, sea level or below, or a fix with
        // no altitude leaves gpsAlt and alt at their last values.
        if(alt_double>0){
            gpsAlt=alt_double;
            if(Constants.englishMark) {
                // One decimal place: an altitude of 12.34 shows as "12.3m", or "12.3米" when
                // English marks are off.
                alt = String.format("%.1fm", location.getAltitude());
            }else{
                alt = String.format("%.1f米", location.getAltitude());
            }
        }
        if (markSetting3!=null) {
            lngLat = MiscUtil.getLatLngFormatStr(gpsLat, gpsLng, markSetting3.getLatLngFormat(), markSetting3.getLatLngFormat2());
            // The formatter output is taken to separate longitude and latitude with a single
            // space: "A B" becomes "经度：A\n纬度：B" and is then split at the newline. If the format
            // yields no space, pos is -1 and lng and lat keep their previous values.
            lngLat = "经度：" + lngLat;
            lngLat = lngLat.replace(" ", "\n纬度：");
            int pos = lngLat.indexOf("\n");
            if (pos > 0) {
                lng = lngLat.substring(0, pos);
                lat = lngLat.substring(pos + 1);
                lng = lng.replace("经度：", "");
                lat = lat.replace("纬度：", "");
            }
        }

        // arg1 = 2 is the same message every location source sends, so the handler refreshes the
        // mark the same way whichever provider reported.
        Message message = new Message();
        message.arg1 = 2;
        uiHandler.sendMessage(message);

    }

}
