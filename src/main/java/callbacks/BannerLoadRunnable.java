/*
 * Wraps one AdsLoader.loadBanner call for the calculator screen in a Runnable, so it can be run
 * later.
 */
package callbacks;

import com.apps.check_daliyal_calories.calories_calculate;

import ads.AdsLoader;

/**
 * Loads the calculator's banner into its views.
 */
public final class BannerLoadRunnable implements Runnable {
    public final calories_calculate activity;
    public final String bannerId;

    public BannerLoadRunnable(calories_calculate activity, String bannerId) {
        this.activity = activity;
        this.bannerId = bannerId;
    }

    @Override
    public void run() {
        // The activity's banner views are read when run executes, not at construction, so they
        // must be assigned by then.
        AdsLoader.loadBanner(activity, activity.bannerPlaceholder, activity.bannerTop, activity.shimmerBanner, bannerId);
    }
}
