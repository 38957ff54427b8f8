/*
 * Shows a banner ad unit inside an app-supplied FrameLayout and swaps in another unit with an
 * animation. play posts a BannerShowCallback to the main thread. Static helpers build the
 * BannerView with its click handler, using centred layout params sized by getBannerSize.
 * handleShown hooks attach-state changes, and handleDetached marks the container destroyed so that
 * isValid turns false. Shows and clicks are reported against currentAdUnit.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.milavex.sdk.base.models.MilavexAdUnit;

// The banner ad's container (missing): shows a unit's BannerView in the app's container, slides to another unit on a switch, reports shows and clicks.
public class AdViewContainer {
    public interface BannerAdListener {
        void onBannerAdLoadSuccess();
    }

    final Context context;
    final AdSlotInfo slot;
    final FrameLayout adContainer;
    final FrameLayout adLayout;
    BannerAdListener bannerAdListener;
    MilavexAdUnit adUnit;
    MilavexAdUnit currentAdUnit;
    BannerView bannerView;
    View hostView;
    View actionContext;
    boolean clicked;
    boolean destroyed;

    public AdViewContainer(Context context, AdSlotInfo slot, FrameLayout adContainer, MilavexAdUnit adUnit, BannerAdListener listener) {
        this.context = context;
        this.slot = slot;
        this.adContainer = adContainer;
        // adLayout and adContainer refer to the same FrameLayout; the swap animation works on
        // adLayout.
        this.adLayout = adContainer;
        this.adUnit = adUnit;
        this.currentAdUnit = adUnit;
        this.bannerAdListener = listener;
    }

    /** true: the unit is loaded (the listener is told); false: it is shown. */
    void play(boolean loaded) {
        TaskHelper.runOnMainThread(new BannerShowCallback(this, loaded, slot));
    }

    /** Width and height in px from the request's dp; unset ones fill the width or wrap. */
    int[] getBannerSize() {
        // Example: a width of 320 dp and a height of 0 give {dpToPx(320), -2}; -1 and -2 are
        // MATCH_PARENT and WRAP_CONTENT.
        return new int[]{slot.getWidth() > 0 ? ScreenUtils2.dpToPx(slot.getWidth()) : -1, slot.getHeight() > 0 ? ScreenUtils2.dpToPx(slot.getHeight()) : -2};
    }

    static FrameLayout.LayoutParams access$17600(AdViewContainer container, int[] size) {
        return new FrameLayout.LayoutParams(size[0], size[1], Gravity.CENTER);
    }

    static void access$18100(AdViewContainer container, MilavexAdUnit unit, AdSlotInfo slot) {
        container.bannerView = new BannerView(container.context, unit);
        container.bannerView.clickHandler = new WeakUnitListener(unit, container);
    }

    static boolean isValid(AdViewContainer container) {
        return container != null && !container.destroyed && container.adContainer != null;
    }

    static void setClicked(AdViewContainer container) {
        container.clicked = true;
    }

    static void showAdUnit(AdViewContainer container, MilavexAdUnit unit) {
        BannerView next = new BannerView(container.context, unit);
        next.clickHandler = new WeakUnitListener(unit, container);
        // The new view is built and given its click handler before the swap, and the current
        // bannerView is passed as the view to replace.
        ViewTransitions.animateSwap(container.adLayout, container.bannerView, next, access$17600(container, container.getBannerSize()), new ViewBinder(container));
    }

    void handleShown() {
        // The shown banner becomes both the host view and the action context; onSwitched later
        // moves only the action context.
        hostView = bannerView;
        actionContext = bannerView;
        bannerView.addOnAttachStateChangeListener(new ViewAttachListener(this, null));
    }

    void notifyShown() {
        AnalyticsReporter.report("show", "banner", currentAdUnit);
    }

    void onSwitched() {
        actionContext = bannerView;
        notifyShown();
    }

    void notifyAdClick() {
        AnalyticsReporter.report("click", "banner", currentAdUnit);
    }

    /**
     * destroyed is set first, so isValid fails for any work that runs before the posted
     * ClearViewTask.
     */
    void handleDetached() {
        destroyed = true;
        adContainer.post(new ClearViewTask(this));
    }
}
