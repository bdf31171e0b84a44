// Stand-in for the Kotlin coroutines interface that c8.b_2 implements.
package b8;

public interface q_2 {
}
