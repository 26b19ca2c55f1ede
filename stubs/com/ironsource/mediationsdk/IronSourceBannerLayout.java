/*
 * Stand-in for the IronSource SDK, for building and testing this library only; an app brings the
 * real SDK. It serves local ads with no network.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

/** A banner's view; a click on it is told to its listener. */
public class IronSourceBannerLayout extends FrameLayout {

    BannerListener mListener;

    /**
     * Size is ignored here; the IronSource SDK's banner layout keeps it.
     */
    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        setOnClickListener(v -> {
            if (mListener != null) mListener.onBannerAdClicked();
        });
    }

    public void setBannerListener(BannerListener listener) {
        mListener = listener;
    }
}
