/*
 * Stand-in for the AppLovin SDK, for building and testing this library only; an app brings the
 * real SDK. It serves local ads with no network.
 */
package com.applovin.sdk;

public class AppLovinAd {

    private final AppLovinAdType mType;
    private final String mZoneId;
    private final long mAdIdNumber;
    private final AppLovinAdSize mSize;

    AppLovinAd(AppLovinAdType type, String zoneId, long adIdNumber, AppLovinAdSize size) {
        mType = type;
        mZoneId = zoneId;
        mAdIdNumber = adIdNumber;
        mSize = size;
    }

    public AppLovinAdType getType() {
        return mType;
    }

    public String getZoneId() {
        return mZoneId;
    }

    public long getAdIdNumber() {
        return mAdIdNumber;
    }

    public AppLovinAdSize getSize() {
        return mSize;
    }
}
