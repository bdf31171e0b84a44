// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): the banner view, the
// same class as adview.AdController.
package g3;

import android.content.Context;

import adview.AdController;

public final class g_2 extends AdController {
    public g_2(Context context) {
        super(context);
    }
}
