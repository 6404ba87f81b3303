// Stand-in for Media3's SectionPayloadReader.
package ts;

import extract.ExtractOutput;
import mediautil.ByteReader;
import mediautil.TimestampAligner;

public interface SectionConsumer {
    void onTrackSetup(TimestampAligner timestampAligner, ExtractOutput output, TrackIdSource trackIdSource);

    void readTrackSelection(ByteReader sectionData);
}
