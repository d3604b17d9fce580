// Stand-in for the immutable list backed by an array, with its empty instance.
package c.c.c.b;

public class o0<E> extends t<E> {
    public static final t<Object> g = new o0<>(new Object[0]);
    public final E[] a;

    public o0(E[] items) {
        a = items;
    }

    @Override
    public E get(int index) {
        return a[index];
    }

    @Override
    public int size() {
        return a.length;
    }
}
