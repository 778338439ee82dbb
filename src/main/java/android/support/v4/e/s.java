package android.support.v4.e;

/**
 * SparseArrays map integers to Objects.  Unlike a normal array of Objects, there can be gaps in the indices.  It is intended to be more
 * memory efficient than using a HashMap to map Integers to Objects, both because it avoids auto-boxing keys and its data structure doesn't
 * rely on an extra entry object for each mapping.
 *
 * <p>Note that this container keeps its mappings in an array data structure, using a binary search to find keys.  <b>Because the delete operation
 * does not shrink the underlying arrays mapping the data, an unsuitable pattern of additions and removals can lead to memory leakage.</b>
 */
public class s<E> implements Cloneable
{
    /**
     * Marker stored in the value array for a deleted key. It is compared by identity, so no user
     * value can ever match it.
     */
    private static final Object a = new Object();
    /**
     * True while deleted markers may sit among the first e slots. Every index-based read and the
     * size query compact first.
     */
    private boolean b;
    private int[] c_3;
    /**
     * Count of used slots, including deleted ones until the next compaction.
     */
    private int e;
    private Object[] d;

    public s()
    {
        this(10);
    }

    public s(final int initialCapacity)
    {
        this.b = false;
        if (initialCapacity == 0)
        {
            this.c_3 = c.a;
            this.d = c.c;
        }
        else
        {
            final int n = c.a(initialCapacity);
            this.c_3 = new int[n];
            this.d = new Object[n];
        }
        this.e = 0;
    }

    /**
     * Moves live pairs left, keeping key order, and drops markers. For example, keys [3,7,9] with
     * 7 deleted become [3,9] and size 2. Vacated value slots are nulled so they hold no
     * references, and keys past the new size are left as they are.
     */
    private void d()
    {
        final int size = this.e;
        final int[] keys = this.c_3;
        final Object[] values = this.d;
        int newSize = 0;
        for (int i = 0; i < size; ++i){
        	final Object value = values[i];
            if (value != a){
                if (i != newSize){
                    keys[newSize] = keys[i];
                    values[newSize] = value;
                    values[i] = null;
                }
                ++newSize;
            }
    	}
        this.b = false;
        this.e = newSize;
    }

    /**
     * Copies both arrays so later puts and deletes on the clone leave this map untouched. The
     * values themselves are shared.
     */
    public s<E> a()
    {
        s<E> clone = null;
        try{
            clone = (s<E>)super.clone();
            clone.c_3 = this.c_3.clone();
            clone.d = (Object[])this.d.clone();
        }catch(CloneNotSupportedException ex){}
        return clone;
    }

    public E a(int key)
    {
        return a(key, null);
    }

    public E a(int key, E valueIfKeyNotFound)
    {
        final int index = c.a(c_3, this.e, key);
        // A deleted key keeps its slot until compaction, so the marker counts as absent.
        if(index < 0 || d[index] == a){
        	return valueIfKeyNotFound;
        }else{
        	return (E)d[index];
        }
    }

    public int b()
    {
        if (b){
            d();
        }
        return e;
    }

    public void b(int key)
    {
    	final int index = c.a(c_3, this.e, key);
        if (index >= 0 && d[index] != a){
            // Only marks the slot. The arrays are never shrunk here.
            d[index] = a;
            b = true;
        }
    }

    public void b(int key, E value)
    {
    	final int index = c.a(c_3, e, key);
        if (index >= 0){
            d[index] = value;
        }else{
            int insertIndex = ~index;
            // Reusing a deleted slot at the insert position keeps keys sorted without any
            // shifting.
            if (insertIndex < e && d[insertIndex] == a){
                c_3[insertIndex] = key;
                d[insertIndex] = value;
            }else{
                // Compacting before growing can free enough room to avoid allocating new arrays.
                if (b && e >= c_3.length) {
                    d();
                    // positions moved after compaction, search again
                    insertIndex = ~c.a(c_3, e, key);
                }

                if (e >= c_3.length)
                {
                    final int n = c.a(e + 1);
                    final int[] newKeys = new int[n];
                    final Object[] newValues = new Object[n];
                    System.arraycopy(c_3, 0, newKeys, 0, this.c_3.length);
                    System.arraycopy(d, 0, newValues, 0, this.d.length);
                    c_3 = newKeys;
                    d = newValues;
                }
                // Shift the tail right by one to open the insert slot.
                if (e - insertIndex != 0) {
                    System.arraycopy(c_3, insertIndex, c_3, insertIndex + 1, e - insertIndex);
                    System.arraycopy(d, insertIndex, d, insertIndex + 1, e - insertIndex);
                }
                c_3[insertIndex] = key;
                d[insertIndex] = value;
                ++e;
            }
        }
    }

    public void c()
    {
        final int size = this.e;
        final Object[] values = this.d;
        // Only values are nulled. Stale keys beyond the size are never read.
        for (int i = 0; i < size; ++i){
            values[i] = null;
        }
        this.e = 0;
        b = false;
    }

    public void c(int key)
    {
        b(key);
    }

    @Override
    public Object clone()
    {
        return a();
    }

    public int d(int index)
    {
        if (b){
            d();
        }
        return c_3[index];
    }

    public E e(int index)
    {
        if (b){
            d();
        }
        return (E)d[index];
    }

    @Override
    public String toString()
    {
        final String result;
        // b() compacts, so the loop below sees no markers and e is the live count.
        if (this.b() <= 0){
            result = "{}";
        }else{
            final StringBuilder sb = new StringBuilder(this.e * 28);
            sb.append('{');
            for (int i = 0; i < this.e; ++i){
                if (i > 0){
                    sb.append(", ");
                }
                sb.append(this.d(i));
                sb.append('=');
                final Object value = this.e(i);
                // Guards against endless recursion when the map contains itself.
                if (value != this){
                    sb.append(value);
                }else{
                    sb.append("(this Map)");
                }

            }
            sb.append('}');
            result = sb.toString();
        }
        return result;
    }
}
