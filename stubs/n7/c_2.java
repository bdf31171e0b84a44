// Stand-in for the Kotlin standard library's shared empty list.
package n7;

import java.util.Collections;
import java.util.List;

public final class c_2 {
    public static final List g = Collections.emptyList();
}
