// Stand-in for Media3's TimestampAdjuster; only handed to section readers.
package mediautil;

public class TimestampAligner {
}
