/*
 * A dialog fragment that requests a full-screen video ad itself when its activity is created,
 * using a preload slot. It shows the ad once the SDK reports the video cached. The ad object
 * passes from the load callback to the cache callback through the mTTFullVideoAd field. If the
 * load callback has not set that field, the cache callback shows nothing. A bar click or a close
 * dismisses the dialog. Any error from the load request is only printed as an empty line.
 */
package com.quatevel.projphoto;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class AdTT3AutoCloseFragment extends DialogFragment {
    private TTAdNative mTTAdNative;
    private boolean isInterstitialAdShow = false;
    private TTFullScreenVideoAd mTTFullVideoAd;

    private Handler mHandler2 = new Handler();

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public AdTT3AutoCloseFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AdTT3AutoCloseFragment.
     */
    public static AdTT3AutoCloseFragment newInstance(String param1, String param2) {
        AdTT3AutoCloseFragment fragment = new AdTT3AutoCloseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two optional string arguments from newInstance are copied into fields. Without
        // arguments the fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Uses the AdDialog style with no title bar. It must be set here in onCreate, before the
        // dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.AdDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_background_tt_ad3, container, false);
        return  view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (isInterstitialAdShow == true) {
            return;
        }

        // The host activity is attached by onActivityCreated, so getActivity is available for both
        // creating the ad native and showing the ad.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // The slot requests up to three ads and marks the request as a preload.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("948260365")
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次的广告请求用途为预加载
                .build();

        //请求全屏视频广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                System.out.println();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Keeps the loaded ad so the cache callback can show it. Until this runs, the
                // cache callback finds the field null and shows nothing.
                mTTFullVideoAd = ad;
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
            }

            // The ad passed to this overload is not used; the stored field decides whether
            // anything is shown.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                //在获取到广告后展示
                if (mTTFullVideoAd != null) {
                    mTTFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            isInterstitialAdShow = true;
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            System.out.println();
                            try {
                                // Closing the dialog on a bar click; any exception from dismiss is
                                // swallowed so it never reaches the SDK callback.
                                dismiss();
                            } catch (Exception ex){
                            }
                        }

                        @Override
                        public void onAdClose() {
                            isInterstitialAdShow = false;

                            try {
                                dismiss();
                            } catch (Exception ex){
                            }
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onSkippedVideo() {
                        }
                    });
                    mTTFullVideoAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null);
                    // Nulling the field means a repeated cache callback cannot show or re-register
                    // the same ad.
                    mTTFullVideoAd = null;
                }
            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
