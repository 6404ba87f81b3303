// Stand-in for Media3's TsPayloadReader.TrackIdGenerator; only handed to section readers.
package ts;

public class TrackIdSource {
}
