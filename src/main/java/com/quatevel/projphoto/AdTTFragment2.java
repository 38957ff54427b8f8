/*
 * Shows an untitled dialog for an express ad and closes it after a fixed 10 second timeout, with
 * no logging and no broadcasts. onCreateView inflates the layout once, requests one ad from the
 * SDK and schedules the timed dismiss. handleMsg gives a second, message-driven way to close the
 * dialog while mHasLoaded is false.
 */
package com.quatevel.projphoto;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quatevel.projphoto.util.MiscUtil;
import com.quatevel.projphoto.util.WeakHandler;

public class AdTTFragment2 extends DialogFragment implements WeakHandler.IHandler {
    private static final String TAG = "AdTTFragment2";
    private boolean mHasLoaded;

    private final WeakHandler mHandler = new WeakHandler(this);
    private static final int MSG_GO_MAIN = 1;

    private Handler mHandler2 = new Handler();
    private TTNativeExpressAd mTTAd;
    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;

    FrameLayout mExpressContainer;

    private View view;

    private String verName;
    /**
     * Fixed at 10000 ms, with no config override, unlike AdTTFragment.
     */
    private final static int AD_TIME_OUT = 10000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AdDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation happens once per fragment instance, but the fetch and the timeout are
        // scheduled again on every call.
        if(view==null){
            view = inflater.inflate(R.layout.fragment_ad_tt2, container);
            mExpressContainer = view.findViewById(R.id.express_container);
        }

        verName = MiscUtil.getAppVerName(getActivity());

        fetchToutiaoAD();

        // On expiry, closes the dialog on the activity's UI thread. A detached fragment has no
        // activity and is left alone, and any exception from dismiss is swallowed.
        mHandler2.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if(activity!=null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        dismiss();
                                    } catch (Exception e2) {
                                    }
                                }
                            });
                        }
                    }
                },
                AD_TIME_OUT);

        return view;
    }

    /**
     * Creates the SDK ad-native object for the current activity and builds a slot for code ID
     * 946984356 that asks for a single ad.
     */
    private void fetchToutiaoAD() {
        // 穿山甲 创建 TTAdNative 对象
        TTAdSdk.getAdManager().createAdNative(getActivity());

        new AdSlot.Builder()
                .setCodeId("946984356") // 穿山甲 广告位 ID
                .setAdCount(1)
                .build();

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        }catch (IllegalStateException e){

        }
    }
    @Override
    public void handleMsg(Message msg) {
        if (msg.what == MSG_GO_MAIN) {
            if (!mHasLoaded) {
                try {
                    dismiss();
                }catch(Exception e){
                }
            }
        }
    }
}
