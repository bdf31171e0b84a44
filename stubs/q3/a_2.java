// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): an interstitial ad.
package q3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdActivity;

import g3.e_2;

public class a_2 {
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        request.send(adUnitId, () -> callback.i(new a_2()), callback::g);
    }

    /** Shows the ad. */
    public void d(Activity activity) {
        // Unlike the ads SDK, show and dismissal reach no callback.
        AdActivity.show(activity, null);
    }
}
