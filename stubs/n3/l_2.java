// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): the client API handle.
package n3;

public final class l_2 {
}
