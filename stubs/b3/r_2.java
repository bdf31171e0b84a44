// Stand-in for Firebase Cloud Messaging (a plain stand-in, no network): a topic subscription.
package b3;

import b5.Task;
import b5.l_2;

import com.google.firebase.messaging.FirebaseMessaging;

public final class r_2 implements Task.SuccessContinuation<FirebaseMessaging, Void> {
    public final String topic;

    public r_2(String topic) {
        this.topic = topic;
    }

    @Override
    public Task<Void> then(FirebaseMessaging messaging) {
        messaging.topics.add(topic);
        return l_2.e(null);
    }
}
