// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): told when initialised.
package l3;

public interface InitCallback {
    void onInitializationComplete();
}
