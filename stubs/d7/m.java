// Stand-in for Firebase (a plain stand-in, no network): the continuation that drops a stored
// container and completes with no value.
package d7;

import b5.Task;
import b5.l_2;

public final class m implements Task.SuccessContinuation<Object, Void> {
    public static final m h = new m();

    @Override
    public Task<Void> then(Object result) {
        return l_2.e(null);
    }
}
