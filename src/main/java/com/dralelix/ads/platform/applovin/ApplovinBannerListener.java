/*
 * Turns AppLovin load callbacks into events on an AbsBaseAdRealize: a received ad becomes a
 * load-finish event carrying that object's ad ID, and a failure becomes an error event.
 */
package com.dralelix.ads.platform.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.debug.Console;

public class ApplovinBannerListener implements AppLovinAdLoadListener {

    private AbsBaseAdRealize mAbsBaseAdRealize = null;

    public ApplovinBannerListener(AbsBaseAdRealize absBaseAdRealize){
        mAbsBaseAdRealize=absBaseAdRealize;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        Console.logI(Console.TAG,"ApplovinBannerListener---adReceived");
        mAbsBaseAdRealize.onAdLoadFinishEvent(mAbsBaseAdRealize.getAdID());
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        Console.logI(Console.TAG,"ApplovinBannerListener---failedToReceiveAd");
        // AppLovin's error code is passed on unchanged with a fixed message; no ad ID is attached.
        mAbsBaseAdRealize.onAdErrorEvent(errorCode,"ApplobinFailedToReceiveAd");
    }
}
