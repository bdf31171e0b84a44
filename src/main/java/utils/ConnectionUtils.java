/*
 * Static checks used before network and ad work: whether an active network is connected, and
 * whether strings are set.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectionUtils {
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static boolean hasValue(String value) {
        return value != null && !value.isEmpty();
    }

    /** An ad unit id that is set and not blank. */
    public static boolean isValidId(String id) {
        // Unlike hasValue, this trims first, so "  " counts as a value for hasValue but not as a
        // valid id.
        return id != null && !id.trim().isEmpty();
    }
}
