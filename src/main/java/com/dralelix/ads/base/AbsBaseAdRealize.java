/*
 * Keeps one ad's type, platform, context and id, and hands each platform callback to the app's
 * listener after logging it. A subclass supplies load, attach and notify. Whoever drives it calls
 * init and setAdEventListener first, because mContext is null before init and every event method
 * drops its event while no listener is set.
 */
package com.dralelix.ads.base;

import android.content.Context;

import com.dralelix.debug.Console;

/**
 * One ad of one platform: the app inits it with its context and ad id, sets its listener, then
 * loads and attaches it; the platform's callbacks come back through the event methods.
 */
public abstract class AbsBaseAdRealize {

    protected final String mAdType;
    protected final String mAdPlatformType;
    protected Context mContext;
    /**
     * Set only by init, so getAdID returns null before it; the event methods report the adId they
     * are given, not this field.
     */
    private String mAdId;
    /**
     * Holds a single listener: a later set replaces it, and setting null stops the relaying but
     * not the logging.
     */
    private AdEventListener mListener;

    public AbsBaseAdRealize(String adType, String adPlatformType) {
        mAdType = adType;
        mAdPlatformType = adPlatformType;
    }

    public void init(Context context, String adId) {
        mContext = context;
        mAdId = adId;
    }

    public String getAdID() {
        return mAdId;
    }

    public void setAdEventListener(AdEventListener listener) {
        mListener = listener;
    }

    public abstract void onLoad(String adId, int loadMode);

    public abstract void onAttachToScreen(Context context);

    public abstract void notifyToData(Object data);

    /**
     * For example, platform type "applovin", ad type "banner" and a click on "b1" log as
     * "applovin/banner----onAdClickedEvent:b1".
     */
    private void log(String event, Object value) {
        Console.logI(Console.TAG, mAdPlatformType + "/" + mAdType + "----" + event + ":" + value);
    }

    public void onAdLoadFinishEvent(String adId) {
        log("onAdLoadFinishEvent", adId);
        if (mListener != null) mListener.onAdLoadFinishEvent(adId);
    }

    /**
     * The log joins code and message with a space, so 606 with "no fill" logs as "606 no fill";
     * the listener still gets them apart.
     */
    public void onAdErrorEvent(int code, String message) {
        log("onAdErrorEvent", code + " " + message);
        if (mListener != null) mListener.onAdErrorEvent(code, message);
    }

    public void onAdClickedEvent(String adId) {
        log("onAdClickedEvent", adId);
        if (mListener != null) mListener.onAdClickedEvent(adId);
    }

    public void onAdShowedEvent(String adId) {
        log("onAdShowedEvent", adId);
        if (mListener != null) mListener.onAdShowedEvent(adId);
    }

    public void onAdClosedEvent(String adId) {
        log("onAdClosedEvent", adId);
        if (mListener != null) mListener.onAdClosedEvent(adId);
    }

    public void onVideoPlayStart(String adId) {
        log("onVideoPlayStart", adId);
        if (mListener != null) mListener.onVideoPlayStart(adId);
    }

    public void onVideoPlayEnd(String adId) {
        log("onVideoPlayEnd", adId);
        if (mListener != null) mListener.onVideoPlayEnd(adId);
    }
}
