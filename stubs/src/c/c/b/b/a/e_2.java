// Stand-in for the ad service's ad request and its builder.
package c.c.b.b.a;

public class e_2 {

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
