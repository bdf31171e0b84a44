// Stand-in for the Kotlin standard library's Result: its failure case.
package m7;

import java.io.Serializable;

public final class c_2 {
    public static final class a_2 implements Serializable {
        public final Throwable exception;

        public a_2(Throwable exception) {
            this.exception = exception;
        }
    }
}
