// Stand-in for the station's stream server: on 127.0.0.1 it answers GET with an audio body that
// carries the given titles in ICY metadata blocks, one block each, and ends when they run out.
package server;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Binds a loopback socket and accepts clients on a daemon thread, streaming each on its own
 * thread. Metadata is sent only when a request header line equals "Icy-MetaData: 1", ignoring
 * case. Each title then gets METAINT zero bytes, a block whose first byte counts its 16-byte
 * units, a flush and a pause.
 */
public class StationServer implements Closeable {
    public static final int METAINT = 1024;
    public final ServerSocket socket;
    public final long blockMillis;
    public final String[] titles;

    /** Port 0 takes a free one; each title's block is followed by a pause of blockMillis. */
    public StationServer(int port, long blockMillis, String... titles) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.blockMillis = blockMillis;
        this.titles = titles;
        Thread thread = new Thread(this::serve);
        thread.setDaemon(true);
        thread.start();
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/stream";
    }

    void serve() {
        try {
            while (true) {
                Socket client = socket.accept();
                new Thread(() -> stream(client)).start();
            }
        } catch (IOException closed) {
            // the server is closed
        }
    }

    void stream(Socket client) {
        try (client) {
            BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            boolean icy = false;
            for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) {
                icy |= line.equalsIgnoreCase("Icy-MetaData: 1");
            }
            OutputStream out = client.getOutputStream();
            out.write(("HTTP/1.0 200 OK\r\nContent-Type: audio/mpeg\r\n"
                    + (icy ? "icy-metaint: " + METAINT + "\r\n" : "") + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            for (String title : titles) {
                out.write(new byte[METAINT]);
                if (icy) {
                    byte[] text = ("StreamTitle='" + title + "';").getBytes(StandardCharsets.UTF_8);
                    byte[] block = new byte[1 + (text.length + 15) / 16 * 16];
                    block[0] = (byte) ((block.length - 1) / 16);
                    System.arraycopy(text, 0, block, 1, text.length);
                    out.write(block);
                }
                out.flush();
                Thread.sleep(blockMillis);
            }
        } catch (IOException | InterruptedException gone) {
            // the listener went away
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    /** Arguments: port, milliseconds after each title, the titles. */
    public static void main(String[] args) throws Exception {
        String[] titles = java.util.Arrays.copyOfRange(args, 2, args.length);
        StationServer station = new StationServer(Integer.parseInt(args[0]), Long.parseLong(args[1]), titles);
        System.out.println("Streaming at " + station.url());
        Thread.sleep(Long.MAX_VALUE);
    }
}
