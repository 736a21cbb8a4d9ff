package com.talderex.learn.oeight.ad;

import com.talderex.learn.oeight.base.BaseFragment;

/**
 * Base for tabs that show a video ad before an action that goes on in fragmentAdClose.
 */
public abstract class AdFragment extends BaseFragment {

    public void showVideoAd() {
        // Same rules as AdActivity.showVideoAd.
        if (AdConfig.adDisable || System.currentTimeMillis() - AdActivity.lastWatchVideo < AdActivity.AdDelay) {
            fragmentAdClose();
            return;
        }
        AdManager.getInstance().setActivity(getActivity()).setCloseCallBack(this::fragmentAdClose).loadFullVideoAd(true);
    }

    /**
     * Called when the video ad closes or fails, or at once when none is shown.
     */
    protected void fragmentAdClose() {
    }
}
