// Stand-in for Media3's CueGroup: no subtitles are decoded, so the empty group is the only one.
package androidx.media3.common.text;

public final class CueGroup {
    public static final CueGroup EMPTY_TIME_ZERO = new CueGroup();
}
