/*
 * Stand-in for the AppLovin SDK, for building and testing this library only; an app brings the
 * real SDK. It serves local ads with no network.
 */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

/** A rewarded video of one zone: preload keeps an ad, show plays it once. */
public class AppLovinIncentivizedInterstitial {

    private final String mZoneId;
    private final AppLovinSdk mSdk;
    private AppLovinAd mAd;

    private AppLovinIncentivizedInterstitial(String zoneId, AppLovinSdk sdk) {
        mZoneId = zoneId;
        mSdk = sdk;
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId, sdk);
    }

    public void preload(AppLovinAdLoadListener listener) {
        mSdk.getAdService().loadNextAd(mZoneId, AppLovinAdSize.INTERSTITIAL,
                AppLovinAdType.INCENTIVIZED, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        mAd = ad;
                        if (listener != null) listener.adReceived(ad);
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        if (listener != null) listener.failedToReceiveAd(errorCode);
                    }
                });
    }

    public boolean isAdReadyToDisplay() {
        return mAd != null;
    }

    public void show(Context context, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener,
                     AppLovinAdDisplayListener displayListener,
                     AppLovinAdClickListener clickListener) {
        // rewardListener is ignored in this stub, while the real SDK reports reward validation
        // through it.
        AppLovinAd ad = mAd;
        if (ad == null) return;
        mAd = null;
        AdDialog.show(context, v -> {
            if (clickListener != null) clickListener.adClicked(ad);
        }, d -> {
            // This stub always reports 100 percent and fully watched at dismissal, however soon
            // the dialog closes; the real SDK reports what was actually viewed.
            if (playbackListener != null) playbackListener.videoPlaybackEnded(ad, 100, true);
            if (displayListener != null) displayListener.adHidden(ad);
        });
        if (displayListener != null) displayListener.adDisplayed(ad);
        if (playbackListener != null) playbackListener.videoPlaybackBegan(ad);
    }
}
