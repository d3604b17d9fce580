// Stand-in for the database info the client connects with: the in-process server needs none of it.
package c.c.d.p.r;

import c.c.d.p.t.e_2;

public class n {

    public n(e_2 databaseId, String persistenceKey, String host, boolean sslEnabled) {
    }
}
