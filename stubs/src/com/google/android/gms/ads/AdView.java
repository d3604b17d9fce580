// Stand-in for the ad service's banner view: shows its placeholder; there is no ad to fetch.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.b.a.e_2;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner: nothing to fetch. */
    public void a(e_2 request) {
    }
}
