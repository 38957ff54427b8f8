/*
 * Passes each position the vertical segment pager selects to the container's selectSegment, so the
 * pager decides the active reward segment.
 */
package com.milavex.sdk.base.reward;

class RewardPagerListener implements VerticalSegmentPager.OnPageSelectedListener {
    final MultiRewardContainer rewardView;

    RewardPagerListener(MultiRewardContainer rewardbaseview) {
        this.rewardView = rewardbaseview;
    }

    @Override
    public void onPageSelected(int position) {
        rewardView.selectSegment(position);
    }
}
