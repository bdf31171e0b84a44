/*
 * Watches global layouts to tell whether the soft keyboard covers the window. It passes only
 * open/closed changes to a KeyboardListener and remembers the last reported state in wasOpen.
 */
package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * On each layout, compares the window's root view with its visible frame: a keyboard is open when
 * it hides more than 15% of the root view. Only changes are reported.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final KeyboardListener listener;
    /**
     * Reused on every layout, so this frequent callback allocates nothing.
     */
    private final Rect visibleFrame = new Rect();
    /**
     * Starts false, so nothing is reported until the keyboard first opens.
     */
    private boolean wasOpen;

    public KeyboardLayoutListener(Activity activity, KeyboardListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        View rootView = activity.findViewById(android.R.id.content).getRootView();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int height = rootView.getHeight();
        // With a 2000 px root and a 1600 px visible frame, 400 px is hidden; that is more than
        // 300, so the keyboard counts as open.
        boolean isOpen = height - visibleFrame.height() > height * 0.15f;
        if (isOpen != wasOpen) {
            wasOpen = isOpen;
            listener.onVisibilityChanged(isOpen);
        }
    }
}
