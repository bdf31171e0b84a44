// Stand-in for a Kotlin/AndroidX callback type: an action on one argument.
package o4;

public interface ObjectCallback {
    void accept(Object o);
}
