// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): a utility handle.
package o4;

public final class ot1 {
}
