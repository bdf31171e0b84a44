/*
 * Holds an SQL string and typed arguments indexed from 1, and pools its instances by capacity.
 * Callers obtain an instance for count arguments and fill its slots with the bind methods. They
 * then pass it to a, which casts the statement to j1.d_2 and binds every slot, and finally call
 * release. types records each slot's kind: 1 null, 2 long, 3 double, 4 string, 5 byte array.
 */
package bindings;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class BoundArgs implements i1.e_2, i1.d_2 {
    // Released instances, keyed by their capacity, kept for reuse
    public static final TreeMap<Integer, BoundArgs> sPool = new TreeMap<>();
    public final int capacity;
    public volatile String sql;
    public int count;
    public final int[] types;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;

    /**
     * Takes the smallest pooled instance whose capacity is at least count and removes it from the
     * pool; with pooled capacities 2 and 8, count 5 gets the 8. Old slot contents remain, so every
     * index up to count must be bound again.
     */
    public static BoundArgs obtain(String sql, int count) {
        synchronized (sPool) {
            Map.Entry<Integer, BoundArgs> entry = sPool.ceilingEntry(count);
            if (entry != null) {
                sPool.remove(entry.getKey());
                BoundArgs value = entry.getValue();
                value.sql = sql;
                value.count = count;
                return value;
            }
        }
        BoundArgs value = new BoundArgs(count);
        value.sql = sql;
        value.count = count;
        return value;
    }

    // Returns this instance to the pool and trims the pool once it grows past 15 entries
    public final void release() {
        synchronized (sPool) {
            // A pooled instance with the same capacity is replaced by this one and dropped.
            sPool.put(capacity, this);
            if (sPool.size() > 15) {
                // Trimming keeps the 10 smallest capacities: at 16 entries, 6 are removed, largest
                // first.
                int shouldRemove = sPool.size() - 10;
                Iterator<Integer> iterator = sPool.descendingKeySet().iterator();
                while (shouldRemove > 0) {
                    iterator.next();
                    iterator.remove();
                    shouldRemove--;
                }
            }
        }
    }

    public BoundArgs(int capacity) {
        this.capacity = capacity;
        // One extra slot is allocated because index 0 is never used and arguments run from 1 to
        // capacity.
        int maxCount = capacity + 1;
        this.types = new int[maxCount];
        this.longValues = new long[maxCount];
        this.doubleValues = new double[maxCount];
        this.stringValues = new String[maxCount];
        this.blobValues = new byte[maxCount][];
    }

    @Override
    public final void a(i1.d_2 statement) {
        for (int index = 1; index <= this.count; index++) {
            switch (this.types[index]) {
                case 1:
                    ((j1.d_2) statement).g(index);
                    break;
                case 2:
                    ((j1.d_2) statement).f(index, this.longValues[index]);
                    break;
                case 3:
                    ((j1.d_2) statement).c(index, this.doubleValues[index]);
                    break;
                case 4:
                    ((j1.d_2) statement).h(index, this.stringValues[index]);
                    break;
                case 5:
                    ((j1.d_2) statement).a(index, this.blobValues[index]);
                    break;
                default:
                    break;
            }
        }
    }

    public final void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longValues[index] = value;
    }

    public final void bindNull(int index) {
        this.types[index] = 1;
    }

    public final void bindString(int index, String value) {
        this.types[index] = 4;
        this.stringValues[index] = value;
    }

    @Override
    public final String c() {
        return this.sql;
    }

    @Override
    public final void close() {
    }
}
