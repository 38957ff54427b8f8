/*
 * Shows an interstitial ad inside a bare activity and makes sure the activity closes itself at the
 * latest after 8 seconds. onCreate builds the ad with muted video options, starts loading and arms
 * an 8000 ms timer. The SDK then calls back into this listener: a successful render shows the ad,
 * and an exposure stamps the local success log. Every exit path (timer, no fill, render failure,
 * click, close) sends the same pair of broadcasts, a dismiss followed by an end, and then
 * finishes. The pair uses the names with a "2" suffix when Constants.adSource is 1.
 */
package com.quatevel.projphoto;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.quatevel.projphoto.dao.AdSuccessLogDao;
import com.quatevel.projphoto.model.AdSuccessLog;
import com.quatevel.projphoto.util.DbUtils;

import java.util.Date;
import java.util.List;

public class AdQQ2AutoCloseActivity extends BaseNoAdActivity implements UnifiedInterstitialADListener {

    /**
     * Set to true once the ad is exposed; onCreate returns early when it is already true, so no
     * second ad is requested.
     */
    private boolean isInterstitialAdShow = false;
    private UnifiedInterstitialAD qqAd2;
    private Handler mHandler2 = new Handler();
    /**
     * Gates the bid price reported in onADReceive; onCreate resets it to false before loading.
     */
    private boolean isQQ3 = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_qq2_auto_close);
        if(isInterstitialAdShow){
            return;
        }
        isQQ3 = false;
        qqAd2 = new UnifiedInterstitialAD(this, "YOUR_QQ_INTERSTITIAL_POS_ID", this);
        // Videos autoplay muted and stay muted on the detail page; the policy value 1 is passed
        // straight through to the SDK.
        VideoOption videoOption= new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .setDetailPageMuted(true)
                .build();
        qqAd2.setVideoOption(videoOption);

        // Loading is asynchronous: results arrive later through onADReceive, onRenderSuccess or
        // onNoAD on this listener.
        qqAd2.loadAD();

        // 8秒后自动关闭
        mHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdQQ2AutoCloseActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
                        if(Constants.adSource == 1){
                            intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
                        }
                        AdQQ2AutoCloseActivity.this.sendBroadcast(intent);

                        intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
                        if(Constants.adSource == 1){
                            intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
                        }
                        AdQQ2AutoCloseActivity.this.sendBroadcast(intent);
                        try{
                            AdQQ2AutoCloseActivity.this.finish();
                        }catch (Exception e){}
                    }
                });

            }
        },8000);

    }

    @Override
    public void onADReceive() {
        System.out.println("");
        // Only when isQQ3 is set is a bid price of 300 reported to the ad.
        if(isQQ3) {
            qqAd2.setBidECPM(300);
        }
    }

    @Override
    public void onVideoCached() {
    }

    /**
     * No fill closes straight away with the same broadcast pair as the timer, instead of waiting
     * the full 8 seconds.
     */
    @Override
    public void onNoAD(AdError adError) {
        System.out.println("");
        Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
        if(Constants.adSource == 1){
            intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
        }
        this.sendBroadcast(intent);

        intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
        if(Constants.adSource == 1){
            intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
        }
        this.sendBroadcast(intent);
        try{
            finish();
        }catch (Exception e){}

    }

    @Override
    public void onADExposure() {
        // Set before the database work, so the flag holds even if the write below fails.
        isInterstitialAdShow = true;
        try{
            // Keeps one last-success timestamp: the newest row (by descending id) gets the current
            // date, or a new row is inserted when the table is empty; any database error is
            // swallowed so the exposure callback never throws.
            AdSuccessLogDao dao = DbUtils.getDbV2(getApplicationContext()).adSuccessLogDao();
            List<AdSuccessLog> logs = dao.findAllOrderByIdDesc();
            if(logs!=null && logs.size()>0){
                AdSuccessLog ld = logs.get(0);
                ld.setLastAdDate(new Date());
                dao.update(ld);
            }else{
                AdSuccessLog adSuccessLog = new AdSuccessLog();
                adSuccessLog.setLastAdDate(new Date());
                dao.insert(adSuccessLog);
            }
        }catch (Exception e){}
    }

    /**
     * A click ends the screen the same way as a close, so the caller's flow resumes as soon as the
     * user taps through.
     */
    @Override
    public void onADClicked() {
        Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");

        if(Constants.adSource == 1){
            intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
        }
        this.sendBroadcast(intent);

        intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
        if(Constants.adSource == 1){
            intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
        }
        this.sendBroadcast(intent);

        try{
            finish();
        }catch(Exception e){}
    }

    @Override
    public void onADLeftApplication(){
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADClosed() {
        Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
        if(Constants.adSource == 1){
            intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
        }
        this.sendBroadcast(intent);

        intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
        if(Constants.adSource == 1){
            intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
        }
        this.sendBroadcast(intent);

        try{
            finish();
        }catch(Exception e){}
    }


    @Override
    public void onRenderSuccess() {
        // The ad is shown only after the SDK reports a successful render; a failed render takes
        // the close path in onRenderFail instead.
        qqAd2.show();
    }

    @Override
    public void onRenderFail() {
        System.out.println("");
        Intent intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast");
        if(Constants.adSource == 1){
            intent = new Intent("com.quatevel.projphoto.AdDismissBroadcast2");
        }
        this.sendBroadcast(intent);

        intent = new Intent("com.quatevel.projphoto.AdEndBroadcast");
        if(Constants.adSource == 1){
            intent = new Intent("com.quatevel.projphoto.AdEndBroadcast2");
        }
        this.sendBroadcast(intent);
        try{
            finish();
        }catch (Exception e){}
    }

}
