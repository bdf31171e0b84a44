/*
 * Shows an app-open ad each time the app process comes back to the foreground. The constructor
 * registers for per-activity callbacks and process lifecycle events, then starts the first load.
 * The load callback stores the ad and its load time, and isAdAvailable checks these for freshness.
 * Activity callbacks keep currentActivity on the latest started or resumed activity, and the
 * process ON_START handler shows the ad there or reloads when none is ready.
 */
package com.apps.check_daliyal_calories.AdsClasses;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AppOpenCallback;

import app.adconfig.AdConfigLoader;

import adrequest.AdLoadError;
import adrequest.AdLoadRequest;

import appopen.OpenAppAd;

import com.apps.check_daliyal_calories.LuncharActivity;
import com.apps.check_daliyal_calories.R;
import com.google.android.gms.ads.AdActivity;

import java.util.Date;

public class AppOpenManagerss implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public OpenAppAd appOpenAd = null;
    public OpenAppAd.LoadCallback loadCallback;
    public Activity currentActivity;

    /**
     * Static, so one flag covers every instance; while it is true, onStart calls loadAd instead of
     * showing.
     */
    public static boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load; 0 until one succeeds.
     */
    public long loadTime=0L;
    public final Application application;

    public AppOpenManagerss(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAd();
    }

    public final void loadAd() {
        // A fresh ad already in hand means no new request; a stale or missing one is reloaded.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new OpenAppAd.LoadCallback() {
                    @Override
                    public final void onLoaded(Object ad) {
                        appOpenAd = (OpenAppAd) ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public final void onLoadFailed(AdLoadError loadAdError) {}
                };
        AdLoadRequest request = new AdLoadRequest(new AdLoadRequest.Builder());

       // Any exception here, such as the config holder not being set yet, falls back to loading
       // with the id stored in the app's string resources.
       try{
           String appOpenId = AdConfigLoader.sharedPrefs.appOpenId;
            OpenAppAd.load(application, appOpenId, request, loadCallback);}
       catch (Exception e){
           OpenAppAd.load(application, application.getString(R.string.appOpenAD_Wrong), request, loadCallback);

       }
    }

    // A loaded ad counts as usable for four hours
    public final boolean isAdAvailable() {
        // The limit is 14,400,000 ms, well within int range; with loadTime still 0 the difference
        // is the full epoch time, so nothing counts as fresh.
        boolean isFresh = (new Date()).getTime() - loadTime < (4 * 3600 * 1000);


        return appOpenAd != null && isFresh;
    }



    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared for whichever activity is destroyed, not only the current one, until the next
        // start or resume sets it again.
        currentActivity = null;


    }



    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
            // Runs 500 ms later on the main thread and reads currentActivity as it is at that
            // moment.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                     if (currentActivity != null) {

                         // Over the ads SDK's own AdActivity or over LuncharActivity nothing is
                         // shown and nothing is loaded.
                         if (currentActivity instanceof AdActivity) {
                             return;
                         } else if (!(currentActivity instanceof LuncharActivity)) {
                             if (!isShowingAd && isAdAvailable()) {
                                 AppOpenCallback appOpenCallback = new AppOpenCallback(AppOpenManagerss.this);
                                 // A finishing host gets no ad; the loaded ad is kept for a later
                                 // start.
                                 if (currentActivity.isFinishing()) {
                                     return;
                                 }

                                 appOpenAd.setContentCallback(appOpenCallback);
                                 appOpenAd.show(currentActivity);
                             } else {
                                 loadAd();
                             }

                         } else {
                             return;
                         }
                     }


             }
                },500);



    }
}
