// Stand-in for the ad service's full-screen content callback.
package c.c.b.b.a;

public class j {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad was shown. */
    public void b() {
    }
}
