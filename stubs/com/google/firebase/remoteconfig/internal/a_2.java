// Stand-in for Firebase Remote Config (a plain stand-in, no network): the fetch handler's state.
package com.google.firebase.remoteconfig.internal;

import h7.ConfigCache;
import h7.ConfigMetadata;

import java.util.concurrent.Executor;

public final class a_2 {
    /** Default minimum fetch interval: 12 hours. */
    public static final long i_3 = 12 * 60 * 60L;

    public final Executor c;
    /** The fetched values, not yet active. */
    public final ConfigCache e = new ConfigCache();
    public final ConfigMetadata g;

    public a_2(Executor executor, ConfigMetadata metadata) {
        this.c = executor;
        this.g = metadata;
    }
}
