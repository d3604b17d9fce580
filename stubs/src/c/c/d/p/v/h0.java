// Stand-in for the provider of request metadata: the in-process server needs none.
package c.c.d.p.v;

public class h0 {
}
