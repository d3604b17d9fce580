// Stand-in for the checks of the app's libraries.
package c.c.b.c;

public class a_2 {

    public static <T> T w(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void C0(boolean condition, String message) {
        if (!condition) {
            o0(message);
        }
    }

    public static void o0(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }
}
