/*
 * Supplies the pages of a VerticalSegmentPager, one per ad unit, each a full-size FrameLayout
 * holding a RewardVideoPlayer whose listener is an AdSegmentCallback. Players and wrappers are
 * cached in two SparseArrays keyed by position, so repeated getView calls return the same wrapper.
 * destroy tears down every cached player and empties both caches. The index of the first playable
 * unit is found once in the constructor, and only the player at that index is built with its last
 * flag true.
 */
package com.milavex.sdk.base.reward;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.milavex.sdk.core.AdShowCallback;
import com.milavex.sdk.core.AdUnitUtils;
import com.milavex.sdk.core.ExtField;
import com.milavex.sdk.core.Logger2;
import com.milavex.sdk.base.models.MilavexAdUnit;

import java.util.List;

public class MultiRewardAdapter implements VerticalSegmentPager.SegmentAdapter {

    private final Context context;
    final List units;
    final AdShowCallback host;
    private final SparseArray segments = new SparseArray<>();
    private final SparseArray segmentViews = new SparseArray<>();
    /**
     * -1 when no unit qualifies, in which case no player receives the true flag.
     */
    private final int firstPlayableIndex;

    public MultiRewardAdapter(Context context, List units, AdShowCallback host) {
        this.context = context;
        this.units = units;
        this.host = host;
        this.firstPlayableIndex = findFirstPlayableIndex(units);
    }

    /**
     * A unit qualifies if it is non-null, downloadInteractionType is false and AdUnitUtils.hasCf
     * accepts it. For units [download, plain with cf] the result is 1.
     */
    private int findFirstPlayableIndex(List units) {
        for (int i = 0; i < units.size(); i++) {
            MilavexAdUnit unit = (MilavexAdUnit) units.get(i);
            if (unit != null && !unit.downloadInteractionType() && AdUnitUtils.hasCf(unit)) {
                return i;
            }
        }
        return -1;
    }

    public void destroy() {
        for (int i = 0; i < segments.size(); i++) {
            RewardVideoPlayer segment = (RewardVideoPlayer) segments.valueAt(i);
            if (segment != null) {
                // A player that throws while being destroyed is logged and skipped, so the
                // remaining players are still destroyed.
                try {
                    segment.destroy();
                } catch (Throwable t) {
                    Logger2.error("MultiRewardAdapter destroy segment error", t);
                }
            }
        }
        segments.clear();
        segmentViews.clear();
    }

    @Override
    public int getCount() {
        return units != null ? units.size() : 0;
    }

    @Override
    public View getView(final int position) {
        // An out-of-range position gets a fresh empty FrameLayout that is never cached.
        if (position < 0 || position >= getCount()) {
            return new FrameLayout(context);
        }

        FrameLayout wrapper = (FrameLayout) segmentViews.get(position);
        if (wrapper == null) {
            wrapper = new FrameLayout(context);
            wrapper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            RewardVideoPlayer segment = (RewardVideoPlayer) segments.get(position);
            if (segment == null) {
                MilavexAdUnit unit = (MilavexAdUnit) units.get(position);
                int segmentCount = units.size();

                //add reward_type
                if (units.size() > 1 && position > 0) {
                    ExtField rewardTypeNode = ((MilavexAdUnit) units.get(0)).getExtra("reward_type");
                    if(null != rewardTypeNode && null != unit.getAd() && null != unit.getAd().extMap)
                        unit.getAd().extMap.put("reward_type", rewardTypeNode);
                }

                segment = new RewardVideoPlayer(context, unit, true, position == firstPlayableIndex);
                // Hide buttons by default
                if (segment.soundSkipLayout != null) {
                    segment.soundSkipLayout.setVisibility(View.GONE);
                }
                if (segment.skipButton != null) {
                    segment.skipButton.setVisibility(View.GONE);
                }
                // segmentCount is the total number of units and segmentFlag is the position. With
                // three units, each callback sees segmentCount 3, and only the one at position 0
                // forwards ticks.
                segment.playbackListener = new AdSegmentCallback(this, position, segmentCount, position);
                segments.put(position, segment);
            }
            // The wrapper is cached only after the player is added, so a player is added to a
            // wrapper just once.
            wrapper.addView(segment, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            segmentViews.put(position, wrapper);
        }
        return wrapper;
    }


    public RewardVideoPlayer getSegment(int position) {
        return (RewardVideoPlayer) segments.get(position);
    }
}
