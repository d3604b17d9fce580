// Stand-in for Lottie's drawable: holds the progress segment that the view plays.
package com.airbnb.lottie;

public class f {
    public float a, b;

    public void s(float min, float max) {
        a = min;
        b = max;
    }
}
