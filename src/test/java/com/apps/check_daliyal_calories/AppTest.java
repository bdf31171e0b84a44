/*
 * Base class for the Robolectric tests. Before each test it resets the app's static ad state and
 * the process lifecycle to a fresh start, and forces the manifest's content providers to be
 * created. It also offers helpers that drain the record of started activities, run the splash and
 * advance the main looper. started and startedOf consume what they read, so each call sees only
 * the starts since the previous one.
 */
package com.apps.check_daliyal_calories;

import android.app.Application;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProviderClient;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import ads.AdsLoader;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.adconfig.AdConfigLoader;

import com.apps.check_daliyal_calories.AdsClasses.AppOpenManagerss;

import common.AdHolder;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Does a device's part before the app runs: ProcessLifecycleOwner is static across tests, and
 * Robolectric creates the manifest's providers only on first use.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public Application app;

    @Before
    public final void startProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The app's statics outlive a test: start each one as a new process would.
        for (Field slot : AdsLoader.class.getFields()) {
            slot.set(null, null);
        }
        AdConfigLoader.sharedPrefs = AdHolder.config = null;
        AppOpenManagerss.isShowingAd = false;
        Object owner = ProcessLifecycleOwner.get();
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
        set(owner, "mRegistry", new LifecycleRegistry(ProcessLifecycleOwner.get()));
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Acquiring a client makes Robolectric create the provider, which runs its onCreate;
            // the client is then closed at once.
            ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(provider.authority);
            if (client != null) {
                client.close();
            }
        }
    }

    private static void set(Object object, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField searches only the object's own class, not its superclasses.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(object, value);
    }

    /** The intents of the activities started since the last call, oldest first. */
    public List<Intent> startedIntents() {
        LinkedList<Intent> intents = new LinkedList<>();
        // Each call yields the newest start that is left, so adding at the front puts the oldest
        // first.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            intents.addFirst(intent);
        }
        return intents;
    }

    /** The class names of the activities started since the last call, oldest first. */
    public List<String> started() {
        List<String> names = new ArrayList<>();
        for (Intent intent : startedIntents()) {
            // Intents with no component, such as an ACTION_VIEW for a link, are reported by their
            // action.
            names.add(intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName());
        }
        return names;
    }

    /** The started activity's intent for that class, or null. */
    public Intent startedOf(Class<?> type) {
        // Drains every recorded start, so starts other than the match are discarded too.
        for (Intent intent : startedIntents()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** Runs the splash until it has filled the ad config from the remote config defaults and gone. */
    public void runSplash() {
        ActivityController<LuncharActivity> splash = Robolectric.buildActivity(LuncharActivity.class).setup();
        idle(1100);
        // Tearing down the splash and draining its starts leaves the test to see only its own
        // starts.
        splash.pause().stop().destroy();
        started();
    }

    /** Runs the main looper's tasks due within the given time. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
