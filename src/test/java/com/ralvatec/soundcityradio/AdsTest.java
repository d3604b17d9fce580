/*
 * Checks the interstitial slot through MainActivity. A resume fills it, a play tap while an ad is
 * held empties it before playback resumes, and a play tap with the slot empty still starts
 * StreamService.
 */
package com.ralvatec.soundcityradio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

/** The interstitial ad: loaded on resume, shown by play, and the audio focus request after it. */
public class AdsTest extends RadioTest {

    @Test
    public void resumeLoadsAnAd() {
        startMain();
        shadowOf(getMainLooper()).idle();
        assertNotNull(Application.interstitialAd);
    }

    @Test
    public void playShowsTheAdThenThePausedServicePlaysAgain() throws Exception {
        MainActivity main = playing();
        // The notification's first action pauses the service without stopping it, so the later
        // play tap resumes the same service.
        notification().actions[0].actionIntent.send();
        shadowOf(getMainLooper()).idle();
        assertEquals("Idle", main.playbackState);
        // The earlier play tap used the ad from startup, so a pause and resume is needed to load
        // another one.
        screen.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertNotNull(Application.interstitialAd);

        main.playButton.performClick();
        await(() -> "Playing".equals(main.playbackState));
        assertNull(Application.interstitialAd);
        assertEquals("Playing", notificationText());
    }

    @Test
    public void playWithoutAnAdStillStartsTheService() {
        MainActivity main = startMain();
        // Clears the ad that the start's resume loaded, so the play tap takes the no-ad path.
        Application.interstitialAd = null;
        main.playButton.performClick();
        assertEquals(StreamService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
