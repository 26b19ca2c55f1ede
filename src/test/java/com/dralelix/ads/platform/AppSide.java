/*
 * Plays the app in the tests. newActivity builds a live Activity under Robolectric, ad wires an
 * engine's ad to this recorder, and the static helpers inspect or act on what an ad put on screen.
 * A shown ad is found as the latest Dialog through ShadowDialog. idle runs the main looper's
 * queue, so callbacks posted there reach the listener before a test checks events. Each AppSide
 * has its own events list, so a test's expectations cover only what it caused.
 */
package com.dralelix.ads.platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dralelix.ads.base.AbsBaseAdRealize;
import com.dralelix.ads.base.AdEventListener;
import com.dralelix.ads.base.BaseAdEnginer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's side in the tests: an Activity, a listener that records each event, and what a user
 * does with a shown ad.
 */
public class AppSide implements AdEventListener {

    /**
     * Events in arrival order, each as the event name and ad id, or as "error" with the code,
     * leaving out the message.
     */
    public final List<String> events = new ArrayList<>();

    public static Activity newActivity() {
        // setup() takes the Activity through create, start, resume and visible, so its content
        // view already exists when an ad's init calls addContentView.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** An ad as the app makes it: from the engine, inited with the Activity, listened to. */
    public AbsBaseAdRealize ad(BaseAdEnginer enginer, Activity activity, String type, String adId) {
        // create gives null for a type the engine lacks, so the init on the next line then throws
        // NullPointerException.
        AbsBaseAdRealize ad = enginer.create(type);
        ad.init(activity, adId);
        ad.setAdEventListener(this);
        return ad;
    }

    /** The banner in the ads' root view over the content; checks it is a full-width 50 dp strip at the bottom. */
    public static View bannerAtBottom(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The ads' root is the content frame's last child because addContentView appends it after
        // the Activity's own views.
        ViewGroup root = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        // Exactly one child is allowed, so an attach that added a second view would fail here.
        assertEquals(1, root.getChildCount());
        View banner = root.getChildAt(0);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // w360dp-h640dp-xxhdpi: 1080 x 1920 px, 50 dp = 150 px.
        assertEquals(1080, lp.width);
        assertEquals(150, lp.height);
        // 1770 = 1920 - 150, so the strip's bottom edge meets the screen's bottom.
        assertEquals(1770, lp.topMargin);
        return banner;
    }

    public static void clickShownAd() {
        // The latest dialog is the shown ad; clicking the first child of its content fires the
        // click listener put on the view given to setContentView.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    public static void closeShownAd() {
        ShadowDialog.getLatestDialog().dismiss();
        // Running the looper after the dismiss lets callbacks delivered or posted through it reach
        // the listener, such as a rewarded video becoming available again.
        idle();
    }

    public static void idle() {
        // Tasks posted to the main looper wait in its queue until this runs them, including tasks
        // posted while it runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void onAdLoadFinishEvent(String adId) {
        events.add("loaded " + adId);
    }

    @Override
    public void onAdErrorEvent(int code, String message) {
        // Only the code is kept, so the tests assert codes, never messages.
        events.add("error " + code);
    }

    @Override
    public void onAdClickedEvent(String adId) {
        events.add("clicked " + adId);
    }

    @Override
    public void onAdShowedEvent(String adId) {
        events.add("showed " + adId);
    }

    @Override
    public void onAdClosedEvent(String adId) {
        events.add("closed " + adId);
    }

    @Override
    public void onVideoPlayStart(String adId) {
        events.add("playStart " + adId);
    }

    @Override
    public void onVideoPlayEnd(String adId) {
        events.add("playEnd " + adId);
    }
}
