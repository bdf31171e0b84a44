// Stand-in for the Firebase app (a plain stand-in, no network): initialised once per application,
// it holds the components the app asks for.
package i6;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import g7.k_2;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    private static d_2 instance;
    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private d_2(Context context) {
        this.context = context;
        components.put(k_2.class, new k_2(context));
        components.put(FirebaseMessaging.class, new FirebaseMessaging());
    }

    public static synchronized d_2 f(Context context) {
        Context application = context.getApplicationContext();
        // A different application context makes a new app here; Firebase keeps and returns the
        // first default app.
        if (instance == null || instance.context != application) {
            instance = new d_2(application);
        }
        return instance;
    }

    public static synchronized d_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public <T> T b(Class<T> type) {
        return type.cast(components.get(type));
    }
}
