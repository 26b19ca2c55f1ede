/*
 * Runs each AppLovin ad made by the engine through load, attach, the user's action and close.
 * AppLovinSdk's ad service answers within the load call, so events can be checked right after the
 * calls with no idling. The xxhdpi 360 x 640 dp qualifiers make the screen 1080 x 1920 px, the
 * sizes bannerAtBottom checks. Each test builds a new Activity and engine and checks the recorded
 * events in order.
 */
package com.dralelix.ads.platform.applovin;

import static com.dralelix.ads.platform.AppSide.bannerAtBottom;
import static com.dralelix.ads.platform.AppSide.clickShownAd;
import static com.dralelix.ads.platform.AppSide.closeShownAd;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.ads.base.AbsBaseAdViewRealize;
import com.dralelix.ads.platform.AppSide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ApplovinEnginerTest {

    private Activity activity;
    private ApplovinEnginer enginer;
    private final AppSide app = new AppSide();

    @Before
    public void setUp() {
        activity = AppSide.newActivity();
        enginer = new ApplovinEnginer();
        // The engine gets "{}" as its data here; the zone for each ad is passed to onLoad instead.
        enginer.init(activity, "{}");
    }

    private AbsBaseAdRealize ad(String type, String adId) {
        return app.ad(enginer, activity, type, adId);
    }

    @Test
    public void createsAnAdForEachType() {
        assertEquals("applovin", enginer.getPlatformName());
        assertTrue(enginer.create("banner") instanceof ApplovinBanner);
        assertTrue(enginer.create("interest") instanceof ApplovinInterstitial);
        assertTrue(enginer.create("reward") instanceof ApplovinRewardedVideo);
        // A type the engine lacks gives null, not an exception.
        assertNull(enginer.create("native"));
    }

    @Test
    public void bannerLoadsAttachesAtTheBottomClicksAndDetaches() {
        AbsBaseAdViewRealize banner = (AbsBaseAdViewRealize) ad("banner", "b1");
        // onLoad takes the zone id, yet the events carry "b1", the id given to init.
        banner.onLoad("zone-b", 0);
        // Attaching after the load puts the banner view into the ads' root, where bannerAtBottom
        // finds it.
        banner.onAttachToScreen(activity);
        bannerAtBottom(activity).performClick();
        // A banner raises no "showed" event: only the load and the click are expected.
        assertEquals(asList("loaded b1", "clicked b1"), app.events);

        // The root is taken before detaching so that it can still be checked once it is empty.
        ViewGroup root = (ViewGroup) bannerAtBottom(activity).getParent();
        banner.detachAd();
        assertEquals(0, root.getChildCount());
        // Attaching again after detachAd must leave this root empty.
        banner.onAttachToScreen(activity);
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        AbsBaseAdRealize interstitial = ad("interest", "i1");
        // The interstitial is shown as a dialog on attach and reports "showed" at once; "closed"
        // waits for the dismiss.
        interstitial.onLoad("zone-i", 0);
        interstitial.onAttachToScreen(activity);
        closeShownAd();
        assertEquals(asList("loaded i1", "showed i1", "closed i1"), app.events);
    }

    @Test
    public void rewardedVideoLoadsShowsIsClickedAndCloses() {
        AbsBaseAdRealize reward = ad("reward", "r1");
        reward.onLoad("zone-r", 0);
        reward.onAttachToScreen(activity);
        // "playStart" is reported at show time, before the click, and "playEnd" comes with the
        // dismiss.
        clickShownAd();
        closeShownAd();
        // No "closed" event is expected for the rewarded video; "playEnd" is the last.
        assertEquals(asList("loaded r1", "showed r1", "playStart r1", "clicked r1", "playEnd r1"),
                app.events);
    }

    @Test
    public void aFailedLoadReachesTheAppAsTheSdkError() {
        for (String type : asList("banner", "interest", "reward")) {
            // ad(type, type) makes each adId equal to its type name, and the empty zone fails all
            // three loads.
            ad(type, type).onLoad("", 0);
        }
        // The stand-in's code for a load without a zone.
        assertEquals(asList("error -2", "error -2", "error -2"), app.events);
    }
}
