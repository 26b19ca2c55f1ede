package com.dralelix.ads.platform.ironsource;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.debug.Console;

/**
 * Maps IronSource rewarded-video callbacks onto the base ad events, including play start and end.
 */
public class IronSourceRewardedVideoListener implements RewardedVideoListener {

    private AbsBaseAdRealize mAbsBaseAdRealize;

    public IronSourceRewardedVideoListener(AbsBaseAdRealize absBaseAdRealize) {
        mAbsBaseAdRealize = absBaseAdRealize;
    }

    /**
     * Invoked when the Rewarded Video ad view has opened.
     */
    @Override
    public void onRewardedVideoAdOpened() {
        Console.logI(Console.TAG, "IronSource----onRewardedVideoAdOpened");
        // Opened counts as shown.
        mAbsBaseAdRealize.onAdShowedEvent(mAbsBaseAdRealize.getAdID());
    }

    /*
     * Invoked when the Rewarded Video ad view is about to be closed.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        Console.logI(Console.TAG, "IronSource----onRewardedVideoAdClosed");
        mAbsBaseAdRealize.onAdClosedEvent(mAbsBaseAdRealize.getAdID());
    }

    /**
     * Invoked when there is a change in the ad availability status.
     * Reports a finished load when a video is available, otherwise an error.
     *
     * @param available whether a rewarded video is available
     */
    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

        Console.logI(Console.TAG, "IronSource----onRewardedVideoAvailabilityChanged===" + available + "-----IronSource.isRewardedVideoAvailable()===" + IronSource.isRewardedVideoAvailable());

        // The decision uses the live availability query, not the available argument; both are
        // logged. Every change raises a load-finished or an error event, so repeated changes
        // report repeatedly.
        if (IronSource.isRewardedVideoAvailable()) {
            Console.logI(Console.TAG, "IronSource----视频广告加载成功isRewardedVideoAvailable===true");
            mAbsBaseAdRealize.onAdLoadFinishEvent(mAbsBaseAdRealize.getAdID());
        } else {
            Console.logI(Console.TAG, "IronSource----IronSource视频广告加载失败");
            // Every loss of availability reports the fixed code 110, whatever the SDK cause.
            mAbsBaseAdRealize.onAdErrorEvent(110, "IronSource视频广告加载失败");
        }
    }

    @Override
    public void onRewardedVideoAdStarted() {
        Console.logI(Console.TAG, "IronSource----onRewardedVideoAdStarted");
        mAbsBaseAdRealize.onVideoPlayStart(mAbsBaseAdRealize.getAdID());
    }

    /**
     * Invoked when the video ad finishes playing.
     */
    @Override
    public void onRewardedVideoAdEnded() {
        // The end of playback is only logged; play end is reported from the reward callback
        // instead.
        Console.logI(Console.TAG, "IronSource----onRewardedVideoAdEnded");
    }

    /**
     * Invoked when the user completed the video and should be rewarded.
     *
     * @param placement the Placement the user completed a video from.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        Console.logI(Console.TAG, "IronSource----onRewardedVideoAdRewarded");
        // The reward is reported as onVideoPlayEnd with the ad ID; the placement is not used.
        mAbsBaseAdRealize.onVideoPlayEnd(mAbsBaseAdRealize.getAdID());
    }

    /**
     * The rewarded video ad was failed to show.
     *
     * @param error - the reason why show failed
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        // A show failure forwards the SDK error code, unlike availability loss, which always uses
        // 110.
        mAbsBaseAdRealize.onAdErrorEvent(error.getErrorCode(), "onRewardedVideoAdShowFailed");
        Console.logI(Console.TAG, "IronSource----onRewardedVideoAdShowFailed：" + error.getErrorMessage());
    }

    /**
     * Invoked when the video ad was clicked.
     *
     * @param placement the Placement the user clicked a video from.
     */
    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
        Console.logI(Console.TAG, "IronSource----onRewardedVideoAdClicked");
        // A click raises one click event; the placement is ignored.
        mAbsBaseAdRealize.onAdClickedEvent(mAbsBaseAdRealize.getAdID());
    }
}
