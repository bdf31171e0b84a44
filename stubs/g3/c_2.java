// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): the ad listener.
package g3;

public abstract class c_2 {
    /** Failed to load. */
    public void c(j_2 error) {
    }

    /** Loaded. */
    public void e() {
    }
}
