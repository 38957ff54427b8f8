/*
 * Gives full-screen ad pages a common base over ViewController. setup fixes the orientation,
 * builds the layout and sets it as the activity's content. The lifecycle calls start, stop, pause,
 * resume and release become empty hooks that subclasses override. Several aliases share one body
 * each, so overriding the base method also changes every alias that calls it.
 */
package com.milavex.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.milavex.sdk.base.models.MilavexAdUnit;

// Base of the SDK's full-screen ad pages (missing): set on the hosting activity, built on start, and told of its lifecycle.
// The pages name the same steps differently (setup/init/initialize, onShow/onCreateView/setupView, ...): each name is kept.
public abstract class BaseAdDialog extends ViewController {
    protected Context mContext;
    /**
     * Set only by markClosing; nothing in this class clears it.
     */
    boolean closing;

    protected BaseAdDialog(Activity activity, String placementId, ActivityCallback listener) {
        super(activity, placementId, listener);
        this.mContext = activity;
    }

    /** Puts the page on the activity in the given orientation. */
    protected void setup(Activity activity, int orientation, Bundle savedInstanceState, MilavexAdUnit adUnit) {
        // The orientation is requested before the layout is built, and setContentView uses
        // rootLayout only after setupLayout has run.
        activity.setRequestedOrientation(orientation);
        // A null saved state becomes an empty Bundle, so setupLayout never receives null.
        setupLayout(activity, savedInstanceState != null ? savedInstanceState : new Bundle(), adUnit);
        activity.setContentView(rootLayout);
    }

    protected void init(Activity activity, int orientation, Bundle savedInstanceState, MilavexAdUnit adUnit) {
        setup(activity, orientation, savedInstanceState, adUnit);
    }

    protected void initialize(Activity activity, int orientation, Bundle savedInstanceState, MilavexAdUnit adUnit) {
        setup(activity, orientation, savedInstanceState, adUnit);
    }

    /** A black full-screen ground for the page's views. */
    protected void prepare() {
        // 0xFF000000 is opaque black.
        getContainer().setBackgroundColor(0xFF000000);
    }

    protected void initLayout() {
        prepare();
    }

    protected void prepareView() {
        prepare();
    }

    protected ViewGroup getRootContainer() {
        return getContainer();
    }

    /**
     * Returns the hosting activity, the same as getHostActivity.
     */
    protected Activity getDialog() {
        return getActivity();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * sendAction and reportAction both broadcast the action unchanged.
     */
    public void sendAction(String action) {
        broadcastEvent(action);
    }

    public void reportAction(String action) {
        broadcastEvent(action);
    }

    final void markClosing() {
        closing = true;
    }

    public MilavexAdUnit getCurrentUnit() {
        return getAdUnit();
    }

    public MilavexAdUnit getCurrentAdUnit() {
        return getCurrentUnit();
    }

    public void onCreateView() {
    }

    public void setupView() {
    }

    public void onShow() {
    }

    public void onPageShown() {
    }

    public void onHide() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    @Override
    public void start() {
        // Subclasses can rely on onCreateView and setupView having run before onShow and
        // onPageShown.
        onCreateView();
        setupView();
        onShow();
        onPageShown();
    }

    @Override
    public void stop() {
        onStop();
        onHide();
    }

    @Override
    public void pause() {
        onPause();
    }

    @Override
    public void resume() {
        onResume();
    }

    @Override
    public void release() {
        onDestroy();
        super.release();
    }
}
