/*
 * Stand-in for the AppLovin SDK, for building and testing this library only; an app brings the
 * real SDK. It serves local ads with no network.
 */
package com.applovin.sdk;

public class AppLovinAdService {

    /** Error codes given to failedToReceiveAd. */
    public static final int ERROR_NOT_INITIALIZED = -1;
    public static final int ERROR_NO_ZONE = -2;

    private final AppLovinSdk mSdk;
    long mServed;

    AppLovinAdService(AppLovinSdk sdk) {
        mSdk = sdk;
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        loadNextAd(zoneId, AppLovinAdSize.INTERSTITIAL, AppLovinAdType.REGULAR, listener);
    }

    /** Serves a new ad for the zone to the listener, or an error code. */
    public void loadNextAd(String zoneId, AppLovinAdSize size, AppLovinAdType type,
                           AppLovinAdLoadListener listener) {
        // The listener is answered before loadNextAd returns in this stub, unlike the real SDK,
        // which answers after an asynchronous load.
        if (!mSdk.mInitialized) {
            listener.failedToReceiveAd(ERROR_NOT_INITIALIZED);
        } else if (zoneId == null || zoneId.isEmpty()) {
            listener.failedToReceiveAd(ERROR_NO_ZONE);
        } else {
            listener.adReceived(new AppLovinAd(type, zoneId, ++mServed, size));
        }
    }
}
