/*
 * Loads and shows an AppLovin interstitial in two steps. onLoad creates a display dialog, asks the
 * SDK ad service for the next ad in a zone, stores the received ad and fires load-finish or error
 * events. onAttachToScreen later shows the stored ad through the dialog and relays displayed and
 * hidden callbacks as showed and closed events. Attach does nothing until a load has delivered an
 * ad.
 */
package com.dralelix.ads.platform.applovin;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.debug.Console;

public class ApplovinInterstitial extends AbsBaseAdRealize {

    private static String mAppID = null;

    /**
     * Created anew on each onLoad; onAttachToScreen reads it without a null check, so onLoad must
     * run first.
     */
    private AppLovinInterstitialAdDialog interstitialAd=null;

    /**
     * Set only in adReceived; while null, attach shows nothing.
     */
    private AppLovinAd mAppLovinAd = null;

    public ApplovinInterstitial(String adType, String adPlatformType) {
        super(adType, adPlatformType);
    }

    @Override
    public void onLoad(String zoneId,int index) {
        Console.logI(Console.TAG,"AppLovinInterstitialAd---onLoad");
        // The dialog and the load request use the same SDK instance obtained from mContext.
        interstitialAd=AppLovinInterstitialAd.create(AppLovinSdk.getInstance(mContext),mContext);
        AppLovinSdk.getInstance(mContext).getAdService().loadNextAdForZoneId(zoneId, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                Console.logI(Console.TAG,"AppLovinInterstitialAd---adReceived---interstitialAd.isAdReadyToDisplay()=="+interstitialAd.isAdReadyToDisplay());
                // The received ad is kept and finish fires whether or not the dialog reports ready
                // yet; attach checks readiness when it shows the ad.
                if(interstitialAd.isAdReadyToDisplay()){
                    Console.logI(Console.TAG,ad.getType().toString()+"-----------------"+ad.getZoneId()+"--------------"+ad.getAdIdNumber()+"---------"+ad.getSize().toString());
                }
                mAppLovinAd = ad;
                onAdLoadFinishEvent(getAdID());
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Console.logI(Console.TAG,"AppLovinInterstitialAd---failedToReceiveAd");
                onAdErrorEvent(errorCode,"AppLovinInterstitialAdFailedToReceiveAd");
            }
        });
    }

    @Override
    public void onAttachToScreen(Context context) {
        Console.logI(Console.TAG,"ApplovinInterstitial:onAttachToScreen--"+
                interstitialAd.isAdReadyToDisplay()+"---mAppLovinAd == null:"+(mAppLovinAd == null));
        if (null != mAppLovinAd) {
            // Both an ad and a ready dialog are needed; an ad stored while the dialog is not ready
            // makes attach return without showing or firing any event.
            if(interstitialAd.isAdReadyToDisplay()){
                Console.logI(Console.TAG, "ApplovinInterstitial-----show()");
                // The display listener is set just before showing, so this showing's displayed and
                // hidden callbacks report with this object's ad ID.
                interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                        Console.logI(Console.TAG, "ApplovinInterstitial--adDisplayed");
                        onAdShowedEvent(getAdID());
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        Console.logI(Console.TAG, "ApplovinInterstitial--adHidden");
                        onAdClosedEvent(getAdID());
                    }
                });
                interstitialAd.showAndRender(mAppLovinAd);
            }
        }
    }

    @Override
    public void notifyToData(Object otherData) {

    }
}
