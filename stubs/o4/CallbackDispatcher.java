// Stand-in for a Kotlin/AndroidX callback dispatcher, keyed by its kind.
package o4;

public final class CallbackDispatcher {
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }
}
