// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): holds the utility handle.
package o4;

public final class u80 {
    public static final ot1 b = new ot1();
}
