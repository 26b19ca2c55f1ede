/*
 * Stand-in for the AppLovin SDK, for building and testing this library only; an app brings the
 * real SDK. It serves local ads with no network.
 */
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinSdk;

/** A banner's view: loads its zone's ad and tells its click listener of a click on it. */
public class AppLovinAdView extends FrameLayout {

    private final AppLovinAdSize mSize;
    private final String mZoneId;
    private AppLovinAdLoadListener mLoadListener;
    private AppLovinAdClickListener mClickListener;
    private AppLovinAd mAd;

    public AppLovinAdView(AppLovinAdSize size, String zoneId, Context context) {
        super(context);
        mSize = size;
        mZoneId = zoneId;
        setOnClickListener(v -> {
            if (mAd != null && mClickListener != null) mClickListener.adClicked(mAd);
        });
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        mLoadListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        mClickListener = listener;
    }

    public void loadNextAd() {
        AppLovinSdk.getInstance(getContext()).getAdService().loadNextAd(mZoneId, mSize,
                AppLovinAdType.REGULAR, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        mAd = ad;
                        if (mLoadListener != null) mLoadListener.adReceived(ad);
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        if (mLoadListener != null) mLoadListener.failedToReceiveAd(errorCode);
                    }
                });
    }

    public void destroy() {
        mAd = null;
        mLoadListener = null;
        mClickListener = null;
    }
}
