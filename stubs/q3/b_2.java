// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): the interstitial load
// callback.
package q3;

import g3.j_2;

public abstract class b_2 {
    /** Failed to load. */
    public void g(j_2 error) {
    }

    /** Loaded: the q3.a_2 ad. */
    public void i(Object ad) {
    }
}
