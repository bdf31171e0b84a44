// Stand-in for Firebase (a plain stand-in, no network): the continuation that ends a fetch with
// no value, so that activation follows.
package c3;

import b5.Task;
import b5.l_2;

public final class o implements Task.SuccessContinuation<Object, Void> {
    public static final o h = new o();

    @Override
    public Task<Void> then(Object result) {
        return l_2.e(null);
    }
}
