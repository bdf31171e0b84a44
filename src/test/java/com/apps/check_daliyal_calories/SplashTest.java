/*
 * Robolectric tests of the splash screen, LuncharActivity. It fetches the ad config, stores it in
 * the "SknDisesCare" preferences, subscribes to a topic, loads the splash ads and then moves on to
 * MainActivity. serverHolds stands for the server: it writes JSON to a temp file and names it in
 * the "remote.config.file" property, and noServer clears that property after every test. The cases
 * cover defaults, a server override, empty ad ids, offline start, a stop and resume, leaving
 * during the delay, and a defaults XML with incomplete entries. Timing is checked to the
 * millisecond through idle.
 */
package com.apps.check_daliyal_calories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.util.Xml;
import android.view.View;

import app.adconfig.AdConfigLoader;

import com.apps.check_daliyal_calories.AppsUtils.AppClass;
import com.google.android.gms.ads.AdActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import common.AdHolder;

import i6.d_2;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

public class SplashTest extends AppTest {
    @After
    public void noServer() {
        // Clearing the property keeps one test's server file from feeding the next test.
        System.clearProperty("remote.config.file");
    }

    private void serverHolds(String json) throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        // The file is deleted only when the JVM exits, but the cleared property stops later tests
        // from reading it.
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty("remote.config.file", file.getPath());
    }

    @Test
    public void fetchesStoresTheAdConfigLoadsTheSplashAdsAndMovesOn() {
        LuncharActivity splash = Robolectric.buildActivity(LuncharActivity.class).setup().get();
        idle(100);
        // With no server file, 18 stored entries are expected and the ids below come from the
        // defaults.
        SharedPreferences prefs = app.getSharedPreferences("SknDisesCare", Context.MODE_PRIVATE);
        assertEquals(18, prefs.getAll().size());
        assertSame(AdHolder.config, AdConfigLoader.sharedPrefs);
        assertEquals("ca-app-pub-3940256099942544/6300978111", AdConfigLoader.sharedPrefs.bannerId);
        assertEquals("ca-app-pub-3940256099942544/1033173712", AdConfigLoader.sharedPrefs.interstitialId9);
        assertEquals("ca-app-pub-3940256099942544/9257395921", AdConfigLoader.sharedPrefs.appOpenId);
        // The topic subscription is recorded in the topics set of the FirebaseMessaging instance.
        assertTrue(FirebaseMessaging.getInstance(d_2.c()).topics.contains("all"));
        assertNotNull(splash.interstitialAd);
        assertNotNull(splash.templateView.nativeAd);
        assertEquals(View.VISIBLE, splash.nativeAdLayout.getVisibility());
        // One more second is expected to finish the splash and launch MainActivity followed by
        // AdActivity, the interstitial.
        idle(1000);
        assertTrue(splash.isFinishing());
        assertEquals(Arrays.asList(MainActivity.class.getName(), AdActivity.class.getName()), started());
    }

    @Test
    public void aServerValueOverridesItsDefault() throws Exception {
        // Only the one key is served, so it must override its default while every other key, such
        // as the detail banner, keeps its default.
        serverHolds("{\"MenuScrn_Banner\": \"ca-app-pub-1/2\"}");
        Robolectric.buildActivity(LuncharActivity.class).setup();
        idle(100);
        assertEquals("ca-app-pub-1/2", AdConfigLoader.sharedPrefs.bannerId);
        assertEquals("ca-app-pub-3940256099942544/6300978111", AdConfigLoader.sharedPrefs.detailBannerId);
    }

    @Test
    public void withBothSplashIdsEmptyItStillMovesOnWithoutAnAd() throws Exception {
        // An empty id and a blank id must both count as missing. Then no interstitial exists, the
        // native layout stays hidden, and only MainActivity starts.
        serverHolds("{\"splash_interstitial\": \"\", \"splash_native\": \" \"}");
        LuncharActivity splash = Robolectric.buildActivity(LuncharActivity.class).setup().get();
        idle(1100);
        assertNull(splash.interstitialAd);
        assertEquals(View.GONE, splash.nativeAdLayout.getVisibility());
        assertEquals(Arrays.asList(MainActivity.class.getName()), started());
    }

    @Test
    public void offlineItMovesOnAfterOneSecondWithNoAds() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Not made visible: its spinner's animation frames would move the clock on.
        LuncharActivity splash = Robolectric.buildActivity(LuncharActivity.class).create().start().resume().get();
        // Nothing at 999 ms and MainActivity at 1000 ms pins the offline delay to exactly one
        // second. The null remoteConfig shows no fetch was even started.
        idle(999);
        assertTrue(started().isEmpty());
        idle(1);
        assertNull(splash.remoteConfig);
        assertEquals(View.GONE, splash.nativeAdLayout.getVisibility());
        assertEquals(Arrays.asList(MainActivity.class.getName()), started());
    }

    @Test
    public void afterAStopItMovesOnTwoSecondsAfterResuming() {
        ActivityController<LuncharActivity> splash = Robolectric.buildActivity(LuncharActivity.class).setup();
        idle(3000);
        // Clearing the launches from the first three seconds means the checks below see only what
        // follows the resume.
        started();
        splash.pause().stop().restart().start().resume();
        // Nothing at 1999 ms and a launch at 2000 ms pins the wait after resuming to exactly two
        // seconds.
        idle(1999);
        assertNull(startedOf(MainActivity.class));
        idle(1);
        assertNotNull(startedOf(MainActivity.class));
    }

    @Test
    public void backingOutDuringTheDelayMovesNowhere() {
        ActivityController<LuncharActivity> splash = Robolectric.buildActivity(LuncharActivity.class).setup();
        idle(100);
        // The first splash is destroyed 100 ms into its delay, and an offline one is destroyed
        // before its one second is up. Neither may launch anything during the next three seconds.
        splash.pause().stop().destroy();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LuncharActivity.class).create().start().resume().pause().stop().destroy();
        idle(3000);
        assertTrue(started().isEmpty());
    }

    /** An application whose defaults XML has an entry missing its value and one missing its key. */
    public static class BrokenDefaultsApp extends AppClass {
        /**
         * Caching keeps every call returning the same Resources, so the override below is the one
         * the app sees.
         */
        private Resources resources;

        @Override
        public Resources getResources() {
            if (resources == null) {
                Resources base = super.getResources();
                // Only getXml is overridden, so every XML lookup, whatever its id, gets the fixed
                // defaults text below.
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public XmlResourceParser getXml(int id) {
                        XmlPullParser parser = Xml.newPullParser();
                        try {
                            // The three entries have a key with no value, a value with no key, and
                            // a complete key and value.
                            parser.setInput(new StringReader("<defaultsMap><entry><key>MenuScrn_Banner</key></entry>"
                                    + "<entry><value>ca-app-pub-9/9</value></entry>"
                                    + "<entry><key>appopen</key><value>ca-app-pub-3/4</value></entry></defaultsMap>"));
                        } catch (Exception e) {
                            throw new IllegalStateException(e);
                        }
                        // The plain pull parser is wrapped in a Proxy so it can be returned as an
                        // XmlResourceParser, with every call forwarded to it.
                        return (XmlResourceParser) Proxy.newProxyInstance(XmlResourceParser.class.getClassLoader(),
                                new Class<?>[] {XmlResourceParser.class}, (proxy, method, args) -> method.invoke(parser, args));
                    }
                };
            }
            return resources;
        }
    }

    @Test
    @Config(application = BrokenDefaultsApp.class)
    public void aDefaultsEntryMissingItsKeyOrValueIsDropped() {
        LuncharActivity splash = Robolectric.buildActivity(LuncharActivity.class).setup().get();
        idle(100);
        // The key with no value leaves no default, so an empty string is expected. The complete
        // entry is kept.
        assertEquals("", splash.remoteConfig.getString("MenuScrn_Banner"));
        assertEquals("ca-app-pub-3/4", splash.remoteConfig.getString("appopen"));
    }
}
