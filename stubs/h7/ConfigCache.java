// Stand-in for Firebase Remote Config (a plain stand-in, no network): a cache of one config
// container (defaults, fetched or active), kept in memory.
package h7;

import b5.Task;
import b5.l_2;

public final class ConfigCache {
    public volatile e_2 current;

    /** Stores the container. */
    public Task<e_2> c(e_2 container) {
        current = container;
        return l_2.e(container);
    }

    /** The stored container, or null. */
    public Task<e_2> b() {
        return l_2.e(current);
    }
}
