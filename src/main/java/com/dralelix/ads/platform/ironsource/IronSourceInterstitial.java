/*
 * Wraps the IronSource interstitial as an ad realization. getInstance keeps one instance and the
 * app key from its first call, and init hands that key to IronSource.init for the interstitial
 * unit once per process, only when the context is an Activity. onLoad registers a listener that
 * forwards ready, failure, open, close and click events to the base class, and then starts
 * loading. onAttachToScreen shows the ad only if the SDK reports it ready, so a call made before
 * the ready event shows nothing.
 */
package com.dralelix.ads.platform.ironsource;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.debug.Console;

/**
 * IronSource---插屏
 */

public class IronSourceInterstitial extends AbsBaseAdRealize {

    private static IronSourceInterstitial sIronSourceInterstitial = null;

    private static String mAppID = "";

    private static boolean isInit = false;

    private static boolean isLOG = Console.LOG_FLAG;
    private static String TAG = "hippo_sdk";

    private final IronSourceInterstitialListener mIronSourceInterstitialListener = new IronSourceInterstitialListener(this);

    public IronSourceInterstitial(String adType, String adPlatformType) {
        super(adType, adPlatformType);
    }

    @Override
    public void init(Context context, String placementId) {
        super.init(context, placementId);
        Console.logI(Console.TAG, "IronSourceInterstitial-init:placementId=" + placementId + ", Activity=" + (mContext instanceof Activity));


        // The flag belongs to this class alone, so IronSource.init can run once for each ad unit
        // type that initialises.
        if (!isInit) {
            if (mContext instanceof Activity) {
                if (isLOG) Log.e(TAG, "IronSourceInterstitial初始化:" + placementId);

                Console.logI(Console.TAG, "init()--------placementId=====" + mAppID);
                Console.logI(Console.TAG, "placementId===" + placementId);
                IronSource.init((Activity) mContext, mAppID, IronSource.AD_UNIT.INTERSTITIAL);

                isInit = true;
            } else {
                if (isLOG) Log.e(TAG, "IronSourceInterstitial初始化失败" + mContext + "不是Acitivty");
            }
        }
    }

    @Override
    public void onLoad(String id, int loadMode) {
        Console.logI(Console.TAG, "IronSourceInterstitial:onLoad");
        // The listener is set on the SDK before each load, so the SDK's events for that load reach
        // this instance through the base class.
        IronSource.setInterstitialListener(mIronSourceInterstitialListener);
        IronSource.loadInterstitial();
    }

    @Override
    public void onAttachToScreen(Context context) {
        Console.logI(Console.TAG, "IronSourceInterstitial:show---isReady:" + IronSource.isInterstitialReady());
        // When the ad is not ready, nothing is shown and no event goes back to the framework.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
    }


    @Override
    public void notifyToData(Object data) {

    }

    /**
     * Only the first call stores appID and builds the instance; later calls return it unchanged.
     */
    static IronSourceInterstitial getInstance(String adType, String adPlatformType,
                                              String appID) {
        if (sIronSourceInterstitial == null) {
            mAppID = appID;
            sIronSourceInterstitial = new IronSourceInterstitial(adType, adPlatformType);
        }
        return sIronSourceInterstitial;
    }
}
