/*
 * Stand-in for the AppLovin SDK, for building and testing this library only; an app brings the
 * real SDK. It serves local ads with no network.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    private static final AppLovinSdk sInstance = new AppLovinSdk();

    private final AppLovinAdService mAdService = new AppLovinAdService(this);
    boolean mInitialized;

    public static void initializeSdk(Context context) {
        // Initialisation completes at once here, while the real SDK initialises asynchronously.
        sInstance.mInitialized = true;
    }

    public static AppLovinSdk getInstance(Context context) {
        return sInstance;
    }

    public AppLovinAdService getAdService() {
        return mAdService;
    }

    /** Whether the SDK is initialised and its ad service has served an ad. */
    public boolean hasServedAd() {
        return mInitialized && mAdService.mServed > 0;
    }
}
