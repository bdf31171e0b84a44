// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): a banner size in dp.
package g3;

public final class f_2 {
    public static final f_2 i = new f_2(320, 50);
    /** The size used when none can be worked out. */
    public static final f_2 q = new f_2(0, 0);

    public final int width;
    public final int height;
    /** Inline adaptive. */
    public boolean d_4;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
