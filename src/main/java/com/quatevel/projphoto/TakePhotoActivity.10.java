package com.quatevel.projphoto;
import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.util.MiscUtil;
import java.text.SimpleDateFormat;
import java.util.Date;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener,
        View.OnTouchListener, SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {
    LinearLayout changeLL;
    LinearLayout changeWrapper;
    ImageView ivPoi;
    LinearLayout markContent3;
    LinearLayout markLL;
    LinearLayout markLL2;
    LinearLayout markLL3;
    ImageView markPen3;
    LinearLayout markPen3LL;
    LinearLayout markSet;
    LinearLayout markSet2;
    LinearLayout markSet3;
    LinearLayout markTmpWrapper3;
    LinearLayout partLL;
    LinearLayout partSet;
    LinearLayout poiLL;
    private MarkSettingV3 markSetting3;
    private int markOrientation;
    private int angle;
    private boolean enterMarkList;
    private Object markListLock;
    private LinearLayout titleWrapper3;
    private LinearLayout footerWrapper3;
    private LinearLayout contentWrapper3;
    private TextView weatherContent3;
    private TextView tvDegree3;
    private TextView tvCondition3;
    private TextView tvLngContent3;
    private TextView tvLatContent3;
    private TextView tvAltContent3;
    private TextView addressContent3;
    private TextView dateTimeContent3;
    private TextView netDateTimeContent3;
    private TextView dateTime2Content3;
    private TextView netDateTime2Content3;
    private TextView dateTime3Content3;
    private TextView netDateTime3Content3;
    private TextView bornDayContent3;
    private TextView howOldContent3;
    private TextView titleDayContent3;
    private TextView titleTwoContent3;
    private TextView titleTwo2Content3;
    private TextView tvAngleContent3;
    private TextView projectCountdownContent3;
    private TextView projectEndDateContent3;
    private String projectCountdownStr;
    private String projectEndDateStr;
    private String babyName;
    private String bornDayStr;
    private String howOldStr;
    private String titleDayName;
    private String titleDayStartDateStr;
    private String titleTwoName;
    private String titleTwoName2;
    private String titleTwoStartDateStr;
    private String weather;
    private String weatherDegree;
    private String weatherCondition;
    private String lngLat;
    private String alt;
    private String address3;
    private String strDate3;
    private String strDate3_2;
    private String strDate3_3;
    private String strNetDate3;
    private String strNetDate3_2;
    private String strNetDate3_3;
    private float yBearing;
    private int poiBtnBottom;
    private int markPen3Bottom;
    private float xBearing;
    private float zBearing;
    private boolean isRecording;
    private boolean savingPhoto;
    private String saveFileTimestamp;

    // Refreshes the texts of mark 3 and repositions the overlay controls for the current orientation.
    private void showMark3() {
        // Nothing is refreshed until a mark 3 setting exists. The runnable reads markSetting3
        // again later, since it runs on the UI thread after this check.
        if (markSetting3 == null) {
            return;
        }
        // Every view update runs on the UI thread, so this method may be called from sensor or
        // worker threads.
        runOnUiThread(new Runnable() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void run() {
                // 宝宝姓名+生日
                if (babyName != null && bornDayStr != null && bornDayContent3 != null) {
                    bornDayContent3.setText(babyName + " ▪ " + bornDayStr);
                }

                // 宝宝姓名+年龄
                if (babyName != null && howOldStr != null && howOldContent3 != null) {
                    howOldContent3.setText(babyName + " ▪ " + howOldStr);
                }

                // 标题水印1:名称开始日期
                if (titleDayName != null && titleDayStartDateStr != null && titleDayContent3 != null) {
                    titleDayContent3.setText(titleDayName + " ▪ " + titleDayStartDateStr);
                }

                // 标题水印2名称
                if (titleTwoName != null && titleTwoName2 != null && titleTwoContent3 != null) {
                    titleTwoContent3.setText(titleTwoName + " ▪ " + titleTwoName2);
                }

                // 标题水印2开始日期
                if (titleTwoStartDateStr != null && titleTwo2Content3 != null) {
                    titleTwo2Content3.setText(titleTwoStartDateStr);
                }

                // 项目倒计时
                if (projectCountdownStr != null && projectCountdownContent3 != null) {
                    projectCountdownContent3.setText(projectCountdownStr);
                }

                // 项目结束日期
                if (projectEndDateStr != null && projectEndDateContent3 != null) {
                    projectEndDateContent3.setText(projectEndDateStr);
                }

                // 天气
                if (weather != null && weatherContent3 != null) {
                    weatherContent3.setText(weather);
                }

                if (weatherDegree != null && tvDegree3 != null) {
                    tvDegree3.setText(weatherDegree);
                }

                if (weatherCondition != null && tvCondition3 != null) {
                    tvCondition3.setText(weatherCondition);
                }

                // 经纬度
                if (lngLat != null && tvLngContent3 != null && tvLatContent3 != null) {
                    // lngLat must hold the longitude and latitude parts split by a newline. If the
                    // newline is missing, or is the first character, both fields keep their old
                    // text. The 经度： and 纬度： labels are removed before display.
                    int enter = lngLat.indexOf("\n");
                    if (enter > 0) {
                        String l3 = lngLat.substring(0, enter);
                        String l4 = lngLat.substring(enter + 1);
                        l3 = l3.replace("经度：", "");
                        l4 = l4.replace("纬度：", "");
                        // latLngFormat3 0 puts each part on its own line. 1 joins them as lng,lat
                        // and 2 or above joins them as lat,lng, and in both cases the second field
                        // is emptied.
                        if (markSetting3.getLatLngFormat3() == 0) {
                            tvLngContent3.setText(l3);
                            tvLatContent3.setText(l4);
                        } else if (markSetting3.getLatLngFormat3() == 1) {
                            tvLngContent3.setText(l3 + "," + l4);
                            tvLatContent3.setText("");
                        } else {
                            tvLngContent3.setText(l4 + "," + l3);
                            tvLatContent3.setText("");
                        }
                    }
                }

                // 海拔
                if (alt != null && tvAltContent3 != null) {
                    tvAltContent3.setText(alt);
                }

                // 地址
                if (address3 != null && addressContent3 != null) {
                    addressContent3.setText(address3);
                }

                MarkSettingV3 setting3 = markSetting3;
                //生成图片的时候显示生成图片时的时间，照片的内容不会更新，其他控件的内容都会一直刷新。
                if (setting3 != null && !savingPhoto) {
                    Date date = new Date();
                    SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
                    // saveFileTimestamp keeps its last value if formatting fails. The pattern
                    // gives 18 characters, e.g. 20240102_030405678.
                    try {
                        saveFileTimestamp = df.format(date);
                    } catch (Exception e) {
                    }
                    strDate3 = MiscUtil.getDateFormatStr(date, setting3.getDateFormat());
                    strDate3_2 = MiscUtil.getDateFormatStr(date, setting3.getDateFormat2());
                    strDate3_3 = MiscUtil.getDateFormatStr(date, setting3.getDateFormat3());
                }
                if (strDate3 != null && dateTimeContent3 != null && !savingPhoto) {
                    dateTimeContent3.setText(strDate3);
                }
                if (strDate3_2 != null && dateTime2Content3 != null && !savingPhoto) {
                    dateTime2Content3.setText(strDate3_2);
                }
                if (strDate3_3 != null && dateTime3Content3 != null && !savingPhoto) {
                    dateTime3Content3.setText(strDate3_3);
                }
                if (strNetDate3 != null && netDateTimeContent3 != null) {
                    netDateTimeContent3.setText(strNetDate3);
                }
                if (strNetDate3_2 != null && netDateTime2Content3 != null) {
                    netDateTime2Content3.setText(strNetDate3_2);
                }
                if (strNetDate3_3 != null && netDateTime3Content3 != null) {
                    netDateTime3Content3.setText(strNetDate3_3);
                }


                // 方位角
                String x = roundDegree(xBearing);
                // Compass labels by bearing in degrees. Within 15 degrees of 0, 90, 180 or 270 the
                // label is north, east, south or west, and the 60-degree gaps between them are the
                // diagonals. The bounds are inclusive on the cardinal side, so 15 is north and 75
                // is east. Anything else, including values below 0 or above 360, falls through to
                // northwest.
                if ((xBearing >= 0 && xBearing <= 15) || (xBearing <= 360 && xBearing >= 345)) {
                    x += "(北)";
                } else if (xBearing > 15 && xBearing < 75) {
                    x += "(东北)";
                } else if (xBearing >= 75 && xBearing <= 105) {
                    x += "(东)";
                } else if (xBearing > 105 && xBearing < 165) {
                    x += "(东南)";
                } else if (xBearing >= 165 && xBearing <= 195) {
                    x += "(南)";
                } else if (xBearing > 195 && xBearing < 255) {
                    x += "(西南)";
                } else if (xBearing >= 255 && xBearing <= 285) {
                    x += "(西)";
                } else {
                    x += "(西北)";
                }
                String y = roundDegree(yBearing);
                String z = roundDegree(zBearing);

                // markSetting3 is read directly here. setting3 above is a local copy, so a later
                // null assignment to the field can reach this point.
                String angleStr = MiscUtil.getAngleFormatStr(x, y, z, markSetting3.getAngleFormat());
                if (tvAngleContent3 != null)
                    tvAngleContent3.setText(angleStr);

                // Cap on the mark's width: screen width less 6dp, scaled by 0.25 +
                // markWidth*0.75/12. With markWidth 0 the cap is a quarter of that width, and with
                // 12 it is the whole of it. For example, on a 1080px screen with 6dp as 18px and
                // markWidth 4, the cap is 1062 * 0.5 = 531px.
                int screenMaxWidth = (int) ((DisplayUtil.getScreenMetrics(TakePhotoActivity.this).x - DisplayUtil.dip2px(TakePhotoActivity.this, 6)) * (0.25 + markSetting3.markWidth * 0.75 / 12.0));

                // measure(0, 0) passes UNSPECIFIED for both dimensions, so each view reports its
                // natural, unwrapped width.
                markContent3.measure(0, 0);
                int width = markContent3.getMeasuredWidth();

                if (titleWrapper3 != null) {
                    titleWrapper3.measure(0, 0);
                    // The title and footer get 5dp of extra room. The content wrapper is compared
                    // at its bare width.
                    int contentWidth = titleWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(TakePhotoActivity.this, 5);
                    if (contentWidth > width) {
                        width = contentWidth;
                    }
                }

                if (footerWrapper3 != null) {
                    footerWrapper3.measure(0, 0);
                    int contentWidth = footerWrapper3.getMeasuredWidth() + DisplayUtil.dip2px(TakePhotoActivity.this, 5);
                    if (contentWidth > width) {
                        width = contentWidth;
                    }
                }
                if (contentWrapper3 != null) {
                    contentWrapper3.measure(0, 0);
                    int contentWidth = contentWrapper3.getMeasuredWidth();
                    if (contentWidth > width) {
                        width = contentWidth;
                    }
                }

                // The widest of the four measurements is used, then capped at screenMaxWidth.
                // Content wider than the cap must wrap or be clipped.
                if (width > screenMaxWidth) {
                    width = screenMaxWidth;
                }


                // The layout params objects are changed in place and not set again. The new widths
                // take effect only on the next layout pass, which the setLayoutParams call on
                // markTmpWrapper3 below requests.
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) markContent3.getLayoutParams();
                layoutParams3.width = width;

                if (titleWrapper3 != null) {
                    layoutParams3 = (LinearLayout.LayoutParams) titleWrapper3.getLayoutParams();
                    layoutParams3.width = width;
                }
                if (contentWrapper3 != null) {
                    layoutParams3 = (LinearLayout.LayoutParams) contentWrapper3.getLayoutParams();
                    layoutParams3.width = width;
                }
                if (footerWrapper3 != null) {
                    layoutParams3 = (LinearLayout.LayoutParams) footerWrapper3.getLayoutParams();
                    layoutParams3.width = width;
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                markTmpWrapper3.setLayoutParams(layoutParams);

                showLogo();

                // Held across the whole repositioning, so nothing that takes markListLock can
                // change enterMarkList in the middle of it. While the mark list is entered, the
                // texts and widths above are still updated, but the overlay controls are not
                // moved.
                synchronized (markListLock) {
                    if (enterMarkList) {
                        return;
                    }

                    // The device angle is mirrored for the layout: 90 becomes 270 and 270 becomes
                    // 90, and 0 and 180 stay as they are. Any other value reaches none of the
                    // branches below, so the controls keep their last placement.
                    int ang;
                    if (angle == 90) {
                        ang = 270;
                    } else if (angle == 270) {
                        ang = 90;
                    } else {
                        ang = angle;
                    }

                    // A nonzero markOrientation overrides the sensor angle. A value of 1 pins the
                    // layout to 0, and any other nonzero value pins it to 90.
                    if (markOrientation != 0) {
                        if (markOrientation == 1) {
                            ang = 0;
                        } else {
                            ang = 90;
                        }
                    }

                    // The controls are not moved while recording. This check comes after the
                    // texts, widths and logo are already refreshed, so those still update during
                    // recording.
                    if (isRecording) {
                        return;
                    }
                    // An angle of 360 is treated the same as 0, which is the default portrait
                    // placement with all offsets at zero.
                    if (ang == 0 || ang == 360) {
                        markLL.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        markSet.setLayoutParams(layoutParams);

                        partLL.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        partSet.setLayoutParams(layoutParams);

                        markLL2.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        markSet2.setLayoutParams(layoutParams);

                        markLL3.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        markSet3.setLayoutParams(layoutParams);

                        changeWrapper.setGravity(Gravity.END | Gravity.BOTTOM);
                        // Reapplies changeLL's current laid-out size as a fixed size. Before the
                        // first layout pass getWidth and getHeight return 0, and this would
                        // collapse it.
                        layoutParams = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                        layoutParams.setMargins(0, 0, 0, 0);
                        changeLL.setLayoutParams(layoutParams);


                        poiLL.setGravity(Gravity.END | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The location and pen buttons keep a 10dp side margin and a configurable
                        // offset, poiBtnBottom or markPen3Bottom, in dp. Each rotation moves these
                        // onto the matching rotated edges.
                        layoutParams.setMargins(0, 0, DisplayUtil.dip2px(TakePhotoActivity.this, 10), DisplayUtil.dip2px(TakePhotoActivity.this, poiBtnBottom));
                        ivPoi.setLayoutParams(layoutParams);

                        markPen3LL.setGravity(Gravity.END | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, DisplayUtil.dip2px(TakePhotoActivity.this, 10), DisplayUtil.dip2px(TakePhotoActivity.this, markPen3Bottom));
                        markPen3.setLayoutParams(layoutParams);
                    } else if (ang == 180) {
                        markLL.setGravity(Gravity.END | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        markSet.setLayoutParams(layoutParams);

                        partLL.setGravity(Gravity.END | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        partSet.setLayoutParams(layoutParams);

                        markLL2.setGravity(Gravity.END | Gravity.TOP);
                        // In the 180, 90 and 270 branches markSet2, and some others, reuse their
                        // current pixel size as a fixed size, unlike the WRAP_CONTENT used for
                        // portrait.
                        layoutParams = new LinearLayout.LayoutParams(markSet2.getWidth(), markSet2.getHeight());
                        layoutParams.setMargins(0, 0, 0, 0);
                        markSet2.setLayoutParams(layoutParams);

                        markLL3.setGravity(Gravity.END | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(markSet3.getWidth(), markSet3.getHeight());
                        layoutParams.setMargins(0, 0, 0, 0);
                        markSet3.setLayoutParams(layoutParams);

                        changeWrapper.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                        layoutParams.setMargins(0, 0, 0, 0);
                        changeLL.setLayoutParams(layoutParams);

                        poiLL.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(TakePhotoActivity.this, 10), DisplayUtil.dip2px(TakePhotoActivity.this, poiBtnBottom), 0, 0);
                        ivPoi.setLayoutParams(layoutParams);

                        markPen3LL.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(TakePhotoActivity.this, 10), DisplayUtil.dip2px(TakePhotoActivity.this, markPen3Bottom), 0, 0);
                        markPen3.setLayoutParams(layoutParams);
                    } else if (ang == 90) {
                        markLL.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The view is rotated in place by 90 degrees, but layout still reserves
                        // its unrotated box. The margins of half the width minus half the height
                        // pull it back into the corner. For example, a 300x100 view gets (300/2 -
                        // 100/2) = 100px: -100 on one side and +100 on the other.
                        layoutParams.setMargins(-(markSet.getWidth() / 2 - markSet.getHeight() / 2), markSet.getWidth() / 2 - markSet.getHeight() / 2, 0, 0);
                        markSet.setLayoutParams(layoutParams);

                        partLL.setGravity(Gravity.END | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, partSet.getWidth() / 2 - partSet.getHeight() / 2, -(partSet.getWidth() / 2 - partSet.getHeight() / 2), 0);
                        partSet.setLayoutParams(layoutParams);

                        markLL2.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(markSet2.getWidth(), markSet2.getHeight());
                        layoutParams.setMargins(-(markSet2.getWidth() / 2 - markSet2.getHeight() / 2), markSet2.getWidth() / 2 - markSet2.getHeight() / 2, 0, 0);
                        markSet2.setLayoutParams(layoutParams);

                        markLL3.setGravity(Gravity.START | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(-(markSet3.getWidth() / 2 - markSet3.getHeight() / 2), markSet3.getWidth() / 2 - markSet3.getHeight() / 2, 0, 0);
                        markSet3.setLayoutParams(layoutParams);

                        changeWrapper.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                        layoutParams.setMargins(-(changeLL.getWidth() / 2 - changeLL.getHeight() / 2), 0, 0, changeLL.getWidth() / 2 - changeLL.getHeight() / 2);
                        changeLL.setLayoutParams(layoutParams);

                        poiLL.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(TakePhotoActivity.this, poiBtnBottom), 0, 0, DisplayUtil.dip2px(TakePhotoActivity.this, 10));
                        ivPoi.setLayoutParams(layoutParams);

                        markPen3LL.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(DisplayUtil.dip2px(TakePhotoActivity.this, markPen3Bottom), 0, 0, DisplayUtil.dip2px(TakePhotoActivity.this, 10));
                        markPen3.setLayoutParams(layoutParams);
                    } else if (ang == 270) {
                        markLL.setGravity(Gravity.END | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, -(markSet.getWidth() / 2 - markSet.getHeight() / 2), markSet.getWidth() / 2 - markSet.getHeight() / 2);
                        markSet.setLayoutParams(layoutParams);

                        partLL.setGravity(Gravity.START | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(-(partSet.getWidth() / 2 - partSet.getHeight() / 2), 0, 0, partSet.getWidth() / 2 - partSet.getHeight() / 2);
                        partSet.setLayoutParams(layoutParams);

                        markLL2.setGravity(Gravity.END | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(markSet2.getWidth(), markSet2.getHeight());
                        layoutParams.setMargins(0, 0, -(markSet2.getWidth() / 2 - markSet2.getHeight() / 2), markSet2.getWidth() / 2 - markSet2.getHeight() / 2);
                        markSet2.setLayoutParams(layoutParams);
                        markLL3.setGravity(Gravity.END | Gravity.BOTTOM);
                        layoutParams = new LinearLayout.LayoutParams(markSet3.getWidth(), markSet3.getHeight());
                        layoutParams.setMargins(0, 0, -(markSet3.getWidth() / 2 - markSet3.getHeight() / 2), markSet3.getWidth() / 2 - markSet3.getHeight() / 2);
                        markSet3.setLayoutParams(layoutParams);
                        changeWrapper.setGravity(Gravity.END | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(changeLL.getWidth(), changeLL.getHeight());
                        layoutParams.setMargins(0, changeLL.getWidth() / 2 - changeLL.getHeight() / 2, -(changeLL.getWidth() / 2 - changeLL.getHeight() / 2), 0);
                        changeLL.setLayoutParams(layoutParams);

                        poiLL.setGravity(Gravity.END | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, DisplayUtil.dip2px(TakePhotoActivity.this, 10), DisplayUtil.dip2px(TakePhotoActivity.this, poiBtnBottom), 0);
                        ivPoi.setLayoutParams(layoutParams);

                        markPen3LL.setGravity(Gravity.END | Gravity.TOP);
                        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, DisplayUtil.dip2px(TakePhotoActivity.this, 10), DisplayUtil.dip2px(TakePhotoActivity.this, markPen3Bottom), 0);
                        markPen3.setLayoutParams(layoutParams);
                    }
                }
            }
        });
    }
}
