/*
 * Creates IronSource ad realizations for the framework. init stores the id handed to the engine,
 * and create maps an ad type string to the matching singleton, passing that id along. create
 * should follow init, because each singleton keeps the id from its first getInstance call.
 */
package com.dralelix.ads.platform.ironsource;

import android.content.Context;

import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.ads.base.BaseAdEnginer;
import com.dralelix.debug.Console;

/**
 * IronSource 引擎
 */

public class IronSourceEnginer extends BaseAdEnginer{

    private String mAppId = "";

    @Override
    public String getPlatformName() {
        return "ironsource";
    }

    @Override
    public void init(Context context, String id) {
        super.init(context, id);

        mAppId = id;
        Console.logI(Console.TAG,  "IronSourceEnginer--init()-----"+id );
    }

    @Override
    public AbsBaseAdRealize create(String adType) {
        AbsBaseAdRealize result = null;

        // Only "banner", "interest" and "reward" are matched, and "interest" selects the
        // interstitial; any other type leaves result null. A repeated call returns the existing
        // singleton, even if init has since stored a different id.
        switch (adType) {
            case "banner":
                // banner
                result = IronSourceBanner.getInstance(adType, getPlatformName(), mAppId);
                break;
            case "interest":
                // inter
                 result = IronSourceInterstitial.getInstance(adType, getPlatformName(), mAppId);
                break;
            case "reward":
                // video,激励视频
                result = IronSourceRewardedVideo.getInstance(adType, getPlatformName(), mAppId);
                break;
        }
        return result;
    }
}
