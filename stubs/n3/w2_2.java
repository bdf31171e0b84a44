// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): what a native ad loader
// is built from; empty, it loads nothing.
package n3;

import o4.k30;

public class w2_2 {
    public String adUnitId;
    public k30 nativeListener;
    public l3_2 adListener;
}
