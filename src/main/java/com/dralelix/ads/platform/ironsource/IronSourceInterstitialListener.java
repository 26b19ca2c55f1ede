package com.dralelix.ads.platform.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.debug.Console;

/**
 * Maps IronSource interstitial callbacks onto the base ad events.
 */
public class IronSourceInterstitialListener implements InterstitialListener {

    private AbsBaseAdRealize mAbsBaseAdRealize;

    public IronSourceInterstitialListener(AbsBaseAdRealize absBaseAdRealize) {
        mAbsBaseAdRealize = absBaseAdRealize;
    }

    /**
     * Invoked when Interstitial Ad is ready to be shown after load function was called.
     */
    @Override
    public void onInterstitialAdReady() {
        Console.logI(Console.TAG, "IronSource----onInterstitialAdReady");
        // Ready is reported as load finished.
        mAbsBaseAdRealize.onAdLoadFinishEvent(mAbsBaseAdRealize.getAdID());
    }

    /**
     * invoked when there is no Interstitial Ad available after calling load function.
     * <p>
     * error - IronSourceError object which represents the reason of load failure
     */
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        Console.logI(Console.TAG, "IronSource----onInterstitialAdLoadFailed:" + error.getErrorMessage() + ":" +
                error.getErrorCode());
        // The SDK error code is forwarded; the message goes only to the log.
        mAbsBaseAdRealize.onAdErrorEvent(error.getErrorCode(), "IronSource---onInterstitialAdLoadFailed");
    }

    /**
     * Invoked when the Interstitial Ad Unit is opened
     */
    @Override
    public void onInterstitialAdOpened() {
        Console.logI(Console.TAG, "IronSource----onInterstitialAdOpened");
        // Opened counts as shown. Show-succeeded only logs, so one display raises one shown event.
        mAbsBaseAdRealize.onAdShowedEvent(mAbsBaseAdRealize.getAdID());
    }

    /**
     * Invoked when the ad is closed and the user is about to return to the application.
     */
    @Override
    public void onInterstitialAdClosed() {
        Console.logI(Console.TAG, "IronSource----onInterstitialAdClosed");
        // Closing raises the closed event with the ad ID.
        mAbsBaseAdRealize.onAdClosedEvent(mAbsBaseAdRealize.getAdID());
    }

    /**
     * Invoked when the ad was opened and shown successfully.
     */
    @Override
    public void onInterstitialAdShowSucceeded() {
        Console.logI(Console.TAG, "IronSource----onInterstitialAdShowSucceeded");
    }

    /**
     * Invoked when the ad could not be opened.
     */
    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        // A show failure forwards the SDK error code, so the caller learns the show failed.
        Console.logI(Console.TAG, "IronSource----onInterstitialAdShowFailed");
        mAbsBaseAdRealize.onAdErrorEvent(error.getErrorCode(), "IronSource---onInterstitialAdShowFailed");
    }

    /**
     * Invoked when end user clicked on the interstitial ad
     */
    @Override
    public void onInterstitialAdClicked() {
        Console.logI(Console.TAG, "IronSource----onInterstitialAdClicked");
        // Each click raises one click event.
        mAbsBaseAdRealize.onAdClickedEvent(mAbsBaseAdRealize.getAdID());
    }
}
