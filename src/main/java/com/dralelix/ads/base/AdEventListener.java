/*
 * Implemented by the app and called by AbsBaseAdRealize only after each event has been logged;
 * adId is whatever id the ad's event method received.
 */
package com.dralelix.ads.base;

/**
 * The app's side of an ad: receives each event that the ad raises.
 */
public interface AdEventListener {

    void onAdLoadFinishEvent(String adId);

    void onAdErrorEvent(int code, String message);

    void onAdClickedEvent(String adId);

    void onAdShowedEvent(String adId);

    void onAdClosedEvent(String adId);

    void onVideoPlayStart(String adId);

    void onVideoPlayEnd(String adId);
}
