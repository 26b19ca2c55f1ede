/*
 * Wraps the IronSource banner as an ad realization for the host ad framework. The first
 * getInstance call creates the one shared instance and stores the app key in a static field. init
 * passes that key to IronSource.init once per process, and only when the context held by the base
 * class is an Activity. onLoad builds a standard-size banner, attaches a listener that forwards
 * load, error and click events to the base class, and starts loading. onAttachToScreen then adds
 * the banner to the root view at the bottom of the screen, so calls should run getInstance, init,
 * onLoad, onAttachToScreen.
 */
package com.dralelix.ads.platform.ironsource;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.dralelix.ads.base.AbsBaseAdViewRealize;
import com.dralelix.debug.Console;
import com.dralelix.util.DisplayUtil;

/**
 * IronSource---Banner
 */

public class IronSourceBanner extends AbsBaseAdViewRealize {

    private static IronSourceBanner sIronSourceBanner = null;

    private static String mAppID;
    /**
     * Static, so the banner SDK init runs at most once per process; it stays false after a
     * non-Activity context, so a later init call can retry.
     */
    private static boolean isInit = false;
    private static boolean isLOG = Console.LOG_FLAG;
    private static String TAG = "hippo_sdk";

    private IronSourceBannerLayout mBanner;
    private final IronSourceBannerListener mListener = new IronSourceBannerListener(this);

    public IronSourceBanner(String adType, String adPlatformType) {
        super(adType, adPlatformType);
    }

    @Override
    public void init(Context context, String placementId) {
        super.init(context, placementId);

        if (!isInit) {
            if (mContext instanceof Activity) {
                if (isLOG) Log.e(TAG, "IronSourceBanner初始化:" + mAppID);

                Console.logI(Console.TAG, "init()--------placementId=====" + mAppID);
                IronSource.init((Activity) mContext, mAppID, IronSource.AD_UNIT.BANNER);
                isInit = true;
            } else {
                if (isLOG) Log.e(TAG, "IronSourceBanner初始化失败" + mContext + "不是Acitivty");
            }
        }
    }

    @Override
    public void onLoad(String id, int loadMode) {
        if (mContext instanceof Activity) {
            // createBanner needs an Activity; with any other context mBanner stays null and
            // onAttachToScreen adds nothing.
            mBanner = IronSource.createBanner((Activity) mContext, ISBannerSize.BANNER);
            mBanner.setBannerListener(mListener);
            IronSource.loadBanner(mBanner);
        } else {
            if (isLOG) Log.e(TAG, "IronSource创建BannerView失败" + mContext + "不是Acitivty");
        }
    }

    @Override
    public void onAttachToScreen(Context context) {
        // mBanner is only set once onLoad has run with an Activity, and mRootView must already
        // exist to hold it.
        if (mBanner != null && mRootView != null) {
            Point point = DisplayUtil.getScreenMetrics(mContext);
            int width = point.x;
            // The width fills the screen and the height is a fixed 50 dp, converted to pixels for
            // this display.
            int height = DisplayUtil.dip2px(mContext, 50.0F);

            // Place the banner at the bottom of the screen
            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(width, height);
            // The top margin pushes the banner down; if getScreenMetrics reports 1920 px and the
            // banner is 150 px, the margin is 1770 px and the banner's bottom edge meets the
            // screen's.
            lps.setMargins(0, point.y - height, 0, 0);
            mRootView.addView(mBanner, lps);
        }
    }

    @Override
    public void notifyToData(Object data) {

    }

    /**
     * Only the first call stores appID and builds the instance; later calls return that same
     * instance and ignore their arguments.
     */
    static IronSourceBanner getInstance(String adType, String adPlatformType,
                                        String appID) {
        if (sIronSourceBanner == null) {
            mAppID = appID;
            sIronSourceBanner = new IronSourceBanner(adType, adPlatformType);
        }
        return sIronSourceBanner;
    }
}
