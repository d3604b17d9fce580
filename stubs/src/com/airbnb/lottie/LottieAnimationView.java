// Stand-in for Lottie's view (a renderer): an ImageView whose image level shows where the segment ends.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public final f n = new f();

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the segment to its end. */
    public void g() {
        // Jumps straight to the segment's end, unlike Lottie, which animates over time.
        setImageLevel((int) (n.b * 10000));
    }
}
