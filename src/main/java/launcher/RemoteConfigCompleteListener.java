/*
 * Runs when the remote config fetch task finishes, whether it succeeded or not, and hands control
 * from the fetch to ad loading.
 */
package launcher;

import b5.Task;

import app.adconfig.AdConfigLoader;

import com.apps.check_daliyal_calories.LuncharActivity;

/**
 * When the remote config fetch ends, stores every remote value in preferences and loads the ads.
 * A failed fetch still goes on, with the values the remote config has.
 */
public final class RemoteConfigCompleteListener implements Task.OnCompleteListener<Object> {
    public final LuncharActivity activity;

    public RemoteConfigCompleteListener(LuncharActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // Saving must come first, because loadAds reads the ad settings from preferences. The
        // task's result is never inspected.
        AdConfigLoader.saveAdConfig(activity, activity.remoteConfig);
        activity.loadAds();
    }
}
