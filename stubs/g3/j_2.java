// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): the load error, the
// same class as adrequest.AdLoadError.
package g3;

import adrequest.AdLoadError;

public final class j_2 extends AdLoadError {
    public j_2(int code, String message) {
        super(code, message);
    }
}
