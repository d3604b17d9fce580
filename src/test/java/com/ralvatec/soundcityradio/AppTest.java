/*
 * Each test builds its activities with Robolectric controllers and drives the main looper by hand,
 * so broadcasts and posted work take effect only after an idle or an await. The tests cover the
 * splash's timing and back press, the link file written on first run, the info button, how the
 * screen reacts to state broadcasts, and the cache cleanup when the screen is destroyed.
 */
package com.ralvatec.soundcityradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedSystemClock;

import java.io.File;
import java.nio.file.Files;

/** The app from its launcher: splash, the main screen's start, its info button, state and teardown. */
public class AppTest extends RadioTest {

    @Test
    public void splashShowsItsTextThenStartsMainScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).create().get();
        assertEquals("feel good vibes", splash.splashText.getText().toString());
        // The splash text's animation is expected to run for 2000 ms.
        assertEquals(2000, splash.splashText.getAnimation().getDuration());

        // The splash finishes itself after its wait. Await keeps idling the looper until then, and
        // only then is the start of MainActivity recorded.
        await(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashLeftWithBackStartsNothing() throws Exception {
        SplashScreenActivity splash;
        // SystemClock.sleep takes this lock, so the splash's wait ends only after the back press.
        synchronized (ShadowPausedSystemClock.class) {
            splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            splash.onBackPressed();
        }
        // Gives the splash's wait, which could end only after the block above, time to finish and
        // find the splash already finishing, so nothing is started.
        Thread.sleep(200);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void firstRunWritesDefaultLinkAndLaterStartReadsFirstLine() throws Exception {
        // With no stored links, the first start falls back to this link and writes it to file.txt
        // followed by a newline.
        String defaultLink = "https://relay.example/http://203.0.113.10:44001/stream";
        assertEquals(defaultLink, startMain().streamUrl);
        File file = new File(app.getFilesDir(), "file.txt");
        assertEquals(defaultLink + "\n", Files.readString(file.toPath()));

        // The file now holds two links, and only the first line becomes the stream URL on the next
        // start.
        Files.writeString(file.toPath(), "http://127.0.0.1:1/first\nhttp://127.0.0.1:1/second\n");
        assertEquals("http://127.0.0.1:1/first", startMain().streamUrl);
    }

    @Test
    public void infoButtonOpensInfoScreen() {
        startMain().infoIcon.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        // Building the info activity through setup checks that its layout inflates without error.
        Robolectric.buildActivity(InfoActivity.class, next).setup();
    }

    @Test
    public void stateBroadcastsDriveTheScreen() {
        MainActivity main = startMain();
        // Each send idles the main looper, so the screen's receiver has already run when the
        // assertions check it.
        send(new Intent("SCEventChangeListener").putExtra("state", "Preparing Audio"));
        assertEquals("Preparing Audio", main.progressText.getText().toString());
        assertEquals(View.VISIBLE, main.loadingImage.getVisibility());

        send(new Intent("SCEventChangeListener").putExtra("state", "Playing"));
        assertEquals(View.VISIBLE, main.equalizerView.getVisibility());
        assertEquals(View.INVISIBLE, main.loadingImage.getVisibility());
        assertTrue(MainActivity.isPlaying);

        String title = "x".repeat(100);
        send(new Intent("SCMetadataChangeListener").putExtra("title", title));
        // A 100-character title is cut to its first 70 characters.
        assertEquals(title.substring(0, 70), main.metadataText.getText().toString());

        // from the service on request: "info" picks the other play/pause segment once
        send(new Intent("SCstateFromService").putExtra("stateUI", "Idle").putExtra("info", true));
        assertEquals(0.4f, main.playPauseView.n.a, 0);
        assertFalse(main.hasInfo);
        assertFalse(MainActivity.isPlaying);

        // An unknown state string clears the state, the progress text and the title text.
        send(new Intent("SCEventChangeListener").putExtra("state", "unknown"));
        assertEquals("", main.playbackState);
        assertEquals("", main.progressText.getText().toString());
        assertEquals("", main.metadataText.getText().toString());
        assertEquals(0f, main.playPauseView.n.a, 0);
    }

    @Test
    public void destroyEmptiesTheCache() throws Exception {
        File cache = app.getCacheDir();
        File nested = new File(cache, "folder/inner");
        assertTrue(nested.mkdirs());
        Files.writeString(new File(nested, "file").toPath(), "cached");
        Files.writeString(new File(cache, "top").toPath(), "cached");

        // Destroying the screen deletes the cache recursively, including files, nested folders and
        // the cache directory itself.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertFalse(cache.exists());
        // A null file gives false rather than an exception.
        assertFalse(MainActivity.deleteRecursive(null));
    }
}
