/*
 * Takes each loaded interstitial ad and stores it in the static Application slot, replacing any ad
 * already there, so the next play or refresh can show it.
 */
package radio.app.common;

import android.app.Activity;

import com.ralvatec.soundcityradio.Application;

import c.c.b.b.a.y.a_2;
import c.c.b.b.a.y.b;

public class InterstitialLoadCallback extends b {

    public InterstitialLoadCallback(Activity activity) {
    }

    @Override
    public void a(a_2 interstitialAd) {
        // keep the loaded ad until play or refresh shows it
        Application.interstitialAd = interstitialAd;
    }
}
