// Stand-in for Firebase Remote Config (a plain stand-in, no network): the component that holds
// the default remote config instance.
package g7;

import android.content.Context;

public final class k_2 {
    private final Context context;
    private b_2 defaultConfig;

    public k_2(Context context) {
        this.context = context;
    }

    public synchronized b_2 c() {
        if (defaultConfig == null) {
            defaultConfig = new b_2(context);
        }
        return defaultConfig;
    }
}
