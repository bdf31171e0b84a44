// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): holds the client API.
package n3;

public final class n_2 {
    public static final n_2 f = new n_2();
    public final l_2 b = new l_2();
}
