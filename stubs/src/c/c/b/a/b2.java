// Stand-in for the player library's defaults of its listener callbacks: they do nothing.
package c.c.b.a;

import java.util.List;

import c.c.b.a.h3.y;

public class b2 {
    public static void a(z1.e_2 listener, z1.b_2 commands) {
    }

    public static void b(z1.e_2 listener, List list) {
    }

    public static void c(z1.e_2 listener, y0 deviceInfo) {
    }

    public static void d(z1.e_2 listener, int volume, boolean muted) {
    }

    public static void e(z1.e_2 listener, z1 player, z1.d_2 events) {
    }

    public static void f(z1.e_2 listener, boolean isLoading) {
    }

    public static void h(z1.e_2 listener, n1 mediaItem, int reason) {
    }

    public static void j(z1.e_2 listener, c.c.b.a.z2.a_2 cues) {
    }

    public static void k(z1.e_2 listener, boolean playWhenReady, int reason) {
    }

    public static void l(z1.e_2 listener, y1 params) {
    }

    public static void n(z1.e_2 listener, int repeatMode) {
    }

    public static void p(z1.e_2 listener, w1 error) {
    }

    public static void q(z1.e_2 listener, z1.f oldPosition, z1.f newPosition, int reason) {
    }

    public static void r(z1.e_2 listener) {
    }

    public static void s(z1.e_2 listener, boolean skipSilence) {
    }

    public static void t(z1.e_2 listener, int width, int height) {
    }

    public static void u(z1.e_2 listener, p2 timeline, int reason) {
    }

    public static void v(z1.e_2 listener, q2 info) {
    }

    public static void w(z1.e_2 listener, y videoSize) {
    }
}
