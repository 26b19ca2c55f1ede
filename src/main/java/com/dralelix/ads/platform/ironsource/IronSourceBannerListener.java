package com.dralelix.ads.platform.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.debug.Console;

/**
 * Forwards IronSource banner callbacks to the ad's base events, keyed by its ad ID.
 */
public class IronSourceBannerListener implements BannerListener{

    private AbsBaseAdRealize mAbsBaseAdRealize ;

    public IronSourceBannerListener(AbsBaseAdRealize absBaseAdRealize) {
        mAbsBaseAdRealize = absBaseAdRealize;
    }

    /**
     * Called after an ad has been successfully loaded
     */
    @Override
    public void onBannerAdLoaded() {
        mAbsBaseAdRealize.onAdLoadFinishEvent(mAbsBaseAdRealize.getAdID());
        Console.logI(Console.TAG,  "IronSource----onBannerAdLoaded" );
    }
    /**
     * Called after an ad has attempted to load but failed.
     *
     * @param error - IronSourceError contains the reason for the failure.
     */
    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        // Only the SDK error code is forwarded; the SDK message is logged, not passed on.
        mAbsBaseAdRealize.onAdErrorEvent(error.getErrorCode(), "onIronSourceBannerAdFailedToLoad");
        Console.logI(Console.TAG,  "IronSource----onBannerAdLoadFailed："+ error.getErrorMessage() );
    }
    /**
     * Called after an ad has been clicked.
     */
    @Override
    public void onBannerAdClicked() {
        mAbsBaseAdRealize.onAdClickedEvent(mAbsBaseAdRealize.getAdID());
        Console.logI(Console.TAG,  "IronSource----onBannerAdClicked：" );
    }
    /**
     * Called when the ad has been presented a modal screen.
     */
    @Override
    public void onBannerAdScreenPresented() {
        // Modal present and dismiss are only logged and raise no base event.
        Console.logI(Console.TAG,  "IronSource----onBannerAdScreenPresented：" );
    }
    /**
     * Called when the ad has been dismissed a modal screen.
     */
    @Override
    public void onBannerAdScreenDismissed() {
        Console.logI(Console.TAG,  "IronSource----onBannerAdScreenDismissed：" );
    }
    /**
     * Called when the user leaves the application through the ad; reported as a click.
     */
    @Override
    public void onBannerAdLeftApplication() {
        Console.logI(Console.TAG,  "IronSource----onBannerAdLeftApplication：" );
        // If the SDK reports both a click and leaving the app for one tap, two click events reach
        // the base.
        mAbsBaseAdRealize.onAdClickedEvent(mAbsBaseAdRealize.getAdID());
    }

}
