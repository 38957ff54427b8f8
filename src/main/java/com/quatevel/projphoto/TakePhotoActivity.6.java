package com.quatevel.projphoto;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.carbs.android.avatarimageview.library.AvatarImageView;
import com.cjt2325.cameralibrary.CaptureLayout;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.widget.CameraView;
import java.util.concurrent.ExecutorService;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener, View.OnTouchListener, SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {


	AvatarImageView ivPhoto;
	LinearLayout llVideoWrapper;
	LinearLayout llBtnMarkWrapper;
	LinearLayout llVideoCountWrapper;
	LinearLayout llBtnEndVideoWrapper;
	LinearLayout llBtnCancelWrapper;


	TextView txtVideoSeconds;
	EditText editText;

	ImageView ivPoi;

	ImageView markPen3;

	ImageView partPen;

	ImageView btnCountDown;//倒计时
	ImageView btnRatio;//比例
	ImageView btnTakePhotoSetting;//拍照设置


	CaptureLayout videoBtnWrapper;

	CameraView mCameraView;
	protected ImageView mFlashLamp;
	protected ImageView mSwitchCamera;

	ExecutorService executorService;
	Runnable recordRunnable;
	private boolean pauseVideo;
	private boolean videoRecording;
	private long videoSeconds;
	private long lastVideoMillis;
	private long lastMarkMillis;

	private String projId;
	private String lat;
	private String lng;
	private String alt;
	private Double gpsLat;
	private Double gpsLng;
	private String province;
	private String city;
	private String district;
	private String street;
	private String streetNum;
	private String address;
	private String addressRef;

	private String partTxt;
	private String markRemark;
	private String markCustom;
	private String markCustom2;
	private String markCustom4;
	private String markCustom5;
	private String markCustom6;
	private String markCustom7;
	private String markCustom8;
	private String markCustom9;
	private String markCustom10;

	String projectRecord;
	String progressRecord;
	private String photoFolder;

	private boolean isRecording;  //是否录屏
	private boolean pausing;
	private boolean recordFlag; //开启录屏
	private boolean isCancel;
	private String part;
	private int PREVIEW_CODE;

	private int totalPermission;

	private boolean enterAllFilesPermission;

	void checkAllFilesPermission(){
		// Android 11 and above need the all-files access grant from the system settings screen
		// before the other permissions are asked for; below 30 this method does nothing.
		if (Build.VERSION.SDK_INT>=30){
			if (!Environment.isExternalStorageManager()) {

				OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
				mMaterialDialog.setTitle("需要开启以下权限（1/" + totalPermission + ")")
						.setTitleTextColor(R.color.colorPrimary)
						.setMessage("所有文件的管理权限\n\n" +
								"用于创建数据库，保存工程、照片信息。")
						.setPositiveButtonTextColor(R.color.colorPrimary)
						.setPositiveButtonTextSize(24)
						.setNegativeButtonTextSize(24)
						.setPositiveButton("下一步", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mMaterialDialog.dismiss();
								Intent manageIntent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
								manageIntent.setData(Uri.parse("package:" + getPackageName()));
								manageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(manageIntent);
								// The flag marks that settings were opened, so the grant can be
								// checked again once the user returns.
								enterAllFilesPermission = true;
							}
						}).setNegativeButton("取消", new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								mMaterialDialog.dismiss();
								// Refusing any step closes the screen, because shooting cannot go
								// on without storage.
								finish();
							}
						}).setCanceledOnTouchOutside(false).show();

			} else {
					// This branch is already inside the SDK 30 check, so the else path is never
					// reached.
					if (Build.VERSION.SDK_INT >= 30) {
						receiveStoragePermission();
					} else {
						checkStoragePermission();
					}
			}
		}
	}

	void checkAllFilesPermissionResultBak() {
		if (Build.VERSION.SDK_INT >= 30) {
			if (!Environment.isExternalStorageManager()) {

				OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
				mMaterialDialog.setTitle("需要开启以下权限（1/" + totalPermission + ")")
						.setTitleTextColor(R.color.colorPrimary)
						.setMessage("所有文件的管理权限\n\n" +
								"用于创建数据库，保存工程、照片信息。")
						.setPositiveButtonTextColor(R.color.colorPrimary)
						.setPositiveButtonTextSize(24)
						.setNegativeButtonTextSize(24)
						.setPositiveButton("下一步", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mMaterialDialog.dismiss();
								Intent manageIntent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
								manageIntent.setData(Uri.parse("package:" + getPackageName()));
								manageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(manageIntent);
								enterAllFilesPermission = true;
							}
						}).setNegativeButton("取消", new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								mMaterialDialog.dismiss();
								finish();
							}
						}).setCanceledOnTouchOutside(false).show();

			} else {
				checkStoragePermission();
			}
		}
	}

	/**
	 * Result check after returning from settings: with no grant the screen closes, and from
	 * Android 12 the runtime storage request is skipped.
	 */
	void checkAllFilesPermissionResult() {
		if (Build.VERSION.SDK_INT >= 30) {
			if (!Environment.isExternalStorageManager()) {
				Toast.makeText(this,"没有权限，无法拍摄！",Toast.LENGTH_SHORT).show();
				finish();
			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					receiveStoragePermission();
				} else {
					checkStoragePermission();
				}
			}
		}
	}

	/**
	 * The title step counter depends on totalPermission: "1/3" normally and "2/4" when four
	 * permissions are shown.
	 */
	void checkStoragePermission(){
		if (!EasyPermissions.hasPermissions(TakePhotoActivity.this, STORAGE)) {
			String teatTitle = "需要开启以下权限（1/3)";
			if(totalPermission >= 4)
				teatTitle = "需要开启以下权限（2/4)";
			OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(TakePhotoActivity.this);
			mMaterialDialog.setTitle(teatTitle)
					.setTitleTextColor(R.color.colorPrimary)
					.setMessage("读写手机存储\n\n用于读写工程照片。")
					.setPositiveButtonTextColor(R.color.colorPrimary)
					.setPositiveButtonTextSize(24)
					.setNegativeButtonTextSize(24)
					.setPositiveButton("下一步", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mMaterialDialog.dismiss();
							// 106 is the request code that EasyPermissions passes back to the
							// permission callbacks.
							EasyPermissions.requestPermissions(TakePhotoActivity.this, "\"读写手机存储\"权限已拒绝，将无法拍摄工程施工照片，请打开权限？", 106, STORAGE);
						}
					}).setNegativeButton("取消", new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							mMaterialDialog.dismiss();
							finish();
						}
					}).setCanceledOnTouchOutside(false).show();

		} else {
			receiveStoragePermission();
		}

	}
	/**
	 * Builds the preview screen's arguments; optional fields are added only when non-null, so the
	 * preview sees them as absent rather than as the text "null".
	 */
	void previewVideo(String url) {
		Intent intent = new Intent(this, TakeVideoPreviewActivity_.class);
		Bundle bundle = new Bundle();
		bundle.putString("url",url);
		if (projId!=null)
			bundle.putString("projId", projId);
		if (part!=null)
		bundle.putString("part", part);
		if (province != null)
			bundle.putString("province",province);
		if (city != null)
			bundle.putString("city", city);
		if (district != null)
			bundle.putString("district", district);
		if (street != null)
			bundle.putString("street", street);
		if (streetNum != null)
			bundle.putString("streetNum", streetNum);
		if (address != null)
			bundle.putString("address", address);

		if (lng != null)
			bundle.putString("lng", "" + lng);
		if (gpsLng != null)
			bundle.putString("gpslng", "" + gpsLng);
		if (lat != null)
			bundle.putString("lat", "" + lat);
		if (alt != null)
			bundle.putString("alt", "" + alt);
		if (gpsLat != null)
			bundle.putString("gpslat", "" + gpsLat);

		//添加参数
		if (partTxt != null)
			bundle.putString("partTxt", "" + partTxt);
		if (markRemark != null)
			bundle.putString("markRemark", "" + markRemark);
		if (markCustom != null)
			bundle.putString("markCustom", "" + markCustom);
		if (markCustom2 != null)
			bundle.putString("markCustom2", "" + markCustom2);
		if (markCustom4 != null)
			bundle.putString("markCustom4", "" + markCustom4);
		if (markCustom5 != null)
			bundle.putString("markCustom5", "" + markCustom5);
		if (markCustom6 != null)
			bundle.putString("markCustom6", "" + markCustom6);
		if (markCustom7!= null)
			bundle.putString("markCustom7", "" + markCustom7);
		if (markCustom8 != null)
			bundle.putString("markCustom8", "" + markCustom8);
		if (markCustom9 != null)
			bundle.putString("markCustom9", "" + markCustom9);
		if (markCustom10!= null)
			bundle.putString("markCustom10", "" + markCustom10);
		if(addressRef!=null)
			bundle.putString("addrRef", "" + addressRef);

		// These two are always put and concatenated with "", so a null field arrives as the string
		// "null".
		bundle.putString("projRecord", "" + projectRecord);
		bundle.putString("progressRecord", "" + progressRecord);
		bundle.putString("photoFolder", photoFolder);


		intent.putExtras(bundle);
		// PREVIEW_CODE identifies this request when the preview screen returns its result.
		startActivityForResult(intent, PREVIEW_CODE);
	}

	@AfterPermissionGranted(203)
	private void videoStartFun() {
		// Locks on the activity so that two start calls cannot interleave the UI state changes and
		// the recorder start.
		synchronized (this) {
			// Keep the screen on so it does not lock during recording.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			isRecording = true; //开启录屏
			txtVideoSeconds.setText("00:00");

			llBtnMarkWrapper.setVisibility(View.INVISIBLE);
			ivPhoto.setVisibility(View.INVISIBLE);
			llVideoWrapper.setVisibility(View.INVISIBLE);
			llBtnEndVideoWrapper.setVisibility(View.VISIBLE);
			llBtnCancelWrapper.setVisibility(View.VISIBLE);
			llVideoCountWrapper.setVisibility(View.VISIBLE);

			videoRecording = true;
			videoSeconds = 0;
			lastVideoMillis = System.currentTimeMillis();

			videoBtnWrapper.hideLeftBtn();

			btnRatio.setVisibility(View.INVISIBLE);
			btnCountDown.setVisibility(View.INVISIBLE);
			btnTakePhotoSetting.setVisibility(View.INVISIBLE);
			mFlashLamp.setVisibility(View.INVISIBLE);
			mSwitchCamera.setVisibility(View.INVISIBLE);
			ivPoi.setVisibility(View.INVISIBLE);
			markPen3.setVisibility(View.INVISIBLE);
			partPen.setVisibility(View.INVISIBLE);
			editText.setEnabled(false);

			new Thread(new Runnable() {
				@Override
				public void run() {
					// The first mark bitmap is set before the loop so the overlay exists from the
					// first frame.
					int w = mCameraView.getCameraPictureW();
					int h = mCameraView.getCameraPictureH();
					Bitmap bmp = getMarkBitmap(w, h);
					if (bmp!=null)
						mCameraView.setMarkBitmap(bmp);

					// Counter loop on a plain thread; it stops only when videoRecording turns
					// false, and it reads that field and pauseVideo without locking.
					while(videoRecording) {
						// While paused, both timestamps are pulled forward every pass, so the time
						// spent paused never adds to the counter and no mark refresh fires on
						// resume.
						if(pauseVideo ) {
							lastVideoMillis = System.currentTimeMillis();
							lastMarkMillis = System.currentTimeMillis();
						}
						else {
							long now = System.currentTimeMillis();
							if(now - lastVideoMillis >1000) {
								videoSeconds ++;
								// Advancing by exactly 1000 rather than resetting to now keeps the
								// drift from the 100 ms sleep out of the count over long
								// recordings.
								lastVideoMillis += 1000;
								String tmpStrSeconds = "";
								long tmpVideoSeconds = videoSeconds;
								// Format is H:MM:SS from one hour up, otherwise MM:SS; for example
								// 3725 seconds gives "1:02:05" and 65 gives "01:05".
								if (tmpVideoSeconds >= 3600) {
									tmpStrSeconds += (tmpVideoSeconds / 3600) + ":";
									tmpVideoSeconds = tmpVideoSeconds % 3600;
								}
								if (tmpVideoSeconds >= 60) {
									String min = tmpVideoSeconds / 60 + "";
									if (min.length() < 2) {
										min = "0" + min;
									}
									tmpStrSeconds += min + ":";
									tmpVideoSeconds = tmpVideoSeconds % 60;
								}else {
									// Under one minute the minutes part is still written, so 7
									// seconds shows "00:07", the same as the initial text.
									tmpStrSeconds += "00:";
								}
								String seconds = tmpVideoSeconds+"";
								if(seconds.length() < 2) {
									seconds = "0"+seconds;
								}
								tmpStrSeconds += seconds;

								String finalStrSeconds = tmpStrSeconds;
								// The label is a view, so the string is handed to the UI thread;
								// the copy into a final local is needed for the lambda capture.
								TakePhotoActivity.this.runOnUiThread(() -> txtVideoSeconds.setText(finalStrSeconds));
							}
							// The mark image is rebuilt at most every 500 ms at the camera picture
							// size read once before the loop.
							if (now - lastMarkMillis >= 500) {
								lastMarkMillis = now;
								Bitmap bmp2 = getMarkBitmap(w, h);
								if (bmp2!=null)
									mCameraView.setMarkBitmap(bmp2);
							}
							// The sleep runs only in the unpaused branch, so while paused the loop
							// spins without sleeping.
							try {Thread.sleep(100);}catch(Exception ex){}
						}
					}
				}
			}).start();


			isCancel = false;
			// The first start hands recordRunnable to the executor; after that, the same entry
			// point toggles between pausing and resuming the camera view, tracked by pausing.
			if (!recordFlag) {
				executorService.execute(recordRunnable);
			}else {
				if (!pausing) {
					mCameraView.pause(false);
					pausing = true;


				} else {
					mCameraView.resume(false);
					pausing = false;
				}
			}
		}
	}
}
