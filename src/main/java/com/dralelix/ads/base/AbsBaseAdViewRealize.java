/*
 * Gives ads drawn as views a place on screen: each init with an Activity appends a new full-screen
 * vertical LinearLayout to the content, and subclasses put their ad view in it. Repeated inits
 * leave the earlier roots in place, and mRootView points only at the newest.
 */
package com.dralelix.ads.base;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * An ad shown as a view: init lays a vertical root over the Activity's content, attach adds the
 * ad's view to it, detachAd takes it off again.
 */
public abstract class AbsBaseAdViewRealize extends AbsBaseAdRealize {

    /**
     * Null while the context is not an Activity.
     */
    protected LinearLayout mRootView;

    public AbsBaseAdViewRealize(String adType, String adPlatformType) {
        super(adType, adPlatformType);
    }

    @Override
    public void init(Context context, String adId) {
        super.init(context, adId);
        if (context instanceof Activity) {
            mRootView = new LinearLayout(context);
            // Because children stack from the top, a child's top margin is measured from the
            // screen's top; that is how a banner sits 1770 px down in the tests.
            mRootView.setOrientation(LinearLayout.VERTICAL);
            ((Activity) context).addContentView(mRootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void detachAd() {
        if (mRootView != null) {
            // Only the children are removed; the root stays in the window and in mRootView.
            mRootView.removeAllViews();
        }
    }
}
