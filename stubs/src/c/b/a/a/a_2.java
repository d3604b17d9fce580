// Stand-in for a string helper of the app's libraries.
package c.b.a.a;

public class a_2 {

    public static StringBuilder u(String start) {
        return new StringBuilder(start);
    }
}
