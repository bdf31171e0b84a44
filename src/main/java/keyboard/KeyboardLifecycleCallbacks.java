/*
 * Ties a keyboard listener's removal to the destruction of one activity. The application reports
 * every activity's lifecycle here, and only the watched activity's destroy triggers
 * KeyboardUnregistrar and then removes this callback from the application.
 */
package keyboard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Removes the keyboard listener when its activity is destroyed.
 */
public final class KeyboardLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final KeyboardUnregistrar unregistrar;
    public final Activity activity;

    public KeyboardLifecycleCallbacks(KeyboardUnregistrar unregistrar, Activity activity) {
        this.unregistrar = unregistrar;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Compares by identity, because the callback is registered on the application and sees
        // every activity.
        if (destroyed == activity) {
            unregistrar.unregister();
            // Unregistering itself stops the application from holding this object, and through it
            // the destroyed activity, after the cleanup.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
