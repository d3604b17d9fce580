// Stand-in for Firestore's exception.
package c.c.d.p;

public class h extends Exception {
}
