/*
 * Creates AppLovin ad objects. init runs the base initialization and then starts the AppLovin SDK.
 * create maps an ad type string to the banner, interstitial or rewarded-video class, each tagged
 * with the platform name "applovin".
 */
package com.dralelix.ads.platform.applovin;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.ads.base.BaseAdEnginer;
import com.dralelix.debug.Console;

public class ApplovinEnginer extends BaseAdEnginer {
    private String mAppId="";

    @Override
    public String getPlatformName() {
        return "applovin";
    }

    @Override
    public void init(Context context, String jsonData) {
        super.init(context, jsonData);
        Console.logI(Console.TAG,"Applovin--init()");
        AppLovinSdk.initializeSdk(context);
    }

    @Override
    public AbsBaseAdRealize create(String adType) {
        switch (adType){
            case "banner":
                return new ApplovinBanner("banner",getPlatformName());

            case "interest":
                return new ApplovinInterstitial("interest",getPlatformName());

            case "reward":
                return new ApplovinRewardedVideo("reward",getPlatformName());
            // Unknown types such as "native" yield null, so callers must check the result; a null
            // adType throws from the String switch.
            default:
                return null;
        }
    }
}
