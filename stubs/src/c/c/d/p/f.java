// Stand-in for Firestore's event listener: a value, or the error.
package c.c.d.p;

public interface f<T> {

    void a(T value, h error);
}
