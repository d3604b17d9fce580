// Stand-in for the ad service's interstitial load callback.
package c.c.b.b.a.y;

public abstract class b {

    /** The ad was loaded. */
    public abstract void a(a_2 ad);
}
