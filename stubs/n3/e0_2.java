// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): the native ad loader
// builder.
package n3;

import android.os.RemoteException;

import o4.k30;

public final class e0_2 extends w2_2 {
    public e0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void w2(k30 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void z0(l3_2 listener) throws RemoteException {
        adListener = listener;
    }

    public v2_2 a() throws RemoteException {
        return new v2_2(this);
    }
}
