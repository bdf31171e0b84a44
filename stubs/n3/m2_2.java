// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): the SDK singleton under
// its other name, the same class as AdsManager.
package n3;

import android.content.Context;

import l3.InitCallback;

public final class m2_2 extends AdsManager {
    public static m2_2 b() {
        return (m2_2) getInstance();
    }

    /** Initialise. */
    public void c(Context context, InitCallback callback) {
        initialize(context, callback);
    }
}
