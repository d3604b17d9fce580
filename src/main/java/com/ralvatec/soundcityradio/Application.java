/*
 * Keeps one static interstitial-ad slot that the whole process shares, and makes one setup call
 * when the process is created.
 */
package com.ralvatec.soundcityradio;

public class Application extends android.app.Application {

    // The loaded interstitial ad; null until one loads and after it has been shown.
    public static c.c.b.b.a.y.a_2 interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        // set up the default Firebase app
        c.c.d.f.c(this);
    }
}
