// Stand-in for Media3's SectionReader: gathers one PSI section for its reader.
package ts;

public class SectionBuffer {
    public final Object reader;

    public SectionBuffer(Object reader) {
        this.reader = reader;
    }
}
