/*
 * Runs a launch screen that prepares remote settings and ads before handing off to MainActivity.
 * When online, onCreate registers a messaging callback, loads defaults from an XML resource into
 * the remote config, and starts a fetch whose outcome goes to RemoteConfigCompleteListener; when
 * offline, it posts OfflineTask after one second. loadAds copies ad unit IDs from preferences into
 * the shared AdHolder.config, requests a splash interstitial and native ad, or else schedules
 * NavigateTask. All delayed work runs on one main-looper handler that onDestroy clears, while
 * onStop and onResume use wasStopped to post ResumeTask after a return.
 */
package com.apps.check_daliyal_calories;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import ads.AdConfig;
import ads.PrefsHelper;

import app.adconfig.AdConfigLoader;

import b3.r_2;

import b5.l_2;

import c3.o;
import c3.s_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.firebase.messaging.FirebaseMessaging;

import common.AdHolder;

import d7.m;

import androidx.appcompat.app.AppCompatActivity;

import g7.g_2;
import g7.k_2;

import h7.e_2;
import h7.f_2;

import i6.d_2;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import launcher.OfflineTask;
import launcher.RemoteConfigCompleteListener;
import launcher.ResumeTask;
import launcher.SplashInterstitialCallback;
import launcher.SplashNativeAdListener;
import launcher.SplashNativeLoadedListener;

import n3.e0_2;
import n3.l3_2;
import n3.m2_2;
import n3.n_2;
import n3.v2_2;
import n3.w2_2;

import o4.k30;
import o4.p00;
import o4.z80;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import utils.ConnectionUtils;

public class LuncharActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Navigation, OfflineTask and ResumeTask are all posted to this one main-thread handler, so
     * onDestroy can cancel every pending one with a single call.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public g7.b_2 remoteConfig;

    /**
     * Kept as one shared instance so that removeCallbacks in scheduleNavigation can find and drop
     * an earlier pending post of it.
     */
    public NavigateTask navigateTask = new NavigateTask();

    public TemplateView templateView;
    public RelativeLayout nativeAdLayout;
    public ShimmerFrameLayout shimmerContainer;
    /**
     * Set in onStop and read in onResume, which separates a return from the background from the
     * first resume after onCreate.
     */
    public boolean wasStopped = false;

    /**
     * Only used by NavigateTask, which skips it while it is null.
     */
    public q3.a_2 interstitialAd = null;

    /**
     * Leaves the splash by opening MainActivity, calling d with this activity on an interstitial
     * if one is set, and then finishing so that Back does not return here.
     */
    private class NavigateTask implements Runnable {
        @Override
        public final void run() {
            LuncharActivity self = LuncharActivity.this;
            self.startActivity(new Intent(self, MainActivity.class));
            q3.a_2 ad = self.interstitialAd;
            if (ad != null) {
                ad.d(self);
            }
            self.finish();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launh);
        d_2.f(this);

        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(d_2.c());
        }
        firebaseMessaging.j.o(new r_2("all"));
        // A new AdConfig replaces any config left from an earlier launch, and both static holders
        // point at this same new object.
        AdConfigLoader.sharedPrefs = AdHolder.config = new AdConfig();
        findViewById(R.id.progressDialog).setVisibility(View.VISIBLE);

        nativeAdLayout = findViewById(R.id.Laynative);
        // Connectivity decides between the remote config fetch and the offline fallback below.
        if (ConnectionUtils.isConnected(this)) {
            g7.b_2 firebaseRemoteConfig = d_2.c().b(k_2.class).c();
            remoteConfig = firebaseRemoteConfig;
            Context context = firebaseRemoteConfig.a;
            HashMap<String, String> defaults = new HashMap<>();
            // Collect the key/value entries of the remote config defaults XML
            try {
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    XmlPullParser parser = resources.getXml(R.xml.defaultval_firbase);
                    int eventType = parser.getEventType();
                    String tag = null;
                    String key = null;
                    String value = null;
                    // Walks the parser events in order. A start tag records its name, text is
                    // stored as key or value only under a key or value tag, and closing an entry
                    // commits the pair. For example, <entry><key>a</key><value>b</value></entry>
                    // adds a=b, and a later entry with key a overwrites it.
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tag = parser.getName();
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (parser.getName().equals("entry")) {
                                // An entry missing either part is logged and dropped rather than
                                // stored with a null.
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                // Cleared per entry so that a key from one entry cannot pair with
                                // a value from the next.
                                key = null;
                                value = null;
                            }
                            // Any closing tag ends the current tag, so text after </key> or
                            // </value> is not taken as part of them.
                            tag = null;
                        } else if (eventType == XmlPullParser.TEXT && tag != null) {
                            if (tag.equals("key")) {
                                key = parser.getText();
                            } else if (tag.equals("value")) {
                                value = parser.getText();
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                            }
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                // A parse error stops reading, but the entries collected before it are still
                // stored below.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            // Store the parsed defaults as the defaults config container
            try {
                // The defaults container gets the fixed time e_2.f plus empty experiment and
                // personalization data; every config value is a string taken from the XML.
                Date fetchTime = e_2.f;
                JSONArray abtExperiments = new JSONArray();
                JSONObject personalizationMetadata = new JSONObject();
                JSONObject configs = new JSONObject(defaults);
                e_2 defaultsContainer = new e_2(configs, fetchTime, abtExperiments, personalizationMetadata);
                firebaseRemoteConfig.f.c(defaultsContainer).o(m.h);
            } catch (JSONException e) {
                // If this fails, the defaults are not stored, and the settings and fetch below
                // still run.
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                l_2.e(null);
            }
            g_2.a_2 settingsBuilder = new g_2.a_2();
            settingsBuilder.a = 4000L;
            g_2 settings = new g_2(settingsBuilder);
            // The returned value is not kept, so nothing below waits for this settings call to
            // finish.
            l_2.c(remoteConfig.c, new g7.a_2(remoteConfig, settings));
            com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.g;
            // The fetch interval comes from stored settings under this key, or from the class
            // default i_3 when none is stored.
            long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i_3);
            // Chains a fetch using that interval onto fetchHandler.e.b(), continues with the s_2
            // step on remoteConfig, and registers RemoteConfigCompleteListener for the result with
            // this activity passed alongside.
            fetchHandler.e.b().h(fetchHandler.c, new f_2(fetchHandler, minimumFetchInterval)).o(o.h).p(remoteConfig.c, new s_2(remoteConfig)).b(LuncharActivity.this, new RemoteConfigCompleteListener(LuncharActivity.this));
        } else {
            try {
                // When offline, the native slot is hidden and OfflineTask runs after one second;
                // any exception here is only printed.
                nativeAdLayout.setVisibility(View.GONE);
                handler.postDelayed(new OfflineTask(LuncharActivity.this), 1000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the shared config from preferences, then starts the splash ad loads, or schedules
     * navigation when there is nothing to load or no connection. It needs AdHolder.config, which
     * onCreate creates.
     */
    public final void loadAds() {

        // Forced to "yes", so the showAds check below always passes and only connectivity decides
        // whether ads load.
        AdHolder.config.showAds = "yes";

        // Each ID is read from its own preference key, and that key must match the one the value
        // was saved under.
        AdHolder.config.interstitialSplash = PrefsHelper.getPref(LuncharActivity.this, "KEY_INTERSTITIAL_SPLASH_PRF");

        AdHolder.config.nativeSplash = PrefsHelper.getPref(LuncharActivity.this, "KEY_NATIVE_SPLASH_PRF");

        AdHolder.config.exitNativeId = PrefsHelper.getPref(LuncharActivity.this, "NATIVE_ExitDialog_KEY_PRF");

        AdHolder.config.bannerId = PrefsHelper.getPref(LuncharActivity.this, "ADMOB_MainBTN_Pref_Banner_PRF");

        AdHolder.config.homeNativeId = PrefsHelper.getPref(LuncharActivity.this, "BookMark_Native_PRF");

        AdHolder.config.interstitialId1 = PrefsHelper.getPref(LuncharActivity.this, "INTERS_BTN_PragnancyUltrasount_PRF");

        AdHolder.config.interstitialId2 = PrefsHelper.getPref(LuncharActivity.this, "INTERS_BTN_UltraSndGuide_PRF");

        AdHolder.config.interstitialId3 = PrefsHelper.getPref(LuncharActivity.this, "INTERS_BTN_DiteinPragnancy_PRF");

        AdHolder.config.interstitialId4 = PrefsHelper.getPref(LuncharActivity.this, "SUBDetailDises_Banner_PRF");

        AdHolder.config.interstitialId5 = PrefsHelper.getPref(LuncharActivity.this, "SUBDetailDises_Native_PRF");

        AdHolder.config.interstitialId6 = PrefsHelper.getPref(LuncharActivity.this, "SUBDetailDises_Inters_PRF");

        AdHolder.config.interstitialId7 = PrefsHelper.getPref(LuncharActivity.this, "SUBDetailCare_Banner_PRF");

        AdHolder.config.interstitialId8 = PrefsHelper.getPref(LuncharActivity.this, "SUBDetailCare_Native_PRF");

        AdHolder.config.interstitialId9 = PrefsHelper.getPref(LuncharActivity.this, "SUBDetailCare_Inters_PRF");

        AdHolder.config.interstitialId = PrefsHelper.getPref(LuncharActivity.this, "BookMark_Banner_PRF");

        AdHolder.config.calculatorBannerId = PrefsHelper.getPref(LuncharActivity.this, "DetailAC_Native_PRF");

        AdHolder.config.detailBannerId = PrefsHelper.getPref(LuncharActivity.this, "DetailACT_Banner_PRF");

        AdHolder.config.appOpenId = PrefsHelper.getPref(LuncharActivity.this, "AppOpenAD_PRF");

        // Assigned only here, so onDestroy sees a null container when this method never ran.
        shimmerContainer = findViewById(R.id.shimmer_container_Native);


        if (AdHolder.config.showAds.contains("yes") && ConnectionUtils.isConnected(this)) {

            m2_2.b().c(LuncharActivity.this, null);

            // Start the shimmer animation if it is not already running
            shimmerContainer.startShimmer();

            String interstitialId = AdHolder.config.interstitialSplash;
            // The interstitial is requested only for an ID that hasValue accepts, and its callback
            // receives this activity.
            if (ConnectionUtils.hasValue(interstitialId)) {
                g3.e_2 adRequest = new g3.e_2(new g3.e_2.a_2());
                q3.a_2.a(LuncharActivity.this, interstitialId, adRequest, new SplashInterstitialCallback(LuncharActivity.this));
            }
            String nativeId = AdHolder.config.nativeSplash;
            if (ConnectionUtils.hasValue(nativeId)) {
                // The native slot and shimmer are shown before the request, so the placeholder
                // stays visible while the ad loads.
                nativeAdLayout.setVisibility(View.VISIBLE);
                shimmerContainer.setVisibility(View.VISIBLE);
                n3.l_2 clientApi = n_2.f.b;
                p00 adapterCreator = new p00();
                final e0_2 adLoaderBuilder = new n3.i_2(clientApi, LuncharActivity.this, nativeId, adapterCreator).d(LuncharActivity.this, false);
                SplashNativeLoadedListener loadedListener = new SplashNativeLoadedListener(LuncharActivity.this);
                // A listener failure is logged and loading continues without that listener.
                try {
                    adLoaderBuilder.w2(new k30(loadedListener));
                } catch (RemoteException e) {
                    z80.h("Failed to add google native ad listener", e);
                }
                SplashNativeAdListener adListener = new SplashNativeAdListener(LuncharActivity.this);
                try {
                    adLoaderBuilder.z0(new l3_2(adListener));
                } catch (RemoteException e) {
                    z80.h("Failed to set AdListener.", e);
                }
                g3.d_2 adLoader = null;
                try {
                    adLoader = new g3.d_2(LuncharActivity.this, adLoaderBuilder.a());
                } catch (RemoteException e) {
                    z80.e("Failed to build AdLoader.", e);
                    v2_2 fallbackLoader = new v2_2(new w2_2());
                    adLoader = new g3.d_2(LuncharActivity.this, fallbackLoader);
                }
                g3.e_2 nativeAdRequest = new g3.e_2(new g3.e_2.a_2());
                adLoader.a(nativeAdRequest);
            } else {
                nativeAdLayout.setVisibility(View.GONE);
                shimmerContainer.setVisibility(View.GONE);
            }
            // Only when both IDs are empty does this method schedule navigation itself; otherwise
            // no navigation is scheduled here.
            if (interstitialId.equals("") && nativeId.equals("")) {
                scheduleNavigation();
            }
        } else {
            // With no connection, navigation follows after the usual delay and both ad views are
            // hidden.
            scheduleNavigation();
            nativeAdLayout.setVisibility(View.GONE);
            shimmerContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Dropping any pending post first means repeated calls leave a single run, delayed one second
     * from the latest call. For example, calls at 0 ms and 500 ms navigate once, at 1500 ms.
     */
    public final void scheduleNavigation() {
        handler.removeCallbacks(navigateTask);
        handler.postDelayed(navigateTask, 1000L);
    }


    @Override
    public final void onDestroy() {
        wasStopped = false;
        // A move-on still pending would start MainActivity from this destroyed screen.
        handler.removeCallbacksAndMessages(null);
        // shimmerContainer is only set in loadAds; if that never ran, the null access is caught
        // here and super.onDestroy still runs.
        try {
            if (templateView != null) {
                templateView.a();
            }
            if (shimmerContainer.isShimmerStarted()) {
                shimmerContainer.stopShimmer();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a resume after onStop acts. The flag is cleared first, so one stop posts at most
        // one ResumeTask, which runs after two seconds.
        if (wasStopped) {
            wasStopped = false;
            try {
                handler.postDelayed(new ResumeTask(this, 0), 2000L);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final void onStop() {
        // Marks that the screen has left the foreground, which onResume checks before posting
        // ResumeTask.
        wasStopped = true;
        super.onStop();
    }
}
