// Stand-in for the player's core: it opens the media item's uri over HTTP for real and reads its
// in-stream titles; it stands in for the audio device, which would play the audio that it reads.
package c.c.b.a;

import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import c.c.b.a.g3.p;

public class c1 {
    static final Pattern TITLE = Pattern.compile("StreamTitle='(.*?)';");
    public final Looper looper;
    public final p j;
    public final u1 B = new u1();
    public o1 z = o1.e;
    public List<n1> items = Collections.emptyList();
    public boolean playWhenReady;
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int state = 1;
    public volatile Thread loader;
    public volatile HttpURLConnection connection;

    public c1(z1 player) {
        looper = Looper.myLooper();
        j = new p(looper, (listener, events) -> ((z1.e_2) listener).Z(player, new z1.d_2(events)));
    }

    public void r(z1.e_2 listener) {
        j.a(listener);
    }

    /** Prepares: buffering, while a thread of its own opens the first item's uri. */
    public void A() {
        if (state != 1 || items.isEmpty()) {
            return;
        }
        B.g = null;
        a(2);
        // Only the first item is opened; the library's player goes on to the later items in the
        // list.
        String uri = String.valueOf(items.get(0).b.a);
        Thread thread = new Thread(() -> load(uri));
        loader = thread;
        thread.start();
    }

    /** Stops: closes the stream and goes idle. */
    public void E(boolean reset, z0 error) {
        loader = null;
        if (connection != null) {
            connection.disconnect();
        }
        if (state != 1) {
            a(1);
        }
    }

    /** Plays when ready, or pauses. */
    public void b(boolean play) {
        boolean wasPlaying = playing();
        playWhenReady = play;
        tellPlaying(wasPlaying);
    }

    void load(String uri) {
        Thread self = Thread.currentThread();
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(uri).openConnection();
            connection = http;
            http.setRequestProperty("Icy-MetaData", "1");
            DataInputStream in = new DataInputStream(new BufferedInputStream(http.getInputStream()));
            int metaint = http.getHeaderFieldInt("icy-metaint", 0);
            post(self, () -> a(3));
            byte[] audio = new byte[metaint > 0 ? metaint : 8192];
            try {
                while (loader == self) {
                    // The audio bytes are read and dropped, so nothing reaches an audio output,
                    // unlike the library's player, which decodes and plays them.
                    in.readFully(audio);
                    if (metaint > 0) {
                        byte[] block = new byte[in.readUnsignedByte() * 16];
                        in.readFully(block);
                        Matcher title = TITLE.matcher(new String(block, StandardCharsets.UTF_8));
                        if (title.find()) {
                            o1 metadata = new o1(title.group(1));
                            post(self, () -> {
                                z = metadata;
                                j.b(14, listener -> ((z1.e_2) listener).S(metadata));
                            });
                        }
                    }
                }
            } catch (EOFException end) {
                post(self, () -> a(4));
            }
        } catch (IOException | RuntimeException failure) {
            // 0: the source failed; 2: anything unexpected, such as a link that is not HTTP
            int type = failure instanceof IOException ? 0 : 2;
            post(self, () -> {
                B.g = new z0(type, failure);
                j.b(10, listener -> ((z1.e_2) listener).y(B.g));
                a(1);
            });
        }
    }

    /** Runs the change on the player's thread, unless the loader was stopped meanwhile. */
    void post(Thread self, Runnable change) {
        j.a.post(() -> {
            if (loader == self) {
                change.run();
            }
        });
    }

    /** Sets the playback state and tells the listeners. */
    void a(int newState) {
        boolean wasPlaying = playing();
        state = newState;
        j.b(4, listener -> ((z1.e_2) listener).M(newState));
        tellPlaying(wasPlaying);
    }

    boolean playing() {
        return state == 3 && playWhenReady;
    }

    void tellPlaying(boolean wasPlaying) {
        boolean isPlaying = playing();
        if (isPlaying != wasPlaying) {
            j.b(7, listener -> ((z1.e_2) listener).h0(isPlaying));
        }
    }
}
