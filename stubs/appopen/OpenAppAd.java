// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): an app-open ad.
package appopen;

import android.app.Activity;
import android.content.Context;

import adrequest.AdLoadError;
import adrequest.AdLoadRequest;

import androidx.fragment.app.r_2;

import com.google.android.gms.ads.AdActivity;

public class OpenAppAd {
    public abstract static class LoadCallback {
        public abstract void onLoaded(Object ad);

        public abstract void onLoadFailed(AdLoadError error);
    }

    private r_2 contentCallback;

    /**
     * The context is ignored here, and the answer depends only on the form of the ad unit id.
     */
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        request.send(adUnitId, () -> callback.onLoaded(new OpenAppAd()), callback::onLoadFailed);
    }

    public void setContentCallback(r_2 contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void show(Activity activity) {
        AdActivity.show(activity, contentCallback);
    }
}
