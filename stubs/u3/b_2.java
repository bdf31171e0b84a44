// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): a loaded native ad.
package u3;

public class b_2 {
    public final String adUnitId;

    public b_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
