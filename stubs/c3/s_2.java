// Stand-in for Firebase Remote Config (a plain stand-in, no network): activation, which makes the
// fetched values the active ones when they are newer than those active now.
package c3;

import b5.Task;
import b5.l_2;

import g7.RemoteConfig;

import h7.e_2;

public final class s_2 implements Task.SuccessContinuation<Object, Boolean> {
    public final RemoteConfig config;

    public s_2(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        e_2 fetched = config.g.e.current;
        e_2 active = config.activated.current;
        if (fetched == null || (active != null && !fetched.b.after(active.b))) {
            return l_2.e(false);
        }
        // Firebase also clears the fetched cache after activating; this stub keeps it.
        config.activated.c(fetched);
        return l_2.e(true);
    }
}
