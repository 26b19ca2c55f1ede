/*
 * Stand-in for the IronSource SDK, for building and testing this library only; an app brings the
 * real SDK. It serves local ads with no network.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class IronSource {

    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO, BANNER }

    /** Error codes of this stand-in. */
    public static final int ERROR_NOT_INITIALIZED = 1;
    public static final int ERROR_NOTHING_TO_SHOW = 2;

    private static final Set<AD_UNIT> sInitialized = EnumSet.noneOf(AD_UNIT.class);
    private static Activity sActivity;
    private static InterstitialListener sInterstitialListener;
    private static RewardedVideoListener sRewardedVideoListener;
    private static boolean sInterstitialReady;
    private static boolean sRewardedVideoAvailable;

    /** Initialises the units for the app key; none when the key is empty. */
    public static void init(Activity activity, String appKey, AD_UNIT... units) {
        sActivity = activity;
        if (appKey != null && !appKey.isEmpty()) {
            sInitialized.addAll(Arrays.asList(units));
        }
        if (Arrays.asList(units).contains(AD_UNIT.REWARDED_VIDEO)) {
            postRewardedVideoAvailability(sInitialized.contains(AD_UNIT.REWARDED_VIDEO));
        }
    }

    private static IronSourceError notInitialized(AD_UNIT unit) {
        return new IronSourceError(ERROR_NOT_INITIALIZED, unit + " is not initialised");
    }

    private static void showDialog(View.OnClickListener onClick,
                                   DialogInterface.OnDismissListener onDismiss) {
        Dialog dialog = new Dialog(sActivity, android.R.style.Theme_NoTitleBar_Fullscreen);
        View content = new View(sActivity);
        content.setOnClickListener(onClick);
        dialog.setContentView(content);
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
    }

    // Interstitial

    public static void setInterstitialListener(InterstitialListener listener) {
        sInterstitialListener = listener;
    }

    public static void loadInterstitial() {
        // This stub decides and reports readiness before loadInterstitial returns, while the real
        // SDK loads asynchronously and calls back later.
        sInterstitialReady = sInitialized.contains(AD_UNIT.INTERSTITIAL);
        if (sInterstitialListener == null) return;
        if (sInterstitialReady) {
            sInterstitialListener.onInterstitialAdReady();
        } else {
            sInterstitialListener.onInterstitialAdLoadFailed(notInitialized(AD_UNIT.INTERSTITIAL));
        }
    }

    public static boolean isInterstitialReady() {
        return sInterstitialReady;
    }

    public static void showInterstitial() {
        InterstitialListener listener = sInterstitialListener;
        if (!sInterstitialReady) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed(
                        new IronSourceError(ERROR_NOTHING_TO_SHOW, "no interstitial is ready"));
            }
            return;
        }
        sInterstitialReady = false;
        showDialog(v -> {
            if (listener != null) listener.onInterstitialAdClicked();
        }, d -> {
            if (listener != null) listener.onInterstitialAdClosed();
        });
        if (listener != null) {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
        }
    }

    // Rewarded video

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        sRewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return sRewardedVideoAvailable;
    }

    private static void setRewardedVideoAvailability(boolean available) {
        sRewardedVideoAvailable = available;
        if (sRewardedVideoListener != null) {
            sRewardedVideoListener.onRewardedVideoAvailabilityChanged(available);
        }
    }

    /** The SDK answers later: the availability is set and told on the main thread. */
    private static void postRewardedVideoAvailability(boolean available) {
        new Handler(Looper.getMainLooper()).post(() -> setRewardedVideoAvailability(available));
    }

    public static void showRewardedVideo() {
        RewardedVideoListener listener = sRewardedVideoListener;
        if (!sRewardedVideoAvailable) {
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(
                        new IronSourceError(ERROR_NOTHING_TO_SHOW, "no rewarded video is available"));
            }
            return;
        }
        Placement placement = new Placement();
        showDialog(v -> {
            if (listener != null) listener.onRewardedVideoAdClicked(placement);
        }, d -> {
            if (listener != null) {
                listener.onRewardedVideoAdEnded();
                listener.onRewardedVideoAdRewarded(placement);
                listener.onRewardedVideoAdClosed();
            }
            // The shown video is used up until the next one is ready.
            setRewardedVideoAvailability(false);
            postRewardedVideoAvailability(true);
        });
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdStarted();
        }
    }

    // Banner

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner.mListener == null) return;
        if (sInitialized.contains(AD_UNIT.BANNER)) {
            banner.mListener.onBannerAdLoaded();
        } else {
            banner.mListener.onBannerAdLoadFailed(notInitialized(AD_UNIT.BANNER));
        }
    }
}
