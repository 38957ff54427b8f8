package com.quatevel.projphoto;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.dao.ExportDao;
import com.quatevel.projphoto.dao.ProjectDao;
import com.quatevel.projphoto.dao.TeamDao;
import com.quatevel.projphoto.fragment.GalleryContentFragment;
import com.quatevel.projphoto.fragment.GalleryFragment;
import com.quatevel.projphoto.fragment.ProgressFragment;
import com.quatevel.projphoto.model.Export;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.Project;
import com.quatevel.projphoto.model.Team;
import com.quatevel.projphoto.util.DbUtils;
import com.quatevel.projphoto.util.FileUtil;
import com.quatevel.projphoto.util.GpsUtil;
import com.quatevel.projphoto.util.ImageUtil;
import com.quatevel.projphoto.util.MyRoomDatabase;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 项目详情界面 主界面，聚合画廊和进度，其他功能入口
 */
public class ProgressActivity extends BaseActivity
		implements ProgressFragment.OnFragmentInteractionListener, GalleryFragment.OnFragmentInteractionListener,
		GalleryContentFragment.OnFragmentInteractionListener,
		EasyPermissions.PermissionCallbacks {

	private String dstFileName;

	FloatingActionButton fab;

	private Fragment mCurrentFragment;

	private List<Fragment> mFragmentList;

	private String srcFileName;

	private String imgSrc = null;

	/**
	 * 生成水印照片标记
	 */
	private int CODE_TAKE_PHOTO = 2;

	/**
	 * 生成水印照片标记
	 */
	private int CODE_CUST_TAKE_PHOTO = 3;

	/**
	 * 预览照片请求代码
	 */
	private int CODE_ADD_PHTO_PREVIEW = 5;

	/**
	 * 照片预览代码
	 */
	private int PREVIEW_CODE = 6;

	/**
	 * 导出界面充值会员
	 */
	private int CODE_OPEN_VIP = 7;

	/**
	 * 批量编辑自定义水印
	 */
	private int CODE_BATCH_MODIFY_MARK = 8;

	private String projId = null;

	private String projName = "";

	private boolean deleteOrigin = false;

	/**
	 * 定位 纬度
	 */

	private String lat = null;
	/**
	 * 定位 经度
	 */
	private String lng = null;
	/**
	 * 定位 高程
	 */
	private String alt = null;


	/**
	 * gps纬度
	 */
	private Double gpsLat = null;
	/**
	 * gps经度
	 */
	private Double gpsLng = null;


	/**
	 * 位置：省
	 */
	private String province = "";
	/**
	 * 位置：市
	 */
	private String city = "";
	/**
	 * 位置：区
	 */
	private String district = "";
	/**
	 * 位置：街道
	 */
	private String street = "";
	/**
	 * 位置：门牌号
	 */
	private String streetNum = "";

	/**
	 * 位置：乡镇
	 */
	private String town = "";

	/**
	 * 位置：详细地址
	 */
	private String poiName = null;

	/**
	 * 天气
	 */
	private String weather = null;

	private String address3 = null;

	private String markRemark = null;
	private String markCustom = null;
	private String markCustom2 = null;
	private String markCustom4 = null;
	private String markCustom5 = null;
	private String markCustom6 = null;
	private String markCustom7 = null;
	private String markCustom8 = null;
	private String markCustom9 = null;
	private String markCustom10 = null;
	private String project1Record = null;
	private String project2Record = null;
	private String project3Record = null;
	private String project4Record = null;
	private String project5Record = null;
	private String project6Record = null;
	private String project7Record = null;
	private String project8Record = null;
	private String projectRecord = null;
	private String progressRecord = null;

	int uploadMode;

	private boolean uploading;


	private int orientation;

	private int currentPermissionCode;

	private int CODE_CREATE_SUB_PROJECT_LOGIN;
	private int CODE_SHARE_PROJECT_LOGIN;
	private int CODE_DOWNLOAD_LOGIN;
	private int CODE_PROJECT_PROPERTY_LOGIN;
	private int CODE_TAKE_PHOTO_LOGIN;
	private int CODE_EXPORT_LIST;
	private int CODE_EXPORT_LOGIN;
	private int CODE_CLOUD_ALL_PHOTO_LOGIN;
	private int CODE_PROJECT_MEMO_LOGIN;
	private int CODE_UPLOAD_PHOTO_LOGIN;

	private String photoFolder;

	private String partTxt;

	private int photoSource;

	private int doubleConfirm;

	private MarkSettingV3 markSetting3;

	private TextView tvAngleContent3;

	private String weatherDegree;
	private String weatherCondition;
	private String weatherWind;
	private String weatherHumidity;

	private boolean enterOriginTakePhoto;

	private boolean donotStopLocation;
	private boolean hasStartLocation;
	private int currentItem;

	private String uuid;

	private List<JSONObject> markRectList;

	private List<JSONObject> markInfoList;

	private String saveFileTimestamp;


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// 16061 arrives when the user comes back from a settings screen. currentPermissionCode
		// says which step of the chain to resume: 103 is GPS, then camera (100), location (101),
		// network (102), and finally originTakePhoto. Each step goes on only if the thing it asked
		// for is now granted or on.
		if(requestCode==16061){
			System.out.println();
			if(currentPermissionCode==103){
				if(GpsUtil.isOpen(this)){
					checkCameraPermission();
				}
			}else if(currentPermissionCode==100){
				boolean hasCameraPermission= EasyPermissions.hasPermissions(this, CAMERA);
				if(hasCameraPermission){
					checkLocationPermission();
				}
			}else if(currentPermissionCode==101){
				boolean hasLocationPermission=EasyPermissions.hasPermissions(this, LOCATION);
				if(hasLocationPermission){
					checkNetworkPermission();
				}
			}else if(currentPermissionCode==102){
				boolean hasNetworkPermission= EasyPermissions.hasPermissions(this, NETWORK);
				if(hasNetworkPermission){
					originTakePhoto();
				}
			}
		}


		if (requestCode == CODE_OPEN_VIP) {
			//升级了会员，再次执行导出操作
			try{
				ExportDao exportDao = DbUtils.getDbV2(getApplicationContext()).exportDao();
				ProjectDao projectDao=DbUtils.getDbV2(getApplicationContext()).projectDao();
				TeamDao teamDao=DbUtils.getDbV2(getApplicationContext()).teamDao();
				// projId must parse as a long. A null or non-numeric id throws, and the catch
				// reports this as error 1040207.
				List<Project> projects=projectDao.findById(Long.parseLong(projId));
				if(projects==null||projects.size()<=0){
					Toast.makeText(this,"错误代码: 1040208，project为空",Toast.LENGTH_SHORT).show();
					return;
				}
				List<Team> teams=  teamDao.findById(projects.get(0).getTeamId());
				if(teams==null||teams.size()<=0){
					Toast.makeText(this,"错误代码: 1040209，team为空",Toast.LENGTH_SHORT).show();
					return;
				}
				// An account that is still not a valid VIP after returning from the upgrade screen
				// ends the flow silently, with no export queued.
				if(teams.get(0).getIsVipValid()!=1){
					return;
				}
				MyRoomDatabase db = DbUtils.getDbV2(getApplicationContext());
				// Deleting the old Export rows and inserting the new one run in a single
				// transaction. This leaves at most one fresh, incomplete export per project. If
				// anything between begin and endTransaction throws, the catch shows a toast and
				// endTransaction is never reached.
				db.beginTransaction();
				List<Export> exports = exportDao.findByProjId(Long.parseLong(projId));
				if (exports != null && exports.size() > 0) {
					for (int i=0;i<exports.size();i++) {
						exportDao.delete(exports.get(i));
					}
				}
				Export export = new Export();
				export.setProjId(Long.parseLong(projId));
				export.setIsComplete(0);
				export.setCreateDate(new Date());
				exportDao.insert(export);
				db.setTransactionSuccessful();
				db.endTransaction();
				startActivityForResult(new Intent(this, ExportListActivity.class), CODE_EXPORT_LIST);
			}catch (Exception e){
				logger.error("",e);
				Toast.makeText(this,"错误代码:1040207，照片导出错误",Toast.LENGTH_SHORT).show();
			}

		}


		// Result code 1 or 2 picks which tab currentItem shows. Any other value, or a missing
		// extra (read as 0), leaves currentItem unchanged.
		if(requestCode==CODE_CUST_TAKE_PHOTO){

			if (resultCode == RESULT_OK) {
				if (data != null) {

					Integer intExtra = data.getIntExtra("result",0);

					if (intExtra==1){
						currentItem = 1;
					} else if(intExtra==2){
						currentItem = 2;
					}

				}
			}
		}



		// getStringExtra("result") is dereferenced with no null check. A RESULT_OK reply that has
		// data but no "result" extra throws here.
		if (requestCode == PREVIEW_CODE && resultCode == RESULT_OK && data != null && data.getStringExtra("result").equals("ok")) {

			currentItem = 1;
		}

		if (requestCode == CODE_TAKE_PHOTO) {
			enterOriginTakePhoto=true;
		}

		// 236 is a bare request code whose result carries the batch mark edits. Only RESULT_OK
		// results are applied.
		if (requestCode == 236 && resultCode == RESULT_OK) {
			batchModifyMark(data);
		}

		// 233 returns picked photos. uploading is cleared whether or not the pick succeeded, so a
		// new upload can start. uploadMode selects the path: 0 adds the photos plain, after asking
		// whether to delete the originals; 1 adds them with a mark; any other value adds them in
		// batch with marks.
		if (requestCode == 233) {
			uploading = false;
			if (resultCode == RESULT_OK) {
				try {
					deleteOrigin = false;
					// deleteOrigin is reset to false before each pick, so a "yes" from an earlier
					// dialog never carries over. Only the positive button sets it to true.
					if (uploadMode == 0) {
						// 询问添加成功后是否删除原照片
						OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
						mMaterialDialog.setTitle("删除照片")
								.setTitleTextColor(R.color.colorPrimary)
								.setTitleTextSize(22.5F)
								.setMessage("添加成功后是否删除原来的照片？")
								.setPositiveButtonTextColor(R.color.colorPrimary)
								.setPositiveButtonTextSize(24.0F)
								.setNegativeButtonTextSize(24.0F)
								.setPositiveButton("是", new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										deleteOrigin = true;
										mMaterialDialog.dismiss();
										addPhoto(data);
									}
								})
								.setNegativeButton("否", new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										mMaterialDialog.dismiss();
										addPhoto(data);
									}
								})
								.setCanceledOnTouchOutside(true)
								.setOnDismissListener(new DialogInterface.OnDismissListener() {
									@Override
									public void onDismiss(DialogInterface dialog) {
									}
								})
								.show();
					} else if (uploadMode == 1) {
						addPhotoWithMark(data);
					} else {
						addBatchPhotoWithMark(data);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		if (requestCode == CODE_BATCH_MODIFY_MARK && resultCode == RESULT_OK) {
			// The fragment list is in a fixed order: index 0 is the ProgressFragment and index 1
			// is the GalleryFragment. The list is reloaded to match whichever fragment is showing.
			if (mCurrentFragment instanceof ProgressFragment) {
				((ProgressFragment) mFragmentList.get(0)).loadData();
				((ProgressFragment) mCurrentFragment).setCurrentItem(1);
			} else {
				((GalleryFragment) mFragmentList.get(1)).loadData();
			}

		}
		if (requestCode == CODE_ADD_PHTO_PREVIEW) {
			uploading = false;

			if (resultCode == RESULT_OK) {
				// data is used with no null check. If a RESULT_OK reply comes back with no Intent,
				// this line throws.
				Integer intExtra = data.getIntExtra("result",0);
				if (intExtra==1){
					currentItem = 1;
				} else if(intExtra==2){
					currentItem = 2;
				}

				if (mCurrentFragment instanceof ProgressFragment) {
					((ProgressFragment) mFragmentList.get(0)).loadData();
					((ProgressFragment) mCurrentFragment).setCurrentItem(1);
				} else {
					((GalleryFragment) mFragmentList.get(1)).loadData();
				}

			}
		}

		// Each *_LOGIN code resumes the action that had to wait for login. The action runs only
		// outside maintenance mode, after both a local and a server login.
		if (requestCode == CODE_CREATE_SUB_PROJECT_LOGIN) {
			if (!Constants.isMaintenanceMode) {

				if(Constants.isLogin){
					if(Constants.isServerLogin){
						addProgress();

					}
				}
			}

		}

		if (requestCode == CODE_UPLOAD_PHOTO_LOGIN) {
			if (!Constants.isMaintenanceMode) {

				if(Constants.isLogin){
					if(Constants.isServerLogin){
						uploadPhoto();

					}
				}
			}

		}


		if (requestCode == CODE_SHARE_PROJECT_LOGIN) {
			if (!Constants.isMaintenanceMode) {

				if(Constants.isLogin){
					if(Constants.isServerLogin){
						shareProject();

					}
				}
			}

		}
		if (requestCode == CODE_CLOUD_ALL_PHOTO_LOGIN) {
			if (!Constants.isMaintenanceMode) {

				if(Constants.isLogin){
					if(Constants.isServerLogin){
						cloudAllPhoto();

					}
				}
			}

		}
		if (requestCode == CODE_DOWNLOAD_LOGIN) {
			if (!Constants.isMaintenanceMode) {

				if(Constants.isLogin){
					if(Constants.isServerLogin){
						projectDownload();

					}
				}
			}

		}

		if (requestCode == CODE_EXPORT_LOGIN) {
			if (!Constants.isMaintenanceMode) {

				if(Constants.isLogin){
					if(Constants.isServerLogin){
						exportProject();

					}
				}
			}

		}


		if (requestCode == CODE_PROJECT_PROPERTY_LOGIN) {
			if (!Constants.isMaintenanceMode) {


				if(Constants.isLogin){
					if(Constants.isServerLogin){
						Intent intent = new Intent(this, ProjectPropertyActivity_.class);
						intent.putExtra("projId", projId);
						intent.putExtra("projName", projName);
						startActivity(intent);
					}
				}
			}

		}

		// Unlike the other login resumes, this one skips the maintenance check. It takes a
		// non-server login to the local takePhoto path.
		if (requestCode == CODE_TAKE_PHOTO_LOGIN&&Constants.isLogin) {
			if(Constants.isServerLogin){
				shareProjectTakePhoto();
			}else{
				takePhoto();
			}
		}

		if (requestCode == CODE_PROJECT_MEMO_LOGIN) {
			if (!Constants.isMaintenanceMode) {



				if(Constants.isLogin){
					if(Constants.isServerLogin){
						projectMemo();

					}
				}

			}

		}
		super.onActivityResult(requestCode, resultCode, data);
		// The fab is re-enabled on every result, so a tap that launched any screen cannot stay
		// locked.
		fab.setClickable(true);

	}


	/**
	 * This does nothing unless there is both a source image path and a loaded mark setting.
	 */
	void saveOriginPhoto() {
		if(null==imgSrc){
			return;
		}
		if(null==markSetting3){
			return;
		}



		File fi = new File(imgSrc);
		if (fi.exists()) {
			logger.info("imgSrc:"+imgSrc);
			// Orientation defaults to 1 (normal) when the EXIF tag is absent. If the EXIF read
			// fails, nothing is marked or saved.
			orientation=1;
			try {
				ExifInterface exif = new ExifInterface(imgSrc);
				orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
						ExifInterface.ORIENTATION_NORMAL);


				addMarkAndPartToPhoto2();



				// Location updates stop after the mark is drawn, unless a caller set
				// donotStopLocation to keep them running.
				if(hasStartLocation&&(!donotStopLocation)){
					stopLocation();
					stopGDLocation();
					stopBDLocation();
					hasStartLocation=false;
					donotStopLocation=false;
				}



				// The save runs one second after marking, on the main thread's Handler.
				new Handler().postDelayed(new Runnable() {
					public void run() {


						saveOriginPhotoFun(imgSrc);
						// When doubleConfirm is 1, saving is left to the preview screen. Otherwise
						// the marked file is saved straight away.
						if(doubleConfirm==1){
							previewPhoto(dstFileName,srcFileName);


						}else{

							// GPS EXIF is written only when both coordinates exist. A failed date
							// write is ignored on its own, and any other EXIF failure skips the
							// rest of the tags but not the save.
							if(gpsLat!=null&&gpsLng!=null){

								try {
									ExifInterface exif2 = new ExifInterface(dstFileName);
									SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

									try{
										exif2.setAttribute(
												ExifInterface.TAG_DATETIME,
												formatter.format(new Date()));}catch (Exception e){}

									exif2.setAttribute(
											ExifInterface.TAG_GPS_LATITUDE,
											TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble("" + String.valueOf(gpsLat))));
									exif2.setAttribute(
											ExifInterface.TAG_GPS_LONGITUDE,
											TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble("" + String.valueOf(gpsLng))));

									exif2.saveAttributes();
								}catch (Exception e){

								}


							}

							// The copy goes into photoFolder under saveFileTimestamp. A null
							// result stops the save before any database row is written.
							String destPath = FileUtil.copyBitmap(photoFolder, dstFileName, "",saveFileTimestamp);



							if (null == destPath) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(ProgressActivity.this,"保存失败",Toast.LENGTH_SHORT).show();
									}
								});
								return;
							}
							// 将保存的照片添加到媒体库中,这一步若不做的话，系统相册中不会显示，只有手机重启后，系统才会去扫描这个图片
							sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://"+destPath)));



							// lat/lng are the located strings and gpsLat/gpsLng the raw GPS
							// doubles. A missing value is stored as an empty string, never null.
							String gpsLngStr="";
							if(lng!=null&&(!"".equals(lng))){
								gpsLngStr=lng.toString();
							}

							String gpsLatStr="";
							if(lat!=null&&(!"".equals(lat))){
								gpsLatStr=lat.toString();
							}

							String gpsLngStr2="";
							if(gpsLng!=null&&(!"".equals(gpsLng))){
								gpsLngStr2=gpsLng.toString();
							}

							String gpsLatStr2="";
							if(gpsLat!=null&&(!"".equals(gpsLat))){
								gpsLatStr2=gpsLat.toString();
							}

							String angle="";
							if(tvAngleContent3!=null){
								angle=tvAngleContent3.getText().toString();
							}



							// 生成图片后将它保存到数据库
							ImageUtil.savePhoto2DbV3(ProgressActivity.this, projId, "0",partTxt, destPath,"",
									province,
									city,
									district,
									town,
									street,
									streetNum,
									address3,
									poiName,

									gpsLngStr,
									gpsLatStr,
									alt,markRemark,
									markCustom,
									markCustom2,
									markCustom4,
									markCustom5,
									markCustom6,
									markCustom7,
									markCustom8,
									markCustom9,
									markCustom10,
									project1Record,
									project2Record,
									project3Record,
									project4Record,
									project5Record,
									project6Record,
									project7Record,
									project8Record,
									projectRecord,
									progressRecord,
									gpsLngStr2,
									gpsLatStr2,
									uuid,
									markRectList,
									weather,
									weatherCondition,
									weatherDegree,
									weatherWind,
									weatherHumidity,angle,"",markInfoList);


							// With photoSource 1, the unmarked source image is also saved with the
							// "_src" suffix and stored as a second row. That row gets an empty
							// uuid and no mark info list, so it is not linked to the marked photo
							// the way the first row is. If that copy fails, the return also skips
							// the fragment refresh.
							if(photoSource==1){
								if(gpsLat!=null&&gpsLng!=null){

									try {
										ExifInterface exif2 = new ExifInterface(srcFileName);
										SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

										try{
											exif2.setAttribute(
													ExifInterface.TAG_DATETIME,
													formatter.format(new Date()));}catch (Exception e){}

										exif2.setAttribute(
												ExifInterface.TAG_GPS_LATITUDE,
												TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble("" + String.valueOf(gpsLat))));
										exif2.setAttribute(
												ExifInterface.TAG_GPS_LONGITUDE,
												TakePhotoPreviewActivity.ConvertUtils.convertToDegree(Double.parseDouble("" + String.valueOf(gpsLng))));

										exif2.saveAttributes();
									}catch (Exception e){

									}


								}

								String destPath2 = FileUtil.copyBitmap(photoFolder, srcFileName, "_src",saveFileTimestamp);

								if (null == destPath2) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(ProgressActivity.this,"保存失败",Toast.LENGTH_SHORT).show();
										}
									});
									return;
								}
								// 将保存的照片添加到媒体库中,这一步若不做的话，系统相册中不会显示，只有手机重启后，系统才会去扫描这个图片
								sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://"+destPath2)));

								ImageUtil.savePhoto2DbV3(ProgressActivity.this, projId, "0",partTxt, destPath2,"",
										province,
										city,
										district,
										town,
										street,
										streetNum,
										address3,
										poiName,
										gpsLngStr,
										gpsLatStr,
										alt,
										markRemark,
										markCustom,
										markCustom2,
										markCustom4,
										markCustom5,
										markCustom6,
										markCustom7,
										markCustom8,
										markCustom9,
										markCustom10,
										project1Record,
										project2Record,
										project3Record,
										project4Record,
										project5Record,
										project6Record,
										project7Record,
										project8Record,
										projectRecord,
										progressRecord,
										gpsLngStr2,
										gpsLatStr2,
										"",
										markRectList,
										weather,
										weatherCondition,
										weatherDegree,
										weatherWind,
										weatherHumidity,angle);
							}


							// Fragment views are touched only on the UI thread, after the rows are
							// saved.
							runOnUiThread(new Runnable() {

								public void run() {
									if (mCurrentFragment instanceof ProgressFragment) {
										((ProgressFragment) mFragmentList.get(0)).loadData();
										((ProgressFragment) mCurrentFragment).setCurrentItem(1);
									} else {
										((GalleryFragment) mFragmentList.get(1)).loadData();
									}
								}
							});


						}
					}
				}, 1000);



			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

}
