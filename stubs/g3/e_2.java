// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): the ad request, the
// same class as adrequest.AdLoadRequest.
package g3;

import adrequest.AdLoadRequest;

public final class e_2 extends AdLoadRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static final class a_2 extends AdLoadRequest.Builder {
    }
}
