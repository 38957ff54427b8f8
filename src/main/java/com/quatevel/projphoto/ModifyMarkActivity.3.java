package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.longsh.optionframelibrary.OptionMaterialDialog;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.model.MarkType;
import com.quatevel.projphoto.util.DisplayUtil;

public class ModifyMarkActivity extends BaseActivity {

	private boolean enterMarkList = false;
	private Object markListLock;

	private boolean enterMarkRecordList = false;
	private Object markRecordListLock;

	private BaseActivity.MyRecceiver receiver;

	private int imgH;

	ImageView ivOk;
	ImageView ivClose;
	TextView tvMark;
	ImageView markPen;
	TextView tvMark2;
	ImageView markPen2;
	ImageView partPen;
	ImageView ivPartLogo;
	ImageView btnMark;
	TextView tvChange;
	LinearLayout markContent2;
	LinearLayout markContent3;
	ImageView markPen3;
	LinearLayout markSet;
	LinearLayout markSet2;
	LinearLayout markSet3;
	LinearLayout bgMarkLL;
	LinearLayout wrapper;

	private String fileName = null;
	private String srcFileName = null;
	private String projId;
	private String progressId;
	private MarkSettingV3 markSetting3;
	private MarkType markType;
	private int saveMode = 0;
	private float imgRatio;

	/**
	 * Registers for mark-checked and mark-added broadcasts, wires the click handlers, then calls
	 * startFun last, after every listener is in place.
	 */
	void init() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.quatevel.projphoto.MarkCheckedBroadcast");
		intentFilter.addAction("com.quatevel.projphoto.MarkAddedBroadcast");
		receiver = new BaseActivity.MyRecceiver(ModifyMarkActivity.this);
		registerReceiver(receiver, intentFilter);

		ivClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isFastClick()) {
					return;
				}
				ModifyMarkActivity.this.finish();
			}
		});
		ivOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isFastClick()) {
					return;
				}
				final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(ModifyMarkActivity.this);
				mMaterialDialog.setTitle("替换或新增").setTitleTextColor(R.color.colorPrimary).setTitleTextSize(22.5f)
						.setMessage("替换原来的照片或者新增一个照片？").setPositiveButtonTextColor(R.color.colorPrimary)
						.setPositiveButtonTextSize(24f).setNegativeButtonTextSize(24f).setPositiveButton("新增", new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// saveMode 1 ("新增") is passed back in the result so the caller can
								// tell a new photo from a replacement (0).
								saveMode = 1;
								mMaterialDialog.dismiss();
								Intent intent = new Intent();
								intent.putExtra("saveMode", saveMode);
								// The photo is saved before the result is set and the activity
								// finishes.
								savePhoto(srcFileName, fileName);
								setResult(RESULT_OK, intent);
								ModifyMarkActivity.this.finish();
							}
						}).setNegativeButton("替换", new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								saveMode = 0;
								mMaterialDialog.dismiss();
								Intent intent = new Intent();
								intent.putExtra("saveMode", saveMode);
								savePhoto(srcFileName, fileName);
								setResult(RESULT_OK, intent);
								ModifyMarkActivity.this.finish();
							}
						}).setCanceledOnTouchOutside(true).setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialogInterface) {

							}
						}).show();
			}
		});
		tvMark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadSetting();
			}
		});
		tvMark2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});
		markPen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadSetting();
			}
		});
		// Max label width is screen width minus 65dp, scaled by imgRatio; e.g. 1080px wide, 65dp
		// at 3x density = 195px, ratio 0.5 gives 442px.
		Point p = DisplayUtil.getScreenMetrics(this);
		tvMark.setMaxWidth((int) (((p.x - DisplayUtil.dip2px(this, 65)) * imgRatio)));
		tvMark2.setMaxWidth((int) (((p.x - DisplayUtil.dip2px(this, 65)) * imgRatio)));
		partPen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent part = new Intent(ModifyMarkActivity.this, PartSettingActivity_.class);
				part.putExtra("projId", projId);
				part.putExtra("progressId", progressId);
				part.putExtra("notPart", "1");
				// Request code 105 with notPart "1"; the logo tap below opens the same screen
				// without waiting for a result.
				startActivityForResult(part, 105);
			}
		});

		ivPartLogo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent part = new Intent(ModifyMarkActivity.this, PartSettingActivity_.class);
				part.putExtra("projId", projId);
				part.putExtra("progressId", progressId);
				part.putExtra("notPart", "1");
				startActivity(part);
			}
		});

		markContent2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadSetting();
			}
		});
		markPen2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadSetting();
			}
		});
		markContent3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadSetting3();
			}
		});
		markPen3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadSetting3();
			}
		});
		btnMark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The lock and flag keep repeated taps from opening the mark list more than once
				// while it is pending.
				synchronized (markListLock) {
					if (enterMarkList) {
						return;
					}
					Intent intent = new Intent(ModifyMarkActivity.this, MarkListActivity_.class);
					if (markSetting3 != null) {
						long markId = markSetting3.getMarkId();
						// Long.parseLong throws if projId is null or not numeric.
						intent.putExtra("projId", Long.parseLong(projId));
						intent.putExtra("markId", markId);

						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);

						Point p = DisplayUtil.getScreenMetrics(ModifyMarkActivity.this);
						int dh35 = DisplayUtil.dip2px(ModifyMarkActivity.this, 25);
						int dh60 = DisplayUtil.dip2px(ModifyMarkActivity.this, 80);
						int wrapperHeight = wrapper.getHeight();
						// Bottom margin that keeps the mark panels clear of the image area
						int bottom = p.y / 2 - dh60;
						// When the wrapper is taller than the image, half the excess is subtracted
						// so the panels sit that much lower; e.g. p.y=2000, dh60=240, wrapper
						// 1600, imgH 1200 gives 760 - 200 = 560.
						if (wrapperHeight > imgH) {
							bottom -= (wrapperHeight-imgH)/2;
							// Clamped at zero so a large excess never produces a negative margin
							// or padding.
							if (bottom < 0) {
								bottom = 0;
							}
						}
						// One LayoutParams instance is shared by all three mark panels, so they
						// always get the same bottom margin.
						layoutParams.setMargins(0, 0, 0, bottom);
						markSet3.setLayoutParams(layoutParams);
						markSet.setLayoutParams(layoutParams);
						markSet2.setLayoutParams(layoutParams);
						bgMarkLL.setPadding(0, 0, 0, bottom);
						// Set only when the mark list is actually launched; with no markSetting3
						// the flag stays false and later taps are still accepted.
						enterMarkList = true;

						// Request code 100 identifies the mark list result; the record lists below
						// use 101.
						startActivityForResult(intent, 100);

					}
				}
			}
		});

		tvChange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				synchronized (markRecordListLock) {
					if (enterMarkRecordList) {
						return;
					}
					// Unlike the mark list, this flag is set before the markType and markSetting3
					// checks, so it becomes true even when no activity is started, including for
					// an unmatched type name.
					enterMarkRecordList = true;
					if (markType != null && markSetting3 != null) {
						Intent intent;
						switch (markType.getName()) {
						case "babyBirthday":
							intent = new Intent(ModifyMarkActivity.this, MarkRecordBabyListActivity_.class);
							intent.putExtra("markType", markType.getName());
							intent.putExtra("babyId", markSetting3.getBaby());
							intent.putExtra("markSettingId", markSetting3.getId());
							startActivityForResult(intent, 101);
							break;
						case "project":
							intent = new Intent(ModifyMarkActivity.this, MarkRecordTitleDayListActivity_.class);
							intent.putExtra("markType", markType.getName());
							intent.putExtra("titleDayId", markSetting3.getTitleDay());
							intent.putExtra("markSettingId", markSetting3.getId());
							startActivityForResult(intent, 101);
							break;
						case "project2":
							intent = new Intent(ModifyMarkActivity.this, MarkRecordTitleTwoListActivity_.class);
							intent.putExtra("markType", markType.getName());
							intent.putExtra("titleTwoId", markSetting3.getTitleTwo());
							intent.putExtra("markSettingId", markSetting3.getId());
							startActivityForResult(intent, 101);
							break;
						default:
							break;
						}
					}
				}
			}
		});

		startFun();
	}

}
