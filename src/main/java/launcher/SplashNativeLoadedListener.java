/*
 * Receives the loaded native ad object and binds it to the splash's template view.
 */
package launcher;

import com.apps.check_daliyal_calories.LuncharActivity;
import com.apps.check_daliyal_calories.R;

import p2.a_2;

import u3.b_2;

/**
 * Shows the loaded native ad in the splash's template view.
 */
public final class SplashNativeLoadedListener implements b_2.c_2 {
    public final LuncharActivity activity;

    public SplashNativeLoadedListener(LuncharActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 nativeAd) {
        // On every load, the template view is looked up and stored on the activity, and its styles
        // are set before the ad is handed to it.
        activity.templateView = activity.findViewById(R.id.my_template);
        activity.templateView.setStyles(new a_2());
        activity.templateView.setNativeAd(nativeAd);
    }
}
