// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): wraps a native ad
// loaded listener.
package o4;

import u3.b_2;

public final class k30 {
    public final b_2.c_2 a;

    public k30(b_2.c_2 listener) {
        this.a = listener;
    }
}
