// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): its precondition check.
package f4;

public final class m {
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
