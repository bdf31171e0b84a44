// Stand-in for Firebase Remote Config (a plain stand-in, no network): stores the settings in the
// metadata preferences, where the fetch reads them back.
package g7;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    public final RemoteConfig config;
    public final g_2 settings;

    public a_2(RemoteConfig config, g_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Unlike Firebase, the fetch timeout setting is not stored.
        config.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
