/*
 * Wraps the home screen's AdsLoader.loadBanner call in a Runnable, so it can be run later with the
 * given banner id.
 */
package listeners;

import com.apps.check_daliyal_calories.MainActivity;

import ads.AdsLoader;

/**
 * Loads the home screen's banner into its views.
 */
public final class BannerLoader implements Runnable {
    public final MainActivity activity;
    public final String bannerId;

    public BannerLoader(MainActivity activity, String bannerId) {
        this.activity = activity;
        this.bannerId = bannerId;
    }

    @Override
    public void run() {
        // The views are read from MainActivity at run time.
        AdsLoader.loadBanner(activity, activity.bannerPlaceholder, activity.bannerTopLayout, activity.bannerShimmer, bannerId);
    }
}
