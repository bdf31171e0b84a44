// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): its logger.
package o4;

import android.util.Log;

public final class z80 {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
