// Stand-in for androidx.sqlite's framework wrapper: a program over android.database.sqlite.SQLiteProgram.
package j1;

import android.database.sqlite.SQLiteProgram;

public class d_2 implements i1.d_2 {
    public final SQLiteProgram delegate;

    public d_2(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    public final void g(int index) {
        delegate.bindNull(index);
    }

    public final void f(int index, long value) {
        delegate.bindLong(index, value);
    }

    public final void c(int index, double value) {
        delegate.bindDouble(index, value);
    }

    public final void h(int index, String value) {
        delegate.bindString(index, value);
    }

    public final void a(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    @Override
    public void close() {
        delegate.close();
    }
}
