package ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    public static String getPref(Context context, String key) {
        // Mode 0 is MODE_PRIVATE. Returns null for a missing key.
        return context.getSharedPreferences("SknDisesCare", 0).getString(key, null);
    }

    public static void putPref(Context context, String key, String value) {
        SharedPreferences.Editor prefsEditor = context.getSharedPreferences("SknDisesCare", 0).edit();
        prefsEditor.putString(key, value);
        // apply writes to disk asynchronously.
        prefsEditor.apply();
    }
}
