// Stand-in for androidx.sqlite (the Kotlin/AndroidX helpers): a query with its SQL and arguments.
package i1;

public interface e_2 {
    /** Binds the arguments onto the program. */
    void a(d_2 statement);

    /** The SQL. */
    String c();
}
