/*
 * Receives the splash interstitial's load outcome, stores the ad or null in
 * LuncharActivity.interstitialAd, and then calls scheduleNavigation either way.
 */
package launcher;

import com.apps.check_daliyal_calories.LuncharActivity;

import g3.j_2;

/**
 * Keeps the loaded splash interstitial for NavigateTask; loaded or not, navigation is scheduled.
 */
public final class SplashInterstitialCallback extends q3.b_2 {
    public final LuncharActivity activity;

    public SplashInterstitialCallback(LuncharActivity activity) {
        this.activity = activity;
    }

    @Override
    public void g(j_2 error) {
        // Cleared on failure, so no earlier ad stays in the field.
        activity.interstitialAd = null;
        activity.scheduleNavigation();
    }

    @Override
    public void i(Object ad) {
        activity.interstitialAd = (q3.a_2) ad;
        activity.scheduleNavigation();
    }
}
