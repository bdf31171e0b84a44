// Stand-in for a Kotlin/AndroidX callback type: an action with no argument.
package o4;

public interface ActionCallback {
    void perform();
}
