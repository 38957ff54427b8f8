package com.quatevel.projphoto;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quatevel.projphoto.camera.SensorControler;
import com.quatevel.projphoto.fragment.VipNotifyFragment;
import com.quatevel.projphoto.util.DisplayUtil;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements VipNotifyFragment.OnFragmentInteractionListener , View.OnTouchListener, SensorControler.CameraFocusListener, EasyPermissions.PermissionCallbacks {




    LinearLayout previewWrapper;
    LinearLayout markContent2;
    LinearLayout markTmpWrapper;
    TextView lngContent;
    TextView latContent;
    TextView weatherContent;
    TextView dateContent;
    TextView altContent;
    TextView addressContent;
    TextView angelContent;


    TextView angelContent2;
    TextView angelContent3;
    LinearLayout bgMarkLL;
    LinearLayout bgMarkLL2;



    private String lngLat;
    private String weather;
    private float xBearing;
    private float yBearing;
    private float zBearing;
    private String strDate;
    private String alt;
    private String address;

    private int btnTop ;
    private int photoRatio;

    /**
     * Sizes the preview and marks from the screen width and the chosen ratio. A photoRatio of 0
     * means 4:3, and any other value means 16:9.
     */
    void updateUiPos(){
        int remain = 0;

        int previewBottom = DisplayUtil.dip2px(TakePhotoActivity.this, 40.0f);
        int btnTopOffset = DisplayUtil.dip2px(TakePhotoActivity.this, 80.0f);

        int w = DisplayUtil.getScreenMetrics(this).x;
        int hight = DisplayUtil.getScreenMetrics(this).y;
        // A screen height of zero or less means no usable size yet, so layout is left unchanged.
        if(hight <= 0){
            return;
        }

        if(photoRatio ==0) {
            // A 4:3 portrait preview is as tall as the width times 4/3, so 1080 px wide gives 1440
            // px tall. The preview is not clamped here and may be taller than the screen.
            int top = w * 4 / 3;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, top);
            previewWrapper.setLayoutParams(layoutParams);


            int topPadding = DisplayUtil.dip2px(TakePhotoActivity.this, 40.0f);
            remain = hight - top;
            // If less than twice the 40dp padding is left over, the padding shrinks by half of
            // what is left. Otherwise it drops to zero. If the preview is taller than the screen,
            // remain is negative and the padding grows beyond 40dp.
            if(remain  < topPadding*2 ){
                topPadding = topPadding - remain/2 ;
            }else{
                topPadding = 0;
            }


            int bottomPadding =  DisplayUtil.dip2px(TakePhotoActivity.this, 130);

            if (remain < bottomPadding*2) {
                bottomPadding = bottomPadding - remain/2;
            }else{
                bottomPadding = 0;
            }

            previewWrapper.setPadding(0,topPadding, 0, bottomPadding);
            // The button offset is half the leftover height here. The 16:9 branch also adds the
            // bottom padding.
            btnTop = remain/2;
            // Both mark backgrounds share the preview's size so overlays line up with the photo
            // area.
            bgMarkLL.setLayoutParams(layoutParams);
            bgMarkLL2.setLayoutParams(layoutParams);
        }else {
            int top = w * 16 / 9;

            // Clamping to the screen height keeps remain at zero or above in this branch.
            if(top > hight){
                top = hight;
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, top);
            previewWrapper.setLayoutParams(layoutParams);

            int topPadding = DisplayUtil.dip2px(TakePhotoActivity.this, 40.0f);
            remain = hight - top;
            if(remain  < topPadding*2 ){
                topPadding = topPadding - remain/2 ;
            }else{
                topPadding = 0;
            }


            int bottomPadding = DisplayUtil.dip2px(TakePhotoActivity.this, 130f);

            if (remain < bottomPadding*2) {
                bottomPadding = bottomPadding - remain/2;
            }else{
                bottomPadding = 0;
            }



            previewWrapper.setPadding(0,topPadding, 0, bottomPadding);
            btnTop = remain/2 + bottomPadding;
            bgMarkLL.setLayoutParams(layoutParams);
            bgMarkLL2.setLayoutParams(layoutParams);
        }


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updateUiPos();
    }

    private void showMark2(){
        // Posted to the UI thread since these views may be updated from other threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(weather != null){
                    weatherContent.setText(weather);
                }

                if(lngLat != null){
                    // lngLat holds longitude and latitude split by the first newline. A newline at
                    // index 0 or none at all leaves both fields unchanged.
                    int suoyin = lngLat.indexOf("\n");
                    if(suoyin >0){
                        String lng = lngLat.substring(0, suoyin);
                        String lat = lngLat.substring(suoyin+1);
                        lng = lng.replace("经度：", "");
                        lngContent.setText(lng);

                        lat = lat.replace("纬度：", "");
                        latContent.setText(lat);
                    }
                }

                // A null altitude clears the field instead of keeping an old value.
                if(alt != null){
                    altContent.setText(alt+"米");
                }else{
                    altContent.setText("");
                }

                if(address != null){
                    addressContent.setText(address);
                }

                if(strDate != null){
                    dateContent.setText(strDate);
                }

                String angle = roundDegree(xBearing);

                // Append the compass direction for the bearing
                if(xBearing >= 0 && xBearing <= 15 || xBearing <=360 && xBearing >=345){
                    angle = angle +"(北)";
                }else if(xBearing > 15 && xBearing <75){
                    angle = angle +"(东北)";
                }else if(xBearing >= 75 && xBearing <= 105){
                    angle = angle +"(东)";
                }else if(xBearing > 105 && xBearing <165){
                    angle = angle +"(东南)";
                }else if(xBearing >= 165 && xBearing <= 195){
                    angle = angle +"(南)";
                }else if(xBearing > 195 && xBearing < 255){
                    angle = angle +"(西南)";
                }else if(xBearing >= 255 && xBearing <= 285){
                    angle = angle +"(西)";
                }else   {
                    angle = angle +"(西北)";
                }

                String angle2 = roundDegree(yBearing);
                String angle3 = roundDegree(zBearing);

                angelContent.setText(angle);
                angelContent2.setText(angle2);
                angelContent3.setText(angle3);



                int dw = DisplayUtil.getScreenMetrics(TakePhotoActivity.this).x;
                // measure(0, 0) asks for the natural unconstrained size, which is then fixed as
                // the layout width.
                markContent2.measure(0, 0);
                int tw = markContent2.getMeasuredWidth();

                LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) markContent2.getLayoutParams();
                l.width = tw;


                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                markTmpWrapper.setLayoutParams(params);



            }
        });
    }


}
