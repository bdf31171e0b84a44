// Stand-in for Firebase Remote Config (a plain stand-in, no network): the settings.
package g7;

public final class g_2 {
    /** Minimum fetch interval in seconds. */
    public final long a;

    public g_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public long a = com.google.firebase.remoteconfig.internal.a_2.i_3;
    }
}
