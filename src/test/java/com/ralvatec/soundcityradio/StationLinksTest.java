/*
 * Puts documents into the "link" collection of FirestoreServer and checks how MainActivity handles
 * them. The screen orders the links by index, writes them to file.txt, takes the first as
 * streamUrl and shows a toast when that first link changes. With no documents it shows an error
 * and keeps the default link, and once paused it stops taking new links.
 */
package com.ralvatec.soundcityradio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import server.FirestoreServer;

/** Station links from the server, as the main screen listens to them. */
public class StationLinksTest extends RadioTest {
    /**
     * Links on port 1 are never played here; only their text is compared.
     */
    static final String A = "http://127.0.0.1:1/A", B = "http://127.0.0.1:1/B", C = "http://127.0.0.1:1/C";
    static final String DEFAULT_LINK = "https://relay.example/http://203.0.113.10:44001/stream";

    String file() throws Exception {
        return Files.readString(new File(app.getFilesDir(), "file.txt").toPath());
    }

    @Test
    public void linksInIndexOrderUpdateTheStationOnlyWhenTheFirstChanges() throws Exception {
        FirestoreServer.put("link", "a", Map.of("link", A, "index", 2));
        // B has index 1, so it sorts ahead of A even though it is put second.
        FirestoreServer.put("link", "b", Map.of("link", B, "index", 1));
        MainActivity main = startMain();
        await(() -> B.equals(main.streamUrl));
        // The file gets every link in index order, one per line, each followed by a newline.
        assertEquals(B + "\n" + A + "\n", file());
        assertEquals("Station updated.", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // C sorts last, so the first link stays B. The file gains C, but the station does not
        // change and no toast is shown.
        FirestoreServer.put("link", "c", Map.of("link", C, "index", 3));
        await(() -> fileHas(C));
        // One more idle, so any toast posted after the file write would be counted.
        shadowOf(getMainLooper()).idle();
        assertEquals(B, main.streamUrl);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    boolean fileHas(String link) {
        try {
            return file().contains(link);
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void linkWrittenWhileResumedUpdatesTheStation() {
        MainActivity main = startMain();
        // Waits for the empty-server error, so the link below is written while the screen is
        // already listening.
        await(() -> "Error updating from server".equals(ShadowToast.getTextOfLatestToast()));
        FirestoreServer.put("link", "a", Map.of("link", A, "index", 1));
        await(() -> A.equals(main.streamUrl));
    }

    @Test
    public void emptyLinksShowAnErrorAndKeepTheLink() {
        MainActivity main = startMain();
        await(() -> "Error updating from server".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(DEFAULT_LINK, main.streamUrl);
    }

    @Test
    public void pausedScreenIgnoresNewLinks() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Waits until the listener exists and the first result has shown a toast, so the pause
        // removes an active listener.
        await(() -> main.listenerRegistration != null && ShadowToast.getTextOfLatestToast() != null);
        controller.pause();
        FirestoreServer.put("link", "a", Map.of("link", A, "index", 1));
        // Gives the server time to deliver the link if the screen were still listening.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        assertEquals(DEFAULT_LINK, main.streamUrl);
        assertEquals(DEFAULT_LINK + "\n", file());
    }
}
