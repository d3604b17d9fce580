/*
 * Base for the Robolectric tests. Before each test it resets the app's static flags and
 * FirestoreServer, and after each test it closes any StationServer. Its helpers start
 * MainActivity, put a station link on the server, start StreamService from the intent the screen
 * sent, read notification 1 and poll the main looper. Tests call them in that order: a screen
 * first, then play, then the checks that need the service.
 */
package com.ralvatec.soundcityradio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.FirestoreServer;
import server.StationServer;

/** Starts the app's parts as Android does, with the station and its link from the server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public abstract class RadioTest {
    android.app.Application app;
    StationServer station;
    ServiceController<StreamService> service;
    ActivityController<MainActivity> screen;

    /**
     * Static fields keep their values from one test to the next, so each one is reset before a
     * test.
     */
    @Before
    public void resetStatics() {
        app = RuntimeEnvironment.getApplication();
        FirestoreServer.clear();
        MainActivity.isPlaying = false;
        StreamService.isPlaying = false;
        Application.interstitialAd = null;
    }

    @After
    public void closeStation() throws IOException {
        if (station != null) {
            station.close();
        }
    }

    /**
     * setup runs create, start and resume. The controller is kept in screen so that tests can
     * pause and resume it later.
     */
    MainActivity startMain() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        return screen.get();
    }

    /** The server holds the link; the screen starts and has it. */
    MainActivity startWithLink(String link) {
        // Document "main" in collection "link", with index 1, is the shape the screen reads links
        // from.
        FirestoreServer.put("link", "main", Map.of("link", link, "index", 1));
        MainActivity main = startMain();
        // The link arrives from the server with no fixed timing, so the start waits until the
        // screen uses it.
        await(() -> link.equals(main.streamUrl));
        return main;
    }

    /** The station streams these titles, blockMillis apart, and the screen has its link. */
    MainActivity startWithStation(long blockMillis, String... titles) throws IOException {
        // Port 0 lets the station take any free port, and station.url() names the port it got.
        station = new StationServer(0, blockMillis, titles);
        return startWithLink(station.url());
    }

    /** Taps play, lets the screen's own work run, then starts the service with the intent the screen sent. */
    StreamService play(MainActivity main) {
        main.playButton.performClick();
        // Idling first lets the screen's queued work send the service intent before the test reads
        // it.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedService();
        // Runs onCreate and then onStartCommand with flags 0 and startId 1.
        service = Robolectric.buildService(StreamService.class, intent).create().startCommand(0, 1);
        return service.get();
    }

    Notification notification() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
    }

    String notificationText() {
        // Throws a NullPointerException if notification 1 is not posted.
        return notification().extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** The screen, once the service plays the station, which streams the title "Song A". */
    MainActivity playing() throws Exception {
        MainActivity main = startWithStation(60_000, "Song A");
        play(main);
        await(() -> "Playing".equals(main.playbackState));
        return main;
    }

    void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for up to 10 s. */
    static void await(BooleanSupplier condition) {
        // Up to 1000 rounds of an idle plus a 10 ms sleep, about 10 s in all. The sleeps let the
        // server and player threads make progress.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The final check reports a timeout as a plain assertion failure.
        assertTrue(condition.getAsBoolean());
    }
}
