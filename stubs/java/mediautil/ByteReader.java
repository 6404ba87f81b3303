// Stand-in for Media3's ParsableByteArray.
package mediautil;

import java.nio.ByteBuffer;

public class ByteReader {
    private final ByteBuffer buffer;

    public ByteReader(byte[] data) {
        buffer = ByteBuffer.wrap(data);
    }

    public int readUnsignedByte() {
        return buffer.get() & 0xFF;
    }

    public void skipBytes(int count) {
        buffer.position(buffer.position() + count);
    }

    public int bytesLeft() {
        return buffer.remaining();
    }

    public void readBytes(byte[] target, int offset, int length) {
        buffer.get(target, offset, length);
    }
}
