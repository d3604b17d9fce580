/*
 * Plays a local StationServer through StreamService and checks what the screen and the foreground
 * notification show. The cases are play, pause, stop, audio focus changes, buffering, a stream
 * that ends, a closed port, a second screen, refresh and a missing network. Robolectric only
 * records a start or stop request, so play() and the tests create, start and destroy the service
 * themselves through ServiceController.
 */
package com.ralvatec.soundcityradio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** The station played through StreamService, from the main screen's buttons. */
public class PlaybackTest extends RadioTest {

    @Test
    public void playPreparesThenPlaysWithNotificationAndTitle() throws Exception {
        List<String> states = new ArrayList<>();
        // Registered before the screen starts, so the very first state broadcast, "Preparing
        // Audio", is recorded.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                states.add(intent.getStringExtra("state"));
            }
        }, new IntentFilter("SCEventChangeListener"));
        // With titles 60 000 ms apart the stream does not end during the test, unlike the 0 ms
        // station further down.
        MainActivity main = startWithStation(60_000, "Song A");
        StreamService streamService = play(main);
        assertEquals(station.url(), streamService.url);
        // The service runs in the foreground under notification id 1, the id that notification()
        // reads.
        assertEquals(1, shadowOf(streamService).getLastForegroundNotificationId());

        // The title comes from the stream with no fixed timing, so the test waits for it before
        // checking the other fields.
        await(() -> "Song A".equals(main.metadataText.getText().toString()));
        assertEquals("Preparing Audio", states.get(0));
        assertEquals("Playing", main.progressText.getText().toString());
        assertEquals(View.VISIBLE, main.equalizerView.getVisibility());
        assertEquals("Playing", notificationText());
        // Action 0 toggles pause and play, and action 1 stops. The other tests send these actions
        // by index.
        assertEquals("pause", notification().actions[0].title);
        assertEquals("Stop", notification().actions[1].title);
    }

    @Test
    public void secondTapStopsTheService() throws Exception {
        MainActivity main = playing();
        main.playButton.performClick();
        // A second tap while playing asks Android to stop the service. Robolectric only records
        // that request, so the test destroys the service itself.
        assertEquals(StreamService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        shadowOf(getMainLooper()).idle();
        // After the destroy, the screen's state is empty, the equalizer is hidden and notification
        // 1 is removed.
        assertEquals("", main.playbackState);
        assertEquals(View.INVISIBLE, main.equalizerView.getVisibility());
        assertNull(notification());
    }

    @Test
    public void notificationPausesAndPlaysAgain() throws Exception {
        MainActivity main = playing();
        notification().actions[0].actionIntent.send();
        shadowOf(getMainLooper()).idle();
        assertEquals("Idle", main.playbackState);
        assertEquals("Paused", notificationText());
        assertFalse(StreamService.isPlaying);

        // Sending the same first action again resumes playback.
        notification().actions[0].actionIntent.send();
        await(() -> "Playing".equals(main.playbackState));
        assertEquals("Playing", notificationText());
    }

    @Test
    public void stopActionStopsTheService() throws Exception {
        playing();
        notification().actions[1].actionIntent.send();
        shadowOf(getMainLooper()).idle();
        // The Stop action makes the service call stopSelf rather than being stopped from outside.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void audioFocusLossPausesAndGainPlays() throws Exception {
        MainActivity main = playing();
        // This is the listener the service passed with its last focus request. Calling it directly
        // simulates the system's focus changes.
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf(app.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        shadowOf(getMainLooper()).idle();
        assertEquals("Idle", main.playbackState);
        // a lasting loss after the short one keeps it paused
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        shadowOf(getMainLooper()).idle();
        assertFalse(StreamService.isPlaying);

        // Regaining focus resumes playback, even after the lasting loss.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        await(() -> "Playing".equals(main.playbackState));
    }

    @Test
    public void readyAfterBufferingTakesAudioFocusAgain() throws Exception {
        playing();
        ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
        ShadowAudioManager.AudioFocusRequest before = audio.getLastAudioFocusRequest();
        // The test checks two things: after M(2) the service's focus listener is the one last
        // abandoned, and after M(3) a new request is made with that same listener.
        service.get().playerListener.M(2);
        assertEquals(before.listener, audio.getLastAbandonedAudioFocusListener());
        service.get().playerListener.M(3);
        assertNotSame(before, audio.getLastAudioFocusRequest());
        assertEquals(before.listener, audio.getLastAudioFocusRequest().listener);
    }

    @Test
    public void streamEndGivesEndedAndAWarning() throws Exception {
        // With no delay between titles the stream reaches its end, which gives the Ended state and
        // the warning toast.
        MainActivity main = startWithStation(0, "Song A");
        play(main);
        await(() -> "Ended".equals(main.playbackState));
        assertEquals("station experiencing playback issues", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closedPortGivesAWarningAndIdle() throws Exception {
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so the
        // service's connection fails.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        MainActivity main = startWithLink("http://127.0.0.1:" + closed.getLocalPort() + "/stream");
        play(main);
        await(() -> "Idle".equals(main.playbackState));
        assertEquals("station experiencing playback issues", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newScreenGetsStateAndTitleFromTheService() throws Exception {
        MainActivity main = playing();
        await(() -> "Song A".equals(main.metadataText.getText().toString()));
        // A second screen started while the service plays gets the state and the title from the
        // service, not from broadcasts it missed.
        MainActivity second = startMain();
        shadowOf(getMainLooper()).idle();
        assertEquals("Playing", second.progressText.getText().toString());
        assertEquals("Song A", second.metadataText.getText().toString());
    }

    @Test
    public void refreshRestartsTheServiceWithTheLink() throws Exception {
        MainActivity main = playing();
        main.refreshButton.performClick();
        assertEquals("refreshed!", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(station.url(), intent.getStringExtra("url"));
        // Delivers the refresh intent to the already running service as its second start command,
        // with startId 2.
        service.withIntent(intent).startCommand(0, 2);
        await(() -> "Playing".equals(main.playbackState));
    }

    @Test
    public void playWithoutNetworkWarnsAndStillStarts() {
        // With no active network the screen warns but still starts the service.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        startMain().playButton.performClick();
        assertEquals("Check Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(StreamService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
