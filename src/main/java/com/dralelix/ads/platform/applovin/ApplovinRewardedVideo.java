/*
 * Handles an AppLovin rewarded video through an incentivized interstitial. onLoad creates one for
 * a zone and preloads it, keeping the ad only when it is ready to display. onAttachToScreen shows
 * it with listeners that map display to showed plus video-start events, hiding to video-end, and
 * clicks to clicked.
 */
package com.dralelix.ads.platform.applovin;

import android.content.Context;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.debug.Console;

public class ApplovinRewardedVideo extends AbsBaseAdRealize {

    private static String mAppID = null;

    private AppLovinIncentivizedInterstitial myIncent = null;

    /**
     * Non-null only after a preload reported a ready ad; it gates showing in attach.
     */
    private AppLovinAd mAppLovinAd = null;

    public ApplovinRewardedVideo(String adType, String adPlatformType) {
        super(adType, adPlatformType);
    }

    @Override
    public void onLoad(String zoneId,int index) {
        // Each onLoad replaces the previous incentivized object, so only the latest zone's ad can
        // be shown.
        myIncent = AppLovinIncentivizedInterstitial.create(zoneId,AppLovinSdk.getInstance(mContext));
        Console.logI(Console.TAG,"ApplovinRewardedVideo---------onLoad");
        myIncent.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                Console.logI(Console.TAG,"ApplovinRewardedVideo---adReceived---myIncent.isAdReadyToDisplay()=="+myIncent.isAdReadyToDisplay());
                // When an ad arrives but is not ready, no ad is stored and neither a finish nor an
                // error event fires for this load.
                if(myIncent.isAdReadyToDisplay()){
                    mAppLovinAd = appLovinAd;
                    onAdLoadFinishEvent(getAdID());
                }
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Console.logI(Console.TAG,"ApplovinRewardedVideo---failedToReceiveAd");
                onAdErrorEvent(errorCode,"ApplovinRewardedVideoFailedToReceiveAd");
            }
        });
    }

    @Override
    public void onAttachToScreen(Context context) {
        Console.logI(Console.TAG,"ApplovinRewardedVideo---------onAttachToScreen");
        // Before onLoad myIncent is null, and before a ready ad mAppLovinAd is null; in either
        // case attach returns silently.
        if(null != myIncent ){
            if(null != mAppLovinAd){
                // The context passed to attach is used for showing, and no reward listener is
                // supplied in the second argument.
                myIncent.show(context, null, new AppLovinAdVideoPlaybackListener() {
                    @Override
                    public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                        Console.logI(Console.TAG,"ApplovinRewardedVideo---videoPlaybackBegan");
                    }

                    @Override
                    public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {
                        Console.logI(Console.TAG,"ApplovinRewardedVideo---videoPlaybackEnded");
                    }
                }, new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                        Console.logI(Console.TAG,"ApplovinRewardedVideo---adDisplayed");
                        onAdShowedEvent(getAdID());
                        onVideoPlayStart(getAdID());
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        Console.logI(Console.TAG,"ApplovinRewardedVideo---adHidden");
                        // Video end is reported when the ad is hidden, not on playback end, so it
                        // fires on close whether or not playback finished.
                        onVideoPlayEnd(getAdID());
                    }
                }, new AppLovinAdClickListener() {
                    @Override
                    public void adClicked(AppLovinAd appLovinAd) {
                        Console.logI(Console.TAG,"ApplovinRewardedVideo---adClicked");
                        onAdClickedEvent(getAdID());
                    }
                });
            }
        }
    }

    @Override
    public void notifyToData(Object otherData) {

    }
}
