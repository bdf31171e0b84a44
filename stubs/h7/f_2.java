// Stand-in for Firebase Remote Config (a plain stand-in, no network): the fetch. The "server" is
// the JSON object in the file named by the system property remote.config.file; with none set,
// a fetch brings no values. Within the minimum fetch interval the cached fetch stands.
package h7;

import android.content.SharedPreferences;

import b5.Task;
import b5.l_2;

import com.google.firebase.remoteconfig.internal.a_2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

public final class f_2 implements Task.Continuation<e_2, Task<e_2>> {
    public static final String SERVER_FILE = "remote.config.file";
    public final a_2 handler;
    public final long minimumFetchIntervalInSeconds;

    public f_2(a_2 handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<e_2> then(Task<e_2> cachedFetch) throws Exception {
        SharedPreferences metadata = handler.g.a;
        long lastFetch = metadata.getLong("last_fetch_time_in_millis", -1L);
        Date now = new Date();
        if (cachedFetch.getResult() != null && lastFetch >= 0
                && now.getTime() - lastFetch < minimumFetchIntervalInSeconds * 1000L) {
            return l_2.e(cachedFetch.getResult());
        }
        String file = System.getProperty(SERVER_FILE);
        JSONObject values = file == null || file.isEmpty() ? new JSONObject()
                : new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        metadata.edit().putLong("last_fetch_time_in_millis", now.getTime()).apply();
        return handler.e.c(new e_2(values, now, new JSONArray(), new JSONObject()));
    }
}
