/*
 * Handles three callbacks from r_2 for one AppOpenManagerss: l raises the shared static
 * isShowingAd flag, f clears the manager's held ad and the flag and then calls loadAd, and h only
 * logs.
 */
package ads;

import android.util.Log;

import androidx.fragment.app.r_2;

import com.apps.check_daliyal_calories.AdsClasses.AppOpenManagerss;

public final class AppOpenCallback extends r_2 {
    public final AppOpenManagerss appOpenManager;

    public AppOpenCallback(AppOpenManagerss appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void f() {
        Log.e("AppOpenManager", "onAdDismissedFullScreenContent: ");
        this.appOpenManager.appOpenAd = null;
        AppOpenManagerss.isShowingAd = false;
        this.appOpenManager.loadAd();
    }

    @Override
    public final void h() {
        Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: ");
    }

    @Override
    public final void l() {
        Log.e("AppOpenManager", "onAdShowedFullScreenContent: ");
        AppOpenManagerss.isShowingAd = true;
    }
}
