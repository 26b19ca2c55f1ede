/*
 * Stand-in for the AppLovin SDK, for building and testing this library only; an app brings the
 * real SDK. It serves local ads with no network.
 */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAdDialog {

    private final AppLovinSdk mSdk;
    private final Context mContext;
    private AppLovinAdDisplayListener mDisplayListener;

    AppLovinInterstitialAdDialog(AppLovinSdk sdk, Context context) {
        mSdk = sdk;
        mContext = context;
    }

    public boolean isAdReadyToDisplay() {
        return mSdk.hasServedAd();
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        mDisplayListener = listener;
    }

    public void showAndRender(AppLovinAd ad) {
        AdDialog.show(mContext, null, d -> {
            if (mDisplayListener != null) mDisplayListener.adHidden(ad);
        });
        if (mDisplayListener != null) mDisplayListener.adDisplayed(ad);
    }
}
