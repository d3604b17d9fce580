// Stand-in for the Firestore settings: the server is the in-process stand-in.
package c.c.d.p;

public class i {
    public final String a;
    public final boolean b;

    public i(String host, boolean sslEnabled) {
        a = host;
        b = sslEnabled;
    }
}
