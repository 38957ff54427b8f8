/*
 * Keeps the ad unit id passed to loadAdWithCallback in a field; the remaining methods, including
 * destroy and the print methods, have empty bodies and take no action.
 */
package com.quatevel.projphoto.util;

import android.app.Activity;

 public class Ttm2AdInterstitialManager {

    private static final String TAG = Ttm2AdInterstitialManager.class.getName();
    private Activity mActivity;
    private String mAdUnitId;

    public Ttm2AdInterstitialManager() {

    }


    public void loadAdWithCallback(final String adUnitId) {
       mAdUnitId = adUnitId;
    }


    private void loadInteractionAd(String adUnitId) {


    }


    public void destroy() {

    }

    public void printLoadAdInfo() {

    }

    public void printLoadFailAdnInfo() {

    }

    public void printShowAdInfo() {

    }


}
