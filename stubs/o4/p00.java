// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): the mediation adapter
// creator; no adapters here.
package o4;

public final class p00 {
}
