/*
 * A lazily made singleton holds the activity and close callback that callers set through the
 * chained setters just before loadFullVideoAd. Each request takes the callback out of the field,
 * so a callback serves one request at most. Requests share the static AdActivity.onlyOneVideo
 * slot, which is cleared while one runs and set again when the ad fails or closes. A closed ad
 * stamps lastWatchVideo or lastShowDialog, and AdActivity and AdFragment compare lastWatchVideo
 * with AdDelay.
 */
package com.talderex.learn.oeight.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Loads full-screen video ads for the activity last set. With loadFullVideoAd(true) a screen waits:
 * its close callback runs when the ad closes or fails. With false (MainActivity) nothing waits.
 */
public class AdManager {

    /**
     * Made on the first getInstance call and then kept for the whole process.
     */
    private static AdManager instance;

    /**
     * Replaced by each setActivity; a running request keeps its own copy.
     */
    private Activity activity;

    /**
     * Cleared by every loadFullVideoAd, so a callback set for one request never runs for a later
     * one.
     */
    private Runnable closeCallBack;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    AdManager setCloseCallBack(Runnable closeCallBack) {
        this.closeCallBack = closeCallBack;
        return this;
    }

    public void loadFullVideoAd(final boolean wait) {
        // With wait false a callback that was set is dropped, so it never runs.
        final Runnable callBack = wait ? closeCallBack : null;
        closeCallBack = null;
        // One video request at a time; a waiting screen goes on at once, as when its ad fails.
        if (!AdActivity.onlyOneVideo) {
            if (callBack != null) {
                callBack.run();
            }
            return;
        }
        AdActivity.onlyOneVideo = false;
        // Copied so that a later setActivity call does not move an ad that is still loading to
        // another screen.
        final Activity activity = this.activity;
        // Waiting requests use the video code id, the others use the dialog code id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(wait ? AdConfig.getVideoCodeId() : AdConfig.getDialogCodeId())
                .build();
        TTAdManagerHolder.get().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "视频广告加载失败 " + code + " " + message);
                // Frees the slot before the callback runs, so the callback can start a new
                // request.
                AdActivity.onlyOneVideo = true;
                if (callBack != null) {
                    callBack.run();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(() -> {
                    // As with a failure, the slot is freed before the stamp and the callback.
                    AdActivity.onlyOneVideo = true;
                    if (wait) {
                        AdActivity.lastWatchVideo = System.currentTimeMillis();
                    } else {
                        AdActivity.lastShowDialog = System.currentTimeMillis();
                    }
                    if (callBack != null) {
                        callBack.run();
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }
        });
    }
}
