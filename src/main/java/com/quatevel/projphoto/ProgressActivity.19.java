package com.quatevel.projphoto;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import androidx.fragment.app.Fragment;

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
import com.baidu.mapapi.search.poi.PoiSearch;
import com.quatevel.projphoto.dao.WaitingDownloadDao;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.Conf;
import com.quatevel.projphoto.model.MarkSetting;
import com.quatevel.projphoto.model.MarkSettingFactory;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.WaitingDownload;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.MiscUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 项目进展（子项目）内容界面
 */
public class ProgressActivity extends BaseActivity implements ProgressFragment.OnFragmentInteractionListener,
        GalleryFragment.OnFragmentInteractionListener,
        GalleryContentFragment.OnFragmentInteractionListener,EasyPermissions.PermissionCallbacks

{
    private Fragment mCurrentFragment;
    private Handler uiHandler;
    public PoiSearch mPoiSearch = null;

    private String imgSrc = null;
    private String projId = null;
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String streetNum = "";
    private String town="";
    private String country = "";
    private String poiName = null;
    private String weather = null;
    private String address3=null;

    private MarkSetting markSetting;

    private String photoFolder;

    public LocationClient mLocationClient = null;

    private BaseActivity.MyRecceiver receiver;
    Project project;

    private int photoSource;
    private int doubleConfirm;

    private MarkSettingV3 markSetting3;
    private int logoMark;


    private String strNetDate3;
    private String strNetDate3_2;
    private String strNetDate3_3;
    private int lastWeatherFormat;
    // 缓存一次天气数据的次数,如果count>300,就重新取一次数据
    private int count;

    private String addressCode;
    private Date netDate;
    private boolean enterOriginTakePhoto;

    private boolean donotStopLocation;

    private boolean hasStartLocation;

    public AMapLocationClient mLocationClient2;
    public AMapLocationClientOption mLocationOption2;

    List<Poi> poiList;

    /**
     * 在内置存储卡中创建一个文件夹，先把拍照获取的图片保存在这个文件夹中
     */
    public String copyFile(String filePath,int offset) {
        String sdRoot = Environment.getExternalStorageDirectory()+ File.separator;
        String dir = sdRoot + Environment.DIRECTORY_DCIM + File.separator;

        String photoFolder=this.photoFolder;
        String temp=dir;
        // A null or empty configured folder falls back to the DCIM Camera folder.
        if(photoFolder!=null && !photoFolder.equals("")){
            temp=temp+this.photoFolder;
        }else{
            temp=temp+"Camera";
        }
        String destDir=temp;
        // 创建图片文件名
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = sdf.format(new Date());
        // offset+1 is appended right after the seconds, so several copies made in the same second
        // get distinct names, e.g. offset 0 at 12:00:05 gives IMG_20240101_1200051.jpg.
        String imgName = "IMG_" + timeStamp + (offset+1)+".jpg";

        String file=destDir+ File.separator+imgName;
        try
        {
            FileInputStream in = new FileInputStream(filePath);
            //创建长度和图片大小一样的byte数组
            byte[] bytes = new byte[in.available()];
            // An empty source, or one whose size available() cannot report, yields a zero-length
            // buffer: no folder or file is created, yet the destination path is still returned.
            if(bytes.length>0){
                File imgPath=new File(destDir);
                if(!imgPath.exists()){
                    imgPath.mkdirs();
                }
                FileOutputStream out=new FileOutputStream(destDir+File.separator+imgName);
                //写入文件
                int temp1 = 0;
                // Each pass writes the whole buffer, not just the count read, so the copy relies
                // on available() having returned the full file size and a single read filling it.
                while ((temp1 = in.read(bytes)) != -1)
                {
                    out.write(bytes);
                }
                out.flush();
                out.close();
            }
            in.close();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return file;

    }

    private int gotoTakePhoto;
    boolean downloadRunning;

    @Override
    protected void onResume() {
        super.onResume();

        poiName= Constants.poiName;
        IntentFilter intentFileter = new IntentFilter();
        intentFileter.addAction("com.quatevel.projphoto.UploadBroadcast");
        intentFileter.addAction("com.quatevel.projphoto.DownloadBroadcast");
        intentFileter.addAction("com.quatevel.projphoto.ProjectOrderBroadcast");
        receiver = new BaseActivity.MyRecceiver(this);
        this.registerReceiver(receiver, intentFileter);

        List<Conf> confList = DbUtils.getDbV2(this.getApplicationContext()).confDao().findAllOrderByIdDesc();
        if (confList != null && confList.size() > 0) {
            Conf conf = confList.get(0);
            this.photoSource = conf.getPhotoSource();
            this.doubleConfirm = conf.getDoubleConfirm();
            this.photoFolder=conf.getPhotoFolder();
            this.logoMark = conf.getLogoMark();

            // Only the local variable is set here when the folder is empty; the field keeps the
            // empty or null value, and copyFile applies its own Camera fallback.
            if(photoFolder==null || photoFolder.equals("")){
                photoFolder="Camera";
            }else{
                // A configured folder that no longer exists on the device falls back to Camera.
                if(!FileUtil.isFolderExist(this,this.photoFolder)){
                    this.photoFolder="Camera";
                }
            }
        }

        // A type 5 record with a count of zero is queued on every resume; insert failures are
        // swallowed so the screen still opens.
        try {
        WaitingDownloadDao waitingDownloadDao = DbUtils.getDbV2(this.getApplicationContext()).waitingDownloadDao();
        WaitingDownload waitingDownload = new WaitingDownload();
        waitingDownload.setType(5);
        waitingDownload.setCnt(0L);
        waitingDownload.setUserId(Constants.userId);
        waitingDownload.setCreateDate(new Date());
        waitingDownloadDao.insert(waitingDownload);
        }catch(Exception ex){};

        if(enterOriginTakePhoto){
            enterOriginTakePhoto=false;
            // Only an existing captured file switches the fragment to item 1; otherwise
            // currentItem keeps whatever value it had.
            if(imgSrc!=null && (new File(imgSrc).exists())){
                currentItem=1;
            }

            // 保存图片到项目
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    saveOriginPhoto();
                }
            }, 100);

        }
        if(currentItem>=0){
            // Locked on the activity so that replacing mCurrentFragment elsewhere and this type
            // check do not interleave.
            synchronized (ProgressActivity.this) {
                if (mCurrentFragment instanceof ProgressFragment) {
                    ((ProgressFragment) mCurrentFragment).setCurrentItem(currentItem);
                }
            }
            // -2 marks the pending page selection as consumed, so later resumes do not reapply it
            // unless currentItem is set to 0 or more again.
            currentItem=-2;
        }
    }

    void startBDLocation(){
        mPoiSearch = PoiSearch.newInstance();
        mLocationClient = new LocationClient(this);
        mLocationClient.disableLocInForeground(true);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                int locType=bdLocation.getLocType();
                // 61, 66 and 161 are the only result types treated as usable; any other fix is
                // ignored and the fields keep their last values.
                if(locType!=161 && locType!=61 && locType!=66) {
                    // 定位错误
                    return;
                }

                //拍照水印只需展示地址的话，使用getAddrStr，
                bdLocation.getAddrStr();
                addressCode=bdLocation.getAdCode();
                province=bdLocation.getProvince();
                city=bdLocation.getCity();
                district=bdLocation.getDistrict();
                street=bdLocation.getStreet();
                streetNum=bdLocation.getStreetNumber();
                town=bdLocation.getTown();
                country=bdLocation.getCountry();
                boolean hasContainSelectPoiName=false;

                // The size check is made on the poiList field, but the entries are read from the
                // fix's own POI list, so both lists must be at least as long as the loop bound.
                if(poiList!=null && poiList.size()>0){
                    // 如果已经设置过名称
                    if(poiName!=null){
                        // 判断当前poiList是否包括上次的poi名称
                        for(int i=0;i<poiList.size();i++){
                            Poi poi=bdLocation.getPoiList().get(i);
                            String name=poi.getName();
                            if (poiName.equals(name)) {
                                hasContainSelectPoiName=true;
                                break;
                            }
                        }
                        if (!hasContainSelectPoiName) {
                            Poi poi = bdLocation.getPoiList().get(0);
                            poiName = poi.getName();
                            Constants.poiName = poiName;
                        }
                    }else{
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
                System.out.println(addressCode);
                System.out.println(poiName);

                // A "号" suffix is appended only once, so a repeated fix does not give "12号号".
                if(streetNum!=null && !streetNum.equals("") && !streetNum.endsWith("号")){
                    streetNum += "号";
                }

                // 定位地点变化,更新地址文字
                if(markSetting3!=null){
                    address3=MiscUtil.getAddressFormatStr(province,city,district,town,street,streetNum,poiName, markSetting3.getAddressFormat());
                }

                // arg1 = 2 tells the UI handler that the address changed; the weather thread sends
                // arg1 = 0.
                Message msg = new Message();
                msg.arg1 = 2;
                uiHandler.sendMessage(msg);
            }
        });

        LocationClientOption option = new LocationClientOption();

        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedLocationDescribe(true);
        // The SDK is asked for a fix every 10000 ms, that is 10 s.
        option.setScanSpan(10000);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        // The Wi-Fi cache timeout is 5 × 60 × 1000 = 300000 ms, five minutes.
        option.setWifiCacheTimeOut(5*60*1000);
        option.setEnableSimulateGps(false);
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    void startGDLocation(){
        // 高德地图
        AMapLocationClient.updatePrivacyShow(getApplicationContext(),true,true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(),true);
        //高德地图定位
        try {
            //定位服务的客户端。
            mLocationClient2 = new AMapLocationClient(this);
            //声明mLocationOption对象
            mLocationOption2 = new AMapLocationClientOption();
            //  高德地图，关掉后台定位
            mLocationClient2.disableBackgroundLocation(true);

            //设置定位监听
            mLocationClient2.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            // 定位成功回调信息，设置相关消息
                            String gd_lng = String.format("%.6f", aMapLocation.getLongitude());
                            String gd_lat = String.format("%.6f", aMapLocation.getLatitude());
                            String gd_province=aMapLocation.getProvince();
                            String gd_country=aMapLocation.getCountry();
                            String gd_city=aMapLocation.getCity();
                            String gd_district=aMapLocation.getDistrict();
                            String gd_street=aMapLocation.getStreet();
                            String gd_streetNum=aMapLocation.getStreetNum();
                            String gd_addressCode=aMapLocation.getAdCode();
                            String gd_poiName=aMapLocation.getPoiName();
                            // Only non-empty values overwrite the fields, so a partial fix from
                            // this SDK keeps the parts supplied earlier by the other provider;
                            // "[]" is treated as empty.
                            if(gd_country!=null && !gd_country.equals("")){
                                country=gd_country;
                            }
                            if(gd_province!=null && !gd_province.equals("") && !gd_province.equals("[]")){
                                province=gd_province;
                            }
                            if(gd_city!=null && !gd_city.equals("") && !gd_city.equals("[]")){
                                city=gd_city;
                            }
                            if(gd_district!=null && !gd_district.equals("") && !gd_district.equals("[]")){
                                district=gd_district;
                            }
                            // The street number is taken only together with a new street, so a
                            // number is never paired with a street from another fix.
                            if(gd_street!=null && !gd_street.equals("") && !gd_street.equals("[]")){
                                street=gd_street;
                                if(gd_streetNum!=null && !gd_streetNum.equals("") && !gd_streetNum.equals("[]")){
                                    streetNum=gd_streetNum;
                                }
                            }
                            if(gd_addressCode!=null && !gd_addressCode.equals("") && !gd_addressCode.equals("[]")){
                                addressCode=gd_addressCode;
                            }
                            // A POI name, whether chosen earlier or taken from the other provider,
                            // takes precedence; this SDK's name only fills a gap.
                            if(poiName==null || poiName.equals("")){
                                if(gd_poiName!=null && !gd_poiName.equals("")){
                                    poiName=gd_poiName;
                                }
                            }
                            if(streetNum!=null && !streetNum.equals("") && !streetNum.endsWith("号")){
                                streetNum+="号";
                            }
                            logger.info("gd_lng:"+gd_lng);
                            logger.info("gd_lat:"+gd_lat);
                            logger.info("gd_country:"+country);
                            logger.info("gd_province:"+province);
                            logger.info("gd_city:"+city);
                            logger.info("gd_district:"+district);
                            logger.info("gd_addressCode:"+addressCode);
                            logger.info("gd_street:"+street);
                            logger.info("gd_streetNum:"+streetNum);

                            // 定位地点变化,更新地址文字
                            if(markSetting3!=null){
                                // town is not set by this listener, so the formatted address uses
                                // the town from the last fix of the other provider.
                                address3=MiscUtil.getAddressFormatStr(province,city,district,town,street,streetNum,poiName, markSetting3.getAddressFormat());
                            }
                            Message msg = new Message();
                            msg.arg1 = 2;
                            uiHandler.sendMessage(msg);
                        } else {
                            //显示错误信息ErrCode是错误码，errInfo是错误信息
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                }
            });
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption2.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔(单位:ms)
            mLocationOption2.setInterval(10000);

            //设置是否返回地址信息
            mLocationOption2.setNeedAddress(true);
            mLocationOption2.setMockEnable(true);
            // In device-only mode, updates closer than 50 m apart are suppressed.
            mLocationOption2.setDeviceModeDistanceFilter(50);

            //给定位客户端对象设置定位参数
            mLocationClient2.setLocationOption(mLocationOption2);
            //启动定位
            mLocationClient2.startLocation();
        }catch(Exception ex){
            System.out.println(ex.toString());
        }
    }

    public void getMarkSetting(){
        String projIdAsParm=projId;
        // A missing project id asks the factory for id 0.
        if(projIdAsParm==null){
            projIdAsParm="0";
        }
        markSetting=MarkSettingFactory.getMarkSetting(this,Long.parseLong(projIdAsParm));
        if (markSetting == null) {
            // 没有获取到相应的标记设置,使用默认的设置
            markSetting = MarkSettingFactory.getMarkSetting(this);
            // projId is dereferenced here without the null fallback above, so this branch needs a
            // non-null projId.
            if (!projId.equals("0")) {
                // An id of 0 marks the default settings as not yet stored for this project.
                markSetting.setId(0L);
                markSetting.setProjId(Long.parseLong(projId));
            }
        }
    }

    private void startNetTimeThread(){

        try {
            URL url = new URL("http://www.baidu.cn");//取得资源对象
            URLConnection uc = url.openConnection();//生成连接对象
            uc.connect(); //发出连接
            // Only the server's Date response header is used as network time; getDate returns 0
            // when the header is missing, which gives the 1970 epoch rather than null.
            long p = uc.getDate();
            netDate=new Date(p);
        }catch(Exception ex){
            netDate=null;
        }
        if(markSetting3!=null) {
            // On failure the three formatted date strings keep their previous values.
            if(netDate!=null){
                strNetDate3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat());
                strNetDate3_2 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat2());
                strNetDate3_3 = MiscUtil.getDateFormatStr(netDate, markSetting3.getDateFormat3());
            }
        }
    }

    private String weatherDegree;
    private String weatherCondition;
    private void startWeatherThread(){

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                logger.info("Get weather...");
                // There is no request until a location fix has supplied an area code.
                if(addressCode==null || addressCode.equals("")) {
                    return;
                }
                // A cached result is reused for up to 300 calls while the format is unchanged; the
                // 300th reuse resets the counter and triggers a fresh request.
                if (weather != null && lastWeatherFormat == markSetting3.getWeatherFormat() && count < 300){
                    count++;
                    return;
                }
                count=0;
                try {
                    String cityCode = addressCode;
                    String cityName = city;
                    logger.info("Get Weather:" + cityCode + "," + cityName);
                    String httpUrl = String.format("https://restapi.amap.com/v3/weather/weatherInfo?city=%s&key=%s",cityCode,"YOUR_AMAP_WEB_KEY");

                    OkHttpClient httpClient = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS) // 设置连接超时时间为10秒
                            .readTimeout(10, TimeUnit.SECONDS) // 设置读取超时时间为10秒
                            .writeTimeout(10, TimeUnit.SECONDS) // 设置写入超时时间为10秒
                            .build();

                    //okhttp获取响应
                    Request request = new Request.Builder()
                            .url(httpUrl)
                            .build();
                    Response response = httpClient.newCall(request).execute();
                    if (response != null && response.isSuccessful()) {
                        //响应码和响应信息
                        Log.d("kwwl", "response.code()==" + response.code());
                        Log.d("kwwl", "response.message()==" + response.message());
                        //响应体
                        String result = response.body().string();
                        logger.info("Get weather result:"+result);
                        JSONObject temp = JSON.parseObject(result);
                        // Only the first entry of "lives" is used; an empty or missing array
                        // throws and is logged, leaving the previous weather in place.
                        JSONArray jsonArray = JSON.parseArray(temp.getString("lives"));

                        JSONObject	json = jsonArray.getJSONObject(0);
                        String	weatherInfo = json.getString("weather");
                        String temperature=json.getString("temperature");
                        String wd=json.getString("winddirection");
                        String wind=json.getString("windpower");
                        String humidity=json.getString("humidity");
                        System.out.println(weatherInfo);
                        System.out.println(temperature);
                        System.out.println(wd);
                        System.out.println(wind);
                        System.out.println(humidity);
                        // The pieces are passed pre-labelled, e.g. 25, 东北 and 3 become "25°C" and
                        // "东北风3级".
                        weather=MiscUtil.getWeatherFormatStr(weatherInfo,temperature+"°C",wd+"风"+wind+"级","湿度"+humidity+"%",markSetting3.getWeatherFormat());
                        lastWeatherFormat=markSetting3.getWeatherFormat();

                        logger.info("Get weather result:"+weather);
                        weatherDegree=String.format("%s°",temperature);
                        weatherCondition=weatherInfo;

                        Message msg = new Message();
                        uiHandler.sendMessage(msg);
                    }
                }  catch (Exception e) {
                    e.printStackTrace();
                    logger.error("Get weather error:", e);
                }
            }
        });

        thread.start();
        try {
            // join makes this call block its caller until the request finishes, up to the 10 s
            // timeouts per phase.
            thread.join();
        }catch(Exception ex){}
    }

    private boolean hasStartSensor;
    private boolean donotStopSensor;
    private int currentItem;

    @Override
    protected void onPause() {
        super.onPause();
        // 关闭定位和传感器
        if(hasStartLocation && !donotStopLocation){
            stopLocation();
            stopGDLocation();	//高德
            stopBDLocation();	//百度
            hasStartLocation=false;
            donotStopLocation=false;
        }
        if(hasStartSensor && !donotStopSensor){
            stopSensor();
            hasStartSensor=false;
            donotStopSensor=false;
        }

        // Unregistering here pairs with the registration in every onResume, so a receiver is never
        // registered twice.
        if (receiver != null) {
            this.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        downloadRunning=false;
    }

    @Override
    public void onBackPressed() {
        // A gotoTakePhoto value of 0 means the screen was not opened from photo taking, so back
        // simply closes it.
        if(gotoTakePhoto==0) {
            finish();
        }else {
            // 如果之前是拍照进入，则返回拍照（返回相册，或者返回项目列表）
            try {
                List<Project> projectList = DbUtils.getDbV2(this.getApplicationContext()).projectDao().findById(Long.parseLong(projId));
                if (projectList != null && projectList.size() > 0) {
                    Project project = projectList.get(0);
                    // A parent id of 0 marks a top-level project, so back goes to the project
                    // list; a subproject returns to its parent's screen, PhotoActivity when show
                    // mode is 1.
                    if (project.getParentId() == 0) {
                        // 返回项目列表
                        Intent intent = new Intent(this, FirstActivity.class);
                        intent.putExtra("gotoTakePhoto", 1);
                        startActivity(intent);
                    } else {
                        //返回相册
                        String parentProjId = "" + project.getParentId();
                        String projName = project.getName();
                        Intent intent0 = new Intent(this, ProgressActivity.class);
                        if (project.getShowMode() == 1) {
                            intent0 = new Intent(this, PhotoActivity.class);
                        }
                        intent0.putExtra("projId", parentProjId);
                        intent0.putExtra("projName", projName);
                        intent0.putExtra("gotoTakePhoto", 1);
                        startActivity(intent0);
                    }
                }
            }catch(Exception ex){}
            // The activity is closed even when the lookup fails or no project is found.
            finish();
        }
    }
}
