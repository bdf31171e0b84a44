// Stand-in for Firebase Remote Config (a plain stand-in, no network): the remote config instance,
// the same class as RemoteConfig.
package g7;

import android.content.Context;

public final class b_2 extends RemoteConfig {
    b_2(Context context) {
        super(context);
    }
}
