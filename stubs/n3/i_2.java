// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): makes the native ad
// loader builder for an ad unit.
package n3;

import android.content.Context;

import o4.p00;

public final class i_2 {
    public final String adUnitId;

    public i_2(l_2 clientApi, Context context, String adUnitId, p00 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public e0_2 d(Context context, boolean unused) {
        return new e0_2(adUnitId);
    }
}
