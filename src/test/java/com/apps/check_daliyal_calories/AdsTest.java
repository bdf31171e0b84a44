/*
 * Robolectric checks of ad placement. Most tests run the splash so that AdConfigLoader.sharedPrefs
 * holds the remote config defaults. They then build screens and inspect AdsLoader's static slots,
 * the containers' visibility and the started activities. A shown ad is detected as a started
 * AdActivity, read through AppTest.started, which drains the list on each call.
 */
package com.apps.check_daliyal_calories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ads.AdConfig;
import ads.AdsLoader;

import app.adconfig.AdConfigLoader;

import com.apps.check_daliyal_calories.AdsClasses.AppOpenManagerss;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class AdsTest extends AppTest {
    private static final String AD_ACTIVITY = AdActivity.class.getName();

    @Test
    public void everyPlacementLoadsAndShowsItsAdFromTheRemoteConfigDefaults() {
        runSplash();
        AdConfig config = AdConfigLoader.sharedPrefs;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        idle(100);
        // bannerAd holds only the last loaded banner, and later screens replace it, which is why
        // the calculator and detail checks read this same field.
        assertEquals(config.bannerId, AdsLoader.bannerAd.adUnitId);
        assertEquals(View.VISIBLE, home.bannerTopLayout.getVisibility());
        assertEquals(View.GONE, home.bannerShimmer.getVisibility());
        assertTrue(AdsLoader.bannerAd.adSize.d_4);
        assertNotNull(home.nativeAd.nativeAd);
        assertNotNull(home.nativeExitAd.nativeAd);
        for (Object slot : Arrays.asList(AdsLoader.interstitial1, AdsLoader.interstitial2, AdsLoader.interstitial3,
                AdsLoader.interstitial4, AdsLoader.interstitial5, AdsLoader.interstitial6, AdsLoader.interstitial7,
                AdsLoader.interstitial8, AdsLoader.interstitial9)) {
            assertNotNull(slot);
        }
        // The app-open ad shows over the home screen, and a new one loads once it is dismissed.
        assertEquals(Collections.singletonList(AD_ACTIVITY), started());
        // Building AdActivity plays the part of the ad's own screen. isShowingAd stays true until
        // that screen is destroyed.
        ActivityController<AdActivity> appOpenAd = Robolectric.buildActivity(AdActivity.class).setup();
        assertTrue(AppOpenManagerss.isShowingAd);
        appOpenAd.pause().stop().destroy();
        assertFalse(AppOpenManagerss.isShowingAd);
        // Backgrounding for a second and then returning must show the reloaded app-open ad once,
        // as the single new start shows.
        controller.pause().stop();
        idle(1000);
        controller.start().resume();
        idle(500);
        assertEquals(Collections.singletonList(AD_ACTIVITY), started());

        home.dinnerCard.performClick();
        // The detail screen starts first, and the card's interstitial starts after it.
        assertEquals(Arrays.asList(WebView_ShowDetailAct.class.getName(), AD_ACTIVITY), started());

        Robolectric.buildActivity(calories_calculate.class).setup();
        idle(100);
        assertEquals(config.calculatorBannerId, AdsLoader.bannerAd.adUnitId);
        assertEquals(1, AdsLoader.bannerAd.getChildCount());
        Robolectric.buildActivity(WebView_ShowDetailAct.class).setup();
        idle(100);
        assertEquals(config.detailBannerId, AdsLoader.bannerAd.adUnitId);
        assertEquals(1, AdsLoader.bannerAd.getChildCount());
    }

    @Test
    public void aMalformedAdUnitIdFailsAndTheFailureBranchesHideTheContainers() {
        runSplash();
        AdConfig config = AdConfigLoader.sharedPrefs;
        // The chained assignment gives five placements the same malformed id; all other ids keep
        // their defaults.
        config.bannerId = config.homeNativeId = config.exitNativeId = config.interstitialId1 = config.interstitialId3 = "ca-app-pub-x/1";
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        // The failed banner, home native and exit native each leave their container GONE.
        assertEquals(View.GONE, home.bannerTopLayout.getVisibility());
        assertEquals(View.GONE, home.nativeLayout.getVisibility());
        assertEquals(View.GONE, home.exitBannerLayout.getVisibility());
        // Slot 3 got the malformed id and stays empty, while slot 4, with its default id, loads.
        assertNull(AdsLoader.interstitial3);
        assertNotNull(AdsLoader.interstitial4);
        // A chart card reloads its own slot with its own id, not the calculator card's.
        home.meatCard.performClick();
        idle(100);
        // Only the ids set above are malformed, so a filled slot 4 after the click shows that the
        // reload used an id this test left valid.
        assertNotNull(AdsLoader.interstitial4);
    }

    @Test
    public void theBannerSizeFollowsTheWidthTiersWithinTheFloorAndTheCap() {
        // At mdpi one dp is one pixel, so the container widths below are also the banner widths in
        // dp.
        RuntimeEnvironment.setQualifiers("w1200dp-h1000dp-mdpi");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // Pairs of container width and expected height: 200 stays at the floor of 50, 1000 is
        // capped at 90, and the tiers lie between.
        int[][] widthToHeight = {{200, 50}, {392, 61}, {450, 68}, {600, 77}, {640, 81}, {700, 87}, {1000, 90}};
        for (int[] expected : widthToHeight) {
            FrameLayout container = new FrameLayout(activity);
            container.layout(0, 0, expected[0], 50);
            AdsLoader.loadBanner(activity, container, new RelativeLayout(activity), new ShimmerFrameLayout(activity), "ca-app-pub-1/1");
            assertEquals(expected[0], AdsLoader.bannerAd.adSize.width);
            assertEquals(expected[1], AdsLoader.bannerAd.adSize.height);
        }
        // This container is never laid out, so its width is 0, and the expected width of 400
        // matches the screen's.
        RuntimeEnvironment.setQualifiers("w400dp-h300dp-mdpi");
        AdsLoader.loadBanner(activity, new FrameLayout(activity), new RelativeLayout(activity), new ShimmerFrameLayout(activity), "ca-app-pub-1/1");
        assertEquals(400, AdsLoader.bannerAd.adSize.width);
        assertEquals(50, AdsLoader.bannerAd.adSize.height);
    }

    @Test
    public void interstitialSlotsTakeOnlyTheirOwnNamesAndAShownAdIsUsedUp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // Discards the starts from creating the activity, so later checks see only ad starts.
        started();
        // Inters10 must not fill interstitial1, and lowercase inters2 must match no slot, so
        // nothing is stored or shown.
        AdsLoader.loadInterstitial(activity, "ca-app-pub-1/1", "Inters10");
        AdsLoader.showInterstitial(activity, "ca-app-pub-1/1", "inters2");
        idle(100);
        assertNull(AdsLoader.interstitial1);
        assertTrue(started().isEmpty());

        AdsLoader.loadInterstitial(activity, "ca-app-pub-1/1", "Inters2");
        idle(100);
        q3.a_2 loaded = AdsLoader.interstitial2;
        // An empty id still shows the loaded ad and uses up the slot, but reloads nothing, so the
        // slot stays null.
        AdsLoader.showInterstitial(activity, "", "Inters2");
        idle(100);
        assertEquals(Collections.singletonList(AD_ACTIVITY), started());
        assertNull(AdsLoader.interstitial2);
        // Showing from an empty slot starts no ad but loads a new one with the given id, a
        // different object from the one used.
        AdsLoader.showInterstitial(activity, "ca-app-pub-1/1", "Inters2");
        idle(100);
        assertTrue(started().isEmpty());
        assertNotNull(AdsLoader.interstitial2);
        assertNotSame(loaded, AdsLoader.interstitial2);
    }

    @Test
    public void anAppOpenAdIsUsableForFourHoursAndNeverShownOverTheSplash() {
        AppOpenManagerss manager = new AppOpenManagerss(app);
        idle(100);
        assertNotNull(manager.appOpenAd);
        // The load time is set to four hours minus one minute ago (14,400,000 − 60,000 ms), so the
        // ad is still usable.
        manager.loadTime = System.currentTimeMillis() - 4 * 3600 * 1000 + 60_000;
        assertTrue(manager.isAdAvailable());
        // With the splash as the current activity, onStart must show nothing even though an ad is
        // available.
        manager.currentActivity = Robolectric.buildActivity(LuncharActivity.class).get();
        manager.onStart();
        idle(600);
        assertTrue(started().isEmpty());
        // Two more minutes make the age four hours plus one minute, which is past the limit.
        manager.loadTime -= 120_000;
        assertFalse(manager.isAdAvailable());
        manager.appOpenAd = null;
        manager.loadTime = System.currentTimeMillis();
        assertFalse(manager.isAdAvailable());
    }
}
