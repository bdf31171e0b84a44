// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): wraps an ad listener.
package n3;

import g3.c_2;

public final class l3_2 {
    public final c_2 a;

    public l3_2(c_2 listener) {
        this.a = listener;
    }
}
