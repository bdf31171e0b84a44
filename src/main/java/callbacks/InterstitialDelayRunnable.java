/*
 * Runs after the calculator's wait. It closes the progress dialog, asks AdsLoader to show the
 * interstitial kept under the slot name Inters1, and then shows the calorie result unless
 * inputStatus is 2.
 */
package callbacks;

import com.apps.check_daliyal_calories.calories_calculate;

import ads.AdsLoader;

/**
 * Closes the ad dialog and shows the calculator's interstitial, then the result for complete input.
 */
public final class InterstitialDelayRunnable implements Runnable {
    public final calories_calculate activity;

    public InterstitialDelayRunnable(calories_calculate activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        AdsLoader.showInterstitial(activity, activity.interstitialId, "Inters1");
        if (activity.inputStatus != 2) {
            // Called inline rather than posted, so the result dialog opens in the same step, right
            // after the interstitial request.
            new LoadingDelayRunnable(activity).run();
        }
    }
}
