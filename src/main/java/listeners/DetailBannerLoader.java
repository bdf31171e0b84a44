/*
 * Wraps the chart screen's AdsLoader.loadBanner call in a Runnable, passing
 * WebView_ShowDetailAct's placeholder, top layout and shimmer along with the given id.
 */
package listeners;

import com.apps.check_daliyal_calories.WebView_ShowDetailAct;

import ads.AdsLoader;

/**
 * Loads the chart screen's banner into its views.
 */
public final class DetailBannerLoader implements Runnable {
    public final WebView_ShowDetailAct activity;
    public final String bannerId;

    public DetailBannerLoader(WebView_ShowDetailAct activity, String bannerId) {
        this.activity = activity;
        this.bannerId = bannerId;
    }

    @Override
    public void run() {
        // These views are read when run executes, so the activity must have assigned them by then.
        AdsLoader.loadBanner(activity, activity.bannerPlaceholder, activity.bannerTopLayout, activity.bannerShimmer, bannerId);
    }
}
