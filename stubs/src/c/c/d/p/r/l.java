// Stand-in for a query cursor bound: nothing here sets one.
package c.c.d.p.r;

public class l {
}
