/*
 * Reacts to the splash native ad's load outcome: c handles a failure and e a success. Both set the
 * container's visibility and then share stopShimmer.
 */
package launcher;

import android.view.View;

import com.apps.check_daliyal_calories.LuncharActivity;

import g3.c_2;
import g3.j_2;

/**
 * Shows the splash native ad's container once the ad loaded, or hides it when the load failed;
 * either way the shimmer stops and navigation is scheduled.
 */
public final class SplashNativeAdListener extends c_2 {
    public final LuncharActivity activity;

    public SplashNativeAdListener(LuncharActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(j_2 error) {
        activity.nativeAdLayout.setVisibility(View.GONE);
        stopShimmer();
    }

    @Override
    public void e() {
        activity.nativeAdLayout.setVisibility(View.VISIBLE);
        stopShimmer();
    }

    /**
     * Besides stopping and hiding the shimmer placeholder, this schedules navigation, so the
     * splash moves on whether or not the native ad arrived.
     */
    private void stopShimmer() {
        activity.shimmerContainer.stopShimmer();
        activity.shimmerContainer.setVisibility(View.GONE);
        activity.scheduleNavigation();
    }
}
