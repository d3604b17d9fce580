// Stand-in for an immutable list of the app's libraries.
package c.c.c.b;

import java.util.AbstractList;

public abstract class t<E> extends AbstractList<E> {
}
