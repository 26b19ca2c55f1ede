/*
 * Exercises the IronSource engine's ads against the static IronSource API, whose listeners,
 * readiness flags and initialised units live in static fields. Rewarded-video availability arrives
 * through a task posted to the main looper, so a test must idle before it can expect "loaded".
 * Interstitial and banner loads answer within the call. Each test checks the events of a fresh
 * AppSide in order.
 */
package com.dralelix.ads.platform.ironsource;

import static com.dralelix.ads.platform.AppSide.bannerAtBottom;
import static com.dralelix.ads.platform.AppSide.clickShownAd;
import static com.dralelix.ads.platform.AppSide.closeShownAd;
import static com.dralelix.ads.platform.AppSide.idle;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.ads.platform.AppSide;
import com.ironsource.mediationsdk.logger.IronSourceError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The three ads are one per process, made with the first engine's app key, and each is inited
 * by one test alone, so the tests pass in any order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class IronSourceEnginerTest {

    private Activity activity;
    private IronSourceEnginer enginer;
    private final AppSide app = new AppSide();

    @Before
    public void setUp() {
        activity = AppSide.newActivity();
        enginer = new IronSourceEnginer();
        // The key must not be empty, because IronSource.init initialises no unit for an empty key
        // and later loads then fail.
        enginer.init(activity, "app-key");
    }

    private AbsBaseAdRealize ad(String type, String adId) {
        return app.ad(enginer, activity, type, adId);
    }

    @Test
    public void createsTheOneAdOfEachType() {
        assertEquals("ironsource", enginer.getPlatformName());
        assertTrue(enginer.create("banner") instanceof IronSourceBanner);
        assertTrue(enginer.create("interest") instanceof IronSourceInterstitial);
        assertTrue(enginer.create("reward") instanceof IronSourceRewardedVideo);
        // Two separate engines hand back the very same rewarded-video object.
        assertSame(enginer.create("reward"), new IronSourceEnginer().create("reward"));
        assertNull(enginer.create("native"));
    }

    @Test
    public void bannerInitsWithAnActivityLoadsAttachesAtTheBottomAndClicks() {
        AbsBaseAdRealize banner = enginer.create("banner");
        banner.setAdEventListener(app);
        // With the application context there is no Activity, and the test expects the load and
        // attach that follow to raise no event at all.
        banner.init(activity.getApplicationContext(), "b1");
        banner.onLoad("b1", 0);
        banner.onAttachToScreen(activity);
        assertEquals(Collections.emptyList(), app.events);

        // Re-initing the same object with the Activity is what lets this round's load and attach
        // succeed.
        banner.init(activity, "b1");
        banner.onLoad("b1", 0);
        banner.onAttachToScreen(activity);
        bannerAtBottom(activity).performClick();
        assertEquals(asList("loaded b1", "clicked b1"), app.events);
    }

    @Test
    public void interstitialLoadsShowsIsClickedAndCloses() {
        AbsBaseAdRealize interstitial = ad("interest", "i1");
        // Unlike the AppLovin tests, onLoad receives the same id that init got.
        interstitial.onLoad("i1", 0);
        // IronSource.showInterstitial fires both onInterstitialAdOpened and
        // onInterstitialAdShowSucceeded, yet only one "showed" is expected.
        interstitial.onAttachToScreen(activity);
        clickShownAd();
        closeShownAd();
        // IronSource.showInterstitial cleared readiness when it showed, and nothing has reloaded
        // since, so this second attach must add no event, not even an error.
        interstitial.onAttachToScreen(activity);
        assertEquals(asList("loaded i1", "showed i1", "clicked i1", "closed i1"), app.events);
    }

    @Test
    public void rewardedVideoBecomesAvailableShowsIsClickedAndCloses() {
        AbsBaseAdRealize reward = ad("reward", "r1");
        reward.onLoad("r1", 0);
        // Only this idle delivers the availability posted by IronSource.init, so "loaded" appears
        // after it and not before.
        idle();
        assertEquals(asList("loaded r1"), app.events);

        reward.onAttachToScreen(activity);
        // The click lands between "playStart" from the show and "playEnd" from the dismiss.
        clickShownAd();
        // On dismiss the video ends, "closed" is reported, and availability drops to false, which
        // the test expects as "error 110". The idle in closeShownAd then runs the posted
        // availability of true, which arrives as the final "loaded r1".
        closeShownAd();
        assertEquals(asList("loaded r1", "showed r1", "playStart r1", "clicked r1", "playEnd r1",
                "closed r1", "error 110", "loaded r1"), app.events);
    }

    @Test
    public void theSdkErrorCodeReachesTheApp() {
        AbsBaseAdRealize banner = enginer.create("banner");
        AbsBaseAdRealize interstitial = enginer.create("interest");
        AbsBaseAdRealize reward = enginer.create("reward");
        for (AbsBaseAdRealize ad : asList(banner, interstitial, reward)) {
            // Listeners are set, but nothing is inited or loaded; the errors below are fed
            // straight into each listener adapter.
            ad.setAdEventListener(app);
        }
        // Each adapter must pass the SDK's error code to the app unchanged, whichever failure
        // callback carries it.
        new IronSourceBannerListener(banner).onBannerAdLoadFailed(new IronSourceError(606, "no fill"));
        new IronSourceInterstitialListener(interstitial)
                .onInterstitialAdLoadFailed(new IronSourceError(607, "no fill"));
        new IronSourceRewardedVideoListener(reward)
                .onRewardedVideoAdShowFailed(new IronSourceError(608, "no video"));
        assertEquals(asList("error 606", "error 607", "error 608"), app.events);
    }
}
