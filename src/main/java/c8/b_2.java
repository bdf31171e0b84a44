/*
 * Abstract base that combines a main-thread coroutine dispatcher with delay scheduling support.
 */
package c8;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class b_2 extends MainCoroutineDispatcher implements Delay {
}
