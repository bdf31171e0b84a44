/*
 * KeyboardLayoutListener calls this only when the keyboard's open state changes.
 */
package keyboard;

/**
 * Told when the soft keyboard opens or closes.
 */
public interface KeyboardListener {
    void onVisibilityChanged(boolean isOpen);
}
