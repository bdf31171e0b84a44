// Stand-in for androidx.sqlite (the Kotlin/AndroidX helpers): a program whose arguments are bound.
package i1;

import java.io.Closeable;

public interface d_2 extends Closeable {
}
