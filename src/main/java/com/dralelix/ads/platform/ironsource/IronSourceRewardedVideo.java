/*
 * Wraps the IronSource rewarded video as an ad realization. init calls IronSource.init for the
 * rewarded unit once per process, using the app key stored by the first getInstance call. It also
 * registers the listener there, and onLoad takes no action of its own. The SDK then reports
 * availability through that listener, which turns it into load-finish or error events.
 * onAttachToScreen plays the video only when one is available.
 */
package com.dralelix.ads.platform.ironsource;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.debug.Console;

/**
 * IronSource---激励视频
 */

public class IronSourceRewardedVideo extends AbsBaseAdRealize {

    private static IronSourceRewardedVideo sIronSourceRewardedVideo = null;

    private static String mAppID = "";

    private static boolean isInit = false;

    private static boolean isLOG = Console.LOG_FLAG;
    private static String TAG = "hippo_sdk";

    private final IronSourceRewardedVideoListener mIronSourceRewardedVideoListener = new IronSourceRewardedVideoListener(this);

    public IronSourceRewardedVideo(String adType, String adPlatformType) {
        super(adType, adPlatformType);
    }

    @Override
    public void init(Context context, String placementId) {
        super.init(context, placementId);

        if (!isInit) {
            if (mContext instanceof Activity) {
                if (isLOG) Log.e(TAG, "IronSourceRewardedVideo初始化:" + mAppID);

                IronSource.init((Activity) mContext, mAppID, IronSource.AD_UNIT.REWARDED_VIDEO);
                // The listener is registered only during the first successful init; with a
                // non-Activity context neither step runs, so no availability events arrive.
                IronSource.setRewardedVideoListener(mIronSourceRewardedVideoListener);

                isInit = true;
            } else {
                if (isLOG) Log.e(TAG, "IronSourceRewardedVideo初始化失败" + mContext + "不是Acitivty");
            }
        }
    }

    @Override
    public void onLoad(String id, int loadMode) {

    }

    @Override
    public void onAttachToScreen(Context context) {
        Console.logI(Console.TAG, "IronSource激励视频广告-----onAttachToScreen（）");
        // With no video available, nothing plays and no event reaches the framework.
        if (IronSource.isRewardedVideoAvailable()) {
            Console.logI(Console.TAG, "IronSource激励视频广告-----Show（）");
            IronSource.showRewardedVideo();
        }
    }

    @Override
    public void notifyToData(Object data) {

    }

    /**
     * Only the first call stores appID and builds the instance; later calls return it and ignore
     * their arguments.
     */
    static IronSourceRewardedVideo getInstance(String adType, String adPlatformType,
                                               String appID) {
        if (sIronSourceRewardedVideo == null) {
            mAppID = appID;
            sIronSourceRewardedVideo = new IronSourceRewardedVideo(adType, adPlatformType);
        }
        return sIronSourceRewardedVideo;
    }


}
