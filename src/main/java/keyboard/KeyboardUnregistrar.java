/*
 * Detaches a global layout listener from the activity's root view tree, so it stops receiving
 * layout callbacks.
 */
package keyboard;

import android.app.Activity;
import android.view.ViewTreeObserver;

/**
 * Removes a keyboard layout listener from the activity's window.
 */
public final class KeyboardUnregistrar {
    public final Activity activity;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public KeyboardUnregistrar(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void unregister() {
        // Looks up the root view again at call time, so the activity's content view must still be
        // reachable at that point.
        activity.findViewById(android.R.id.content).getRootView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(listener);
    }
}
