// Stand-in for the Kotlin coroutines base class that c8.b_2 extends.
package b8;

public abstract class j0_2 {
}
