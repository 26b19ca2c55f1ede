/*
 * Wraps an AppLovin banner view in three steps. onLoad builds the view for a zone and requests an
 * ad, with load results going through ApplovinBannerListener and clicks going to the base click
 * event. onAttachToScreen then places the view into the root view, and detachAd destroys it.
 * Attaching before onLoad does nothing.
 */
package com.dralelix.ads.platform.applovin;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdSize;
import com.dralelix.ads.base.AbsBaseAdViewRealize;
import com.dralelix.debug.Console;
import com.dralelix.util.DisplayUtil;

public class ApplovinBanner extends AbsBaseAdViewRealize {

    /**
     * Bound to this instance, so load callbacks report through this object's getAdID and event
     * methods.
     */
    private final ApplovinBannerListener mApplovinBannerListener = new ApplovinBannerListener(this);

    private static String mAppID = null;

    private AppLovinAdView mBanner = null;

    public ApplovinBanner(String adType, String adPlatformType) {
        super(adType, adPlatformType);
    }

    @Override
    public void onLoad(String zoneId,int index) {
        Console.logI(Console.TAG,"ApplovinBanner----onLoad");
        mBanner=new AppLovinAdView(AppLovinAdSize.BANNER,zoneId,mContext);
        mBanner.setAdLoadListener(mApplovinBannerListener);
        mBanner.setAdClickListener(new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd appLovinAd) {
                onAdClickedEvent(getAdID());
            }
        });
        mBanner.loadNextAd();
    }

    @Override
    public void onAttachToScreen(Context context) {
        // Without a prior onLoad or a root view there is nothing to place, so attach returns
        // silently.
        if(mBanner==null || mRootView ==null){
            return;
        }
        Console.logI(Console.TAG,"ApplovinBanner----onAttachToScreen");
        Point screenSize= DisplayUtil.getScreenMetrics(mContext);
        int adViewWidth=screenSize.x;
        int adViewHeight=DisplayUtil.dip2px(mContext,50);
        // Full-width 50dp banner pushed to the bottom of the screen
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(adViewWidth,adViewHeight);
        // The top margin equals the screen height minus the banner height, pushing the banner
        // down; e.g. a 1920px screen where dip2px gives 150 yields a 1770px margin.
        layoutParams.setMargins(0,screenSize.y-adViewHeight,0,0);
        mRootView.addView(mBanner,layoutParams);
        mRootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void notifyToData(Object otherData) {

    }

    @Override
    public void detachAd() {
        // The null guard makes a repeated detach harmless, and nulling the field makes a later
        // attach return early.
        if(mBanner!=null){
            mBanner.removeAllViews();
            mBanner.destroy();
            mBanner=null;
        }
        // Base cleanup runs only after the banner view is destroyed.
        super.detachAd();
    }
}
