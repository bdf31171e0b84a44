// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): the SDK singleton.
package n3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g3.TestDeviceConfiguration;

import java.util.ArrayList;

import l3.InitCallback;

public class AdsManager {
    private static AdsManager instance;
    public final Object lock = new Object();
    public TestDeviceConfiguration configuration = new TestDeviceConfiguration(new ArrayList<>());
    /** The initialised SDK's context; null until initialise. */
    public Object delegate;

    AdsManager() {
    }

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new m2_2();
        }
        return instance;
    }

    public void initialize(Context context, InitCallback callback) {
        synchronized (lock) {
            delegate = context.getApplicationContext();
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onInitializationComplete);
        }
    }
}
