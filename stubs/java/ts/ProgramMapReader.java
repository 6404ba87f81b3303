// Stand-in for Media3's TsExtractor.PmtReader: the reader of one program's PMT PID.
package ts;

public class ProgramMapReader {
    public final StreamExtractor extractor;
    public final int pid;

    public ProgramMapReader(StreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
