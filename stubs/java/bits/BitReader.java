// Stand-in for Media3's ParsableBitArray: reads big-endian bit fields from data.
package bits;

public class BitReader {
    public final byte[] data;
    private int bitPosition;

    /** The int tags the call site; there is only one. */
    public BitReader(byte[] data, int site) {
        this.data = data;
    }

    public void setPosition(int position) {
        bitPosition = position;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }
}
