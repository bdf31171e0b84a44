// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): why a load failed.
package adrequest;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
