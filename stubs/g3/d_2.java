// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): a native ad loader.
package g3;

import android.content.Context;

import n3.v2_2;

public final class d_2 {
    public final v2_2 loader;

    public d_2(Context context, v2_2 loader) {
        this.loader = loader;
    }

    public void a(e_2 request) {
        loader.load(request);
    }
}
