/*
 * Application startup: starts the ads manager with an initialization callback, then installs a
 * test-device configuration built from a single device id.
 */
package com.apps.check_daliyal_calories.AppsUtils;

import android.app.Application;

import g3.TestDeviceConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import n3.AdsManager;

public class AppClass extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        AdsManager.getInstance().initialize(this, new AppInitCallback());
        List<String> testDevices = Arrays.asList("164ECA7E5BB0F6C2791B9242433ABA94");
        ArrayList<String> testDeviceIds = new ArrayList<>();
        if (testDevices != null) {
            testDeviceIds.addAll(testDevices);
        }
        TestDeviceConfiguration configuration = new TestDeviceConfiguration(testDeviceIds);
        AdsManager adsManager = AdsManager.getInstance();
        // Swap in the new configuration under the manager's lock
        synchronized (adsManager.lock) {
            TestDeviceConfiguration previous = adsManager.configuration;
            adsManager.configuration = configuration;
            if (adsManager.delegate != null) {
                Objects.requireNonNull(previous);
            }
        }
    }
}
