// Stand-in for Firebase Remote Config (a plain stand-in, no network): the metadata preferences
// that hold the settings and the last fetch time.
package h7;

import android.content.SharedPreferences;

public final class ConfigMetadata {
    public final SharedPreferences a;

    public ConfigMetadata(SharedPreferences preferences) {
        this.a = preferences;
    }
}
