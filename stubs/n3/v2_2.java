// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): a built native ad
// loader. A load hands the ad to the native listener, then tells the ad listener.
package n3;

import g3.e_2;

import u3.b_2;

public final class v2_2 {
    public final w2_2 a;

    public v2_2(w2_2 built) {
        this.a = built;
    }

    public void load(e_2 request) {
        request.send(a.adUnitId, () -> {
            if (a.nativeListener != null) {
                a.nativeListener.a.a(new b_2(a.adUnitId));
            }
            if (a.adListener != null) {
                a.adListener.a.e();
            }
        }, error -> {
            if (a.adListener != null) {
                a.adListener.a.c(error);
            }
        });
    }
}
