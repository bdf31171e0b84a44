// Stand-in for the ads SDK's native templates (an ad service: a plain stand-in): the template style.
package p2;

public final class a_2 {
}
