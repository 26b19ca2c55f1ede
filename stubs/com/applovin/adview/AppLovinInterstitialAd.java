/*
 * Stand-in for the AppLovin SDK, for building and testing this library only; an app brings the
 * real SDK. It serves local ads with no network.
 */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog(sdk, context);
    }
}
