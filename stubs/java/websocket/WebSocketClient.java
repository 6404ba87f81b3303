// Stand-in for Tubesock's WebSocket: writes masked client frames (RFC 6455) to its output stream.
package websocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class WebSocketClient {
    public static final Charset charset = StandardCharsets.UTF_8;
    private static final SecureRandom random = new SecureRandom();

    public Object listener;
    private final OutputStream out;

    public WebSocketClient(OutputStream out) {
        this.out = out;
    }

    /** One final frame: opcode, payload length, a fresh mask key, then the masked payload. */
    public synchronized void sendFrame(byte opcode, byte[] payload) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        int length = payload.length;
        if (length < 126) {
            frame.write(0x80 | length);
        } else if (length <= 0xFFFF) {
            frame.write(0x80 | 126);
            frame.write(length >>> 8);
            frame.write(length);
        } else {
            frame.write(0x80 | 127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                frame.write((int) ((long) length >>> shift));
            }
        }
        byte[] mask = new byte[4];
        random.nextBytes(mask);
        frame.write(mask, 0, 4);
        for (int i = 0; i < length; i++) {
            frame.write(payload[i] ^ mask[i % 4]);
        }
        try {
            // Writes on the caller's thread and throws on failure, whereas Tubesock queues frames
            // for its writer thread.
            out.write(frame.toByteArray());
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Sends a close frame (opcode 8) and closes the output. */
    public synchronized void close() {
        sendFrame((byte) 8, new byte[0]);
        try {
            out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
