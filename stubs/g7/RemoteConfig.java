// Stand-in for Firebase Remote Config (a plain stand-in, no network): defaults, fetched and active
// values; getString answers the active value, else the default, else "".
package g7;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.a_2;

import h7.ConfigCache;
import h7.ConfigMetadata;
import h7.e_2;

import java.util.concurrent.Executor;

public class RemoteConfig {
    public final Context a;
    /** Work runs on the calling thread; completion listeners are posted to the main thread. */
    public final Executor c = Runnable::run;
    /** The defaults. */
    public final ConfigCache f = new ConfigCache();
    public final ConfigCache activated = new ConfigCache();
    public final a_2 g;

    RemoteConfig(Context context) {
        this.a = context;
        this.g = new a_2(c, new ConfigMetadata(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE)));
    }

    public String getString(String key) {
        for (ConfigCache cache : new ConfigCache[] {activated, f}) {
            e_2 container = cache.current;
            if (container != null && container.a.has(key)) {
                return container.a.optString(key);
            }
        }
        return "";
    }
}
