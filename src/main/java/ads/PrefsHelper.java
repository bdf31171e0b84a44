/*
 * Stores string values in the private preferences file "SknDisesCare" under the same name for both
 * methods; putPref uses apply, so getPref sees the new value at once.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    public static String getPref(Context context, String key) {
        // Returns null for a missing key.
        return context.getSharedPreferences("SknDisesCare", Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putPref(Context context, String key, String value) {
        SharedPreferences.Editor prefsEditor = context.getSharedPreferences("SknDisesCare", Context.MODE_PRIVATE).edit();
        prefsEditor.putString(key, value);
        prefsEditor.apply();
    }
}
