// Stand-in for Firebase Cloud Messaging (a plain stand-in, no network): records the topics the
// app subscribes to.
package com.google.firebase.messaging;

import b5.Task;
import b5.l_2;

import i6.d_2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FirebaseMessaging {
    public final Set<String> topics = new CopyOnWriteArraySet<>();
    /** The topic subscriber, ready at once. */
    public final Task<FirebaseMessaging> j = l_2.e(this);

    public static FirebaseMessaging getInstance(d_2 app) {
        return app.b(FirebaseMessaging.class);
    }
}
