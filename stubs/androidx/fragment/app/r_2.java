// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): the full-screen content
// callback.
package androidx.fragment.app;

public abstract class r_2 {
    /** Dismissed. */
    public void f() {
    }

    /** Failed to show. */
    public void h() {
    }

    /** Shown. */
    public void l() {
    }
}
