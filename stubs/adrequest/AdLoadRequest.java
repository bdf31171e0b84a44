// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): an ad request. A load
// answers on the main looper: loaded for a well-formed ad unit id, else a load error.
package adrequest;

import android.os.Handler;
import android.os.Looper;

import g3.j_2;

import java.util.function.Consumer;

public class AdLoadRequest {
    public static class Builder {
    }

    public AdLoadRequest(Builder builder) {
    }

    public final void send(String adUnitId, Runnable loaded, Consumer<j_2> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
                loaded.run();
            } else {
                failed.accept(new j_2(1, "Invalid ad unit id: " + adUnitId));
            }
        });
    }
}
