/*
 * A dialog fragment that, once its activity exists, requests one interstitial ad from the KS ad
 * SDK for a fixed scene id, shows the first ad returned over the host activity, and dismisses
 * itself 8 seconds after the request whatever state the ad is in. Two flags guard the request: a
 * new request is skipped while one is in flight or while an ad is on screen. The load listener
 * clears the in-flight flag, and the ad interaction listener sets and clears the on-screen flag.
 * Arguments from newInstance are read into fields in onCreate.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

public class AdKS2AutoCloseFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Handler bound to the thread that constructs the fragment; it carries the 8-second
     * self-dismissal.
     */
    private Handler mHandler2 = new Handler();

    //声明ad对象
    private KsInterstitialAd mKsInterstitialAd;
    /**
     * Set by onAdShow and cleared by onAdClosed or onSkippedAd; while true, onActivityCreated
     * starts no new request.
     */
    private boolean isInterstitialAdShow = false;
    /**
     * True from the moment a request is issued until any one of the three load callbacks runs.
     */
    private boolean isKSAdRequesting = false;

    public AdKS2AutoCloseFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AdKS2AutoCloseFragment.
     */
    public static AdKS2AutoCloseFragment newInstance(String param1, String param2) {
        AdKS2AutoCloseFragment fragment = new AdKS2AutoCloseFragment();
        // Arguments go into the fragment's Bundle so the framework can restore them when it
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ad_ks2_auto_close, container, false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AdDialog);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Either early return also skips scheduling the auto-dismiss timer for this call.
        if (isInterstitialAdShow) return;
        if (isKSAdRequesting) return;
        Activity activity = AdKS2AutoCloseFragment.this.getActivity();
        if (activity == null) return;
        isKSAdRequesting = true;

        // Clear any ad from an earlier load, so showKSInterstitialAd only sees an ad delivered by
        // this request.
        mKsInterstitialAd = null;
        //声明ksScene对象
        KsScene ksScene;
        ksScene = new KsScene.Builder(7249000003L)
                .build();

        KsAdSDK.getLoadManager().loadInterstitialAd(ksScene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                isKSAdRequesting = false;
            }

            @Override
            public void onRequestResult(int adNumber) {
                isKSAdRequesting = false;
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
                isKSAdRequesting = false;
                // Only the first ad in the list is used, and a null or empty list leaves nothing
                // to show. Landscape playback is chosen only when the activity's requested
                // orientation is exactly SCREEN_ORIENTATION_LANDSCAPE, and sound is off.
                if (adList != null && adList.size() > 0) {
                    mKsInterstitialAd = adList.get(0);
                    KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(false).showLandscape(
                            activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE).build();
                    showKSInterstitialAd(videoPlayConfig, activity);
                }

            }
        });

        // The dismissal fires 8000 ms after the request is issued, whether or not an ad loaded. It
        // uses the activity captured above, and any exception thrown by dismiss() is swallowed.
        mHandler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dismiss();
                        } catch (Exception ex) {
                        }
                    }
                });
            }
        }, 8000);
    }

    //调用原生插屏广告
    private void showKSInterstitialAd(KsVideoPlayConfig videoPlayConfig, Context mContext) {
        // The Context is cast to Activity when showing, so callers must pass an Activity, as
        // onActivityCreated does. The listener is registered before showInterstitialAd so that
        // onAdShow is received.
        if (mKsInterstitialAd != null) {
            mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdShow() {
                    isInterstitialAdShow = true;
                }

                @Override
                public void onAdClosed() {
                    isInterstitialAdShow = false;
                }

                @Override
                public void onPageDismiss() {
                }

                @Override
                public void onSkippedAd() {
                    isInterstitialAdShow = false;
                }

                @Override
                public void onVideoPlayStart() {
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                }
            });
            mKsInterstitialAd.showInterstitialAd((Activity) mContext, videoPlayConfig);
        }
    }
}
